/*
 * Builds one android.location.Address from geocoding data, filling admin area, sub-admin area,
 * locality and postal code. One path merges a list of Address objects. The other parses a JSON
 * response with Gson into GeoResponse and reads its address components by type. Both paths start
 * from a blank Address in the default locale and fill each field once, so the earliest non-empty
 * source wins.
 */
package com.elvavo.qa.network

import android.location.Address

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elvavo.qa.models.GeoResponse

import java.util.Locale

object GecoderClient {
    // Merges the addresses, keeping the first non-empty value of each field
    fun getFromList(addressList:List<Address>): Address {
        // An empty input list returns this blank Address, not null.
        val finalAddress = Address(Locale.getDefault())

        // For example, {locality "", postalCode "A"} followed by {locality "B", postalCode "C"}
        // merges to locality B and postal code A.
        for(address in addressList) {
            if(!address.adminArea.isNullOrEmpty() && finalAddress.adminArea.isNullOrEmpty()) {
                finalAddress.adminArea = address.adminArea
            }
            if(!address.subAdminArea.isNullOrEmpty() && finalAddress.subAdminArea.isNullOrEmpty()) {
                finalAddress.subAdminArea = address.subAdminArea
            }
            if(!address.locality.isNullOrEmpty() && finalAddress.locality.isNullOrEmpty()) {
                finalAddress.locality = address.locality
            }
            if(!address.postalCode.isNullOrEmpty() && finalAddress.postalCode.isNullOrEmpty()) {
                finalAddress.postalCode = address.postalCode
            }
        }

        return finalAddress
    }

    // Builds an address from a geocoding JSON response; null if the JSON is malformed
    fun getFromResp(response: String?): Address? {
        if(response != null) {
            try {
                val respType = TypeToken.get(GeoResponse::class.java).type
                // Gson returns null for empty input, and the Elvis return turns that into a null
                // result.
                val parsedResp = Gson().fromJson<GeoResponse>(response, respType) ?: return null

                val finalAddress = Address(Locale.getDefault())

                // Results and components are visited in response order, so the first qualifying
                // component across all results fills each field.
                for (res in parsedResp.results) {
                    for (component in res.addressComponents) {
                        // Only the first matching branch runs, so a component typed both locality
                        // and postal_code can fill only locality.
                        when {
                            component.types.contains("locality") -> {
                                if (finalAddress.locality.isNullOrEmpty()) {
                                    // Blank long names are skipped, which lets a later component
                                    // still supply the field.
                                    if (component.longName.isNotEmpty()) {
                                        finalAddress.locality = component.longName
                                    }
                                }
                            }
                            component.types.contains("administrative_area_level_2") -> {
                                if (finalAddress.subAdminArea.isNullOrEmpty()) {
                                    if (component.longName.isNotEmpty()) {
                                        finalAddress.subAdminArea = component.longName
                                    }
                                }
                            }
                            component.types.contains("administrative_area_level_1") -> {
                                if (finalAddress.adminArea.isNullOrEmpty()) {
                                    if (component.longName.isNotEmpty()) {
                                        finalAddress.adminArea = component.longName
                                    }
                                }
                            }
                            component.types.contains("postal_code") -> {
                                if (finalAddress.postalCode.isNullOrEmpty()) {
                                    if (component.longName.isNotEmpty()) {
                                        finalAddress.postalCode = component.longName
                                    }
                                }
                            }
                        }
                    }
                }

                return finalAddress
            } catch (e: JsonSyntaxException) {
                return null
            }
        }

        // A null response also yields null, the same value returned for malformed JSON.
        return null
    }
}
