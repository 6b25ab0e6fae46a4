/*
 * Lets the user pick one order code from a list passed in by the caller and return it as the
 * activity result. initParmers reads the caller class and the OrderCodeBean list from the intent,
 * sorts the list by code and derives the index letters. initValues then wires up the list, the
 * letter index bar and keyword search. Search filters the full list into searchList, and a tap
 * takes its bean from whichever list matches the adapter's row count.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 调拨单号选择：按单号降序列出可按批次调拨的单号，支持首字母索引与关键字搜索，选中的单号回传给调用页面。
 */
public class OrderCodeListActivity extends BaseOAActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private List<OrderCodeBean> datas;
    private List<OrderCodeBean> searchList;

    private List<String> firstLetterList;
    private PyAdapter adapter;
    private Unbinder bind;
    private Class<?> cls;

    @Override
    public void initParmers() {
        searchList = new ArrayList<>();
        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        // The cast is unchecked, so a list of another element type fails only when an item is
        // read; a missing extra leaves datas null.
        datas = (List<OrderCodeBean>) intent.getSerializableExtra("intent_ordercode_list");
        initAdapterData();
    }

    @OperationInterceptTrace
    private void initAdapterData() {
        // Null or empty input returns early, leaving firstLetterList unset.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        // This runs before the letter list is extracted from the same beans.
        PYUtil.completionPYAndNameFromOrderCodeBean(datas);
        //对数据进行排序
        Collections.sort(datas, new Comparator<OrderCodeBean>() {
            @Override
            public int compare(OrderCodeBean o1, OrderCodeBean o2) {
                // The comparison is case-insensitive and reversed (o2 against o1), so codes sort Z
                // to A. For example, "b12", "A3", "B07" become "b12", "B07", "A3". A bean with an
                // empty code compares equal to everything.
                if (!TextUtil.isEmpty(o1.getCode()) && !TextUtil.isEmpty(o2.getCode())) {
                    return o2.getCode().toUpperCase().compareTo(o1.getCode().toUpperCase());//英文字母顺序降序排序
                }
                return 0;
            }
        });
        //提取首字母集合;
        firstLetterList = PYUtil.getFirstLetterList(datas);
        adapter = new PyAdapter(this, datas);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        quickIndexBar.setLetterList(firstLetterList);
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        // Cancel is treated as an empty search, which restores the full list.
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void onCancel() {
                searchByKeyword("");
            }
        });

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Jumps to the first row whose letter matches. A bean without a stored first
                // letter falls back to the first character of getGalias, which must then be
                // non-empty.
                for (int i = 0; i < datas.size(); i++) {
                    PinyinBean bean = datas.get(i);
                    String flatter = bean.getFletter();
                    if (TextUtil.isEmpty(flatter)) {
                        flatter = bean.getGalias().charAt(0) + "";
                    }
                    if (TextUtils.equals(letter, flatter)) {
                        lvData.setSelection(i);// 跳转到指定数据的所在位置
                        break;
                    }
                }
            }
        });
    }

    @OperationInterceptTrace
    private void searchByKeyword(final String keyword) {
        // An empty keyword skips filtering and shows the whole sorted list again.
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(datas);
            return;
        }
        // The list is cleared before each new query because onNext only appends.
        searchList.clear();
        Observable.from(datas).filter(new Func1<OrderCodeBean, Boolean>() {
            @Override
            public Boolean call(OrderCodeBean s) {
                // The name match is case-sensitive; the alias match uppercases both sides, so
                // keyword "ab" matches alias "xAby".
                return s.getName().contains(keyword) || s.getGalias().toUpperCase().contains(keyword.toUpperCase());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderCodeBean>() {
            @Override
            public void onCompleted() {
                Thread.currentThread().getName();
                if (searchList.size() > 0) {
                    showRealView();
                    adapter.setData(searchList);
                } else
                    showEmptyView();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OrderCodeBean pbean) {
                searchList.add(pbean);
            }
        });
    }

    Handler mHandler = new Handler();

    @OperationInterceptTrace
    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        // Removing pending callbacks restarts the timer on every letter change, so the tip hides
        // 1000 ms after the last change rather than the first. The null check covers tvTip being
        // cleared by unbind before the timer fires.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null)
                    tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The source list is chosen by comparing the adapter's row count with each list's size. If
        // neither matches, bean stays null and null is sent back.
        int count = parent.getAdapter().getCount();
        OrderCodeBean bean = null;
        if (count == datas.size()) {
            bean = datas.get(position);
        } else if (count == searchList.size()) {
            bean = searchList.get(position);
        }

        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        Intent intent = new Intent(OrderCodeListActivity.this, cls);
        intent.putExtra("intent_select_ordercode", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null)
            bind.unbind();
    }

    @Override
    public void onClickable(int viewId) {
    }
}
