/*
 * Binds one mixed list for the purchase-in screen: type 0 rows are purchase-in orders
 * (NewPurchaseinBean), type 1 rows are signatures (NPSignatureBean), and type 2 rows get a layout
 * but no data. An order row shows its texts, status label and icon, window-mode tag, sign tags and
 * an arrow that calls the base adapter's expand or collapse. Signature rows do no work themselves:
 * display, sign-board, update and delete actions go to OptionListener, and window-mode switching
 * goes to CheckModeListener. Multi-select state is kept in isEditFlag and selectMap, keyed by
 * adapter position, and toggling edit mode always empties the map.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.LogUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.view.CheckTagGroupView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc  采购入库Adapter
 */
public class NewPurchaseinAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * CHECKED and UNCHECKE are compared case-insensitively against realStatus, supStatus and
     * depotInType strings.
     */
    public static final String CHECKED = "1";
    public static final String UNCHECKE = "0";
    /**
     * Side length in pixels for every signature image; -1 means not yet computed, and after the
     * first signature bind it is cached for the adapter's lifetime.
     */
    private int widthAndHeight = -1;
    private NewPurchaseinAdapter.OptionListener mOptionListener;


    private boolean isEditFlag = false;//是否是多选状态
    /**
     * Keys are adapter positions at the time of selection; a position with an entry renders its
     * checkbox as checked.
     */
    private Map<Integer, NewPurchaseinBean> selectMap;//多选集合

    private CheckModeListener mCheckModeListener;


    public NewPurchaseinAdapter(List<MultiItemEntity> data, NewPurchaseinAdapter.OptionListener listener,
                                CheckModeListener checkModeListener) {
        super(data);
        this.mOptionListener = listener;
        this.mCheckModeListener = checkModeListener;
        // These view-type ids must match what each MultiItemEntity returns from getItemType, or
        // the base adapter cannot pick a layout.
        addItemType(0, R.layout.item_new_purchasein);
        addItemType(1, R.layout.item_proreceiver_list_sign);
        addItemType(2, R.layout.item_proreceiver_list_sign_update);
        selectMap = new HashMap<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 1:
                final NPSignatureBean signBean = (NPSignatureBean) item;
                signBean.getType();
                final String src = signBean.getSrc();
                final ImageView signImage = helper.getView(R.id.sign_image);
                signBean.setButtonText(signBean.getName());
                helper.setText(R.id.sign_desc,  signBean.getName());
                // Sizing is applied before the listener loads the image so the image fills the
                // cached square.
                setSignImageWidthAndHeight(signImage);
                displaySignImage(src, signImage);
                // Click handlers read the position at click time, since expanding or collapsing
                // earlier rows shifts it.
                //点击签名图片:
                if (TextUtils.isEmpty(src)) {
                    signImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSignBoard(helper.getLayoutPosition(), signImage);//显示签名板
                        }
                    });
                } else {
                    signImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSignImage(src, signImage);//显示签名图片
                        }
                    });
                }
                //签名删除按钮
                if (TextUtils.isEmpty(src) || src.startsWith("logistics/pic/")) {
                    helper.setGone(R.id.sign_image_delete, false);
                } else {
                    helper.setGone(R.id.sign_image_delete, true);
                }
                helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSign(helper.getLayoutPosition());
                    }
                });
                // 签名更新按钮:
                helper.setImageResource(R.id.sign_image_update, signBean.isActive() ? R.drawable.ic_update_sign : R.drawable.ic_normalupdate_sign);
                // setGone(id, true) makes the view visible and false makes it GONE, in this call
                // and every other setGone in this adapter.
                helper.setGone(R.id.sign_image_update, signBean.isShowUpdateIcon());
                helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An inactive signature still shows the grey update icon, but clicks on it
                        // are ignored.
                        if (!signBean.isActive()) {
                            return;
                        }
                        // The layout position is shifted back by the bean's signSize, then any
                        // order row at that index is collapsed before the listener is asked to
                        // update, so the listener receives the post-collapse index.
                        int realposition = getRealPosition(helper.getLayoutPosition(), signBean);
                        collapseThenUpdate(realposition);
                        updateSign(signBean.getLdiid(), realposition);
                    }
                });
                break;

            case 2:
                break;

            case 0:
                final NewPurchaseinBean npb = (NewPurchaseinBean) item; //子item数据

                String realStatus = npb.getRealStatus();
                String supStatus = npb.getSupStatus();
                // Computed once per bind so that the switch button's visibility and its
                // text/listener setup agree.
                final boolean visibleSwitchWindowModeView = SCMSettingParamUtils.isShowNewPurschaseinwindowModeBtn(npb.getIsAddUseOrder(), npb.getIsEdit());
                List<String> signStatus = npb.getSignStatus(); //新增标签显示

                // Outside edit mode the checkbox is not touched, since its container is hidden
                // below.
                if (isEditFlag) {
                    helper.setChecked(R.id.checkbox, selectMap.get(helper.getAdapterPosition()) != null);
                }


                // Visibility runs first, then colors, backgrounds and texts, so each later step
                // writes into views whose shown state is already decided.
                updateViewVisableWithStatus(helper, npb, realStatus, visibleSwitchWindowModeView);

                updateViewColors(helper, npb);

                updateViewBackground(helper, npb);

                setViewText(helper, npb);

                setItemDataWithHelper(helper, npb);
                // 1.窗口模式切换按钮
                setModeTypeSwitchButton(helper, npb, visibleSwitchWindowModeView);

                //添加小标题,显示 或隐藏，状态和颜色
                setItemDescIconAndTextWithStatus(helper, realStatus, supStatus);

                ((CheckTagGroupView) helper.getView(R.id.sign_tag_group)).updateTexts(signStatus);//更新标题 标签

                hideOrShowDownArrowWithStatus(helper, realStatus);

                hideOrShowTagGroupWithSignStatus(helper, signStatus);

                changeDividerColorIfExpanded(helper, npb);


                // The arrow decides from the bean's current expanded flag, and afterwards re-reads
                // that flag to swap the arrow icon and divider without a full rebind.
                helper.getView(R.id.item_down_arrow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = helper.getLayoutPosition();
                        if (npb.isExpanded()) {
                            collapse(layoutPosition);
                        } else {
                            expand(layoutPosition);
                        }
                        changeDividerColorIfExpanded(helper, npb);
                    }
                });


                break;
        }

    }

    /**
     * Goods reads checked count over total, e.g. bcheckNum 3 and goodnum 10 give "货品：3/10";
     * several formats come from string resources through mContext.
     */
    private void setViewText(BaseViewHolder helper, NewPurchaseinBean npb) {
        helper.setText(R.id.tv_ldname, String.format("收货仓库：%s", npb.getLdname()))
                .setText(R.id.tv_aitotal, String.format(mContext.getResources().getString(R.string.order_total),
                        CalculateAmountUtil.deletZeroAndDot(npb.getStocktotal())))
                .setText(R.id.tv_order_type, String.format("单据类型：%s", npb.getType()))
                .setText(R.id.tv_lspname, String.format(mContext.getResources().getString(R.string.order_lsp_name), npb.getLspname()))
                .setText(R.id.tv_code, String.format(mContext.getResources().getString(R.string.order_code), npb.getCode()))
                .setText(R.id.tv_lcode, String.format("订货单号：%s", npb.getLcode()))
                .setText(R.id.tv_actual_arrived_date, String.format("实际到货时间：%s", npb.getActualarriveddate()))
                .setText(R.id.tv_goodnum, String.format("货品：%s", npb.getBcheckNum() + "/" + npb.getGoodnum()))
                .setText(R.id.tv_show_window_mode, SCMSettingParamUtils.windowModeForNewPurschasein(npb.getIsAddUseOrder(), npb.getDepotInType()));


    }

    /**
     * The tag is red when the order's isAddUseOrder and depotInType put it in window mode, and
     * blue in every other case.
     */
    private void updateViewBackground(BaseViewHolder helper, NewPurchaseinBean npb) {
        // 根据订货时间和单据类型显示窗口模式
        if (SCMSettingParamUtils.isWindowModeForNewPurschasein(npb.getIsAddUseOrder(), npb.getDepotInType())) {
            helper.setBackgroundRes(R.id.tv_show_window_mode, R.drawable.item_status_desc_red_background);
        } else {
            helper.setBackgroundRes(R.id.tv_show_window_mode, R.drawable.item_status_desc_blue_background);

        }

    }

    private void updateViewVisableWithStatus(BaseViewHolder helper, NewPurchaseinBean npb, String realStatus, boolean visibleSwitchWindowModeView) {

        // Order type shows only when not DC and open-directly is set; the order-number line shows
        // only when lcode is non-empty; the status label depends on the supplier-confirm setting.
        helper.setGone(R.id.tv_order_type, !SCMSettingParamUtils.isDC() && SCMSettingParamUtils.isOpenDirectly())
                .setGone(R.id.tv_lcode, !TextUtils.isEmpty(npb.getLcode()))//订货单号
                .setGone(R.id.iv_status_desc, SCMSettingParamUtils.isChainsroutineSupplierquire());//添加小标题
        // 根据订货时间和单据类型显示窗口模式
        helper.setGone(R.id.tv_show_window_mode, !TextUtils.isEmpty(SCMSettingParamUtils.windowModeForNewPurschasein(npb.getIsAddUseOrder(), npb.getDepotInType())));//是否显示窗口模式的处理
        //是否显示多选框.
        helper.setGone(R.id.layout_cb_click, isEditFlag);//是否显示多选框.
        //是否显示切换窗口模式
        helper.setGone(R.id.tv_check_window_mode, CHECKED.equalsIgnoreCase(realStatus) && visibleSwitchWindowModeView  && SCMSettingParamUtils.isCanSwitchPurchaseinWindowMode());
        LogUtils.debugInfo("");

    }

    private void updateViewColors(BaseViewHolder helper, NewPurchaseinBean npb) {
        //单号颜色，有无订货单号区分
        helper.setTextColor(R.id.tv_code, TextUtils.isEmpty(npb.getLcode()) ? ContextCompat.getColor(mContext, R.color.c106) : ContextCompat.getColor(mContext, R.color.c102));
    }


    /**
     * 描述：根据状态设置Icon和文字
     */
    private void setItemDescIconAndTextWithStatus(BaseViewHolder helper, String realStatus, String supStatus) {
        helper.setText(R.id.iv_status_desc, getItemDescTextWithStatus(supStatus, realStatus))//
        ;

        // -1 means no icon matches, and the background is then cleared so a recycled row keeps
        // no stale icon.
        int drawableId = getItemDescIconWithStatus(supStatus, realStatus);
        // A value of -1 from the icon lookup means no match, so the background resource is reset
        // to 0 and any icon left from an earlier bind is removed.
        if (-1 != drawableId) {
            helper.setBackgroundRes(R.id.iv_status, drawableId);
        } else {
            helper.setBackgroundRes(R.id.iv_status, 0);
        }
    }

    /**
     * 描述：窗口模式是否显示
     */
    private void setModeTypeSwitchButton(final BaseViewHolder helper, final NewPurchaseinBean bean, boolean visibleSwitchWindowModeView) {
        // depotInType "1" shows "整单" in c101 and any other value shows "档口" in c106; the click
        // passes the adapter position at click time together with the order's ldiid.
        if (visibleSwitchWindowModeView) {
            helper.setTextColor(R.id.tv_check_window_mode,
                    CHECKED.equalsIgnoreCase(bean.getDepotInType()) ? ContextCompat.getColor(mContext, R.color.c101) : ContextCompat.getColor(mContext, R.color.c106)
            );
            helper.setText(R.id.tv_check_window_mode, CHECKED.equalsIgnoreCase(bean.getDepotInType()) ? "整单" : "档口"
            );
            helper.getView(R.id.tv_check_window_mode).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckModeListener != null) {
                        mCheckModeListener.onCheckMode(helper.getAdapterPosition(), bean.getLdiid());
                    }

                }
            });
        }
    }

    /**
     * Maps realStatus "1", "0" and "6" to fixed icons. For "2", the icon is yishenhe when the
     * supplier-confirm setting is off, and otherwise depends on supStatus "0" or "1". Every other
     * combination returns -1.
     */
    @DrawableRes
    private int getItemDescIconWithStatus(String supStatus, String realStatus) {
        // 已审核时再按供应商确认状态区分
        int drawableId = -1;
        if (CHECKED.equalsIgnoreCase(realStatus)) {
            drawableId = R.drawable.daishenhe;
        } else if (UNCHECKE.equalsIgnoreCase(realStatus)) {
            drawableId = R.drawable.ic_order_type_yizuofei;
        } else if ("6".equalsIgnoreCase(realStatus)) {
            drawableId = R.drawable.ic_order_type_yifanshen;
        } else if ("2".equalsIgnoreCase(realStatus)) {
            if (!SCMSettingParamUtils.isChainsroutineSupplierquire()) {
                return R.drawable.yishenhe;
            }
            if (UNCHECKE.equalsIgnoreCase(supStatus)) {
                return R.drawable.daiquerenz;
            } else if (CHECKED.equalsIgnoreCase(supStatus)) {
                return R.drawable.ic_order_type_yiqueren;
            }
        }
        return drawableId;
    }

    /**
     * Follows the same status branches as the icon lookup, and returns an empty string where that
     * lookup returns -1.
     */
    private String getItemDescTextWithStatus(String supStatus, String realStatus) {
        String itemDescText = "";
        if (CHECKED.equalsIgnoreCase(realStatus)) {
            itemDescText = "待门店审核入库";
        } else if (UNCHECKE.equalsIgnoreCase(realStatus)) {
            itemDescText = "门店已作废";

        } else if ("6".equalsIgnoreCase(realStatus)) {

            itemDescText = "门店已反审";

        } else if ("2".equalsIgnoreCase(realStatus)) {//门店已审核.
            if (!SCMSettingParamUtils.isChainsroutineSupplierquire()) { //设置一个开关
                return "门店已审核";
            }
            if (UNCHECKE.equalsIgnoreCase(supStatus)) {
                itemDescText = "已入库，供应商待确认";
            } else if (CHECKED.equalsIgnoreCase(supStatus)) {
                itemDescText = "供应商已确认";
            }
        }
        return itemDescText;
    }


    /**
     * 描述：获取真实的位置
     */
    private int getRealPosition(int position, NPSignatureBean mNpSignatureBean) {
        // For example, layout position 5 with signSize 3 gives 2; results below zero are clamped
        // to 0.
        int realPosition = position - mNpSignatureBean.getSignSize();
        if (realPosition < 0) realPosition = 0;
        return realPosition;

    }

    /**
     * 描述：收缩某个条目
     */
    private void collapseThenUpdate(int realposition) {
        // Only an order row is collapsed; if a signature row sits at that index, nothing changes.
        MultiItemEntity item = getItem(realposition);
        if (item instanceof NewPurchaseinBean) {
            collapse(realposition);
        }
    }

    /**
     * 描述：刷新签名bean
     */
    private void updateSign(String id, int position) {
        // These wrappers do nothing when no OptionListener was given.
        if (mOptionListener != null) {
            mOptionListener.updateSign(id, position);
        }
    }

    /**
     * 描述：删除签名
     */
    private void deleteSign(int id) {
        if (mOptionListener != null) {
            mOptionListener.deleteSign(id);
        }
    }

    /**
     * 描述：显示签名图片
     */
    private void displaySignImage(String src, ImageView signImage) {
        if (mOptionListener != null) {
            mOptionListener.displaySignImage(src, signImage);
        }
    }

    /**
     * 描述：显示签名板
     */
    private void showSignBoard(int position, View signImage) {
        if (mOptionListener != null) {
            mOptionListener.showSignBoard(position, signImage);
        }
    }

    /**
     * 描述：显示签名图片
     */
    private void showSignImage(String src, View signImage) {
        if (mOptionListener != null) {
            mOptionListener.showSignImage(src, signImage);
        }
    }

    /**
     * 描述：設置签名图片的大小
     */
    private void setSignImageWidthAndHeight(ImageView signImage) {
        if (widthAndHeight == -1) //说明还未设置
        {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Only the height is compared, and the layout params are written only when it differs from
        // the cached size.
        if (signImage.getLayoutParams().height != widthAndHeight) {
            //说明当前大小和我们设置的大小不一样,设置之
            signImage.getLayoutParams().width = widthAndHeight;
            signImage.getLayoutParams().height = widthAndHeight;
        }
    }

    private int getSignImageWidthAndHeight() {
        int widthAndHeight;

        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // With a 1080px screen and 16dp = 48px, space is 288, so each image is (1080 - 288) / 3 =
        // 264px square.
        int space = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6; //六处16dp的间距
        // 每行三张签名图片
        widthAndHeight = (screenWidth - space) / 3;

        return widthAndHeight;
    }

    private void setItemDataWithHelper(final BaseViewHolder helper, final NewPurchaseinBean orderBean) {
    }


    private void hideOrShowDownArrowWithStatus(BaseViewHolder helper, String realStatus) {
        // The arrow appears only when sign depot-in is enabled and realStatus is "2", "3" or "4".
        boolean canShow = "2".equals(realStatus) || "3".equals(realStatus) || "4".equals(realStatus);
        if (SCMSettingParamUtils.isSignDepotin() && canShow) {
            helper.setGone(R.id.item_down_arrow, true);
        } else {
            helper.setGone(R.id.item_down_arrow, false);
        }
    }

    private void hideOrShowTagGroupWithSignStatus(BaseViewHolder helper, List<String> signStatus) {
        // A null list counts as empty, and in that case the tag group is hidden.
        boolean canShow = signStatus != null && signStatus.size() > 0;
        if (SCMSettingParamUtils.isSignDepotin() && canShow) {
            helper.setGone(R.id.sign_tag_group, true);
        } else {
            helper.setGone(R.id.sign_tag_group, false);
        }
    }

    private void changeDividerColorIfExpanded(BaseViewHolder helper, NewPurchaseinBean orderBean) {
        // An expanded row hides its divider and points its arrow up, while a collapsed row shows
        // the divider and a down arrow.
        if (orderBean.isExpanded()) {
            helper.setVisible(R.id.item_divider, false);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_up_blue);
        } else {
            helper.setVisible(R.id.item_divider, true);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_down_blue);
        }
    }


    public void setEditFlag(boolean isEditFlag) {
        // Selections are dropped when entering and when leaving edit mode; the list is not redrawn
        // here.
        this.isEditFlag = isEditFlag;
        selectMap.clear();
    }

    public void addSelectItem(int position, NewPurchaseinBean bean) {
        // A second add at the same position replaces the earlier bean.
        selectMap.put(position, bean);
    }

    public void removeSelectItem(int position) {
        if (selectMap.containsKey(position)) {
            selectMap.remove(position);
        }
    }

    public Map<Integer, NewPurchaseinBean> getSelectMap() {
        // Hands out the adapter's own map, so changes made by a caller show up in the checkboxes
        // at the next bind.
        return selectMap;
    }

    public void cleanSelectMap() {
        selectMap.clear();
    }


    public interface OptionListener {
        void displaySignImage(String src, ImageView signImage);

        void showSignBoard(int position, View signImage);

        void showSignImage(String src, View signImage);

        /**
         * The first argument receives the signature bean's ldiid, and the position is the one
         * already shifted by signSize.
         */
        void updateSign(String bean, int position);//签名更新

        void deleteSign(int position);//签名删除
    }

    public interface CheckModeListener {
        /**
         * info is the order's ldiid.
         */
        void onCheckMode(int position, String info);
    }
}
