/*
 * Drives the home work tab: each onResume reloads the current account, copies its shop into
 * shopTemp and asks WorkPresenter to select that store, and the presenter answers through the
 * IWorkView callbacks below. A successful selection fans out into four more requests (common page
 * data, message count, warning messages and user fcodes), whose callbacks fill the module grid,
 * unread badge, warning popup, banner and licence bar. Module taps are routed by module id string
 * to activities; some receive login data read from SpUtils as extras, and unmatched ids go to a
 * web view. Changing shop goes through startActivityForResult, and the isFromSelectShop flag stops
 * the onResume that follows from re-selecting the old shop.
 */
package com.alrinor.bravanix.module.main.work.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.alrinor_manager.AMMainActivity;
import cn.zalsafen.alrinor.food_record.mvp.EntranceMainActivityForFood;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.EntranceMainActivityForProcessStoreIssue;
import cn.zalsafen.alrinor.rejection.mvp.view.EntranceMainActivityForReejection;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.EntranceMainActivity;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMFeeInfo;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.changedelivery.view.DeliveryChangeActivity;
import com.alrinor.bravanix.module.dischasein.view.DischaseinTabActivity;
import com.alrinor.bravanix.module.h5.view.OtherModuleWebViewActivity;
import com.alrinor.bravanix.module.landscape.LandscapeShopListActivity;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.module.login.dialog.BindMobileDialog;
import com.alrinor.bravanix.module.login.dialog.BindMobileTipsDialog;
import com.alrinor.bravanix.module.main.feature.view.FeatureListActivity;
import com.alrinor.bravanix.module.main.me.view.MainTabMeActivity;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module.main.work.presenter.WorkPresenter;
import com.alrinor.bravanix.module.main.work.view.adapter.HomeBannerAdapter;
import com.alrinor.bravanix.module.main.work.view.adapter.ModuleMenuAdapter;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinTabActivity;
import com.alrinor.bravanix.module.proreceive.view.ProReceiveTabActivity;
import com.alrinor.bravanix.module.purchaserefund.view.RefundActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutTabActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.view.CallslipActivity;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointActivity;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageEarlyWarningBean;
import com.alrinor.bravanix.module_supplychain.message_center.view.MessageCenterActivity;
import com.alrinor.bravanix.module_supplychain.message_center.view.PopMsgEarlyWarning;
import com.alrinor.bravanix.module_supplychain.move.view.MoveActivity;
import com.alrinor.bravanix.module_supplychain.shop.view.ShopListActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ShopOrderActivity;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view.SweepActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.MyGridItemDecoration;
import com.alrinor.bravanix.view.scrolltv.AutoVerticalScrollTextView;
import com.alrinor.bravanix.view.scrolltv.AutoVerticalScrollTextViewUtil;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lany.banner.BannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.bean.ErrorMsg;
import common.utils.DeviceUtils;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import bravanix.alrinor.com.ask_price.mvp.view.EntranceMainActivityForAsk;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xutils.common.util.LogUtil;

/**
 * 1.获取公共页面数据  showLoading
 * 2.获取用户选择商店  showLoading
 * 3.获取消息=>未读数量  showLoading
 */
public class WorkFragment extends BaseOAFragment_V4 implements IWorkView {


    /**
     * The shop shown in the header and sent to selectStore. setShopTemp fills it from the account
     * on resume, and updateSelectShop replaces it with the shop the server confirms.
     */
    private Shop shopTemp;
    /**
     * Request code for the shop list screen. onActivityResult does not compare it and only checks
     * resultCode.
     */
    private int shop_requestCode = 9999;
    @BindView(R.id.tv_ls)
    TextView tvLs;//分店
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_messageunread)
    TextView messageUnread;//消息未读数为空时，不做显示
    @BindView(R.id.banner_view)
    BannerView mBannerView;

    private ModuleMenuAdapter mAdapter;
    Unbinder unbinder;
    private WorkPresenter workPresenter;

    /**
     * Last count from onGetMessageNum. It is passed as the "unreadnum" extra when the message
     * center opens, so it stays 0 until the first response arrives.
     */
    private int unReadNum;
    /**
     * Re-read from SCMUserManager on every onResume. updateSelectShop writes the chosen shop's
     * lsid and lsname onto it, and the request helpers return early while it is null.
     */
    private SCMAccount account;
    @BindView(R.id.layout_messagecenter)
    RelativeLayout layoutMessagecenter;
    @BindView(R.id.img_alert_message)
    ImageView imgAlertMessage;//感叹号

    @BindView(R.id.auto_scroll_tv)
    AutoVerticalScrollTextView scrollTv;
    @BindView(R.id.auto_scroll_root)
    public LinearLayout autoScrollRoot;//滚动条根节点
    @BindView(R.id.licence_renewal_root)
    RelativeLayout licenceRenewalRoot;//续费提示根节点
    @BindView(R.id.iv_clean_licence)
    public ImageView ivCleanLicence;//清除滚动条    本次加载取消显示
    @BindView(R.id.iv_licence_renewal)
    public ImageView ivLicenceRenewal;//续费
    @BindView(R.id.tv_licence_renewal)
    public TextView tvLicenceRenewal;//去营业
    private List<String> licenceToasts;//滚动条文字
    private AutoVerticalScrollTextViewUtil autoTextViewUtil;
    /**
     * Set true when the clear icon is tapped. After that, setTopScrollLicence keeps the scroll bar
     * hidden on every later licence response, because nothing in this class sets it back to false.
     */
    private boolean isShowLicenceToast = false;
    private PopMsgEarlyWarning popMsgEarlyWarning;
    /**
     * Set true just before a shop picked in the list is sent to selectStore. onResume then skips
     * its own refresh, so the account's old shop does not overwrite the pick. Every success and
     * failure callback resets it to false.
     */
    private boolean isFromSelectShop = false;//是否为选择分店时获取的数据

    @Override
    public void initParmers() {
        // The presenter reports back through this fragment as IWorkView. It must exist before any
        // method here calls workPresenter.
        workPresenter = new WorkPresenter(this);
    }

    @Override
    public void initViews() {
        View contentView = inject(R.layout.tabhost_work);
        // Fills every @BindView field from the inflated layout. The Unbinder is kept so
        // releaseOnDestory can drop those view references.
        unbinder = ButterKnife.bind(this, contentView);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        ivCleanLicence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoScrollRoot.setVisibility(View.GONE);
                // Hides the scroll bar now and also suppresses it for later licence responses.
                isShowLicenceToast = true;
            }
        });

        tvLicenceRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销
                RxBus.getInstance().send("event_logout");
            }
        });
        // Android's setOnClickListener makes the view clickable even with a null listener. The
        // renewal panel therefore swallows taps, and nothing under it reacts.
        licenceRenewalRoot.setOnClickListener(null);//消费点击，不向下传递
    }

    /**
     * The first setText writes the raw count, which remains (hidden) when the count is 0. For
     * non-zero counts it is replaced: 5 shows "5", and 150 shows "99+".
     */
    public void setMessageUnread(int count) {
        messageUnread.setText(count + "");
        if (count == 0) {
            messageUnread.setVisibility(View.GONE);
        } else {
            messageUnread.setVisibility(View.VISIBLE);
            String countText = count > 99 ? "99+" : String.valueOf(count);
            messageUnread.setText(countText);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initValues() {
        // Four columns per row. For example, eight server modules plus the appended 更多 tile make
        // two full rows and a third row with one tile.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new MyGridItemDecoration(getContext()));
        // The banner is built here from cached settings and rebuilt in onGetUserFcodesSuccess
        // after login data refreshes.
        initBannerView();
        // Maps each tapped module id to its screen. The tracking log after the switch runs for
        // every id, including the default branch.
        mAdapter = new ModuleMenuAdapter(getContext(), new ModuleMenuAdapter.ModuleMenuAdapterListener() {
            @Override
            public void onModuleClick(String moduleId) {
                switch (moduleId) {
                    case "902106102"://完工
                        go2wipcompletion();
                        break;
                    case "902106104"://加工出库
                        go2ProcessStoreIssue();
                        break;
                    case "902105104"://询价
                        go2ProcessStoreIssue("902105104");
                        break;
                    case "902106105"://退货
                        go2ProcessStoreIssue("902106105");
                        break;
                    case "902106101"://调拨单 开单
                        startActivity(new Intent(getContext(), CallslipActivity.class));
                        break;
                    case "902101101"://行政订货
                        startActivity(new Intent(getContext(), ShopOrderActivity.class));
                        break;
                    case "902102102"://定向领用单 行政领用
                        startActivity(new Intent(getContext(), DischaseinTabActivity.class));
                        break;
                    case "902102101"://申购单入库 行政验收
                        startActivity(new Intent(getContext(), NewPurchaseinTabActivity.class));
                        break;
                    case "902104101"://配送盘点
                        startActivity(new Intent(getContext(), CheckPointActivity.class));
                        break;
                    case "902104106"://移动
                        startActivity(new Intent(getContext(), MoveActivity.class));
                        break;
                    case "902104105"://调拨收货
                        startActivity(new Intent(getContext(), ProReceiveTabActivity.class));
                        break;
                    case "902109101":
                        startActivity(new Intent(getContext(), SortOutTabActivity.class));
                        break;
                    case "902103102"://行政退货
                        startActivity(new Intent(getContext(), RefundActivity.class));
                        break;
                    case "902101102"://行政换货
                        startActivity(new Intent(getContext(), DeliveryChangeActivity.class));
                        break;
                    case "902110101"://配送--入库
                        // The three SweepActivity entries share one screen and differ only by the
                        // enterType extra: 0, 1 or 2.
                        Intent intentPS = new Intent(getContext(), SweepActivity.class);
                        intentPS.putExtra("enterType", 0);
                        startActivity(intentPS);
                        break;
                    case "902111101"://行政--入库
                        Intent intentXZ = new Intent(getContext(), SweepActivity.class);
                        intentXZ.putExtra("enterType", 1);
                        startActivity(intentXZ);
                        break;
                    case "902112101"://调拨--入库
                        Intent intentDB = new Intent(getContext(), SweepActivity.class);
                        intentDB.putExtra("enterType", 2);
                        startActivity(intentDB);
                        break;
                    case "902113101": //原材料入库
                        // Ids "902113101" and "902114101" open the same activity. The
                        // SingleTonManager produce flag, true here and false for the next case, is
                        // what tells them apart.
                        SingleTonManager.getInstance().setIsProduce(true);
                        go2ProcessStoreIssue("902113101");
                        break;
                    case "902114101": //研发出库
                        SingleTonManager.getInstance().setIsProduce(false);
                        go2ProcessStoreIssue("902114101");
                        break;
                    case "902114109":
                        ToastUtils.showShort("");
                        break;
                    case "10010"://更多
                        startActivity(new Intent(getContext(), FeatureListActivity.class));
                        break;
                    case "909101101"://搜索商品   跳转微信小程序
                        startSearchGoodsMiniProgram();
                        break;
                    case "909101102"://AM   先检查是否绑定手机号
                        checkIsBindMobile();
                        break;
                    default:
                        // Any id not listed above opens the web view, which receives the id as
                        // "router_key".
                        Intent intent = new Intent(getContext(), OtherModuleWebViewActivity.class);
                        intent.putExtra("router_key", moduleId);
                        startActivity(intent);
                        break;
                }
                //埋点  首页点击模块 -进入
                ACLogUtils.getInstants().w(4, 2, 1, "WorkFragment", "-1", "onModuleClick", "首页点击模块", "进入", null, null, null, null);
            }
        });
        mRecyclerView.setAdapter(mAdapter);


        // On first creation shopTemp is still null, so this call changes nothing. The progress
        // dialog shown next is dismissed by the fcodes, select-store and common-page callbacks.
        updateSelectShop(shopTemp);
        MyProgressDialog.show(getContext());
    }

    private void initBannerView() {
        List<SCMLoginParam.SysHomePicBean> data = SCMSettingParamUtils.getSysBannerImageList();
        // With no cached images, the method returns and leaves whatever adapter the banner already
        // had.
        if (data == null || data.isEmpty()) return;
        mBannerView.setAdapter(new HomeBannerAdapter(getContext(), data) {
            @Override
            public void onItemClicked(int position, SCMLoginParam.SysHomePicBean bean) {
                // Only banner items of type "1" react, by starting the mobile binding check. Taps
                // on other items do nothing.
                if ("1".equals(bean.getType())) {
                    checkIsBindMobile();
                }
            }
        });
    }

    private void checkIsBindMobile() {
        // The presenter answers with onCheckIsBindMobileSuccess or onShowBindMobileDialog, and
        // both dismiss this dialog.
        MyProgressDialog.show(getContext());
        workPresenter.checkIsBindMobile();
    }

    private void go2wipcompletion() {
        Intent intent = new Intent(getActivity(), EntranceMainActivity.class);
        Gson gson = new Gson();
        // Each stored value falls back to an empty string if it was never saved.
        String mUsername = SpUtils.getInstance().get("last_login_username", "");
        SCMAccount mAccount = SCMUserManager.getInstance().getAccount();
        String params = SpUtils.getInstance().get("scm_param", "");
        String fcodes = SpUtils.getInstance().get("scm_fcodes", "");
        String mSCMurl = SpUtils.getInstance().get("company_url", "");
        // The current account is passed as Gson JSON, and the other values are passed as the raw
        // strings read from SpUtils.
        intent.putExtra("userInfo", gson.toJson(mAccount));
        intent.putExtra("loginParams", params);
        intent.putExtra("fcode", fcodes);
        intent.putExtra("username", mUsername);
        intent.putExtra("baseUrl", mSCMurl);
        startActivity(intent);
    }

    /**
     * 进入 加工模块
     */
    private void go2ProcessStoreIssue() {
        // The no-argument form defaults to the "902106104" branch.
        go2ProcessStoreIssue("902106104");
    }

    /**
     * 进入 加工模块
     */
    private void go2ProcessStoreIssue(String moduleId) {
        // Picks one of four entry activities by module id. "902114101" and "902113101" share the
        // same one.
        Intent intent = null;
        if ("902106104".equals(moduleId)) {//加工模块
            intent = new Intent(getActivity(), EntranceMainActivityForProcessStoreIssue.class);
        } else if ("902105104".equals(moduleId)) {//询价模块
            intent = new Intent(getActivity(), EntranceMainActivityForAsk.class);
        } else if ("902106105".equals(moduleId)) {//退货模块
            intent = new Intent(getActivity(), EntranceMainActivityForReejection.class);
        } else if ("902114101".equals(moduleId) || "902113101".equals(moduleId)) {//研发模块
            intent = new Intent(getActivity(), EntranceMainActivityForFood.class);
        }
        // These are the same five extras that go2wipcompletion sends.
        Gson gson = new Gson();
        String mUsername = SpUtils.getInstance().get("last_login_username", "");
        SCMAccount mAccount = SCMUserManager.getInstance().getAccount();
        String params = SpUtils.getInstance().get("scm_param", "");
        String fcodes = SpUtils.getInstance().get("scm_fcodes", "");
        String mSCMurl = SpUtils.getInstance().get("company_url", "");
        intent.putExtra("userInfo", gson.toJson(mAccount));
        intent.putExtra("loginParams", params);
        intent.putExtra("fcode", fcodes);
        intent.putExtra("username", mUsername);
        intent.putExtra("baseUrl", mSCMurl);
        startActivity(intent);
    }

    private void updateSelectShop(Shop shop) {
        // Stores the shop first, then copies its id and name onto the account only when both are
        // present. The label changes only for a non-empty name, so a blank name keeps the previous
        // text.
        shopTemp = shop;
        if (account != null && shopTemp != null) {
            account.setLsid(shopTemp.getLsid());
            account.setLsname(shopTemp.getLsname());
        }
        if (shopTemp != null) {
            String text = shopTemp.getLsname();
            if (!TextUtil.isEmpty(text)) {
                tvLs.setText(text);
            }
        }
    }

    private void setShopTemp(SCMAccount account) {
        // Reuses the existing Shop object and overwrites four fields from the account. If the
        // account is null, a fresh empty Shop is still created, so refreshSelectStore will send
        // it.
        if (shopTemp == null) {
            shopTemp = new Shop();
        }
        if (account != null) {
            shopTemp.setLsid(account.getLsid());
            shopTemp.setLsname(account.getLsname());
            shopTemp.setStype(account.getStype());
            shopTemp.setSlsid(account.getSlsid());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment in a tab container does not trigger onResume, so the store
        // is re-selected here when the tab becomes visible again.
        if (!hidden) {
            refreshSelectStore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        account = SCMUserManager.getInstance().getAccount();
        setShopTemp(account);
        // onActivityResult runs before onResume. When a shop was just picked, its select request
        // is already in flight, and this refresh is skipped.
        if (!isFromSelectShop) {
            refreshSelectStore();
        }
        SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(null);
    }

    private void refreshSelectStore() {
        // Without a shop there is nothing to select, and no data requests follow.
        if (shopTemp == null) return;
        workPresenter.selectStore(shopTemp);
    }

    private void getCommonPageData() {
        // Both request helpers return quietly while no account is loaded.
        if (account == null) return;
        workPresenter.getCommonPageData(account.getLsid());
    }

    private void getUserFcodes() {
        if (account == null) return;
        workPresenter.getUserFcodes(account.getSuid(), account.getLsid());
    }

    @Override
    public void onGetUserFcodesSuccess(Map<String, List<String>> fcodes) {
        // The fcodes map is not read here. The banner is rebuilt, and the adapter is only asked to
        // redraw the data it already holds.
        initBannerView();
        isFromSelectShop = false;
        MyProgressDialog.dismiss();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUserFcodesFail(ErrorMsg errorMsg) {
        // The failure callbacks all clear the flag, close the progress dialog and toast the server
        // message.
        isFromSelectShop = false;
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onSelectStoreFailed(ErrorMsg errorMsg) {
        isFromSelectShop = false;
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onSelectStoreSuccess(Shop shop) {
        // updateSelectShop runs first so the account carries the new shop's lsid. The four
        // requests below read it.
        updateSelectShop(shop);
        MyProgressDialog.show(getContext());
        isFromSelectShop = false;
        getCommonPageData();
        // The message count and warnings go straight to the presenter. Page data and fcodes go
        // through the guarded helpers.
        workPresenter.getMessageNum(account.getLsid());
        workPresenter.getWarningMessage(account.getLsid());
        getUserFcodes();
    }

    /**
     * 获取公共页面数据异常
     *
     * @param errorMsg
     */
    @Override
    public void onGetCommonPageDataFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    /**
     * 获取公共页面数据成功
     *
     * @param list
     */
    @Override
    public void onGetCommonPageDataSuccessed(List<SCMModuleBean> list) {
        // Clears the flag that was set when this data was requested after a shop was picked.
        isFromSelectShop = false;
        // 当前设备非Pad
        if (!DeviceUtils.isPad(getContext())) {
            // 移除仅限Pad的模块
            Iterator<SCMModuleBean> iterator = list.iterator();
            // Uses Iterator.remove so "902109101" can be dropped during the loop without a
            // ConcurrentModificationException. The tile is shown only on tablets.
            while (iterator.hasNext()) {
                SCMModuleBean item = iterator.next();
                if ("902109101".equals(item.getModuleId())) {
                    iterator.remove();
                }
            }

        }

        /**
         *更多模块图标
         */
        if (list != null) {
            // Appends the 更多 tile as the last item. Its id "10010" is handled by the adapter
            // callback, which opens FeatureListActivity.
            SCMModuleBean modules = new SCMModuleBean();
            modules.setName("更多");
            modules.setVisibility(0);
            modules.setImgName("mian_other_ico");
            modules.setModuleId("10010");
            list.add(list.size(), modules);
        }
        String json = GsonUtils.toJson(list);
        // The saved JSON includes the appended 更多 tile.
        SpUtils.getInstance().put("scmModules", json);

        mAdapter.setData(list);

        // Runs after setData, so the total is computed over the same list the grid shows.
        getUnreadCount(list);
    }


    /**
     * 计算各个模块待审核的单据总数
     *
     * @param list
     */
    private void getUnreadCount(List<SCMModuleBean> list) {
        if (list == null) return;
        // Adds up getUnreadNum over all items. For example, modules with 2, 0 and 3 give 5, which
        // is sent on RxBus as "event_scm_unaudit".
        int count = 0;
        for (SCMModuleBean bean : list) {
            count = count + bean.getUnreadNum();
        }
        RxBus.getInstance().send("event_scm_unaudit", count);
    }


    @Override
    public void onGetLicenceSuccess(SCMFeeInfo bean) {
        isFromSelectShop = false;
        if (bean != null) {
            // The scroll bar is updated first. The renewal panel below depends only on the two
            // flags.
            setTopScrollLicence(bean);
            // When both flags match, both inner blocks run and the second wins. For example,
            // BjumpservFee "1" with bOpening "0" ends with the renewal icon hidden and the alert
            // icon visible.
            if ("1".equalsIgnoreCase(bean.getBjumpservFee()) || "0".equals(bean.getbOpening())) {
                toShowSlideLicenceImage();
                if ("1".equalsIgnoreCase(bean.getBjumpservFee())) {//续费
                    ivLicenceRenewal.setVisibility(View.VISIBLE);
                    imgAlertMessage.setVisibility(View.GONE);
                }
                if ("0".equals(bean.getbOpening())) {//营业
                    ivLicenceRenewal.setVisibility(View.GONE);
                    imgAlertMessage.setVisibility(View.VISIBLE);
                }
            } else {
                toHideSlideLicenceImage();
            }
        }
    }

    @Override
    public void onGetMessageNum(int num) {
        // Kept so the message center opened from the popup or the icon receives the latest count.
        unReadNum = num;//消息条数
        setMessageUnread(unReadNum);
    }

    @Override
    public void onGetWarningMessage(List<MessageEarlyWarningBean> list) {
        // A popup is built for every non-empty list. It is shown only when the
        // "isShowMessageDialog" preference is true, and it defaults to false.
        if (list.size() > 0) {
            popMsgEarlyWarning = new PopMsgEarlyWarning(getContext(), list, new PopMsgEarlyWarning.ToMsgCenterListener() {
                @Override
                public void goMsgCenter() {
                    Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                    // Reads unReadNum at the moment of the tap, not when the popup was built.
                    intent.putExtra("unreadnum", unReadNum);
                    popMsgEarlyWarning.dismiss();
                    startActivity(intent);
                    SpUtils.getInstance().put("isShowMessageDialog", false);
                }
            });
            if (SpUtils.getInstance().get("isShowMessageDialog", false)) {
                popMsgEarlyWarning.show(mBannerView, list);
            }
            // The preference is cleared whether or not the popup was shown, so later responses
            // stay silent until it is set true again.
            SpUtils.getInstance().put("isShowMessageDialog", false);
        }
    }

    /*********** 续费管理 **********/

    /**
     * 隐藏续费提示
     */
    private void toHideSlideLicenceImage() {
        setGone(R.id.licence_renewal_root);
    }

    /**
     * 显示续费提示
     */
    private void toShowSlideLicenceImage() {
        setVisiable(R.id.licence_renewal_root);
    }

    /**
     * 设置续费管理信息
     *
     * @param bean
     */
    private void setTopScrollLicence(SCMFeeInfo bean) {
        // The first non-empty message list creates the scroller with a 3000 duration and starts
        // it. Later lists replace the data in that same scroller.
        licenceToasts = bean.getServfeemsg();
        if (!isShowLicenceToast && licenceToasts != null && licenceToasts.size() > 0) {
            autoScrollRoot.setVisibility(View.VISIBLE);
            if (autoTextViewUtil == null) {
                autoTextViewUtil = new AutoVerticalScrollTextViewUtil(scrollTv, licenceToasts);
                autoTextViewUtil.setDuration(3000).start();
            } else {
                autoTextViewUtil.setNewData(licenceToasts);
            }
        } else {
            autoScrollRoot.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife wires these three views to this handler.
     */
    @OnClick({R.id.imageView2, R.id.tab_me, R.id.tv_ls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                intent.putExtra("unreadnum", unReadNum);
                startActivity(intent);
                break;

            case R.id.tv_ls:
                //盘点单未同步数据，需先同步数据
                if (OfflineUtils.isNeedSynchronization()) {
                    DialogUtils.showSingleButtonDialog(getActivity(), "盘点单有未同步数据，请先同步数据", "确定");
                    return;
                }
                gotoShopListActivity();
                break;
            case R.id.tab_me:
                Intent intent1 = new Intent(getContext(), MainTabMeActivity.class);
                startActivity(intent1);
                break;
        }
    }


    private void gotoShopListActivity() {
        Intent intent;
        // Tablets get the landscape shop list and phones get the standard one. Both receive the
        // host activity's class as "scm_intent_from".
        if (DeviceUtils.isPad(getContext())) {
            intent = new Intent(getContext(), LandscapeShopListActivity.class);
        } else {
            intent = new Intent(getContext(), ShopListActivity.class);
        }
        intent.putExtra("scm_intent_from", getActivity().getClass());
        startActivityForResult(intent, shop_requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data changes the shop. A cancelled pick leaves everything
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //清除盘点单缓存
                OfflineUtils.clearCheckPointData();
                selectStore(data);
            }
        }
    }

    private void selectStore(Intent data) {
        // Reads the picked shop from the "scm_select_shop" extra. The flag is set before the
        // request so the onResume that follows skips its own selection.
        Shop shop = (Shop) data.getSerializableExtra("scm_select_shop");
        isFromSelectShop = true;
        workPresenter.selectStore(shop);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        // The null check covers the case where initViews never ran, so no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 启动微信小程序，搜索商品
     */
    private void startSearchGoodsMiniProgram() {
        // Builds the mini program path "pages/index/index?mobile=…&companyId=…" from the stored
        // mobile and the "company_id" preference, with "" when the company id is missing.
        SpUtils spUtils = SpUtils.getInstance();
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        StringBuffer stringBuffer = new StringBuffer()
                .append("pages/index/index?")
                .append("mobile=")
                .append(SCMSettingParamUtils.getMobile())
                .append("&")
                .append("companyId=")
                .append(spUtils.get("company_id", ""));
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = stringBuffer.toString();//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Opens the release build of the mini program instead of a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        wxApi.sendReq(req);
        // Logs the API object and the target user name; the "miniprogramType" label here prints
        // userName.
        LogUtil.i("wxAppid:" + wxApi + "," + "miniprogramType:" + req.userName);
    }

    @Override
    public void onCheckIsBindMobileSuccess(AMLoginBean body) {
        // The binding check passed, so the login token, user id and company code are forwarded to
        // AMMainActivity.
        MyProgressDialog.dismiss();
        Intent intent = new Intent(getContext(), AMMainActivity.class);
        intent.putExtra("loginToken", body.getLoginToken());
        intent.putExtra("userId", body.getUserId());
        intent.putExtra("companyCode", body.getCompanyCode());
        startActivity(intent);
    }

    @Override
    public void onShowBindMobileDialog() {
        MyProgressDialog.dismiss();
        showBindMobileDialog();
    }

    private void showBindMobileDialog() {
        // Shows a tip dialog whose confirm action opens BindMobileDialog with "1". requireNonNull
        // throws if the fragment has lost its context or activity.
        new BindMobileTipsDialog(Objects.requireNonNull(getContext()).getResources().getString(R.string.bind_mobile_tip2),
                () -> {
                    BindMobileDialog bindMobileDialog = new BindMobileDialog("1");
                    bindMobileDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                }).show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
    }
}
