/*
 * Holds one settings row: the id used to route its tap, its drawable resource and its label.
 */
package com.elvavo.qa.Settings

data class SettingsOptionModel(
    val settingsId:Int,
    val settingIcon:Int,
    val settingName:String
)
