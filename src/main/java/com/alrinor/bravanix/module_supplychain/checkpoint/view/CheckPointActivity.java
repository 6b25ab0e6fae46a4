/*
 * Runs the stock-count order screen: four list pages in a ViewPager, one per status filter, with
 * the pending-review page at index 1 shown first and driving the bottom cancel/audit bar. The add,
 * cancel, audit and search actions check the network first. Add and search also refuse while
 * OfflineUtils reports data waiting to be synchronized. A network observer and
 * setOfflineTipsStatus keep the offline banner in step with connectivity. initValues relies on
 * fragmentList from initParmers and on the views bound in initViews, and onViewClicked relies on
 * the pending fragment staying at list index 1.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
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
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.ChenckpointPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;
import com.google.gson.Gson;

import common.ui.Topbar;
import common.utils.KeyBoardUtils;
import common.utils.NetConnectionUtils;
import common.utils.SpUtils;

import java.util.ArrayList;

/**
 * @describe: 盘点单管理
 * 未审核=1状态
 */
public class CheckPointActivity extends BaseOAFragmentActivity implements SCMCreateOrderDialog.SCMCreateOrderDialogListener {
    /**
     * Request code for the template page started from addOrder; onActivityResult switches only on
     * the result code, so this value is not checked there.
     */
    private final int requestCode = 1;
    Topbar topbar;
    private String lsid;
    /**
     * 当前为未审核 的fragment
     */
    private CheckPointListFragment unauditFragment;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.ll_offline_tips)
    LinearLayout llOfflineTips;//离线提示语的整根线性布局
    @BindView(R.id.img_caution)
    ImageView imgCaution;//警告图标
    @BindView(R.id.tv_offline)
    TextView tvOffline;//离线提示语
    @BindView(R.id.tv_synchronization)
    TextView tvSynchronization;//点击了立即同步数据
    @BindView(R.id.img_download)
    ImageView imgDownload;

    private ChenckpointPresenter presenter;

    /**
     * Tab labels (all, pending review, reviewed, voided), paired by position with the pages built
     * in initValues, so the label order must match the add order there.
     */
    public static final String[] tabStringArr = {"全部", "待审核", "已审核", "已作废"};
    private Unbinder bind;
    /**
     * 底部编辑bar 展开动画与收起动画
     */
    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mhidddenAnimation;

    /**
     * Pages for the ViewPager; index 1 must be the pending-review fragment because onViewClicked
     * casts and calls it by that index.
     */
    private ArrayList<Fragment> fragmentList;

    /**
     * 动画配置
     */
    private void initAnimation() {
        // 底部编辑bar的展开与收起动画，相对自身在纵向上平移一个自身高度
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The show animation starts one own height below its resting place (fromY 1.0) and slides
        // up to 0 over 200 ms.
        mShowAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
        // The hide animation runs the reverse, moving from rest (0) down by one own height (1.0).
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mhidddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initParmers() {
        // Prepares OfflineUtils for this screen; onDestroy calls OfflineUtils.cloes() as the
        // matching teardown.
        OfflineUtils.init();
        OfflineUtils.NeedSynchroniza.reset();
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        presenter = new ChenckpointPresenter();
        fragmentList = new ArrayList<>();
        initAnimation();
        // Registers this activity so network() below, which carries the @NetWork annotation, can
        // receive connectivity changes; releaseOnDestory unregisters it.
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_checkpoint);
        // Binding must follow setContentView so the ids resolve; the returned Unbinder is released
        // in releaseOnDestory.
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        /**
         * 搜索
         */
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                //判断网络情况
                if (!NetConnectionUtils.isNetWorkConn(CheckPointActivity.this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                //同步数据
                if (OfflineUtils.isNeedSynchronization()) {
                    ToastUtils.showShort("请先同步数据");
                    return;
                }
                // Search opens only when online and nothing is waiting to sync; each failed check
                // shows a toast and returns.
                Intent intent = new Intent(CheckPointActivity.this, SearchCPActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initValues() {
        // Status codes per page are "all", "1", "2", "0", in the same order as tabStringArr; only
        // the "1" page is kept in unauditFragment for later calls.
        fragmentList.add(CheckPointListFragment.newInstance("all"));
        unauditFragment = CheckPointListFragment.newInstance("1");
        fragmentList.add(unauditFragment);
        fragmentList.add(CheckPointListFragment.newInstance("2"));
        fragmentList.add(CheckPointListFragment.newInstance("0"));
        mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
        tablayout.init(tabStringArr, mPager, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Selecting the pending page lets that fragment reset its edit button; any other
                // page hides the topbar's second control text.
                if (index == 1) {//未审核标签页
                    if (unauditFragment != null) {
                        unauditFragment.setEditButtonVisibility();//重设编辑按钮可见性
                    }
                } else {
                    topbar.setTvControlTwoTextVisibility(View.GONE);
                }
            }
        });
        // Opening on index 1 puts the pending-review page first.
        mPager.setCurrentItem(1);//默认选中未审核标签页
        checkAuth();
    }

    private void checkAuth() {
        //根据权限显示新增按钮，启用作废与审核按钮
        if (!CheckFcodes.isFcode("902104101", "101", getFcode())) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
        tvCancel.setEnabled(CheckFcodes.isFcode("902104101", "104", getFcode()));
        tvAudit.setEnabled(CheckFcodes.isFcode("902104101", "105", getFcode()));
    }

    public void setLayoutBottomVisibility(int visibility) {
        ACLogUtils.getInstants().w(
                this.getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(),
                "setLayoutBottomVisibility",
                "设置底部布局是否可见",
                "",
                ACLogUtils.getInstants().getRequestParams("layoutBottomVisibility", visibility));
        // VISIBLE plays the slide-up show animation, and any other value the slide-down one; for
        // example View.GONE picks mhidddenAnimation.
        layoutBottom.startAnimation(visibility == View.VISIBLE ? mShowAnimation : mhidddenAnimation);
        layoutBottom.setVisibility(visibility);

    }


    @OnClick({R.id.iv_add, R.id.tv_cancel, R.id.tv_audit, R.id.tv_synchronization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // For adds the network check comes before the sync check, so an offline device sees
            // the connection toast even when it also has unsynced data.
            case R.id.iv_add://新增单据
                ACLogUtils.getInstants().w(
                        this.getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(),
                        "onViewClicked",
                        "点击add",
                        "做新增单据动作",
                        ACLogUtils.getInstants().getRequestParams());
                //判断网络情况
                if (!NetConnectionUtils.isNetWorkConn(this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                //同步数据
                if (OfflineUtils.isNeedSynchronization()) {
                    ToastUtils.showShort("请先同步离线数据");
                    return;
                }
                addOrder();
                break;
            case R.id.tv_cancel:
                ACLogUtils.getInstants().w(
                        this.getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(),
                        "onViewClicked",
                        "点击tv_cancel",
                        "",
                        ACLogUtils.getInstants().getRequestParams());
                //判断网络情况
                if (!NetConnectionUtils.isNetWorkConn(this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                ((CheckPointListFragment) fragmentList.get(1)).cancel();
                break;
            case R.id.tv_audit://审核
                ACLogUtils.getInstants().w(
                        this.getClass().getSimpleName(),
                        getFcodeAndDeleteSternSeparator(),
                        "onViewClicked",
                        "点击tv_audit",
                        "审核单据",
                        ACLogUtils.getInstants().getRequestParams());
                //判断网络情况
                if (!NetConnectionUtils.isNetWorkConn(this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                // Clickability is turned off before the audit starts, to block repeated taps, and
                // the view itself is passed to audit().
                tvAudit.setClickable(false);//防止多次点击
                ((CheckPointListFragment) fragmentList.get(1)).audit(tvAudit);
                break;
            case R.id.tv_synchronization://立即同步数据
                ((CheckPointListFragment) fragmentList.get(1)).clickSynchronization();
                break;

        }
    }

    /**
     * 新增单据
     */
    private void addOrder() {
        // Reads the stored login parameters as JSON under "scm_param" and parses them with Gson to
        // learn whether multiple counts are allowed.
        String param = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmparamObject = new Gson().fromJson(param, SCMLoginParam.class);
        final String bMultiple = scmparamObject.getbMultipleCheckpoint();//多盘点
        ACLogUtils.getInstants().w(
                this.getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(),
                "addOrder",
                "新增单据",
                "",
                ACLogUtils.getInstants().getRequestParams("bMultiple", bMultiple));
        // "1" opens the template page for a result; null or any other value falls back to the
        // dialog, whose three buttons call onLeftClick, onMiddleClick and onRightClick on this
        // activity.
        if (bMultiple != null && bMultiple.equals("1")) {//多盘点
            //跳转模板页面
            Intent intent = new Intent(this, CreatePreCPActivity.class);
            intent.putExtra("create_so_model", "model_template");
            startActivityForResult(intent, requestCode);
        } else {//单盘点，弹窗选择盘点类型
            new SCMCreateOrderDialog(this, this);
        }
    }


    /**
     * 选择库存盘点
     */
    @Override
    public void onLeftClick() {
        ACLogUtils.getInstants().w(
                this.getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(),
                "onLeftClick",
                "点击弹框左面的按钮",
                "",
                ACLogUtils.getInstants().getRequestParams("orderType", "1(库存盘点)"));
        Intent intent = new Intent(this, CreateCPActivity.class);
        // Each dialog button starts CreateCPActivity with its own order type: left "1", middle
        // "3", right "2".
        intent.putExtra("scm_checkpoint_ordertype", "1");
        startActivity(intent);
    }

    /**
     * 选择周盘点
     */
    @Override
    public void onMiddleClick() {
        ACLogUtils.getInstants().w(
                this.getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(),
                "onMiddleClick",
                "",
                "",
                ACLogUtils.getInstants().getRequestParams("orderType", "3(周盘)"));
        Intent intent = new Intent(this, CreateCPActivity.class);
        intent.putExtra("scm_checkpoint_ordertype", "3");
        startActivity(intent);
    }

    /**
     * 选择日盘点
     */
    @Override
    public void onRightClick() {
        ACLogUtils.getInstants().w(
                this.getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(),
                "onRightClick",
                "",
                "",
                ACLogUtils.getInstants().getRequestParams("orderType", "2(日盘)"));
        Intent intent = new Intent(this, CreateCPActivity.class);
        intent.putExtra("scm_checkpoint_ordertype", "2");
        startActivity(intent);
    }

    @Override
    public void releaseOnDestory() {
        // Guards against releasing before initViews has bound the views; unbinding nulls the bound
        // view fields, which setOfflineTipsStatus tests for.
        if (null != bind)
            bind.unbind();
        NetworkManager.getInstance().unRegisterObserver(this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected; any tap while an EditText has focus closes its keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                //关闭输入法
                KeyBoardUtils.closeKeybord(v, this.getContext());
            }
            //未审核页正在加载时拦截点击事件
            if (mPager.getCurrentItem() == 1 && unauditFragment != null && unauditFragment.isLoading()) {
                // While the pending page is loading, returning true before super keeps the down
                // event from the views, so the tap is dropped.
                Log.e("activity拦截了点击事件", "~!");
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes map to pages: 1000 to 0, 2000 to 1, 3000 to 2, 4000 to 3; any other code
        // leaves the current page as it is.
        switch (resultCode) {
            case 1000:
                mPager.setCurrentItem(0);
                break;
            case 2000:
                mPager.setCurrentItem(1);
                break;
            case 3000:
                mPager.setCurrentItem(2);
                break;
            case 4000:
                mPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * 网络变化通知
     */
    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {
        // Every network type falls to the default branch, so any change re-evaluates the banner.
        switch (netType) {
            default:
                setOfflineTipsStatus();
                break;
        }
    }


    public void setOfflineTipsStatus() {

        // Returns when the views are not bound, for example if a network change arrives before
        // binding or after unbind.
        if (llOfflineTips == null)
            return;

        // There are three banner states. Offline shows the caution icon and offline text, without
        // the sync link. Online with unsynced data shows the sync link instead of the icon. Online
        // with nothing pending hides the banner.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            llOfflineTips.setVisibility(View.VISIBLE);
            tvSynchronization.setVisibility(View.GONE);
            imgCaution.setVisibility(View.VISIBLE);
            tvOffline.setText("当前为离线状态，数据可能不准确，请及时联网");
        } else {
            if (OfflineUtils.isNeedSynchronization()) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.VISIBLE);
                imgCaution.setVisibility(View.GONE);
                tvOffline.setText("当前为联网状态，请及时同步数据");
            } else { //有网 且 无需同步数据
                llOfflineTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClickable(int viewId) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() as the counterpart to OfflineUtils.init() in initParmers.
        OfflineUtils.cloes();
    }
}
