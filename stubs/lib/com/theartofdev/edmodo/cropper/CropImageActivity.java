// Stand-in for edmodo's Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served): the crop
// step. It has no crop window: it cuts the largest centred part of the source image that has the
// requested aspect ratio, fits it to the requested size, writes it in the requested format to a file
// in the cache folder and returns that file's uri (or the error, with result code 204).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            result.putExtra(CropImage.EXTRA_RESULT_URI, crop(getIntent()));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        // finish() runs inside onCreate, so no crop screen ever shows and the user cannot cancel.
        // The library instead shows a crop screen and returns RESULT_CANCELED when the user backs
        // out of it.
        finish();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) {
            throw new IllegalArgumentException("No image to crop");
        }
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        int reqWidth = intent.getIntExtra(CropImage.EXTRA_REQ_WIDTH, 0);
        int reqHeight = intent.getIntExtra(CropImage.EXTRA_REQ_HEIGHT, 0);
        CropImageView.RequestSizeOptions options =
                (CropImageView.RequestSizeOptions) intent.getSerializableExtra(CropImage.EXTRA_REQ_OPTIONS);
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) intent.getSerializableExtra(CropImage.EXTRA_FORMAT);

        // Decode no more than twice the requested size.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, decode);
        }
        decode.inSampleSize = 1;
        while (reqWidth > 0 && reqHeight > 0 && decode.outWidth / (decode.inSampleSize * 2) >= 2 * reqWidth
                && decode.outHeight / (decode.inSampleSize * 2) >= 2 * reqHeight) {
            decode.inSampleSize *= 2;
        }
        decode.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // The bitmap is used as decoded and is not turned by its EXIF orientation, unlike the
            // library, which rotates the loaded image by it.
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Failed to decode the image " + source);
        }

        // The largest centred rectangle with the aspect ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, height * aspectX / aspectY);
            } else {
                height = Math.max(1, width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap,
                (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);

        if (options != null && options != CropImageView.RequestSizeOptions.NONE && reqWidth > 0 && reqHeight > 0) {
            float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
            if (options == CropImageView.RequestSizeOptions.RESIZE_EXACT) {
                cropped = Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
            } else if (options == CropImageView.RequestSizeOptions.RESIZE_FIT || scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped,
                        Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
        }

        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        String extension = format == Bitmap.CompressFormat.PNG ? ".png"
                : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = File.createTempFile("cropped", extension, getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(format, 90, out)) {
                throw new IOException("Failed to write the cropped image");
            }
        }
        return Uri.fromFile(file);
    }
}
