/*
 * Callback for item clicks that passes the clicked view, its position and that item's data object.
 */
package com.alrinor.bravanix.utils;

import android.view.View;

/**
 * Description : RecyclerView或ListView或其他控件的OnItemClickListener 点击事件
 * 用于在需要点击事件的界面实例化和实现各自需要的Listener
 */

public interface OnItemClickListener<T> {

    void onItemClickLister(View view, int pos, T entity);
}
