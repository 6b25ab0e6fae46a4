/*
 * Callback for a tapped list item; it receives the view, the position and the item's model.
 */
package cn.zalsafen.alrinor.listener;

import android.view.View;

/**
 * 定义 item 点击监听
 */
public interface OnItemClickListener<T> {
    void itemClickListener(View v, int position, T model);
}
