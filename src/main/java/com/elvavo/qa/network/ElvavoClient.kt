/*
 * Builds two Retrofit proxies of ElvavoAPI against the same BASE URL, and both decode bodies with
 * Gson. api sends its calls through an OkHttp client with a logging interceptor, while videoApi
 * uses a default client. Both are built once, when the companion is first initialised, and every
 * caller then shares them.
 */
package com.elvavo.qa.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ElvavoClient {
    companion object {
        val api: ElvavoAPI = getRetroFit()
        /**
         * This uses the same interface and base URL as api, and only the OkHttp client differs.
         */
        val videoApi: ElvavoAPI = getVideoRetroFit()

        private fun getRetroFit(): ElvavoAPI {
            // Level.BASIC logs only request lines and response codes, never headers or bodies;
            // videoApi is built without this interceptor.
            val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
            val client = OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .build()


            return Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ElvavoAPI::class.java)
        }
        private fun getVideoRetroFit(): ElvavoAPI {
            val client = OkHttpClient.Builder()
                      .build()


            return Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ElvavoAPI::class.java)
        }
    }
}
