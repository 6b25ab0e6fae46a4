/*
 * Binds move bill rows and their expanded sign-picture rows in one list, choosing by item type.
 * Order rows show codes, depots, shops and a status image, plus a check box whose state comes from
 * the static selectMap keyed by adapter position. Expanding or collapsing an order inserts or
 * removes rows below it, so the down-arrow handler shifts every selected key after that row by the
 * change. Sign rows open a sign board when they have no picture and a viewer when they do. Delete
 * and update go through the base class.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseProReceiverListAdapter;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.utils.SCM.AuditStatusImgUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Move bill list: an order row (within-shop or between-shop layout) that can expand into its
 * sign-picture slots. In edit mode each order row shows a check box; the selection is kept in a
 * static map keyed by adapter position, shared by the list fragments.
 */
public class MoveAdapter extends BaseProReceiverListAdapter {

    /**
     * Static, so it is one map for every MoveAdapter instance; entries last until cleared or
     * removed, even after the list that added them is gone.
     */
    private static final Map<Integer, MoveOrder> selectMap = new HashMap<>();
    private final int moveType;
    private final Activity activity;
    private boolean editFlag;
    private MoveOrder moveOrder;

    public MoveAdapter(List<MultiItemEntity> list, OptionListener listener, int moveType, Activity activity, int itemLayout) {
        super(list, listener, itemLayout);
        this.moveType = moveType;
        this.activity = activity;
    }

    public static Map<Integer, MoveOrder> getSelectMap() {
        return selectMap;
    }

    public static void addSelectItem(int position, MoveOrder order) {
        selectMap.put(position, order);
    }

    public static void removeSelectItem(int position) {
        selectMap.remove(position);
    }

    public void cleanSelectMap() {
        // Unlike setEditFlag, this also redraws the list, so every visible check box turns
        // unchecked at once.
        selectMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode drops the selection.
     */
    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
        // No redraw here; check boxes show the cleared state on their next bind.
        if (!editFlag) {
            selectMap.clear();
        }
    }

    /**
     * The order whose sign slots are expanded; its pictures are the ones being signed.
     */
    public void setmoveOrder(MoveOrder moveOrder) {
        this.moveOrder = moveOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof MoveOrder) {
            convertOrder(helper, (MoveOrder) item);
        } else if (item instanceof MoveOrder.SignpicBean) {
            convertSign(helper, (MoveOrder.SignpicBean) item);
        }
    }

    private void convertOrder(final BaseViewHolder helper, final MoveOrder order) {
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_code, "调拨单号：" + order.getCode())
                .setText(R.id.tv_goodsnum, "货品：" + order.getTotalitem())
                .setText(R.id.tv_outdepot, "调出仓库：" + order.getOutldname())
                .setText(R.id.tv_indepot, "调入仓库：" + order.getInldname());
        // Move type 2 fills separate out-shop and in-shop lines; any other type shows one line
        // built from the move_mendian format and the in-shop name.
        if (moveType == 2) {
            helper.setText(R.id.tv_outshop, "调出门店：" + order.getOutshop())
                    .setText(R.id.tv_inshop, "调入门店：" + order.getInshop());
        } else {
            helper.setText(R.id.tv_shop, String.format(mContext.getResources().getString(R.string.move_mendian), order.getInshop()));
        }
        AuditStatusImgUtil.setImg(order.getStatus(), (ImageView) helper.getView(R.id.iv_status), order.getIstatus());

        helper.setGone(R.id.checkbox, editFlag);
        // Checked when this row's position at bind time is a key in the shared map.
        helper.setChecked(R.id.checkbox, selectMap.containsKey(position));

        hideOrShowDownArrowWithStatus(helper, order.getStatus(), order.getIstatus());
        hideOrShowTagGroupWithSignStatus(helper, order.getSignStatus());
        changeDividerColorIfExpanded(position, helper, order);
        helper.getView(R.id.item_down_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, since expansions above this row may
                // have moved it after it was bound.
                int pos = helper.getAdapterPosition();
                if (order.isExpanded()) {
                    // The count from collapse is negated and the one from expand is used as is, so
                    // selected rows below move up or down by the same number of rows.
                    shiftSelectKeys(pos, -collapse(pos));
                } else {
                    shiftSelectKeys(pos, expand(pos));
                }
            }
        });
    }

    /**
     * Example: selection keys {2, 5}, the order at 3 expands by 2 rows, and the keys become {2,
     * 7}; a key equal to after stays put. A new map is built first so moved keys cannot overwrite
     * entries not yet visited; a delta of 0 returns early.
     */
    private static void shiftSelectKeys(int after, int delta) {
        if (delta == 0) {
            return;
        }
        Map<Integer, MoveOrder> shifted = new HashMap<>();
        for (Map.Entry<Integer, MoveOrder> entry : selectMap.entrySet()) {
            int key = entry.getKey();
            shifted.put(key > after ? key + delta : key, entry.getValue());
        }
        selectMap.clear();
        selectMap.putAll(shifted);
    }

    private void convertSign(final BaseViewHolder helper, final MoveOrder.SignpicBean bean) {
        ImageView signImage = helper.getView(R.id.sign_image);
        setSignImageWidthAndHeight(signImage);
        displaySignImage(bean.getSrc(), signImage);
        helper.setText(R.id.sign_desc, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // A picture signed here but not uploaded yet can be removed again.
        helper.setGone(R.id.sign_image_delete, bean.isIsedit());
        // The update icon follows the bean's own flag, independent of the delete icon.
        helper.setGone(R.id.sign_image_update, bean.isShowUpdateIcon());
        signImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty src means nothing is signed yet, so the board opens for this
                // row's current position; otherwise the existing picture is shown.
                if (TextUtils.isEmpty(bean.getSrc())) {
                    showSignBoard(helper.getAdapterPosition(), activity.getWindow().getDecorView());
                } else {
                    showSignImage(bean.getSrc(), activity.getWindow().getDecorView());
                }
            }
        });
        helper.getView(R.id.sign_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSign(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.sign_image_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the order stored through setmoveOrder, not the row's parent order; it is
                // null until that setter has been called.
                updateSign(bean.getLdmid(), moveOrder);
            }
        });
    }
}
