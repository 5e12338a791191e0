/*
 * Holds an employee's name, ID, and submitted and pending values, all as required strings.
 */
package com.elvavo.qa.models

data class MenuData(
        val employeeName : String,
        val employeeID : String,
        val submitted: String,
        val pending : String
)
