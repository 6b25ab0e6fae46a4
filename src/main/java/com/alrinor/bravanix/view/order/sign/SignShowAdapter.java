/*
 * Binds each SignBean to a grid cell, which shows a label chosen by the bean's type, a square
 * image sized once from the screen width, and delete and update icons. Tapping a cell opens the
 * signing board when the bean has no source and the preview otherwise. Every action is forwarded
 * to the OptionListener given at construction, and each forwarding method does nothing when that
 * listener is null.
 */
package com.alrinor.bravanix.view.order.sign;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.view.order.sign.bean.SignBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.List;

public class SignShowAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {

    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    private OptionListener mOptionListener;
    /**
     * 签名View宽高，-1 表示尚未计算
     */
    private int widthAndHeight = -1;

    /**
     * Callbacks through which the adapter hands off loading, signing, previewing, deleting and
     * updating signatures; SignPopupWindow implements them.
     */
    public interface OptionListener {
        void deleteSign(int position);

        void displaySignImage(String signPic, ImageView ivPotoImg);

        void showSignImage(String src, View anchor);

        void showSignBoard(int position, View anchor);

        void updateSign(String ldmid, int position);
    }

    public SignShowAdapter(@LayoutRes int layoutResId, @Nullable List<SignBean> mSignList, SignShowAdapter.OptionListener optionListener) {
        super(layoutResId, mSignList);
        mOptionListener = optionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        final int signType = item.getType();
        final String signPic = item.getSrc();
        final ImageView signPicView = helper.getView(R.id.sign_image);
        // The listeners below capture this bind-time layout position and pass it on to the option
        // listener.
        final int position = helper.getLayoutPosition();
        String signDesc = getSignDescBySignType(signType);
        // The label is also written back to the bean.
        item.setName(signDesc);
        helper.setText(R.id.sign_desc, signDesc);
        setSignImageWidthAndHeight(signPicView);

        this.displaySignImage(signPic, signPicView);
        // src is captured at bind time, so a slot switches between board and preview only when it
        // is rebound, as deleteSign and the save handler do through notifyItemChanged.
        if (TextUtils.isEmpty(signPic)) {
            signPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignBoard(position, signPicView);
                }
            });
        } else {
            signPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignImage(signPic, signPicView);
                }
            });
        }


        /** 删除按钮 **/
        if (!TextUtils.isEmpty(signPic) && !signPic.startsWith("logistics/pic/"))
            helper.setGone(R.id.sign_image_delete, true);
        else helper.setGone(R.id.sign_image_delete, false);
        // The delete icon is visible only for a non-empty source without the server path prefix,
        // which means a signature drawn on this device; in this adapter library, setGone with true
        // makes the view visible.
        helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSign(position);
            }
        });

        /** 更新图标 **/
        helper.setGone(R.id.sign_divider, false);
        // The update icon's visibility follows the bean's isShowUpdateIcon flag.
        helper.setGone(R.id.sign_image_update, item.isShowUpdateIcon());
        helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries to collapse the item at the mapped position, then hands the bean's ldmid
                // and the raw position to the listener.
                collapseThenUpdate(position);
                updateSign(item.getLdmid(), position);
            }
        });


    }

    private void deleteSign(int position) {
        if (mOptionListener != null) {
            mOptionListener.deleteSign(position);
        }
    }

    private void displaySignImage(String src, ImageView imageView) {
        if (mOptionListener != null) {
            mOptionListener.displaySignImage(src, imageView);
        }
    }

    private void showSignBoard(int position, View anchor) {
        if (mOptionListener != null) {
            mOptionListener.showSignBoard(position, anchor);
        }
    }

    private void showSignImage(String src, View anchor) {
        if (mOptionListener != null) {
            mOptionListener.showSignImage(src, anchor);
        }
    }


    /**
     * 设置签名View"W H"
     */
    private void setSignImageWidthAndHeight(ImageView signPicView) {
        // The value -1 marks the size as not yet computed, so the screen is measured only once per
        // adapter.
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Width and height are both set, but only when the current height differs from the cached
        // size.
        if (signPicView.getLayoutParams().height != widthAndHeight) {
            signPicView.getLayoutParams().width = widthAndHeight;
            signPicView.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * 宽高 = (屏幕宽度 - 边距(R.dimen.dimen_16dp) * 6) / 每行个数
     */
    private int getSignImageWidthAndHeight() {
        int rowItemCount;
        rowItemCount = 3;
        // Six 16dp margins are taken off the screen width and the remainder is split into three
        // columns. For example, a 1080 px screen at 3 px per dp gives (1080 - 48 * 6) / 3 = 264 px
        // per side.
        return (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6) / rowItemCount;
    }

    private void collapseThenUpdate(int position) {
        // Only a ProReceiveListBean at the mapped position is collapsed; any other item leaves the
        // list as it is.
        int realPosition = getRealListBeanPosition(position);
        MultiItemEntity multiItemEntity = getItem(realPosition);
        if (multiItemEntity instanceof ProReceiveListBean) {
            this.collapse(realPosition);
        }
    }

    private void updateSign(String ldmid, int position) {
        if (mOptionListener != null) {
            mOptionListener.updateSign(ldmid, position);
        }
    }

    private int getRealListBeanPosition(int position) {
        // Same mapping as in SignPopupWindow: subtract 3 and clamp at 0, so 4 becomes 1 and 2
        // becomes 0.
        int realPosition = position - 3;
        if (realPosition < 0) realPosition = 0;
        return realPosition;
    }

    private String getSignDescBySignType(int signType) {
        // Types 1, 2 and 3 map to the issuer's, receiver's and reviewer's signature labels, and
        // any other type gets an empty label.
        if (1 == signType) {
            return "发料人签字";
        } else if (2 == signType) {
            return "领料人签字";
        } else if (3 == signType) {
            return "复核人签字";
        }
        return "";
    }
}
