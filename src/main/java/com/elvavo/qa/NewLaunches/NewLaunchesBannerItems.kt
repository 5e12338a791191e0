/*
 * One list row: either a main banner or a carousel group, told apart by itemViewType, which
 * defaults to 1.
 */
package com.elvavo.qa.NewLaunches

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.CarousalBanner
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MainBanner

data class NewLaunchesBannerItems(
    val mainBanner : MainBanner = MainBanner(),
    val carousalBanner : ArrayList<CarousalBanner> = arrayListOf(),
    val itemViewType: Int = 1
)
