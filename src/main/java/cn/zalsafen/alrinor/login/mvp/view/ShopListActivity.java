/*
 * Lists shops and returns the tapped one to the caller. initData creates an empty list, hands it
 * to PyAdapter and the ListView, then asks the presenter for shops; the presenter's result arrives
 * in onGetShopListSuccess. A tap puts the chosen Shop in the result under SCM_SELECT_SHOP with
 * RESULT_OK and finishes, so a caller receives it only if it started this activity for a result.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.contract.ShopListContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.presenter.ShopListPresenter;
import cn.zalsafen.alrinor.login.mvp.view.adapter.PyAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends DaggerBaseActivity<ShopListPresenter> implements ShopListContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private PyAdapter adapter;

    /**
     * This is the same list object given to PyAdapter; it is filled in place and never replaced.
     */
    private List<Shop> shopList;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shoplist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopList = new ArrayList<>();

        adapter = new PyAdapter(ShopListActivity.this,shopList);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(ShopListActivity.this);
        // The request is made only after the adapter and click listener are in place.
        presenter.getShopList();
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void onGetShopListSuccess(List<Shop> shopList) {
        // Each success appends, so two successful calls would list the shops twice;
        // notifyDataSetChanged then redraws the rows.
        this.shopList.addAll(shopList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShopListFail(Error error) {
    }

    @Override
    public void statusBarColor(int statusBeiJing, int statusText, float v) {
        super.statusBarColor(statusBeiJing,statusText,v);
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position indexes shopList directly, so the adapter's rows have to follow shopList's
        // order.
        Shop shop = shopList.get(position);
        Intent intent = new Intent();
        intent.putExtra("SCM_SELECT_SHOP",shop);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
