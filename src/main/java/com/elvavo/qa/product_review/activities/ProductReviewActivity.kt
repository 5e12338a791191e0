/*
 * Hosts a four-page ViewPager kept in step with a bottom navigation bar, where pages 0 to 3 are
 * dashboard, voice of customer, product review and products. Tapping a bar item moves the pager,
 * and swiping the pager checks the matching bar item and sets the title, so the two listeners
 * mirror one another. A "FROM_SUCCESS" intent extra opens the screen on page 2 and makes back on
 * page 0 restart MenuActivity in a fresh task. onCreate must set the layout before initView,
 * because every view is looked up by id.
 */
package com.elvavo.qa.product_review.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvavo.qa.R
import com.elvavo.qa.activities.MenuActivity
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.product_review.adapters.ProductReviewPagerAdapter
import com.elvavo.qa.product_review.fragments.ProductsFragment

class ProductReviewActivity : AppCompatActivity() {

    private lateinit var viewPagerAdapter: ProductReviewPagerAdapter
    /**
     * Set once in initView from the intent extra and read only by onBackPressed.
     */
    private var fromSuccess = false

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val bottomNavigationView =
                findViewById<BottomNavigationView>(R.id.bottomNav)
            // Compared with the tapped id so that tapping the already-checked item leaves the
            // pager where it is.
            val checkedItem: Int = bottomNavigationView.selectedItemId
            when (item.itemId) {
                R.id.navigation_dashboard -> {
                    // The item-to-page mapping here (dashboard 0, voice of customer 1, product
                    // review 2, products 3) must match the one in onPageSelected.
                    if (R.id.navigation_dashboard != checkedItem) findViewById<ViewPager>(R.id.viewPager).currentItem =
                        0
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_voice_of_customer -> {
                    if (R.id.navigation_voice_of_customer != checkedItem) findViewById<ViewPager>(R.id.viewPager).currentItem =
                        1
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_product_review -> {
                    if (R.id.navigation_product_review != checkedItem) findViewById<ViewPager>(R.id.viewPager).currentItem =
                        2
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_products -> {
                    if (R.id.navigation_products != checkedItem) findViewById<ViewPager>(R.id.viewPager).currentItem =
                        3
                    return@OnNavigationItemSelectedListener true
                }
            }
            // Ids outside the four handled items return false, so the bar does not show them as
            // selected.
            false
        }

    private fun initView() {
        setViewPager()
        findViewById<BottomNavigationView>(R.id.bottomNav).setOnNavigationItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
        fromSuccess = intent?.getBooleanExtra("FROM_SUCCESS", false) ?: false
        // Example: with FROM_SUCCESS true the pager starts on page 2, product review, instead of
        // page 0.
        if (fromSuccess) findViewById<ViewPager>(R.id.viewPager).currentItem = 2
    }

    private fun setViewPager() {
        viewPagerAdapter = ProductReviewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFrag()
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = viewPagerAdapter
            // With four pages, a limit of 4 keeps every other page retained, so switching tabs
            // does not recreate their fragments.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The bottom navigation lives in the activity layout, not inside the pager
                    when (position) {
                        0 -> this@ProductReviewActivity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.navigation_dashboard)
                            .isChecked = true
                        1 -> this@ProductReviewActivity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.navigation_voice_of_customer)
                            .isChecked = true
                        2 -> this@ProductReviewActivity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.navigation_product_review)
                            .isChecked = true
                        3 -> this@ProductReviewActivity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.navigation_products)
                            .isChecked = true
                    }
                    // Sets the activity title. A position outside 0 to 3 returns early and leaves
                    // the title unchanged.
                    title = when (position) {
                        0 -> "Dashboard"
                        1 -> "Voice of Customer"
                        2 -> "Product Review"
                        3 -> "Products"
                        else -> return
                    }
                }

            })
        }
    }

    override fun onBackPressed() {
        // On products (page 3), back first goes through clearSearch. Pages 1 and 2 jump to the
        // dashboard, and only page 0 leaves the screen.
        when (findViewById<ViewPager>(R.id.viewPager).currentItem) {
            // Assumes the adapter's item 3 is a ProductsFragment, otherwise the cast throws. The
            // pager moves to page 0 only when the callback reports true.
            3 -> (viewPagerAdapter.getItem(3) as ProductsFragment).clearSearch {
                if (it) findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            }
            0 -> {
                if (fromSuccess) {
                    val intent = Intent(this, MenuActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the current task, so MenuActivity becomes
                    // its root and back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else super.onBackPressed()
            }
            else -> findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_review)
        setOrientation()
        // The starting title matches page 0, since onPageSelected has not yet run.
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Dashboard")
        initView()
    }

    /**
     * Unlike back, the up arrow finishes the activity from any page without stepping to the
     * dashboard.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
