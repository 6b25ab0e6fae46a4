/*
 * Reads five login-related string extras from the launching intent and passes them to
 * AdapterLoginParamsUtils.adapter. It then opens the order list and finishes itself, so it does
 * not stay in the back stack.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.processstoreissue.R;

public class EntranceMainActivityForProcessStoreIssue extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entrance);

        Intent intent = getIntent();
        String fcode = intent.getStringExtra("fcode");
        String loginParams = intent.getStringExtra("loginParams");
        String userInfo = intent.getStringExtra("userInfo");
        String username = intent.getStringExtra("username");
        String baseUrl = intent.getStringExtra("baseUrl");

        // This runs before the order list is started, so whatever it applies is in place when that
        // screen opens. Any extra missing from the intent is passed on as null.
        AdapterLoginParamsUtils.adapter(this, fcode, loginParams, userInfo, baseUrl, username);
        startActivity(new Intent(this, OrderListActivity.class));
        finish();

    }
}
