/*
 * Shows a supplier picker built from the list in the intent extra "scm_checkpoint_userlist", which
 * initParmers sorts before initViews and initValues attach it to PyAdapter and the QuickIndexBar.
 * Search text narrows the shown rows into searchList, and an empty keyword or cancel brings back
 * the full sorted list. Touching a letter on the index bar shows that letter in tvTip for one
 * second and scrolls to the first supplier whose galias starts with it. Tapping a row returns that
 * supplier as the result extra "scm_checkpoint_user" and closes the screen.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择供应商：列表按拼音排序，可按名称或首字母检索、按字母索引跳转，选中的供应商以
 * "scm_checkpoint_user" 返回给 "scm_intent_from" 指定的页面
 */
public class CheckPointProviderListActivity extends BaseOAActivity implements AdapterView.OnItemClickListener {

    private SCMSearchLayout searchLayout;
    private ListView lvData;
    private QuickIndexBar quickIndexBar;
    private TextView tvTip;

    private PyAdapter adapter;
    private List<SupplierBean> datas;
    /**
     * Reused for every search and cleared first, so the adapter may be showing this same list
     * object while it is refilled.
     */
    private List<SupplierBean> searchList = new ArrayList<>();
    private Class<?> cls;
    /**
     * Shared by showLetter and releaseOnDestory; it only ever carries the runnable that hides
     * tvTip.
     */
    private Handler mHandler = new Handler();

    @Override
    @SuppressWarnings("unchecked")
    public void initParmers() {
        Intent intent = getIntent();
        // May be null when the caller sends no "scm_intent_from"; onItemClick then falls back to
        // CreateWithinShopRefundActivity.
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        datas = (List<SupplierBean>) intent.getSerializableExtra("scm_checkpoint_userlist");
        // A missing list becomes an empty one, so the sort, the index letters and the adapter
        // never see null.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        PYUtil.completionPYAndNameFromSupplierBean(datas);
        // Collections.sort needs SupplierBean to be Comparable; the letter jump in initValues
        // scans this order, so it lands on the first match in sorted order.
        Collections.sort(datas);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        searchLayout = (SCMSearchLayout) findViewById(R.id.layout_search);
        lvData = (ListView) findViewById(R.id.lv_data);
        quickIndexBar = (QuickIndexBar) findViewById(R.id.quickIndexBar);
        tvTip = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    public void initValues() {
        // Letters come from datas after initParmers has sorted it, so this method must run after
        // initParmers.
        quickIndexBar.setLetterList(PYUtil.getFirstLetterList(datas));
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void onCancel() {
                // Cancel is handled as an empty search, which restores the full list.
                searchByKeyword("");
            }
        });
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Scans the full sorted list from the top and stops at the first hit, e.g. letter
                // "B" stops at the first galias "bj…" because its first character is upper-cased
                // to "B".
                for (int i = 0; i < datas.size(); i++) {
                    String galias = datas.get(i).getGalias();
                    // Empty galias values are skipped, so substring(0, 1) never throws on an empty
                    // string.
                    if (!TextUtil.isEmpty(galias) && TextUtils.equals(letter, galias.substring(0, 1).toUpperCase())) {
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    private void searchByKeyword(String keyword) {
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(datas);
            return;
        }
        searchList.clear();
        for (SupplierBean bean : datas) {
            // Null name or galias become "", so contains never throws on a supplier with missing
            // fields.
            String name = bean.getName() == null ? "" : bean.getName();
            String galias = bean.getGalias() == null ? "" : bean.getGalias();
            // Name matching is case-sensitive while galias matching ignores case: keyword "bj"
            // matches galias "BJSC" but not a name containing only "BJ".
            if (name.contains(keyword) || galias.toUpperCase().contains(keyword.toUpperCase())) {
                searchList.add(bean);
            }
        }
        // When nothing matches, only the empty view is shown and the adapter keeps its previous
        // rows.
        if (searchList.size() > 0) {
            showRealView();
            adapter.setData(searchList);
        } else {
            showEmptyView();
        }
    }

    private void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        // Dropping the pending hide restarts the 1000 ms timer, so quick letter changes keep the
        // tip visible until one second after the last one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the adapter's current list, so a tap on filtered results returns the filtered
        // supplier, not datas.get(position).
        SupplierBean bean = (SupplierBean) adapter.getItem(position);
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // The intent's target class only labels the result sent back through setResult; no
        // activity is started from here.
        Intent intent = new Intent(this, cls == null ? CreateWithinShopRefundActivity.class : cls);
        intent.putExtra("scm_checkpoint_user", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
        // Removes a pending hide runnable so it cannot touch tvTip after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
