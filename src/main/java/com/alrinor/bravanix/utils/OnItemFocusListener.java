/*
 * Callback for item focus changes that passes the view, its position, the item's data and whether
 * focus was gained.
 */
package com.alrinor.bravanix.utils;

import android.view.View;

/**
 * Description : ListView或其他控件的OnItemFocusListener 点击事件
 * 用于在需要焦点事件的界面实例化和实现各自需要的Listener
 */

public interface OnItemFocusListener<T> {

    void onItemFocusLister(View v, int position, T entity, boolean hasFocus);
}
