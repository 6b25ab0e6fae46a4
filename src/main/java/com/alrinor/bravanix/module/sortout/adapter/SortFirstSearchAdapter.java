/*
 * Shows each first-level search result's name with the current keyword coloured c101 by TextUtil.
 * The keyword is adapter state that is read only at bind time.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortOutSearchFirstBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分拣一级搜索界面的适配器
 */

public class SortFirstSearchAdapter extends BaseQuickAdapter<SortOutSearchFirstBean, BaseViewHolder> {

    //搜搜的关键字
    private String curSearchTxt;


    public SortFirstSearchAdapter(List<SortOutSearchFirstBean> data) {
        super(R.layout.sort_search_first_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortOutSearchFirstBean item) {
        String str=item.getName();
        CharSequence text=TextUtil.matcherSearchContent(mContext,str,
                new String[]{curSearchTxt}, R.color.c101);
        helper.setText(R.id.tv_sort_search,text);
    }

    /**
     * Only stores the keyword. Rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setCurrentSearchText(String searchTxt) {
        curSearchTxt = searchTxt;
    }
}
