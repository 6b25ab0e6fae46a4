/*
 * Grid screen for picking device photos. Once read-storage permission is granted, it asks the
 * presenter for the photo list and shows it in the grid. Marks, made here or in
 * BrowseDCIMActivity, are kept in the static tempPictureMap keyed by file path. Marks count with
 * the PhotoPoolUtils pool against MAX_COUNT minus uploaded_photo_count. The result leaves as a
 * DCIMEvent on the "event_dcim" RxBus channel, with an empty list on cancel. Two RxBus
 * subscriptions let the browse screen refresh this grid or make it finish; they are held in
 * compositeSubscription and dropped in releaseOnDestory.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.event.PhotoRefreshEvent;
import com.alrinor.bravanix.module.common_select_photo.presenter.SelectPhotoPresenter;
import com.alrinor.bravanix.module.common_select_photo.view.adapter.SelectPhotoAdapter;
import com.alrinor.bravanix.utils.PhotoPoolUtils;

import common.bean.ErrorMsg;
import common.ui.ICommonOnItemClickListener;
import common.ui.Topbar;
import common.utils.BLog;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Description: 选择哪个照片
 */
public class SelectPhotoActivity extends BaseOAActivity implements ISelectPhotoView {
    private static final String TAG = "SelectPhotoActivity";
    public static final int EXIT_CODEE_SELECT_PHOTO=222;
    private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE = 100;
    private SelectPhotoPresenter selectPhotoPresenter;
    private GridView gv_photo;
    private TextView tv_photoCount;
    private SelectPhotoAdapter selectPhotoAdapter;
    private List<PictureBean> pictureBeanList;
    private PhotoPoolUtils photoPoolUtils;
    private CompositeSubscription compositeSubscription;
    /**
     * 临时存放照片map
     */
    public static LinkedHashMap<String, PictureBean> tempPictureMap;

    @Override
    public void initParmers() {
        selectPhotoPresenter = new SelectPhotoPresenter(this);
        pictureBeanList = new ArrayList<>();
        // The adapter starts with an empty list; showDCIMList swaps in the loaded photos.
        selectPhotoAdapter = new SelectPhotoAdapter(this, pictureBeanList);
        photoPoolUtils = PhotoPoolUtils.getInstance();
        // A static map outlives the activity, so it is cleared on each launch or the last
        // session's marks would carry over.
        if (tempPictureMap == null) {
            tempPictureMap = new LinkedHashMap<>();
        }else {
            tempPictureMap.clear();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_select_photo);
        gv_photo = (GridView) findViewById(R.id.gv_photo);
        gv_photo.setAdapter(selectPhotoAdapter);
        tv_photoCount = (TextView) findViewById(R.id.tv_photoCount);
        // 现实取消按钮

        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                // Cancel reports an empty selection rather than nothing, so a listener on
                // "event_dcim" still gets a reply.
                RxBus.getInstance().send("event_dcim",new DCIMEvent(new ArrayList<PictureBean>()));
                finish();
            }
        });
    }

    @Override
    public void initValues() {
        setOnClickListener(this, R.id.tv_photoCount);
        selectPhotoAdapter.setOnSelectCommonItemListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                gotoBrowseDCIMActivity(position);
            }
        });
        selectPhotoAdapter.setOnClickMarkListener(new SelectPhotoAdapter.OnClickMarkListener() {
            @Override
            public void onClick(int position, boolean markSelected) {
                // Positions index into the list set by showDCIMList, which must match what the
                // adapter shows.
                PictureBean pictureBean = pictureBeanList.get(position);

                if (markSelected) {
                    // Same limit rule as in BrowseDCIMActivity: a mark is accepted only while pool
                    // plus marks is below the remaining capacity.
                    if (photoPoolUtils.size() + tempPictureMap.size() < PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count) {

                        pictureBean.setIsSelected(markSelected);
                        tempPictureMap.put(pictureBean.getFilePath(), pictureBean);
                    } else {
                        // The flag is reset so that, after notifyDataSetChanged, the grid shows
                        // the refused photo as unmarked.
                        pictureBean.setIsSelected(false);
                        T.showShort(SelectPhotoActivity.this, getResources().getString(R.string.photo_count_limit_hint, (PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count)));
                    }
                } else {
                    pictureBean.setIsSelected(markSelected);
                    tempPictureMap.remove(pictureBean.getFilePath());
                }
                updatePhotoCount();
                selectPhotoAdapter.notifyDataSetChanged();
            }
        });

        // Subscriptions are made before loading starts, so browse-screen events can reach this
        // screen from the start.
        initRxBux();

        showCameraPhoto();
        updatePhotoCount();
    }

    private void initRxBux(){

        // The event object is ignored; any post on this channel delivers the current marks and
        // closes the screen.
        Subscription exitSelectSubscrition=RxBus.getInstance().toSubscription("event_exit_select_photo", new Action1() {
            @Override
            public void call(Object event) {
                saveSelectPhotos();
            }
        });
        Subscription photoRefreshSubscription = RxBus.getInstance().toSubscription("event_photo_refresh", new Action1<PhotoRefreshEvent>() {
            @Override
            public void call(PhotoRefreshEvent event) {
                // 保证只刷新自己的gridview
                if (SelectPhotoActivity.class.getSimpleName().equalsIgnoreCase(event.tag)) {
                    BLog.i(TAG, "刷新gridView--->onEvent()");
                    selectPhotoAdapter.notifyDataSetChanged();
                    updatePhotoCount();
                }
            }
        });
        addSubscription(exitSelectSubscrition);
        addSubscription(photoRefreshSubscription);

    }
    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void releaseOnDestory() {
        unsubscribe();
    }

    private void showCameraPhoto() {
        if (checkReadSDcard()) {
            // The list arrives later through showDCIMList or onShowDCIMListFail.
            selectPhotoPresenter.queryAllCameraPhoto();
        } else {
            //申请权限
            T.showShort(this, "请授予app读取sd卡权限");
            // The answer arrives in onRequestPermissionsResult, which retries the load on grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void showDCIMList(List<PictureBean> pictureBeanList) {
        // The field is replaced so that click positions and the browse intent use the loaded list.
        this.pictureBeanList = pictureBeanList;
        selectPhotoAdapter.updateAll(pictureBeanList);
        try {
            // Scrolls to the last photo; any exception from this call is caught and only printed.
            gv_photo.setSelection(pictureBeanList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowDCIMListFail(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onClickable(int id) {
        switch (id) {
            case R.id.tv_photoCount:
                saveSelectPhotos();
                break;
        }
    }

    private void gotoBrowseDCIMActivity(int position) {
        Intent intent = new Intent(this, BrowseDCIMActivity.class);
        // Both casts require PictureBean to be Serializable and Parcelable and the list to be an
        // ArrayList at runtime, or a ClassCastException is thrown.
        intent.putExtra(PictureBean.class.getSimpleName(), (Serializable) pictureBeanList.get(position));
        intent.putParcelableArrayListExtra("intent_key_picture_bean_list", (ArrayList<? extends Parcelable>) pictureBeanList);
        intent.putExtra("intent_key_photo_selected_position", position);
        startActivity(intent);
    }

    private void saveSelectPhotos() {
        List<PictureBean> pictureBeanList=new ArrayList<>();
        // Only beans still flagged as selected are sent, in the order they were marked.
        for (PictureBean pictureBean:tempPictureMap.values()){
            if (pictureBean.isSelected()){
                pictureBeanList.add(pictureBean);
            }
        }
        RxBus.getInstance().send("event_dcim",new DCIMEvent(pictureBeanList));
        finish();
    }

    private boolean checkReadSDcard() {
        int result = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void updatePhotoCount() {
        // Same count text as the browse screen: pool plus pending marks over the remaining
        // capacity.
        tv_photoCount.setText(getResources().getString(R.string.photo_count_finish, photoPoolUtils.size() + tempPictureMap.size(), (PhotoPoolUtils.MAX_COUNT - PhotoPoolUtils.uploaded_photo_count)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_READ_EXTERNAL_STORAGE:
                // An empty grantResults, as when the request is interrupted, is treated like a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCameraPhoto();
                } else {
                    //用户拒绝了权限申请，提示
                    T.showShort(this, "拒绝读取联系人权限");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setStatusBarColor(Activity activity, int i) {
        super.setStatusBarColor(this,R.color.black);
    }


    /**
     * 添加订阅请求
     * @param subscription Subscription
     */
    @Override
    public void addSubscription(Subscription subscription) {
        // Created lazily on the first subscription.
        if (null == compositeSubscription) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * 拒绝接收新消息
     */
    public void unsubscribe() {
        // Once unsubscribed, a CompositeSubscription also unsubscribes anything added to it later.
        if (null != compositeSubscription && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

}
