/*
 * Lets the user point the app's IM server at a new host while it runs. The screen shows the
 * current base URL and IP, and the switch button builds a new base URL from the typed host and the
 * configured port. If that URL parses, the code overwrites the shared static config, resets the
 * XMPP connection, builds a fresh Retrofit service, registers it with the shared API utility and
 * opens the login screen. Invalid input only shows a toast and changes nothing.
 */
package com.alrinor.bravanix.module.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.IMAPIService;
import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.utils.IMAPIUtils;
import com.alrinor.bravanix.utils.IMHttpInterceptor;
import com.alrinor.bravanix.utils.XmppUtil;

import common.base.BaseActivity;
import common.utils.BLog;
import common.utils.T;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SwitchIpActivity extends BaseActivity {
    @BindView(R.id.et_ip)
    EditText ip;
    @BindView(R.id.btn_switch)
    Button btn_switch;
    @BindView(R.id.ip)
    TextView tv_ip;
    private IMAPIService IMAPIService;
    /**
     * Applied in seconds, and only as the connect timeout of the rebuilt OkHttp client.
     */
    private static final int DEFAULT_TIMEOUT = 20;//超时

    private Retrofit retrofit;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_switch_ip);
        // Binding must follow setContentView, or the annotated views are not found.
        ButterKnife.bind(this);
    }

    @Override
    public void initParmers() {

    }

    @Override
    public void initValues() {
        String url = NetConfig.IM_Config.BASE_URL;
        String ips = NetConfig.IM_Config.IP;
        BLog.i("url---->"+url);
        tv_ip.setText(url);
        ip.setText(ips);
        btn_switch.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String baseUrl = "http://"+ip.getText().toString()+":"+NetConfig.IM_Config.PORT+"/";
                if (HttpUrl.parse(baseUrl) == null) {
                    T.showShort(getContext(), "请输入正确的服务器地址");
                    return;
                }
                NetConfig.IM_Config.IP = ip.getText().toString();
                NetConfig.IM_Config.BASE_URL = baseUrl;
                tv_ip.setText(NetConfig.IM_Config.BASE_URL);
                ip.setText(NetConfig.IM_Config.IP);

                XmppUtil.getInstance().closeConnection();
                XmppUtil.getInstance().getConnection().setPacketReplyTimeout(10000);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                builder.addInterceptor(new IMHttpInterceptor(true));

                    // The base URL was checked above, so baseUrl here receives a URL that already
                    // parsed.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(NetConfig.IM_Config.BASE_URL)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();



                IMAPIService = retrofit.create(IMAPIService.class);
                // Shared so that API calls made elsewhere through the utility reach the new
                // server.
                IMAPIUtils.getInstance().setIMAPIService(IMAPIService);


                // This screen is not finished, so back navigation returns here.
                gotoNewLoginAcitivity();
            }
        });
    }
    /**
     * 跳转到登录
     */
    private void gotoNewLoginAcitivity() {
        startActivity(new Intent(getContext(), NewLoginActivity.class));
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {

    }

}
