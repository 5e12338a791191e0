/*
 * Gives a pager four fixed pages through FragmentPagerAdapter: dashboard, voice of customer,
 * product review and products, each titled with its companion constant. addFrag fills the two
 * parallel lists that getCount, getItem and getPageTitle read by position. Until addFrag is
 * called, getCount returns 0 and the pager shows no pages.
 */
package com.elvavo.qa.product_review.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elvavo.qa.product_review.fragments.DashboardFragment
import com.elvavo.qa.product_review.fragments.ProductReviewFragment
import com.elvavo.qa.product_review.fragments.ProductsFragment
import com.elvavo.qa.product_review.fragments.VoiceOfCustomerFragment

/**
 * A null manager makes !! throw a NullPointerException when the adapter is built.
 */
class ProductReviewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {

    companion object {
        const val DASHBOARD = "dashboard"
        const val VOICE_OF_CUSTOMER = "voice_of_customer"
        const val PRODUCT_REVIEW = "product_review"
        const val PRODUCTS = "products"
    }


    private lateinit var dashboardFragment: DashboardFragment
    private lateinit var voiceOfCustomerFragment: VoiceOfCustomerFragment
    private lateinit var productReviewFragment: ProductReviewFragment
    private lateinit var productsFragment: ProductsFragment
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Builds new fragment instances on each call and adds them in pager order: 0 dashboard, 1
     * voice of customer, 2 product review, 3 products.
     */
    fun addFrag() {

        mFragmentList.clear()

        dashboardFragment = DashboardFragment()
        voiceOfCustomerFragment = VoiceOfCustomerFragment()
        productReviewFragment = ProductReviewFragment()
        productsFragment = ProductsFragment()

        mFragmentList.add(dashboardFragment)
        mFragmentTitleList.add(DASHBOARD)

        mFragmentList.add(voiceOfCustomerFragment)
        mFragmentTitleList.add(VOICE_OF_CUSTOMER)

        mFragmentList.add(productReviewFragment)
        mFragmentTitleList.add(PRODUCT_REVIEW)

        mFragmentList.add(productsFragment)
        mFragmentTitleList.add(PRODUCTS)

    }

    /**
     * The count follows the fragment list only, so it is 0 before addFrag runs and 4 after.
     */
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Returns the constant string itself, for example "voice_of_customer" at position 1, not a
     * display string.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

}
