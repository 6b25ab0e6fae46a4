/*
 * Shows a confirm popup whose center view is a vertical RecyclerView list, using an adapter
 * obtained from a caller-supplied PickerAdapterListener. setPickerAdapterListener must therefore
 * be called before makeCenterView runs. Tapping a row records its position, reports the position
 * and its item to the OnItemPickListener through onSubmit, then dismisses the popup. setItems and
 * onSubmit do nothing until the adapter exists.
 */
package cn.zalsafen.alrinor.widget.picker.custom;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.widget.picker.common.popup.ConfirmPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @param <T> item type
 */
public class SingleCachePicker<T> extends ConfirmPopup<RecyclerView> {
    /**
     * Stays -1 until a row is tapped.
     */
    private int                                        selectedPosition = -1;
    private OnItemPickListener<T>                      onItemPickListener;
    private PickerAdapterListener<T>                   pickerAdapterListener;
    /**
     * Assigned only in makeCenterView and null before then, which is why onSubmit and setItems
     * check it.
     */
    private BaseQuickAdapter<T, BaseViewHolder> singleCacheAdapter;

    public void setPickerAdapterListener(PickerAdapterListener<T> pickerAdapterListener) {
        this.pickerAdapterListener = pickerAdapterListener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public interface PickerAdapterListener<T> {
        BaseQuickAdapter<T, BaseViewHolder> getPickerAdapterListener();
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public SingleCachePicker(Activity activity) {
        super(activity);
    }


    @Override
    @NonNull
    protected RecyclerView makeCenterView() {
        RecyclerView contentView = new RecyclerView(activity);
        contentView.setHasFixedSize(true);
        // Fails if no PickerAdapterListener was set, since getPickerAdapter calls it without a
        // null check.
        singleCacheAdapter = getPickerAdapter();
        singleCacheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The position is stored first because onSubmit reads it, and dismiss comes after
                // the listener has been notified.
                selectedPosition = position;
                onSubmit();
                dismiss();
            }
        });
        contentView.setAdapter(singleCacheAdapter);
        // LinearLayoutManager lays rows out vertically by default, giving a plain scrolling list.
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView.setItemAnimator(new DefaultItemAnimator());

        return contentView;
    }

    private BaseQuickAdapter<T, BaseViewHolder> getPickerAdapter() {
        return pickerAdapterListener.getPickerAdapterListener();
    }


    @Override
    protected void onSubmit() {
        // If either is null, no pick is reported.
        if (onItemPickListener != null && singleCacheAdapter != null) {
            onItemPickListener.onItemPicked(selectedPosition, singleCacheAdapter.getItem(selectedPosition));
        }
    }

    /**
     * Replaces the adapter's data; calls made before the center view is built are dropped rather
     * than kept for later.
     */
    public void setItems(List<T> items) {
        if (singleCacheAdapter != null) {
            singleCacheAdapter.setNewData(items);
        }
    }

}
