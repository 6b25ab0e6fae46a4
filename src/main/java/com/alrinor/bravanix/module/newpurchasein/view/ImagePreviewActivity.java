/*
 * A full-screen pager for previewing a list of image paths or URLs, started through imagesPreview
 * with the list and a start index. initParmers reads the extras, then initViews builds the pager
 * and shows an "n/total" counter in the top bar. Page callbacks keep mCurrentPosition and the
 * counter in step, and they show a toast when a drag at either end does not change the page. The
 * inner adapter creates one zoomable PhotoView per page and loads it through GlideUtils.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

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
import com.github.chrisbanes.photoview.PhotoView;

import common.utils.GlideUtils;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseOAFragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.view_page)
    public ViewPager mViewPager;

    private SamplePagerAdapter pagerAdapter;
    private String mTitle;
    private int mCurrentPosition;
    private ArrayList<String> mPics;
    private boolean isSelected = true;

    public static void imagesPreview(Context context, ArrayList<String> pics, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("pics", pics);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initParmers() {
        // A missing position extra defaults to 0, and an explicit -1 is also turned into 0.
        mCurrentPosition = (getIntent().getIntExtra("position", 0)) != -1 ? (getIntent().getIntExtra("position", 0))
                : 0;
        mPics = getIntent().getStringArrayListExtra("pics");
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_image_preview_layout);
        ButterKnife.bind(this);
        // Shows the page index counted from 1, so start position 2 with 5 pictures reads "3/5".
        getTopbar().setControl_one_text((mCurrentPosition + 1) + "/" + mPics.size());
        pagerAdapter = new SamplePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Marks that the last drag changed the page, which stops onPageScrollStateChanged from
        // showing an edge toast.
        isSelected = true;
        mCurrentPosition = position;
        getTopbar().setControl_one_text((mCurrentPosition + 1) + "/" + mPics.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager's dragging state and 0 its idle state. A drag clears isSelected,
        // and if the pager comes to rest without onPageSelected setting it again, the user tried
        // to scroll past an end. For example, on position 4 of 5 a drag to the right leaves the
        // pager at 4, so the last-image toast shows. With one picture, position 0 is also the
        // last, so the last-image branch wins.
        if (state == 1) {
            isSelected = false;
        } else if (state == 0) {
            if (isSelected) {
                return;
            }
            if (mCurrentPosition == mPics.size() - 1) {
                common.utils.T.showShort(this, getString(R.string.toast_img_pre_last_msg));
            } else if (mCurrentPosition == 0) {
                common.utils.T.showShort(this, getString(R.string.toast_img_pre_first_msg));
            }
        }
    }

    @Override
    public void releaseOnDestory() {
        // Detaches the listener that initViews added, so no page callbacks arrive during teardown.
        mViewPager.removeOnPageChangeListener(this);
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return mPics == null ? 0 : mPics.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            PhotoView photoView = new PhotoView(container.getContext());
            // Each page makes a new PhotoView and loads the picture for that index into it.
            GlideUtils.showImage(ImagePreviewActivity.this, mPics.get(position), photoView);
            container.addView(photoView, params);
            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
