/*
 * Wraps a context and list in the project's BasicAdapter, but its getView hands back null for
 * every position instead of building a row view.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import common.base.BasicAdapter;

import java.util.List;

public class NewPurchaseinCreateOrderDetailSignAdapter extends BasicAdapter {
    public NewPurchaseinCreateOrderDetailSignAdapter(Context ctx, List list) {
        super(ctx, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
