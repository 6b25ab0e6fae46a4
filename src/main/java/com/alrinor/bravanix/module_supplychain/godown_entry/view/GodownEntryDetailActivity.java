/*
 * Shows the line items of the godown entry bill passed in the intent, loads them from the
 * presenter, lets each item be edited and saved, and lets a bill that is pending audit be scrapped
 * or audited. initParmers must run before initViews, because the adapter that initViews sets on
 * the list is created there. The presenter calls back through the IGodownEntryDetailView methods,
 * which fill detailItemBeanList, the same list the adapter was built on. The start field ties each
 * request to its reply: zero means the reply replaces the list, and any other value means it is
 * appended. Leaving the screen is refused while any item is flagged as being edited. A group
 * picked in ProcessGroupActivity is written back to the item whose position was sent as the
 * request code.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.view.CreateCSActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ProcessGroupActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryDetailItemBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownEntryDetailPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter.GodownEntryDetailAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class GodownEntryDetailActivity extends BaseOAActivity implements IGodownEntryDetailView,GodownEntryDetailAdapter.GoodsListener {

    @BindView(R.id.lv)
    AutoLoadListView lv;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    /**
     * Account value read from SCMUserManager and sent with each detail request.
     */
    private String lsid;
    private GodownEntryDetailPresenter godownEntryDetailPresenter;
    private GodownEntryBillBean godownEntryBillBean;
    /**
     * Bill id read from the bean's getLnpiid; every load, edit, cancel and audit call sends it.
     */
    private String godownEntryBillId;
    /**
     * Backing list shared with detailAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<GodownEntryDetailItemBean> detailItemBeanList;
    private GodownEntryDetailAdapter detailAdapter;
    private Unbinder bind;
    /**
     * Total item count from the last success reply; setListviewFoot compares it with the adapter
     * count to decide whether more pages remain.
     */
    private int totalResultNum;
    private CompositeSubscription compositeSubscription;
    @BindView(R.id.tv_scrap)TextView tvScrap;
    @BindView(R.id.tv_auditing)TextView tvAuditing;
    /**
     * Offset of the page being requested.
     */
    private int start = 0;
    @BindView(R.id.layout_bottom)LinearLayout layoutBottom;
    private List<Group> groupList;

    @Override
    public void initParmers() {
        godownEntryDetailPresenter = new GodownEntryDetailPresenter(this);
        detailItemBeanList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent!=null){
            godownEntryBillBean = (GodownEntryBillBean) intent.getSerializableExtra("scm_godown_entry_bill");
            godownEntryBillId = godownEntryBillBean.getLnpiid();
        }

        // The adapter is given the shared list, the bill's status value and this activity as its
        // GoodsListener.
        detailAdapter = new GodownEntryDetailAdapter(this,detailItemBeanList,godownEntryBillBean.getStatusval(),this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_godown_entry_detail);
        bind = ButterKnife.bind(this);

        // The first top-bar control opens GodownBillDetailActivity with the current bill bean,
        // under the same extra key this activity reads.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(GodownEntryDetailActivity.this,GodownBillDetailActivity.class);
                if (godownEntryBillBean!=null) {
                    intent.putExtra("scm_godown_entry_bill", godownEntryBillBean);
                }
                startActivity(intent);
            }
        });
        // The other top-bar action matches the back key in onKeyDown and refuses to close while an
        // item is still being edited.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                if (checkEdit()){
                    T.showShort(getContext(),"有货品正在编辑中,请保存");
                }else {
                    finish();
                }
            }
        });


        // Both the fail view's reload button and the empty view reload from the first page.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View reloadButton) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View emptyView) {
                refreshData();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Pull-to-refresh is turned off, so the user cannot start it by pulling. refreshData still
        // sets the spinner, and each success reply clears it.
        swipeContainer.setEnabled(false);
        // Reaching the end of the list asks for the next page through onLoadMore.
        lv.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lv.setAdapter(detailAdapter);
    }

    @Override
    public void initValues() {
        // The scrap and audit bar is shown only when the status is "1" or the text 待审核 (pending
        // audit); any other status hides it.
        if ("1".equals(godownEntryBillBean.getStatus())||godownEntryBillBean.getStatus().equals("待审核")) {
            layoutBottom.setVisibility(View.VISIBLE);
        }else {
            layoutBottom.setVisibility(View.GONE);
        }
        showLoadingView();
        start = 0;
        loadData(start);
        // The bus subscription is kept in compositeSubscription and dropped in releaseOnDestory.
        initRxBus();
    }

    void initRxBus() {
        // Only the held bean is swapped. godownEntryBillId and the bottom bar set in initValues
        // stay as they were, while the top-bar control passes on the new bean.
        addSubscription(RxBus.getInstance().toSubscription("event_scm_refresh_godownentrybillbean", new Action1<GodownEntryBillBean>() {
            @Override
            public void call(GodownEntryBillBean godownEntryBillBean) {
                GodownEntryDetailActivity.this.godownEntryBillBean = godownEntryBillBean;
            }
        }));
    }

    /**
     * Reloads from offset 0 and shows both the loading view and the swipe spinner.
     */
    void refreshData() {
        showLoadingView();
        swipeContainer.setRefreshing(true);
        start = 0;
        loadData(0);
    }

    private void onLoadMore() {
        // The next offset is the number of items already held; for example, with 20 items loaded
        // the request asks from 20.
        start = detailItemBeanList.size();
        loadData(start);
    }

    void loadData(int i) {
        // The offset is sent as a string, so 0 becomes "0".
        godownEntryDetailPresenter.getGodownEntryDetail(godownEntryBillId,lsid,i+"");
    }



    /**
     * The CompositeSubscription is created on the first add.
     */
    @Override
    public void addSubscription(Subscription subscription) {
        if (compositeSubscription==null){
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }



    @Override
    public void releaseOnDestory() {
        // Both guards cover a destroy that happens before the subscription or the binding exists.
        if (compositeSubscription!=null){
            compositeSubscription.unsubscribe();
        }
        if (bind!=null){
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetGodownEntryDetailSuccess(List<GodownEntryDetailItemBean> detailItemBeanList, int totalResultNum) {
        // Stored first because setListviewFoot reads it below.
        this.totalResultNum = totalResultNum;

        swipeContainer.setRefreshing(false);
        // The list is cleared even when the reply is empty, so a fresh load with no items leaves
        // an empty list behind the empty view.
        if (start==0) {
            this.detailItemBeanList.clear();
        }
        // A null or empty page shows the empty view even if earlier pages are on screen, and
        // setListviewFoot is skipped, so the footer keeps its previous state.
        if (detailItemBeanList!=null&&detailItemBeanList.size()>0){
            showRealView();
            this.detailItemBeanList.addAll(detailItemBeanList);
            detailAdapter.notifyDataSetChanged();
            setListviewFoot();
        }else {
            showEmptyView();
        }
        // The total banner is updated on every success, including empty pages.
        totalDataLayout.setTotal(totalResultNum);
    }

    @Override
    public void onGetGodownEntryDetailFail(ErrorMsg errorMsg) {
        // Only switches to the fail view and keeps the list contents.
        showFailView();
    }

    @Override
    public void onEditGodownEntryDetailItemSuccess() {
        // Redraws the rows after the server accepts a save.
        detailAdapter.notifyDataSetChanged();
        T.showShort(this,"保存成功");
    }

    @Override
    public void onEditGodownEntryDetailItemFail(ErrorMsg errorMsg) {
        T.showShort(this,errorMsg.getMsg());
    }



    @Override
    public void onCancelSuccess() {
        // Closes the dialog opened in cancel(), then broadcasts event_scm_refresh_data so
        // listening screens reload, then returns to the bill list.
        MyProgressDialog.dismiss();
        T.showShort(this,"单据已废弃");
        RxBus.getInstance().send("event_scm_refresh_data");
        goToGodownEntryActivity();
    }

    @Override
    public void onCancelFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this,errorMsg.getMsg());
    }

    @Override
    public void onAuditSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this,"审核成功");
        RxBus.getInstance().send("event_scm_refresh_data");
        goToGodownEntryActivity();
    }

    /**
     * Opens GodownEntryActivity with indexTab "1" and finishes, so pressing back does not return
     * to the bill that was just handled.
     */
    private void goToGodownEntryActivity() {
        Intent intent = new Intent(this, GodownEntryActivity.class);
        intent.putExtra("indexTab","1");
        startActivity(intent);
        finish();
    }

    @Override
    public void onAuditFiail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // An audit failure goes into a one-button dialog rather than a toast, so the server
        // message stays on screen until it is confirmed.
        DialogUtils.showSingleButtonDialog(this,errorMsg.getMsg(),"确认");
    }

    private void setListviewFoot(){
        // More pages remain while the adapter shows fewer rows than the total. For example, 20 of
        // 45 leaves the footer idle for the next load, while 45 of 45 shows the end marker.
        if (detailAdapter.getCount() < totalResultNum) {
            lv.setState(LoadingFooter.State.Idle);
        } else {
            lv.setState(LoadingFooter.State.TheEnd);
        }
    }

    @Override
    public void saveGoods(int position) {
        // Sends the item's current field values from the shared list; the reply arrives through
        // onEditGodownEntryDetailItemSuccess or onEditGodownEntryDetailItemFail.
        GodownEntryDetailItemBean godownEntryDetailItemBean = detailItemBeanList.get(position);
        godownEntryDetailPresenter.editGodownEntryDetailItem(godownEntryBillId,
                godownEntryDetailItemBean.getLnpiiid(),godownEntryDetailItemBean.getNum(),
                godownEntryDetailItemBean.getLpgid(),godownEntryDetailItemBean.getIcomment(),godownEntryDetailItemBean.getDepotintime());
    }

    @Override
    public void deleteGoods(int position) {

    }

    @Override
    public void selectGroup(int position) {
        // The row position is used as the request code, so onActivityResult knows which item to
        // update.
        Intent intent = new Intent(this,ProcessGroupActivity.class);

        intent.putExtra("scm_processgroup_list", (Serializable) groupList);
        intent.putExtra("scm_intent_from", CreateCSActivity.class);
        startActivityForResult(intent,position);
    }

    @Override
    public void hideSoftInputListtenner(EditText et_num, EditText et_comment) {
        // Hides the keyboard for both fields of a row, since either one may hold focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_num.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
    }

    @Override
    public void showSoftInputListtenner(EditText et) {
        et.requestFocus();
        et.setSelection(et.getText().length());//将光标移至文字末尾
        KeyBoardUtils.openKeybord(et, getContext());//软键盘
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result that carries data changes anything; any other result leaves the
        // items untouched.
        if (resultCode==RESULT_OK&&data!=null){
            int selectType = data.getIntExtra("scm_select_type",0);
            // requestCode is the row position that selectGroup sent.
            GodownEntryDetailItemBean entryDetailItemBean = detailItemBeanList.get(requestCode);
            // Select type 1 carries a Group; any other type changes no field but still redraws the
            // list.
            if (selectType==1){//选择部门
                Group group = (Group) data.getSerializableExtra("scm_select_group");
                entryDetailItemBean.setLpgid(group.getLpgid());
                entryDetailItemBean.setLpgname(group.getName());
            }
            detailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the superclass. The screen closes only when no item
        // is being edited; otherwise a toast asks the user to save first.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (checkEdit()){
                T.showShort(getContext(),"有货品正在编辑中,请保存");
            }else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean checkEdit() {
        // Returns true as soon as one item has its edit flag set; an empty list counts as nothing
        // being edited.
        for (GodownEntryDetailItemBean bean:detailItemBeanList) {
            if (bean.isEditFlag()){
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tv_scrap, R.id.tv_auditing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scrap:
                // Scrap uses flag 0 and audit uses flag 1; operate picks the presenter call from
                // the flag once the user confirms.
                operate(getResources().getString(R.string.scrap_prompt),0);
                break;
            case R.id.tv_auditing:
                operate(getResources().getString(R.string.auditing_prompt),1);
                break;
        }
    }
    /**
     * Nothing is sent to the presenter unless the confirm button is pressed.
     */
    private void operate(String prompt, final int flag) {
        DialogUtils.showCustomMessageDialog(this,
                prompt, "取消", "确认", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        if (flag == 0) {
                            cancel();
                        } else if (flag == 1) {
                            audit();
                        }
                    }
                });
    }

    void cancel() {
        // The progress dialog shown here is dismissed by onCancelSuccess or onCancelFail.
        MyProgressDialog.show(this);
        godownEntryDetailPresenter.cancel(godownEntryBillId);
    }

    void audit() {
        // Dismissed again by onAuditSuccess or onAuditFiail.
        MyProgressDialog.show(this);
        godownEntryDetailPresenter.audit(godownEntryBillId);
    }
}
