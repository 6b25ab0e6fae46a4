/*
 * Binds each category's name and checked colour into item_drag_touch and hands drags to the
 * SwipeRecyclerView passed in, which must be the list this adapter is set on, since startDrag
 * takes this adapter's view holder.
 */
package cn.zalsafen.alrinor.widget.shopping.collectsort.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Drag-sortable list of collected goods categories; the checked category is drawn in the
 * highlight colour, and a press on a row's handle starts dragging it.
 */
public class DragTouchAdapter extends BaseQuickAdapter<SelectGoodsListBean, BaseViewHolder> {

    private final Context mCtx;
    private final SwipeRecyclerView mMenuRecyclerView;

    public DragTouchAdapter(Context context, @Nullable List<SelectGoodsListBean> data, SwipeRecyclerView recyclerView) {
        super(R.layout.item_drag_touch, data);
        this.mCtx = context;
        this.mMenuRecyclerView = recyclerView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, SelectGoodsListBean item) {
        helper.setText(R.id.tv_title, item.getTypeName())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mCtx, item.isCheck() ? R.color.collect_type_color : R.color.textDarkBlue));
        // Set again on each bind, replacing the listener left on a recycled row view.
        helper.getView(R.id.iv_touch).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(helper);
            }
            // Returning false leaves the touch unconsumed, so the handle's other touch handling
            // still runs.
            return false;
        });
    }

    /**
     * Leaves only the category at i checked.
     */
    public void setCheck(int i) {
        for (SelectGoodsListBean bean : getData()) {
            bean.setCheck(false);
        }
        // i must be a valid index into getData(); all rows are redrawn because the old check may
        // be on any of them.
        getData().get(i).setCheck(true);
        notifyDataSetChanged();
    }
}
