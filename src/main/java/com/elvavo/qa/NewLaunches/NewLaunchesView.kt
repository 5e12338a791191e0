/*
 * Callbacks the presenter drives: show or hide progress, then one success or failure report per
 * request.
 */
package com.elvavo.qa.NewLaunches

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesResponse

interface NewLaunchesView{

    fun showProgressBar()
    fun hideProgressBar()


    fun onGetNewLaunchesFailure(msg : String)
    fun onGetNewLaunchesResponse(response: GetNewLaunchesResponse)
}
