/*
 * Shows a move order's goods split into an unchecked and a checked tab. The tab bar decides which
 * MoveDetailConfirmFragment fills the container, and goods that come back through a new intent are
 * passed to whichever fragment is showing. The order, move type and starting tab are read from the
 * launching intent in initParmers. The tab selection and the top-bar click later read those
 * fields.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

/**
 * 调拨单核对界面，分未核对/已核对两个标签
 */
public class MoveDetailConfirmActivity extends BaseOAFragmentActivity implements SwitchTabLayout.OnSwitchListener {

    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Read from the intent and passed on unchanged to the detail screen opened from the top bar.
     */
    private MoveOrder order;
    public static final String MOVESTATUS = "moveStatus";
    public static final String MOVECHECKED = "moveChecked";
    private String stype;
    private int moveType;
    /**
     * Holds "1" for the checked tab and "0" for the unchecked one, and is rewritten on every
     * switch before being handed to the new fragment. At first it is whatever MOVECHECKED carried,
     * which may be null.
     */
    private String checked;
    private Unbinder bind;

    @Override
    public void initParmers() {
        order = (MoveOrder) getIntent().getSerializableExtra("intent_moveorder");
        // Falls back to 2 when the launcher leaves out the extra.
        moveType = getIntent().getIntExtra("scm_movetype", 2);
        checked = getIntent().getStringExtra(MOVECHECKED);
        stype = SCMUserManager.getInstance().getAccount().getStype();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_move_detail_confirm);
        bind = ButterKnife.bind(this);

        // The listener is attached before the first selection, so a switch callback raised by
        // setSelectedTab can reach onSwitch.
        mSwitchTabLayout.setText("未核对", "已核对")
                .setOnSwitchListener(this);

        // Only the exact string "1" opens on the checked tab. Null, "0" or any other value opens
        // the unchecked one.
        if ("1".equals(checked)) {
            mSwitchTabLayout.setSelectedTab(1);
        } else {
            mSwitchTabLayout.setSelectedTab(0);
        }


        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Opens the order detail with the same order and move type extras this screen was
                // given.
                Intent intent = new Intent(MoveDetailConfirmActivity.this, MoveOrderDetailActivity.class);
                intent.putExtra("intent_moveorder", order);
                intent.putExtra("scm_movetype", moveType);
                startActivity(intent);
            }
        });

    }

    @Override
    @OperationInterceptTrace
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent flagged as a return carries no goods, so the current fragment is left
        // untouched.
        if (intent.getBooleanExtra("intent_isback", false)) return;
        //接收添加的物品列表
        ArrayList goodsList = intent.getParcelableArrayListExtra("scm_move_goodslist");
        intent.getIntExtra("scm_move_total_goodsnum", 0);

        // The tag must match the one used in replaceFragment. If nothing of type
        // MoveDetailConfirmFragment is found under it, the goods list is dropped. goodsList is
        // null when the extra is absent.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MoveDetailFragment");
        if (fragment instanceof MoveDetailConfirmFragment) {
            ((MoveDetailConfirmFragment) fragment).onAddGoods(goodsList);
        }
    }

    @OperationInterceptTrace
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every replace uses the same tag, so onNewIntent always finds the most recently shown
        // fragment.
        fragmentTransaction.replace(R.id.fragment_container, fragment, "MoveDetailFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void initValues() {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) bind.unbind();
    }

    @Override
    @OperationInterceptTrace
    public void onSwitch(final int position, String title) {
        // A position other than 0 or 1 keeps the previous value, and a new fragment is still built
        // with it.
        if (position == 0) {
            checked = "0";
        } else if (position == 1) {
            checked = "1";
        }
        replaceFragment(MoveDetailConfirmFragment.newInstance(checked));
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Finishes the activity at once, so the transactions that tab switches pushed onto the back
     * stack are never popped one at a time.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
