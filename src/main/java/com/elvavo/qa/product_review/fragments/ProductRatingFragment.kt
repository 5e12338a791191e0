/*
 * Shows one product rating and its review text in a rating bar and an edit field, filled from a
 * ReviewRating passed in the fragment arguments under "REVIEW_RATING_DATA". onCreateView inflates
 * the layout and then initView reads that argument, installs EmojiExcludeFilter on the text field
 * and copies the stored values into the views. The host reads the user's edits back through
 * getRatings and getReview and can call setFocus; each first checks that rootView is initialized,
 * so before the view exists they return 3 and an empty string, or do nothing.
 */
package com.elvavo.qa.product_review.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ReviewRating
import com.elvavo.qa.R
import com.elvavo.qa.other.EmojiExcludeFilter
import kotlinx.android.synthetic.main.fragment_product_rating.view.*

class ProductRatingFragment @JvmOverloads constructor() : Fragment() {

    private lateinit var mContext: Context
    private lateinit var rootView:View

    private fun initView() {
        mContext = activity!!
        val arg = arguments
        val reviewRatingData = arg?.get("REVIEW_RATING_DATA")

        // The cast is a precondition: if the arguments are null or lack a ReviewRating under this
        // key, the unsafe cast throws and view creation fails.
        val rating =
            reviewRatingData as ReviewRating

        // Assigning a new array replaces any input filters the layout set, leaving only the emoji
        // filter.
        rootView.productReviewET.filters = arrayOf<InputFilter>(EmojiExcludeFilter())


        setRatingsAndReviewData(rating)

    }

    private fun setRatingsAndReviewData(reviewRating: ReviewRating) {
        rootView.productRatingBar.rating = reviewRating.productRating
        rootView.productReviewET.setText(reviewRating.productReview)
    }

    fun setFocus(){
        if(::rootView.isInitialized)
            rootView.productReviewET.requestFocus()
    }

    fun getRatings(): Float {
        // Before onCreateView runs, this yields 3f instead of a rating read from the view.
        return if(::rootView.isInitialized)
            rootView.productRatingBar.rating
        else
            3f
    }
    fun getReview(): String {
        return if(::rootView.isInitialized)
            rootView.productReviewET.text.toString()
        else
            ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        rootView =  inflater.inflate(R.layout.fragment_product_rating, container, false)
        initView()
        return rootView
    }


}
