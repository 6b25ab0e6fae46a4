/*
 * Binds pre-check detail rows. Each shows the mode name, or a placeholder when it is empty,
 * together with the total kind count, handler and count. The delete view is registered as a child
 * click. It shows only when deletion is enabled and the mode id is not "-1". A sync marker shows
 * when OfflineUtils reports that the pcid and mode id pair needs syncing.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter;

import android.view.View;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 预盘详情列表
 */
public class PreCheckPointDetailAdapter extends BaseQuickAdapter<PreCheckPointDetailResponse, BaseViewHolder> {
    /**
     * Defaults to false, so delete stays hidden until setCanDelete(true) is called and the rows
     * are bound again.
     */
    private boolean canDelete;

    public PreCheckPointDetailAdapter() {
        super(R.layout.item_precheckpoint_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PreCheckPointDetailResponse pcPDResponse) {
        baseViewHolder.setText(R.id.tv_title, "名称:" + (!TextUtil.isEmpty(pcPDResponse.getModename()) ? pcPDResponse.getModename() : "暂无") + "(共" + pcPDResponse.getTotalcount() + "种)")
                .setText(R.id.tv_ouname, "经办人:" + pcPDResponse.getOuname())
                .setText(R.id.tv_count, pcPDResponse.getCount())
                .addOnClickListener(R.id.layout_delete);
        View mLayoutDelete = baseViewHolder.getView(R.id.layout_delete);
        if (canDelete) {
            // Rows whose mode id is "-1" never show delete, even when deletion is enabled.
            mLayoutDelete.setVisibility(!"-1".equals(pcPDResponse.getModeid()) ? View.VISIBLE : View.GONE);
        } else {
            mLayoutDelete.setVisibility(View.GONE);
        }
        baseViewHolder.setVisible(R.id.tv_synchronization_status, OfflineUtils.isNeedSynchronizationFoMode(pcPDResponse.getPcid(), pcPDResponse.getModeid()));
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
}
