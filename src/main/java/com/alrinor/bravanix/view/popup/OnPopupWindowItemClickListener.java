/*
 * Declares no members, so implementers handle only AdapterView.OnItemClickListener's onItemClick.
 */
package com.alrinor.bravanix.view.popup;

import android.widget.AdapterView;

public interface OnPopupWindowItemClickListener extends AdapterView.OnItemClickListener {
}
