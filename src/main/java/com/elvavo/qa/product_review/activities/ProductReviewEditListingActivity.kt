/*
 * Lists the locally stored product reviews that can be edited. The list is reloaded from the local
 * database every time the screen comes to the front, so changes made on the edit screen show up on
 * return. onCreate builds the toolbar and the list adapter. onResume then asks DBHelper for the
 * entries, and the callback puts them into the adapter. Tapping a row opens the add screen in edit
 * mode for that review, and an empty result closes this screen.
 */
package com.elvavo.qa.product_review.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.R
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.product_review.adapters.EditProductReviewAdapter
import com.elvavo.qa.product_review.database.DBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview

import java.util.ArrayList

class ProductReviewEditListingActivity : AppCompatActivity() {

    private lateinit var productsAdapter: EditProductReviewAdapter
    private var productsList = ArrayList<ProductReview>()

    private fun initView() {
        setRecyclerview()
    }

    /**
     * Called from onResume, so it runs on first show and again after returning from the edit
     * screen. It depends on setRecyclerview having already assigned productsAdapter in onCreate.
     */
    private fun setProducts() {
        DBHelper.getEditEntries(
            PRDatabase.getShared(applicationContext).pRDao(),
            PRDatabase.getShared(applicationContext).feedbackDao(),
            PRDatabase.getShared(applicationContext).mediaDao()
        ) {
            productsList = it as ArrayList<ProductReview>
            // The adapter update and finish are posted to the main thread, whichever thread
            // DBHelper uses to deliver the result.
            runOnUiThread {
                productsAdapter.updateList(productsList)
                // Nothing left to edit, so leave the screen
                if (productsList.isEmpty()) {
                    finish()
                }
            }
        }
    }

    private fun setRecyclerview() {
        // The click lambda receives the tapped review, and its _id is sent as PR_ID with EDIT_MODE
        // true so ProductReviewAddActivity opens it for editing.
        productsAdapter = EditProductReviewAdapter {
            startActivity(
                Intent(applicationContext, ProductReviewAddActivity::class.java)
                    .putExtra("EDIT_MODE", true)
                    .putExtra("PR_ID", it._id)
            )
        }
        val productsRV = findViewById<RecyclerView>(R.id.productsRV)
        productsRV.layoutManager = LinearLayoutManager(applicationContext)
        productsRV.adapter = productsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_review_edit_listing)
        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Edit Review")
        initView()
    }

    override fun onResume() {
        super.onResume()
        setProducts()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
