/*
 * Shows this app's popups and dialogs through XPopup: single and paged image viewers, a picker
 * that starts EasyPhotos gallery or camera selection, a comment dialog fragment, and two list
 * popups anchored to a view. The waste type and order maker popups are cached in static fields and
 * reused while calls come from the activity they were built for, with weak references recording
 * that activity. Image selection results come back to the calling activity under
 * SELECT_IMAGE_REQUEST_CODE, which it must match in its result handling.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;
import cn.zalsafen.alrinor.food_record.mvp.view.GlideEngine;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.BaseRightListPop;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.FoodWasteTypePop;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.GoodsCommentDialog;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.ImageShowPop;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.OrderMakerPop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class XPopUtil {

    /**
     * Gallery and camera both use this one request code (257), so the activity cannot tell the two
     * routes apart by code.
     */
    public static final int SELECT_IMAGE_REQUEST_CODE = 0x101;
    @SuppressLint("StaticFieldLeak")
    private static FoodWasteTypePop foodWasteTypePop;
    @SuppressLint("StaticFieldLeak")
    private static OrderMakerPop orderMakerPop;
    /**
     * A weak reference lets the old activity be collected; once it is cleared, get() returns null,
     * which never equals a live activity and so forces a rebuild.
     */
    private static WeakReference<Activity> wasteTypePopActivity;
    private static WeakReference<Activity> orderMakerPopActivity;

    public static void showImagePop(Context context, String url) {
        new XPopup.Builder(context)
                .asCustom(new ImageShowPop(context, url))
                .show();
    }

    public static void showImagePop(final Activity context, ImageView srcView, int index, List<String> data) {
        // The viewer takes a List of Object, so the URL strings are copied into a new list of that
        // type.
        final List<Object> rl = new ArrayList<>(data.size());
        rl.addAll(data);
        new XPopup.Builder(context)
                .asImageViewer(srcView, index, rl, false, false, -1, -1, -1, false,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // 不更新原始view
                            }
                        }, new XPopupImageLoader() {
                            @Override
                            public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                // Glide is tied to the activity's lifecycle, and the same icon
                                // shows as the placeholder while loading and on error.
                                Glide.with(context)
                                        .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.icon_img_no)
                                                .error(R.mipmap.icon_img_no))
                                        .load(uri).into(imageView);
                            }

                            @Override
                            public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                return null;
                            }
                        }
                )
                .isShowIndicator(true)
                .show();
    }

    public static void showAddImagePop(Activity activity, int maxSelectable) {
        new XPopup.Builder(activity)
                .asCenterList("选择方式", new String[]{"相册", "拍照"},
                        (position, text) -> {

                            // Position 0 is the gallery and 1 the camera; no other index is
                            // offered by the list.
                            switch (position) {
                                case 0:                 //相册
                                    selectImageFromGallery(activity, maxSelectable);
                                    break;
                                case 1:                 //拍照
                                    selectImageFromCamera(activity);
                                    break;
                            }

                        })
                .show();
    }

    private static void selectImageFromGallery(Activity activity, int maxSelectable) {
        EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                .setCount(maxSelectable)
                .start(SELECT_IMAGE_REQUEST_CODE);
    }

    private static void selectImageFromCamera(Activity activity) {
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(FileUtils.getFileProviderAuthorities(activity))
                .start(SELECT_IMAGE_REQUEST_CODE);
    }

    public static void showGoodsCommentDialog(String content, AppCompatActivity activity, GoodsCommentDialog.OnSureClickListener listener) {
        GoodsCommentDialog.newInstance(content)
                .setOnSureClickListener(listener)
                .show(activity.getSupportFragmentManager(), activity.getClass().getName());
    }

    /**
     * The popup is built once per activity with that activity's first call's anchor and data. Later
     * data for the same activity is ignored. The listener is replaced on every call. The previous selection is kept unless
     * clearSelect is true, which resets it to -1.
     */
    public static void showWasteTypePop(Activity activity, View anchorView, List<WasteReasonTypeBean> data, boolean clearSelect, BaseRightListPop.OnItemSelectedListener listener) {
        // wasteTypePopActivity is read only when the popup exists, and both are set together, so
        // it is never null there. Example: a first call from activity A builds the popup with A's
        // data; later calls from A reuse it and ignore new data; a call from B rebuilds it with
        // B's anchor and data.
        if (foodWasteTypePop == null || wasteTypePopActivity.get() != activity) {
            foodWasteTypePop = new FoodWasteTypePop(activity, anchorView, "选择类型", data);
            wasteTypePopActivity = new WeakReference<>(activity);
        }

        // The listener is set before show, so this showing's choice goes to the current caller.
        foodWasteTypePop.setOnItemSelectedListener(listener);
        if (clearSelect) {
            foodWasteTypePop.setSelectedPosition(-1);
        }
        // Shows against the anchor of this call, even when the popup was built with an earlier
        // one.
        foodWasteTypePop.show(anchorView);
    }

    /**
     * Built once per activity like the waste type popup, so only that activity's first call's data is shown. The listener
     * is replaced each call, and the selection is never reset here.
     */
    public static void showOrderMakerPop(Activity activity, View anchorView, List<OrderMakerBean> data, BaseRightListPop.OnItemSelectedListener listener) {
        // Same rebuild rule as the waste type popup: a different or collected activity builds a
        // new one.
        if (orderMakerPop == null || orderMakerPopActivity.get() != activity) {
            orderMakerPop = new OrderMakerPop(activity, anchorView, "选择出品人", data);
            orderMakerPopActivity = new WeakReference<>(activity);
        }

        orderMakerPop.setOnItemSelectedListener(listener);
        orderMakerPop.show(anchorView);
    }

}
