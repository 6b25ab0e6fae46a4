/*
 * Lists the goods of one category by name in item_drag_child_touch and starts a drag on the given
 * SwipeRecyclerView when a row's handle is pressed; the list starts empty until data is set.
 */
package cn.zalsafen.alrinor.widget.shopping.collectsort.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Drag-sortable goods of the checked category; a press on a row's handle starts dragging it.
 */
public class DragTouchChildAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Must be the list this adapter is attached to, since its holders are passed to startDrag.
     */
    private final SwipeRecyclerView mMenuRecyclerView;

    public DragTouchChildAdapter(SwipeRecyclerView recyclerView) {
        super(R.layout.item_drag_child_touch);
        this.mMenuRecyclerView = recyclerView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.getView(R.id.iv_touch).setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN starts the drag; returning false leaves the event unconsumed for
            // the view's other handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(helper);
            }
            return false;
        });
    }
}
