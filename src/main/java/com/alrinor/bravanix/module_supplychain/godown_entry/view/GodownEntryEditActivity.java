/*
 * Activity subclass whose BaseOAActivity hooks are all empty, so it sets no layout and loads
 * nothing.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.base.BaseOAActivity;

public class GodownEntryEditActivity extends BaseOAActivity {
    @Override
    public void initParmers() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initValues() {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onClickable(int viewId) {

    }
}
