/*
 * Carries one rating parameter as strings and builds a ParameterVarient from it.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.product_review.database.ParameterVarient

data class ParametersData (
    val ref_id : String? = "",
    val parameter_id : String = "",
    val rating : String = "",
    val parameter_name : String = "",
    val deleted : String = ""){
    /**
     * Reads fields from the data argument, not from this instance; prDataId is passed on as text.
     */
    fun toParameterVarient(data : ParametersData, prId: Long, prDataId : Long)  : ParameterVarient{
        val parVarient : ParameterVarient = ParameterVarient(prDataId.toString(),data.parameter_id,data.rating,data.parameter_name,data.deleted)
        // A null ref_id throws at the !!, and non-numeric text throws in toLong.
        parVarient.ref_id = data.ref_id?.toLong()!!
        parVarient.prID = prId
        return parVarient
    }
}
