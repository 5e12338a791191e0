/*
 * Declares the Retrofit endpoints of the counterfeit user API, each a POST whose path is resolved
 * against the base URL the client supplies. Four calls send one form-encoded field carrying a
 * single string payload. Adding media instead sends a multipart request with that payload part
 * plus a file part. Each method returns an unexecuted Call, so the caller decides whether it runs
 * synchronously or asynchronously.
 */
package com.elvavo.qa.counterfeit.network

import com.elvavo.qa.counterfeit.models.AddResponse
import com.elvavo.qa.counterfeit.models.CFHomeResponse
import com.elvavo.qa.models.AddMediaResponse
import com.elvavo.qa.models.FinalResponse
import com.elvavo.qa.models.LoginResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CFApi {
    @FormUrlEncoded
    @POST("Cf_login")
    fun cf_login(
            @Field("login_data") data: String
    ): Call<LoginResponse>

    @FormUrlEncoded
    @POST("home")
    fun home(
            @Field("home") data: String
    ): Call<CFHomeResponse>

    @FormUrlEncoded
    @POST("add_mi_data")
    fun addMiData(
            @Field("mi_data") data: String
    ): Call<AddResponse>

    /**
     * Retrofit ignores annotation order, so this endpoint is form-encoded like the others.
     */
    @POST("final_submit")
    @FormUrlEncoded
    fun final_(
            @Field("mi_final_data") data: String
    ): Call<FinalResponse>

    //region ADD MEDIA CALL
    @Multipart
    @POST("add_mi_media_data")
    fun addMedia(
            @Part("mi_media_data") data: RequestBody,
            @Part file: MultipartBody.Part
    ): Call<AddMediaResponse>
    //endregion
}
