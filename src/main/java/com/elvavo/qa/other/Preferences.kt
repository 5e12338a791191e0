/*
 * Reads and writes the signed-in user's profile, session token, CF credentials and several
 * timestamps in one private SharedPreferences file. Each property reads straight from the file
 * with its own default and writes through apply, so this object caches nothing. The two
 * saveLoginResponse overloads copy a login response field by field through these setters; they
 * differ in response shape and in the sign-in flag they store.
 */
package com.elvavo.qa.other

import android.content.Context
import android.content.SharedPreferences
import com.elvavo.qa.models.ADAResponse
import com.elvavo.qa.models.LoginResponse

class Preferences(context: Context) {
    companion object {
        /**
         * Changing the file name or any key below leaves values saved under the old name
         * unreadable.
         */
        private const val SHARED_PREFS_FILE = "com.elvavo.qa.MAR_SHARED_PREFERENCES"
        private const val KEY_AUTH_TOKEN = "LOGIN_RESP"
        private const val KEY_USER_NAME = "USER_NAME"
        private const val KEY_APPROVAL_PERMISSION = "APPROVAL_PERMISSION"
        private const val KEY_NORMAL_SIGN_IN = "NORMAL_SIGN_IN"
        private const val KEY_LAST_TIMESTAMP = "LAST_TIMESTAMP"
        private const val KEY_LAST_CF_TIMESTAMP = "CF_LAST_TIMESTAMP"
        private const val KEY_PR_LAST_TIMESTAMP = "PR_LAST_TIMESTAMP"
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_USER_REF = "USER_REF"
        private const val KEY_USER_EMAIL = "USER_EMAIL"
        private const val USER_COUNTRY = "COUNTRY"
        private const val KEY_PROFILE_UPDATED = "PROFILE_UPDATED"
        private const val KEY_CF_USER_ID = "CF_USER_ID"
        private const val KEY_CF_USER_NAME = "CF_USER_NAME"
        private const val KEY_CF_USER_PASSWD = "CF_USER_PASSWD"
        private const val KEY_CF_ADMIN = "CF_ADMIN"
        private const val KEY_USER_GENDER_ID = "GENDER"
        private const val KEY_TOTAL_PRODUCT_REVIEW = "TOTAL_PRODUCT_REVIEWS"
        private const val KEY_USER_AGE = "AGE"
        private const val KEY_USER_DOB = "DOB"
        private const val KEY_DESIGNATION_ID = "DESIGNATION_ID"
        private const val KEY_PROFILE_PIC = "PROFILE_PIC"
        private const val KEY_USER_CITY_NAME = "CITY_NAME"
        private const val KEY_USER_CITY_ID = "CITY_ID"
        private const val KEY_LAST_ENTRY_TIMESTAMP = "LAST_ENTRY_TIMESTAMP"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    /**
     * Approval permission is true for any value other than "0", and designationId is parsed with
     * toInt, which throws NumberFormatException on non-numeric text. A null response changes
     * nothing.
     */
    fun saveLoginResponse(response: ADAResponse?) {
        response?.let {
            authToken = it.response.userDetails.loginToken
            name =it.response.userDetails.name
            approvalPermission = it.response.userDetails.approvalPermission != "0"
            designationId = it.response.userDetails.designationId.toInt()
            userId = it.response.userDetails.userId
            userReference = it.response.userDetails.userRef
            userEmail = it.response.userDetails.email
            country = it.response.userDetails.countryId
            profileUpdated = it.response.userDetails.profileUpdated
            genderId = it.response.userDetails.gender
            cityId = it.response.userDetails.cityId
            cityName = it.response.userDetails.cityName
            dob = it.response.userDetails.dob
            age = it.response.userDetails.age
            profilePic = it.response.userDetails.profilePic
            cfAdmin = it.response.userDetails.cfAdmin
            totalProductReview = it.response.userDetails.totalProductReview
            // Stores false, where the LoginResponse overload stores true.
            isNormalSignIn = false
        }
    }

    /**
     * Same mapping for LoginResponse, where approval_permission is numeric and designation_id is
     * stored without parsing.
     */
    fun saveLoginResponse(response: LoginResponse?) {
        response?.let {
            authToken = it.response.user_details.login_token
            name =it.response.user_details.name
            approvalPermission = it.response.user_details.approval_permission != 0
            designationId = it.response.user_details.designation_id
            userId = it.response.user_details.user_id
            userReference = it.response.user_details.userRef
            userEmail = it.response.user_details.email
            country = it.response.user_details.countryId
            profileUpdated = it.response.user_details.profileUpdated
            genderId = it.response.user_details.gender
            cityId = it.response.user_details.cityId
            cityName = it.response.user_details.cityName
            dob = it.response.user_details.dob
            age = it.response.user_details.age
            profilePic = it.response.user_details.profilePic
            cfAdmin = it.response.user_details.cfAdmin
            totalProductReview = it.response.user_details.totalProductReview
            isNormalSignIn = true
        }
    }

    /**
     * When no token is saved the getter falls back to its empty default, so this is false.
     */
    val isLogin: Boolean
        get() = authToken != ""

    /**
     * Removes every key, including CF credentials and timestamps, so every getter returns its
     * default afterwards.
     */
    fun clearPrefs() = prefs.edit().clear().apply()

    // Stores the credentials only when none are saved yet
    fun saveCFCredentials(userName: String, userId: String, password: String) {
        // cfUserId is the only getter here with a null default, so this detects whether an ID was
        // ever stored; name and password are not checked.
        if (this.cfUserId == null) {
            this.cfUserName = userName
            this.cfUserId = userId
            this.cfUserPasswd = password
        }
    }
    fun clearCFCredentials() {
        // Putting null removes the key, so cfUserId reads null again and the next
        // saveCFCredentials call stores new values; the old name and password stay in the file
        // until then.
        cfUserId = null
    }

    /**
     * The CF name and password read an empty string when missing, unlike cfUserId.
     */
    var cfUserName: String?
        get() = prefs.getString(KEY_CF_USER_NAME, "")
        set(cfUserName) {
            prefs.edit().putString(KEY_CF_USER_NAME, cfUserName).apply()
        }

    var cfUserPasswd: String?
        get() = prefs.getString(KEY_CF_USER_PASSWD, "")
        set(cfUserName) {
            prefs.edit().putString(KEY_CF_USER_PASSWD, cfUserName).apply()
        }

    var cfUserId: String?
        get() = prefs.getString(KEY_CF_USER_ID, null)
        set(cfUserId) {
            prefs.edit().putString(KEY_CF_USER_ID, cfUserId).apply()
        }

    var cfAdmin: String?
        get() = prefs.getString(KEY_CF_ADMIN, "")
        set(cfAdmin) {
            prefs.edit().putString(KEY_CF_ADMIN, cfAdmin).apply()
        }

    var genderId: String?
        get() = prefs.getString(KEY_USER_GENDER_ID, "")
        set(genderId) {
            prefs.edit().putString(KEY_USER_GENDER_ID, genderId).apply()
        }
    /**
     * Reads 1 when no designation has been saved.
     */
    var designationId: Int
        get() = prefs.getInt(KEY_DESIGNATION_ID, 1)
        set(cfAdmin) {
            prefs.edit().putInt(KEY_DESIGNATION_ID, cfAdmin).apply()
        }
    /**
     * Declared nullable but never returns null, because a missing key reads 0 and a null write is
     * stored as 0.
     */
    var totalProductReview: Int?
        get() = prefs.getInt(KEY_TOTAL_PRODUCT_REVIEW, 0)
        set(totalProductReviews) {
            prefs.edit().putInt(KEY_TOTAL_PRODUCT_REVIEW, totalProductReviews?: 0).apply()
        }

    /**
     * A missing key reads "0", but a null write stores an empty string, so after age = null the
     * getter returns that empty value rather than "0".
     */
    var age: String?
        get() = prefs.getString(KEY_USER_AGE, "0")
        set(age) {
            prefs.edit().putString(KEY_USER_AGE, age?: "").apply()
        }

    var cityName: String?
        get() = prefs.getString(KEY_USER_CITY_NAME, "")
        set(cityName) {
            prefs.edit().putString(KEY_USER_CITY_NAME, cityName).apply()
        }
    var cityId: String?
        get() = prefs.getString(KEY_USER_CITY_ID, "")
        set(cityId) {
            prefs.edit().putString(KEY_USER_CITY_ID, cityId).apply()
        }
    var dob: String?
        get() = prefs.getString(KEY_USER_DOB, "")
        set(dob) {
            prefs.edit().putString(KEY_USER_DOB, dob).apply()
        }
    var profilePic: String?
        get() = prefs.getString(KEY_PROFILE_PIC, "")
        set(profilePic) {
            prefs.edit().putString(KEY_PROFILE_PIC, profilePic).apply()
        }

    /**
     * A null write removes the key, so the token reads back as the empty default and isLogin
     * becomes false.
     */
    var authToken: String?
        get() = prefs.getString(KEY_AUTH_TOKEN, "")
        set(authToken) {
            prefs.edit().putString(KEY_AUTH_TOKEN, authToken).apply()
        }

    var name: String?
        get() = prefs.getString(KEY_USER_NAME, "")
        set(name) {
            prefs.edit().putString(KEY_USER_NAME, name).apply()
        }

    var approvalPermission: Boolean
        get() = prefs.getBoolean(KEY_APPROVAL_PERMISSION, false)
        set(passedApprovalPermission) {
            prefs.edit().putBoolean(KEY_APPROVAL_PERMISSION, passedApprovalPermission).apply()
        }

    /**
     * Each of the four timestamps has its own key and reads 0 until it is first saved.
     */
    var lastTimestamp: Long
        get() = prefs.getLong(KEY_LAST_TIMESTAMP, 0)
        set(timestamp) {
            prefs.edit().putLong(KEY_LAST_TIMESTAMP, timestamp).apply()
        }
    var lastCFTimestamp: Long
        get() = prefs.getLong(KEY_LAST_CF_TIMESTAMP, 0)
        set(timestamp) {
            prefs.edit().putLong(KEY_LAST_CF_TIMESTAMP, timestamp).apply()
        }
    var lastPRTimestamp: Long
        get() = prefs.getLong(KEY_PR_LAST_TIMESTAMP, 0)
        set(timestamp) {
            prefs.edit().putLong(KEY_PR_LAST_TIMESTAMP, timestamp).apply()
        }
    var lastEntryTimestamp: Long
        get() = prefs.getLong(KEY_LAST_ENTRY_TIMESTAMP, 0)
        set(timestamp) {
            prefs.edit().putLong(KEY_LAST_ENTRY_TIMESTAMP, timestamp).apply()
        }

    var userId: String?
        get() = prefs.getString(KEY_USER_ID, "")
        set(userId) {
            prefs.edit().putString(KEY_USER_ID, userId).apply()
        }
    var userEmail: String?
        get() = prefs.getString(KEY_USER_EMAIL, "")
        set(userId) {
            prefs.edit().putString(KEY_USER_EMAIL, userId).apply()
        }
    var country: String?
        get() = prefs.getString(USER_COUNTRY, "")
        set(country) {
            prefs.edit().putString(USER_COUNTRY, country).apply()
        }
    var profileUpdated: Boolean
        get() = prefs.getBoolean(KEY_PROFILE_UPDATED, false)
        set(updated) {
            prefs.edit().putBoolean(KEY_PROFILE_UPDATED, updated).apply()
        }
    /**
     * Falls back to the current userId when no reference is stored, so it matches userId until a
     * reference is saved.
     */
    var userReference: String?
        get() = prefs.getString(KEY_USER_REF, this.userId)
        set(userRef) {
            prefs.edit().putString(KEY_USER_REF, userRef).apply()
        }

    /**
     * saveLoginResponse stores true for LoginResponse logins and false for ADAResponse logins; it
     * reads false when nothing is saved.
     */
    var isNormalSignIn: Boolean
        get() = prefs.getBoolean(KEY_NORMAL_SIGN_IN, false)
        set(signIn) {
            prefs.edit().putBoolean(KEY_NORMAL_SIGN_IN, signIn).apply()
        }


}
