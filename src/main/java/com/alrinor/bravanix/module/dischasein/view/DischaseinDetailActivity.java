/*
 * Shows the detail screen for one record passed in through an Intent, placing a
 * DischaseinDetailFragment in the fragment container. createJumpIntent packs the bean, the flags
 * and the return reason list into extras. parserIntent reads them back into fields on first start
 * and again in onNewIntent, and toSwitchTopTab then picks the layout from the parsed status. When
 * status is "1", a two-tab switch lets the user flip the checked filter, and each switch replaces
 * the fragment; for any other status the switch is hidden and a single fragment is shown.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.view.fragment.DischaseinDetailFragment;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

import java.util.ArrayList;
import java.util.List;

public class DischaseinDetailActivity extends BaseOAFragmentActivity {
    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    private String status;
    /**
     * Filter passed to the fragment: "-1" when status is not "1", otherwise "0" or "1", taken from
     * the record or from the tab switch.
     */
    private String checked = "-1";
    private Unbinder unbinder;
    private String openDeliveryEvaluation;
    private Topbar topbar;
    private List<DischaseinBean.ReturnReasonListBean> returnReasonList;
    private DischaseinBean.DataBean dataBean;
    /**
     * Stays true only until the first tab switch in the status "1" branch, which resets it, so
     * later switches build fragments without the evaluation info.
     */
    private boolean showEvaluateInfo;

    /**
     * Same as the five-argument overload with showEvaluateInfo false.
     */
    public static Intent createJumpIntent(Context context, DischaseinBean.DataBean scmDeliverinfoBean, String openDeliveryEvaluation, List<DischaseinBean.ReturnReasonListBean> returnReasonList) {
        return createJumpIntent(context, scmDeliverinfoBean, openDeliveryEvaluation, returnReasonList,false);
    }



    public static Intent createJumpIntent(Context context, DischaseinBean.DataBean scmDeliverinfoBean, String openDeliveryEvaluation, List<DischaseinBean.ReturnReasonListBean> returnReasonList, boolean showEvaluateInfo) {
        Intent intent = new Intent(context, DischaseinDetailActivity.class);
        intent.putExtra("scm_so_dischasein", scmDeliverinfoBean);
        intent.putExtra("showEvaluateInfo",showEvaluateInfo);
        intent.putExtra("openDeliveryEvaluation", openDeliveryEvaluation);
        // The list is cast to ArrayList before it is stored, so callers must pass an ArrayList or
        // null.
        intent.putParcelableArrayListExtra("returnReasonList", (ArrayList<DischaseinBean.ReturnReasonListBean>) returnReasonList);
        return intent;
    }

    @OperationInterceptTrace
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads every extra from the new Intent and then rebuilds the tab or fragment, so a
        // reused instance shows the new record.
        parserIntent(intent);
        toSwitchTopTab();
    }

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        parserIntent(intent);
    }
    @OperationInterceptTrace
    private void parserIntent(Intent intent) {
        if (intent != null) {
            dataBean = intent.getParcelableExtra("scm_so_dischasein");
            showEvaluateInfo =  intent.getBooleanExtra("showEvaluateInfo",false);
            openDeliveryEvaluation = intent.getStringExtra("openDeliveryEvaluation");
            returnReasonList =  intent.getParcelableArrayListExtra("returnReasonList");
            status = dataBean.getRealstatus();
            // checked follows the record only for status "1": status "1" with getAllbcheck "1"
            // gives "1", and any other status gives "-1".
            if("1".equals(status)){
                checked = dataBean.getAllbcheck() ;
            }else{
                checked = "-1";
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dischasein_detail);
        unbinder = ButterKnife.bind(this);
        topbar = getTopbar();
        toSwitchTopTab();
    }
    @OperationInterceptTrace
    private void toSwitchTopTab() {
        // A null status (extras not parsed yet) or anything other than "1" takes this branch,
        // which uses the newInstance overload without showEvaluateInfo.
        if (!"1".equals(status)) {
            mSwitchTabLayout.setVisibility(View.GONE);
            DischaseinDetailFragment detailFragment = DischaseinDetailFragment.newInstance(status,checked,openDeliveryEvaluation,returnReasonList,dataBean);
            replaceFragment(detailFragment);
        } else {
            topbar.setTitleText("");
            // Index 0 sets checked to "0" and index 1 sets it to "1"; any other index keeps the
            // previous value.
            mSwitchTabLayout.setText("未核对", "已核对").setOnSwitchListener(new SwitchTabLayout.OnSwitchListener() {
                @Override
                public void onSwitch(int index, String tag) {
                    DischaseinDetailFragment detailFragment;
                    if(index == 0){
                        checked = "0";
                    }else if(index ==1){
                        checked = "1";
                    }
                    detailFragment=DischaseinDetailFragment.newInstance(status,checked,showEvaluateInfo,openDeliveryEvaluation,returnReasonList,dataBean) ;
                    replaceFragment(detailFragment);
                    showEvaluateInfo = false;
                }
            });
            // Preselects the tab matching checked: "1" selects tab 1, and anything else, including
            // null or "-1", selects tab 0.
            if ("1".equals(checked)) {
                mSwitchTabLayout.setSelectedTab(1);
            } else {
                mSwitchTabLayout.setSelectedTab(0);
            }

        }
    }
    @OperationInterceptTrace
    private void replaceFragment(Fragment fragment){
        // Each call replaces the fragment under the same tag and pushes the transaction onto the
        // back stack.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment, "DischaseinDetailFragment");
        ft.addToBackStack(null);
        ft.commit();
    }
    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back leaves the screen rather than
        // popping each replaced fragment in turn.
        this.finish();
    }

    @Override
    public void releaseOnDestory() {

    }
}
