/*
 * Builds one Retrofit instance with a logging OkHttp client and Gson, and exposes the resulting
 * PRApi proxy as api, created on first access to PRClient.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.elvavo.qa.other.SERVER_BASE

/**
 * Retrofit requires a base URL ending in a slash, so relative endpoint paths append after
 * Productreview/.
 */
internal val BASE = "${SERVER_BASE}_api/UserApp/Productreview/"
val PR_IMG_URL = "${SERVER_BASE}media/brands/"
val PR_MEDIA_BASE_URL = "${SERVER_BASE}media/uploads/Productreview/"

object PRClient {

    val api: PRApi

    init {
        val logging = HttpLoggingInterceptor()
        // request bodies carry login tokens, so only request and response lines are logged
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(BASE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(PRApi::class.java)

    }
}
