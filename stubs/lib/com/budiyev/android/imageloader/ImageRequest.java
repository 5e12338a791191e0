// Stand-in for budiyev's image loader request (com.budiyev.android.imageloader, not served): one
// image source with an optional placeholder and error drawable, loaded into an ImageView by Glide.
package com.budiyev.android.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {

    private final Context context;
    private final Object source;
    private int placeholder;
    private int errorDrawable;

    ImageRequest(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    /** Shown while the image loads (and on error, when no error drawable is set). */
    public ImageRequest placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Shown when the image cannot be loaded. */
    public ImageRequest errorDrawable(int resourceId) {
        errorDrawable = resourceId;
        return this;
    }

    public void load(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(context).load(source);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (errorDrawable != 0) {
            request = request.error(errorDrawable);
        }
        request.into(view);
    }
}
