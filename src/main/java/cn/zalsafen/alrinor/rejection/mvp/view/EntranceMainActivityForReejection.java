/*
 * Reads the login strings from the launching intent, stores them through AdapterLoginParamsUtils,
 * then opens OrderListActivity and finishes, so pressing back does not return here.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.rejection.R;

/**
 * 退货模块入口: 保存工作台传来的登录信息, 打开退货单列表后关闭自己.
 */
public class EntranceMainActivityForReejection extends AppCompatActivity {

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

        // The argument order differs from the read order, with baseUrl before username; an absent
        // extra is passed on as null.
        AdapterLoginParamsUtils.adapter(this, fcode, loginParams, userInfo, baseUrl, username);
        startActivity(new Intent(this, OrderListActivity.class));
        finish();
    }
}
