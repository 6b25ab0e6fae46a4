/*
 * Shows a list of pictures as pages in a ViewPager, with one image view per picture. The
 * constructor builds every view up front: a fit-centred PhotoView when zoomable, otherwise a
 * centre-cropped ImageView. instantiateItem takes the prebuilt view for a page, attaches the click
 * callback, loads the picture and adds the view to the pager. destroyItem only detaches the view,
 * so it can be added again later. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page. Set the click listener before pages are created, or
 * those pages get no callback.
 */
package com.alrinor.bravanix.module.common_select_photo.view.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.github.chrisbanes.photoview.PhotoView;

import common.utils.BitmapUtils;
import common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 浏览图片的适配器
 */

public class BrowseDCIMAdapter extends PagerAdapter {
    private List<PictureBean> pictureBeanList;
    private Context context;
    /**
     * List size at construction, used only to size imageViews; getCount reads the live list
     * instead.
     */
    private int photoCount;
    /**
     * One view per picture, indexed by page position and filled once in the constructor.
     */
    private List<ImageView> imageViews;
    private OnItemClickListener onItemClickListener;
    private boolean zoomable;

    public BrowseDCIMAdapter(Context context, List<PictureBean> pictureBeanList, boolean zoomable) {
        this.context = context;
        this.pictureBeanList = pictureBeanList;
        this.zoomable = zoomable;
        photoCount = pictureBeanList.size();
        imageViews = new ArrayList<>();
        for (int i = 0; i < photoCount; i++) {
            ImageView view;
            // The zoom mode is fixed per adapter, because every view is created here with that
            // mode's type and scale.
            if (zoomable) {//是放大模式
                view = new PhotoView(context);
                ((PhotoView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageViews.add(view);
        }
    }

    @Override
    public int getCount() {
        // Counts the live list, not photoCount.
        return pictureBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the ImageView returned by instantiateItem, so identity
        // comparison matches a page to its view.
        return view == object;
    }

    /**
     * Nothing is restored, and saveState returns null, so pages are rebuilt from the list after
     * recreation.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View arg0) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in imageViews and is reattached when the page comes
        // back.
        container.removeView((View) object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so changes to the list get redrawn.
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public Object instantiateItem(View container, final int position) {
        // The same view object serves this position every time it is instantiated.
        ImageView image = imageViews.get(position);
        // A listener set after this page was created is not attached until the page is
        // instantiated again.
        if (onItemClickListener != null) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position);
                }
            });
        }
        PictureBean pictureBean = pictureBeanList.get(position);
        // A file path wins over a bitmap; if neither is present, the reused view keeps whatever it
        // last showed.
        if (!TextUtils.isEmpty(pictureBean.getFilePath())) {
            GlideUtils.showImage(context, pictureBean.getFilePath(), image, false);
        } else if (pictureBean.getBitmap() != null) {
            // A bitmap without a path goes through BitmapUtils.scaleImageTo with 640 by 640 before
            // display.
            image.setImageBitmap(BitmapUtils.scaleImageTo(pictureBean.getBitmap(), 640,640));
        }
        ((ViewPager) container).addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<ImageView> getImageViews() {
        return imageViews;
    }
}
