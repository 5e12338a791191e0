/*
 * Defines the callbacks HomePagePresenter drives: progress bar control, plus a success hook and a
 * failure hook for each of the two home requests.
 */
package com.elvavo.qa.HomePage

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeResponse
import com.elvavo.qa.counterfeit.models.CFHomeResponse

interface HomePageView {
    fun showProgressBar()
    fun hideProgressBar()
    fun onCounterfeitHomeDataResponse(response: CFHomeResponse)
    fun onCounterfeitHomeDataFailure(msg: String)
    fun onProductReviewHomeDataResponse(response: PRHomeResponse)
    fun onProductReviewHomeDataFailure(msg: String)
}
