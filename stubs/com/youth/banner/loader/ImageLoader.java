// Stand-in for Banner (com.youth.banner, 1.4.x): the image loader a banner hands each page's
// image to; the app's subclass decides how an address, file or resource is shown.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
