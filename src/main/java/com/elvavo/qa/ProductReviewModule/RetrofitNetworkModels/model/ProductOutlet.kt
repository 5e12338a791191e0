/*
 * Gson maps the JSON id and name keys to nullable fields that default to null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductOutlet(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null

)
