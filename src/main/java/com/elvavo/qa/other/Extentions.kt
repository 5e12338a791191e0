/*
 * Gathers extension helpers used across the app for views, windows, permissions, keyboards,
 * dialogs, string checks, date formatting, media, files and toolbars. Most are independent
 * one-step calls. Two chains span several helpers. The Location address lookup tries the device
 * Geocoder first and falls back to the network overload of getAddress. Clearing user data wipes
 * preferences and three databases, then the files and cache directories through the recursive
 * delete helper. Several helpers run on AsyncTask's background executor and call their callbacks
 * there, not on the main thread.
 */
package com.elvavo.qa.other

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.network.GecoderClient
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.product_review.database.PRDatabase

import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs f once, after the first layout pass that gives the view a positive width and height; the
 * listener removes itself before calling f, so later layouts do not call it again.
 */
fun <T: View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if(this@afterMeasured.measuredWidth > 0 && this@afterMeasured.measuredHeight > 0){
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun AppCompatActivity.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * When the system says a rationale should be shown, only the toast appears and no request is made;
 * otherwise the result arrives in the activity's permission callback under requestCode.
 */
fun AppCompatActivity.requestPermission(permission: String, message: String, requestCode: Int = 1) {
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}

fun AppCompatActivity.setOrientation() {
    requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Sets FLAG_NOT_TOUCHABLE so the window ignores all touches until enableUserInteraction clears the
 * same flag.
 */
fun Window.disableUserInteraction() {
    this.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun Window.enableUserInteraction() {
    this.clearFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

/**
 * Yields, for example, "DEBUG_TAG MainActivity" for an activity of that class.
 */
fun AppCompatActivity.getTAG(): String {
    return "DEBUG_TAG ${this::class.java.simpleName}"
}

fun String.isNotAlphaNumeric(): Boolean {
    return !this.isAlphaNumeric()
}

/**
 * Accepts only ASCII letters, digits and spaces; because of the star, an empty string passes too.
 */
fun String.isAlphaNumeric(): Boolean {
    val ALPHA_NUMERIC_STRING = "[a-zA-Z0-9 ]*"
    return this.matches(ALPHA_NUMERIC_STRING.toRegex())
}

fun String.validateAlphanumericAndSpecialChars(): Boolean {
    return this.matches(Regex("[a-zA-Z0-9_ \\W\\d]*"))
}

/**
 * \W excludes the underscore, so "12 Main St., #4" passes while "a_b" fails; an empty string
 * passes.
 */
fun String.validateForAddress(): Boolean {
    return this.matches(Regex("[a-zA-Z0-9 \\W]*"))
}

/**
 * Each cache directory is deleted together with its contents, but only when its listing is
 * non-empty.
 */
fun Context.clearAppCache() {
    this.externalCacheDir?.let { if(it.list().isNotEmpty()) it.deleteRecursively() }
    this.cacheDir?.let { if(it.list().isNotEmpty()) it.deleteRecursively() }
}

fun Context.clearAppData() {
    this.getExternalFilesDir(null)?.let { if(it.list().isNotEmpty()) it.deleteRecursively()  }
    this.filesDir?.let { if(it.list().isNotEmpty()) it.deleteRecursively() }
}

/**
 * Deletes children depth-first before the entry itself, because a directory can only be removed
 * once it is empty; a missing path does nothing.
 */
fun File.deleteRecursively() {
    if(this.exists()){
        if (this.isDirectory){
            Log.d("DELETE", "Directory: ${this.name}")
            list().forEach { File(this,it).deleteRecursively() }
        }
        else {
            Log.d("DELETE", "File: ${this.name}")
        }
        this.delete()
    }
}

/**
 * Fixed log tag shared by the address, video frame and other logging helpers in this file.
 */
private fun getTagString(): String {
    return "Extentions"
}

/**
 * The steps run in order: preferences, then the three databases, then files and cache. An
 * exception in any step stops the rest, and complete is then never called. complete runs on the
 * AsyncTask background thread, so UI work inside it must be posted to the main thread.
 */
fun AppCompatActivity.clearUserData(complete: () -> Unit) {
    AsyncTask.execute {
        Preferences(this).clearPrefs()
        AppDatabase.shared(this).entryDao().deleteAll()
        AppDatabase.shared(this).entryDao().deleteAllMedias()
        AppDatabase.shared(this).channelDao().deleteAll()
        AppDatabase.shared(this).categoryDao().deleteAll()

        //CounterFeit
        CFDatabase.getShared(this).cfDao().deleteAll()
        CFDatabase.getShared(this).mediaDao().deleteAll()
        CFDatabase.getShared(this).brandDao().deleteAll()
        CFDatabase.getShared(this).unitsDao().deleteAll()
        CFDatabase.getShared(this).reasonDao().deleteAll()

        //Product Review
        PRDatabase.getShared(this).pRDao().deleteAll()
        PRDatabase.getShared(this).feedbackDao().deleteAll()
        PRDatabase.getShared(this).parameterVarientsDao().deleteAll()
        PRDatabase.getShared(this).mediaDao().deleteAll()

        clearAppData()
        clearAppCache()

        complete()
    }
}

/**
 * Closes the soft keyboard for whatever window the given view is attached to, using that view's
 * window token.
 */
fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Context.getSupportString(resId: Int): String {
    return getString(resId)
}

fun Context.getSupportColor(colorResId: Int): Int {
    return resources.getColor(colorResId)
}

fun String.isDecimal(): Boolean {
    // A whole number or a decimal number: "5", "35" and "45.50" pass, "5g" and "3.5.5" fail.
    return matches("[0-9]+(\\.[0-9]+)?".toRegex())
}

fun String.isNotDecimal(): Boolean {
    return !isDecimal()
}

/**
 * Accepts up to two digits after the separator and strips a trailing point. "12." becomes "12",
 * "12.5" stays as it is, and "12.345" fails the pattern and gives "".
 */
fun String.correctDecimal(): String {
    val regex = "[0-9]+.?[0-9]{0,2}".toRegex()
    if(this.matches(regex)) {
        // Drop a trailing decimal point
        return if (this.contains(".", true) && this.split(".").last().isEmpty())
            this.substring(0, this.length - 1)
        else
            this
    }
    return ""
}

fun String.isValidBatchNumber(): Boolean {
    // True when at least one ASCII letter or digit appears anywhere, so "--A7--" passes and "---"
    // fails.
    val pattern_batch = Pattern.compile("^.*[a-zA-Z0-9]+.*$")
    return pattern_batch.matcher(this).matches()
}

/**
 * The string must be epoch milliseconds. It is formatted in the default time zone and locale, and
 * a non-numeric input gives "".
 */
fun String.millisToSlashDate(): String {
    return try {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        sdf.format(Date(this.toLong()))
    }catch (e: Exception){
        ""
    }
}

/**
 * The month abbreviation follows the default locale, since the output format has none set.
 */
fun String.millisToDayMonthName(): String {
    return try {
        val sdf = SimpleDateFormat("dd MMM yyyy")
        sdf.format(Date(this.toLong()))
    }catch (e: Exception){
        ""
    }
}

/**
 * The input is parsed leniently from its start. "2021-05-04T10:00" gives "04/05/2021" because
 * trailing text is ignored, and "2021-13-01" rolls over to "01/01/2022". Unparseable text gives
 * "".
 */
fun String.isoToSlashDate(): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val date: Date = inputFormat.parse(this)
        outputFormat.format(date)
    }catch (e: Exception){
        ""
    }
}

fun String.millisToIsoDate(): String {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.format(Date(this.toLong()))
    }catch (e: Exception){
        ""
    }
}

fun String.isoToDayMonthName(): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM yyyy")
        val date: Date = inputFormat.parse(this)
        outputFormat.format(date)
    }catch (e: Exception){
        ""
    }
}

/**
 * When the Geocoder finds addresses, complete runs synchronously and the chosen address is also
 * returned. An empty list or an exception returns null at once, and complete is called later from
 * the network lookup on a background thread. Callers that need every case should use the callback.
 */
fun Location.getAddress(context: Context, complete: (Address?) -> Unit = {}): Address? {
    var geocoder = Geocoder(context, Locale.getDefault())
    return try {
        val list = geocoder.getFromLocation(latitude, longitude, 5)
        if(list.isNotEmpty()) {

            val address = GecoderClient.getFromList(list)
            complete(address)
            address
        }
        else {
            getAddress(latitude,longitude) { complete(it) }
            null
        }
    }catch (e: Exception){
        Log.d(getTagString(), "Exception ${e.message}")
        getAddress(latitude,longitude) { complete(it) }
        null
    }
}

/**
 * Sends a GET to the Geocoding web service off the main thread. The body is handed to
 * GecoderClient.getFromResp, and any exception, network or parsing, reports null.
 */
fun getAddress(lat: Double, lon: Double, complete: (Address?) -> Unit) {
    val url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=${lat},${lon}&key=YOUR_MAPS_API_KEY"
    val client = OkHttpClient()
    val request = Request.Builder()
        .url(url)
        .get()
        .addHeader("Cache-Control", "no-cache")
        .build()

    AsyncTask.execute {
        try {
            val response = client.newCall(request).execute()
            val result = response.body()?.string()
            val address = GecoderClient.getFromResp(result)
            complete(address)
        }catch (e: Exception) {
            Log.d(getTagString(), "UnknownHostException: ${e.message}")
            complete(null)
        }
    }
}

/**
 * The digest is read as a positive BigInteger, which drops leading zero bytes. "%032x" pads it
 * back to 32 hex digits. The result is null only when MD5 is unavailable.
 */
fun String.toMD5(): String? {
    var md5: String? = null
    try {
        //Create MessageDigest object for MD5
        val digest = MessageDigest.getInstance("MD5")

        //Update input string in message digest
        digest.update(toByteArray())

        //Converts message digest value in base 16 (hex)
        md5 = String.format("%032x", BigInteger(1, digest.digest()))
    } catch (e: NoSuchAlgorithmException) {
        Log.e("String", "toMD5: ${e.message}Reason: ${e.cause}")
    }

    return md5
}

/**
 * The dialog cannot be cancelled by back or by tapping outside, so only its buttons close it.
 * Without the negative button, the positive one is the only way out. Each callback runs before the
 * dismiss.
 */
fun Context.showConfirmationAlert(showTitle: Boolean = true, title: String = "", message: String, showNegativeBtn: Boolean = true, positiveBtnText: String = "Yes", negativeBtnText: String = "No", onPositiveBtnClick: () -> Unit = {}, onNegativeBtnClick: () -> Unit = {}) {
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
    if(showTitle) dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.setPositiveButton(positiveBtnText,DialogInterface.OnClickListener { dialog, which ->
        onPositiveBtnClick()
        dialog.dismiss()
    })
    if(showNegativeBtn) {
        dialog.setNegativeButton(negativeBtnText,DialogInterface.OnClickListener { dialog, which ->
            onNegativeBtnClick()
            dialog.dismiss()
        })
    }
    val alertDialog: AlertDialog = dialog.create()
    alertDialog.setCancelable(false)
    alertDialog.show()
}

/**
 * complete is called exactly once, from finally. If the source fails, the retriever is released
 * and set to null in catch, so complete gets null and the second release is skipped.
 */
fun Uri.retriveVideoFrameFromVideo(complete: (Bitmap?) -> Unit = {}) {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever?.setDataSource(this.toString(), emptyMap())
        Log.d(getTagString(), "Success")
    }catch (e: Exception) {
        Log.d(getTagString(), "Exception in retriveVideoFrameFromVideo ${e.message}")
        mediaMetadataRetriever?.release()
        mediaMetadataRetriever = null
    } finally {
        complete(mediaMetadataRetriever?.frameAtTime)
        mediaMetadataRetriever?.release()
    }

}

/**
 * Drawables without an intrinsic size report a value of zero or less, so a 1x1 bitmap is used;
 * drawing also resets the drawable's bounds to the bitmap size.
 */
fun Drawable.getBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    val bitmap = Bitmap.createBitmap(
        if (this.intrinsicWidth > 0) this.intrinsicWidth else 1,
        if (this.intrinsicHeight > 0) this.intrinsicHeight else 1,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)

    return bitmap
}

/**
 * Counts the bytes by reading the whole file at the URI's path into memory. A path that names no
 * readable file yields 0.
 */
fun Uri.getFileSize() : Long {
    return try {

        val fileToRead = File(this.path)
        val inputStream: FileInputStream = fileToRead.inputStream()
        inputStream.use { it.readBytes().size.toLong() }
    } catch (e: java.lang.Exception) {
        0L
    }
}

/**
 * Collects direct children only, in index order; a group with no children gives an empty list.
 */
@SuppressLint("RestrictedApi")
fun ViewGroup.getAllChildren(): ArrayList<View> {
    return mutableListOf<View>().apply { for(int in 0..childCount-1) add(getChildAt(int)) }.toCollection(ArrayList())
}

/**
 * Inflates the whole layout without a parent and returns the detached toolbar. The cast throws if
 * the id is missing or is not a Toolbar.
 */
fun AppCompatActivity.getToolbar(layoutId: Int, id: Int): androidx.appcompat.widget.Toolbar {
    return layoutInflater.inflate(layoutId, null).findViewById(id) as androidx.appcompat.widget.Toolbar
}

/**
 * setSupportActionBar must come first so that setTitle and the up-button settings apply to this
 * toolbar.
 */
fun AppCompatActivity.setupToolbar(toolbar: androidx.appcompat.widget.Toolbar?, title: String, backEnabled: Boolean = true) {
    setSupportActionBar(toolbar)
    setTitle(title)
    if(supportActionBar != null && backEnabled) {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
}

/**
 * Sends an empty FCM token for the stored user; a missing user id or auth token is sent as "".
 */
fun AppCompatActivity.tokenClear(complete: (String?) -> Unit = {}) {
    NetworkHelper.updateFCMToken(Preferences(this).userId ?: "", Preferences(this).authToken ?: "", "") { complete(it) }
}

/**
 * Sums file sizes across all media; a null URI or an unreadable file adds 0, and an empty
 * collection gives 0.
 */
fun Collection<MediaModel>.totalSize() : Long {
    var size = 0L
    for(mMedia in this) {
        size += mMedia.mediaUri?.getFileSize() ?: 0L
    }
    return size
}
