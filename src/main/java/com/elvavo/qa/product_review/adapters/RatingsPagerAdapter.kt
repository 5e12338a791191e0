/*
 * Serves three fixed rating tabs (Product, Packaging and Other) to a view pager, using fragment
 * instances the caller supplies. Each page gets the same ReviewRating, which defaults to an empty
 * one, as a parcelable argument.
 */
package com.elvavo.qa.product_review.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ReviewRating
import com.elvavo.qa.product_review.fragments.OtherRatingFragment
import com.elvavo.qa.product_review.fragments.PackagingRatingFragment
import com.elvavo.qa.product_review.fragments.ProductRatingFragment

class RatingsPagerAdapter(
    fm: FragmentManager,
    private val prodRatingFrag: ProductRatingFragment,
    private val packagingRatingFrag: PackagingRatingFragment,
    private val otherRatingFrag: OtherRatingFragment,
    private val reviewRating: ReviewRating = ReviewRating()
) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // Any page that reads the rating must use this same key.
        bundle.putParcelable("REVIEW_RATING_DATA", reviewRating)
        return when (position) {
            0 -> {
                prodRatingFrag.arguments = bundle
                prodRatingFrag
            }
            1 -> {
                packagingRatingFrag.arguments = bundle
                packagingRatingFrag
            }
            else -> {
                otherRatingFrag.arguments = bundle
                otherRatingFrag
            }

        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Product"
            1 -> "Packaging"
            else -> "Other"
        }
    }

}
