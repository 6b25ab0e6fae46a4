/*
 * Fills a list of check-point orders using three row layouts, chosen per item by getItemViewType.
 * A row with a non-empty pcid gets the pre-check layout. A row without one gets a total-count
 * layout if it carries a total number, and the check-point layout otherwise. getView inflates a
 * row on first use, binds a view holder through setPHolder, setCHolder or setTHolder and stores it
 * as the view tag, then reads it back when the row is reused. Edit mode and a selection map keyed
 * by position drive the check boxes on check-point rows, and delete taps on pre-check rows go to
 * the listener.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;

import common.base.BasicAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPointOrderAdapter extends BasicAdapter<CheckPointListBean> {
    /**
     * The three type values 0, 1 and 2 must stay below getViewTypeCount, because the list widget
     * uses them as indexes into its recycled-view pools.
     */
    private final int TYPE_TOTALNUMBER = 2;
    public static final int TYPE_PRECHECKPOINT = 0;
    public static final int TYPE_CHECKPOINT = 1;
    /**
     * Keys are adapter positions, not beans, so a checked state belongs to whatever row sits at
     * that position when it is drawn.
     */
    private Map<Integer, CheckPointListBean> selectMap;
    /**
     * When false, check-point rows hide their check-box area and selectMap is not read while
     * binding.
     */
    private boolean mEditFlag = false;
    private CheckPointOrderAdapterListener mListener;
    /**
     * Read once here, so a permission change after construction is not seen by this adapter.
     */
    private boolean modifyAuth;

    public interface CheckPointOrderAdapterListener {
        void onDelete(int position, CheckPointListBean bean);
    }

    /**
     * The listener may be null; the delete click handler checks for it before calling.
     */
    public CheckPointOrderAdapter(Context context, List<CheckPointListBean> mData, CheckPointOrderAdapterListener listener) {
        super(context, mData);
        this.mListener = listener;
        selectMap = new HashMap<>();
        modifyAuth = CheckFcodes.isFcode("902104101", "102");
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of type constants, so a recycled convertView always holds the
        // holder class its type expects.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // pcid is tested first, so a bean with a non-empty pcid is a pre-check row even if it also
        // has a total number. With an empty pcid and a null total number, the row falls back to
        // TYPE_CHECKPOINT.
        CheckPointListBean bean = getData().get(position);
        String pcId = bean.getPcid();
        if (TextUtil.isEmpty(pcId)) {
            if (bean.getTotalNumber() != null) {
                return TYPE_TOTALNUMBER;
            }
            return TYPE_CHECKPOINT;
        } else {
            return TYPE_PRECHECKPOINT;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        PreCheckPointViewHolder mPreCPHolder = null;
        CheckPointViewHolder mCPHolder = null;
        TotalViewHolder mTotalHolder = null;
        // A new row is inflated against parent without attaching it, and its holder is stored as
        // the tag so later reuse can skip the findViewById lookups.
        if (convertView == null) {
            switch (type) {
                case TYPE_PRECHECKPOINT:
                    mPreCPHolder = new PreCheckPointViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.item_precheckpointorder, parent, false);
                    setPHolder(mPreCPHolder, convertView);
                    break;
                case TYPE_CHECKPOINT:
                    mCPHolder = new CheckPointViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.item_checkpointorder, parent, false);
                    setCHolder(mCPHolder, convertView);
                    break;
                case TYPE_TOTALNUMBER:
                    mTotalHolder = new TotalViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.layout_totaldata, parent, false);
                    setTHolder(mTotalHolder, convertView);
                default:
                    break;
            }
        } else {
            // A reused view comes from the pool for the same type, so its tag is cast to that
            // type's holder.
            switch (type) {
                case TYPE_PRECHECKPOINT:
                    mPreCPHolder = (PreCheckPointViewHolder) convertView.getTag();
                    break;

                case TYPE_CHECKPOINT:
                    mCPHolder = (CheckPointViewHolder) convertView.getTag();
                    break;

                case TYPE_TOTALNUMBER:
                    mTotalHolder = (TotalViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        // Binding runs for new and reused rows alike, so every field a holder shows is rewritten
        // here.
        CheckPointListBean checkPointListBean = getData().get(position);
        switch (type) {
            case TYPE_PRECHECKPOINT:
                setPreCheckPointData(checkPointListBean, mPreCPHolder, position);
                break;
            case TYPE_CHECKPOINT:
                setCheckpointData(checkPointListBean, mCPHolder, position);
                break;
            case TYPE_TOTALNUMBER:
                mTotalHolder.tv_total.setText(checkPointListBean.getTotalNumber());
                break;
            default:
                break;
        }
        return convertView;
    }


    public static class PreCheckPointViewHolder {
        TextView tv_title, tv_uttypename, tv_ldname, tv_producer, tv_synchronization_status;
        RelativeLayout layout_delete;
    }

    public static class CheckPointViewHolder {
        ImageView iv_status;
        TextView tv_code, tv_ldname, tv_ordertype, tv_synchronization_status;
        CheckBox cb;
        View layout_cb_click;
    }

    public static class TotalViewHolder {
        TextView tv_total;
    }

    /**
     * The delete area's visibility is decided again on every bind from a second permission code.
     * This replaces the modifyAuth-based value set when the holder was built.
     */
    private void setPreCheckPointData(final CheckPointListBean checkPointListBean, final PreCheckPointViewHolder mPreCPHolder, final int position) {
        mPreCPHolder.tv_title.setText("预盘--" + checkPointListBean.getTypename() + "--" + checkPointListBean.getCodedate());
        mPreCPHolder.tv_ldname.setText(String.format(context.getResources().getString(R.string.order_ld_name), checkPointListBean.getDepotname()));
        mPreCPHolder.tv_uttypename.setText(String.format("盘点单位：%s", checkPointListBean.getUttypename()));
        mPreCPHolder.tv_producer.setText(String.format(context.getResources().getString(R.string.order_producer), checkPointListBean.getCname()));
        // The position goes in the tag and the click handler reads it back, so a reused row
        // reports the position of its latest binding.
        mPreCPHolder.layout_delete.setTag(position);
        if (CheckFcodes.isFcode("902104101", "442")) {
            ViewUtils.setVisible(mPreCPHolder.layout_delete);
        } else {
            ViewUtils.setGone(mPreCPHolder.layout_delete);
        }
        mPreCPHolder.layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if (mListener != null) {
                    mListener.onDelete(position, checkPointListBean);
                }
            }
        });
        // The sync marker shows only when the status is "1" and OfflineUtils reports that the pcid
        // needs syncing. With any other status, OfflineUtils is not called.
        mPreCPHolder.tv_synchronization_status.setVisibility(
                "1".equals(checkPointListBean.getStatus()) && OfflineUtils.isNeedSynchronizationForBeforehand(checkPointListBean.getPcid()) ? View.VISIBLE : View.GONE);
    }

    /**
     * getStatus must be non-null here, because a switch on a String dereferences it.
     */
    private void setCheckpointData(final CheckPointListBean checkPointListBean, final CheckPointViewHolder mCPHolder, final int position) {
        mCPHolder.tv_code.setText(String.format(context.getResources().getString(R.string.order_code), checkPointListBean.getCode()));
        mCPHolder.tv_ldname.setText(String.format(context.getResources().getString(R.string.order_ld_name), checkPointListBean.getLdname()));
        mCPHolder.tv_ordertype.setText("盘点类型：" + checkPointListBean.getTypename());
        // Stays 0 for any status outside the three labels. setBackgroundResource(0) then removes
        // any icon left by a recycled row.
        int resid = 0;
        switch (checkPointListBean.getStatus()) {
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
        mCPHolder.iv_status.setBackgroundResource(resid);
        // The checked state is set to true or false explicitly, so a recycled row never keeps a
        // check from the position it showed before.
        if (mEditFlag) {
            mCPHolder.layout_cb_click.setVisibility(View.VISIBLE);
            if (selectMap.get(position) != null) {
                mCPHolder.cb.setChecked(true);
            } else {
                mCPHolder.cb.setChecked(false);
            }
        } else {
            mCPHolder.layout_cb_click.setVisibility(View.GONE);
        }
        // Check-point rows test sync need by lcpid through isNeedSynchronization, while pre-check
        // rows use pcid.
        mCPHolder.tv_synchronization_status.setVisibility("1".equals(checkPointListBean.getStatus()) && OfflineUtils.isNeedSynchronization(checkPointListBean.getLcpid()) ? View.VISIBLE : View.GONE);
    }

    private void setPHolder(PreCheckPointViewHolder mViewHolder, View convertView) {
        mViewHolder.layout_delete = convertView.findViewById(R.id.layout_delete);
        mViewHolder.tv_title = convertView.findViewById(R.id.tv_title);
        mViewHolder.tv_uttypename = convertView.findViewById(R.id.tv_uttypename);
        mViewHolder.tv_ldname = convertView.findViewById(R.id.tv_ldname);
        mViewHolder.tv_producer = convertView.findViewById(R.id.tv_producer);
        // This is only the first visibility; setPreCheckPointData sets it again on each bind.
        mViewHolder.layout_delete.setVisibility(modifyAuth ? View.VISIBLE : View.GONE);
        mViewHolder.tv_synchronization_status = convertView.findViewById(R.id.tv_synchronization_status);
        convertView.setTag(mViewHolder);
    }

    private void setCHolder(CheckPointViewHolder mViewHolder, View convertView) {
        mViewHolder.cb = convertView.findViewById(R.id.checkbox);
        mViewHolder.layout_cb_click = convertView.findViewById(R.id.layout_cb_click);
        mViewHolder.iv_status = convertView.findViewById(R.id.iv_status);
        mViewHolder.tv_code = convertView.findViewById(R.id.tv_code);
        mViewHolder.tv_ordertype = convertView.findViewById(R.id.tv_ordertype);
        mViewHolder.tv_ldname = convertView.findViewById(R.id.tv_ldname);
        mViewHolder.tv_synchronization_status = convertView.findViewById(R.id.tv_synchronization_status);
        convertView.setTag(mViewHolder);
    }

    private void setTHolder(TotalViewHolder mViewHolder, View convertView) {
        mViewHolder.tv_total = convertView.findViewById(R.id.tv_total);
        convertView.setTag(mViewHolder);
    }

    /**
     * The selection is cleared both when entering and when leaving edit mode. The list is not
     * redrawn here, so callers must refresh it for the change to show.
     */
    public void setEditFlag(boolean editFlag) {
        mEditFlag = editFlag;
        selectMap.clear();
    }

    /**
     * If the position is already selected, its entry is replaced by the new bean.
     */
    public void addSelectItem(int position, CheckPointListBean checkPointListBean) {
        selectMap.put(position, checkPointListBean);
    }

    public void removeSelectItem(int position) {
        if (selectMap.containsKey(position)) {
            selectMap.remove(position);
        }
    }

    /**
     * Returns the live map, so changes the caller makes to it change what is drawn as checked.
     */
    public Map<Integer, CheckPointListBean> getSelectMap() {
        return selectMap;
    }

    /**
     * Clears the selection but leaves the edit mode as it is.
     */
    public void cleanSelectMap() {
        selectMap.clear();
    }

}
