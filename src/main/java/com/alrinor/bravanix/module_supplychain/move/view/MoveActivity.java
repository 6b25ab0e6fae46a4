/*
 * Hosts the move lists. Depending on the account's stype, it puts either one list container or two
 * tab-switched containers into R.id.layout_fragment, and it reads the create and action rights
 * through CheckFcodes. The hooks must run as initParmers, then initViews, then initValues, because
 * later steps use the list, top bar and bound views that earlier steps create. A list fragment
 * reports itself through setCurrentFragment, which fixes the shared fragment, status and move
 * type. The bottom bar, the red and blue buttons and the orientation callbacks from
 * ScreenRotateUtils then all act on that same fragment and status.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

public class MoveActivity extends BaseOAFragmentActivity implements SCMCreateOrderDialog.SCMCreateOrderDialogListener, ScreenRotateUtils.ScreenOrientationListener{
    /**
     * Index 0 holds the within-shop container. Index 1 holds the between-shop container, which
     * exists only when stype is non-null and not "3". The click handlers cast by these indexes.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Both animations run for 200 ms: the show animation slides the bar up from one own height
     * below, and the hidden one slides it down by one own height.
     */
    private TranslateAnimation mShowAnimation, mhidddenAnimation;
    private ScreenRotateUtils mScreenRotateUtils;

    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_blue)
    TextView tvblue;

    private Unbinder bind;

    /**
     * Read once from the account in initParmers. A null value or "3" selects the single-list
     * layout without tabs.
     */
    private String stype;
    /**
     * Set in checkAuth. They decide whether ivAdd is shown and which creation screen onAddOrder
     * opens.
     */
    private boolean CREATE_WITHINSHOP_AUTH, CREATE_BETWEENSHOP_AUTH;
    /**
     * Set in checkAuth. They decide whether the bottom red and blue buttons are enabled for the
     * current status.
     */
    private boolean INVALID_AUTH, AUDIT_AUTH, COLLCET_AUTH, RETURN_AUTH, CONFIRMED_AUTH;

    /**
     * The status of the reported list, or "1" when that list returns an empty status. It picks the
     * button labels and the action each button runs.
     */
    private String mCurrentStatus;
    private MoveListFragment mCurrentFragment;
    /**
     * 1 selects the within-shop container and 2 the between-shop one in the click handlers; any
     * other value makes both buttons do nothing.
     */
    private int mCurrentMoveType;
    private Topbar topbar;

    @Override
    public void initParmers() {
        stype = SCMUserManager.getInstance().getAccount().getStype();
        fragmentList = new ArrayList<>();
        initAnimation();
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);
    }

    private void initAnimation() {
        // The Y offset goes from 1f, one own height below, to 0f, so the bar slides up into place.
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);


        // The Y offset goes from 0f to 1f, so the bar slides down out of view.
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        mhidddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_move);
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The search screen gets type 1 unless tabs are shown; with tabs, tab 0 gives 1
                // and tab 1 gives 2. For example, stype "2" with the second tab selected sends 2.
                int type = 1;
                if (stype != null && !stype.equals("3")) {
                    int index = mSwitchTabLayout.getSelectedTab();
                    type = index == 0 ? 1 : 2;
                }
                Intent intent = new Intent(MoveActivity.this, SearchMoveActivity.class);
                intent.putExtra("scm_movetype", type);
                startActivity(intent);
            }
        });
        topbar = getTopbar();
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            // Ignored until a list has been reported through setCurrentFragment.
            @Override
            public void onControlTwoListener() {
                if (mCurrentFragment != null) {
                    mCurrentFragment.toggleTobarTowText();
                }
            }
        });
    }


    @Override
    public void initValues() {
        // With tabs, switching tabs reuses the same two fragment instances, so a fragment's state
        // lives as long as this activity.
        if (stype != null && !stype.equals("3")) {
            mSwitchTabLayout.setVisibility(View.VISIBLE);

            fragmentList.add(WithinShopMoveFragment.newInstance());
            fragmentList.add(BetweenShopMoveFragment.newInstance());

            mSwitchTabLayout.setText("店内调拨", "店间调拨")
                    .setOnSwitchListener(new SwitchTabLayout.OnSwitchListener() {
                        @Override
                        public void onSwitch(int index, String title) {
                            replaceFragment(fragmentList.get(index));
                        }
                    });
        } else {
            mSwitchTabLayout.setVisibility(View.GONE);

            fragmentList.add(WithinShopMoveFragment.newInstance());
            // The title is set only in the single-list layout.
            topbar.setTitleText("库间调拨单");
        }
        mSwitchTabLayout.setSelectedTab(0);
        // Shows the first container directly, so a list is displayed even if selecting tab 0 does
        // not fire onSwitch.
        replaceFragment(fragmentList.get(0));

        // Runs after the views are bound, because it sets the visibility of ivAdd.
        checkAuth();
    }

    @OperationInterceptTrace
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Tagging with the class name lets the manager find each container by its type. The
        // replace removes whatever the layout held before, and commit applies the change
        // asynchronously.
        transaction.replace(R.id.layout_fragment, fragment, fragment.getClass().getName());
        transaction.commit();
    }

    @OperationInterceptTrace
    private void checkAuth() {
        // Each flag checks the same first code with a different second code against getFcode().
        CREATE_BETWEENSHOP_AUTH = CheckFcodes.isFcode("902104106", "144", getFcode());
        CREATE_WITHINSHOP_AUTH = CheckFcodes.isFcode("902104106", "355", getFcode());
        // As in initValues(), a null stype is handled like "3".
        if (stype == null || stype.equals("3")) {
            ivAdd.setVisibility(CREATE_WITHINSHOP_AUTH ? View.VISIBLE : View.GONE);
        } else {
            // With tabs, either create right is enough to show the add button; onAddOrder then
            // decides which screen opens.
            if (CREATE_BETWEENSHOP_AUTH || CREATE_WITHINSHOP_AUTH) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
        }
        INVALID_AUTH = CheckFcodes.isFcode("902104106", "104", getFcode());
        AUDIT_AUTH = CheckFcodes.isFcode("902104106", "105", getFcode());
        COLLCET_AUTH = CheckFcodes.isFcode("902104106", "145", getFcode());
        RETURN_AUTH = CheckFcodes.isFcode("902104106", "386", getFcode());
        CONFIRMED_AUTH = CheckFcodes.isFcode("902104106", "452", getFcode());
    }

    @OperationInterceptTrace
    public void setLayoutBottomVisibility(int visibility, int type) {
        mCurrentMoveType = type;
        if (visibility == View.VISIBLE) {
            layoutBottom.startAnimation(mShowAnimation);
        } else {
            layoutBottom.startAnimation(mhidddenAnimation);
        }
        // Status "1" maps to discard/audit, "8" to return/collect and "4" to discard/confirm. Any
        // other status keeps the labels and enabled states from the previous call.
        if (mCurrentStatus.equals("1")) {
            tvRed.setText("废弃");
            tvRed.setEnabled(INVALID_AUTH);
            tvblue.setText("审核");
            tvblue.setEnabled(AUDIT_AUTH);
        } else if (mCurrentStatus.equals("8")) {
            tvRed.setText("退回");
            tvRed.setEnabled(RETURN_AUTH);
            tvblue.setText("收货");
            tvblue.setEnabled(COLLCET_AUTH);
        } else if (mCurrentStatus.equals("4")) {
            tvRed.setText("废弃");
            tvRed.setEnabled(INVALID_AUTH);
            tvblue.setText("确认");
            tvblue.setEnabled(CONFIRMED_AUTH);
        }

        // The final visibility is applied after the animation starts and after the labels are
        // updated.
        layoutBottom.setVisibility(visibility);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @OnClick({R.id.iv_add, R.id.tv_red, R.id.tv_blue})
    @OperationInterceptTrace
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                onAddOrder();
                break;
            case R.id.tv_red:
                onRedClick();
                break;
            case R.id.tv_blue:
                onBlueClick();
                break;
        }
    }

    @OperationInterceptTrace
    private void onRedClick() {
        // For within-shop lists, status "1" or "4" discards through the unaudited child. For
        // between-shop lists, "1" discards through the unaudited child and "8" returns goods
        // through the yidiaochu child. Other combinations do nothing.
        if (1 == mCurrentMoveType) {
            WithinShopMoveFragment fragment = (WithinShopMoveFragment) fragmentList.get(0);
            if (mCurrentStatus.equals("1") || mCurrentStatus.equals("4")) {
                //废弃
                MoveListFragment moveListFragment = (MoveListFragment) fragment.getUnAuditFragment();
                moveListFragment.delBill();
            }
        } else if (2 == mCurrentMoveType) {
            BetweenShopMoveFragment fragment = (BetweenShopMoveFragment) fragmentList.get(1);
            if (mCurrentStatus.equals("1")) {
                MoveListFragment unAuditFragment = (MoveListFragment) fragment.getUnAuditFragment();
                //废弃
                unAuditFragment.delBill();
            } else if (mCurrentStatus.equals("8")) {
                MoveListFragment yiDiaoChuFragment = (MoveListFragment) fragment.getYidiaochuFragment();
                //退货
                yiDiaoChuFragment.returnGoods();
            }
        }
    }

    @OperationInterceptTrace
    private void onBlueClick() {
        // For within-shop lists, "1" audits and "4" confirms, both through the unaudited child.
        // For between-shop lists, "1" audits through the unaudited child and "8" collects through
        // the yidiaochu child.
        if (1 == mCurrentMoveType) {
            WithinShopMoveFragment fragment = (WithinShopMoveFragment) fragmentList.get(0);
            if (mCurrentStatus.equals("1")) {
                //审核
                MoveListFragment moveListFragment = (MoveListFragment) fragment.getUnAuditFragment();
                moveListFragment.audit();
            } else if (mCurrentStatus.equals("4")) {
                //确认
                MoveListFragment moveListFragment = (MoveListFragment) fragment.getUnAuditFragment();
                moveListFragment.confirm();
            }
        } else if (2 == mCurrentMoveType) {

            BetweenShopMoveFragment fragment = (BetweenShopMoveFragment) fragmentList.get(1);
            if (mCurrentStatus.equals("1")) {
                MoveListFragment unAuditFragment = (MoveListFragment) fragment.getUnAuditFragment();
                //审核
                unAuditFragment.audit();
            } else if (mCurrentStatus.equals("8")) {
                MoveListFragment yiDiaoChuFragment = (MoveListFragment) fragment.getYidiaochuFragment();
                //收货
                yiDiaoChuFragment.collect();
            }
        }
    }

    @OperationInterceptTrace
    private void onAddOrder() {
        // Creation dispatch: stype "3" or only the within-shop right opens within-shop creation,
        // only the between-shop right opens between-shop creation, both rights show a chooser
        // dialog, and neither does nothing. A null stype is handled like "3", as in checkAuth().
        if (stype == null || stype.equals("3")) {
            onLeftClick();
        } else {
            if (CREATE_WITHINSHOP_AUTH && !CREATE_BETWEENSHOP_AUTH) {
                onLeftClick();
            } else if (!CREATE_WITHINSHOP_AUTH && CREATE_BETWEENSHOP_AUTH) {
                onRightClick();
            } else if (CREATE_WITHINSHOP_AUTH && CREATE_BETWEENSHOP_AUTH) {
                // The dialog gets this activity as its listener, so the choice comes back through
                // onLeftClick or onRightClick.
                new SCMCreateOrderDialog(this, this);
            }
        }
    }

    @OperationInterceptTrace
    @Override
    public void onLeftClick() {
        //            店内调拨
        Intent intent = new Intent(MoveActivity.this, CreateWithinShopMoveActivity.class);
        // Type 1 is the same value the search button sends for within-shop moves.
        intent.putExtra("scm_movetype", 1);
        startActivity(intent);
    }

    @OperationInterceptTrace
    @Override
    public void onRightClick() {
        //            店间调拨
        Intent intent = new Intent(MoveActivity.this, CreateMoveActivity.class);
        // Type 2 is the same value the search button sends for between-shop moves.
        intent.putExtra("scm_movetype", 2);
        startActivity(intent);
    }

    @Override
    public void onMiddleClick() {

    }

    @OperationInterceptTrace
    public void setCurrentFragment(MoveListFragment fragment, int type) {
        // The type is recorded even for a null fragment. A null fragment keeps the previous
        // fragment and status.
        mCurrentMoveType = type;
        if (fragment == null) {
            return;
        }
        mCurrentFragment = fragment;
        setCurrentStatus();

    }

    @OperationInterceptTrace
    public void setCurrentStatus() {
        String status = mCurrentFragment.getStatus();
        // For example, a status of "" or null becomes "1", so the discard and audit actions apply.
        mCurrentStatus = TextUtil.isEmpty(status) ? "1" : status;
    }

    @Override
    public void releaseOnDestory() {
        // Unbinding clears the bound view fields and their click listeners; after that, any call
        // that touches them fails.
        if (bind != null)
            bind.unbind();

        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
    }

    @OperationInterceptTrace
    public void registerSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.start();
        }
    }

    @OperationInterceptTrace
    public void unregisterSensor() {
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.stop();
        }
    }

    @OperationInterceptTrace
    @Override
    protected void onStop() {
        // Recycles the rotation helper on every stop, before the superclass handles the stop.
        if (mScreenRotateUtils != null) {
            mScreenRotateUtils.recycle();
        }
        super.onStop();
    }

    @OperationInterceptTrace
    @Override
    public void onProtrait(boolean real, int orientation) {
        // Portrait and reverse portrait both map to (false, 0). Landscape sends -90 and reverse
        // landscape sends 90.
        toChangeOrientation(false, 0);
    }

    @OperationInterceptTrace
    @Override
    public void onReprotrait(boolean real, int orientation) {
        toChangeOrientation(false, 0);
    }

    @OperationInterceptTrace
    @Override
    public void onLandscape(boolean real, int orientation) {
        toChangeOrientation(true, -90);
    }

    @OperationInterceptTrace
    @Override
    public void onRelandscape(boolean real, int orientation) {
        toChangeOrientation(true, 90);
    }

    @OperationInterceptTrace
    private void toChangeOrientation(boolean isLandscape, int orientation) {
        // The list fragment that last registered through setCurrentFragment() receives the
        // change; nothing happens before that.
        Fragment fragment = mCurrentFragment;
        // This check also filters out a null fragment, so orientation changes arriving before any
        // list is reported are dropped.
        if (fragment instanceof MoveListFragment) {
            MoveListFragment fragmentTemp = (MoveListFragment) fragment;
            fragmentTemp.onOrientationChanged(isLandscape, orientation);
        }
    }
}
