/*
 * Builds two Retrofit implementations of CFApi once, on first access of the object, both sharing
 * one base URL and Gson conversion. api sends requests through an OkHttp client that logs them.
 * noLogApi uses a plain client, so its traffic is not logged.
 */
package com.elvavo.qa.counterfeit.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.elvavo.qa.other.SERVER_BASE

/**
 * The trailing slash is needed so that relative paths such as home resolve under App_users instead
 * of replacing its last segment.
 */
internal val BASE = SERVER_BASE + "_api/UserApp/Counterfeit/App_users/"
val MEDIA_BASE_URL = SERVER_BASE + "media/uploads/Counterfeit/"

object CFClient {
    val api: CFApi
    val noLogApi: CFApi


    init {

        val interceptor = HttpLoggingInterceptor()
        // BASIC writes only request and response lines to the log, without headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build()

        api = Retrofit.Builder()
                .client(client)
                .baseUrl(BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CFApi::class.java)

        noLogApi = Retrofit.Builder()
                .client(OkHttpClient.Builder().build())
                .baseUrl(BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CFApi::class.java)
    }
}
