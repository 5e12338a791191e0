package com.elvavo.qa.network

import com.elvavo.qa.other.SERVER_BASE

/**
 * Ends in a slash so relative endpoint paths append to it.
 */
private val BASE = SERVER_BASE + "_api/UserApp/App_users/"
private val PDF_BASE = SERVER_BASE + "generated_pdf/"
