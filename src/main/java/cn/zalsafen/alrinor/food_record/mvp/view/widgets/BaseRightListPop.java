package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.BaseListPopAdapter;

/**
 * A right-side pop with a title and a single-choice list: a tap selects the row, tells the
 * listener and closes; the back area closes without a choice.
 */
public abstract class BaseRightListPop extends BaseRightPop {

    /**
     * Bound in the super constructor, so these fields must not get initial values here.
     */
    @BindView(R.id.flPopBack)
    FrameLayout flPopBack;
    @BindView(R.id.tvPopTitle)
    AppCompatTextView tvPopTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This is set only in initRecyclerView and is null before it.
     */
    private BaseListPopAdapter listAdapter;
    private OnItemSelectedListener onItemSelectedListener;

    public BaseRightListPop(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_base_list_drawer_pop;
    }

    protected abstract BaseListPopAdapter initAdapter();

    /**
     * This class never calls it. Until a subclass does, taps go nowhere and setSelectedPosition
     * has no effect.
     */
    protected void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = initAdapter();
        // The row is marked before the listener runs, and the pop closes after the listener.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            listAdapter.setSelectedPosition(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(adapter.getItem(position), position);
            }
            mPopupWindow.dismiss();
        });
        recyclerView.setAdapter(listAdapter);
    }

    @OnClick(R.id.flPopBack)
    public void onViewClicked() {
        mPopupWindow.dismiss();
    }

    /**
     * The listener is read at tap time, so it may be set or replaced while the pop shows.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * -1 shows no row as chosen.
     */
    public void setSelectedPosition(int position) {
        // A call made before initRecyclerView is dropped, not kept for later.
        if (listAdapter != null) {
            listAdapter.setSelectedPosition(position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Object t, int position);
    }
}
