/*
 * One entry of "mi_detail_status": a status code and its name, who set it, any rejection reason,
 * and the record and unique-number identifiers.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, giving a no-argument constructor, so keys missing from the
 * JSON stay empty.
 */
data class DetailStatus (@SerializedName("cqa_status_by") val cqaStatusBy : String = "",
                         @SerializedName("cqa_status") val cqaStatus : String = "",
                         @SerializedName("rejected_reason") val rejectedReason : String = "",
                         @SerializedName("id") val id : String = "",
                         @SerializedName("cqa_status_name") val cqaStatusName : String = "",
                         @SerializedName("cf_unique_no") val cfUniqueNo : String = "") {

}
