/*
 * Pass-through launch activity that reads login and server extras from its Intent, hands them to
 * AdapterLoginParamsUtils.adapter, then starts FoodRecordListActivity and finishes, so it does not
 * stay on the back stack.
 */
package cn.zalsafen.alrinor.food_record.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;

public class EntranceMainActivityForFood extends AppCompatActivity {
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

        // Extras missing from the Intent arrive here as null; username is passed last, after
        // baseUrl, not in the order the extras are read.
        AdapterLoginParamsUtils.adapter(EntranceMainActivityForFood.this,fcode,loginParams,userInfo,baseUrl,username);

        startActivity(new Intent(EntranceMainActivityForFood.this, FoodRecordListActivity.class));

        finish();

    }
}
