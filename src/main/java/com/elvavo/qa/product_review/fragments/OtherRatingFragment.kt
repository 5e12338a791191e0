/*
 * Shows one star rating and one free-text review for the other category, prefilled from a
 * ReviewRating passed in the arguments under REVIEW_RATING_DATA. onCreateView inflates the layout
 * and then fills it. After that, the getters and setFocus read or touch the live widgets, so a
 * parent can collect the current values at any time.
 */
package com.elvavo.qa.product_review.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ReviewRating
import com.elvavo.qa.R
import com.elvavo.qa.other.EmojiExcludeFilter

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class OtherRatingFragment : Fragment() {

    private var mContext: Context? = null

    lateinit var rootView: View
    private fun initView() {

        mContext = activity!!

        // The argument must be set before the view is created, since casting a missing value to
        // the non-null ReviewRating throws.
        val reviewRatings =
            arguments?.get("REVIEW_RATING_DATA") as ReviewRating
        // The emoji filter is installed before the text is filled, so emoji in a stored review are
        // stripped when it is shown.
        rootView.findViewById<EditText>(R.id.otherReviewET).filters =
            arrayOf<InputFilter>(EmojiExcludeFilter())
        setRatingsAndReviewData(reviewRatings)

    }

    private fun setRatingsAndReviewData(reviewRating: ReviewRating) {

        rootView.findViewById<MaterialRatingBar>(R.id.otherRatingBar).rating =
            reviewRating.otherRating
        rootView.findViewById<EditText>(R.id.otherReviewET).setText(reviewRating.otherReview)
    }

    // Falls back to a neutral rating while the view has not been created yet
    fun getRatings(): Float {
        return if (this::rootView.isInitialized)
            rootView.findViewById<MaterialRatingBar>(R.id.otherRatingBar).rating
        else 3.0f
    }

    fun getReview(): String {
        // Returns an empty review until the view exists.
        return if (this::rootView.isInitialized)
            rootView.findViewById<EditText>(R.id.otherReviewET).text.toString()
        else ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_other_rating, container, false)
        initView()
        return rootView
    }

    fun setFocus() {
        if (this::rootView.isInitialized) {
            rootView.findViewById<EditText>(R.id.otherReviewET).requestFocus()
        }

    }

}
