/*
 * Shows check-point search results through the multi-item quick adapter, which picks a layout from
 * each bean's item type. TYPE_TITLE rows show the order code with the current search text
 * highlighted by TextUtil.matcherSearchContent. TYPE_ALL rows reuse the check-point order layout,
 * filled with code, warehouse, type and a status icon. setCurrentSearchText must be called before
 * binding for the highlight to match the latest query.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.content.Context;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchCPAdapter extends BaseMultiItemQuickAdapter<CheckPointListBean, BaseViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ALL = 1;
    private Context context;

    public SearchCPAdapter(Context context, List<CheckPointListBean> data) {
        super(data);
        // Each type constant must map to a layout here, because convert switches on the view type
        // the library resolved from these registrations.
        addItemType(TYPE_TITLE, R.layout.item_dischasein_search);
        addItemType(TYPE_ALL, R.layout.item_checkpointorder);
        this.context = context;
    }

    /**
     * Null until setCurrentSearchText is called; title rows bound earlier keep the highlight from
     * the text in effect when they were bound.
     */
    private String curSearchTxt;

    public void setCurrentSearchText(String text){
        this.curSearchTxt = text;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckPointListBean bean) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_TITLE:
                baseViewHolder.setText(R.id.tv_dischasein_search, TextUtil.matcherSearchContent(context, bean.getCode(), new String[]{curSearchTxt}, R.color.c101));
                break;

            case TYPE_ALL:
                baseViewHolder.setText(R.id.tv_code, "单号: " + bean.getCode())
                        .setText(R.id.tv_ldname, "仓库: " + bean.getLdname())
                        .setText(R.id.tv_ordertype, "盘点类型: " + bean.getTypename());
                // getStatus must be non-null for this String switch. Any other status leaves resid
                // at 0.
                int resid = 0;
                switch (bean.getStatus()) {
                    case "已审核":
                        resid = R.drawable.yishenhe;
                        break;
                    case "已作废":
                        resid = R.drawable.yizuofei;
                        break;
                    case "待审核":
                        resid = R.drawable.daishenhe;
                        break;
                }
                baseViewHolder.setImageResource(R.id.iv_status, resid);
                break;
        }
    }

}
