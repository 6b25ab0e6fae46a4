/*
 * Fills in the hooks of a scanning base class so that one work group can be assigned to the goods
 * of the order bean it was given. initSelectGoodsAndGroupBean copies the bean's goods list and
 * takes its last entry as the current one. getGoodsAndWorkGroupData loads the groups into
 * mGroupBeans. A scanned or typed code is then matched against them and, on a match, stamped onto
 * each entry before the bean is returned as the result. The user can instead open the group list
 * screen, and its OK result is passed straight on as this screen's result.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbsCreateOrderActivityByScanning;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ScanningWorkGroupContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ScanningWorkGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描选择工作组: gives the goods of the order bean passed in the work group whose code is scanned
 * or typed, and hands the bean back as the result under "createOrderBean".
 */
public class ScanningWorkGroupActivity extends AbsCreateOrderActivityByScanning<CreateOrderWipCompletBean, ScanningWorkGroupPresenter>
        implements ScanningWorkGroupContract.View {

    /**
     * Request code that lets onActivityResult recognise the group list screen's answer.
     */
    private static final int REQUEST_SELECT_GROUP = 1;

    @Override
    protected void CreateOrderBeanSetSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        mCreateOrderBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);
    }

    @Override
    protected void initSelectGoodsAndGroupBean() {
        // The list is a new ArrayList, but it holds the same entry objects as the bean, so
        // setGroupData changes the bean's entries too.
        mSelectGoodsAndGroupBeanArrayList = new ArrayList<>(mCreateOrderBean.getSelectGoodsAndGroupBeans());
        int len = mSelectGoodsAndGroupBeanArrayList.size();
        if (len > 0) {
            // With an empty list the current entry is left as it was; if that is null, a matched
            // code produces no result.
            mSelectGoodsAndGroupBean = mSelectGoodsAndGroupBeanArrayList.get(len - 1);
        }
    }

    @Override
    public SelectGoodsAndGroupBean onGetCodeSuccess(String code) {
        // Codes are handled only in the two work-group modes; in any other status the current
        // entry is returned unchanged.
        if (STATUS_WORK_GROUP_SCANNING.equals(activityStatus) || STATUS_WORK_GROUP_MANUAL.equals(activityStatus)) {
            GroupBean groupBean = checkPgName(code);
            if (groupBean == null) {
                // An unknown code shows a toast and keeps the screen open for another try.
                T.showCenter(this, getString(R.string.goods_not_included));
            } else if (mSelectGoodsAndGroupBean != null) {
                // Only the last entry gets the append flag, while every entry gets the group.
                mSelectGoodsAndGroupBean.setAddOrder(isAppend);
                CreateOrderBeanSetSelectGoodsAndGroupBeans(setGroupData(mSelectGoodsAndGroupBeanArrayList, groupBean));
                Intent intent = new Intent();
                intent.putExtra("createOrderBean", mCreateOrderBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        // The base class receives the current entry whether or not a group matched.
        return mSelectGoodsAndGroupBean;
    }

    /**
     * 给每个商品绑定工作组信息; the entries are changed in place and the same list is returned.
     */
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> goodsAndGroupBeans, GroupBean groupBean) {
        // Changes each entry in place and returns the same list, so an empty list comes back empty
        // and nothing is bound.
        for (SelectGoodsAndGroupBean bean : goodsAndGroupBeans) {
            bean.setGroupId(groupBean.getGroupId());
            bean.setGroupName(groupBean.getGroupName());
            bean.setGroupCode(groupBean.getGroupCode());
        }
        return goodsAndGroupBeans;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(Event event) {
        // Being sticky, this also receives the most recent such event posted before registration,
        // which can close the screen as soon as it opens.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            finish();
        }
    }

    @Override
    protected void startGoodsShopActivity() {
    }

    @Override
    protected void submitOrder() {
    }

    @Override
    protected void getGoodsAndWorkGroupData() {
        // Groups are requested for the bean's lpldid and depotintime, and the answer arrives in
        // onGetLpCodeSuccess.
        presenter.getLpCode(mCreateOrderBean.getLpldid(), mCreateOrderBean.getDepotintime());
    }

    /**
     * The group list screen returns the bean as its result when it is told it was opened for the
     * order detail, which is who opens this screen; its result is passed on as this one's.
     */
    @Override
    protected void startWorkGroupSelectActivity() {
        Intent intent = new Intent(this, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderBean", mCreateOrderBean);
        bundle.putBoolean("isAppend", isAppend);
        // Passes on the origin marker this screen was started with, which decides how the group
        // list screen returns its result.
        bundle.putSerializable("scm_intent_from", getIntent().getSerializableExtra("scm_intent_from"));
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_SELECT_GROUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves this screen open so the user can scan again.
        if (requestCode == REQUEST_SELECT_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onGetLpCodeSuccess(List<GroupBean> list) {
        // A null list is stored as an empty list, so mGroupBeans is not null after this callback.
        mGroupBeans = list == null ? new ArrayList<>() : list;
    }

    @Override
    public AppCompatActivity getContext() {
        return this;
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(this, message);
    }

    @Override
    public void onBackPressed() {
        // Closes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }
}
