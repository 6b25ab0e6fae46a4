/*
 * Scanning screen that binds a work group to the goods in an order and returns the updated order
 * bean to its caller. getGoodsAndWorkGroupData asks the presenter for group candidates, which come
 * back through onGetLpCodeSuccess; a scanned code is then matched with checkPgName. On a match,
 * every goods entry receives the group's name, code and id, and the bean is returned as the
 * RESULT_OK extra "createOrderBean" before the screen finishes. Manual selection opens
 * SelectGroupActivity without asking for a result, and this screen finishes when
 * EVENT_TYPE_SELECT_GROUP_SUCCEED arrives.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CreateOrderProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbsCreateOrderActivityByScanning;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描选择工作组
 */
public class ScanningWorkGroupActivity extends AbsCreateOrderActivityByScanning<CreateOrderProcessStoreIssueBean, CreateOrderProcessStoreIssuePresenter>
        implements CreateOrderProcessStoreIssueContarct.View {

    @Override
    protected void CreateOrderBeanSetSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeanArrayList) {
        mCreateOrderBean.setSelectGoodsAndGroupBeans(mSelectGoodsAndGroupBeanArrayList);
    }

    @Override
    protected void initSelectGoodsAndGroupBean() {
        // Reuses the bean's list when it has one and makes its last entry the current one; with an
        // empty list the current entry keeps its earlier value. A null list is replaced by a new
        // empty list that is set only on the field, not on the bean.
        if (mCreateOrderBean.getSelectGoodsAndGroupBeans() != null) {
            mSelectGoodsAndGroupBeanArrayList = mCreateOrderBean.getSelectGoodsAndGroupBeans();
            int len = mSelectGoodsAndGroupBeanArrayList.size();
            if (len > 0) {
                mSelectGoodsAndGroupBean = mSelectGoodsAndGroupBeanArrayList.get(len - 1);
            }

        } else {
            mSelectGoodsAndGroupBeanArrayList = new ArrayList<>();
        }
    }

    /**
     * 扫描结果
     *
     * @param code
     */
    @Override
    public SelectGoodsAndGroupBean onGetCodeSuccess(String code) {
        // Codes are handled only in the two work-group verify modes; in any other activityStatus
        // the current entry is returned unchanged.
        if ("work_group_scanning_verify".equals(activityStatus) || "work_group_manual_verify".equals(activityStatus)) {
            GroupBean gb = checkPgName(code);
            if (gb != null) {
                int len = mSelectGoodsAndGroupBeanArrayList.size();
                // Re-reads the last entry on each scan, so the group is applied to the most
                // recently added goods entry.
                if (len > 0) {
                    mSelectGoodsAndGroupBean = mSelectGoodsAndGroupBeanArrayList.get(len - 1);
                }
                // Without a current entry nothing is written, and the screen stays open.
                if (mSelectGoodsAndGroupBean != null) {
                    // The last entry gets the name and id here, and setGroupData then sets name,
                    // code and id on every entry, this one included, so all goods end up bound to
                    // the same group.
                    mSelectGoodsAndGroupBean.setGroupName(gb.getGroupName());
                    mSelectGoodsAndGroupBean.setGroupId(gb.getGroupId());
                    mSelectGoodsAndGroupBean.setAddOrder(isAppend);
                    mCreateOrderBean.setSelectGoodsAndGroupBeans(setGroupData(mCreateOrderBean.getSelectGoodsAndGroupBeans(), gb));

                    Intent intent = new Intent();
                    // Returns the whole order bean, not only the group, under the same
                    // "createOrderBean" key that the select-group event path uses.
                    intent.putExtra("createOrderBean", mCreateOrderBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                T.showCenter(this, getString(R.string.goods_not_included));
            }
        }
        return mSelectGoodsAndGroupBean;
    }

    //给每个商品绑定工作组信息
    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> goodsAndGroupBeans, GroupBean gb) {
        // Changes each entry in place and returns the same list; for example, two goods entries
        // both get the scanned group's name, code and id.
        for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : goodsAndGroupBeans) {
            selectGoodsAndGroupBean.setGroupName(gb.getGroupName());
            selectGoodsAndGroupBean.setGroupCode(gb.getGroupCode());
            selectGoodsAndGroupBean.setGroupId(gb.getGroupId());
        }
        return goodsAndGroupBeans;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(Event event) {

        // Because the subscription is sticky, an event posted before this screen registered is
        // still delivered on start. EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED closes the screen without a result; EVENT_TYPE_SELECT_GROUP_SUCCEED returns its
        // bean as the result.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            finish();
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
            // Data of any other type is ignored, and the screen stays open.
            Object data = event.getData();
            if (data instanceof CreateOrderProcessStoreIssueBean) {
                CreateOrderProcessStoreIssueBean createOrderStoreIssueBean = (CreateOrderProcessStoreIssueBean) data;
                Intent intent = new Intent();
                intent.putExtra("createOrderBean", createOrderStoreIssueBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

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
        // The group list returned by this request is stored in mGroupBeans by onGetLpCodeSuccess.
        presenter.getLpCode();
    }

    @Override
    protected void startWorkGroupSelectActivity() {
        // Passes the current bean and the isAppend flag as extras; no result is requested, so
        // completion reaches this screen through onReceiveEvent.
        Intent cartActivityIntent = new Intent(this, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderBean", mCreateOrderBean);
        bundle.putBoolean("isAppend", isAppend);
        cartActivityIntent.putExtras(bundle);
        startActivity(cartActivityIntent);
    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onBackPressed() {
        // Finishes directly without setting a result.
        finish();
    }

    @Override
    public void onGetLpCodeSuccess(List<GroupBean> groupBeans) {
        mGroupBeans = groupBeans;
    }

    @Override
    public AppCompatActivity getContext() {
        return this;
    }
}
