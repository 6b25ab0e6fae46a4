/*
 * Binds a mixed list of purchase-in receipt cards (type 0) and search suggestions (type 3).
 * Whether a card shows its total or its document type is fixed once in the constructor from the
 * account's stype and the stored scm_param JSON, so a change to either shows only in a new
 * adapter. Each card's status icon, status text, down arrow and sign-tag group come from its
 * realStatus, supStatus and signStatus, together with settings read from SCMSettingParamUtils on
 * every bind. Suggestion rows share curSearchTxt, which each supplier or goods row overwrites, so
 * the highlight used by a plain row depends on what was bound or set before it.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinSearchFilterBean;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.utils.SpUtils;

import java.util.List;

/**
 * @Description: 显示订单adapter
 */
public class NewPurchaseinSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String curSearchTxt;
    private Context context;
    /**
     * True when the logged-in account's stype is "3".
     */
    private boolean isDC =false;
    private boolean isOpenDirectly =false;
    public NewPurchaseinSearchAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        addItemType(3, R.layout.item_dischasein_search);
        addItemType(0, R.layout.item_new_purchasein);
        this.context = context;
        String param = SpUtils.getInstance().get("scm_param", "");
        isDC = "3".equals(SCMUserManager.getInstance().getAccount().getStype());
        // Gson yields null for an empty stored string, so with nothing saved isOpenDirectly stays
        // false.
        SCMLoginParam scmLoginParam =new Gson().fromJson(param, SCMLoginParam.class);
        isOpenDirectly = scmLoginParam !=null && "1".equals(scmLoginParam.getIfOpenDirectly());
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                NewPurchaseinBean bean = (NewPurchaseinBean) item;
                helper.setText(R.id.tv_ldname, String.format("收货仓库：%s", bean.getLdname()))
                        .setText(R.id.tv_aitotal, String.format("总金额：%s", bean.getTotal()))
                        .setText(R.id.tv_order_type, String.format("单据类型：%s", bean.getType()))
                        .setText(R.id.tv_lspname, String.format("供应商：%s", bean.getLspname()))
                        .setText(R.id.tv_code, String.format("单号：%s", bean.getCode()))
                        .setText(R.id.tv_lcode, String.format("订货单号：%s", bean.getLcode()))
                        .setText(R.id.tv_actual_arrived_date, String.format("实际到货时间：%s", bean.getActualarriveddate()))
                        .setText(R.id.tv_goodnum, String.format("货品：%s", bean.getBcheckNum() + "/" + bean.getGoodnum()));

                // setGone with true shows a view and with false removes it, so only accounts whose
                // stype is not "3" and that have ifOpenDirectly "1" see the document type in place
                // of the total.
                if (!isDC && isOpenDirectly) {
                    helper.setGone(R.id.tv_aitotal, false);
                    helper.setGone(R.id.tv_order_type, true);
                } else {
                    helper.setGone(R.id.tv_order_type, false);
                    helper.setGone(R.id.tv_aitotal, true);
                }

                if (TextUtils.isEmpty(bean.getLcode())) {// 订货单号为空则不显示
                    helper.setGone(R.id.tv_lcode, false);
                } else {
                    helper.setGone(R.id.tv_lcode, true);
                }
                // The checkbox area is removed on every card in this list.
                helper.setGone(R.id.layout_cb_click, false);

                final String realStatus = bean.getRealStatus();
                final String supStatus = bean.getSupStatus();
                //签收标记列表
                final List<String> signStatus = bean.getSignStatus();

                updateViewColors(helper, bean);

                // -1 means no status icon. Unmatched statuses, including "2" with an unknown
                // supplier status, show no icon and no status text.
                int srcRes = -1;
                // The status text is cleared first so a recycled card never keeps the text of an
                // earlier order.
                helper.setText(R.id.iv_status_desc, "");
                hideOrShowDownArrowWithStatus(helper, realStatus);
                hideOrShowTagGroupWithSignStatus(helper, signStatus);

                //单据状态
                if ("1".equalsIgnoreCase(realStatus)) { //待审核
                    srcRes = R.drawable.daishenhe;
                    helper.setText(R.id.iv_status_desc, "待门店审核入库");
                } else if ("2".equalsIgnoreCase(realStatus)) {  //已审核
                    // With the supplier-confirmation setting off, status "2" shows the plain
                    // approved icon; with it on, the icon follows supStatus.
                    if (!SCMSettingParamUtils.isChainsroutineSupplierquire()) {
                        srcRes = R.drawable.yishenhe;
                        helper.setText(R.id.iv_status_desc, "已审核");
                    } else {
                        if ("0".equalsIgnoreCase(supStatus)) {
                            srcRes = R.drawable.daiquerenz;
                            helper.setText(R.id.iv_status_desc, "已入库，供应商待确认");
                        } else if ("1".equalsIgnoreCase(supStatus)) {
                            srcRes = R.drawable.ic_order_type_yiqueren;
                            helper.setText(R.id.iv_status_desc, "供应商已确认");

                        }
                    }
                } else if ("0".equalsIgnoreCase(realStatus)) {  //已作废
                    srcRes = R.drawable.ic_order_type_yizuofei;
                    helper.setText(R.id.iv_status_desc, "门店已作废");
                } else if ("6".equalsIgnoreCase(realStatus)) { //已反审核
                    srcRes = R.drawable.ic_order_type_yifanshen;
                    helper.setText(R.id.iv_status_desc, "这是反审核");
                }

                //供应商审核状态
                if (SCMSettingParamUtils.isChainsroutineSupplierquire()) {
                    helper.setGone(R.id.iv_status_desc, true);
                } else {
                    helper.setGone(R.id.iv_status_desc, false);//不显示供应商审核
                }

                // Clearing the drawable when no status matched keeps a recycled card from showing
                // the previous order's icon.
                if (srcRes != -1)
                    helper.setImageResource(R.id.iv_status, srcRes);
                else
                    helper.setImageDrawable(R.id.iv_status, null);
                break;
            case 3:
                NewPurchaseinSearchFilterBean.DataBean entity = (NewPurchaseinSearchFilterBean.DataBean) item;
                String txt;
                int color;
                String flag = entity.getFlag();
                if ("lspid".equalsIgnoreCase(flag)) { //供应商
                    // Storing the prefix in the shared field makes it the highlighted term for
                    // this row and for later plain rows.
                    this.curSearchTxt = "【供应商】";
                    txt = curSearchTxt + entity.getName();
                    color = R.color.c106;
                } else if ("lgid".equalsIgnoreCase(flag)) { //货品
                    this.curSearchTxt = "【货品】";
                    txt = curSearchTxt + entity.getName();
                    color = R.color.c106;
                } else {
                    txt = entity.getName();
                    color = R.color.c101;
                }

                // The prefix is passed as the term to match, so supplier and goods rows use color
                // c106; plain rows use c101 with whatever curSearchTxt holds, which stays null
                // until a prefix row is bound or setCurrentSearchText is called.
                CharSequence charSequence = TextUtil.matcherSearchContent(context, txt, new String[]{curSearchTxt}, color);
                helper.setText(R.id.tv_dischasein_search, charSequence);
                break;
        }
    }

    private void updateViewColors(BaseViewHolder helper, NewPurchaseinBean bean) {
        // Order numbers with no linked order code use c106, and those with one use c102.
        int color = TextUtils.isEmpty(bean.getLcode()) ? ContextCompat.getColor(mContext, R.color.c106) : ContextCompat.getColor(mContext, R.color.c102);
        helper.setTextColor(R.id.tv_code, color);
    }

    private void hideOrShowDownArrowWithStatus(BaseViewHolder helper, String realStatus) {
        boolean isShowDowArrow = false;

        // Statuses "2", "3" and "4" allow the arrow, but it appears only when the sign-in-storage
        // setting is also on.
        if ("2".equals(realStatus) || "3".equals(realStatus) || "4".equals(realStatus)) {
            isShowDowArrow = true;
        }
        //签收入库参数打开且状态为 2、3 或 4 时，显示下拉箭头
        if (SCMSettingParamUtils.isSignDepotin() && isShowDowArrow) {
            helper.setGone(R.id.item_down_arrow, true);
        } else {
            helper.setGone(R.id.item_down_arrow, false);
        }
    }

    //根据签收入库参数 和 signStatus 是否有值 ： 是否显示 “签收标记”
    private void hideOrShowTagGroupWithSignStatus(BaseViewHolder helper, List<String> signStatus) {
        //若参数打开 且 signStatus 非空,显示，否则不显示
        if (SCMSettingParamUtils.isSignDepotin() && signStatus != null && signStatus.size() > 0) {
            helper.setGone(R.id.sign_tag_group, true);
        } else {
            helper.setGone(R.id.sign_tag_group, false);
        }
    }

    /**
     * Sets the term that plain suggestion rows highlight until a supplier or goods row replaces
     * it; it takes effect on the next bind.
     */
    public void setCurrentSearchText(String curSearchTxt) {
        this.curSearchTxt = curSearchTxt;
    }
}
