/*
 * Table names for the Room entities, and the two status codes PRDao filters product reviews by.
 */
package com.elvavo.qa.product_review.database

const val TABLE_NAME_PRODUCT_REVIEW = "product_review"
const val TABLE_NAME_FEEDBACK = "feedback"
const val TABLE_NAME_PARAMETER_VARIENT = "parameter_varient"

const val STATUS_NOT_SUBMITTED = 0
const val STATUS_SUBMITTED = 1
