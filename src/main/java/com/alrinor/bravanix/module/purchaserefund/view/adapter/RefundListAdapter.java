/*
 * Drives a multi-type list of refund orders and their signature rows. Type 0 rows show an order
 * with status badges and sign tags. They also have a selection checkbox while edit mode is on, and
 * an arrow that expands or collapses the order's children through the base adapter. Type 1 rows
 * show a signature slot whose image, signing board, preview, delete and update actions are all
 * handed to the caller's OptionListener. Selected orders are kept in selectMap, keyed by adapter
 * position, and setEditFlag resets that map and redraws everything. Several visibility choices
 * depend on settings read from SCMSettingParamUtils at bind time.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.utils.SCM.AuditStatusImgUtil;
import com.alrinor.bravanix.view.CheckTagGroupView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";

    /**
     * Receives every signature action; it may be null, in which case those actions are dropped.
     */
    private OptionListener mOptionListener;
    /**
     * Cached side length in pixels for sign images, -1 until first computed.
     */
    private int widthAndHeight = -1;
    private boolean isEditFlag = false;
    /**
     * Live selection, keyed by the adapter position at which each order was selected; the caller
     * adds and removes entries.
     */
    private Map<Integer, RefundOrder> selectMap;

    public RefundListAdapter(List<MultiItemEntity> list, OptionListener listener) {
        super(list);
        this.mOptionListener = listener;
        // 0: order item, 1: signature item, 2: editable signature item
        addItemType(0, R.layout.item_refundorder);
        addItemType(1, R.layout.item_proreceiver_list_sign);
        addItemType(2, R.layout.item_proreceiver_list_sign_update);
        selectMap = new HashMap<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity entity) {
        switch (helper.getItemViewType()) {
            case 0:
                final RefundOrder bean = (RefundOrder) entity;
                List<String> signStatus = bean.getSignStatus();
                if (isEditFlag) { //编辑标志
                    // The checked state comes only from whether the row's current adapter position
                    // has an entry; outside edit mode the checkbox is left as it was.
                    helper.setChecked(R.id.checkbox, selectMap.get(helper.getAdapterPosition()) != null);
                }
                // setGone shows the view when the flag is true and hides it with GONE when false,
                // so the checkbox area appears only in edit mode.
                helper.setGone(R.id.layout_cb_click, isEditFlag);
                updateViewVisableWithStatus(helper, bean);
                setViewText(helper, (RefundOrder) entity);
                setItemDataWithHelper(helper, bean);
                ((CheckTagGroupView) helper.getView(R.id.sign_tag_group)).updateTexts(signStatus);
                hideOrShowDownArrowWithStatus(helper, bean.getStatus());
                hideOrShowTagGroupWithSignStatus(helper, signStatus);
                changeDividerColorIfExpanded(helper, bean);
                helper.getView(R.id.item_down_arrow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so the expand or collapse acts on
                        // the row where the order sits now.
                        int pos = helper.getLayoutPosition();
                        if (bean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // The bean's expanded flag has just changed, so the arrow and divider are
                        // redrawn to match.
                        changeDividerColorIfExpanded(helper, bean);
                    }
                });
                break;
            case 1:
                final RefundSignatureBean signatureBean = (RefundSignatureBean) entity;
                signatureBean.getType();
                final String src = signatureBean.getSrc();
                final ImageView signImage = helper.getView(R.id.sign_image);
                // Taken at bind time and used later by the click handlers; it is not re-read when
                // they fire.
                final int position = helper.getLayoutPosition();
                signatureBean.setButtonText(signatureBean.getName());
                helper.setText(R.id.sign_desc, signatureBean.getName());
                setSignImageWidthAndHeight(signImage);
                displaySignImage(src, signImage);
                // No source means nothing has been signed yet, so a tap opens the signing board; a
                // filled slot instead opens a preview of its image.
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
                // Delete is hidden when the source is empty or starts with logistics/pic/, and
                // shown for any other source.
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
                // Whether the update icon shows at all is decided by the bean; active only changes
                // its drawable and whether taps act.
                helper.setGone(R.id.sign_image_update, signatureBean.isShowUpdateIcon());
                helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on an inactive slot's update icon are ignored.
                        if (!signatureBean.isActive()) {
                            return;
                        }
                        // Collapses the order at the converted position, if an order is there,
                        // before the listener gets the id and that position.
                        int ppos = getRealPosition(position, signatureBean);
                        collapseThenUpdate(ppos);
                        updateSign(signatureBean.getLdrid(), ppos);
                    }
                });

                break;

        }
    }

    private void setViewText(BaseViewHolder helper, RefundOrder bean) {
        helper.setText(R.id.tv_code, String.format(mContext.getResources().getString(R.string.order_code), bean.getCode()))
                .setText(R.id.tv_goodsnum, String.format("货品：%s", bean.getGoodnum()))
                .setText(R.id.tv_lspname, String.format(mContext.getResources().getString(R.string.order_lsp_name),
                        bean.getLspname()))
                .setText(R.id.tv_ldname, String.format(mContext.getResources().getString(R.string.order_ld_name),
                        bean.getLdname()))
                .setText(R.id.tv_refund_type, String.format(mContext.getResources().getString(R.string.order_refund_type),
                        getInvoiceType(bean.getInvoicetype())))
                .setText(R.id.tv_refund_rk_code, String.format(mContext.getResources().getString(R.string.order_refund_di_code),
                        bean.getDicode()));
    }

    /**
     * Maps invoice type codes 0, 1 and 28 to their labels; any other code, null included, gives an
     * empty label.
     */
    private String getInvoiceType(String invoicetype) {
        if ("0".equals(invoicetype)) {
            return "无订单退货";
        } else if ("1".equals(invoicetype)) {
            return "按批次退货";
        } else if ("28".equals(invoicetype)) {
            return "直拨退货";
        }
        return "";
    }

    /**
     * Supplier status 0 or 1 picks a color and a label; any other value leaves the text empty and
     * the color untouched, because color stays -1.
     */
    private void updateViewVisableWithStatus(BaseViewHolder helper, RefundOrder item) {
        String sup_status  = item.getSup_status();
        int color = -1;
        String status = "";
        if ("0".equals(sup_status)) {
            color = mContext.getResources().getColor(R.color.c115);
            status = "待确认";
        } else if ("1".equals(sup_status)) {
            color = mContext.getResources().getColor(R.color.c119);
            status = "已确认";
        }
        if (color !=- 1) {
            helper.setTextColor(R.id.iv_sup_status, color);
        }
        helper.setText(R.id.iv_sup_status, status);
        // The supplier badge shows only for orders in status 2, and only when
        // SCMSettingParamUtils.isChainsroutineSupplierquire returns true.
        helper.setGone(R.id.iv_sup_status, "2".equals(item.getStatus()) && SCMSettingParamUtils.isChainsroutineSupplierquire());
        ImageView mImageView = (ImageView) helper.getView(R.id.iv_status);
        AuditStatusImgUtil.setImg(item.getStatus(), mImageView, "");
    }


    /**
     * Example: a signature row at position 6 with sign size 2 maps to 4; at position 1 with sign
     * size 2 the result would be negative and is clamped to 0.
     */
    private int getRealPosition(int position, RefundSignatureBean signatureBean) {
        int pos = position - signatureBean.getSignSize();
        if (pos < 0) {
            return 0;
        }
        return pos;
    }

    /**
     * Collapses only when the item at that position is an order, so a signature row there is left
     * alone.
     */
    private void collapseThenUpdate(int ppos) {
        boolean isPurchaseinOrder = getItem(ppos) instanceof RefundOrder;
        if (isPurchaseinOrder) {
            collapse(ppos);
        }
    }

    /**
     * These wrappers forward to the listener and do nothing when none was given.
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

    /**
     * The size is computed on the first signature bind and reused; params are rewritten only when
     * the height differs.
     */
    private void setSignImageWidthAndHeight(ImageView signImage) {
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        if (signImage.getLayoutParams().height != widthAndHeight) {
            signImage.getLayoutParams().width = widthAndHeight;
            signImage.getLayoutParams().height = widthAndHeight;
        }
    }

    /**
     * Three images per row with six dimen_16dp margins: on a 1080 px screen with that dimen at 48
     * px, (1080 - 288) / 3 gives 264 px.
     */
    private int getSignImageWidthAndHeight() {
        return (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp)
                * 6) / 3;
    }

    /**
     * The sign tags show only when the isSignDepotreject setting is on and the order has at least
     * one sign status; a null list counts as none.
     */
    private void hideOrShowTagGroupWithSignStatus(BaseViewHolder helper, List<String> signStatus) {
        if (SCMSettingParamUtils.isSignDepotreject() && signStatus != null && signStatus.size() > 0) {
            helper.setGone(R.id.sign_tag_group, true);
        } else {
            helper.setGone(R.id.sign_tag_group, false);
        }
    }

    /**
     * The expand arrow needs the same setting plus order status 2, so orders in other states
     * cannot be expanded from the row.
     */
    private void hideOrShowDownArrowWithStatus(BaseViewHolder helper, String status) {
        if (SCMSettingParamUtils.isSignDepotreject() && "2".equals(status) ) {
            helper.setGone(R.id.item_down_arrow, true);
        } else {
            helper.setGone(R.id.item_down_arrow, false);
        }
    }

    /**
     * An expanded order hides its divider while keeping its space and shows the up arrow; a
     * collapsed one shows the divider and the down arrow.
     */
    private void changeDividerColorIfExpanded(BaseViewHolder helper, RefundOrder item) {
        if (item.isExpanded()) {
            helper.setVisible(R.id.item_divider, false);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_up_blue);
        } else {
            helper.setVisible(R.id.item_divider, true);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_down_blue);
        }
    }

    /**
     * Switching mode in either direction drops every selection and rebinds all rows.
     */
    public void setEditFlag(boolean isEditFlag) {
        this.isEditFlag = isEditFlag;
        selectMap.clear();
        notifyDataSetChanged();
    }

    public void addSelectItem(int index, RefundOrder item) {
        selectMap.put(index, item);
    }

    public void removeSelectItem(int index) {
        if (selectMap.containsKey(index)) {
            selectMap.remove(index);
        }
    }

    /**
     * Returns the adapter's own map, so changes the caller makes to it change what the checkboxes
     * show.
     */
    public Map<Integer, RefundOrder> getSelectMap() {
        return selectMap;
    }

    public void cleanSelectMap() {
        selectMap.clear();
    }

    private void setItemDataWithHelper(BaseViewHolder helper, RefundOrder bean) {
    }

    /**
     * deleteSign and showSignBoard receive bind-time layout positions, while updateSign gets the
     * converted order position.
     */
    public interface OptionListener {
        void updateSign(String id, int position);

        void deleteSign(int position);

        void displaySignImage(String url, ImageView imageView);

        void showSignBoard(int position, View button);

        void showSignImage(String url, View button);
    }
}
