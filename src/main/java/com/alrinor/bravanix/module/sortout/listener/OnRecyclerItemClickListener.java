/*
 * Callback pair that reports the tapped or long-pressed view and its list position.
 */
package com.alrinor.bravanix.module.sortout.listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View v, int position);

    void onItemLongClick(View v, int position);
}
