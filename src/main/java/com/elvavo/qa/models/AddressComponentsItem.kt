/*
 * One address component with its type tags and its short and long names, each defaulting to empty
 * when the key is absent.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class AddressComponentsItem(@SerializedName("types")
                                 val types: List<String> = emptyList(),
                                 @SerializedName("short_name")
                                 val shortName: String = "",
                                 @SerializedName("long_name")
                                 val longName: String="")
