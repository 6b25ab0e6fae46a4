/*
 * Shows refund order codes handed in through the Intent, lets the user filter them by keyword or
 * jump to a first letter, and returns the tapped order to the caller as the activity result.
 * initParmers reads and sorts the list and builds the letter index. initViews binds the views, and
 * initValues wires the adapter, search box and letter bar, so it needs both of the others to have
 * run first. The full list and the current search hits live in two separate fields, and a tap
 * works out which of them is on screen from the adapter's count.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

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
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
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

public class OrderCodeListActivity extends BaseOAActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Full order list from the Intent, sorted in place by code in descending order; null when the
     * caller passed none.
     */
    private List<RefundOrderBean> datas;
    /**
     * Buffer for search hits, reused across searches; it is cleared before each search and then
     * filled on the main thread in the same order as datas.
     */
    private List<RefundOrderBean> searchList;

    /**
     * Letters for the quick index bar; stays null when datas is null or empty, because
     * initAdapterData returns before building it.
     */
    private List<String> firstLetterList;
    private PyAdapter adapter;
    private Unbinder bind;
    /**
     * Class passed by the caller under scm_intent_from, used as the component of the result
     * Intent.
     */
    private Class<?> cls;

    @Override
    public void initParmers() {
        searchList = new ArrayList<>();
        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        // The extra is cast without a check, so an element of the wrong type only fails when it is
        // read as a RefundOrderBean.
        datas = (List<RefundOrderBean>) intent.getSerializableExtra("intent_ordercode_list");
        initAdapterData();
    }

    @OperationInterceptTrace
    private void initAdapterData() {
        // With no data, the sort and the letter index are skipped, so firstLetterList and this
        // adapter stay unset.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        PYUtil.completionPYAndNameFromRefundOrderCodeBean(datas);
        //对数据进行排序
        Collections.sort(datas, new Comparator<RefundOrderBean>() {
            @Override
            public int compare(RefundOrderBean o1, RefundOrderBean o2) {
                // Upper-casing makes the comparison ignore case, and putting o2 first makes the
                // order descending. For codes ab1 and AC2 the call gives "AC2".compareTo("AB1") >
                // 0, so AC2 sorts before ab1. If either code is empty the pair counts as equal,
                // and the stable sort keeps them in their incoming order.
                if (!TextUtil.isEmpty(o1.getCode()) && !TextUtil.isEmpty(o2.getCode())) {
                    return o2.getCode().toUpperCase().compareTo(o1.getCode().toUpperCase());//英文字母顺序降序排序
                }
                return 0;
            }
        });
        //提取首字母集合;
        firstLetterList = PYUtil.getFirstLetterList(datas);
        // initValues replaces this adapter with a new one over the same list.
        adapter = new PyAdapter(this, datas);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // Needs quickIndexBar already bound by initViews and firstLetterList already built in
        // initParmers.
        quickIndexBar.setLetterList(firstLetterList);
        // Built over datas, which can be null when the Intent carried no list.
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        // A submitted search filters the list, and cancel counts as an empty keyword, which
        // restores the full list.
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
                // Scans the full list for the first bean whose stored first letter equals the
                // tapped one, compared case-sensitively. When a bean has no stored letter, the
                // first character of galias stands in, so galias Xyz with no letter matches X. The
                // loop stops at the first hit, so the list jumps to the earliest such entry in the
                // code-descending order.
                for (int i = 0; i < datas.size(); i++) {
                    // RefundOrderBean is read here through its PinyinBean type to reach the letter
                    // fields.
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
        // An empty keyword shows the full list again instead of filtering it.
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(datas);
            return;
        }
        // Cleared before the new stream starts, so onNext appends only this search's hits.
        searchList.clear();
        // The filter runs on an io thread, while onNext and onCompleted are delivered on the main
        // thread. After the clear, searchList and the adapter are therefore touched only there.
        Observable.from(datas).filter(new Func1<RefundOrderBean, Boolean>() {
            @Override
            public Boolean call(RefundOrderBean s) {
                // A bean matches when its name contains the keyword exactly as typed, or its
                // galias contains the keyword ignoring case. So keyword ab matches galias XABY,
                // but a name match needs the same case.
                return s.getName().contains(keyword) || s.getGalias().toUpperCase().contains(keyword.toUpperCase());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RefundOrderBean>() {
            @Override
            public void onCompleted() {
                Thread.currentThread().getName();
                // Results appear only once the stream completes, and zero hits switch to the empty
                // view instead of an empty list.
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
            public void onNext(RefundOrderBean pbean) {
                searchList.add(pbean);
            }
        });
    }

    /**
     * Handler that hides the letter tip; showLetter clears its queue before posting, so at most
     * one hide is pending.
     */
    Handler mHandler = new Handler();

    @OperationInterceptTrace
    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);

        // Dropping the earlier pending hide restarts the timer, so the tip disappears 1000 ms
        // after the last letter change, not the first.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time the delayed hide runs, the screen may have closed and unbinding may
                // have set tvTip to null.
                if (tvTip != null)
                    tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's count shows which list is on screen: it is checked against datas first,
        // then against searchList. When a search matched every item the two counts are equal, and
        // because filtering keeps the order of datas, both lists hold the same bean at each
        // position.
        int count = parent.getAdapter().getCount();
        // Stays null when the count matches neither list, and the result then carries a null
        // order.
        RefundOrderBean bean = null;
        if (count == datas.size()) {
            bean = datas.get(position);
        } else if (count == searchList.size()) {
            bean = searchList.get(position);
        }

        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // The chosen order goes back under intent_select_ordercode with RESULT_OK, addressed to
        // the class the caller passed in.
        Intent intent = new Intent(OrderCodeListActivity.this, cls);
        intent.putExtra("intent_select_ordercode", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran; unbinding clears the bound view fields.
        if (bind != null)
            bind.unbind();
    }

    @Override
    public void onClickable(int viewId) {
    }
}
