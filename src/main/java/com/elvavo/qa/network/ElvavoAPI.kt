/*
 * Declares the Retrofit endpoints for the user app's server and the URLs they resolve against.
 * Most calls send one form field whose string value carries the whole payload. Two multipart calls
 * send a named data part next to a file part. Three calls take a request object as the body,
 * encoded by whichever converter Retrofit is built with. getUserCountry alone takes its full
 * address at call time.
 */
package com.elvavo.qa.network

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileResponse
import com.elvavo.qa.models.ADAResponse
import com.elvavo.qa.models.AddMediaResponse
import com.elvavo.qa.models.AddResponse
import com.elvavo.qa.models.DeleteResponse
import com.elvavo.qa.models.FCMResponse
import com.elvavo.qa.models.FinalResponse
import com.elvavo.qa.models.GetUserCountryResponse
import com.elvavo.qa.models.HomeResponseMain
import com.elvavo.qa.models.LoginRequest
import com.elvavo.qa.models.LoginResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import com.elvavo.qa.other.SERVER_BASE

/**
 * Ends with a slash, so relative endpoint paths such as "home" are appended to it rather than
 * replacing its last segment.
 */
internal val BASE = SERVER_BASE + "_api/UserApp/App_users/"
internal val PDF_BASE = SERVER_BASE + "generated_pdf/"
/**
 * Uses the "elvavo.server" system property when it is set and a fixed fallback otherwise; it does
 * not build on SERVER_BASE. The fallback ends with a slash, so "HRMS/Api/UserCountry" is appended
 * to it.
 */
internal val USER_COUNTRY_URL = (System.getProperty("elvavo.server") ?: "https://portal.example/") + "HRMS/Api/UserCountry"

interface ElvavoAPI {

    @FormUrlEncoded
    @POST("Ad_login")
    fun adaLogin(@Field("login_data") data:String):Call<ADAResponse>

    @FormUrlEncoded
    @POST("home")
    fun home(@Field("home") data:String):Call<HomeResponseMain>


    @FormUrlEncoded
    @POST("add_mi_data")
    fun add(@Field("mi_data") data:String): Call<AddResponse>


    @FormUrlEncoded
    @POST("final_submit")
    fun final_(@Field("mi_final_data") data:String):Call<FinalResponse>

    @FormUrlEncoded
    @POST("mi_delete")
    fun deleteEntry(@Field("mi_detail") data:String):Call<DeleteResponse>

    @FormUrlEncoded
    @POST("update_fcm_token")
    fun upadteFCMToken(@Field("fcm_details") data:String):Call<FCMResponse>

    @FormUrlEncoded
    @POST("update_profile")
    fun updateProfile(@Field("profile_data") data:String):Call<UpdateProfileResponse>

    /**
     * Posts to the same path as updateProfile, but as multipart. The profile data becomes a part
     * named "profile_data", and the image part takes its name from the MultipartBody.Part it is
     * given.
     */
    @Multipart
    @POST("update_profile")
    fun updateProfileWithImage(@Part("profile_data") profileData: RequestBody,
                               @Part multiPart: MultipartBody.Part
    ): Call<UpdateProfileResponse>

    /**
     * ImageUpload names the file part "video_name" and builds the data part with the multipart
     * form media type.
     */
    @Multipart
    @POST("add_mi_media_data")
    fun addMedia(@Part("mi_media_data") request:RequestBody,
                          @Part file: MultipartBody.Part): Call<AddMediaResponse>

    /**
     * Unlike the form calls above, the request object here is serialized as the whole body.
     */
    @POST("login")
    fun loginUser(
        @Body data: LoginRequest
    ): Call<LoginResponse>

    /**
     * The absolute URL (USER_COUNTRY_URL) overrides the base URL for this call only.
     */
    @GET
    fun getUserCountry(
        @Url url: String,
        @Query("email") email: String
    ): Call<GetUserCountryResponse>

    /**
     * Sends the request object as the whole body, like loginUser.
     */
    @POST("city_list")
    fun getCities(
        @Body getCitiesRequest: GetCitiesRequest
    ): Call<GetCitiesResponse>

    @POST("send_feedback")
    fun sendAppFeedback(
        @Body request: SendAppFeedbackRequest
    ): Call<SendAppFeedbackResponse>
}
