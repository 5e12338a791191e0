// Stand-in for budiyev's image loader (com.budiyev.android.imageloader, not served): it keeps the
// app's call form ImageLoader.with(context).from(source).placeholder(..).errorDrawable(..)
// .load(imageView) and hands the loading on to Glide.
package com.budiyev.android.imageloader;

import android.content.Context;

public final class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** An image from a URI or file path. */
    public ImageRequest from(String source) {
        return new ImageRequest(context, source);
    }

    /** An image from a drawable resource. */
    public ImageRequest from(int resourceId) {
        return new ImageRequest(context, resourceId);
    }
}
