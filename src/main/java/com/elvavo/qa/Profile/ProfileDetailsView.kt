/*
 * Callbacks that the profile presenter drives: city results and profile updates with and without
 * an image, each with a failure message, plus a logout signal and progress-bar control. The
 * presenter calls onPerformLogoutResponse only from the city lookup, passing that response, and it
 * always passes a non-null message.
 */
package com.elvavo.qa.Profile

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileResponse

interface ProfileDetailsView {
    fun onGetCitiesResponse(getCitiesResponse: GetCitiesResponse)
    fun onGetCitiesFailure(msg: String?)
    fun onProfileUpdateWithImageResponse(updateProfileResponse: UpdateProfileResponse)
    fun onProfileUpdateWithImageFailure(msg: String?)
    fun onProfileUpdateResponse(updateProfileResponse: UpdateProfileResponse)
    fun onProfileUpdateFailure(msg: String?)
    fun onPerformLogoutResponse(getCitiesResponse: GetCitiesResponse)
    fun showProgressBar()
    fun hideProgressBar()
}
