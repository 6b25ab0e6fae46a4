/*
 * Drives the work page. Once a store is chosen, it asks the presenter for that store's
 * permissions, modules, message count and warnings, and fills the page as each result callback
 * arrives. A store is chosen either on start from stored BasicInfo or when ShopListActivity
 * returns one. Both paths go through presenter.selectStore, whose success callback starts the four
 * loads. Each result callback updates only its own part of the page.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.base.EventBusManager;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.R2;
import cn.zalsafen.alrinor.login.mvp.contract.WorkContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.FeeInfo;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessage;
import cn.zalsafen.alrinor.login.mvp.presenter.WorkPresenter;
import cn.zalsafen.alrinor.login.mvp.view.adapter.ModuleAdapter;

import java.util.List;

/**
 * "工作"页：选定当前门店后加载权限、模块、未读消息数和预警消息；点门店名可切换门店
 */
public class WorkFragment extends DaggerBaseFragment<WorkPresenter> implements WorkContract.View {

    /**
     * Request code that lets onActivityResult pick out the shop-list result from any other result.
     */
    private static final int REQUEST_SELECT_SHOP = 9999;

    @BindView(R2.id.tv_shop)
    TextView tvShop;
    @BindView(R2.id.tv_licence)
    TextView tvLicence;
    @BindView(R2.id.tv_warning)
    TextView tvWarning;
    @BindView(R2.id.gv_module)
    GridView gvModule;

    private ModuleAdapter moduleAdapter;

    /**
     * The page number goes into the arguments bundle under MainActivity.ARG_PAGE, which the
     * framework keeps across fragment recreation.
     */
    public static WorkFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(MainActivity.ARG_PAGE, page);
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work, null);
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The grid gets an empty adapter up front; getModulDataSuccess later fills it with the
        // module list.
        moduleAdapter = new ModuleAdapter(getContext());
        gvModule.setAdapter(moduleAdapter);
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(getContext());
        // Without stored BasicInfo no store is selected, so nothing loads until the user taps the
        // store name and picks one.
        if (basicInfo != null) {
            // The stored shop is selected again, which loads the rest of the page.
            Shop shop = new Shop();
            shop.setLsid(basicInfo.getLsid());
            shop.setLsname(basicInfo.getLsname());
            shop.setStype(basicInfo.getStype());
            shop.setSlsid(basicInfo.getSlsid());
            presenter.selectStore(shop);
        }
    }

    @OnClick(R2.id.tv_shop)
    public void onViewClicked(View view) {
        startActivityForResult(new Intent(getContext(), ShopListActivity.class), REQUEST_SELECT_SHOP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results fall through and leave the current store and page untouched.
        if (requestCode == REQUEST_SELECT_SHOP && resultCode == Activity.RESULT_OK && data != null) {
            // The key must match the one ShopListActivity uses; a missing extra yields null, which
            // is skipped below.
            Shop shop = (Shop) data.getSerializableExtra("SCM_SELECT_SHOP");
            if (shop != null) {
                presenter.selectStore(shop);
            }
        }
    }

    @Override
    public void onSelectStoreSuccess(Shop shop) {
        tvShop.setText(shop.getLsname());
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(getContext());
        // The lsid of the newly selected shop keys all four loads, so they refer to the same
        // store.
        String lsid = shop.getLsid();
        // If BasicInfo is gone, suid is passed as null; the permission request is still made.
        presenter.getUserFcodes(basicInfo == null ? null : basicInfo.getSuid(), lsid);
        presenter.getModuleData(lsid);
        presenter.getMessageNum(lsid);
        presenter.getWarningMessage(lsid);
    }

    @Override
    public void onGetUserFcodesSuccess(UserFcode userFcode) {
        // Only a failure is surfaced, as msg through T.show; a successful result is not used
        // further here.
        if (!userFcode.isSuccess()) {
            T.show(getContext(), userFcode.getMsg());
        }
    }

    /**
     * 续费提示：bjumpservFee 为 "1" 时显示服务费消息
     */
    @Override
    public void onGetLicenceSuccess(FeeInfo feeInfo) {
        // Example: bjumpservFee "1" with messages a and b shows a, a newline, then b. Any other
        // flag value, a null feeInfo, or a null or empty message list hides the label.
        if (feeInfo != null && "1".equals(feeInfo.getBjumpservFee())
                && feeInfo.getServfeemsg() != null && !feeInfo.getServfeemsg().isEmpty()) {
            tvLicence.setText(TextUtils.join("\n", feeInfo.getServfeemsg()));
            tvLicence.setVisibility(View.VISIBLE);
        } else {
            tvLicence.setVisibility(View.GONE);
        }
    }

    @Override
    public void getModulDataSuccess(List<ModuleBean> list) {
        // setData replaces the whole grid, and a null list clears it.
        moduleAdapter.setData(list);
    }

    /**
     * MainActivity shows the count on the work tab's badge.
     */
    @Override
    public void getMessageNumSuccess(int num) {
        // The count is posted as is, 0 included, under this tag; a subscriber using a different
        // tag string receives nothing.
        EventBusManager.getInstance().post(num, "event_work_message_num");
    }

    @Override
    public void getWarningMessageSuccess(List<WarningMessage> list) {
        // When there are no warnings, the label is hidden instead of keeping old text.
        if (list == null || list.isEmpty()) {
            tvWarning.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (WarningMessage message : list) {
            // Newlines go only between entries. Example: A with text x, then B with no data, gives
            // "A：x" and "B" on two lines.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(message.getName());
            if (message.getData() != null) {
                text.append("：").append(message.getData().getText());
            }
        }
        tvWarning.setText(text);
        tvWarning.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(getContext(), message);
    }

    /**
     * No loading indicator is tied to presenter calls, so both hooks do nothing.
     */
    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }
}
