/*
 * Collects a star rating and written feedback, checks both, then sends them through
 * AppFeedbackPresenter while a blocking progress dialog is shown. The activity implements
 * AppFeedbackView, so the presenter reports back through its methods. It hides the dialog, then
 * does one of three things: shows the server message and closes the screen, passes a logout status
 * to the app-wide handler, or shows a failure toast. onCreate must create the presenter and the
 * dialog before any listener can fire. onDestroy detaches the presenter so late network replies do
 * nothing. A bottom bar jumps to four other screens.
 */
package com.elvavo.qa.AppFeedback

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackResponse
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityAppFeedbackBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE

class AppFeedbackActivity : AppCompatActivity(), AppFeedbackView {

    private lateinit var binding : ActivityAppFeedbackBinding
    private lateinit var presenter: AppFeedbackPresenter
    /**
     * Created once in initProgressLoader; showProgressBar and hideProgressBar reuse this one
     * instance for every request.
     */
    private lateinit var pd: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter keeps this activity as its view until onDestroy calls dropView.
        presenter = AppFeedbackPresenter(this)
        setupToolbar()
        initProgressLoader()
        initOnClickListeners()
    }

    override fun onDestroy() {
        // Dismissed first so a dialog still showing mid-request is not left attached to a
        // destroyed window.
        pd.dismiss()
        super.onDestroy()
        // After this, presenter callbacks see a null view and skip all UI work.
        presenter.dropView()
    }

    private fun initOnClickListeners()
    {
        binding.appFeedEditTxt.addTextChangedListener(object: TextWatcher
        {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val feedbackLength = binding.appFeedEditTxt.text.length
                // The remaining count is the resource limit minus the current length, recomputed
                // on every edit; with a limit of 500 and 20 characters typed, it shows 480.
                val charactersLeft = resources.getInteger(R.integer.feedback_max_characters) - feedbackLength
                binding.charactersLeftTxt.text = "$charactersLeft Characters Remaining"
            }

            override fun afterTextChanged(p0: Editable?) { }

        })

        binding.submitFeedBackBtn.setOnClickListener {
            // Rating is checked first and && short-circuits, so at most one error toast appears
            // per tap.
            if (validateAppRating() && validateAppFeedback())
            {
                sendAppFeedbackScript()
            }
        }

        initNavigatonViewListeners()
    }

    private fun initProgressLoader()
    {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // Back and outside touches cannot close it; only hideProgressBar or onDestroy removes it.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    private fun sendAppFeedbackScript()
    {
        // A missing id or token is sent as an empty string rather than blocking the request.
        val userId = Preferences(this).userId ?: ""
        val regToken = Preferences(this).authToken ?: ""
        val feedback = binding.appFeedEditTxt.text.toString().trim()
        // The float rating is sent as text, e.g. 3.5 stars becomes "3.5".
        val rating = binding.appRatingBar.rating.toString()
        val sendAppFeedbackDetailsRequest = SendAppFeedbackDetailsRequest(userId,regToken,
            deviceType = "1",
            versionNumber = VERSION_CODE,
            feedbackData = feedback,
            feedbackRating = rating)
        val sendAppFeedbackRequest = SendAppFeedbackRequest(request = sendAppFeedbackDetailsRequest)
        // Shown before enqueuing; the presenter hides it in both its success and failure
        // callbacks.
        showProgressBar()
        presenter.sendAppFeedback(sendAppFeedbackRequest)
    }

    private fun setupToolbar()
    {
        setSupportActionBar(binding.toolbar)
        // The title is hidden, so the toolbar only carries the back arrow.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initNavigatonViewListeners()
    {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            // go to home screen
            val intent = Intent(this@AppFeedbackActivity, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and
            // drops the screens above it, including this one, instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            // go to notifications screen
            val intent = Intent(this@AppFeedbackActivity, NotificationsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            // go to profile screen
            val intent = Intent(this@AppFeedbackActivity, ProfileDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            // go to settings screen
            val intent = Intent(this@AppFeedbackActivity, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun validateAppFeedback(): Boolean
    {
        // Trimmed so whitespace-only input counts as empty, matching the trimmed text that gets
        // sent.
        val appFeedback = binding.appFeedEditTxt.text.toString().trim()
        if(appFeedback.isEmpty())
        {
            Toast.makeText(this, "Feedback cannot be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun validateAppRating(): Boolean
    {
        // A rating of 0 means no star was chosen.
        if (binding.appRatingBar.rating == 0.0f)
        {
            Toast.makeText(this, "Rating cannot be empty", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    override fun onSendAppFeedbackFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onPerformLogoutResponse(response: SendAppFeedbackResponse)
    {
        // Only reached when status is "2", so toInt() yields 2 here.
        MyApp.app?.handleLogout(this, response.response?.status?.toInt(), response.response?.message)
        Log.d(getTAG(), Gson().toJson(response.response))
    }

    override fun onSendAppFeedbackResponse(response: SendAppFeedbackResponse) {
        Toast.makeText(this, response.response.message, Toast.LENGTH_SHORT).show()
        // On success, shows the server's message and closes the screen.
        finish()
    }
}
