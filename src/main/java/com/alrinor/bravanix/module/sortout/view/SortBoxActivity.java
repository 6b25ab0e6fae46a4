/*
 * Lists the stores and depots to sort for an arrival date and a category, and shows how many there
 * are. initValues asks the presenter for the arrival dates and the category list. The two success
 * callbacks fill the date and category spinners; the date spinner preselects tomorrow's date. Any
 * spinner selection or a change of the checkbox calls toLoadData. toLoadData builds a
 * comma-separated ldtid string, which includes the category "9999" only when the checkbox is on,
 * and requests the shop and depot data. The result fills the RecyclerView and the count text.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.sortout.adapter.SortBoxAdapter;
import com.alrinor.bravanix.module.sortout.adapter.SortOutSearchDateSpinnerAdapter;
import com.alrinor.bravanix.module.sortout.adapter.SortOutSearchSpinnerAdapter;
import com.alrinor.bravanix.module.sortout.bean.SortBoxBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.presenter.SortBoxPresenter;
import com.alrinor.bravanix.utils.bi.TextUtils;
import com.blankj.utilcode.util.ToastUtils;

import common.bean.ErrorMsg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SortBoxActivity extends BaseOAFragmentActivity implements ISortBoxView, AdapterView.OnItemSelectedListener{

    @BindView(R.id.tv_shop_depot_num)
    TextView       tvShopDepotNum;
    @BindView(R.id.rl_shop_depot)
    RecyclerView   rlShopDepot;
    @BindView(R.id.spinner_date)
    AppCompatSpinner spinnerDate;
    @BindView(R.id.spinner_order_type)
    AppCompatSpinner spinnerOrderType;
    @BindView(R.id.check_has_temporarily_no)
    CheckBox checkHasTemporarilyNo;
    private SortBoxAdapter            mSortBoxAdapter;
    private Unbinder                  bind;
    private SortBoxPresenter          mPresenter;
    private String orderStatus;
    private SortOutSearchSpinnerAdapter     mSpinnerAdapter;
    private SortOutSearchDateSpinnerAdapter mDateSpinnerAdapter;
    private List<SortOutLdtNameBean>        ldtNameList;
    @Override
    public void initViews() {
        setContentView(R.layout.sort_box_activity_layout);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initParmers() {
    }

    @Override
    public void initValues() {
        // Forwarded unchanged to the category list request; it may be null if the starter did not
        // put the extra.
        orderStatus = getIntent().getStringExtra("intent_order_status");
        mPresenter = new SortBoxPresenter(this);
        mSortBoxAdapter = new SortBoxAdapter(R.layout.sort_box_item, this);
        rlShopDepot.setLayoutManager(new LinearLayoutManager(this));
        rlShopDepot.setAdapter(mSortBoxAdapter);
        // Both requests run at once; the spinners stay empty until their callbacks arrive, and
        // loading waits on both selections.
        mPresenter.getArriveeddate();
        mPresenter.getLdtNamelist(orderStatus);
        spinnerOrderType.setOnItemSelectedListener(this);
        spinnerDate.setOnItemSelectedListener(this);
        checkHasTemporarilyNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toLoadData();
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetLdtNamelistSuccess(List<SortOutLdtNameBean> ldtNameList) {
        // Category "9999" is dropped from the list because toLoadData adds it only through the
        // checkbox.
        if (ldtNameList == null)
            ldtNameList = new ArrayList<>();

        Iterator<SortOutLdtNameBean> iterator = ldtNameList.iterator();
        while (iterator.hasNext()) {
            SortOutLdtNameBean bean = iterator.next();
            if ("9999".equals(bean.getLdtid())) {
                iterator.remove();
            }
        }

        // The "-1" entry at index 0 stands for every category; getLdtid skips index 0 for that
        // reason.
        appendDefaultSpinner(ldtNameList,"-1","全部类别");
        if(mSpinnerAdapter==null){
            this.mSpinnerAdapter=new SortOutSearchSpinnerAdapter(this,ldtNameList);
        }else {
            mSpinnerAdapter.updateList(ldtNameList);
        }
        spinnerOrderType.setAdapter(mSpinnerAdapter);
        // Kept with the default entry at index 0, which is the layout getLdtid expects.
        this.ldtNameList=ldtNameList;
    }

    private void appendDefaultSpinner(List<SortOutLdtNameBean> list,String ldtId,String ldtName){
        SortOutLdtNameBean searchBean = new SortOutLdtNameBean();
        searchBean.setLdtid(ldtId);
        searchBean.setLdtname(ldtName);
        list.add(0,searchBean);
    }

    @Override
    public void onGetLdtNamelistFail(ErrorMsg msg) {

    }

    @Override
    public void onGetArriveeddateSuccess(List<String> timeList) {
        if (timeList == null)
            timeList = new ArrayList<>();
        if(mDateSpinnerAdapter==null){
            this.mDateSpinnerAdapter=new SortOutSearchDateSpinnerAdapter(this,timeList);
        }else {
            mDateSpinnerAdapter.updateList(timeList);
        }
        spinnerDate.setAdapter(mDateSpinnerAdapter);
        //明天
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,1);
        Date time = calendar.getTime();
        // The pattern must match the server's date strings exactly, for example "2024-05-01"; any
        // other format never matches and falls back to position 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = dateFormat.format(time);
        int selectedPosition=0;
        for (int i = 0; i < timeList.size(); i++) {
            if (timeStr.equals(timeList.get(i))){
                selectedPosition = i ;
            }
        }
        spinnerDate.setSelection(selectedPosition);
    }

    @Override
    public void onGetArriveeddateFail(ErrorMsg msg) {
        ToastUtils.showShort(msg.getMsg());
    }

    @Override
    public void onGetSortBoxShopDepotSuccess(List<SortBoxBean> data) {

        // The count is the total of all nested value lists; two groups with 3 and 2 entries show
        // 5.
        mSortBoxAdapter.setNewData(data);
        int num = 0;
        for (SortBoxBean item : data) {
            num += item.getValue().size();
        }
        tvShopDepotNum.setText(String.format(getString(R.string.number_of_stores_and_warehouses), String.valueOf(num)));
    }

    @Override
    public void onGetSortBoxShopDepotFail(ErrorMsg msg) {
        tvShopDepotNum.setText(String.format(getString(R.string.number_of_stores_and_warehouses), "0"));
        ToastUtils.showShort(msg.getMsg());
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Fires for both spinners; nothing loads until the category spinner has an item, even when
        // a date is chosen first.
        if (spinnerOrderType.getSelectedItem() == null) return;
        toLoadData();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void toLoadData() {
        SortOutLdtNameBean selectedItem = (SortOutLdtNameBean) spinnerOrderType.getSelectedItem();
        String ldtId = null;
        if (selectedItem == null)
            return;
        ldtId = selectedItem.getLdtid();
        // For "-1", all listed ids are sent, as built by getLdtid. For a single category "12" with
        // the checkbox on, the string becomes "12,9999".
        if ("-1".equals(selectedItem.getLdtid())){
            if (ldtNameList != null)
                ldtId = getLdtid(ldtNameList);
        }else {
            ldtId = ldtId + (checkHasTemporarilyNo.isChecked() ?",9999" : "");
        }
        // No request without ids, for example when the list holds only the default entry and the
        // checkbox is off.
        if (TextUtils.isEmpty(ldtId)) return;
        if (spinnerDate.getSelectedItem() != null)
            mPresenter.getSortBoxShopDepot(spinnerDate.getSelectedItem().toString(),ldtId);
    }


    /**
     * Joins the ids after index 0: [-1, 3, 5] gives "3,5,9999" when the checkbox is on and "3,5"
     * when it is off. The trailing comma is removed only in the unchecked branch, and an empty
     * list yields "" or "9999".
     */
    private String getLdtid(List<SortOutLdtNameBean> list){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0)
                continue;
            builder.append(list.get(i).getLdtid());
            builder.append(",");
        }
        if (checkHasTemporarilyNo.isChecked()) {
            builder.append("9999");
        } else if (builder.length() > 1) {
            builder.replace(0,builder.length(),builder.substring(0,builder.length()-1));
        }
        return builder.toString();
    }
}
