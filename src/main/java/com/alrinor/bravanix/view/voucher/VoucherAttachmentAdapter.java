/*
 * Shows voucher photos in a grid, each with an editable comment and a delete icon, followed by an
 * add cell while the number of photos is below MAX_COUNT_FOR_ORDER. The photo list comes from the
 * caller and is shared: deleting removes from it directly, and comments are written straight into
 * the beans. Cell and photo sizes are computed once in the constructor from the screen width and
 * three columns. Tapping the add cell calls OnClickTakePhotoListener; unAccessory hides the delete
 * icons and the add control.
 */
package com.alrinor.bravanix.view.voucher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.dischasein.view.ImagePreviewActivity;

import common.ui.adapter.TextWatcherAdapter;
import common.utils.DensityUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:用印照片适配器
 */
public class VoucherAttachmentAdapter extends RecyclerView.Adapter<VoucherAttachmentAdapter.MyViewHolder> {
    /**
     * View type of the add cell, which is always the last position; TYPE_NORMAL is a photo cell.
     */
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;

    /**
     * Photo limit; static and changed by updateMaxCount, so a change applies to every instance of
     * this adapter.
     */
    public static int MAX_COUNT_FOR_ORDER = 6;
    /**
     * Spacing values in dp, converted to pixels in the constructor; numColumns must match the
     * grid's span count.
     */
    private final int leftRightMargin = 16;
    private final int itemSpace = 8;
    private final int numColumns = 3;
    private final int img_edge = 12; // 照片与右上角删除图标边距
    private int rootItemSize;
    private int photoDeleteMargin; // 照片与删除图标相隔距离
    private int photoSize; // 照片大小
    private boolean mUnAccessory = false;
    private Context context;

    private List<VoucherAttachmentBean> mVoucherAttachments;
    private OnClickTakePhotoListener onClickTakePhotoListener;

    public VoucherAttachmentAdapter(Context context, List<VoucherAttachmentBean> photos, OnClickTakePhotoListener onClickTakePhotoListener) {
        this.context = context;
        this.mVoucherAttachments = photos;
        this.onClickTakePhotoListener = onClickTakePhotoListener;

        // With a 1080 px screen and 3 px per dp: (1080 - 48*2 - 24*2) / 3 = 312 px per cell; the
        // 12 dp gap is 36 px, leaving a 276 px photo. Integer division drops any remainder.
        rootItemSize = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, leftRightMargin) * 2 - DensityUtils.dp2px(context, itemSpace) * (numColumns - 1)) / numColumns;
        photoDeleteMargin = DensityUtils.dp2px(context, img_edge);
        photoSize = rootItemSize - photoDeleteMargin;
    }

    /**
     * 禁止添加和删除附件
     */
    public void unAccessory() {
        // One-way: nothing sets the flag back to false. The full refresh rebinds every cell so
        // delete icons and the add control are hidden.
        mUnAccessory = true;
        this.notifyDataSetChanged();
    }

    /**
     * 更新最大数量
     */
    public void updateMaxCount(int picChooseCount) {
        // Replaces the limit for all instances; lowering it below the current photo count makes
        // getItemCount cut off photos past the limit and drop the add cell.
        MAX_COUNT_FOR_ORDER = picChooseCount;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With a limit of 6 and 2 photos there are 3 items and position 2 is the add cell; with 6
        // or more photos there is no add cell and every position is a photo.
        if (voucherSize() < MAX_COUNT_FOR_ORDER) {
            if (position == getItemCount() - 1)
                return TYPE_FOOTER;
            else
                return TYPE_NORMAL;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public VoucherAttachmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voucher_attachment_add_layout, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voucher_attachment_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(VoucherAttachmentAdapter.MyViewHolder holder, final int position) {

        if (position < voucherSize()) {  // 最后一个item是添加按钮
            // The cell is made square at the computed size; the photo inside is smaller by
            // photoDeleteMargin, leaving room for the delete icon at the corner.
            holder.fl_item.getLayoutParams().width = rootItemSize;
            holder.fl_item.getLayoutParams().height = rootItemSize;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.iv_photo.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = photoSize;
            layoutParams.height = photoSize;
            holder.iv_photo.setLayoutParams(layoutParams);
            final VoucherAttachmentBean voucherAttachmentBean = mVoucherAttachments.get(position);
            GlideUtils.showThumbnail(context, voucherAttachmentBean.getUrl(), holder.iv_photo);
            // The watcher added by the previous bind of this holder is kept in the EditText's tag
            // under R.id.et_comment.
            Object oldWatcher = holder.et_comment.getTag(R.id.et_comment);
            if (oldWatcher instanceof TextWatcher) {
                holder.et_comment.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Runs while no watcher is attached, so filling in the saved comment does not write
            // back to the bean.
            holder.et_comment.setText(voucherAttachmentBean.getComment());
            //预览图片
            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time; it stays right after a deletion
                    // because confirmDelete rebinds the cells that follow.
                    gotoBrowsePhotosActivity(mVoucherAttachments, position);
                }
            });
            // The watcher of the earlier bind was removed above, before setText, so a recycled
            // EditText writes only to the bean it is bound to now.
            TextWatcher watcher = new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    voucherAttachmentBean.setComment(s.toString());
                }
            };
            holder.et_comment.addTextChangedListener(watcher);
            // Stored so the next bind of this holder can find and remove it.
            holder.et_comment.setTag(R.id.et_comment, watcher);
            if (mUnAccessory) {
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(position);
                    }
                });
            }
        } else {
            // Add cell: only its width is set, and the add control is offset down by half of
            // photoDeleteMargin.
            holder.take_photo_root.getLayoutParams().width = rootItemSize;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.take_photo.getLayoutParams();
            layoutParams.width = photoSize;
            layoutParams.height = photoSize;
            layoutParams.topMargin = photoDeleteMargin / 2;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            holder.take_photo.setLayoutParams(layoutParams);
            holder.iv_add_order.setImageResource(R.drawable.ic_add_gray); // 添加按钮
            // Shows the current limit, so the full refresh in updateMaxCount updates this label.
            holder.tvMaxCount.setText(String.format("上传凭证\n(最多%s张)", String.valueOf(MAX_COUNT_FOR_ORDER)));
            if (mUnAccessory) {
                holder.take_photo.setVisibility(View.GONE);
            } else {
                holder.take_photo.setVisibility(View.VISIBLE);
            }
            // Set even when locked, since a GONE view receives no taps.
            holder.take_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickTakePhotoListener.onClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows only the add cell. Photos past the limit are not shown: with a limit
        // of 4 and 6 photos the count is 4, all photos.
        if (mVoucherAttachments == null) { //当还没有附件时
            return 1;
        } else if (voucherSize() >= MAX_COUNT_FOR_ORDER) {  //当附件数量达到上限时
            return MAX_COUNT_FOR_ORDER;
        } else {
            return voucherSize() + 1;
        }
    }

    public int voucherSize() {
        if (mVoucherAttachments == null) {
            return 0;
        } else {
            return mVoucherAttachments.size();
        }
    }

    /**
     * Holds the views of either cell layout; fields whose id is absent from the inflated layout
     * stay null, and each branch of onBindViewHolder uses only the fields of its own layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout fl_item = null;
        ImageView iv_photo = null;
        ImageView iv_delete = null;
        EditText et_comment = null;
        RelativeLayout take_photo = null;
        LinearLayout take_photo_root = null;
        ImageView iv_add_order = null;
        TextView tvMaxCount = null;

        public MyViewHolder(View itemView) {
            super(itemView);
            if (getItemViewType() == TYPE_FOOTER) {
                this.take_photo_root = (LinearLayout) itemView.findViewById(R.id.take_photo_root);
                this.take_photo = (RelativeLayout) itemView.findViewById(R.id.take_photo);
                this.tvMaxCount = (TextView) itemView.findViewById(R.id.tv_max_count);
            } else {
                this.take_photo_root = (LinearLayout) itemView.findViewById(R.id.take_photo_root);
                this.fl_item = (FrameLayout) itemView.findViewById(R.id.fl_item);
                this.iv_add_order = (ImageView) itemView.findViewById(R.id.iv_add_order);
                this.iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
                this.iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
                this.et_comment = (EditText) itemView.findViewById(R.id.et_comment);
                this.take_photo = (RelativeLayout) itemView.findViewById(R.id.take_photo);
                this.tvMaxCount = (TextView) itemView.findViewById(R.id.tv_max_count);
            }

        }
    }

    /**
     * Removes from the list shared with VoucherAttachment, so getVoucherAttachments sees the
     * deletion. Deleting index 1 of 4 photos removes that cell, then rebinds cells from index 1 so
     * each captures its new position.
     */
    private void confirmDelete(final int position) {
        mVoucherAttachments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mVoucherAttachments.size());
    }

    /**
     * 浏览附件图片
     */
    private void gotoBrowsePhotosActivity(List<VoucherAttachmentBean> photoPaths, int position) {
        // URLs are collected from every bean in list order, so position picks the same photo in
        // the preview as in the grid.
        ArrayList<String> paths = new ArrayList<>();
        for (VoucherAttachmentBean path : photoPaths) {
            paths.add(path.getUrl());
        }
        ImagePreviewActivity.imagesPreview(context, paths, position);
    }

    public interface OnClickTakePhotoListener {
        void onClick();
    }
}
