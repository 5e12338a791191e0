/*
 * Holds a reviewer's rank, profile picture value and name, with zero or empty defaults.
 */
package com.elvavo.qa.ProductReviewModule.ProductReviewers

data class Reviewers(
    val reviewerRank: Int = 0,
    val reviewerProfilePicture: Int = 0,
    val reviewerNameText: String = ""
)
