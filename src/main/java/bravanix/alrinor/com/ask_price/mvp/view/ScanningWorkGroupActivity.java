/*
 * Lets the user scan or enter a work-group code for an order being built, then hands the updated
 * order bean back to the caller. getGoodsAndWorkGroupData asks the presenter for the group list,
 * which arrives in onGetLpCodeSuccess. In the two verify modes, onGetCodeSuccess matches the code
 * with checkPgName and writes the group onto the latest selection and onto every entry of the
 * bean. It then sets the bean as the result under "createOrderBean" and finishes. A group picked
 * in SelectGroupActivity comes back through the sticky select-group event and returns the same
 * way.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbsCreateOrderActivityByScanning;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.CreateOrderProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.presenter.CreateOrderProcessStoreIssuePresenter;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanningWorkGroupActivity extends AbsCreateOrderActivityByScanning<CreateOrderProcessStoreIssueBean, CreateOrderProcessStoreIssuePresenter>
        implements CreateOrderProcessStoreIssueContarct.View {


    @Override
    protected void CreateOrderBeanSetSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans) {
        // Stores the list on the order bean so it travels with it in the result.
        mCreateOrderBean.setSelectGoodsAndGroupBeans(mSelectGoodsAndGroupBeans);
    }

    @Override
    protected void initSelectGoodsAndGroupBean() {
        // Resumes from the list already on the bean and makes its last entry current. An empty
        // list leaves the current selection unchanged.
        if (mCreateOrderBean.getSelectGoodsAndGroupBeans() != null) {
            mSelectGoodsAndGroupBeanArrayList = mCreateOrderBean.getSelectGoodsAndGroupBeans();
            int listSize = mSelectGoodsAndGroupBeanArrayList.size();
            if (listSize > 0) {
                mSelectGoodsAndGroupBean = mSelectGoodsAndGroupBeanArrayList.get(listSize - 1);
            }
        } else {
            // A bean without a list gets an empty one here, which is also stored on the bean.
            mSelectGoodsAndGroupBeanArrayList = new ArrayList<>();
            // The empty list is stored on the bean too, so setGroupData later iterates a non-null
            // list.
            CreateOrderBeanSetSelectGoodsAndGroupBeans(mSelectGoodsAndGroupBeanArrayList);
        }
    }

    @Override
    public SelectGoodsAndGroupBean onGetCodeSuccess(String s) {
        // Only the two verify modes act on the code. In any other mode the current selection is
        // returned untouched.
        if ("work_group_scanning_verify".equals(activityStatus) || "work_group_manual_verify".equals(activityStatus)) {
            GroupBean groupBean = checkPgName(s);
            if (groupBean != null) {
                int listSize = mSelectGoodsAndGroupBeanArrayList.size();
                if (listSize > 0) {
                    // Reads the last entry again, since the list may have grown after
                    // initSelectGoodsAndGroupBean.
                    mSelectGoodsAndGroupBean = mSelectGoodsAndGroupBeanArrayList.get(listSize - 1);
                }
                // With no entry at all, nothing is written and the screen stays open.
                if (mSelectGoodsAndGroupBean != null) {
                    mSelectGoodsAndGroupBean.setGroupName(groupBean.getGroupName());
                    mSelectGoodsAndGroupBean.setGroupId(groupBean.getGroupId());
                    mSelectGoodsAndGroupBean.setAddOrder(isAppend);
                    // Stamps name, code and id onto every entry. For example, a bean holding three
                    // entries ends with all three in the scanned group.
                    mCreateOrderBean.setSelectGoodsAndGroupBeans(setGroupData(mCreateOrderBean.getSelectGoodsAndGroupBeans(), groupBean));
                    Intent intent = new Intent();
                    // The caller reads the result under "createOrderBean", the same key
                    // startWorkGroupSelectActivity passes to the picker.
                    intent.putExtra("createOrderBean", mCreateOrderBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                // An unmatched code shows a centred toast and keeps the screen open for another
                // try.
                T.showCenter(ScanningWorkGroupActivity.this, getString(R.string.goods_not_included));
            }
        }
        return mSelectGoodsAndGroupBean;
    }

    public List<SelectGoodsAndGroupBean> setGroupData(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans, GroupBean groupBean) {
        // Changes the given entries in place and returns the same list. The list must not be null.
        for (SelectGoodsAndGroupBean s : selectGoodsAndGroupBeans) {
            s.setGroupName(groupBean.getGroupName());
            s.setGroupCode(groupBean.getGroupCode());
            s.setGroupId(groupBean.getGroupId());
        }
        return selectGoodsAndGroupBeans;
    }

    /**
     * The sticky, main-thread subscription also receives an event posted before this activity
     * registered, and on the UI thread.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(Event event) {
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            // A successful add-goods event closes the screen without setting a result here.
            finish();
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
            // the event carries an updated order bean that is passed back as the result
            Object object = event.getData();
            // A select-group event whose data is not this bean type is ignored, and the screen
            // stays open.
            if (object instanceof CreateOrderProcessStoreIssueBean) {
                CreateOrderProcessStoreIssueBean issueBean = (CreateOrderProcessStoreIssueBean) object;
                Intent intent = new Intent();
                intent.putExtra("createOrderBean", issueBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void getGoodsAndWorkGroupData() {
        // The group list comes back in onGetLpCodeSuccess.
        presenter.getLpCode();
    }

    @Override
    protected void submitOrder() {

    }

    @Override
    protected void startWorkGroupSelectActivity() {
        Intent intent = new Intent(this, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderBean", mCreateOrderBean);
        bundle.putBoolean("isAppend", isAppend);
        intent.putExtras(bundle);
        // Started without a request code, so no onActivityResult comes back from it. The
        // select-group branch of onReceiveEvent is what sets this screen's result.
        this.startActivity(intent);
    }

    @Override
    protected void startGoodsShopActivity() {

    }

    @Override
    public void onBackPressed() {
        // Finishes directly and sets no result here.
        finish();
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onGetLpCodeSuccess(List<GroupBean> mGroupBeans) {
        // Replaces any earlier group list with the latest one.
        this.mGroupBeans = mGroupBeans;
    }

    @Override
    public AppCompatActivity getContext() {
        return this;
    }

}
