/*
 * Opens a web page whose address and heading arrive as intent extras, and shows a blocking loading
 * dialog until the page finishes or fails. onCreate reads the extras before calling setupToolbar
 * and setWebView, since those read title and link. The dialog is created before loading starts
 * because the WebViewClient callbacks dismiss it.
 */
package com.elvavo.qa.Web

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {
    private lateinit var binding : ActivityWebBinding
    private var title = ""
    private var link = ""
    private lateinit var pd : ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null) {
            // If the bundle or either key is missing, the field keeps its default value.
            title = bundle.getString("TITLE") ?: ""
            link = bundle.getString("LINK") ?: ""
        }
        initProgressLoader()
        setupToolbar()
        setWebView()

    }

    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // Neither Back nor an outside touch closes the dialog; only onPageFinished or
        // onReceivedError do.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
        pd.show()
    }

    private fun setWebView() {
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pd.dismiss()
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(applicationContext, "There was some error", Toast.LENGTH_SHORT).show()
                // After a load error the web view is hidden, leaving only the toolbar on screen.
                webView.visibility = View.GONE
                pd.dismiss()
            }

            // Loading the URL in this same view and returning true keeps followed links inside
            // this screen instead of passing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }

        webView.loadUrl(link)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val toolbar_title = binding.toolbarTitle
        toolbar_title.text = title
    }
}
