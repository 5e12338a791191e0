/*
 * Confirms a submission and, on back, returns to the screen that started the flow rather than the
 * previous activity on the stack. The IS_CF and IS_PR extras choose both the message and that
 * return target.
 */
package com.elvavo.qa.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.elvavo.qa.R
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.product_review.activities.ProductReviewActivity

class SuccessActivity: AppCompatActivity(){

    var isCF = false
    var isPR = false

    /**
     * IS_CF wins: IS_PR leads to ProductReviewActivity only when IS_CF is false, and every other
     * case returns to OtherMenuActivity.
     */
    override fun onBackPressed() {
        val intent: Intent
        if (isCF) {
            intent = Intent(this,OtherMenuActivity::class.java)
        } else {
            if (isPR)
                intent = Intent(this, ProductReviewActivity::class.java).putExtra("FROM_SUCCESS",true)
            else
                intent = Intent(this,OtherMenuActivity::class.java)
        }
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing target instance and
        // reuses it instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)
        setOrientation()
        val toolbar = findViewById<Toolbar>(R.id.toolbar6)
        setupToolbar(
            toolbar, "Success"
        )
        // A missing intent or extra leaves the flag false, which falls back to the Market
        // Intelligence message.
        isCF = intent?.extras?.getBoolean("IS_CF") ?: false
        isPR = intent?.extras?.getBoolean("IS_PR") ?: false
        findViewById<TextView>(R.id.tvDetailText).text = resources.getString(
            if (isCF) {
                R.string.cf_successfully_submitted
        } else if (isPR) {
                R.string.pr_successfully_submitted
        } else {
                R.string.mi_successfully_submitted
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }
}
