package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * The reviews of PR home that are not yet final.
 */
data class PrEdit(
    val pr_data: ArrayList<PrHomeData> = arrayListOf()
)
