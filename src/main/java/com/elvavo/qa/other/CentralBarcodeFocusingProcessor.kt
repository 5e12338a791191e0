/*
 * Out of each batch of detected barcodes, picks the one whose bounding-box centre lies closest to
 * the centre of the camera frame. receiveDetections defers entirely to the FocusingProcessor base
 * class, which calls selectFocus to get the id of the barcode it should follow.
 */
package com.elvavo.qa.other

import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.FocusingProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import kotlin.math.abs
import kotlin.math.sqrt

class CentralBarcodeFocusingProcessor(detector: Detector<Barcode>?, tracker: Tracker<Barcode>?) :
    FocusingProcessor<Barcode>(detector, tracker) {
    override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
        super.receiveDetections(detections)
    }

    override fun selectFocus(detections: Detector.Detections<Barcode>): Int {
        val barcodes: SparseArray<Barcode> = detections.detectedItems
        val metadata = detections.frameMetadata
        var leastDistance: Double = Double.MAX_VALUE
        // This stays -1 when the detected array is empty.
        var leastDistanceID = -1
        val size = barcodes.size()

        for (i in 0 until size) {
            val barcodeId = barcodes.keyAt(i)
            val barcode: Barcode = barcodes.get(barcodeId)
            // Integer halving truncates, so a 641-pixel-wide frame gives a centre x of 320.
            val dx = abs(metadata.width / 2 - barcode.boundingBox.centerX()).toFloat()
            val dy = abs(metadata.height / 2 - barcode.boundingBox.centerY()).toFloat()
            // For example, with a 640x480 frame the centre is (320,240). A barcode centred at
            // (300,250) gives dx 20, dy 10 and a distance of about 22.4.
            val distance = sqrt((dx * dx).toDouble() + dy * dy)
            // The comparison is strict, so on a tie the barcode met first in key order wins.
            if (distance < leastDistance) {
                leastDistanceID = barcodeId
                leastDistance = distance
            }
        }
        return leastDistanceID
    }
}
