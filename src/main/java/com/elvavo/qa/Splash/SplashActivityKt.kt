package com.elvavo.qa.Splash

/**
 * File-private, so it doesn't clash with the same-named 5000 ms constant.
 */
private const val mSPLASH_TIMEOUT = 3000L
