/*
 * Binds list rows for dispatch-in orders in one of two modes. In search mode a row is a single
 * text line showing the name, or else the order code with the current search text highlighted;
 * tapping it passes lgid and ldoid to the filter listener. Otherwise a row is an order card
 * showing codes, warehouse, times, goods, an optional total and a status icon. In edit mode the
 * card also shows a checkbox whose state is read from selectMap. The mode flags only take effect
 * when getView next runs, so callers refresh the list after changing them.
 */
package com.alrinor.bravanix.module.dischasein.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DischaseinAdapter extends BasicAdapter<DischaseinBean.DataBean> {

    /**
     * When true, each card shows the checkbox area.
     */
    private boolean isEditFlag = false;
    //选择列表项
    private Map<Integer,DischaseinBean.DataBean> selectMap = new HashMap<>();
    //是否是搜索模式
    private boolean isToSearch = false;
    private OnFilterSearchItemClickListener mListener;
    /**
     * The only term passed for highlighting in search rows.
     */
    private String curSearchTxt;
    //是否开启收货确认
    private boolean isOpenConfirmDispatchin;
    /**
     * Hides or shows the total amount on cards.
     */
    private boolean isShowUprice;

    public DischaseinAdapter(Context context, List<DischaseinBean.DataBean> data,boolean isOpenConfirmDispatchin,boolean isShowUprice) {
        super(context, data);
        this.isOpenConfirmDispatchin=isOpenConfirmDispatchin;
        this.isShowUprice=isShowUprice;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DischaseinBean.DataBean bean = getData().get(position);
        // A new layout is inflated on every call and convertView is never reused, so a row
        // recycled from the other mode never carries the wrong layout.
        if(isToSearch) {
            convertView = getLayoutInflater().inflate(R.layout.item_dischasein_search, parent, false);
            TextView tvDischaseinSearch = ViewHolder.get(convertView,R.id.tv_dischasein_search);
            // The code is highlighted only when the name is empty; a named row shows the plain
            // name.
            if(TextUtils.isEmpty(bean.getName())) {
                tvDischaseinSearch.setText(TextUtil.matcherSearchContent(getContext(),bean.getLdocode(),new String[]{curSearchTxt}, R.color.c101));
            } else {
                tvDischaseinSearch.setText(bean.getName());
            }
            tvDischaseinSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null) {
                        // lgid is passed as the first argument, named id in the callback.
                        mListener.filterSearchItemClick(bean.getLgid(),bean.getLdoid());
                    }
                }
            });
        } else {
            convertView = getLayoutInflater().inflate(R.layout.item_dischasein, parent, false);
            CheckBox checkBox = ViewHolder.get(convertView,R.id.checkbox);
            View layoutCbClick = ViewHolder.get(convertView,R.id.layout_cb_click);
            ImageView ivStatus = ViewHolder.get(convertView,R.id.iv_status);
            TextView tvLdocode = ViewHolder.get(convertView,R.id.tv_ldocode);
            TextView tvAitotal = ViewHolder.get(convertView,R.id.tv_aitotal);
            TextView tvLdname = ViewHolder.get(convertView,R.id.tv_ldname);
            TextView tv_lagid = ViewHolder.get(convertView,R.id.tv_lagid);
            TextView tv_plantime = ViewHolder.get(convertView,R.id.tv_plantime);
            TextView tv_goodnum = ViewHolder.get(convertView,R.id.tv_goodnum);

            tvLdocode.setText(String.format("配出单号：%s",bean.getLdocode()));
            if(isShowUprice){
                tvAitotal.setVisibility(View.VISIBLE);
                tvAitotal.setText(String.format("总金额：%s",bean.getTotal()));
            }else{
                tvAitotal.setVisibility(View.GONE);
            }
            tvLdname.setText(String.format("入库仓库：%s",bean.getLdname()));

            // A null lagid becomes "", so the label below shows it blank instead of the text null.
            String lagid=bean.getLagid()==null?"":bean.getLagid();
            // Orders without a lagid get their code in colour c106; the fresh inflate above keeps
            // the default colour for other rows.
            if (TextUtils.isEmpty(lagid)){
                tvLdocode.setTextColor(ContextCompat.getColor(getContext(), R.color.c106));
            }
            tv_lagid.setText(String.format("要货单号：%s",lagid));
            tv_plantime.setText(String.format("实际到货时间：%s",bean.getPlantime()));
            tv_goodnum.setText(String.format("货品：%s",bean.getGoodnum()));

            String realstatus=bean.getRealstatus();
            // It stays 0 for any status other than "0" to "3", and setBackgroundResource(0) then
            // leaves the icon without a background.
            int resId=0;
            //待确认状态
            if ("1".equals(realstatus)){
                // Status "1" shows the awaiting-confirmation icon only when confirmation is turned
                // on; otherwise it shows the awaiting-review icon.
                resId=isOpenConfirmDispatchin?R.drawable.daiqueren:R.drawable.daishenhe;
            }else if ("2".equals(realstatus)){
                resId=R.drawable.yishenhe;
            }else if ("3".equals(realstatus)){//已入账
                resId=R.drawable.ic_verify;
            }else if ("0".equals(realstatus)){//已作废
                resId=R.drawable.ic_order_type_yizuofei;
            }
            ivStatus.setBackgroundResource(resId);

            if(isEditFlag) {
                layoutCbClick.setVisibility(View.VISIBLE);
                // A position is checked only if it has an entry in selectMap; the checkbox is
                // never written back to the map here.
                if(selectMap.get(position) != null) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                layoutCbClick.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * 设置是否进入编辑状态
     */
    public void setEditFlag(boolean isEdit) {
        // Entering or leaving edit mode drops every selection.
        isEditFlag = isEdit;
        selectMap.clear();
    }

    /**
     * 添加到选择集合中
     */
    public void addSelectItem(int position, DischaseinBean.DataBean bean) {
        selectMap.put(position,bean);
    }

    /**
     * 从选择集合中移除
     */
    public void removeSelectItem(int position) {
        if(selectMap.containsKey(position))
            selectMap.remove(position);
    }

    /**
     * 获取选择的map
     */
    public Map<Integer,DischaseinBean.DataBean> getSelectMap(){
        // Returns the live map, so changes made by the caller affect the next bind.
        return selectMap;
    }

    /**
     * 清空选择集合
     */
    public void cleanSelectMap(){
        selectMap.clear();
    }

    /**
     * 是否是搜索
     */
    public void isSearching(boolean isSearch) {
        // Takes effect on the next getView call, so the list must be refreshed.
        isToSearch = isSearch;
    }

    public void setListener(OnFilterSearchItemClickListener listener) {
        mListener = listener;
    }

    public void setCurrentSearchText(String txt) {
        curSearchTxt = txt;
    }

    public interface OnFilterSearchItemClickListener {
        void filterSearchItemClick(String id,String ldoid);
    }
}
