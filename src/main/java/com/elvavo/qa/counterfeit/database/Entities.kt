/*
 * Table names and report status codes shared by the entities and the DAO queries.
 */
package com.elvavo.qa.counterfeit.database

const val TABLE_NAME_COUNTERFEIT = "counterfeit"
const val TABLE_NAME_BRAND = "brand"
const val TABLE_NAME_UNITS = "units"
const val TABLE_NAME_REASON = "reason"

/**
 * CFDao treats 0 as an editable draft and every other value as read-only, and it trims approved
 * and rejected reports to the newest 30.
 */
const val CF_STATUS_SAVED = 0
const val CF_STATUS_SUBMITTED = 1
const val CF_STATUS_APPROVED = 2
const val CF_STATUS_REJECTED = 3
const val CF_STATUS_PENDING = 4
