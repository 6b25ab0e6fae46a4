/*
 * Binds each signature slot in the sign grid: a name label, a square image sized from the screen
 * width, and delete and update icons. Every user action goes to the OptionListener given at
 * construction, and each forwarding method does nothing when that listener is null. Click handlers
 * capture the holder's layout position at bind time, so they pass the position the slot had when
 * it was last bound.
 */
package com.alrinor.bravanix.view.popup;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.List;

/**
 * @describe 签字适配器
 */
public class SignShowAdapter extends BaseQuickAdapter<ProReceiveSignPicBean, BaseViewHolder>{
    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";
    /**
     * -1 means not yet computed; the size is worked out on the first bind and reused for every
     * later item.
     */
    private int widthAndHeight=-1;
    private OptionListener mOptionListener;

    public SignShowAdapter( int layoutResId, @Nullable List<ProReceiveSignPicBean> data,OptionListener optionListener) {
        super(layoutResId, data);
        this.mOptionListener=optionListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProReceiveSignPicBean item) {
        int type = item.getType();
        final String src = item.getSrc();
        final ImageView signImage = helper.getView(R.id.sign_image);
        final int position = helper.getLayoutPosition();
        String buttonText = item.getName();
        // The item's name is copied into its button text on every bind before it is shown as the
        // label.
        item.setButtonText(buttonText);
        helper.setText(R.id.sign_desc, buttonText);
        setSignImageWidthAndHeight(signImage);
        displaySignImage(src,signImage);

        // An empty src opens the drawing board, and a filled one opens the viewer. The handler
        // captures src now, so it must be rebound after src changes, which notifyItemChanged
        // triggers.
        if (TextUtils.isEmpty(src)){
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignBoard(position,signImage);
                }
            });
        }else {
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignImage(src,signImage);
                }
            });
        }
        // The delete icon shows only for a non-empty src outside the server picture path, such as
        // the data URLs saved from the board; server-loaded images get no delete icon.
        if (!TextUtils.isEmpty(src) && !src.startsWith("logistics/pic/")){
            helper.setGone(R.id.sign_image_delete,true);
        }else {
            helper.setGone(R.id.sign_image_delete,false);
        }


        helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSign(position);
            }
        });
        helper.setGone(R.id.sign_divider,false);
        helper.setGone(R.id.sign_image_update,item.isShowUpdateIcon());
        helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapse runs before the listener's updateSign, and both shift the same
                // position by the same rule.
                collapseThenUpdate(position);
                updateSign(item.getLdmid(),position);
            }
        });
    }

    private void deleteSign(int position) {
        if (mOptionListener != null)mOptionListener.deleteSign(position);
    }

    private void displaySignImage(String src,ImageView imageView) {
        if (mOptionListener !=null)mOptionListener.displaySignImage(src,imageView);
    }

    private void showSignBoard(int position, View view) {
        if (mOptionListener !=null)mOptionListener.showSignBoard(position,view);
    }

    private void showSignImage(String src,View view) {
        if (mOptionListener !=null)mOptionListener.showSignImage(src,view);
    }

    private void setSignImageWidthAndHeight(ImageView imageView) {
        if (widthAndHeight == -1){
            widthAndHeight = getSignImageWidthAndHeight();
        }
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        // Both sides are written only when the height differs, and they get the same value, so the
        // slot stays square.
        if (imageLayoutParams.height != widthAndHeight){
            imageLayoutParams.width = widthAndHeight;
            imageLayoutParams.height = widthAndHeight;
        }
    }
    private int getSignImageWidthAndHeight() {
        // Subtracts six 16dp margins and divides by three: a 1080 px screen with 16dp = 48 px
        // gives (1080 - 288) / 3 = 264 px.
        int measuredWidth = (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 2 * 3) / 3;
        return measuredWidth;
    }
    private void collapseThenUpdate(int position) {
        int realPosition = getRealListBeanPosition(position);
        // Collapses only when the item at the shifted position is a ProReceiveListBean; the cast
        // to MultiItemEntity does not change that check.
        if (((MultiItemEntity)getItem(realPosition)) instanceof ProReceiveListBean){
            collapse(realPosition);
        }
    }

    private void updateSign(String ldmId,int position){
        if (mOptionListener !=null)mOptionListener.updateSign(ldmId,position);
    }
    /**
     * 获取集合的真实位置
     */
    private int getRealListBeanPosition(int position) {
        // Same shift as in SignPopupWindow: 4 gives 1, and anything below 3 gives 0.
        int pos = position - 3;
        if (pos < 0) return 0;
        return pos;
    }
    /**
     * Implemented by SignPopupWindow, which gets the slot position or image source for each
     * action.
     */
    public interface OptionListener{
        void deleteSign(int position);
        void displaySignImage(String src, ImageView signImageView);
        void showSignBoard(int position, View view);
        void showSignImage(String src, View view);
        void updateSign(String ldmid, int position);
    }
}
