/*
 * Shows an empty-list screen whose only button opens one of three add screens, chosen from boolean
 * flags in the launching intent. It then finishes itself, so pressing back from the add screen
 * does not return here.
 */
package com.elvavo.qa.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.activities.CFAddActivity
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.product_review.activities.ProductReviewAddActivity

class EmptyListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_list)
        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar4), intent?.extras?.getString("VIEWOREDIT_TITLE").orEmpty())
        findViewById<Button>(R.id.btnAddNew).setOnClickListener {
            var intent:Intent
            // IS_CF is checked before IS_PR, so if both flags are true the counterfeit add screen
            // opens. With neither flag set, the generic add screen opens.
            if(getIntent().extras?.getBoolean("IS_CF",false) == true)
            {
                intent = Intent(this, CFAddActivity::class.java)
                intent.putExtra("ADD_ACTIVITY_TITLE", "Add")
            }
            else if (getIntent().extras?.getBoolean("IS_PR",false) == true) {
                // Unlike the other two branches, this one passes no ADD_ACTIVITY_TITLE extra.
                intent  = Intent(this, ProductReviewAddActivity::class.java)
            }
            else {
                intent = Intent(this, AddActivity::class.java)
                intent.putExtra("ADD_ACTIVITY_TITLE", "Add")
            }
            startActivity(intent)
            finish()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
