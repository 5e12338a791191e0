// Stand-in for edmodo's Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served): only the
// option enums of its crop view, which CropImage.ActivityBuilder takes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    /** When the crop window shows its thirds guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How the cropped image is fitted to the requested size. */
    public enum RequestSizeOptions {
        /** Keep the cropped size. */
        NONE,
        /** Scale down, keeping the aspect ratio, until it fits inside the requested size. */
        RESIZE_INSIDE,
        /** Scale up or down, keeping the aspect ratio, until it just fits the requested size. */
        RESIZE_FIT,
        /** Scale to exactly the requested size. */
        RESIZE_EXACT
    }
}
