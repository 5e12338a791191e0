/*
 * Shows the packaging star rating and review text, prefilled from the ReviewRating argument stored
 * under REVIEW_RATING_DATA. The view is inflated and filled in onCreateView, after which
 * getRatings, getReview and setFocus work against the live widgets. Before that, they fall back to
 * defaults or do nothing.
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

class PackagingRatingFragment : Fragment() {

    private var mContext: Context? = null

    lateinit var rootView: View
    private fun initView() {

        // Runs from onCreateView while the fragment is attached, so activity is available for the
        // non-null assertion.
        mContext = activity!!

        val reviewRatings =
            arguments?.get("REVIEW_RATING_DATA") as ReviewRating
        rootView.findViewById<EditText>(R.id.packagingReviewET).filters =
            arrayOf<InputFilter>(EmojiExcludeFilter())
        setRatingsAndReviewData(reviewRatings)

    }

    private fun setRatingsAndReviewData(reviewRating: ReviewRating) {

        rootView.findViewById<MaterialRatingBar>(R.id.packagingRatingBar).rating =
            reviewRating.packagingRating
        rootView.findViewById<EditText>(R.id.packagingReviewET)
            .setText(reviewRating.packagingReview)
    }
    // Falls back to a neutral rating while the view has not been created yet
    fun getRatings(): Float {
        return if (this::rootView.isInitialized)
            rootView.findViewById<MaterialRatingBar>(R.id.packagingRatingBar).rating
        else 3.0f
    }

    fun getReview(): String {
        // Reads the text as currently edited, not the value originally passed in.
        return if (this::rootView.isInitialized)
            rootView.findViewById<EditText>(R.id.packagingReviewET).text.toString()
        else ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_packaging_rating, container, false)
        // initView must follow the inflate, since it reads its widgets from rootView.
        initView()
        return rootView
    }

    fun setFocus() {
        // Before the view exists, the focus request is dropped rather than queued.
        if (this::rootView.isInitialized) {
            rootView.findViewById<EditText>(R.id.packagingReviewET).requestFocus()
        }

    }


}
