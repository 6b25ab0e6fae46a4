/*
 * Adds no behavior of its own: the constructor passes context and list straight to the shared
 * spinner adapter.
 */
package com.alrinor.bravanix.module.dischasein.adapter;

import android.content.Context;

import java.util.List;

/**
 * 配送入库下拉框适配器的基类，即公共的 {@link com.alrinor.bravanix.view.AbsSpinnerAdapter}
 */
public abstract class AbsSpinnerAdapter<T> extends com.alrinor.bravanix.view.AbsSpinnerAdapter<T> {

    public AbsSpinnerAdapter(Context context, List<T> list) {
        super(context, list);
    }
}
