/*
 * Holds one notification's text and its time as display-ready strings.
 */
package com.elvavo.qa.Notifications

data class NotificationsResponse(val notificationDescription: String = "",
                                 val notificationTime : String = "")
