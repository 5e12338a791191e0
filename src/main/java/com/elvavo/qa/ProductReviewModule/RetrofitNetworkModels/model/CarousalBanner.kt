package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * A carousal banner has the same keys as a main banner.
 */
typealias CarousalBanner = MainBanner
