/*
 * Shows the photos passed in by SelectPhotoActivity in a full-screen pager and lets the user mark
 * or unmark the current page. Selection state is the static SelectPhotoActivity.tempPictureMap,
 * keyed by file path, so changes made here are seen by the grid screen. The same limit the grid
 * uses caps marks here. Leaving with back posts a refresh event tagged for SelectPhotoActivity, so
 * its grid redraws. The finish control posts the exit event, so the grid screen sends the
 * selection on and closes. initViews relies on the adapter built in initParmers, and initValues
 * relies on the views found in initViews.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.event.PhotoRefreshEvent;
import com.alrinor.bravanix.module.common_select_photo.view.adapter.BrowseDCIMAdapter;
import com.alrinor.bravanix.utils.PhotoPoolUtils;

import common.utils.RxBus;
import common.utils.T;

import java.util.List;

/**
 * Description: 浏览系统相册图片
 */
public class BrowseDCIMActivity extends BaseOAActivity {
    private static final String TAG = "BrowseDCIMActivity";
    private PhotoPoolUtils photoPoolUtils;
    private ViewPager viewPager;
    private BrowseDCIMAdapter browseDCIMAdapter;
    private List<PictureBean> pictureBeanList;
    private PictureBean pictureBean; // 被点击的item对应的图片实体
    private int selectedPosition; // selecteditem下标
    private ImageView iv_select;
    private TextView tv_photoCount;

    @Override
    public void initParmers() {
        // Falls back to the first page when the extra is missing.
        selectedPosition = getIntent().getIntExtra("intent_key_photo_selected_position", 0);
        // Selection is looked up by file path, not by object, so these beans need not be the same
        // instances as the grid's.
        pictureBeanList = getIntent().getParcelableArrayListExtra("intent_key_picture_bean_list");
        // The tapped photo; it is only used to set the initial checkmark.
        pictureBean = (PictureBean) getIntent().getSerializableExtra(PictureBean.class.getSimpleName());
        photoPoolUtils = PhotoPoolUtils.getInstance();
        browseDCIMAdapter = new BrowseDCIMAdapter(this, pictureBeanList,true);

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_browse_dcim);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        iv_select = (ImageView) findViewById(R.id.iv_select);
        tv_photoCount = (TextView) findViewById(R.id.tv_photoCount);
        viewPager.setAdapter(browseDCIMAdapter);
    }

    @Override
    public void initValues() {
        setOnClickListener(this, R.id.ll_back, R.id.tv_photoCount);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // iv_select is one view shared by all pages, so it must be re-synced with the map
                // each time the page changes.
                PictureBean _pictureBean = pictureBeanList.get(i);
                iv_select.setSelected(SelectPhotoActivity.tempPictureMap.containsKey(_pictureBean.getFilePath()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureBean _pictureBean = pictureBeanList.get(viewPager.getCurrentItem());
                if (!SelectPhotoActivity.tempPictureMap.containsKey(_pictureBean.getFilePath())) {
                    // Marks are allowed while pool plus pending marks stay below the remaining
                    // capacity. Example: with MAX_COUNT 9 and 2 already uploaded, a pool of 3 and
                    // 3 marks gives 6 < 7, so the mark is added; at 4 marks, 7 < 7 fails and the
                    // limit hint is shown.
                    if (photoPoolUtils.size() + SelectPhotoActivity.tempPictureMap.size() < PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count) {
                        _pictureBean.setIsSelected(true);
                        iv_select.setSelected(true);
                        // The map key is the file path, so marking the same photo twice cannot be
                        // counted twice.
                        SelectPhotoActivity.tempPictureMap.put(_pictureBean.getFilePath(), _pictureBean);
                        updatePhotoCount();
                    } else {
                        T.showShort(BrowseDCIMActivity.this, getResources().getString(R.string.photo_count_limit_hint, (PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count)));
                    }
                } else {
                    // Unmarking has no limit check and always lowers the count by one.
                    _pictureBean.setIsSelected(false);
                    iv_select.setSelected(false);
                    SelectPhotoActivity.tempPictureMap.remove(_pictureBean.getFilePath());
                    updatePhotoCount();
                }
            }
        });

        // setCurrentItem only fires onPageSelected when the page actually changes, so the initial
        // checkmark is set directly on the next line.
        viewPager.setCurrentItem(selectedPosition);
        // The checkmark uses the tapped bean, which is meant to be the item at selectedPosition.
        iv_select.setSelected(SelectPhotoActivity.tempPictureMap.containsKey(pictureBean.getFilePath()));
        updatePhotoCount();
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onClickable(int id) {
        switch (id) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_photoCount:
                saveSelectPhoto();
                break;
        }
    }

    private void back() {
        // The tag matches the filter in SelectPhotoActivity, so only that screen's grid refreshes.
        RxBus.getInstance().send("event_photo_refresh", new PhotoRefreshEvent(SelectPhotoActivity.class.getSimpleName()));
        finish();
    }

    /**
     * 将选中的照片交给相机相册.
     */
    private void saveSelectPhoto() {
        // No payload is sent: SelectPhotoActivity's subscriber builds the result from
        // tempPictureMap and finishes itself.
        RxBus.getInstance().send("event_exit_select_photo");
        finish();
    }

    private void updatePhotoCount() {
        // Shows pool plus pending marks against the remaining capacity, MAX_COUNT minus
        // uploaded_photo_count.
        tv_photoCount.setText(getResources().getString(R.string.photo_count_finish, photoPoolUtils.size() + SelectPhotoActivity.tempPictureMap.size(), (PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count)));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key release, whatever the keyCode, posts the refresh and closes the screen.
        back();
        return super.onKeyUp(keyCode,event);
    }

    @Override
    public void setStatusBarColor(Activity activity, int i) {
        // The passed arguments are ignored and the status bar is always black.
        super.setStatusBarColor(this,R.color.black);
    }
}
