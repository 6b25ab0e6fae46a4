/*
 * Gathers the header of a godown entry bill before scanning starts. On start it sends four
 * presenter requests with the account's lsid, and each success callback either fills a selector or
 * stores data in a field; the callbacks may arrive in any order. When the scan button is pressed
 * and all three selectors have values, the selections and remarks are copied into
 * godownBaseInfoBean. That bean is passed to SCMCaptureActivity together with the goods list and
 * the process-group map.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownBaseInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.MySelectBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessGroupBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.ScanningGodownBillPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;

import common.bean.ErrorMsg;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScanningGodownEntryBillActivity extends BaseOAActivity implements IGodownView, IScanningGodownBill{

    @BindView(R.id.view_out_godown)
    SingleSelectView viewOutGodown;
    @BindView(R.id.view_entry_godown)
    SingleSelectView viewEntryGodown;
    @BindView(R.id.view_godown_manager)
    SingleSelectView viewGodownManager;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.btn_scanning)
    Button btnScanning;
    private GodownPresenter godownPresenter;
    private ScanningGodownBillPresenter scanningGodownBillPresenter;
    private String lsid;
    private List<ProcessGroupBean> processGroupBeanList;  //商品单位组
    /**
     * Starts as an empty list in initParmers and is replaced only by a non-empty goods result, so
     * the scan intent never carries a null list here.
     */
    private List<GodownGoodsBean> godownGoodsBeanList;    //商品信息
    private GodownBaseInfoBean godownBaseInfoBean;
    /**
     * Unset until a non-empty process-group map arrives; it stays null if that request fails or
     * returns nothing.
     */
    private Map<String,String> groupMap;
    /**
     * Read in onGetGodownManagerSuccess to preselect the signed-in user, so it must be set before
     * the manager request returns.
     */
    private  String currentUserid ;   //当前加载页面时用户id
    @Override
    public void initParmers() {
        currentUserid = SCMUserManager.getInstance().getAccount().getSuid();
        godownGoodsBeanList = new ArrayList<>();
        godownBaseInfoBean = new GodownBaseInfoBean();
        // Both presenters get this activity as their view, so their results come back through the
        // callbacks below.
        scanningGodownBillPresenter = new ScanningGodownBillPresenter(this);
        godownPresenter = new GodownPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_scanning_godown_entry_bill);
        ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        getData();

    }


    /**
     * Needs the presenters and lsid from initParmers; the four requests are independent, and none
     * waits for another to finish.
     */
    private void getData() {
        godownPresenter.getDepot(lsid);
        godownPresenter.getGodownManager(lsid);
        scanningGodownBillPresenter.getGoods(lsid);
        scanningGodownBillPresenter.getProcessGroup(lsid);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetDepotSuccess(List<ProcessDepotBean> depotBeanList) {
        List<SelectBean> selectBeanList = new ArrayList<>();
        MySelectBean selectBean = null;
        for (ProcessDepotBean depotBean:depotBeanList){
            selectBean = new MySelectBean();
            selectBean.setName(depotBean.getLdname());
            selectBean.setValue(depotBean.getLdid());
            selectBeanList.add(selectBean);
        }
        // Both selectors get the same list, so outbound and inbound offer identical choices; for
        // depots [A, B] both default to A.
        viewEntryGodown.setDatas(selectBeanList);
        viewOutGodown.setDatas(selectBeanList);
        if (selectBeanList.size()>0){
            viewEntryGodown.setDefaultItem(selectBeanList.get(0));
            viewOutGodown.setDefaultItem(selectBeanList.get(0));
        }
    }

    @Override
    public void onGetDepotFailed(ErrorMsg errorMsg) {
        T.showShort(this,errorMsg.getMsg());
    }

    @Override
    public void onGetGodownManagerSuccess(List<GodownManager> godownManagerList) {
        List<SelectBean> selectBeanList = new ArrayList<>();
        MySelectBean selectBean = null;
        SelectBean currentUserSelectBean = null;
        // Builds the manager choices and remembers the entry whose uid equals currentUserid; if
        // several match, the last one wins.
        for (GodownManager godownManager:godownManagerList){
            selectBean = new MySelectBean();
            selectBean.setName(godownManager.getName());
            String suid = godownManager.getUid();
            selectBean.setValue(suid);

            selectBeanList.add(selectBean);
            if(currentUserid.equals(suid)){
                currentUserSelectBean = selectBean;
            }

        }
        viewGodownManager.setDatas(selectBeanList);
        if (selectBeanList.size()>0){
            // Prefers the signed-in user, else the first manager: for managers [u1, u2, u3],
            // current user u2 gives u2 and current user u9 gives u1.
            viewGodownManager.setDefaultItem(currentUserSelectBean==null?selectBeanList.get(0):currentUserSelectBean);
        }
    }

    @Override
    public void onGetGodownManagerFailed(ErrorMsg errorMsg) {
        T.showShort(this,errorMsg.getMsg());
    }

    /**
     * Bound to the scan button through the view binding, which debounces clicks.
     */
    @OnClick(R.id.btn_scanning)
    public void onViewClicked() {
        if(checkValue()){
            // The same godownBaseInfoBean instance is overwritten on every valid click rather than
            // rebuilt.
            godownBaseInfoBean.setOutdepot(viewOutGodown.getValue());
            godownBaseInfoBean.setIndepot(viewEntryGodown.getValue());
            godownBaseInfoBean.setOuid(viewGodownManager.getValue());
            godownBaseInfoBean.setComment(etRemarks.getText().toString());
            Intent intent = new Intent(this,SCMCaptureActivity.class);  //扫描界面
            intent.putExtra("scm_godown_base_info",godownBaseInfoBean);
            // Intent extras are read back by key, so these three names must match the ones the
            // receiving screen uses.
            intent.putExtra("scm_godown_goods_list", (Serializable) godownGoodsBeanList);
            intent.putExtra("scm_godown_process_group", (Serializable) groupMap);
            startActivity(intent);
        }

    }

    /**
     * Checks outbound depot, then inbound depot, then manager, and stops at the first empty one
     * with a short toast for that field, so each click shows at most one message.
     */
    private boolean checkValue() {
            if(TextUtil.isEmpty(viewOutGodown.getValue())){
                T.showShort(this,"出库仓库不能为空");
                return false;
            }
            if(TextUtil.isEmpty(viewEntryGodown.getValue())){
                T.showShort(this,"入库仓库不能为空");
                return false;
            }
            if(TextUtil.isEmpty(viewGodownManager.getValue())){
                T.showShort(this,"库管员不能为空");
                return false;
            }
        return true;
    }

    @Override
    public void onGetGoodsSuccess(List<GodownGoodsBean> goodsBeanList) {
        // A null or empty result keeps the previous list; otherwise the list reference is stored
        // as is, without copying.
        if(goodsBeanList!=null&&!goodsBeanList.isEmpty()){
            godownGoodsBeanList = goodsBeanList;
        }
    }

    @Override
    public void onGetGoodsFail(ErrorMsg errorMsg) {
        T.showShort(this,errorMsg.getMsg());
    }

    @Override
    public void onGetProcessGroupSuccess(Map<String,String> map) {
        // Same rule as for goods: a null or empty map keeps the current one, which is still null
        // if no earlier result arrived.
        if (map!=null&&map.size()>0){
            groupMap = map;
        }
    }

    @Override
    public void OnGetProcessGroupFail(ErrorMsg errorMsg) {
    }

    @Override
    public void releaseOnDestory() {

    }
}
