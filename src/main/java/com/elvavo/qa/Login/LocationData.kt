/*
 * Holds a location as three strings, each defaulting to empty.
 */
package com.elvavo.qa.Login

data class LocationData(val lat:String ="", val lon:String="", val location:String="")
