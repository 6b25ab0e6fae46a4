/*
 * Shows move-order search results as a mixed list. Title rows highlight the current search text
 * inside the order code. Detail rows describe either a move within one shop or a move between
 * shops. Each row type comes from the MoveOrder item type, as BaseMultiItemQuickAdapter requires,
 * and the constructor maps each type to its layout. setCurrentSearchText sets the text that title
 * rows highlight when they are bound.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.utils.SCM.AuditStatusImgUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchMoveAdapter extends BaseMultiItemQuickAdapter<MoveOrder, BaseViewHolder> {
    public static final int TYPE_TITLE = 0;// 标题
    public static final int TYPE_WITHIN = 1;// 门店内
    public static final int TYPE_BETWEEN = 2;//跨门店

    private Context context;
    private String curSearchTxt;
    private int moveType;

    public SearchMoveAdapter(Context context, List<MoveOrder> datas, int moveType) {
        super(datas);
        // Each type constant is mapped to its layout here; convert's switch handles only these
        // three types.
        addItemType(TYPE_TITLE, R.layout.item_dischasein_search);
        addItemType(TYPE_WITHIN, R.layout.item_within_moveorder);
        addItemType(TYPE_BETWEEN, R.layout.item_between_moveorder);
        this.context = context;
        this.moveType = moveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoveOrder item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                // The search text is wrapped in a one-element array for matcherSearchContent. It
                // stays null until setCurrentSearchText has been called.
                helper.setText(R.id.tv_dischasein_search, TextUtil.matcherSearchContent(context, item.getCode(), new String[]{curSearchTxt}, R.color.c101));
                break;
            case TYPE_WITHIN:
                setWithinData(helper, item);
                break;
            case TYPE_BETWEEN:
                setBetweenData(helper, item);
                break;
        }
    }

    //门店内
    private void setWithinData(BaseViewHolder helper, MoveOrder item) {
        // A within-shop order shows a single shop, formatted through the move_mendian string,
        // along with its outgoing and incoming warehouses.
        helper.setText(R.id.tv_code, "调拨单号："+item.getCode())
                .setText(R.id.tv_goodsnum, "货品："+item.getTotalitem())
                .setText(R.id.tv_shop, String.format(context.getResources().getString(R.string.move_mendian), item.getInshop()))
                .setText(R.id.tv_outdepot, "调出仓库："+item.getOutldname())//调出仓库
                .setText(R.id.tv_indepot, "调入仓库："+item.getInldname());//调入仓库
        //审核状态
        ImageView iv_status = helper.getView(R.id.iv_status);
        // The status image is chosen from both status and istatus.
        AuditStatusImgUtil.setImg(item.getStatus(), iv_status,item.getIstatus());

    }

    //跨门店
    private void setBetweenData(BaseViewHolder helper, MoveOrder item) {
        // A cross-shop order shows both the outgoing and the incoming shop, each with its
        // warehouse.
        helper.setText(R.id.tv_code, "调拨单号："+item.getCode())
                .setText(R.id.tv_goodsnum, "货品："+item.getTotalitem())
                .setText(R.id.tv_outshop, "调出门店："+item.getOutshop())
                .setText(R.id.tv_outdepot, "调出仓库："+item.getOutldname())
                .setText(R.id.tv_inshop,"调入门店："+ item.getInshop())
                .setText(R.id.tv_indepot,"调入仓库："+ item.getInldname());//调入仓库

        //审核状态
        ImageView iv_status = helper.getView(R.id.iv_status);
        AuditStatusImgUtil.setImg(item.getStatus(), iv_status,item.getIstatus());
    }

    /**
     * 设置当前搜索
     *
     * @param txt 当前搜索文本
     */
    public void setCurrentSearchText(String txt) {
        // Only the text is stored here. Rows already on screen keep their old highlight until they
        // are bound again.
        this.curSearchTxt = txt;
    }
}
