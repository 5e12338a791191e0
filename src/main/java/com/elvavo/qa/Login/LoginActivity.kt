/*
 * Runs the login screen, which offers three ways to sign in. The first sends an MD5 hash of a
 * typed password. The second gets a directory token through ADAL, then adds the user's country and
 * last known location before sending it to the backend. The third replays stored CF credentials on
 * every resume. Each path shows the shared progress dialog and enqueues a Retrofit call; on status
 * "1" it saves the response to Preferences and restarts the task at AbstractSplashActivity. The
 * token path runs performADA, getUserCountry, getLocationData and doAdaLogin in that order, and
 * needs onActivityResult to pass results to the same authContext.
 */
package com.elvavo.qa.Login

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.Splash.AbstractSplashActivity
import com.elvavo.qa.counterfeit.network.CFClient
import com.elvavo.qa.models.ADARequest
import com.elvavo.qa.models.ADAResponse
import com.elvavo.qa.models.GetUserCountryResponse
import com.elvavo.qa.models.LRequest
import com.elvavo.qa.models.Login
import com.elvavo.qa.models.LoginRequest
import com.elvavo.qa.models.LoginResponse
import com.elvavo.qa.network.ElvavoClient
import com.elvavo.qa.network.USER_COUNTRY_URL
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.checkPermission
import com.elvavo.qa.other.clearAppCache
import com.elvavo.qa.other.clearAppData
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.requestPermission
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.toMD5
import com.microsoft.aad.adal.AuthenticationCallback
import com.microsoft.aad.adal.AuthenticationContext
import com.microsoft.aad.adal.AuthenticationResult

import java.io.IOException
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    /**
     * Replaced with a new dialog by doAdaLogin and testForCFCredentials. Callbacks read the field
     * when they run, so they dismiss whichever dialog is current at that moment.
     */
    lateinit var pd : ProgressDialog
    /**
     * Kept as a field so onActivityResult reaches the same instance that started acquireToken;
     * stays null until performADA first runs.
     */
    private var authContext: AuthenticationContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setOrientation()
        // Keeps the soft keyboard hidden when the screen opens, even though it starts on input
        // fields.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Non-cancelable so the user can't dismiss it while a request is in flight; each callback
        // path dismisses it instead.
        pd = ProgressDialog(this, R.style.ProgressDialogTheme).apply {
            setTitle("Loading")
            setMessage("Please wait...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        findViewById<View>(R.id.btnLogin).setOnClickListener {
            val username = findViewById<EditText>(R.id.etUserName).text.toString()
            val password = findViewById<EditText>(R.id.etPassword).text.toString()

            val reg = Regex("^\\p{ASCII}+(@corp\\.example){1}\$")
            if (reg.matches(username)) {
                performADA()

            } else {
                // Blank usernames are rejected before the password is checked; any password
                // shorter than five characters, such as "abcd", is rejected next.
                if (username.isBlank()) {
                    Toast.makeText(this, "Please enter valid username", Toast.LENGTH_SHORT).show()
                } else if (password.length < 5) {
                    Toast.makeText(this, "Please enter valid password", Toast.LENGTH_SHORT).show()
                } else {
                    // toMD5 returns a nullable hash; when it is null no request is sent and only a
                    // toast appears.
                    val md5 = password.toMD5()
                    if (md5 != null) {
                        performLogin(username, md5)
                    } else {
                        Toast.makeText(this, "There was some error please try again", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // This button always starts the token flow and ignores whatever is typed in the fields.
        findViewById<View>(R.id.btnElvavoLogin).setOnClickListener {
            performADA()
        }

        // If the permission is already held, the last location is fetched now. Otherwise the fetch
        // is repeated in onRequestPermissionsResult once the user answers.
        if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location>{
                override fun onComplete(it: Task<Location>) {
                    // A failed task, or a successful one with no cached fix, leaves
                    // currentLocation null, and getLocationData then returns empty defaults.
                    currentLocation = if (it.isSuccessful) it.result else null
                }
            })
        } else {
            requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "Need Permission to access current location")
        }


        // Runs on every creation of the screen, after the location request has been started.
        this.clearAppData()
        this.clearAppCache()
    }




    /**
     * Written only by the lastLocation callbacks and read only by getLocationData; it stays null
     * until a callback delivers a fix.
     */
    private var currentLocation: Location? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled. The permission is checked again directly instead of
        // reading grantResults.
        when(requestCode) {
            1 -> {
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                    fusedLocationProviderClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location>{
                        override fun onComplete(it: Task<Location>) {
                            currentLocation = if (it.isSuccessful) it.result else null
                        }
                    })
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so stored CF
        // credentials log in automatically before the user touches anything.
        testForCFCredentials()
    }

    /**
     * Turns the last known location into string coordinates plus a "locality, adminArea" label.
     * Locality "Pune" with adminArea "Maharashtra" gives "Pune, Maharashtra"; a locality alone
     * gives "Pune"; no locality gives "" even when an admin area is known. With no location at
     * all, the default LocationData() is returned.
     */
    private fun getLocationData(): LocationData {
        currentLocation?.let {
            return try {
                val geocoder = Geocoder(this)
                val lat = it.latitude
                val lon = it.longitude
                // Asks for at most one address. An empty list leaves addr null and the label
                // empty; a null list throws inside the try and lands in the generic catch.
                val addresses = geocoder.getFromLocation(lat, lon, 1)

                val addr = addresses.firstOrNull()
                val location = when {
                    addr?.locality != null -> {
                        val city = addr.adminArea?.let { ", $it" } ?: ""
                        addr.locality + city
                    }
                    else -> ""
                }
                // Coordinates are sent as strings via toString, so a latitude of 18.52 becomes
                // "18.52".
                LocationData(lat = lat.toString(), lon = lon.toString(), location = location)
            } catch (e: IOException) {
                // Either catch logs the message and returns the default LocationData, so a
                // geocoder failure never stops the login.
                Log.d(getTAG(), "Geocoder: ${e.message}"); LocationData()
            } catch (e: Exception){
                Log.d(getTAG(), "Geocoder: ${e.message}"); LocationData()
            }
        }
        return LocationData()
    }


    /**
     * password here is already the MD5 hash built in the click handler, not the typed text.
     */
    fun performLogin(userName: String, password: String) {
        val loginRequest = LoginRequest(
            LRequest(
                userName,
                password
            )
        )
        pd.show()
        ElvavoClient.api.loginUser(loginRequest).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
                try {
                    // The dismissal is posted to the main looper, so it runs after this callback
                    // returns rather than at this point.
                    Handler(Looper.getMainLooper()).post {
                        pd.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                }
                Log.e(this@LoginActivity.getTAG(), t?.message ?: "Something went wrong")
                Toast.makeText(this@LoginActivity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
                try {
                    Handler(Looper.getMainLooper()).post {
                        pd.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                }
                val body = response?.body()
                // Only a status of exactly "1" counts as success. A missing body or any other
                // status shows the server's message, or a generic fallback when there is none.
                if (body != null && body.response?.status == "1") {
                    Preferences(this@LoginActivity).saveLoginResponse(body)
                    startActivity(Intent(this@LoginActivity, AbstractSplashActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the splash
                        // screen cannot return to login.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                    finish()
                } else {
                    val mes = response?.body()?.response?.message ?: "Something went wrong"
                    Toast.makeText(this@LoginActivity, mes, Toast.LENGTH_SHORT).show()
                }


                // The version check runs whether or not the login succeeded, as long as the body
                // carries a version.
                val versionResponse = body?.response?.version
                if (versionResponse != null) {
                    MyApp.app?.updateVersion(this@LoginActivity, versionResponse)
                }
            }
        })
    }

    /**
     * Clears session cookies and the ADAL token cache before each attempt, so acquireToken cannot
     * reuse tokens or cookies from an earlier sign-in.
     */
    fun performADA() {
        CookieSyncManager.createInstance(this.applicationContext)
        CookieManager.getInstance().removeSessionCookies {  }
        CookieSyncManager.getInstance().sync()

        // The third argument turns on ADAL authority validation for the given authority.
        authContext = AuthenticationContext(this, "https://login.microsoftonline.com/YOUR_TENANT_ID", true)

        authContext?.cache?.removeAll()
        val correlation = ""
        // A correlation id is attached only when the string is non-blank; UUID.fromString throws
        // for text that is not a UUID.
        if (correlation.trim().length > 0) {
            authContext?.requestCorrelationId = UUID.fromString(correlation)
        }

        pd.show()

        // acquireToken opens the interactive sign-in. Its callback fires only after
        // onActivityResult passes the result back to this same authContext.
        authContext?.acquireToken(
            this,
            "http://cqa.example/",
            "YOUR_CLIENT_ID",
            "com.example.qa://app.example",
            "",
            "nux=1&",
            object : AuthenticationCallback<AuthenticationResult> {
                override fun onError(exc: Exception?) {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d(this@LoginActivity.getTAG(), "Exception(On Error): ${e.localizedMessage}")
                    }

                    Toast.makeText(this@LoginActivity, "Error: ${exc?.localizedMessage ?: "Something went wrong"}", Toast.LENGTH_SHORT).show()
                    Log.d(this@LoginActivity.getTAG(), Gson().toJson(exc))
                }

                // On success, the account's displayableId becomes the email used for the country
                // lookup; a null result only shows a toast.
                override fun onSuccess(result: AuthenticationResult?) {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d(this@LoginActivity.getTAG(), "Exception(On Success): ${e.localizedMessage}")
                    }

                    result?.let {
                        Log.d(this@LoginActivity.getTAG(), "Authentication succeeded")
                        // userInfo is read without a null check before displayableId is taken from
                        // it.
                        val user = it.userInfo
                        val userName = user.displayableId
                        getUserCountry(it, userName)
                    } ?: Toast.makeText(this@LoginActivity, "Authentication failed", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Shows the dialog through runOnUiThread because it can be called from the ADAL callback. It
     * then branches on the country response to either build an ADARequest for doAdaLogin or stop
     * with a toast.
     */
    fun getUserCountry(result: AuthenticationResult, email: String) {
        runOnUiThread {
            pd.show()
        }
        ElvavoClient.api.getUserCountry(USER_COUNTRY_URL, email).enqueue(object : Callback<GetUserCountryResponse> {
                override fun onFailure(call: Call<GetUserCountryResponse>, t: Throwable) {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    Toast.makeText(this@LoginActivity, "There was some error....", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<GetUserCountryResponse>,
                    response: Response<GetUserCountryResponse>
                ) {
                    val country = response.body()
                    country?.let { it ->
                        when{
                            // A returned country goes into the request together with the access
                            // token, the given name, the email and the geocoded location.
                            it.country != null -> {
                                val str = result.accessToken
                                val userInfo = result.userInfo
                                val userName = userInfo.givenName


                                val locationData = getLocationData()

                                val adarequest = ADARequest(
                                    Login(
                                        adAuthToken= str,
                                        name = userName,
                                        username= email,
                                        lat= locationData.lat,
                                        lon= locationData.lon,
                                        location= locationData.location,
                                        countryName= it.country
                                    )
                                )
                                doAdaLogin(adarequest, email)
                            }
                            // With no country but a message of "success", the same request is
                            // built with countryName "INDIA". For example, {country: null,
                            // message: "success"} leads to doAdaLogin with "INDIA".
                            it.country == null && it.message == "success" -> {

                                val r = GetUserCountryResponse(
                                    "INDIA",
                                    "success"
                                )
                                val str = result.accessToken
                                val userInfo = result.userInfo
                                val userName = userInfo.givenName
                                val locationData = getLocationData()

                                val adarequest = ADARequest(
                                    Login(
                                        adAuthToken= str,
                                        name = userName,
                                        username= email,
                                        lat= locationData.lat,
                                        lon= locationData.lon,
                                        location= locationData.location,
                                        countryName= r.country
                                    )
                                )
                                doAdaLogin(adarequest, email)
                            }
                            else -> {
                                // Any other case stops here with no login request, for example a
                                // null country with a message other than "success".
                                runOnUiThread {
                                    pd.dismiss()
                                }
                                Toast.makeText(this@LoginActivity, "Country details couldn't be retrieved", Toast.LENGTH_LONG).show()
                            }
                        }
                    }?: run {
                        // Reached when body() is null, as Retrofit returns for non-2xx responses,
                        // so the user only sees a toast.
                        runOnUiThread {
                            pd.dismiss()
                        }
                        Toast.makeText(this@LoginActivity, "There was some error....", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes sign-in results to ADAL; without this the acquireToken callbacks in performADA
        // would never fire.
        authContext?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dismisses the current dialog and swaps in a fresh one that is already showing. It then sends
     * the request as a JSON string through adaLogin.
     */
    fun doAdaLogin(adaRequest: ADARequest, email: String) {
        pd.dismiss()
        pd = ProgressDialog(this, R.style.ProgressDialogTheme).apply {
            setTitle("Loading")
            setMessage("Please wait...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        val req = adaRequest.toJson()
        ElvavoClient.api.adaLogin(adaRequest.toJson()).enqueue(object : Callback<ADAResponse> {
            override fun onFailure(call: Call<ADAResponse>?, t: Throwable?) {
                try {
                    Handler(Looper.getMainLooper()).post {
                        pd.dismiss()
                    }
                } catch (e: java.lang.Exception) {

                }
                Toast.makeText(this@LoginActivity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<ADAResponse>?, response: Response<ADAResponse>?) {
                try {
                    // Unlike the other callbacks, this one dismisses directly instead of posting
                    // to the main looper.
                    pd.dismiss()
                } catch (e: java.lang.Exception) {
                }
                val adaResponse = response?.body()
                // Uses the same rule as the password login: success is only status "1", followed
                // by saving the response and clearing the task.
                if (adaResponse != null && adaResponse.response?.status == "1") {
                    Preferences(this@LoginActivity).saveLoginResponse(adaResponse)
                    startActivity(Intent(this@LoginActivity, AbstractSplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                    finish()
                } else {
                    Toast.makeText(this@LoginActivity, "Error: ${response?.body()?.response?.message ?: "Something went wrong"}", Toast.LENGTH_SHORT).show()
                }
                val version = adaResponse?.response?.version
                // The version update runs on both success and error whenever the response carries
                // a version.
                version?.let { MyApp.app?.updateVersion(this@LoginActivity, it) }
            }
        })
    }

    
    
    /**
     * Sends a CF login only when cfUserId is stored; a missing password or user name falls back to
     * "". Success clears the stored CF credentials, so the next resume takes the normal path. A
     * failure keeps them, so each later resume tries again.
     */
    fun testForCFCredentials() {
        if (Preferences(this).cfUserId != null){
            val cfUserId = Preferences(this).cfUserId!!
            val cfUserPasswd = Preferences(this).cfUserPasswd ?: ""
            val cfUserName = Preferences(this).cfUserName ?: ""
            val req = LoginRequest(
                LRequest(
                    cfUserId,
                    cfUserPasswd,
                    cfUserName
                )
            ).toJson()
            Log.d(getTAG(), "CF login request")

            // pd is already set here because onCreate always runs before the first onResume.
            pd.dismiss()
            pd = ProgressDialog(this, R.style.ProgressDialogTheme).apply {
                setTitle("Loading")
                setMessage("Please wait...")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
            CFClient.api.cf_login(req).enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    Toast.makeText(this@LoginActivity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    val body = response?.body()
                    if (body != null && body.response?.status == "1") {
                        // The CF credentials are cleared before the login response is saved and
                        // the splash screen starts, so they are not replayed on a later resume.
                        Preferences(this@LoginActivity).clearCFCredentials()
                        Preferences(this@LoginActivity).saveLoginResponse(body)
                        startActivity(Intent(this@LoginActivity, AbstractSplashActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                    } else {
                        val mes = response?.body()?.response?.message ?: "Something went wrong"
                        Toast.makeText(this@LoginActivity, mes, Toast.LENGTH_SHORT).show()
                    }


                    val versionResponse = body?.response?.version
                    if (versionResponse != null) {
                        MyApp.app?.updateVersion(this@LoginActivity, versionResponse)
                    }
                }
            })
        } else {
            // With no stored cfUserId nothing is sent, and the screen waits for manual input.
            Log.d(getTAG(), "Normal login")
        }
    }
}
