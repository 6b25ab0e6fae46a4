/*
 * A LinearLayout subclass that adds nothing and can only be built from code.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.widget.LinearLayout;

public class BiDataView extends LinearLayout {
    public BiDataView(Context context) {
        super(context);
    }
}
