/*
 * Shows signature slots in a grid, three per row, each with a caption and a square image. Tapping
 * an empty slot asks for the sign board. Tapping a filled slot asks to show its image. The delete
 * button appears only for filled slots whose URL does not start with "logistics/pic/". Loading,
 * showing and deleting are all forwarded to the OptionListener, and each forward is skipped when
 * that listener is null.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.ScreenUtils;

import java.util.List;

public class ProReceiverDetailSignAdapter extends BaseQuickAdapter<ProReceiveSignPicBean, BaseViewHolder> {
    private OptionListener mOptionListener;

    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    /**
     * -1 means the square size has not been computed yet; after the first bind it holds the pixel
     * size for all rows.
     */
    private int widthAndHeight = -1;

    public interface OptionListener {
        void deleteSign(int position);

        void showSignBoard(int position, View anchorView);

        void showSignImage(String url, View imageView);

        void displaySignImage(String url, ImageView imageView);
    }

    public ProReceiverDetailSignAdapter(@LayoutRes int layoutResId, @Nullable List<ProReceiveSignPicBean> data,
                                        OptionListener optionListener) {
        super(layoutResId, data);
        this.mOptionListener = optionListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProReceiveSignPicBean item) {
        item.getType();
        final String imageUrl = item.getSrc();
        final ImageView imageView = (ImageView) helper.getView(R.id.sign_image);
        // The layout position is captured at bind time and used by every click listener of this
        // row.
        final int position = helper.getLayoutPosition();

        String name = item.getName();
        // The bound item is changed here: its button text is set to its name.
        item.setButtonText(name);
        helper.setText(R.id.sign_desc, name);

        setSignImageWidthAndHeight(imageView);
        // 加载签名
        displaySignImage(imageUrl, imageView);

        // An empty or null URL marks a slot with no signature yet.
        if (TextUtils.isEmpty(imageUrl)) {
            //没有签名
            //显示签名弹窗
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSignBoard(position, imageView);
                }
            });
        } else {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSignImage(imageUrl, imageView);
                }
            });
        }
        // For example "logistics/pic/a.png" hides the delete button, while any other non-empty URL
        // shows it.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("logistics/pic/"))
            helper.setGone(R.id.sign_image_delete, false);
        else
            helper.setGone(R.id.sign_image_delete, true);
        // The delete listener is attached even when the button is hidden.
        helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSign(position);
            }
        });
        //下一页的分割线，这里不需要
        helper.setGone(R.id.sign_divider, false);
        // The update button is hidden in every row.
        helper.setGone(R.id.sign_image_update, false);
    }

    private void deleteSign(int position) {
        if (mOptionListener != null)
            mOptionListener.deleteSign(position);
    }

    private void displaySignImage(String imageUrl, ImageView imageView) {
        if (mOptionListener != null)
            mOptionListener.displaySignImage(imageUrl, imageView);
    }

    private void showSignBoard(int position,View anchorView) {
        if (mOptionListener != null)
            mOptionListener.showSignBoard(position, anchorView);
    }

    private void showSignImage(String imageUrl, View imageView) {
        if (mOptionListener != null)
            mOptionListener.showSignImage(imageUrl, imageView);
    }

    private void setSignImageWidthAndHeight(ImageView imageView) {
        // The size is computed lazily on the first bind, since it needs mContext from the base
        // adapter.
        if (widthAndHeight == -1)
            widthAndHeight = getSignImageWidthAndHeight();
        // Width and height are written only when the current height differs, and both get the same
        // value.
        if (imageView.getLayoutParams().height != widthAndHeight) {
            imageView.getLayoutParams().width = widthAndHeight;
            imageView.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * Example: a 1080px-wide screen at density 3 has 16dp = 48px, so padding is 6 × 48 = 288. Each
     * image is then (1080 − 288) / 3 = 264px square.
     */
    private int getSignImageWidthAndHeight() {
        int width = ScreenUtils.getScreenWidth(mContext);
        int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6;
        // 每行3个
        return (width - padding) / 3;
    }
}
