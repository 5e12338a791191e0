/*
 * Home screen that greets the user and wires three menu icons to navigation or a placeholder
 * message. Once the main container has been measured, it adds four rotated decorative tiles sized
 * from the container's width. On creation it also starts background work: a local entry lookup
 * that feeds a details fetch, an FCM token update, and home fetches from two network helpers. One
 * toast field is reused so that a new message cancels the old one. The toast is cancelled on pause
 * and released on stop.
 */
package com.elvavo.qa.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.google.firebase.iid.FirebaseInstanceId
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRNetworkHelper
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.network.CFNetworkHelper
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.afterMeasured
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.VERSION_NAME
import com.elvavo.qa.product_review.activities.ProductReviewActivity

class MenuActivity : AppCompatActivity() {

    var toast: Toast? = null

    /**
     * Must run only after layout, because every tile size and margin comes from the container
     * width, which is zero before measurement. This is why onCreate calls it through
     * afterMeasured.
     */
    private fun addMenuTiles() {
        val containerWidth = findViewById<ConstraintLayout>(R.id.main_container).width
        findViewById<ConstraintLayout>(R.id.mainLayout).addView(getView(0))
        findViewById<ConstraintLayout>(R.id.mainLayout).addView(getView(1))
        findViewById<ConstraintLayout>(R.id.mainLayout).addView(getView(2))
        findViewById<ConstraintLayout>(R.id.mainLayout).addView(getView(3))
        Log.d("MenuActivity",  "Width: "+containerWidth.toString())
    }

    // Builds one of the four rotated background tiles placed around the guidelines
    private fun getView(pos: Int): ImageView {
        val containerWidth = findViewById<ConstraintLayout>(R.id.main_container).width
        // Pushes each tile past the container's center. For example, a width of 1000 px gives 500
        // + 105 = 605 px.
        val margin =  (containerWidth/2+containerWidth*0.105 ).toInt()
        // Gap from the guideline, a smaller fraction on phones. A 1000 px width gives 79 px on
        // tablets and 60 px on phones.
        val marginVertical = (containerWidth*(if(resources.getBoolean(R.bool.isTablet)) 0.079 else 0.06)).toInt()


        val img = ImageView(this)
        img.background = ContextCompat.getDrawable(this, R.drawable.inside_back)
        img.rotation = 45.0f
        // Each tile is a square half the container width, and the 45-degree rotation turns it into
        // a diamond.
        val params = ConstraintLayout.LayoutParams(containerWidth/2, containerWidth/2)
        // Positions 0 and 2 end at guideline3's start, and positions 1 and 3 start at guideline4's
        // end. Positions 0 and 1 anchor to the container bottom, 2 and 3 to its top. Any other pos
        // leaves the params without constraints.
        when(pos){
            0-> {
                params.endToStart = findViewById<Guideline>(R.id.guideline3).id
                params.bottomToBottom = findViewById<ConstraintLayout>(R.id.main_container).id
                params.bottomMargin = margin
                params.setMarginEnd(marginVertical)
            }
            1->{
                params.startToEnd = findViewById<Guideline>(R.id.guideline4).id
                params.bottomToBottom = findViewById<ConstraintLayout>(R.id.main_container).id
                params.bottomMargin = margin
                params.setMarginStart(marginVertical)
            }
            2->{
                params.endToStart = findViewById<Guideline>(R.id.guideline3).id
                params.topToTop = findViewById<ConstraintLayout>(R.id.main_container).id
                params.topMargin = margin
                params.setMarginEnd(marginVertical)
            }
            3->{
                params.startToEnd = findViewById<Guideline>(R.id.guideline4).id
                params.topToTop = findViewById<ConstraintLayout>(R.id.main_container).id
                params.topMargin = margin
                params.setMarginStart(marginVertical)
            }


        }

        img.layoutParams  = params
        return img
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupToolbar(findViewById<Toolbar>(R.id.toolbarMain), "Home",false)
        setOrientation()
        val data = "Welcome " + Preferences(this).name
        findViewById<TextView>(R.id.tvUserName).text = data
        toast = Toast.makeText(this, data, Toast.LENGTH_SHORT)
        toast?.show()

        findViewById<ConstraintLayout>(R.id.main_container).afterMeasured{
            addMenuTiles()
        }
        findViewById<ImageView>(R.id.iv1).setOnClickListener {
            val intent = Intent(this, OtherMenuActivity::class.java)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv3).setOnClickListener {
            val intent = Intent(this, ProductReviewActivity::class.java)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv2).setOnClickListener {
            // The previous toast is cancelled first so that repeated taps replace the message
            // instead of queueing it.
            toast?.cancel()
            toast = Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT)
            toast?.show()
        }

        // The lookup hands a timestamp and an id to the callback, which passes them on to the
        // details fetch.
        DBHelper.fetchLatest(
            AppDatabase.shared(this).entryDao(),
            Preferences(this).designationId,
            Preferences(this).lastEntryTimestamp
        ) { ts, id ->
            NetworkHelper.fetchDetails(this, true, ts, id, null, 1)
        }
        // A missing user id or auth token becomes an empty string rather than skipping the update,
        // and a null Firebase token is likewise sent as empty.
        val id = Preferences(this).userId ?: ""
        val token = Preferences(this).authToken ?: ""
        val firebaseToken = FirebaseInstanceId.getInstance().token
        NetworkHelper.updateFCMToken(id,token,firebaseToken.orEmpty())

        CFNetworkHelper.fetchHome(this)
        PRNetworkHelper.fetchHome(this)

        findViewById<TextView>(R.id.tvVersion).text = "v$VERSION_NAME"

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return if (menu != null) {
            menuInflater.inflate(R.menu.main, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Logout is delegated to the network helper with a confirmation prompt. Every item, logout
        // included, returns false.
        return if (item.itemId == R.id.menu_logout) {
            NetworkHelper.performLogout(this,"Are you sure you want to logout? Media from 'save and submit later' entries will be lost.", "YES", "NO")
            false
        } else
            false
    }

    override fun onPause() {
        super.onPause()
        toast?.cancel()
    }

    override fun onStop() {
        // Besides cancelling, this clears the field, so the toast?. calls elsewhere do nothing
        // until the placeholder click builds a new toast.
        toast?.cancel()
        toast = null
        super.onStop()
    }


}
