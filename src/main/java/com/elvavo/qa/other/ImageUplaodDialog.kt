/*
 * Shows a progress dialog that the back key cannot close while one uploader sends stored media,
 * and handles retries and the screen that follows. onCreate picks the uploader from the
 * constructor data, counts the media in the matching database on a background task, and starts the
 * upload. Each per-item callback updates currProgress and the failed set, then calls
 * updateProgress. updateProgress does one of three things: it shows progress, calls finish once
 * every item has succeeded, or arms the retry button. The button's tag picks what a press does: 0
 * re-sends failed items, 2 re-runs finish, and 1 closes the dialog.
 */
package com.elvavo.qa.other

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavo.qa.R
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.ViewOtherSections.VisitOtherSectionsActivity
import com.elvavo.qa.activities.SuccessActivity
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.network.CFImageUpload
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.network.ImageUpload
import com.elvavo.qa.network.PRImageUpload
import com.elvavo.qa.product_review.database.PRDatabase


private const val TAG = "ImageUplaodDialog"


class ImageUplaodDialog: Dialog {

    /**
     * After onCreate at most one of the three uploaders is non-null, so the calls on the others in
     * finish and doRetry do nothing.
     */
    var miUploader : ImageUpload? = null
    var cfUploader : CFImageUpload? = null
    /**
     * Counts items reported as uploaded and is not reset by doRetry, so later successes add to it.
     */
    var currProgress = 0
    var keyId = 0L;
    var dataId = ""
    var fromProductReview = false
    private val miDataId: String
    /**
     * A non-null entryId selects the ImageUpload path in onCreate; the second constructor always
     * passes null.
     */
    private val entryId: String?
    private val refId: String

    /**
     * Stays 1 until the background count in onCreate replaces it.
     */
    var maxValue = 1
    /**
     * Indexes whose last attempt failed; a later success for the same index removes it.
     */
    var failed : Set<Long> = emptySet()
    var prUploader: PRImageUpload? = null
    var retryCount = 3;
    constructor(
        context: Context,
        miDataId: String, entryId: String?, refId: String,
    ) : super(context, R.style.CustomDialogTheme) {
        this.miDataId = miDataId
        this.entryId = entryId
        this.refId = refId
    }

    /**
     * Used when there is no entryId: refId is "0", and miDataId is also kept as dataId for the PR
     * and CF uploaders.
     */
    constructor(
        context: Context,
        keyId: Long,
        miDataId: String,
        fromProductReview : Boolean = false,
    ) : this(context, miDataId, null, "0") {
        this.keyId = keyId;
        this.dataId = miDataId
        this.fromProductReview = fromProductReview
    }
    /**
     * Registers completion handlers on whichever uploader exists. A String result is an error
     * message: it is shown, and enableRetry(2) makes the next press call finish again. Any other
     * result counts as success and opens the next screen before the dialog closes.
     */
    private fun finish() {
        miUploader?.doneScript {
            if (it is String) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                val current =  findViewById<ProgressBar>(R.id.pbProgress).progress
                updateProgressText("$current/${maxValue}", it)
                enableRetry(2)
            } else {
                val intent = Intent(context, SuccessActivity::class.java)
                context.startActivity(intent)
                dismiss()
            }
        }

        cfUploader?.doneScript {
            if (it is String) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                val current =  findViewById<ProgressBar>(R.id.pbProgress).progress
                updateProgressText("$current/${maxValue}", it)
                enableRetry(2)
            } else {
                val intent = Intent(context, SuccessActivity::class.java)
                // This uploader is only created when entryId is null, so the extra is true here.
                intent.putExtra("IS_CF",entryId==null);
                context.startActivity(intent)
                dismiss()
            }
        }
        prUploader?.doneScript {
            if (it is String) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                val current =  findViewById<ProgressBar>(R.id.pbProgress).progress
                updateProgressText("$current/${maxValue}", it)
                enableRetry(2)
            } else {
                openFeedbackDialog()
                dismiss()
            }
        }

    }
    /**
     * Non-cancelable follow-up after a product review upload. The close button dismisses it and
     * returns to HomeActivity, clearing activities above it, while the other button opens
     * VisitOtherSectionsActivity and leaves the dialog open.
     */
    private fun openFeedbackDialog() {
        // Inflate the layout of the dialog
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val dialogLayout: View = inflater.inflate(R.layout.custom_dialog_feedback, null)
        builder.setView(dialogLayout)

        builder.setCancelable(false)

        val b = builder.create()


        val btnClose = dialogLayout.findViewById<ImageView>(R.id.closeButton)
        btnClose.setOnClickListener {
            b.dismiss()
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        val btnNext = dialogLayout.findViewById<ConstraintLayout>(R.id.viewOtherSectionsBtn)
        btnNext.setOnClickListener {
            val intent = Intent(context, VisitOtherSectionsActivity::class.java)
            context.startActivity(intent)
        }

        if (b.window == null) {
            throw NullPointerException()
        }
        b.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        b.show()
    }
    /**
     * Treats every item not in failed as done. For example, with maxValue 5 and two failures the
     * bar resets to 3/5, failed is emptied and the active uploader re-sends.
     */
    fun doRetry() {
        val curr = maxValue - failed.size
        failed = emptySet()
        updateProgress(if (curr > 0) curr else 0)
        miUploader?.retryUpload()

        cfUploader?.retryUpload()
        prUploader?.retryUpload()
    }

    /**
     * Each call uses up one retry. With retryCount starting at 3, the first two calls show the
     * retry text with the given tag, and the third switches to the retry-later mode, where a press
     * closes the dialog.
     */
    fun enableRetry(tag: Int) {
        findViewById<Button>(R.id.btnRetry).isEnabled = true
        retryCount--
        if (retryCount <= 0) {
            enableRetryLater()
        }else{
            findViewById<Button>(R.id.btnRetry).tag = tag
            findViewById<Button>(R.id.btnRetry).text = context.resources.getString(R.string.retry)
        }
    }
    fun enableRetryLater(){
        findViewById<Button>(R.id.btnRetry).isEnabled = true
        findViewById<Button>(R.id.btnRetry).tag = 1
        findViewById<Button>(R.id.btnRetry).text = context.resources.getString(R.string.retry_later)
    }

    /**
     * Left empty so the back key cannot close the dialog during an upload.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_layout)

        // Tag 0 makes a press re-send failed items; enableRetry and enableRetryLater change it to
        // 2 or 1.
        findViewById<Button>(R.id.btnRetry).tag = 0
        findViewById<Button>(R.id.btnRetry).setOnClickListener {
            val temp = findViewById<ProgressBar>(R.id.pbProgress).progress
            updateProgressText("$temp/$maxValue", context.resources.getString(R.string.uploading))
            findViewById<Button>(R.id.btnRetry).isEnabled = false
            if (findViewById<Button>(R.id.btnRetry).tag == 1) {
                dismiss()
            } else if (findViewById<Button>(R.id.btnRetry).tag == 2) {
                finish()
            } else {
                doRetry()
            }
        }

        // Chosen in this order: an entryId means ImageUpload, otherwise fromProductReview means
        // PRImageUpload, otherwise CFImageUpload. Each uploader gets the same progress callback.
        if (entryId != null) {
            miUploader = ImageUpload(
                context,
                miDataId,
                entryId!!,
                refId
            ) { state, index ->
                if (state) {
                    // A success also drops the index from failed, so an item that succeeds on
                    // retry no longer counts as failed.
                    currProgress++
                    failed = failed - index
                } else {
                    failed += index
                    Log.d("ImageUplaodDialog", "Failed Array: " + failed.toString())
                }
                updateProgress(currProgress)
            }
            cfUploader = null
            prUploader = null
        } else {
            if (fromProductReview) {
                prUploader = PRImageUpload(
                    context,
                    dataId,
                    this.keyId.toString()
                ) { state, index ->
                    if (state) {
                        currProgress++
                        failed = failed - index
                    } else {
                        failed += index
                        Log.d("ImageUplaodDialog", "Failed Array: " + failed.toString())
                    }
                    updateProgress(currProgress)
                };
                cfUploader = null
            }
            else {
                    cfUploader = CFImageUpload(context,dataId, keyId.toString()){ state, index ->
                        if (state) {
                            currProgress++
                            failed = failed - index
                        } else {
                            failed += index
                            Log.d("ImageUplaodDialog", "Failed Array: " + failed.toString())
                        }
                        updateProgress(currProgress)
                    }
                    prUploader = null
            }
            miUploader = null
        }

        // The count is a database query, so it runs on a background task, and uploads start only
        // after maxValue holds the real total.
        AsyncTask.execute {
            maxValue = when {
                entryId != null -> AppDatabase.shared(context).entryDao().mediaCount(entryId!!)
                fromProductReview -> PRDatabase.getShared(context).mediaDao().mediaCount(keyId.toString())
                else -> {
                    CFDatabase.getShared(context).mediaDao().mediaCount(keyId.toString())
                }
            }
            findViewById<ProgressBar>(R.id.pbProgress).max = maxValue
            findViewById<ProgressBar>(R.id.pbProgress).progress = currProgress
            miUploader?.startUpload()
            cfUploader?.startUpload()
            prUploader?.startUpload()
            updateProgressText("$currProgress/$maxValue", context.resources.getString(R.string.uploading))
        }

    }

    fun updateProgress(it: Int) {
        // Progress is shown while done plus failed stays below the total, finish runs when every
        // item has succeeded, and otherwise a failure arms retry. For example, with maxValue 4, 2
        // done and 1 failed gives 3 < 4; one more failure makes 2 + 2 = 4, so retry is enabled.
        if (it < maxValue && failed.size + it < maxValue) {
            findViewById<ProgressBar>(R.id.pbProgress).progress = it
            Log.d("ImageUplaodDialog", "updateProgress: $it max: $maxValue")
            updateProgressText("$it/$maxValue", context.resources.getString(R.string.uploading))
        } else if (it == maxValue) {
            findViewById<ProgressBar>(R.id.pbProgress).progress = it
            updateProgressText("$it/$maxValue", context.resources.getString(R.string.finishing_upload))
            Log.d("ImageUplaodDialog", "updateProgress: $it max: $maxValue")
            finish()
        } else if (failed.isNotEmpty()) {
            enableRetry(0)
            Log.d("ImageUplaodDialog", "Failed array $failed")
        }

    }

    /**
     * Posts to the main thread so that background callers, such as the counting task, can use it.
     */
    fun updateProgressText(text: String,uploadText: String) {
        Handler(Looper.getMainLooper()).post {
            findViewById<TextView>(R.id.tvProgress).text = text
            findViewById<TextView>(R.id.tvUploadText).text = uploadText
        }
    }
}
