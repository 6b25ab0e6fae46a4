/*
 * Shows the signature slots of a refund, each as a square image sized from the screen width.
 * Loading the image, opening a signing board for an empty slot, previewing a filled one, deleting
 * and updating are all handed to the caller's OptionListener. Click handlers keep the row's layout
 * position from bind time. The update path converts that position with the bean's sign size before
 * collapsing and reporting. clearSignatures empties every slot and redraws.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.ScreenUtils;

import java.util.List;

public class RefundMutipleSignatureAdapter extends BaseQuickAdapter<RefundSignatureBean,BaseViewHolder> {
    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    private RefundMutipleSignatureAdapter.OptionListener mOptionListener;
    /**
     * Side length in pixels of every sign image; -1 means it has not been computed yet, and once
     * computed it is kept.
     */
    private int widthAndHeight = -1;

    public RefundMutipleSignatureAdapter(List<RefundSignatureBean> list, RefundMutipleSignatureAdapter.OptionListener listener) {
        super(R.layout.item_proreceiver_list_sign, list);
        this.mOptionListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundSignatureBean item) {
        final RefundSignatureBean signatureBean = item;
        signatureBean.getType();
        final String src = signatureBean.getSrc();
        final ImageView signImage = helper.getView(R.id.sign_image);
        // Captured when the row is bound; the click handlers below use this value rather than the
        // position at click time.
        final int position = helper.getLayoutPosition();
        signatureBean.setButtonText(signatureBean.getName());
        helper.setText(R.id.sign_desc, signatureBean.getName());
        setSignImageWidthAndHeight(signImage);
        displaySignImage(src, signImage);
        // An empty source means the slot is unsigned, so a tap opens the signing board; otherwise
        // a tap previews the existing image.
        if (TextUtils.isEmpty(src)) {
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // The delete button is hidden for empty sources and for sources starting with
        // logistics/pic/, and shown for every other source.
        if (TextUtils.isEmpty(src) || src.startsWith("logistics/pic/")) {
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
        helper.setImageResource(R.id.sign_image_update, signatureBean.isActive() ? R.drawable.ic_update_sign
                : R.drawable.ic_normalupdate_sign);
        helper.setGone(R.id.sign_image_update, signatureBean.isShowUpdateIcon());
        // The update runs whatever isActive returns; active only changes which drawable the icon
        // uses.
        helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ppos = getRealPosition(position, signatureBean);
                collapseThenUpdate(ppos);
                updateSign(signatureBean.getLdrid(), ppos);
            }
        });
    }

    /**
     * Subtracts the bean's sign size, clamped at zero: position 5 with sign size 2 gives 3, and
     * position 1 with sign size 2 gives 0.
     */
    private int getRealPosition(int position, RefundSignatureBean signatureBean) {
        int pos = position - signatureBean.getSignSize();
        if (pos < 0) {
            return 0;
        }
        return pos;
    }

    /**
     * Collapses with no check on what kind of item sits at that position.
     */
    private void collapseThenUpdate(int ppos) {
        collapse(ppos);
    }

    /**
     * Each forwarding method does nothing when no listener was given.
     */
    private void updateSign(String ldrid, int ppos) {
        if (null != mOptionListener) {
            mOptionListener.updateSign(ldrid, ppos);
        }
    }

    private void deleteSign(int position) {
        if (null != mOptionListener) {
            mOptionListener.deleteSign(position);
        }
    }

    private void displaySignImage(String src, ImageView signImage) {
        if (null != mOptionListener) {
            mOptionListener.displaySignImage(src, signImage);
        }
    }

    private void showSignBoard(int position, View view) {
        if (null != mOptionListener) {
            mOptionListener.showSignBoard(position, view);
        }
    }

    private void showSignImage(String src, View view) {
        if (null != mOptionListener) {
            mOptionListener.showSignImage(src, view);
        }
    }

    private void setSignImageWidthAndHeight(ImageView signImage) {
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Width and height are written straight into the existing params, and only when the height
        // differs from the cached size.
        if (signImage.getLayoutParams().height != widthAndHeight) {
            signImage.getLayoutParams().width = widthAndHeight;
            signImage.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * For a 1080 px wide screen with the dimen resource at 48 px: (1080 - 6 × 48) / 3 = 792 / 3 =
     * 264 px.
     */
    private int getSignImageWidthAndHeight() {
        return (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp)
                * 6) / 3;
    }

    /**
     * 清除修改标志
     */
    public void clearSignatures() {

        // After this each slot has an empty source and is inactive. On redraw its delete button is
        // hidden, a tap opens the signing board, and the update icon uses the inactive drawable.
        for (RefundSignatureBean s : getData()){

            s.setSrc("");
            s.setActive(false);

        }

        notifyDataSetChanged();
    }

    public interface OptionListener {
        void updateSign(String id, int position);

        void deleteSign(int position);

        void displaySignImage(String url, ImageView imageView);

        void showSignBoard(int position, View button);

        void showSignImage(String url, View button);
    }
}
