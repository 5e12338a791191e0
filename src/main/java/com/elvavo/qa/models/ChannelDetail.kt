/*
 * Plain channel record with an id, a name and a deleted flag stored as an Int.
 */
package com.elvavo.qa.models

data class ChannelDetail(
    val id: String,
    val name: String,
    val deleted: Int
)
