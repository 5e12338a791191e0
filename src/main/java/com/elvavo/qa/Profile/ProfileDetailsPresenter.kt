/*
 * Runs three profile requests (a city lookup, a JSON profile update, and a multipart update that
 * carries an image) and reports each result to a view held in a nullable field. dropView clears
 * that field, and each callback checks it first, so results that arrive after detaching are
 * dropped. Every handler hides the progress bar before dispatching, compares the string status
 * against "1" for success, and falls back to a fixed connection message when no server or error
 * text exists. Only the city lookup treats status "2" as a logout.
 */
package com.elvavo.qa.Profile

import android.webkit.MimeTypeMap

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileResponse
import com.elvavo.qa.network.ElvavoClient

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDetailsPresenter constructor(profileDetailsView: ProfileDetailsView) {

    /**
     * Set once in init and nulled by dropView; it is the only link from the asynchronous callbacks
     * back to the UI.
     */
    private var profileDetailsView: ProfileDetailsView? = null

    init {
        this.profileDetailsView = profileDetailsView
    }

    fun dropView() {
        profileDetailsView = null
    }

    /**
     * Enqueues the lookup and returns at once. Status is compared as a string: "1" succeeds, "2"
     * calls onPerformLogoutResponse with the whole response, and anything else, including a body
     * that is null because of a non-2xx reply, goes to onGetCitiesFailure.
     */
    fun getCityDetails(request: GetCitiesRequest) {
        val call = ElvavoClient.api.getCities(request)
        call.enqueue(object : Callback<GetCitiesResponse> {
            override fun onResponse(call: Call<GetCitiesResponse>, response: Response<GetCitiesResponse>) {
                if (profileDetailsView != null) {

                    // Hidden ahead of the status checks, so success, logout and failure all end
                    // the loading state.
                    profileDetailsView?.hideProgressBar()

                    val getCitiesResponse: GetCitiesResponse? = response.body()

                    if (getCitiesResponse != null && getCitiesResponse.cityDetailsResponse.status == "1") {
                        profileDetailsView?.onGetCitiesResponse(getCitiesResponse)
                    } else if(getCitiesResponse != null && getCitiesResponse.cityDetailsResponse.status == "2")
                    {
                        profileDetailsView?.onPerformLogoutResponse(getCitiesResponse)
                    }
                    else {
                        // Uses the server message when a body exists, otherwise the fixed text.
                        profileDetailsView?.onGetCitiesFailure(getCitiesResponse?.cityDetailsResponse?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }


                }
            }

            // Transport or parsing errors use the throwable's localized message, or the fixed text
            // when it has none.
            override fun onFailure(call: Call<GetCitiesResponse>, t: Throwable) {
                if (profileDetailsView != null) {
                    profileDetailsView?.hideProgressBar()
                    profileDetailsView?.onGetCitiesFailure(t.localizedMessage
                            ?: "Something went wrong, please check your Internet connection")

                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Serialises the request with toJson and sends it without an image. Status "2" has no branch
     * of its own here, so it reaches onProfileUpdateFailure like any other status that is not "1".
     */
    fun updateProfile(updateProfileRequest: UpdateProfileRequest) {
        val request = updateProfileRequest.toJson()
        val call = ElvavoClient.api.updateProfile(request)
        call.enqueue(object : Callback<UpdateProfileResponse> {
            override fun onResponse(call: Call<UpdateProfileResponse>, response: Response<UpdateProfileResponse>) {
                if (profileDetailsView != null) {

                    profileDetailsView?.hideProgressBar()

                    val updateProfileResponse: UpdateProfileResponse? = response.body()

                    if (updateProfileResponse != null && updateProfileResponse.updateProfileDetailsResponse.status == "1") {
                        profileDetailsView?.onProfileUpdateResponse(updateProfileResponse)
                    } else {
                        profileDetailsView?.onProfileUpdateFailure(updateProfileResponse?.updateProfileDetailsResponse?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }


                }
            }

            override fun onFailure(call: Call<UpdateProfileResponse>, t: Throwable) {
                if (profileDetailsView != null) {
                    profileDetailsView?.hideProgressBar()
                    profileDetailsView?.onProfileUpdateFailure(t.localizedMessage
                            ?: "Something went wrong, please check your Internet connection")

                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Sends the same JSON as a form part next to the image file in one multipart upload. Results
     * go to the WithImage callbacks rather than to the plain update ones.
     */
    fun updateProfileWithImage(updateProfileRequest: UpdateProfileRequest, profileImageFile: File){
        // The JSON text is wrapped with the multipart form media type so that it travels as its
        // own part.
        val request = RequestBody.create(MultipartBody.FORM, updateProfileRequest.toJson())

        // The content type is guessed from the extension of the file path. If the extension is
        // missing or unknown, the let is skipped and the part gets a null media type. Example: a
        // path ending in .jpg maps to image/jpeg.
        val reqFile = RequestBody.create(MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(profileImageFile.path))?.let { MediaType.parse(it) }, profileImageFile)
        // The part is named profile_img and uses the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("profile_img", profileImageFile.name, reqFile)
        val call = ElvavoClient.api.updateProfileWithImage(request, body)
        call.enqueue(object : Callback<UpdateProfileResponse> {
            override fun onResponse(call: Call<UpdateProfileResponse>, response: Response<UpdateProfileResponse>) {
                if (profileDetailsView != null) {

                    profileDetailsView?.hideProgressBar()

                    val updateProfileResponse: UpdateProfileResponse? = response.body()

                    // Only status "1" counts as success; this path has no logout branch.
                    if (updateProfileResponse != null && updateProfileResponse.updateProfileDetailsResponse.status == "1") {
                        profileDetailsView?.onProfileUpdateWithImageResponse(updateProfileResponse)
                    } else {
                        profileDetailsView?.onProfileUpdateWithImageFailure(updateProfileResponse?.updateProfileDetailsResponse?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }


                }
            }

            override fun onFailure(call: Call<UpdateProfileResponse>, t: Throwable) {
                if (profileDetailsView != null) {
                    profileDetailsView?.hideProgressBar()
                    profileDetailsView?.onProfileUpdateWithImageFailure(t.localizedMessage
                            ?: "Something went wrong, please check your Internet connection")

                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }
}
