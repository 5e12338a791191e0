package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin runs init once, on first access, so all callers share one OkHttp client and one PRApi.
 */
object PRClient {

    val api: PRApi

    init {
        val logging = HttpLoggingInterceptor()
        // request bodies carry login tokens, so only request and response lines are logged
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        // baseUrl rejects a BASE that does not end in "/".
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(BASE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(PRApi::class.java)

    }
}
