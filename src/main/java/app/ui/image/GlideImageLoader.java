/*
 * Implements an image-loader interface in two steps: one creates a plain ImageView for a context,
 * and the other loads a path into a given view with a placeholder drawable shown first.
 */
package app.ui.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import e.c.a.i;

public final class GlideImageLoader implements e.g.a.h.a {
    @Override
    public View a(Context context) {
        return new ImageView(context);
    }

    @Override
    public void a(Context context, Object path, View view) {
        // Loads the image with Glide, showing a placeholder until it is ready
        i builder = e.c.a.b.b(context.getApplicationContext()).b();
        builder.G = path;
        builder.J = true;
        builder = (i) builder.a(R.drawable.ic_place_holder);
        ImageView imageView = (ImageView) view;
        // A null view throws NullPointerException after the request is built but before it is
        // attached to any view.
        if (imageView == null) {
            throw new NullPointerException();
        } else {
            builder.a(imageView);
        }
    }
}
