package com.elvavo.qa.other

/**
 * Private to this file, so it does not clash with the TAG in MyApp.kt in the same package.
 */
private const val TAG = "ImageUplaodDialog"
