/*
 * Binds a receiving-order list that holds two kinds of rows in one RecyclerView, order summary
 * rows and signature-picture rows, using the multi-item adapter from the BRVAH library. Order rows
 * show the code, both location names and the total, and toggle expand or collapse of the rows that
 * follow them. Signature rows size a square picture, then either open a signing board or show the
 * existing picture. Every action that touches data or images is passed through the OptionListener
 * given to the constructor; the adapter keeps only one piece of its own state, the cached picture
 * size.
 */
package com.alrinor.bravanix.module.proreceive.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.view.CheckTagGroupView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.List;

/**
 * Each item's getItemType must return one of the TYPE_ constants, because the constructor maps
 * each of them to a layout and convert casts the item by that type.
 */
public class ProReceiverListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SIGN_ITEM = 1;
    public static final int TYPE_SIGN_UPDATE_ITEM = 2;
    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    /**
     * Side length in pixels for every signature picture; -1 means not yet measured, and it is
     * computed once and then reused for all rows.
     */
    private int widthAndHeight = -1;
    /**
     * May be null, and every private forwarding method below checks for that, so a null listener
     * turns those clicks into no-ops.
     */
    private OptionListener mOptionListener;

    public ProReceiverListAdapter(List<MultiItemEntity> data, OptionListener optionListener) {
        super(data);
        mOptionListener = optionListener;
        addItemType(TYPE_ITEM, R.layout.item_proreceiver_list);
        addItemType(TYPE_SIGN_ITEM, R.layout.item_proreceiver_list_sign);
        addItemType(TYPE_SIGN_UPDATE_ITEM, R.layout.item_proreceiver_list_sign_update);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type rather than re-testing the item, so the casts
        // below depend on each item reporting the matching type.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM:
                final ProReceiveListBean bean = (ProReceiveListBean) item;

                List<String> signStatus = bean.getSignStatus();
                String status = bean.getStatus();

                // The total is passed through CalculateAmountUtil.deletZeroAndDot before being
                // placed into the localized format string.
                helper.setText(R.id.tv_code, String.format(mContext.getString(R.string.order_code), bean.getCode()))
                        .setText(R.id.tv_outLdid, String.format(mContext.getString(R.string.pro_receiver_outldid), bean.getOutldname()))
                        .setText(R.id.tv_inLdid, String.format(mContext.getString(R.string.pro_receiver_inldid), bean.getInldname()))
                        .setText(R.id.tv_aitotal, String.format(mContext.getString(R.string.order_total), CalculateAmountUtil.deletZeroAndDot(bean.getTotal())));
                ((CheckTagGroupView) helper.getView(R.id.sign_tag_group)).updateTexts(signStatus);
                // These helpers run on every bind because holders are recycled, so each visibility
                // and image state must be set again for the new item.
                hideOrShowTagGroupWithSignStatus(helper, signStatus);
                hideOrShowDownArrowWithStatus(helper, status);
                changeDividerColorIfExpanded(helper, bean);
                setOrderImageWithStatus(helper, status);

                // 展开和收起
                helper.getView(R.id.item_down_arrow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured during binding, because
                        // expanding or collapsing rows above can shift it after the row is bound.
                        int pos = helper.getLayoutPosition();
                        if (bean.isExpanded()) {
                            // expand and collapse come from the base adapter and insert or remove
                            // this row's sub-items directly after it.
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // Called again after the toggle so the divider and arrow follow the new
                        // expanded state without waiting for a rebind.
                        changeDividerColorIfExpanded(helper, bean);
                    }
                });

                break;
            case TYPE_SIGN_ITEM:
                final ProReceiveSignPicBean sign = (ProReceiveSignPicBean) item;
                sign.getType();

                final String src = sign.getSrc();
                final ImageView signImage = helper.getView(R.id.sign_image);

                // The button text is overwritten with the name on every bind, so it always matches
                // what sign_desc shows.
                sign.setButtonText(sign.getName());

                helper.setText(R.id.sign_desc, sign.getName());
                setSignImageWidthAndHeight(signImage);
                displaySignImage(src, signImage);

                // An empty source means no signature exists yet, so a tap opens the signing board;
                // otherwise a tap shows the existing picture.
                if (TextUtils.isEmpty(src)) {
                    signImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSignBoard(helper.getLayoutPosition(), signImage);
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

                // With BRVAH's setGone, true means visible: the delete button shows only for a
                // non-empty source that does not start with "logistics/pic/", and is gone for an
                // empty source or one with that prefix.
                if (!TextUtils.isEmpty(src) && !src.startsWith("logistics/pic/")) {
                    helper.setGone(R.id.sign_image_delete, true);
                } else {
                    helper.setGone(R.id.sign_image_delete, false);
                }

                helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSign(helper.getLayoutPosition());
                    }
                });

                // update
                helper.setImageResource(R.id.sign_image_update, sign.isActive() ? R.drawable.ic_update_sign :R.drawable.ic_normalupdate_sign);
                helper.setGone(R.id.sign_image_update, sign.isShowUpdateIcon());
                helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An inactive update icon is drawn with the normal drawable and ignores
                        // taps.
                        if (!sign.isActive()) {
                            return;
                        }

                        // The sign row's position is mapped back to an earlier row so that row can
                        // be collapsed before the listener is told about the update.
                        int realPosition = getRealPosition(helper.getLayoutPosition(), sign);
                        collapseThenUpdate(realPosition);
                        updateSign(sign.getLdmid(), realPosition);
                    }
                });

                break;
        }
    }

    /**
     * Subtracts the bean's sign count from its layout position and clamps the result at 0; for
     * example, position 5 with a sign size of 3 gives 2, and position 1 with a sign size of 3
     * gives 0.
     */
    private int getRealPosition(int position, ProReceiveSignPicBean sign) {
        int result = position - sign.getSignSize();
        return 0 > result ? 0 : result;
    }

    /**
     * Collapses only when the row at that position is an order row, so a position that lands on
     * another signature row leaves the list unchanged.
     */
    private void collapseThenUpdate(int position) {
        if (getItem(position) instanceof ProReceiveListBean) {
            collapse(position);
        }
    }

    private void updateSign(String ldmid, int position) {
        if (null != mOptionListener) {
            mOptionListener.updateSign(ldmid, position);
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

    /**
     * Only updates the layout params when their height differs from the cached size, so a recycled
     * view that is already sized is left as it is.
     */
    private void setSignImageWidthAndHeight(ImageView imageView) {
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        if (imageView.getLayoutParams().height != widthAndHeight) {
            imageView.getLayoutParams().width = widthAndHeight;
            imageView.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * Takes the screen width, removes six 16dp gaps, and splits the rest into three columns; for
     * example, a 1080px screen at 48px per 16dp gives (1080 - 288) / 3 = 264px.
     */
    private int getSignImageWidthAndHeight() {
        return (ScreenUtils.getScreenWidth(mContext) -
                mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6) / 3;
    }

    /**
     * 显示或隐藏 tag grop
     *
     * @param helper
     * @param signStatus
     */
    private void hideOrShowTagGroupWithSignStatus(BaseViewHolder helper, List<String> signStatus) {
        // A null list and an empty list both hide the tag group.
        if (signStatus != null && signStatus.size() > 0) {
            helper.setGone(R.id.sign_tag_group, true);
        } else {
            helper.setGone(R.id.sign_tag_group, false);
        }
    }

    /**
     * 显示或隐藏 下拉箭头
     * 注: 只有status = 2(已审核)时才显示下拉
     *
     * @param helper
     * @param status
     */
    private void hideOrShowDownArrowWithStatus(BaseViewHolder helper, String status) {
        if ("2".equals(status)) {
            helper.setGone(R.id.item_down_arrow, true);
        } else {
            helper.setGone(R.id.item_down_arrow, false);
        }
    }

    /**
     * 如果收起,显示分割线,反之,则隐藏
     *
     * @param helper
     * @param bean
     */
    private void changeDividerColorIfExpanded(BaseViewHolder helper, ProReceiveListBean bean) {
        // setVisible toggles between VISIBLE and INVISIBLE, so the divider keeps its space while
        // hidden, while the arrow image flips between pointing up and pointing down.
        if (bean.isExpanded()) {
            helper.setVisible(R.id.item_divider, false);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_up_blue);
        } else {
            helper.setVisible(R.id.item_divider, true);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_down_blue);
        }
    }

    /**
     * 1 代表代审核，设置代审核的图片
     * 2 代表已审核，设置已审核图片
     * 0 为作废 设置作废图片
     *
     * @param helper
     * @param status
     */
    private void setOrderImageWithStatus(BaseViewHolder helper, String status) {
        // Any other status value leaves whatever image the recycled view last showed.
        if ("1".equals(status)) {
            helper.setImageResource(R.id.iv_status, R.drawable.daishenhe);
        } else if ("2".equals(status)) {
            helper.setImageResource(R.id.iv_status, R.drawable.yishenhe);
        }else if("0".equals(status)){
            helper.setImageResource(R.id.iv_status, R.drawable.ic_order_type_yizuofei);
        }
    }

    /**
     * Implemented by the screen that owns the list; positions passed through it are adapter
     * positions at the time of the click.
     */
    public interface OptionListener {
        /**
         * Receives the sign bean's ldmid together with the clamped position from getRealPosition.
         */
        void updateSign(String ldmid, int position);

        void deleteSign(int position);

        /**
         * The adapter does no image loading itself; this callback must fill signImage from src,
         * including when src is empty.
         */
        void displaySignImage(String src, ImageView signImage);

        void showSignBoard(int position, View view);

        void showSignImage(String src, View view);

    }
}
