/*
 * Entry point that reads fcode, loginParams, username, userInfo and baseUrl from its launching
 * intent and hands them to AdapterLoginParamsUtils.adapter. It then opens OrderListActivity and
 * finishes itself.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.wipcompletion.R;

public class EntranceMainActivity extends AppCompatActivity {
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

        // The argument order differs from the read order: username is passed last.
        AdapterLoginParamsUtils.adapter(this, fcode, loginParams, userInfo, baseUrl, username);

        startActivity(new Intent(this, OrderListActivity.class));
        // Finishing removes this screen from the back stack, so pressing back from the order list
        // does not return here.
        this.finish();
    }
}
