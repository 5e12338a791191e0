@file:JvmName("CFClientKt")

package com.elvavo.qa.counterfeit.network

import com.elvavo.qa.other.SERVER_BASE

/**
 * Retrofit rejects a base URL that does not end with a slash.
 */
internal val BASE = SERVER_BASE + "_api/UserApp/Counterfeit/App_users/"
val MEDIA_BASE_URL = SERVER_BASE + "media/uploads/Counterfeit/"
