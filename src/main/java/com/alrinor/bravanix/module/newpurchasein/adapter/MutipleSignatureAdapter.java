/*
 * Binds signature slots, each a square image with a name caption plus delete and update icons. The
 * image side is a third of the screen width minus padding, computed once and cached. Loading
 * images, opening the signature board for an empty slot, previewing a filled one, deleting and
 * updating are all passed to the option listener given at construction. With a null listener these
 * actions do nothing. clearSignatures empties every slot's source, marks it inactive and redraws
 * the list.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.ScreenUtils;

import java.util.List;

/**
 * 多重签名
 */

public class MutipleSignatureAdapter extends BaseQuickAdapter<NPSignatureBean, BaseViewHolder> {

    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";
    private NewPurchaseinAdapter.OptionListener mOptionListener;
    /**
     * This is the cached image side in pixels, with -1 meaning not measured yet.
     */
    private int widthAndHeight = -1;

    public MutipleSignatureAdapter(List<NPSignatureBean> dischasieItemBeans, NewPurchaseinAdapter.OptionListener optionListener) {
        super(R.layout.item_proreceiver_list_sign, dischasieItemBeans);
        this.mOptionListener = optionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NPSignatureBean bean) {

        bean.getType();
        final String imgUrl = bean.getSrc();
        final ImageView img = (ImageView) helper.getView(R.id.sign_image);
        // The layout position is captured at bind time, and the click handlers below use this
        // value.
        final int position = helper.getLayoutPosition();

        bean.setButtonText(bean.getName());//显示名称
        helper.setText(R.id.sign_desc, bean.getName());

        setSignImageWidthAndHeight(img);
        displaySignImage(imgUrl, img);

        // A slot with no image source opens the signature board at this position; one with a
        // source shows that image. Both calls pass a null view.
        if (TextUtils.isEmpty(imgUrl)) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignBoard(position, null);
                }
            });
        } else {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignImage(imgUrl, null);
                }
            });
        }

        // The delete icon is shown only for a non-empty source that does not start with
        // "logistics/pic/". setGone(id, false) hides the view and true shows it.
        if (TextUtils.isEmpty(imgUrl) || imgUrl.startsWith("logistics/pic/")) {
            helper.setGone(R.id.sign_image_delete, false);
        } else {
            helper.setGone(R.id.sign_image_delete, true);
        }

        helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSign(position);
            }
        });

        // The icon shows whether the slot is active, and a tap on an inactive slot returns at
        // once.
        helper.setImageResource(R.id.sign_image_update, bean.isActive() ? R.drawable.ic_update_sign : R.drawable.ic_normalupdate_sign);
        helper.setGone(R.id.sign_image_update, bean.isShowUpdateIcon());
        helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.isActive()) {
                    return;
                }
                // The position is shifted back by the bean's sign size before the collapse and the
                // listener call.
                int realPosition = getRealPosition(position, bean);
                collapseThenUpdate(realPosition);
                updateSign(bean.getLdiid(), realPosition);
            }
        });


    }

    /**
     * Subtracts the sign size from the position and floors the result at 0. Position 5 with sign
     * size 3 gives 2; position 1 with sign size 3 gives 0.
     */
    private int getRealPosition(int position, NPSignatureBean bean) {
        int realPosition = position - bean.getSignSize();
        if (realPosition < 0) realPosition = 0;
        return realPosition;
    }

    /**
     * This calls the base adapter's collapse at the adjusted position before the listener is told
     * to update.
     */
    private void collapseThenUpdate(int position) {
        collapse(position);
    }

    private void updateSign(String ldiid, int realPosition) {
        if (mOptionListener != null) {
            mOptionListener.updateSign(ldiid, realPosition);
        }
    }

    private void deleteSign(int position) {
        if (mOptionListener != null) {
            mOptionListener.deleteSign(position);
        }
    }

    private void displaySignImage(String img, ImageView imageView) {
        if (mOptionListener != null) {
            mOptionListener.displaySignImage(img, imageView);
        }
    }

    private void showSignBoard(int position, View v) {
        if (mOptionListener != null) {
            mOptionListener.showSignBoard(position, v);
        }
    }

    private void showSignImage(String url, View v) {
        if (mOptionListener != null) {
            mOptionListener.showSignImage(url, v);
        }
    }

    //测量
    private void setSignImageWidthAndHeight(ImageView img) {
        // The size is measured on the first bind only and reused for every later row.
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Width and height are set together so the image is square, and only when the height
        // differs.
        if (img.getLayoutParams().height != widthAndHeight) {
            img.getLayoutParams().width = widthAndHeight;
            img.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * With a 1080 px screen and 16dp equal to 48 px, the padding is 288 and each image side is
     * (1080 - 288) / 3 = 264.
     */
    private int getSignImageWidthAndHeight() {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int totalPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6;
        return (screenWidth - totalPadding) / 3;
    }

    /**
     * Every bean loses its source and active flag, then a full refresh rebinds all rows as empty
     * slots with the delete icon hidden.
     */
    public void clearSignatures() {
        for (NPSignatureBean data : getData()) {
            data.setSrc("");
            data.setActive(false);
        }
        notifyDataSetChanged();
    }

}
