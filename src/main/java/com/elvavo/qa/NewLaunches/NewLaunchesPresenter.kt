/*
 * Sends the new-launches request asynchronously through Retrofit's enqueue and reports the outcome
 * to a NewLaunchesView. Each callback first hides the progress bar and then reports exactly one
 * result. A result counts as success only when the body is present and its status is "1". Every
 * other case goes to the failure callback with a message. dropView detaches the view, so a reply
 * that arrives later does nothing.
 */
package com.elvavo.qa.NewLaunches

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewLaunchesPresenter(view: NewLaunchesView) {

    /**
     * Nullable so that dropView can clear it; each callback checks it with ?.let before touching
     * the view.
     */
    private var newLaunchesView : NewLaunchesView? = view

    fun getNewLaunches(request : GetNewLaunchesRequest){
        PRClient.api.getNewLaunches(request).enqueue(object : Callback<GetNewLaunchesResponse>{
            override fun onResponse(
                call: Call<GetNewLaunchesResponse>,
                response: Response<GetNewLaunchesResponse>
            ) {
                newLaunchesView?.let {
                    it.hideProgressBar()

                    val model = response.body()

                    // Retrofit returns a null body for non-2xx replies, so HTTP errors land in the
                    // failure branch with the fallback text.
                    if(model != null && model.response?.status == "1"){
                        it.onGetNewLaunchesResponse(model)
                    }else{
                        // A body with any status other than "1" passes the server's message on,
                        // falling back to fixed text when that message is absent.
                        val msg = model?.response?.message ?: "Something went wrong, please check your Internet connection"
                        it.onGetNewLaunchesFailure(msg)
                    }
                }
            }

            override fun onFailure(call: Call<GetNewLaunchesResponse>, t: Throwable) {
                newLaunchesView?.let {
                    it.hideProgressBar()
                    // Transport failures, such as no connection or a timeout, use the throwable's
                    // localized message when one exists.
                    it.onGetNewLaunchesFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.message ?: "Something went wrong"}")
                }
            }

        } )
    }

    fun dropView(){
        newLaunchesView = null
    }
}
