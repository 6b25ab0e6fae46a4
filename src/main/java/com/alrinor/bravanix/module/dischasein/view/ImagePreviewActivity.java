/*
 * Shows a list of image paths full screen in a swipeable pager, one zoomable view per page, with a
 * current/total counter in the top bar. imagesPreview passes the paths and start index through the
 * intent, initParmers reads them, and initViews builds the pager from them. The page-selection and
 * scroll-state callbacks share isSelected and mCurrentPosition to tell when a swipe moved nothing.
 * In that case they toast that the first or last image has been reached.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.github.chrisbanes.photoview.PhotoView;

import common.utils.GlideUtils;
import common.utils.T;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseOAFragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.view_page)
    public ViewPager mViewPager;
    /**
     * Set false when a drag starts and true when a page is selected; if it is still false at idle,
     * the drag did not change the page.
     */
    private boolean isSelected = true;

    private SamplePagerAdapter pagerAdapter;
    private String mTitle;
    private ArrayList<String> mPics;
    private int mCurrentPosition;

    @OperationInterceptTrace
    public static void imagesPreview(Context context, ArrayList<String> pics, int positon) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("pics", pics);
        intent.putExtra("position", positon);
        context.startActivity(intent);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initParmers() {
        // A missing extra or a position of -1 both start at the first image.
        mCurrentPosition = getIntent().getIntExtra("position", 0) != -1 ? getIntent().getIntExtra("position", 0) : 0;
        mPics = getIntent().getStringArrayListExtra("pics");
    }

    @Override
    public void initValues() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_image_preview_layout);
        ButterKnife.bind(this);
        // Shows the 1-based position over the count; for example, index 2 of 5 images reads "3/5".
        getTopbar().setControl_one_text(String.valueOf(mCurrentPosition + 1) + "/" + mPics.size());
        pagerAdapter = new SamplePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @OperationInterceptTrace
    @Override
    public void onPageSelected(int position) {
        isSelected = true;
        mCurrentPosition = position;
        getTopbar().setControl_one_text(String.valueOf(mCurrentPosition + 1) + "/" + mPics.size());
    }

    @OperationInterceptTrace
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isSelected = false;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (isSelected) {
                return;
            } else {
                // At idle after a drag that changed nothing, index 4 of 5 gives the last-image
                // toast and index 0 gives the first-image one; with a single image, the last-image
                // check wins.
                if (mCurrentPosition == mPics.size() - 1) {
                    T.showShort(this, getString(R.string.toast_img_pre_last_msg));
                } else if (mCurrentPosition == 0) {
                    T.showShort(this, getString(R.string.toast_img_pre_first_msg));
                }
            }
        }
    }

    class SamplePagerAdapter extends PagerAdapter {
        @OperationInterceptTrace
        @Override
        public int getCount() {
            // A null list shows no pages.
            return mPics == null ? 0 : mPics.size();
        }

        @Override
        @OperationInterceptTrace
        public View instantiateItem(ViewGroup container, int position) {
            LinearLayout.LayoutParams linLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linLayout.gravity = Gravity.CENTER;
            // Each page is a new PhotoView added to the container and returned as the page key,
            // which isViewFromObject compares directly.
            PhotoView photoView = new PhotoView(container.getContext());
            GlideUtils.showImage(ImagePreviewActivity.this, mPics.get(position), photoView);
            container.addView(photoView, linLayout);
            return photoView;
        }

        @Override
        @OperationInterceptTrace
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @OperationInterceptTrace
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void releaseOnDestory() {
        // Detaches the listener added in initViews.
        mViewPager.removeOnPageChangeListener(this);
    }
}
