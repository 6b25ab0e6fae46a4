/*
 * A ViewPager that shows one image per page and can turn pages on a timer. Callers set it up with
 * the chaining setters for autoplay, image loader and image list, then call start. start installs
 * a new adapter over the current list and schedules the page-turning runnable on a main-thread
 * handler. The runnable re-posts itself, so pages keep turning until start runs again or the view
 * is detached; both remove any pending post.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of large photos. Each page's image is shown through the image loader; a tap on a page
 * counts as a click on the banner. With autoplay on, it turns to the next page every few seconds.
 */
public class PhotoBanner extends ViewPager {

    private static final long DELAY_TIME = 3000;

    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private boolean autoPlay = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one image no page is turned and the runnable does not re-post, which
            // ends autoplay. The index wraps: with 3 images, page 2 goes to (2+1)%3 = 0.
            if (images.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % images.size());
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public PhotoBanner(@NonNull Context context) {
        super(context);
    }

    public PhotoBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public PhotoBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Copies into the internal list, and a null list leaves it empty. The current adapter is not
     * notified; start installs a new adapter that reads this list.
     */
    public PhotoBanner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public PhotoBanner start() {
        setAdapter(new PhotoAdapter());
        // Removing any pending turn first keeps repeated start calls from running two timers at
        // once.
        handler.removeCallbacks(turnPage);
        if (autoPlay) {
            handler.postDelayed(turnPage, DELAY_TIME);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so the handler no longer turns a detached pager.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Without an image loader a plain ImageView is created and nothing is loaded into it.
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            // The page view takes the tap, so it forwards the click to the banner itself and any
            // click listener set on the banner fires.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
            // The returned view also serves as the page key, which matches the identity check in
            // isViewFromObject and the cast in destroyItem.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
