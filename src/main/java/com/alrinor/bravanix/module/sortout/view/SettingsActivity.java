/*
 * Shows the sort settings menu and opens the tare or rounding settings screen for the tapped
 * entry. It keeps no state, so its init and release hooks are empty.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Intent;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;

/**
 * 分拣设置：进入去皮设置、取整设置
 */
public class SettingsActivity extends BaseOAActivity {

    @Override
    public void initParmers() {
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sort_settings);
        setOnClickListener(this, R.id.tv_sort_settings_peel, R.id.tv_sort_settings_round);
    }

    @Override
    public void initValues() {
    }

    @Override
    public void onClickable(int id) {
        // Each tap starts a new activity. Ids other than the two registered in initViews do
        // nothing.
        if (id == R.id.tv_sort_settings_peel) {
            startActivity(new Intent(this, SettingsPeelActivity.class));
        } else if (id == R.id.tv_sort_settings_round) {
            startActivity(new Intent(this, SettingsRoundActivity.class));
        }
    }

    @Override
    public void releaseOnDestory() {
    }
}
