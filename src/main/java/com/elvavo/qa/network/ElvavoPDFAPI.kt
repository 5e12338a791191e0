/*
 * Declares a GET request whose URL, resolved against the client's base, is given on each call.
 */
package com.elvavo.qa.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ElvavoPDFAPI {

    @GET
    fun downloadPDF(@Url file: String): Call<ResponseBody>
}
