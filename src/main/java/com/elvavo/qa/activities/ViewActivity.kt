/*
 * Displays one stored entry read-only and lets the user fetch, open and share its PDF report.
 * onCreate takes the Entry from the launching intent and wraps it in an EntryModel, whose callback
 * feeds media into a horizontal preview list; setupScreen fills the text fields. The download
 * button calls the PDF service, writes the bytes with savePDF, records the file through addPDFtoDB
 * (which swaps in a new mainEntry) and reveals the PDF row with showPDFLayout. The open and share
 * handlers then read localPDF from mainEntry at click time.
 */
package com.elvavo.qa.activities

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.Adapters.PreviewAdapter
import com.elvavo.qa.R
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.database.Entry
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.models.EntryModel
import com.elvavo.qa.network.ElvavoClientPDF
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.other.USER_TYPE_MODERATOR
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewActivity : AppCompatActivity() {

    /**
     * Starts null, is set in onCreate, and is replaced by the model DBHelper.addPDF hands back
     * after a download, so handlers must read it when clicked rather than capture it earlier.
     */
    private var mainEntry: EntryModel? = null

    /**
     * Assigned in onCreate before the EntryModel is built, because the EntryModel callback calls
     * adapter.updateData; openEditor also reads its items.
     */
    private lateinit var adapter: PreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_view)

        setOrientation()

        setupToolbar(
            findViewById<Toolbar>(R.id.toolbar5),
            "View"
        )

        // Starts empty; the real media list arrives later through adapter.updateData.
        val images: ArrayList<MediaModel> = arrayListOf()



        // Kept hidden until the EntryModel callback reports at least one media item.
        findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvImages).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter =
            PreviewAdapter(images) { openEditor(it)
            }
        findViewById<RecyclerView>(R.id.rvImages).addItemDecoration(
            HorizontalSpacing(
                20
            )
        )
        findViewById<RecyclerView>(R.id.rvImages).adapter = adapter

        // The launcher must put an Entry under this key; the non-null cast throws if the extra is
        // missing or of another type.
        val _entry = intent.extras?.get("VIEWOREDIT_ROWDATA") as Entry

        mainEntry = EntryModel(
            _entry, AppDatabase.shared(this).entryDao()
        ) {

            // Clears uploaded and uploading on each media object in place, so the preview list
            // starts with both flags false whatever state they were stored with.
            val list = it.medias.map {
                it.uploaded = false
                it.uploading = false
                it
            }

            // View changes are posted to the UI thread whichever thread the callback runs on; an
            // empty list keeps the strip hidden, otherwise it is shown and refilled.
            runOnUiThread {
                findViewById<RecyclerView>(R.id.rvImages).visibility =
                    if (list.isEmpty()) View.GONE
                    else View.VISIBLE
                adapter.updateData(ArrayList(list))
            }


        }

        // mainEntry was assigned just above, so the !! cannot fail here.
        setupScreen(mainEntry!!.entry)

        findViewById<Button>(R.id.btnDownload).setOnClickListener {
            val pdfLink = mainEntry?.entry?.pdfLink
            val localPDF = mainEntry?.entry?.localPDF

            // Counts as downloaded only when both pdfLink and localPDF are non-blank and the local
            // file exists; the row is then shown with the full link as its label, with no new
            // request.
            if(isFileDownloaded(pdfLink, localPDF)) {
                showPDFLayout( pdfLink ?: "report.pdf")
                Toast.makeText(this, "PDF is downloaded",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Also reached when localPDF is set but pdfLink is blank, because isFileDownloaded
            // returned false for that case.
            if (pdfLink.isNullOrBlank()) {
                Toast.makeText(this, "PDF not available for this entry",
                    Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Neither back nor an outside touch closes it; both Retrofit callbacks dismiss it, so
            // it stays up until the request ends.
            val progressDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
            progressDialog.setMessage("Downloading PDF")
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()

            Toast.makeText(this, "PDF download started", Toast.LENGTH_SHORT).show()

            // The last segment of the link becomes the file name. savePDF refuses any name that resolves
            // outside the documents folder, for example "../x.pdf".
            val fileName = pdfLink.substringAfterLast('/')

            // Retrofit delivers these callbacks on the Android main thread, so views and Toasts
            // are used directly. For a link ending in "files/r1.pdf", the saved file and the row
            // label are "r1.pdf".
            ElvavoClientPDF.api.downloadPDF(pdfLink).enqueue(object  : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                    progressDialog.dismiss()

                    val body = response?.body()
                    // A missing body and a non-2xx status both end in "Download failed".
                    if( body != null && response?.isSuccessful == true) {


                        // bytes() reads the whole response into memory; savePDF returns null on a
                        // rejected name or any exception.
                        val uri = savePDF(body.bytes(), fileName)
                        if( uri != null) {
                            // Records the file so later open and share clicks can find it through
                            // mainEntry.
                            addPDFtoDB(uri)
                            showPDFLayout(fileName)
                            // The Toasts in these branches are only built; the show() after the
                            // outer else displays whichever one the branches produce.
                            Toast.makeText(this@ViewActivity, "PDF download completed",
                                Toast.LENGTH_SHORT)
                        } else {
                            Toast.makeText(this@ViewActivity, "Download failed", Toast.LENGTH_SHORT)


                        }
                    } else {
                        Toast.makeText(this@ViewActivity, "Download failed", Toast.LENGTH_SHORT)


                    }.show()
                }

                // Covers network and conversion failures; the progress dialog is dismissed here as
                // well.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    Toast.makeText(this@ViewActivity, "Something went wrong, please check your Internet connection",
                        Toast.LENGTH_SHORT).show()
                    Log.d(this@ViewActivity.getTAG(), "onFailure ${t?.localizedMessage ?: "Something went wrong"}")
                    progressDialog.dismiss()
                }
            })

        }

        findViewById<TextView>(R.id.tvPDFName).setOnClickListener {
            val localPDF = mainEntry?.entry?.localPDF

            // Needs a non-blank localPDF whose file still exists; anything else falls through to
            // the error Toast.
            if( ! localPDF.isNullOrBlank() ) {
                val file = File( localPDF )
                if(file.exists()) {
                    // getUriForFile throws unless the authority matches a FileProvider declared
                    // for the app and the file lies under one of its configured paths; the content
                    // URI plus the read grant lets the chosen viewer open a file in app-private
                    // storage.
                    val uri = FileProvider.getUriForFile(this,
                        "com.elvavo.qa.fileprovider", file)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val chooser = Intent.createChooser(intent, "Open with")
                    startActivity(chooser)
                    return@setOnClickListener
                }
            }

            Toast.makeText(this, "Cannot open the report at this moment",
                Toast.LENGTH_SHORT).show()

        }

        findViewById<TextView>(R.id.tvShare).setOnClickListener {
           val localPDF = mainEntry?.entry?.localPDF

            if( ! localPDF.isNullOrBlank() ) {
                val file = File( localPDF )
                if(file.exists()) {
                    val uri = FileProvider.getUriForFile(this,
                        "com.elvavo.qa.fileprovider", file)
                    // Same checks as opening, but the file is sent as an attachment stream with a
                    // subject; the read grant lets the receiving app read the content URI.
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "application/pdf"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Elvavo MI Report")
                    share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val chooser = Intent.createChooser(share, "Share with")
                    startActivity(chooser)
                    return@setOnClickListener
                }
            }

            Toast.makeText(this, "Cannot open the report at this moment", Toast.LENGTH_SHORT).show()

        }



        // Only hides the PDF row; the file and localPDF stay, so the download button shows the row
        // again without a new request.
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            hidePDFLayout()
        }
    }

    private fun hidePDFLayout() {
      runOnUiThread {
         // An already hidden row is left as it is.
         if( findViewById<RelativeLayout>(R.id.pdfLayout).visibility == RelativeLayout.VISIBLE) {


              findViewById<RelativeLayout>(R.id.pdfLayout).visibility = RelativeLayout.GONE

          }
      }
    }

    private fun showPDFLayout( fileName: String ) {
        // Only users whose designationId equals USER_TYPE_MODERATOR see the PDF row; for anyone
        // else this returns before touching views or scrolling.
        if(Preferences(this).designationId  != USER_TYPE_MODERATOR) return
        runOnUiThread {
            findViewById<TextView>(R.id.tvPDFName).text = fileName
            findViewById<RelativeLayout>(R.id.pdfLayout).visibility = RelativeLayout.VISIBLE
        }


        // Scroll to the bottom once the layout has been updated
        findViewById<ScrollView>(R.id.main_scroll).post {
            findViewById<ScrollView>(R.id.main_scroll).scrollTo(
                0, findViewById<ScrollView>(R.id.main_scroll).getChildAt(0).bottom
            )
        }
    }

    /**
     * pdfLink only has to be non-blank: a blank link with an existing local file still returns
     * false.
     */
    private fun isFileDownloaded( pdfLink: String?, localPDF: String?) : Boolean {
        if (!pdfLink.isNullOrBlank() && !localPDF.isNullOrBlank()) {
            return File(localPDF).exists()
        }

        return false
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupScreen(b: Entry) {

        // Rows 7 to 11, their dividers and the download button are toggled together by
        // designation.
        val hideViews = listOf(
            findViewById<RelativeLayout>(R.id.item7), findViewById<ImageView>(R.id.divider7),
            findViewById<RelativeLayout>(R.id.item8), findViewById<ImageView>(R.id.divider8),
            findViewById<RelativeLayout>(R.id.item9), findViewById<ImageView>(R.id.divider9),
            findViewById<RelativeLayout>(R.id.item10), findViewById<ImageView>(R.id.divider10),
            findViewById<RelativeLayout>(R.id.item11), findViewById<Button>(R.id.btnDownload)

        )

        // designationId 1 hides all of them; any other value shows them, then hides the download
        // button again while the entry is not submitted.
        if(Preferences(this).designationId == 1) {
            hideViews.forEach {
                it.visibility = View.GONE
            }
        } else {
            hideViews.forEach {
                it.visibility = View.VISIBLE
            }
            if( ! b.isSubmitted ) {
                findViewById<Button>(R.id.btnDownload).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.tvName).text = b.nameOfInitiator

        // With a stored channel name the text is set directly; without one, channel and category
        // names are looked up by id on a background thread, falling back to the entry's own values
        // when no row is found.
        b.channelName?.let {
            findViewById<TextView>(R.id.tvChannel).text = it
        } ?: run {
            AsyncTask.execute {
                val channelName = AppDatabase.shared(
                    this
                ).channelDao().getChannelForID(b.channel_id)?.channelName ?: b.channelName
                val categoryName = AppDatabase.shared(
                    this
                ).categoryDao().getCategoryForID(b.categoryId)?.categoryName ?: b.category
                // Views may only be touched on the UI thread
                runOnUiThread {
                    findViewById<TextView>(R.id.tvChannel).text = channelName
                    findViewById<TextView>(R.id.tvCategory).text = categoryName
                }
            }
        }
        findViewById<TextView>(R.id.tvProductName).text = b.productName

        findViewById<TextView>(R.id.tvLocation).text = b.location
        findViewById<TextView>(R.id.tvOutletName).text = b.outletName
        findViewById<TextView>(R.id.tvDoL).text = b.dateOfLaunch
        // Set at once; when the lookup above runs, its result later overwrites this text on the UI
        // thread.
        findViewById<TextView>(R.id.tvCategory).text = b.category
        findViewById<TextView>(R.id.tvSKU).text = b.sku
        findViewById<TextView>(R.id.tvToP).text = b.typeOfPack
        findViewById<TextView>(R.id.tvWhatsNew).text = b.whatsNew
        findViewById<TextView>(R.id.tvCompany).text = b.company
        findViewById<TextView>(R.id.tvRemark).text = b.remark

    }



    /**
     * Writes the bytes into the app's external documents folder under the given name, overwriting
     * any file of that name, and returns a file URI, or null on failure.
     */
    private fun savePDF(bytes: ByteArray, name: String) : Uri? {
        return try {
            val documentDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            File.createTempFile("Report", ".pdf", documentDir)
            val file = File(documentDir, name)
            val basePath = (documentDir ?: File("")).canonicalPath
            // "r1.pdf" resolves to base/r1.pdf and passes; appending the separator also rejects a
            // sibling folder whose name merely starts with the base folder's name.
            if (!file.canonicalPath.startsWith(basePath + File.separator)) {
                return null
            }
            file.writeBytes(bytes)
            Uri.fromFile(file)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Does nothing when mainEntry is null; otherwise hands the current model, the DAO and the URI
     * to DBHelper.addPDF and keeps the model it returns.
     */
    private fun addPDFtoDB(uri: Uri) {
        mainEntry?.let { entry ->
            DBHelper.addPDF(
                AppDatabase.shared(this@ViewActivity).entryDao(), entry, uri
            ) {
                mainEntry = it
            }
        }
    }

    /**
     * Called by the preview adapter with the tapped index; opens AddMediaActivity in view mode
     * over the adapter's current list at that position, with REQUEST_ADD_MEDIA as the request
     * code.
     */
    fun openEditor( position: Int) {
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putParcelableArrayListExtra("IMAGES_DATA", adapter.items)
        intent.putExtra( "IMAGE_POSITION", position)
        intent.putExtra( "VIEW_MODE", true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }
}
