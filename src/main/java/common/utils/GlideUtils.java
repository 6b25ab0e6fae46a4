/*
 * Loads images into ImageViews through Glide from resource ids, URL strings, Bitmaps or byte
 * arrays. Each public overload gets a RequestManager from the given Context, Activity or Fragment,
 * so the request follows that host's lifecycle. It then hands the request to a private helper that
 * builds and starts the request chain. Exceptions raised in either step are printed and swallowed,
 * so callers never see a failure and the view keeps whatever it showed before; no state is shared
 * between calls.
 */
package common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载Utils
 */
public class GlideUtils {
    /**
     * The resource id goes to the two-argument show, which forwards -1 as the error id, so every
     * int load without a fallback runs through the same four-argument chain with dontTransform.
     */
    public static void showImage(Context context, int resId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, resId, imageView);
        } catch (Exception e) {
            // Catching here means a failing Glide.with or request build only logs a stack trace;
            // the ImageView is left untouched rather than cleared.
            e.printStackTrace();
        }
    }

    /**
     * Routed like showImage with an id, but through showAsGif, whose chain leaves out dontAnimate.
     */
    public static void showImageAsGif(Context context, int resId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            showAsGif(requestManager, resId, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按缩小比例加载图片，并先显示缩略图
     */
    public static void showThumbnail(Context context, String url, ImageView imageView) {
        try {
            // A null or empty url returns before any request is made, so the view keeps its
            // previous image and a load already started into it is not replaced.
            if (TextUtils.isEmpty(url)) return;
            RequestManager requestManager = Glide.with(context);
            showThumbnail(requestManager, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        try {
            if (TextUtils.isEmpty(url)) return;
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Context context, Bitmap bitmap, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bitmap, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The url reaches the cache-aware chain without an emptiness check, so an empty string is
     * passed on to Glide as is.
     */
    public static void showImage(Context context, String url, ImageView imageView, boolean cache) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView, cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Fragment context, int resId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, resId, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * erroId is handed to Glide's error(), which shows that drawable when loading resId fails.
     */
    public static void showImage(Fragment context, int resId, int erroId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, resId, erroId, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Activity context, int resId, int erroId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, resId, erroId, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Fragment context, String url, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Fragment context, Bitmap bitmap, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bitmap, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Fragment context, byte[] bytes, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bytes, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Activity context, byte[] bytes, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bytes, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Context context, byte[] bytes, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bytes, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Fragment context, String url, ImageView imageView, boolean cache) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView, cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The android.app.Fragment overloads mirror the androidx ones; Glide.with has a separate
     * overload that takes this fragment type.
     */
    public static void showImage(android.app.Fragment context, String url, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(android.app.Fragment context, String url, ImageView imageView, boolean cache) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, url, imageView, cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(android.app.Fragment context, Bitmap bitmap, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, bitmap, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(android.app.Fragment context, int resId, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            show(requestManager, resId, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sizeMultiplier(0.3f) makes Glide decode at 30% of the target size, so a 400x200 view gets
     * about a 120x60 image. thumbnail(0.3f) adds a second request for the same url at a 0.3
     * multiplier, shown until the main one completes.
     */
    private static void showThumbnail(RequestManager requestManager, String url, ImageView imageView) {
        requestManager
                .load(url)
                .sizeMultiplier(0.3f)
                .thumbnail(0.3f)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * dontAnimate sets the image without a transition. DiskCacheStrategy.ALL caches both the
     * fetched source and the resized result, so a later load of the same url at another size can
     * reuse the source.
     */
    private static void show(RequestManager requestManager, String url, ImageView imageView) {
        requestManager
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * The cache flag drives both caches together. true gives memory caching plus
     * DiskCacheStrategy.ALL, while false gives skipMemoryCache(true) with NONE, so every call with
     * false fetches and decodes the url again.
     */
    private static void show(RequestManager requestManager, String url, ImageView imageView, boolean cache) {
        requestManager
                .load(url)
                .dontAnimate()
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * dontTransform stops Glide from applying the scale-type transformation it would otherwise
     * take from the ImageView, so the drawable is shown as decoded. Integer.valueOf sends the id
     * to the resource overload of load.
     */
    private static void show(RequestManager requestManager, int res, int erroI, ImageView imageView) {
        requestManager
                .load(Integer.valueOf(res))
                .dontAnimate()
                .dontTransform()
                .error(erroI)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * This chain is show(int, int) without dontAnimate and does not request asGif, so the result is
     * whatever Glide decodes for the resource by default, an animated GIF playing.
     */
    private static void showAsGif(RequestManager requestManager, int res, int erroI, ImageView imageView) {
        // Kept in step with show(int, int) apart from dontAnimate; adding dontAnimate here would
        // make the two chains identical.
        requestManager
                .load(Integer.valueOf(res))
                .dontTransform()
                .error(erroI)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Delegates with -1 as the error id, so callers without a fallback share the four-argument
     * chain.
     */
    private static void show(RequestManager requestManager, int res, ImageView imageView) {
        show(requestManager, res, -1, imageView);
    }

    private static void showAsGif(RequestManager requestManager, int res, ImageView imageView) {
        showAsGif(requestManager, res, -1, imageView);
    }

    /**
     * The Bitmap is first turned into a byte array by BitmapUtils.bitmapToByte and then loaded
     * like byte[] input, so Glide decodes those bytes again instead of displaying the given Bitmap
     * object.
     */
    private static void show(RequestManager requestManager, Bitmap bitmap, ImageView imageView) {
        requestManager
                .load(BitmapUtils.bitmapToByte(bitmap))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Uses the same options as the plain url chain. dontAnimate and DiskCacheStrategy.ALL are set
     * after load, so they are the options this byte request runs with.
     */
    private static void show(RequestManager requestManager, byte[] bytes, ImageView imageView) {
        requestManager
                .load(bytes)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * This is the resource-id counterpart of the cache-aware url chain. It sets no error id and,
     * unlike the other int chain, no dontTransform, so the ImageView's scale type still shapes the
     * result.
     */
    private static void show(RequestManager requestManager, int resId, ImageView imageView, boolean cache) {
        requestManager
                .load(Integer.valueOf(resId))
                .dontAnimate()
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
