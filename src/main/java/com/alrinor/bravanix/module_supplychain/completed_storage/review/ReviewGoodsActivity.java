/*
 * Lets the user review the goods rows gathered on the add screen before they are saved. The rows
 * come from the launch intent and are kept in goodsList. The detail list shows that list and
 * removals edit it in place, while the summary tab gets a new copy each time it is opened.
 * goodsList is set in initParmers and must exist before initViews hands it to the adapter. confirm
 * either returns every row by event, or in append mode posts only the rows marked as appended,
 * under the bill id from the intent.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsJsonBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.GroupAdapter;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SwitchTabLayout;
import com.google.gson.Gson;

import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完工入库复查：“明细”列出各小组的货品行（可删除），“汇总”按货品合计数量。确定后，新建单据时把货品行交回
 * 新建页（事件 EVENT_TYPE_REVIEW_ADD），追加模式下把本次新加的行提交到已有单据；两种情况都关闭添加货品页（事件 EVENT_TYPE_FINISH_ADD_COMPLETED_ACTIVITY）。
 */
public class ReviewGoodsActivity extends BaseOAFragmentActivity {

    @BindView(R.id.switch_tab)
    SwitchTabLayout switchTab;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.fragment_container)
    View fragmentContainer;

    /**
     * Kept so releaseOnDestory can clear the bound views. It stays null if initViews never ran.
     */
    private Unbinder bind;
    /**
     * Never null after initParmers. removeGoods removes from it in place and then asks the adapter
     * to redraw.
     */
    private ArrayList<GoodsBean> goodsList;
    /**
     * True when goods are being added to an existing bill. It is read from the isAppend extra and
     * is false when that extra is absent.
     */
    private boolean isAppend;
    /**
     * The bill id from the produceStorageId extra. It is used only in append mode, where it is
     * sent as lpcoid.
     */
    private String orderId;
    private GroupAdapter adapter;

    @Override
    public void initParmers() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsList = extras.getParcelableArrayList("goodsList");
            isAppend = extras.getBoolean("isAppend", false);
            orderId = extras.getString("produceStorageId");
        }
        // If the extras or the goodsList extra are missing, the list starts empty. Later code
        // therefore never checks for null, and confirm simply shows the add-goods hint.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_review_goods);
        bind = ButterKnife.bind(this);
        // The top bar's first control is the confirm button of this screen.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                confirm();
            }
        });
        // Every item callback from the adapter is handled as a request to delete that row.
        adapter = new GroupAdapter(this, new OnItemClickListener<GoodsBean>() {
            @Override
            public void onItemClickLister(View view, int position, GoodsBean bean) {
                removeGoods(position, bean);
            }
        });
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(adapter);
        adapter.setList(goodsList);
    }

    @Override
    public void initValues() {
        switchTab.setText("明细", "汇总");
        switchTab.setOnSwitchListener(new SwitchTabLayout.OnSwitchListener() {
            @Override
            public void onSwitch(int index, String title) {
                showTab(index);
            }
        });
        // showTab(0) is also called directly, so the start state does not depend on whether
        // setSelectedTab fires the switch listener.
        switchTab.setSelectedTab(0);
        showTab(0);
    }

    private void showTab(int index) {
        // Index 1 is the summary. Any other index shows the detail list.
        if (index == 1) {
            // A new fragment is built on each switch, so the summary reflects the list as it
            // stands now, including earlier deletions.
            TotalFragment fragment = new TotalFragment();
            Bundle args = new Bundle();
            // A new list is passed, so later removals from goodsList do not change the list held
            // in the fragment's arguments.
            args.putParcelableArrayList("goodsList", new ArrayList<>(goodsList));
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            // commitAllowingStateLoss does not throw when the activity state has already been
            // saved. The fragment change may then be lost when the state is restored.
            transaction.commitAllowingStateLoss();
            rvDetail.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            fragmentContainer.setVisibility(View.GONE);
            rvDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows already saved on the bill (append mode, not added now) are removed on the bill detail
     * screen, not here. The add screen and the summary drop the same row through event EVENT_TYPE_REMOVE_GOODS_SUCCEED.
     */
    private void removeGoods(final int position, final GoodsBean bean) {
        // In create mode, and for rows added in this session, deletion is allowed after the user
        // confirms.
        if (isAppend && !bean.isAppend()) {
            T.showShort(getContext(), "已提交的货品请在单据详情中删除");
            return;
        }
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要删除这条数据吗？", "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Position is the row's index before removal. Receivers can also compare
                        // id and name to be sure they drop the same row.
                        RemoveGoodsBean removeGoodsBean = new RemoveGoodsBean();
                        removeGoodsBean.setPosition(position);
                        removeGoodsBean.setId(bean.getGoodsId());
                        removeGoodsBean.setName(bean.getGoodsName());
                        // Removal is by index, so position must still point at the clicked row
                        // when the dialog is confirmed.
                        goodsList.remove(position);
                        adapter.notifyDataSetChanged();
                        // The event goes out only after the local list has changed, so listeners
                        // and this screen agree on the remaining rows.
                        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REMOVE_GOODS_SUCCEED, removeGoodsBean));
                    }
                });
    }

    /**
     * The rows to send: in append mode only those added now, else all of them.
     */
    public static List<GoodsJsonBean> toJsonBeans(List<GoodsBean> goodsList, boolean onlyAppended) {
        // Rows are converted in list order. For example, three rows of which one has isAppend true
        // give one bean when onlyAppended is set, and three otherwise.
        List<GoodsJsonBean> result = new ArrayList<>();
        for (GoodsBean bean : goodsList) {
            if (onlyAppended && !bean.isAppend()) {
                continue;
            }
            GoodsJsonBean jsonBean = new GoodsJsonBean();
            jsonBean.setLgid(bean.getGoodsId());
            jsonBean.setLpgid(bean.getGroupId());
            // The quantity is turned into its Java string form by concatenation with an empty
            // string, whatever its numeric type.
            jsonBean.setAmount("" + bean.getGoodsNum());
            result.add(jsonBean);
        }
        return result;
    }

    private void confirm() {
        // An empty list is refused in both modes, before any event is sent or request made.
        if (goodsList.isEmpty()) {
            T.showShort(getContext(), "请添加货品");
            return;
        }
        if (isAppend) {
            appendToOrder();
        } else {
            // A copy is sent, so later changes to goodsList never reach the receiver's list.
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REVIEW_ADD, new ArrayList<>(goodsList)));
            // The rows are sent first and the add screen is closed second, then this screen
            // finishes.
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_FINISH_ADD_COMPLETED_ACTIVITY));
            finish();
        }
    }

    private void appendToOrder() {
        // Only rows with isAppend true are sent, because the other rows are already on the bill.
        List<GoodsJsonBean> appended = toJsonBeans(goodsList, true);
        // If every row is already on the bill there is nothing to send, and no request is made.
        if (appended.isEmpty()) {
            T.showShort(getContext(), "没有新添加的货品");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lpcoid", orderId);
        // data carries the selected rows, serialized by Gson into one JSON array string.
        params.put("data", new Gson().toJson(appended));
        MyProgressDialog.show(getContext());
        // The current time in milliseconds is passed as the first argument, a new value on each
        // call. The request runs on the io scheduler and results arrive on the main thread.
        SCMAPIUtil.getInstance().getApiService().appendCompletedStorage(String.valueOf(System.currentTimeMillis()), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    // Nothing to do here: the progress dialog is closed in onNext or onError,
                    // whichever the call ends with.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyProgressDialog.dismiss();
                        T.showShort(getContext(), ErrorMsgUtil.getErrorMsg(e).getMsg());
                    }

                    @Override
                    public void onNext(ReturnResultBean result) {
                        MyProgressDialog.dismiss();
                        // A null result, or one without success, keeps this screen open so the
                        // user can confirm again. The server's message is shown when a result
                        // exists.
                        if (result != null && result.isSuccess()) {
                            T.showShort(getContext(), "添加成功");
                            // refreshes the order list and detail, and closes the add screen
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_FINISH_ADD_COMPLETED_ACTIVITY));
                            finish();
                        } else {
                            DialogUtils.showSingleButtonDialog(getContext(), result == null ? "添加失败" : result.getMsg(), "确定");
                        }
                    }
                });
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }
}
