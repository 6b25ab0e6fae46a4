/*
 * Binds each CompletedStorageListNetBean to a row of item_completed_storage_list_layout. Each row
 * gets formatted text fields and a status icon, plus a checkbox in edit mode. The list comes in
 * through setList and is the same ArrayList object the fragment keeps and appends to, so the two
 * share it. Row clicks go to the OnItemClickListener with the position and bean; the listener
 * either opens a detail screen or reports selection back through addSelectItem and
 * removeSelectItem. Selections live in selectMap keyed by adapter position, are wiped whenever
 * edit mode is switched, and are read through getSelectMap.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompletedStorageListAdapter extends RecyclerView.Adapter<CompletedStorageListAdapter.ViewHolder> {

    private Context mCtx;
    /**
     * Row data; stays null until setList receives a non-null list, and getItemCount reports 0
     * while it is null.
     */
    private ArrayList<CompletedStorageListNetBean> mList;
    private boolean mIsEditMode;
    private OnItemClickListener<CompletedStorageListNetBean> mItemClicklistener;
    /**
     * Selected rows keyed by adapter position; a present key makes that row's checkbox draw
     * checked when it is bound in edit mode.
     */
    private Map<Integer, CompletedStorageListNetBean> selectMap;

    public CompletedStorageListAdapter(Context ctx, OnItemClickListener<CompletedStorageListNetBean> listener) {
        this.mCtx = ctx;
        this.mItemClicklistener = listener;
        selectMap = new HashMap<>();
    }


    /**
     * A null list is ignored, leaving the previous list and display as they were.
     */
    public void setList(ArrayList<CompletedStorageListNetBean> list) {
        if (list != null) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }


    public void clearList() {
        if (mList != null && !mList.isEmpty()) {
            mList.clear();
        }
    }

    /**
     * Clearing selectMap here means switching edit mode on or off starts with nothing selected,
     * and the full refresh rebinds every row so checkboxes appear or disappear.
     */
    public void setItemIsEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        selectMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public CompletedStorageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_storage_list_layout, parent, false));
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(CompletedStorageListAdapter.ViewHolder holder, final int position) {
        // Each text field is filled only when its value is non-empty, by passing the value to a
        // format string resource; an empty value gives empty text rather than a bare label.
        final CompletedStorageListNetBean bean = mList.get(position);

        //创建时间
        holder.mTvCreateTime.setText(TextUtil.isEmpty(bean.getDepotintime()) ? "" : String.format(mCtx.getString(R.string.completed_storage_list_create_time), bean.getDepotintime()));
        //产品个数
        holder.mTvGoodsNum.setText(TextUtil.isEmpty(bean.getGoodsnum()) ? "" : String.format(mCtx.getString(R.string.completed_storage_list_goods_num), bean.getGoodsnum()));
        //生产工序名称
        holder.mTvProcessName.setText(TextUtil.isEmpty(bean.getInldname()) ? "" : String.format(mCtx.getString(R.string.completed_storage_list_process_name), bean.getInldname()));
        //入完工库单号
        holder.mTvOrderId.setText(TextUtil.isEmpty(bean.getCode()) ? "" : String.format(mCtx.getString(R.string.completed_storage_list_order_id), bean.getCode()));
        //原因说明
        boolean isEmptyCom = TextUtil.isEmpty(bean.getComment());
        // The reason text is removed from the layout entirely when the comment is empty, so it
        // takes no space in the row.
        holder.mTvDesc.setVisibility(isEmptyCom ? View.GONE : View.VISIBLE);
        holder.mTvDesc.setText(isEmptyCom ? "" : String.format(mCtx.getString(R.string.completed_storage_list_desc), bean.getComment()));
        //完工入库单状态
        Drawable orderStateDrawable = getOrderStateDrawable(
                Integer.parseInt(bean.getStatus())
        );
        // getOrderStateDrawable returns null for a status outside its three known values, and in
        // that case setImageDrawable is not called.
        if (orderStateDrawable != null) {
            holder.mIvOrderState.setImageDrawable(orderStateDrawable);
        }

        //是否修改状态
        holder.mRlCheck.setVisibility(mIsEditMode ? View.VISIBLE : View.GONE);
        if (mIsEditMode) {
            // Checked state is read from selectMap on every bind because holders are reused for
            // other positions.
            holder.mCheckBox.setChecked(selectMap.get(position) == null ? false : true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on, and the fragment uses it as the
                // selectMap key.
                mItemClicklistener.onItemClickLister(v, position, bean);
            }

        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 完工入库单状态
         */
        private ImageView mIvOrderState;
        /**
         * 入库单创建时间
         */
        private TextView mTvCreateTime;
        /**
         * 入库产品个数
         */
        private TextView mTvGoodsNum;
        /**
         * 入库生产工序单名称
         */
        private TextView mTvProcessName;
        /**
         * 入库单id
         */
        private TextView mTvOrderId;
        /**
         * 原因说明
         */
        private TextView mTvDesc;
        /**
         * 编辑状态的选择框
         */
        private CheckBox mCheckBox;
        /**
         * 包括编辑状态选择
         */
        private RelativeLayout mRlCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.mCheckBox);
            mTvProcessName = (TextView) itemView.findViewById(R.id.mTvProcessName);
            mTvGoodsNum = (TextView) itemView.findViewById(R.id.mTvGoodsNum);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.mTvCreateTime);
            mTvOrderId = (TextView) itemView.findViewById(R.id.mTvOrderId);
            mIvOrderState = (ImageView) itemView.findViewById(R.id.mIvOrderState);
            mTvDesc = (TextView) itemView.findViewById(R.id.mTvDesc);
            mRlCheck = (RelativeLayout) itemView.findViewById(R.id.mRlCheck);
        }

    }

    /**
     * 获取完工入库单不同状态对应界面显示的图片
     */
    private Drawable getOrderStateDrawable(int status) {
        // Compares the parsed status with each enum value in turn; for example, a status equal to
        // HAS_REWIEW's value picks the yishenhe drawable.
        if (status == CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue())
            return mCtx.getResources().getDrawable(R.drawable.daishenhe);
        else if (status == CompletedStorageOrderStateEnum.HAS_REWIEW.getValue())
            return mCtx.getResources().getDrawable(R.drawable.yishenhe);
        else if (status == CompletedStorageOrderStateEnum.DISCARD.getValue())
            return mCtx.getResources().getDrawable(R.drawable.ic_order_type_yizuofei);
        return null;
    }

    /**
     * Adding a position that is already selected replaces the stored bean.
     */
    public void addSelectItem(int position, CompletedStorageListNetBean bean) {
        selectMap.put(position, bean);
    }

    public void removeSelectItem(int position) {
        if (selectMap.containsKey(position)) {
            selectMap.remove(position);
        }
    }

    /**
     * Returns the map itself, so anything the caller changes affects the adapter's selection.
     */
    public Map<Integer, CompletedStorageListNetBean> getSelectMap() {
        return selectMap;
    }

}
