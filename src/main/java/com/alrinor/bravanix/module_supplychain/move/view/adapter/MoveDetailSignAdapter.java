/*
 * Shows the signature slots of a transfer order as square tiles, each with a name, an image and an
 * optional delete button. Loading, drawing, viewing and deleting signatures are all passed to the
 * OptionListener given by the host, and a null listener turns every tap into a no-op. An empty src
 * makes a tap open the sign board for that position, while a set src makes it show the image. The
 * tile size is computed from the screen width on the first bind and cached in widthAndHeight.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.ScreenUtils;

import java.util.List;

public class MoveDetailSignAdapter extends BaseQuickAdapter<MoveOrder.SignpicBean, BaseViewHolder> {

    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    private OptionListener mOptionListener;
    /**
     * -1 means not yet computed, and it is filled lazily on the first bind.
     */
    private int widthAndHeight = -1;

    public MoveDetailSignAdapter(int layoutResId, @Nullable List<MoveOrder.SignpicBean> data, OptionListener optionListener) {
        super(layoutResId, data);
        mOptionListener = optionListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MoveOrder.SignpicBean item) {
        item.getType();
        final String src = item.getSrc();
        final ImageView signImage = helper.getView(R.id.sign_image);
        // Captured at bind time, and the click listeners below use this value.
        final int position = helper.getLayoutPosition();

        item.setButtonText(item.getName());
        helper.setText(R.id.sign_desc, item.getName());
        setSignImageWidthAndHeight(signImage);
        displaySignImage(src, signImage);
        if (TextUtils.isEmpty(src)) {
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSignBoard(position, signImage);
                }
            });
        } else {
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignImage(src, signImage);
                }
            });
        }

        // The delete button is visible only for a non-empty src that does not start with
        // "logistics/pic/". setGone(id, true) makes the view visible.
        if(!TextUtils.isEmpty(src)&&!src.startsWith("logistics/pic/")){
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

        // The divider and the update button are always hidden in this list.
        helper.setGone(R.id.sign_divider, false);
        helper.setGone(R.id.sign_image_update, false);

    }

    private void deleteSign(int position) {
        if (mOptionListener != null) {
            mOptionListener.deleteSign(position);
        }
    }
    private void displaySignImage(String src, ImageView signImage) {
        if (mOptionListener != null) {
            mOptionListener.displaySignImage(src, signImage);
        }
    }


    private void showSignBoard(int position, View view) {
        if (mOptionListener != null) {
            mOptionListener.showSignBoard(position, view);
        }
    }
    private void showSignImage(String src, View view) {
        if (mOptionListener != null) {
            mOptionListener.showSignImage(src, view);
        }
    }

    private void setSignImageWidthAndHeight(ImageView signImage) {
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Only the height is compared, and both sides are set together, so a view that is already
        // sized is left alone.
        if (signImage.getLayoutParams().height != widthAndHeight) {
            signImage.getLayoutParams().width = widthAndHeight;
            signImage.getLayoutParams().height = widthAndHeight;
        }
    }

    private int getSignImageWidthAndHeight() {
        // Three tiles per row after six 16dp gaps. With a 1080px screen and 16dp = 48px, (1080 -
        // 288) / 3 gives 264px.
        return (ScreenUtils.getScreenWidth(this.mContext) - this.mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6) / 3;
    }

    /**
     * Implemented by the host, which owns the image loading, the signing UI and the removal of a
     * signature at a position.
     */
    public interface OptionListener {
        void showSignBoard(int position, View view);
        void showSignImage(String src, View view);
        void displaySignImage(String src, ImageView signImage);
        void deleteSign(int position);
    }
}
