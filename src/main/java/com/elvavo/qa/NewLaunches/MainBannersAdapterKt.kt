@file:JvmName("MainBannersAdapterKt")

package com.elvavo.qa.NewLaunches

/**
 * These must stay distinct. They are also compared directly with
 * NewLaunchesBannerItems.itemViewType.
 */
const val MAIN_BANNER_TYPE = 1
const val CAROUSAL_BANNER_TYPE = 2
