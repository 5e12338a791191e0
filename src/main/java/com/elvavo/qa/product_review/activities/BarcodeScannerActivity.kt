/*
 * Opens the back camera over a surface view, reads any barcode format, and returns the first
 * decoded value to the caller as the BARCODE_DATA extra with RESULT_OK. setBarCodeReader builds
 * the detector and camera source. The surface callback starts the camera once the surface exists
 * and the camera permission is held, or asks for the permission with request code 1. onPause
 * releases the camera source and sets released; onResume then rebuilds the detector and source and
 * restarts the camera itself while the surface is still valid. The initial flag lets only the
 * first detection beep and finish.
 */
package com.elvavo.qa.product_review.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.elvavo.qa.R
import com.elvavo.qa.other.checkPermission
import com.elvavo.qa.other.requestPermission
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar

class BarcodeScannerActivity : AppCompatActivity() {
    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    private lateinit var toneGenerator: ToneGenerator
    /**
     * Cleared on the first accepted detection, so any later detections before the activity closes
     * do not beep or set a result again.
     */
    private var initial: Boolean = true
    /**
     * True between onPause and the next onResume. The permission callback checks it so it does not
     * start a released source.
     */
    private var released: Boolean = false

    private fun initView() {
        // Initialize the Sound for the Beep
        toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 100)

        setBarCodeReader()
    }

    private fun setBarCodeReader() {
        // Read before cameraSource is assigned below, so it is true only on the first call. Later
        // calls from onResume reuse the callback already on the holder, which reads the
        // cameraSource field and so reaches the rebuilt source.
        val firstSetup = !::cameraSource.isInitialized
        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setRequestedPreviewSize(1280, 720)
            .setAutoFocusEnabled(true)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .build()

        if (firstSetup) findViewById<SurfaceView>(R.id.surfaceView).holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceCreated(holder: SurfaceHolder) {
                if(this@BarcodeScannerActivity.checkPermission(
                        Manifest.permission.CAMERA)){
                    //Start Camera
                    cameraSource.start(findViewById<SurfaceView>(R.id.surfaceView).holder)
                    Log.d("BarCodeScanner", "Camera Source Started")

                } else {
                    // Request camera permission
                    this@BarcodeScannerActivity.requestPermission(Manifest.permission.CAMERA, "Need camera permission to open camera", 1)
                }
            }
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
                Log.d("BarCodeScanner", "Camera Source stopped (Surface Destroyed)")
            }
        })

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems

                // Only the first detected item is used. An empty set or a null display value is
                // ignored.
                if (barcodes.size() != 0 && barcodes.valueAt(0).displayValue != null) {
                    if(initial) {
                        initial = false
                        toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
                        val barCode = barcodes.valueAt(0).displayValue

                        Log.d("BarCodeScanner", "Code (display value): " + barCode)

                        val intent = Intent()
                        intent.putExtra("BARCODE_DATA", barCode)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner)
        setOrientation()

        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Barcode Scanner")
        initView()
    }

    override fun onPause() {
        super.onPause()
        // A released source is not restarted; onResume builds a new one through setBarCodeReader.
        cameraSource.release()
        released = true
        Log.d("BarCodeScanner", "Camera Source Released")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 1 matches the one passed to requestPermission in surfaceCreated.
        if(requestCode == 1) {
            if (checkPermission(
                    Manifest.permission.CAMERA)){
                if(!released){
                    cameraSource.start(findViewById<SurfaceView>(R.id.surfaceView).holder)
                    Log.d("BarCodeScanner", "Camera Source Started (after permission granted)")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (released) {
            setBarCodeReader()
            released = false
            // A surface that outlived the pause gets no new surfaceCreated, so start here.
            val holder = findViewById<SurfaceView>(R.id.surfaceView).holder
            if (holder.surface?.isValid == true && checkPermission(Manifest.permission.CAMERA)) cameraSource.start(holder)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // toneGenerator is always created in onCreate through initView, so it is initialized by
        // the time this runs.
        toneGenerator.release()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the toolbar up arrow as Back.
        onBackPressed()
        return true
    }
}
