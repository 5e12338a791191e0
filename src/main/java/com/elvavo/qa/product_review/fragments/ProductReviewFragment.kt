/*
 * Menu screen for product reviews with add, view and edit entries plus a help icon. onCreateView
 * inflates the layout, then initView keeps the activity as context and wires the listeners. One
 * shared clickListener dispatches on the clicked view's id. Add and view start their activities
 * directly, while edit first asks DBHelper.isEditEmpty with the PRDatabase dao and decides in its
 * callback between EmptyListActivity and the edit listing. The help icon shows a PopupDialog built
 * from two string resources.
 */
package com.elvavo.qa.product_review.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvavo.qa.R
import com.elvavo.qa.activities.EmptyListActivity
import com.elvavo.qa.other.PopupDialog
import com.elvavo.qa.other.getSupportString
import com.elvavo.qa.product_review.activities.ProductReviewAddActivity
import com.elvavo.qa.product_review.activities.ProductReviewEditListingActivity
import com.elvavo.qa.product_review.activities.ProductReviewViewActivity
import com.elvavo.qa.product_review.database.DBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import kotlinx.android.synthetic.main.fragment_product_review.view.*

class ProductReviewFragment @JvmOverloads constructor(): Fragment() {


    private lateinit var mContext: Context
    private lateinit var rootView: View

    private fun initView(){
        // activity!! throws if the fragment is not attached to an activity when initView runs.
        mContext = activity!!
        setClickListeners()
    }

    private fun setClickListeners() {
        // clickListener is declared further down, but property initializers run at construction,
        // so it is already set when onCreateView calls this.
        rootView.miAdd.setOnClickListener(clickListener)
        rootView.miView.setOnClickListener(clickListener)
        rootView.miEdit.setOnClickListener(clickListener)

        rootView.ivQuestionMI.setOnClickListener {
            showInfoDialog(
                mContext.getSupportString(R.string.popup_title_pr),
                mContext.getSupportString(R.string.product_review_help)
            )
        }
    }

    private fun showInfoDialog(titleText:String,message:String) {
        var builder = PopupDialog(
            mContext,
            titleText,
            message
        )
        builder.show()

    }

    // Passes the title and the product-review flag to EmptyListActivity as extras under these two
    // keys.
    private fun openEmptyActivity(titleText:String, isPR: Boolean){
        var intent = Intent(mContext, EmptyListActivity::class.java)
        intent.putExtra("VIEWOREDIT_TITLE", titleText)
        intent.putExtra("IS_PR", isPR)
        startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_product_review, container, false)
        initView()
        return rootView
    }


    private val clickListener = View.OnClickListener {
        // Only these three ids are handled; clicks from any other view fall through and do
        // nothing.
        when(it.id){
            R.id.miAdd -> {
                startActivity(Intent(mContext, ProductReviewAddActivity::class.java))
            }

            R.id.miEdit -> {
                // Inside this callback, it is the Boolean passed by isEditEmpty, not the clicked
                // view; true sends the user to the empty list screen, false to the edit listing.
                DBHelper.isEditEmpty(PRDatabase.getShared(mContext).pRDao(),{
                    if(it) {
                        //open empty list activity
                        openEmptyActivity("Product Review", true)
                    }else{
                        //open edit listing activity
                        var intent = Intent(mContext, ProductReviewEditListingActivity::class.java)
                        startActivity(intent)
                    }
                })
            }

            R.id.miView -> {
                startActivity(Intent(mContext, ProductReviewViewActivity::class.java))
            }
        }
    }


}
