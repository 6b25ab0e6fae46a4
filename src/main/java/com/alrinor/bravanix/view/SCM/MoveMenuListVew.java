/*
 * ListView that shows an array of strings through MovetypeAdapter, marks the tapped row as
 * selected and reports its position. Nothing is displayed until init(dataArr, listener) is called,
 * because the constructors set no adapter.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrinor.bravanix.module_supplychain.move.view.adapter.MovetypeAdapter;

/**
 * 调拨类型菜单视图
 */
public class MoveMenuListVew extends ListView {
    private String[] dataArr;
    private MovetypeAdapter mAdapter;
    private IMoveMenuListener listener;

    public MoveMenuListVew(Context context) {
        super(context);
    }

    public MoveMenuListVew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveMenuListVew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call builds a new adapter and click listener from the given array.
     */
    public void init(String[] dataArr, IMoveMenuListener listener){
        this.dataArr = dataArr;
        this.listener = listener;
        init();
    }

    private void init(){
        mAdapter = new MovetypeAdapter(getContext(), dataArr);
        this.setAdapter(mAdapter);
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is refreshed before the listener runs, so the highlighted row is
                // already updated when the callback fires.
                mAdapter.setSelectPosition(i);
                mAdapter.notifyDataSetChanged();
                if(listener != null)
                    listener.onItemClick(i);
            }
        });
    }

    public interface IMoveMenuListener{
        void onItemClick(int position);
    }
}
