/*
 * A form field that shows voucher photos in a three-column grid and asks a listener to take or
 * pick new ones. onInitRootViewFinish must run first: it binds the RecyclerView and builds the
 * list and the adapter, and several methods below use the adapter without a null check. The list
 * object is shared with the adapter, so the update and add methods change it in place and then
 * notify the adapter. A tap on the grid's add cell returns through onClick, which, unless locked
 * by setUnAccessory, calls the listener and opens a two-entry menu whose choice becomes a camera
 * or album request.
 */
package com.alrinor.bravanix.view.voucher;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.utils.Constant;
import com.alrinor.bravanix.utils.DividerGridItemDecoration;

import common.utils.DialogUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class VoucherAttachment extends BaseForm implements VoucherAttachmentAdapter.OnClickTakePhotoListener {

    /**
     * Column count of the grid; the adapter sizes each cell with its own numColumns of 3, so both
     * must change together or cells will not fill the row.
     */
    private final static int VOUCHER_ATTACHMENT_SPAN_COUNT = 3;

    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;

    private List<VoucherAttachmentBean> mVoucherAttachments;
    private VoucherAttachmentAdapter mVoucherAttachmentAdapter;

    /**
     * Entries of the picker menu; showMenu maps the first entry to onSelectCamera and the second
     * to onSelectPhoto, so their order matters.
     */
    private List<String> menu;

    private VoucherAttachment.OnClickCameraPhotoListener onClickCameraPhotoListener;

    /**
     * When true, getAccessory returns at once, so neither the listener nor the menu is reached.
     */
    private boolean mUnAccessory = false;
    public VoucherAttachment(@NonNull Context context) {
        super(context);
    }

    /**
     * Callbacks from the add flow: onSelectFile on every unlocked tap of the add cell, then
     * onSelectCamera or onSelectPhoto for the menu entry chosen.
     */
    public interface OnClickCameraPhotoListener {
        void onSelectFile(VoucherAttachment voucherAttachment);

        void onSelectCamera(VoucherAttachment voucherAttachment);

        void onSelectPhoto(VoucherAttachment voucherAttachment);
    }

    public VoucherAttachment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoucherAttachment(@NonNull Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.voucher_attachment_layout;
    }

    @Override
    public void onInitRootViewFinish() {
        // Fills rvPhoto through VoucherAttachment_ViewBinding; it must come before rvPhoto is used
        // below.
        ButterKnife.bind(this);

        menu = new ArrayList<>();
        menu.add("相机");
        menu.add("相册");

        mVoucherAttachments = new ArrayList<>();

        rvPhoto.setLayoutManager(new GridLayoutManager(context, VOUCHER_ATTACHMENT_SPAN_COUNT));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(context, R.drawable.shape_gridview_vertical_space);
        rvPhoto.addItemDecoration(itemDecoration);
        // With no item animator, the inserts, changes and removals notified later appear at once.
        rvPhoto.setItemAnimator(null);
        // The adapter keeps this same list object and calls back into onClick when its add cell is
        // tapped.
        mVoucherAttachmentAdapter = new VoucherAttachmentAdapter(context, mVoucherAttachments, VoucherAttachment.this);
        rvPhoto.setAdapter(mVoucherAttachmentAdapter);
    }

    @Override
    public void setFormValue(String value) {

    }

    @Override
    public String getFormValue() {
        return "";
    }


    @Override
    public void onSetViewByAuth(Constant.FormAuth auth) {
        if (auth == Constant.FormAuth.onlyRead) {
            T.showShort(context, getTv_fieldName().getText() + ":只读");
        }
    }

    public boolean isUnAccessory() {
        return mUnAccessory;
    }

    /**
     * Ignored before onInitRootViewFinish, when there is no adapter yet; the limit lives in a
     * static adapter field, so it also applies to every other adapter instance.
     */
    public void updateMaxCount(int value) {
        if (mVoucherAttachmentAdapter != null) {
            mVoucherAttachmentAdapter.updateMaxCount(value);
        }
    }

    /**
     * Passing false only clears the flag here and leaves the adapter as it is. The adapter has no
     * way to unlock, so one locked before stays locked.
     */
    public void setUnAccessory(boolean unAccessory) {
        this.mUnAccessory = unAccessory;
        if (unAccessory && mVoucherAttachmentAdapter != null) {
            mVoucherAttachmentAdapter.unAccessory();
        }
    }

    /**
     * Returns the list object the adapter displays, not a copy; changes made through it are not
     * shown until the adapter is notified.
     */
    public List<VoucherAttachmentBean> getVoucherAttachments() {
        return mVoucherAttachments;
    }
    /**
     * Clearing and refilling, instead of assigning datas, keeps the list object the adapter holds,
     * so it sees the new contents. A null datas makes addAll throw NullPointerException.
     */
    public void updateVoucherAttachments(List<VoucherAttachmentBean> datas) {
        if (mVoucherAttachments == null) {
            mVoucherAttachments = new ArrayList<>();
        } else {
            mVoucherAttachments.clear();
        }
        mVoucherAttachments.addAll(datas);
        // A full refresh, so a new list of a different size is picked up as well.
        mVoucherAttachmentAdapter.notifyDataSetChanged();
    }
    /**
     * 设置用印照片
     */
    public void setVoucherAttachments(List<VoucherAttachmentBean> dataList) {
        if (mVoucherAttachments == null) {
            mVoucherAttachments = new ArrayList<>();
        }
        int posStart = mVoucherAttachmentAdapter.getItemCount() - 1;
        // Appends to the shared list; the full refresh that follows rebinds every cell, including
        // the add cell, whose position moves.
        mVoucherAttachments.addAll(dataList);
        mVoucherAttachmentAdapter.notifyItemRangeInserted(posStart, dataList.size());
        mVoucherAttachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one bean at the end. With a limit of 6 and 2 photos the count goes from 3 to 4, so the
     * photo is inserted before the add cell; with 5 photos the count stays 6 because the photo
     * replaces the add cell at index 5, so that position is reported as changed.
     */
    public void addVoucherAttachment(VoucherAttachmentBean dataList) {
        if (mVoucherAttachments == null) {
            mVoucherAttachments = new ArrayList<>();
        }
        int countBefore = mVoucherAttachmentAdapter.getItemCount();
        mVoucherAttachments.add(dataList);
        if (mVoucherAttachmentAdapter.getItemCount() == countBefore) {
            mVoucherAttachmentAdapter.notifyItemChanged(mVoucherAttachments.indexOf(dataList));
        } else {
            mVoucherAttachmentAdapter.notifyItemInserted(mVoucherAttachments.indexOf(dataList));
        }

    }

    @Override
    public void onClick() {
        // Called by the adapter when its add cell is tapped.
        getAccessory();
    }

    /**
     * 获取用印/用印照片
     */
    private void getAccessory() {
        if (mUnAccessory) {
            return;
        }
        //用印附件
        if (onClickCameraPhotoListener != null) {
            // Called before the menu opens, on every unlocked tap, whatever is chosen afterwards.
            onClickCameraPhotoListener.onSelectFile(VoucherAttachment.this);
        }
        showMenu();
    }

    /**
     * 展示获取图片菜单
     */
    private void showMenu() {


        DialogUtils.showSingleDialog(context, null, menu, new DialogUtils.OnItemClickListener() {
            @Override
            public void onSelection(int position, CharSequence text) {
                // Positions follow the order of menu; any other position does nothing.
                if (0 == position) {
                    //打开相机
                    if (onClickCameraPhotoListener != null) {
                        onClickCameraPhotoListener.onSelectCamera(VoucherAttachment.this);
                    }
                } else if (1 == position) {
                    //打开相册
                    if (onClickCameraPhotoListener != null) {
                        onClickCameraPhotoListener.onSelectPhoto(VoucherAttachment.this);
                    }
                }
            }
        });


    }

    public void setOnClickCameraPhotoListener(OnClickCameraPhotoListener onClickCameraPhotoListener) {
        this.onClickCameraPhotoListener = onClickCameraPhotoListener;
    }
}
