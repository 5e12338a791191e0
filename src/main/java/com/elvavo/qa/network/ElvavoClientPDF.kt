/*
 * Builds one Retrofit proxy of ElvavoPDFAPI on PDF_BASE with a default OkHttp client. It is
 * created once, when the companion is first initialised, and every caller shares it.
 */
package com.elvavo.qa.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ElvavoClientPDF {
    companion object {
        val api: ElvavoPDFAPI = getRetroFit()
        /**
         * Unlike ElvavoClient.api, this client has no logging interceptor.
         */
        private fun getRetroFit(): ElvavoPDFAPI {
            val client = OkHttpClient.Builder()
                    .build()

            // downloadPDF yields a raw ResponseBody, so Gson never parses it.
            return Retrofit.Builder()
                    .client(client)
                    .baseUrl(PDF_BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ElvavoPDFAPI::class.java)
        }
    }
}
