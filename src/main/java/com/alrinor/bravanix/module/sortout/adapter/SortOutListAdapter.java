/*
 * Binds sorting orders to list rows that show the order number, sort type, team, order type,
 * delivery date, progress and a status icon. It also holds the multi-select state used in edit
 * mode. Selection is kept in selectedArray, keyed by adapter position, and in toSortingOrderList,
 * the orders to sort, while each bean's check flag drives its checkbox. addSelectItem and
 * removeSelectItem change all three together. updateSortingOrderState copies the list back onto
 * newly loaded data by order code, and setEditFlag and cleanSelectArray empty both collections.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.view.scrolltv.SpannableStringTextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SortOutListAdapter extends BaseQuickAdapter<SortOutListBean, BaseViewHolder> {
    private static String TAG = "SortOutListAdapter";
    /**
     * When true, each bound row shows its checkbox.
     */
    private boolean isEditFlag;
    //标记可以进行进行操作的分拣单
    private SparseArray<SortOutListBean> selectedArray = new SparseArray<>();

    //将要分拣的单子
    private ArrayList<SortOutListBean> toSortingOrderList = new ArrayList<>();

    private String ifCheck;

    public SortOutListAdapter() {
        super(R.layout.sort_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortOutListBean bean) {
        String sortStatus = bean.getSortStatus();

        //设置分拣状态
        int imgId = R.drawable.ic_sort_unsort;
        // Each status code maps to an icon and a normalised status. "2" keeps "2" and gets the
        // sorted icon. "3" becomes "1" and gets the sorting icon. "1" or any other value becomes
        // "1" and gets the unsorted icon. The normalised value then decides the progress text and
        // whether the progress bar shows.
        if ("1".equals(sortStatus)) {//未拣
            sortStatus = "1";
        } else if ("2".equals(sortStatus)) {//拣完
            sortStatus = "2";
            imgId = R.drawable.ic_sort_sorted;
        } else if ("3".equals(sortStatus)) {//在拣
            sortStatus = "1";
            imgId = R.drawable.ic_sort_sorting;
        } else {
            sortStatus = "1";
        }

        //设置进度值显示
        TextView tvProgress = helper.getView(R.id.progress_msg);
        // The span helper builds the progress text in pieces, so the text is cleared first to keep
        // a recycled row from carrying the previous order's text.
        tvProgress.setText("");// 置空
        setProgressTextWithColors(bean, sortStatus, tvProgress);

        helper.setText(R.id.code, String.format("分拣单单号：%s", bean.getCode()));//分拣单号

        // Stype "2" means sort by shop with a red badge. Any other value means sort by goods with
        // a blue badge.
        helper.setText(R.id.sort_type,"2".equals(bean.getStype())?"按门店分拣":"按货品分拣");//分拣类型
        helper.setBackgroundRes(R.id.sort_type,"2".equals(bean.getStype())?
                R.drawable.background_status_red:R.drawable.background_status_blue);//根据分拣类型设置背景色

        // The 1 and 2 in the format are minimum widths, not argument indexes, so the sort name and
        // the uid are printed in that order around the full-width colon.
        helper.setText(R.id.sort_team_user, String.format("%1s：%2s", bean.getSortName(), bean.getSortUid()));//分拣名称

        helper.setText(R.id.sort_order_type, bean.getLdtName());//分拣类型：配送/调拨

        helper.setText(R.id.arrive_time, bean.getArrivedDate());//送货日期

        // The bar is filled with the sorted amount out of the total amount.
        helper.setProgress(R.id.progress_bar, bean.getSortedAmount(), bean.getAmount());//分拣进度
        helper.setImageResource(R.id.sort_status, imgId); //分拣状态图片
        helper.setChecked(R.id.checkbox, bean.isCheck());
        // setGone with true makes the view visible. The bar therefore shows only for a normalised
        // status of "1", meaning unsorted or in progress, and the checkbox shows only in edit
        // mode.
        helper.setGone(R.id.progress_bar, "1".equals(sortStatus));
        helper.setGone(R.id.checkbox, isEditFlag);
    }

    /**
     * With a normalised status "1", an amount of 12 and a sorted amount of 5, this builds
     * "共12条数据，已分拣5条数据". The total is coloured c101, the sorted count c106 and the fixed text c103.
     * With status "2" the result is "共12条数据". The end indexes 1, 7 and 3 equal the lengths of
     * their literals, so each literal is coloured whole, and they must change if the literals
     * change.
     */
    private void setProgressTextWithColors(SortOutListBean bean, String sortStatus, TextView tvProgress) {
        String amount = String.valueOf(bean.getAmount());
        String strSorted = String.valueOf(bean.getSortedAmount());

        SpannableStringTextViewUtil.addForeColorSpan(tvProgress, "共", 0, 1, ContextCompat.getColor(mContext, R.color.c103));
        SpannableStringTextViewUtil.addForeColorSpan(tvProgress, amount, 0, amount.length(), ContextCompat.getColor(mContext, R.color.c101));

        if ("1".equals(sortStatus)) {
            SpannableStringTextViewUtil.addForeColorSpan(tvProgress, "条数据，已分拣", 0, 7, ContextCompat.getColor(mContext, R.color.c103));
            SpannableStringTextViewUtil.addForeColorSpan(tvProgress, strSorted,
                    0, strSorted.length(), ContextCompat.getColor(mContext, R.color.c106));
            SpannableStringTextViewUtil.addForeColorSpan(tvProgress, "条数据", 0, 3, ContextCompat.getColor(mContext, R.color.c103));

        } else {//拣完
            SpannableStringTextViewUtil.addForeColorSpan(tvProgress, "条数据", 0, 3, ContextCompat.getColor(mContext, R.color.c103));
        }
    }

    /**
     * Both selection collections are emptied whenever edit mode is switched on or off. Each bean's
     * check flag stays as it is, and no row is refreshed.
     */
    public void setEditFlag(boolean ifEditFlag) {
        this.isEditFlag = ifEditFlag;

        cleanSelectArray();
    }


    /**
     * 结束全选状态
     */
    public void setCheckAllFalse() {
        // The cast requires the adapter's data to be an ArrayList. The flags are cleared without a
        // refresh, so rows show the change only when they are next bound.
        ArrayList<SortOutListBean> beans = (ArrayList<SortOutListBean>) mData;
        for (SortOutListBean bean : beans) {
            if (bean.isCheck()) {
                bean.setCheck(false);
            }
        }
    }


    /**
     * Matching is by order code, not by position or object, so any bean that shares a code with a
     * stored entry counts as selected. Stored beans must have a non-null code.
     */
    public boolean isSelect(SortOutListBean bean) {
        SortOutListBean temp;
        for (int i = 0; i < selectedArray.size(); i++) {
            temp = selectedArray.valueAt(i);
            if (temp != null && temp.getCode().equals(bean.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加选中
     *
     * @param pos
     * @param bean
     */
    public void addSelectItem(int pos, SortOutListBean bean) {
        // Sets the check flag, stores the bean under its position and appends it to the orders to
        // sort. Adding the same row twice replaces its array entry but appends a second list
        // entry.
        bean.setCheck(true);
        selectedArray.put(pos, bean);
        toSortingOrderList.add(bean);

        Log.i(TAG, "add CODE:" + bean.getCode());
        notifyDataSetChanged();
    }

    /**
     * 移除掉选中
     *
     * @param pos
     */
    public void removeSelectItem(int pos) {
        // Throws if pos is outside the data list. The array entry is removed by position, and list
        // entries are removed by order code.
        SortOutListBean bean = getData().get(pos);
        if (bean != null) {
            bean.setCheck(false);
        }

        selectedArray.remove(pos);
        compareCodeRemoveSelectBean(bean);
        notifyDataSetChanged();
    }

    public SparseArray<SortOutListBean> getSelectedArray() {
        return selectedArray;
    }

    /**
     * 返回要分拣的单子
     */
    public ArrayList<SortOutListBean> getSortingOrderList() {
        return toSortingOrderList;
    }

    /**
     * 比较代码行选择bean
     *
     * @param bean
     */
    private void compareCodeRemoveSelectBean(SortOutListBean bean) {
        // Nothing happens for a null bean. Otherwise, list entries with the bean's code are
        // removed from the orders to sort.
        if (bean == null || toSortingOrderList == null) {
            return;
        }
        SortOutListBean childBean = null;
        for (int i = 0; i < toSortingOrderList.size(); i++) {
            childBean = toSortingOrderList.get(i);
            if (childBean != null && childBean.getCode().equals(bean.getCode())) {
                Log.i(TAG, "remove CODE:" + bean.getCode());

                toSortingOrderList.remove(childBean);
            }
        }
    }


    /**
     * 当进入下载进行分拣的界面的时候，刷新数设置选中状态
     */
    public void updateSortingOrderState() {
        SortOutListBean bean;
        SortOutListBean chileBean;
        // The same ArrayList cast applies here. For each order to sort, only the first row in the
        // current data with the same code is checked, and orders that are no longer in the data
        // are skipped. One full refresh follows all the matches, and selectedArray is not rebuilt.
        ArrayList<SortOutListBean> list = (ArrayList<SortOutListBean>) mData;
        if (toSortingOrderList != null) {
            Log.i(TAG, "size:" + toSortingOrderList.size());
            for (int i = 0; i < toSortingOrderList.size(); i++) {
                bean = toSortingOrderList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    chileBean = list.get(j);
                    if (bean.getCode().equals(chileBean.getCode())) {
                        Log.i(TAG, "chileBean CODE:" + chileBean.getCode());
                        chileBean.setCheck(true);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * 当退出编辑状态，更新数据(清空多选)
     */
    public void cleanSelectArray() {
        // Both collections are emptied, but the beans' check flags are left as they are.
        if (toSortingOrderList != null) {
            toSortingOrderList.clear();
        }
        if (selectedArray != null) {
            selectedArray.clear();
        }
    }

}
