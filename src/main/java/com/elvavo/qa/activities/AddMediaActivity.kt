/*
 * Keeps the media list being edited in the adapter's items, plus one selected index, current, and
 * select recomputes that index after every change so the highlight, the large preview and the
 * rotate button agree. A new item takes this path: addNew, then capture, then the camera app, then
 * onActivityResult. The target file waits in captureFile between launching the camera and getting
 * its result. A missing camera permission goes through onRequestPermissionsResult and back into
 * addNew. Count and total-size limits are checked before a capture is offered, and the size is
 * checked again once the new file's length is known.
 */
package com.elvavo.qa.activities

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.imageloader.ImageLoader
import com.elvavo.qa.Adapters.PreviewAdapter
import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE
import com.elvavo.qa.database.MEDIA_TYPE_VIDEO
import com.elvavo.qa.databinding.ActivityAddMediaBinding
import com.elvavo.qa.other.FILE_PROVIDER_AUTHORITY
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.IMAGES_DATA
import com.elvavo.qa.other.IMAGES_LIMIT
import com.elvavo.qa.other.IMAGE_POSITION
import com.elvavo.qa.other.MAX_TOTAL_SIZE
import com.elvavo.qa.other.MAX_VIDEO_SIZE
import com.elvavo.qa.other.REQUEST_CAMERA_INTENT
import com.elvavo.qa.other.REQUEST_VIDEO_INTENT
import com.elvavo.qa.other.TEMP_FILES
import com.elvavo.qa.other.VIDEOS_LIMIT
import com.elvavo.qa.other.VIEW_MODE
import com.elvavo.qa.other.checkPermission
import com.elvavo.qa.other.requestPermission
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.totalSize
import java.io.File

/**
 * Shows the media list of an entry or review (IMAGES_DATA) with a large preview of the chosen
 * item (IMAGE_POSITION). Unless VIEW_MODE is set, photos and videos can be added with the camera,
 * a photo rotated and any item removed; Done returns the list under IMAGES_DATA with result
 * code 1. Leaving any other way returns nothing, so the caller keeps its own list.
 */
class AddMediaActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddMediaBinding
    private lateinit var adapter: PreviewAdapter
    /**
     * Index into adapter.items of the selected item, or -1 when the list is empty; only select
     * sets it, and deleteCurrent and rotateCurrent act on it.
     */
    private var current = -1
    /** The file the camera app writes the pending capture into. */
    private var captureFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOrientation()
        val viewMode = intent.getBooleanExtra(VIEW_MODE, false)
        setupToolbar(binding.toolbar3, if (viewMode) "Media" else "Add Media")

        // A missing IMAGES_DATA extra starts an empty list; a tap on a thumbnail comes back
        // through select with its position.
        adapter = PreviewAdapter(intent.getParcelableArrayListExtra<MediaModel>(IMAGES_DATA) ?: arrayListOf()) { select(it) }
        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImages.addItemDecoration(HorizontalSpacing(20))
        binding.rvImages.adapter = adapter
        binding.vvPreview.visibility = View.GONE
        binding.videoLoader.visibility = View.GONE
        // In view mode the editing controls and Done are hidden, so the screen can only be left by
        // back or up, which set no result.
        if (viewMode) {
            arrayOf(binding.tvAddNew, binding.tvDelete, binding.tvRotate, binding.btnDone).forEach { it.visibility = View.GONE }
        }
        binding.tvAddNew.setOnClickListener { addNew() }
        binding.tvDelete.setOnClickListener { deleteCurrent() }
        binding.tvRotate.setOnClickListener { rotateCurrent() }
        binding.btnDone.setOnClickListener {
            // Clears the highlight flag first, so the returned list carries no item marked as
            // selected.
            adapter.items.forEach { it.selected = false }
            setResult(1, Intent().putParcelableArrayListExtra(IMAGES_DATA, adapter.items))
            finish()
        }
        // select clamps the requested start, so an IMAGE_POSITION past the end previews the last
        // item instead of failing.
        select(intent.getIntExtra(IMAGE_POSITION, 0))
    }

    /** Marks the item at position and previews it; an empty list clears the preview. */
    private fun select(position: Int) {
        // With 3 items, a request for 5 gives 2 and -1 gives 0; with no items current becomes -1,
        // and getOrNull below then yields null.
        current = if (adapter.items.isEmpty()) -1 else position.coerceIn(0, adapter.items.size - 1)
        adapter.items.forEachIndexed { i, media -> media.selected = i == current }
        // The whole list is redrawn because the old and new highlight can be at any positions.
        adapter.notifyDataSetChanged()
        val media = adapter.items.getOrNull(current)
        if (media == null) {
            binding.ivPreview.setImageDrawable(null)
        } else {
            ImageLoader.with(this).from(media.mediaUri.toString())
                .placeholder(R.drawable.default_product)
                .errorDrawable(R.drawable.default_product)
                .load(binding.ivPreview)
        }
        // Only a photo can be rotated.
        binding.tvRotate.isEnabled = media?.type == MEDIA_TYPE_IMAGE
    }

    private fun addNew() {
        // Asks for the permission and stops here; onRequestPermissionsResult calls addNew again
        // once the camera is allowed.
        if (!checkPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA, "Need camera permission to open camera")
            return
        }
        // Only a list already at or over the limit is stopped here; a capture that would cross it
        // is refused in onActivityResult, once its length is known.
        if (adapter.items.totalSize() >= MAX_TOTAL_SIZE) {
            // Bytes are shown as MB by integer division by 1024 * 1024, so any remainder is
            // dropped.
            Toast.makeText(this, "The media can take up to ${MAX_TOTAL_SIZE / (1024 * 1024)} MB in all", Toast.LENGTH_SHORT).show()
            return
        }
        val choices = ArrayList<String>()
        // Each kind is offered only while its own count is under its limit, and the picked label,
        // not its index, decides photo or video.
        if (adapter.items.count { it.type == MEDIA_TYPE_IMAGE } < IMAGES_LIMIT) choices.add("Take photo")
        if (adapter.items.count { it.type == MEDIA_TYPE_VIDEO } < VIDEOS_LIMIT) choices.add("Record video")
        if (choices.isEmpty()) {
            Toast.makeText(this, "You can add up to $IMAGES_LIMIT photos and $VIDEOS_LIMIT video", Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(this).setTitle("Add media").setItems(choices.toTypedArray()) { _, which ->
            if (choices[which] == "Take photo") capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", REQUEST_CAMERA_INTENT)
            else capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", REQUEST_VIDEO_INTENT)
        }.show()
    }

    /** Opens the camera app writing into a new file under TEMP_FILES, shared through the FileProvider. */
    private fun capture(action: String, suffix: String, requestCode: Int) {
        // createTempFile makes an empty file, so the camera app has an existing target that the
        // FileProvider can share as a content URI.
        val file = File.createTempFile("media_", suffix, getExternalFilesDir(TEMP_FILES))
        // Remembered so onActivityResult can tell which file the result belongs to.
        captureFile = file
        val intent = Intent(action)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Only a video gets a size cap, MAX_VIDEO_SIZE bytes, passed as the Long that
        // EXTRA_SIZE_LIMIT takes.
        if (requestCode == REQUEST_VIDEO_INTENT) intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAX_VIDEO_SIZE.toLong())
        startActivityForResult(intent, requestCode)
    }

    /** Once the camera permission is granted, goes on to the choice of photo or video. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission itself rather than grantResults, so addNew resumes only when the
        // camera is really allowed.
        if (requestCode == 1 && checkPermission(Manifest.permission.CAMERA)) addNew()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA_INTENT && requestCode != REQUEST_VIDEO_INTENT) return
        val file = captureFile ?: return
        // Cleared before any check, so no later result can pick up the same file again.
        captureFile = null
        // A cancelled capture leaves the 0-byte file made by capture; both that and a non-OK
        // result are deleted and not added.
        if (resultCode != RESULT_OK || file.length() == 0L) {
            file.delete()
            return
        }
        // If, say, the list held 18 MB and the limit were 20 MB, a 3 MB clip would give 21 MB; the
        // file is deleted and nothing is added.
        if (adapter.items.totalSize() + file.length() > MAX_TOTAL_SIZE) {
            file.delete()
            Toast.makeText(this, "The media can take up to ${MAX_TOTAL_SIZE / (1024 * 1024)} MB in all", Toast.LENGTH_SHORT).show()
            return
        }
        // The request code decides the media type, and the Int that addNew returns is passed to
        // select as the position to preview.
        select(adapter.addNew(Uri.fromFile(file), if (requestCode == REQUEST_VIDEO_INTENT) MEDIA_TYPE_VIDEO else MEDIA_TYPE_IMAGE))
    }

    private fun deleteCurrent() {
        // After a delete, select(current) clamps the same index: removing index 2 of 3 leaves 2
        // items and selects index 1, while removing index 0 selects the item that moved into 0.
        if (current < 0) return
        adapter.deleteAt(current)
        select(current)
    }

    /** Writes the photo turned a quarter to the right into a new file, which replaces it in the list. */
    private fun rotateCurrent() {
        val media = adapter.items.getOrNull(current) ?: return
        // The URI's path is read as a file path, as for the file: URIs made by Uri.fromFile here;
        // a null path or an undecodable file gives null and stops the rotation.
        val bitmap = media.mediaUri?.path?.let { BitmapFactory.decodeFile(it) }
        if (media.type != MEDIA_TYPE_IMAGE || bitmap == null) return
        // postRotate(90f) turns clockwise, so width and height swap (a 4000 x 3000 photo becomes
        // 3000 x 4000); true filters the resampled pixels.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
        val file = File.createTempFile("media_", ".jpg", getExternalFilesDir(TEMP_FILES))
        // Saved as JPEG at quality 90; use closes the stream even if compress throws.
        file.outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The item keeps its place in the list but gets the new file's URI; select then reloads
        // the preview.
        adapter.updateAt(current, Uri.fromFile(file), MEDIA_TYPE_IMAGE)
        select(current)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like back, leaving without a result.
        onBackPressed()
        return true
    }
}
