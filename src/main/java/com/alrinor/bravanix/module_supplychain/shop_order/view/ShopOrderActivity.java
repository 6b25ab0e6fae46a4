/*
 * Hosts the store order-request list screen. Seven list fragments, one per order status, sit in a
 * ViewPager under a sliding tab bar. The add, cancel, audit and merge controls depend on
 * CheckFcodes.isFcode checks against the activity's fcode. initParmers reads the account's lsid
 * and stype and builds the presenter and animations, initViews binds the layout and applies the
 * checks, and initValues fills the pager; initViews reads stype, so initParmers has to run first.
 * Creating an order first passes a presenter check answered through oncheckSuccess or
 * oncheckFailed, then goes either straight to template creation or through a chooser dialog whose
 * callbacks this activity implements.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.move.view.MoveSlidingTabLayout;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShoporderPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;

import java.util.ArrayList;

public class ShopOrderActivity extends BaseOAFragmentActivity implements
        SCMCreateOrderDialog.SCMCreateOrderDialogListener, IShopOrderView {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.tv_merge)
    TextView tvMerge;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tablayout)
    MoveSlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager mPager;

    Topbar topbar;
    /**
     * Account lsid, read once in initParmers and sent to presenter.check on each add tap until
     * that check has passed.
     */
    private String lsid;
    /**
     * Account stype; the value "3" selects the 配送调拨管理 title in initViews, and any other value
     * selects 配送申请单.
     */
    private String stype;
    /**
     * Set by oncheckSuccess and never cleared, so after one passed check later add taps skip the
     * server call and the progress dialog.
     */
    private boolean createAuthFlag = false;
    private ShoporderPresenter presenter;

    /**
     * Filled in initValues in tab order, so an index here equals a pager position; index 1 is the
     * pending-audit list that the bottom buttons act on.
     */
    private ArrayList<Fragment> fragmentList;
    //全部，待审核，已审核，已分单，已汇总，已处理，已废弃
    public final static String[] tabStringArr = {"全部", "待审核", "已审核", "已分单", "已汇总",
            "已处理", "已废弃"};
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Slides the bottom bar into place from below; setLayoutBottomVisibility plays it when the bar
     * is shown.
     */
    private TranslateAnimation mShowAnimation;
    /**
     * Slides the bottom bar down out of place; setLayoutBottomVisibility plays it for any
     * visibility other than VISIBLE.
     */
    private TranslateAnimation mhidddenAnimation;

    private Unbinder bind;


    @Override
    public void initParmers() {
        // Both values are read once here and are not refreshed while the activity lives.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        stype = SCMUserManager.getInstance().getAccount().getStype();
        presenter = new ShoporderPresenter(this);
        fragmentList = new ArrayList<>();
        initAnimation();
    }

    private void initAnimation() {
        // Y runs from 1 to 0 of the bar's own height over 200 ms, so a bar 120 px tall starts 120
        // px lower and rises into place; fill-after keeps it at the end position.
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0F);
        mShowAnimation.setDuration(200L);
        mShowAnimation.setFillAfter(true);

        // Reverse movement, with Y running from 0 to 1 of the bar's own height in 200 ms.
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1);
        mhidddenAnimation.setDuration(200L);
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoporder);
        // Binding must follow setContentView so the views exist; the returned Unbinder is released
        // in releaseOnDestory.
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        //配送调拨管理配送申请单
        topbar.setTitleText(stype.equals("3") ? "配送调拨管理" : "配送申请单");
        // Tapping the topbar's first control opens SearchSOActivity.
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(ShopOrderActivity.this, SearchSOActivity.class);
                startActivity(intent);
            }
        });
        // The permission checks touch bound views, so they run only after ButterKnife.bind.
        checkAuth();
    }

    /**
     * ivAdd is shown only when the check for sub-code 101 passes. Cancel, audit and merge stay
     * visible but are enabled only by the checks for 104, 105 and 168, all under the same first
     * code.
     */
    private void checkAuth() {
        if (!CheckFcodes.isFcode("902101101", "101", getFcode())) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
        tvCancel.setEnabled(CheckFcodes.isFcode("902101101", "104", getFcode()));
        tvAudit.setEnabled(CheckFcodes.isFcode("902101101", "105", getFcode()));
        tvMerge.setEnabled(CheckFcodes.isFcode("902101101", "168", getFcode()));
    }

    @Override
    public void initValues() {
        //全部，待审核，已审核，已分单，已汇总，已处理，已废弃

        fragmentList.add(ShopOrderListFragment.newInstance("all"));
        // The status arguments follow the label order, not numeric order: index 3 (已分单) gets "4"
        // and index 4 (已汇总) gets "3".
        fragmentList.add(ShopOrderListFragment.newInstance("1"));
        fragmentList.add(ShopOrderListFragment.newInstance("2"));
        fragmentList.add(ShopOrderListFragment.newInstance("4"));
        fragmentList.add(ShopOrderListFragment.newInstance("3"));
        fragmentList.add(ShopOrderListFragment.newInstance("5"));
        fragmentList.add(ShopOrderListFragment.newInstance("0"));

        // The adapter receives the same list, so pager position n shows fragmentList.get(n).
        TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        mPager.setAdapter(adapter);
        tablayout.setViewPager(mPager, new MoveSlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The cast holds because every entry added above is a ShopOrderListFragment; the
                // topbar's second control then follows that fragment's isShowTopEdit.
                ShopOrderListFragment fragment = (ShopOrderListFragment) fragmentList.get(position);
                shouldToHideTopEdit(fragment);
                // Logs the tab switch with the tapped position as a request parameter.
                ACLogUtils.getInstants()
                        .w(4, 2, 3, getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(), "onTabClick", "切换门店订货单据列表", "点击选项卡按钮",
                                null, null, null, ACLogUtils.getInstants().getRequestParams("position", "" + position));
            }

            // A repeat tap on the current tab, single or double, does nothing.
            @Override
            public void onSameTabClick(int position, boolean isDoubleClick) {

            }
        });
        // Opens on index 1, the pending-audit tab, rather than on 全部.
        mPager.setCurrentItem(1);
        // Records the initial tab selection under the same labels as a tab click, but with no
        // position parameter.
        ACLogUtils.getInstants()
                .w(4, 2, 3, getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(), "onTabClick", "切换门店订货单据列表", "点击选项卡按钮",
                        null, null, null, null);
    }

    /**
     * Shows the topbar's second text control when the fragment reports isShowTopEdit, and hides it
     * when the fragment is null or reports false.
     */
    public void shouldToHideTopEdit(ShopOrderListFragment fragment) {
        if (fragment != null && fragment.isShowTopEdit()) {
            topbar.setTvControlTwoTextVisibility(View.VISIBLE);
        } else {
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }
    }

    /**
     * The view binding forwards taps on all four ids to this method, which tells them apart by
     * view id.
     */
    @OnClick({R.id.iv_add, R.id.tv_cancel, R.id.tv_audit, R.id.tv_merge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                ACLogUtils.getInstants()
                        .w(4, 2, 3, getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(), "onViewClicked", "门店订货单据列表页", "添加按钮",
                                null, null, null, null);

                // The first tap runs presenter.check behind a progress dialog; the result arrives
                // in oncheckSuccess or oncheckFailed, and both dismiss the dialog.
                if (createAuthFlag) {
                    goCreateOrder();
                } else {
                    MyProgressDialog.show(getContext());
                    presenter.check(lsid);
                }
                break;
            case R.id.tv_cancel:
                ACLogUtils.getInstants()
                        .w(4, 2, 3, getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(), "onViewClicked", "门店订货单据列表页", "点击废弃按钮",
                                null, null, null, null);

                // Cancel, audit and merge always go to fragmentList.get(1), whichever tab is on
                // screen.
                ShopOrderListFragment fragment1 = (ShopOrderListFragment) fragmentList.get(1);
                fragment1.cancel();
                break;
            case R.id.tv_audit:
                ACLogUtils.getInstants()
                        .w(4, 2, 3, getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(), "onViewClicked", "门店订货单据列表页", "审核按钮",
                                null, null, null, null);

                ShopOrderListFragment fragment2 = (ShopOrderListFragment) fragmentList.get(1);
                fragment2.audit();
                break;
            case R.id.tv_merge:
                ACLogUtils.getInstants()
                        .w(4, 2, 3, getClass().getSimpleName(),
                                getFcodeAndDeleteSternSeparator(), "onViewClicked", "门店订货单据列表页", "合并按钮",
                                null, null, null, null);
                ShopOrderListFragment fragment3 = (ShopOrderListFragment) fragmentList.get(1);
                fragment3.merge();
                break;
            default:
                break;
        }

    }

    /**
     * Dismisses the progress dialog and shows the server message after ParseDialogTextUtil.
     * createAuthFlag stays false, so the next add tap checks again.
     */
    @Override
    public void oncheckFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(this, ParseDialogTextUtil.parseString(msg.getMsg()), "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {

            }
        });
    }

    /**
     * Without sub-code 264 it goes straight to template creation through onLeftClick. With it, an
     * SCMCreateOrderDialog that has this activity as its listener lets the user pick, and
     * onLeftClick or onRightClick starts the matching mode.
     */
    @OperationInterceptTrace
    private void goCreateOrder() {
        if (!CheckFcodes.isFcode("902101101", "264", getFcode())) {
            //没有自定义请配权限，直接按模版请配
            ACLogUtils.getInstants()
                    .w(4, 2, 3, getClass().getSimpleName(),
                            getFcodeAndDeleteSternSeparator(), "goCreateOrder", "去创建配送申请单", "没有自定义请配，直接跳转",
                            null, null, null, null);

            onLeftClick();
        } else {
            ACLogUtils.getInstants()
                    .w(4, 2, 3, getClass().getSimpleName(),
                            getFcodeAndDeleteSternSeparator(), "goCreateOrder", "去创建配送申请单", "有自定义请配，弹框后让用户选择",
                            null, null, null, null);
            new SCMCreateOrderDialog(this, this);
        }
    }

    /**
     * The flag is set before goCreateOrder so that later add taps go straight there.
     */
    @Override
    public void oncheckSuccess() {
        MyProgressDialog.dismiss();
        createAuthFlag = true;
        goCreateOrder();
    }

    /**
     * Starts TemplateCreateSOActivity with create_so_model set to model_template; goCreateOrder
     * also calls it directly when 264 is absent.
     */
    @Override
    public void onLeftClick() {
        Intent intent = new Intent(this, TemplateCreateSOActivity.class);
        intent.putExtra("create_so_model", "model_template");

        ACLogUtils.getInstants()
                .w(4, 2, 3, getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(), "onLeftClick", "去创建配送申请单", "按模版请配",
                        null, null, null, ACLogUtils.getInstants().getRequestParams("create_so_model","model_template"));
        startActivity(intent);
    }

    /**
     * The dialog's middle choice does nothing here, and neither does onClickable below.
     */
    @Override
    public void onMiddleClick() {

    }

    /**
     * Same target as onLeftClick, but with create_so_model set to model_custom.
     */
    @Override
    public void onRightClick() {

        Intent intent = new Intent(this, TemplateCreateSOActivity.class);
        intent.putExtra("create_so_model", "model_custom");

        ACLogUtils.getInstants()
                .w(4, 2, 3, getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(), "onRightClick", "去创建配送申请单", "自定义请配",
                        null, null, null, ACLogUtils.getInstants().getRequestParams("create_so_model","model_custom"));
        startActivity(intent);
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * bind stays null until initViews runs; the guard skips unbind in that case.
     */
    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Starts the slide before changing visibility: VISIBLE plays the show animation, while GONE
     * and INVISIBLE both play the hide one.
     */
    public void setLayoutBottomVisibility(int visibility) {
        layoutBottom.startAnimation(visibility == View.VISIBLE ? mShowAnimation : mhidddenAnimation);
        layoutBottom.setVisibility(visibility);
    }
}
