/*
 * Fills the photo-picker grid, each cell holding a square thumbnail and a select mark. The mark's
 * shown state comes from the static SelectPhotoActivity.tempPictureMap, keyed by file path.
 * Tapping the thumbnail reports the position to the item listener. Tapping the mark flips the
 * bean's own selected flag and reports position and new flag to the mark listener. The shared map
 * is not changed here, so the mark redraws only after the listener updates the map and the list is
 * refreshed.
 */
package com.alrinor.bravanix.module.common_select_photo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;

import common.base.BasicAdapter;
import common.ui.ICommonOnItemClickListener;
import common.utils.DensityUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;
import common.utils.ViewHolder;

import java.util.List;

/**
 * 描述 : 图片选择列表的适配器
 */

public class SelectPhotoAdapter extends BasicAdapter<PictureBean> {
    private final int photoWidth;
    private ICommonOnItemClickListener onSelectCommonItemListener;
    private OnClickMarkListener onClickMarkListener;

    public SelectPhotoAdapter(Context context, List<PictureBean> pictureBeans) {
        super(context, pictureBeans);
        // Four columns with five 5dp gaps: on a 1080px-wide screen at density 3, 5dp is 15px, and
        // (1080 − 75) / 4 = 251px under integer division.
        photoWidth = (ScreenUtils.getScreenWidth(context) - 5 * DensityUtils.dp2px(context, 5)) / 4;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PictureBean dcimBean = getData().get(position);
        if (convertView == null) {
            // A recycled row is reused as-is; only its contents and listeners are rebound below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_photo, parent, false);
        }
        ImageView ivPhoto = ViewHolder.get(convertView, R.id.iv_photo);
        ImageView ivSelect = ViewHolder.get(convertView, R.id.iv_select);
        // Max and min are both pinned to photoWidth, so the thumbnail is held to a square of that
        // size.
        ivPhoto.setMaxWidth(photoWidth);
        ivPhoto.setMaxHeight(photoWidth);
        ivPhoto.setMinimumWidth(photoWidth);
        ivPhoto.setMinimumHeight(photoWidth);
        GlideUtils.showImage(getContext(), dcimBean.getFilePath(), ivPhoto);
        // Checked against the shared map, not against dcimBean.isSelected(), so the two can differ
        // until the mark listener syncs them.
        ivSelect.setSelected(SelectPhotoActivity.tempPictureMap.containsKey(dcimBean.getFilePath()));
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onSelectCommonItemListener) {
                    onSelectCommonItemListener.onItemClick(position);
                }
            }
        });
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean flag before notifying, so the listener receives the new value.
                dcimBean.setIsSelected(!dcimBean.isSelected());
                if (null != onClickMarkListener) {
                    onClickMarkListener.onClick(position, dcimBean.isSelected());
                }
            }
        });
        return convertView;
    }

    public void setOnSelectCommonItemListener(ICommonOnItemClickListener onSelectCommonItemListener) {
        this.onSelectCommonItemListener = onSelectCommonItemListener;
    }

    public void setOnClickMarkListener(OnClickMarkListener onClickMarkListener) {
        this.onClickMarkListener = onClickMarkListener;
    }

    public interface OnClickMarkListener {
        void onClick(int position, boolean isSelected);
    }
}
