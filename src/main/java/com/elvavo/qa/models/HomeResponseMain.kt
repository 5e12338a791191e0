/*
 * Wraps a HomeResponse in a single response property, the outer JSON layer.
 */
package com.elvavo.qa.models

data class HomeResponseMain (val response: HomeResponse)
