/*
 * Entry screen that reads login extras from the launching Intent and passes them to
 * AdapterLoginParamsUtils.adapter. It then opens OrderListActivity and finishes itself.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;

import bravanix.alrinor.com.ask_price.R;

public class EntranceMainActivityForAsk extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entrance);
        Intent intent = getIntent();
        String fcode = intent.getStringExtra("fcode");
        String loginParams = intent.getStringExtra("loginParams");
        String username = intent.getStringExtra("username");
        String userInfo = intent.getStringExtra("userInfo");
        String baseUrl = intent.getStringExtra("baseUrl");
        // The argument order differs from the read order: userInfo and baseUrl come before
        // username. Any extra that is absent arrives here as null.
        AdapterLoginParamsUtils.adapter(this, fcode, loginParams, userInfo, baseUrl, username);
        startActivity(new Intent(this, OrderListActivity.class));
        finish();
    }
}
