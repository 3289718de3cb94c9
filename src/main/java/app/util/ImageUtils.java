package app.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Helpers for the guide pages' pictures.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The request that loads the drawable with this id. */
    public static RequestBuilder<Drawable> load(int resId, RequestManager requestManager) {
        return requestManager.load(Integer.valueOf(resId));
    }
}
