/*
 * Shows the goods lines scanned into one warehouse-entry bill and lets the user edit, save or
 * delete each line. Every intent, the first one through initParmers and later ones through
 * onNewIntent, carries a scanned barcode record. getIntentInfo matches that record against the
 * rows already in myGoodsBeanList and either appends a new row or offers to reopen the matching
 * one. Adapter callbacks send saves and deletes to the presenter, which reports back through the
 * onXxxSuccess and onXxxFail methods; these update the rows and redraw the list. Leaving,
 * rescanning and saving are refused while any row has its edit flag set.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAddBillItemResponse;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.BarcodeBillInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownBaseInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MyGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.ScanningGodownDetailPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter.ScanningAddGoodsAdapter;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScanningGodownEntryDetailActivity extends BaseOAActivity implements IScanningGodownDetailView {
    @BindView(R.id.lv_goods)
    ListView lvGoods;
    @BindView(R.id.btn_scanning)
    Button btnScanning;
    @BindView(R.id.root)
    RelativeLayout root;
    private Unbinder bind;
    //物品列表数据源
    private List<MyGoodsBean> myGoodsBeanList;
    private ScanningAddGoodsAdapter adapter;
    //主表信息
    private GodownBaseInfoBean baseBean;
    //所有物品数据
    private List<GodownGoodsBean> allGoodsBeanList;
    //入库分组数据
    private Map<String, String> groupMap;
    //扫码单据信息
    private BarcodeBillInfoBean scanBean;

    /**
     * Scanned code text from the latest intent's "code" extra; it is copied onto each row added
     * afterwards.
     */
    private String code;
    private ScanningGodownDetailPresenter scanningGodownBillPresenter;

    /**
     * Bill id from the server, set by the first successful add and handed to every MyGoodsBean
     * created after that; it stays empty until then.
     */
    private String lnpiid="";

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        //设置适配器
        myGoodsBeanList = new ArrayList<>();
        scanningGodownBillPresenter = new ScanningGodownDetailPresenter(this);
        // The adapter calls back with a list position; each callback reads the row at that
        // position straight from myGoodsBeanList.
        adapter = new ScanningAddGoodsAdapter(getContext(), myGoodsBeanList, new ScanningAddGoodsAdapter.GoodsListener() {
            @Override
            public void deleteGoods(int position) {
                MyGoodsBean myGoodsBean = myGoodsBeanList.get(position);
                //如果当前没有保存也没有提交过服务器，则直接从列表中删除此条目
                if (TextUtil.isEmpty(myGoodsBean.getData().getLnpiiid())) {
                    myGoodsBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // A row that already has a server line id is removed only in
                    // onDeleteGoodsSuccess, after the presenter confirms the delete.
                    deleteGoodsItem(myGoodsBean);
                }
            }

            @Override


            public void saveGoods(int position) {
                MyGoodsBean myGoodsBean = myGoodsBeanList.get(position);
                // An empty line id means the server has never seen this row, so it is added;
                // otherwise the existing server line is edited.
                if (TextUtil.isEmpty(myGoodsBean.getData().getLnpiiid())) {
                    //将物品提交到服务器
                    scanningGodownBillPresenter.addGoods(myGoodsBeanList.get(position));
                } else {
                    scanningGodownBillPresenter.editGodownEntryDetailItem(myGoodsBeanList.get(position));
                }
            }

            @Override
            public void hideSoftInputListtenner(EditText etAmount, EditText etRemarks) {
                ScanningGodownEntryDetailActivity.this.hideSoftInput(etAmount, etRemarks);
            }
        });
        // Handles the scan that came with the launching intent, in the same way as later scans.
        getIntentInfo(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest scan rather
        // than the launching one.
        setIntent(intent);
        getIntentInfo(intent);
    }

    private void getIntentInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        //获得主表信息
        if (baseBean == null) {
            baseBean = (GodownBaseInfoBean) intent.getSerializableExtra("scm_godown_base_info");
        }
        //获得物品列表
        if (allGoodsBeanList == null) {
            allGoodsBeanList = (List<GodownGoodsBean>) intent.getSerializableExtra("scm_godown_goods_list");
        }
        //获得入库分组
        if (groupMap == null) {
            groupMap = (Map<String, String>) intent.getSerializableExtra("scm_godown_process_group");
        }

        // The scan record and code are overwritten on every intent because each intent describes a
        // new scan.
        scanBean = (BarcodeBillInfoBean) intent.getSerializableExtra("scm_godown_take_code_info");
        code = intent.getStringExtra("code");

        //判断下此入库信息是否正在被编辑
        int index = selectGoodsFromMyGoodsBeanList();
        // -1 means no row has the same goods, group and date, so a new row is needed.
        if (index == -1) {
            addNewGoods();
        } else {
            editExistsGoods(index);
        }
    }

    private void editExistsGoods(final int index) {
        // Confirm reopens the matching row for editing; cancel leaves the rows as they are and
        // opens the scanner again.
        DialogUtils.showCustomMessageDialog(ScanningGodownEntryDetailActivity.this, "此货品已有入库信息，是否重新编辑", "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                DialogUtils.closeDialog();
                againEdit(index);
            }

            @Override
            public void onCancelButtonClick() {
                super.onCancelButtonClick();
                Intent intent2 = new Intent(ScanningGodownEntryDetailActivity.this, SCMCaptureActivity.class);
                startActivity(intent2);
            }
        });
    }

    private void againEdit(int index) {
        // Setting the flag makes checkEditState report editing, which blocks leaving and
        // rescanning until the row is saved.
        myGoodsBeanList.get(index).setEditFlag(true);
        adapter.notifyDataSetChanged();
        lvGoods.smoothScrollToPosition(index);
    }

    private void addNewGoods() {
        //不存在此物品，则添加新物品
        MyGoodsBean myGoodsBean = new MyGoodsBean(baseBean, lnpiid);
        // Fills the row from the first goods whose id matches the scan; selectGoodsFromAll returns
        // null when nothing matches.
        myGoodsBean.mergeAttr(selectGoodsFromAll(scanBean.getLgid()), scanBean.getLgsno());
        myGoodsBean.getData().setLpgid(scanBean.getLpgid());
        if (groupMap != null) {
            // The group name is looked up with the scan's lgsno as the key and is left unset when
            // no group map was supplied.
            myGoodsBean.getData().setLpgname(groupMap.get(scanBean.getLgsno()));
        }
        myGoodsBean.getData().setCode(code);
        myGoodsBean.getData().setDepotintime(scanBean.getDate());
        //添加到数据集
        myGoodsBeanList.add(myGoodsBean);
        adapter.notifyDataSetChanged();
        //列表已绑定时滚动到新添加的条目
        if (lvGoods != null) {
            // Scrolls to the last index, for example position 2 once there are three rows.
            lvGoods.smoothScrollToPosition(adapter.getCount() - 1);
        }
    }

    /**
     * @function 遍历myGoodsBeanList判断改扫描条码是否在已经录入的List中存在,并返回角标,不存在返回-1
     */
    private int selectGoodsFromMyGoodsBeanList() {
        // A row matches only when goods id, group id and entry date are all equal, so the same
        // goods scanned with another date becomes a separate row.
        for (int i = 0; i < myGoodsBeanList.size(); i++) {
            MyGoodsBean myGoodsBean = myGoodsBeanList.get(i);
            if (scanBean.getLgid().equals(myGoodsBean.getData().getLgid()) &&
                    scanBean.getLpgid().equals(myGoodsBean.getData().getLpgid())
                    && scanBean.getDate().equals(myGoodsBean.getData().getDepotintime())) {
                return i;
            }
        }
        return -1;
    }

    //判断是否有其他编辑状态
    boolean isOtherEditing(String lnpiid){
        for(MyGoodsBean bean:myGoodsBeanList){
           if(TextUtil.isEmpty(bean.getData().getLnpiiid()))return true;
           //自己的不用比较
           if(!bean.getData().getLnpiiid().equals(lnpiid)){
               //别人的要查看状态
               if(bean.isEditFlag()){
                   return true;
               }
           }
        }
        return false;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_scanning_godown_detail);
        bind = ButterKnife.bind(this);
        // The topbar's first control goes back directly once nothing is being edited.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                boolean isEditMode = checkEditState();
                if (isEditMode) {
                    //有商品在编辑,请先保存
                    T.showShort(getContext(), "有货品正在编辑中,请保存");
                } else {
                    back();
                }
            }

        });
        // The topbar's other control asks for confirmation through showSavedDailog before going
        // back.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                boolean isEditMode = checkEditState();
                if (isEditMode) {
                    //有商品在编辑,请先保存
                    T.showShort(getContext(), "有货品正在编辑中,请保存");
                } else {
                    showSavedDailog();
                }
            }
        });
        lvGoods.setAdapter(adapter);
    }

    void back() {
        // Starts the bill list screen and then finishes this one, so this screen does not stay on
        // the back stack.
        Intent intent = new Intent(ScanningGodownEntryDetailActivity.this, GodownEntryActivity.class);
        startActivity(intent);
        finish();
    }

    //提交服务返回数据，删除
    void deleteGoodsItem(MyGoodsBean myGoodsBean) {
        // The progress dialog is dismissed in both onDeleteGoodsSuccess and onDeleteGoosFail.
        MyProgressDialog.show(getContext());
        scanningGodownBillPresenter.delete(myGoodsBean);
    }

    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int id) {

    }

    private GodownGoodsBean selectGoodsFromAll(String lgid) {
        // Returns the first goods whose id equals lgid. Entries with a null id are skipped, and
        // null is returned when nothing matches.
        for (GodownGoodsBean bean : allGoodsBeanList) {
            if (bean.getLgid() == null) continue;
            if (bean.getLgid().equals(lgid)) {
                return bean;
            }
        }
        return null;
    }

    @OnClick(R.id.btn_scanning)
    public void onViewClicked() {
        if (checkEditState()){
            T.showShort(this,"有货品正在编辑中，请保存后再扫码");
        }else{
            Intent intent = new Intent(ScanningGodownEntryDetailActivity.this,SCMCaptureActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteGoodsSuccess(MyGoodsBean myGoodsBean) {
        T.showShort(this,"删除成功");
        MyProgressDialog.dismiss();
        // Removal is by object, so it still finds the right row if positions shifted while the
        // request was in flight.
        if (myGoodsBean != null) {
            myGoodsBeanList.remove(myGoodsBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteGoosFail(ErrorMsg msg, MyGoodsBean myGoodsBean) {
        MyProgressDialog.dismiss();
        T.showShort(this, msg.getMsg());
        // After a failed delete, the row leaves edit mode and stays in the list.
        myGoodsBean.setEditFlag(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveGoodsSuccess(SCMAddBillItemResponse data, MyGoodsBean myGoodsBean) {
        T.showShort(this, "保存成功！");
        // Keeps the bill id so that rows added later belong to the same bill.
        lnpiid = data.getLnpiid();
        // With a line id set, later saves on this row go through editGodownEntryDetailItem and
        // deletes go through the server.
        myGoodsBean.getData().setLnpiiid(data.getLnpiiid());
        myGoodsBean.setLnpiid(lnpiid);
        adapter.notifyDataSetChanged();
        // Sends a refresh event on the RxBus so that subscribers elsewhere can reload their data.
        RxBus.getInstance().send("event_scm_refresh_data");

    }

    @Override
    public void onSaveGoodsFail(ErrorMsg msg,MyGoodsBean myGoodsBean) {
        // The row keeps its empty line id, so the next save tries the add again.
        T.showShort(this, msg.getMsg());
    }


    @Override
    public void releaseOnDestory() {
        if (this.bind != null) {
            this.bind.unbind();
        }
    }

    @Override
    public void onEditGoodsSuccess(MyGoodsBean myGoodsBean) {
        T.showShort(this, "保存成功！");
        adapter.notifyDataSetChanged();
        // Sends the same refresh event as a successful add.
        RxBus.getInstance().send("event_scm_refresh_data");

    }

    @Override
    public void onEditGoodsFail(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    /**
     * True if at least one row has its edit flag set; an empty list gives false.
     */
    private boolean checkEditState() {
        boolean isEdit = false;
        for (MyGoodsBean myGoodsBean : myGoodsBeanList) {
            if (myGoodsBean.isEditFlag()) {
                isEdit = true;
                break;
            }
        }
        return isEdit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isEditMode = checkEditState();
            // super.onKeyDown is skipped for the back key, so the base handling does not run here
            // and leaving goes only through the confirm dialog.
            if (isEditMode) {
                //有商品在编辑,请先保存
                T.showShort(getContext(), "有货品正在编辑中,请保存");
            } else {
                showSavedDailog();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    void showUnsavedDailog(String msg) {
        // A single-button dialog whose confirm handler does nothing beyond what DialogUtils itself
        // does.
        DialogUtils.showSingleButtonDialog(ScanningGodownEntryDetailActivity.this,msg, "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
            }
        });
    }

    void showSavedDailog() {
        // Only confirming calls back().
        DialogUtils.showNormalDialog(ScanningGodownEntryDetailActivity.this,"返回将提交当前入库单", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                back();
            }
        });
    }

    void hideSoftInput(EditText etAmount, EditText etRemarks) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each EditText may be attached to a different window token, so the keyboard is hidden for
        // both.
        imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etRemarks.getWindowToken(), 0);
    }
}
