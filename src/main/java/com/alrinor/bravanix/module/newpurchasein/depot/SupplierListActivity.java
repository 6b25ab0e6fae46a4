/*
 * Loads the suppliers for a given store id and lists them alphabetically with a letter index bar
 * and keyword search, then returns the tapped supplier to the calling screen as the result.
 * initParmers reads the intent extras and creates the presenter and the adapter, initViews binds
 * the views, and initValues wires the listeners and starts the request, so it needs both of the
 * other two. The presenter answers through onGetUserLsidSuccess or onGetUserLsidFailed.
 * mSupplierList holds the full sorted list and searchList the latest filter result; the adapter
 * shows one of them at a time.
 */
package com.alrinor.bravanix.module.newpurchasein.depot;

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
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description  新 - 选择供应商
 */
public class SupplierListActivity extends BaseOAActivity implements ISupplierListView,
        AdapterView.OnItemClickListener {

    /**
     * Intent extra key whose value is passed on to the presenter as its bselfpur argument.
     */
    public static final String INTENT_PARAM_KEY_DEPOTINLOADSUPPLIER = "depotInLoadSupplier";

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    private Unbinder bind;

    /**
     * lsid is sent as the sid parameter; cls is the class given by the caller under
     * scm_intent_from and becomes the result intent's target.
     */
    private String lsid;
    private String mDepotInLoadSupplier;
    private Class<?> cls;

    /**
     * The adapter is built over this same list instance, so addAll followed by
     * notifyDataSetChanged is enough to refresh it.
     */
    private List<Supplier> mSupplierList;// 总共的数据
    /**
     * Reused by every search: it is cleared first, then filled by onNext.
     */
    private List<Supplier> searchList;

    private PyAdapter adapter;

    // 创建一个handler，用来处理显示文本
    Handler mHandler = new Handler();

    private SupplierListPresenter presenter;

    @Override
    public void initParmers() {
        mSupplierList = new ArrayList<>();
        searchList = new ArrayList<>();
        presenter = new SupplierListPresenter(this);
        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        lsid = intent.getStringExtra("lsid");
        mDepotInLoadSupplier = intent.getStringExtra(INTENT_PARAM_KEY_DEPOTINLOADSUPPLIER);

        // The adapter starts out showing the full list, which is still empty here.
        adapter = new PyAdapter(this, mSupplierList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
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
            public void onLetterChange(String letterName) {
                showLetter(letterName);
                // 遍历整个集合，查询当前字母开头的数据第一次出现的位置
                for (int i = 0; i < mSupplierList.size(); i++) {
                    // The list is sorted, so the first match is the top of that letter's group and
                    // the loop stops there. For example, with an empty fletter and a galias of
                    // "ZHANG", the item's letter is "Z".
                    Supplier supplier = mSupplierList.get(i);
                    // 条件: 首字母为空时取拼音的第一个字符
                    if (TextUtils.equals(letterName,
                            TextUtil.isEmpty(supplier.getFletter())
                                    ? supplier.getGalias().charAt(0) + ""
                                    : supplier.getFletter())) {
                        // 将列表滑动到当前字母第一次出现的位置
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });
        // 这里直接返回该用户的供应商列表，用户可选
        showLoadingView();
        // The loading view stays up until one of the two view callbacks replaces it.
        presenter.getUserLsid(lsid, mDepotInLoadSupplier);
    }


    /**
     * An empty keyword restores the full list. Otherwise an item matches if its name contains the
     * keyword (case-sensitive) or its galias contains it ignoring case, so "zh" matches a galias
     * of "ZHANG". Filtering runs on the io scheduler, results arrive on the main thread, and
     * onCompleted chooses between the result view and the empty view.
     */
    private void searchByKeyword(final String keyword) {
        if (TextUtil.isEmpty(keyword)) {
            // 如果搜索内容为空，直接显示数据
            showRealView();
            adapter.setData(mSupplierList);
            return;
        }
        // This list may be the one the adapter is currently showing; it is repopulated before
        // setData is called again.
        searchList.clear();

        // 传进一个Observable<Supplier>
        Observable.from(mSupplierList)
                // 如果返回true即为过滤出来，如果返回false即过滤被舍弃了
                .filter(new Func1<Supplier, Boolean>() {
                    @Override
                    public Boolean call(Supplier supplier) {
                        return (supplier.getName().contains(keyword)
                                || supplier.getGalias().toUpperCase().contains(keyword.toUpperCase()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Supplier>() {
                    @Override
                    public void onCompleted() {
                        Thread.currentThread().getName();

                        // 判断搜索出来的集合大小
                        if (searchList.size() > 0) {
                            showRealView();
                            // 显示搜索之后的数据
                            adapter.setData(searchList);
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Supplier supplier) {
                        searchList.add(supplier);
                    }
                });
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetUserLsidSuccess(List<Supplier> supplierList) {
        // A null or empty response goes to the empty view instead of the list.
        if (supplierList != null && supplierList.size() > 0) {
            PYUtil.completionPYAndName(supplierList);

            // Appends to whatever the list already holds before sorting the whole of it.
            mSupplierList.addAll(supplierList);
            // The sorted order is what the letter bar's first-match scroll depends on.
            Collections.sort(mSupplierList);

            // 获取字母表列表数据
            List<String> list = PYUtil.getFirstLetterList(mSupplierList);
            quickIndexBar.setLetterList(list);

            adapter.notifyDataSetChanged();
            showRealView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onGetUserLsidFailed(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
        showFailView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item count shows which list is displayed. With 20 suppliers and 3 search hits, a
        // count of 3 selects from searchList. If every supplier matched, the counts are equal, and
        // because the filter keeps the original order, both lists hold the same items at each
        // position.
        int count = parent.getAdapter().getCount();
        Supplier supplier = null;
        if (count == mSupplierList.size()) {
            supplier = mSupplierList.get(position);
        } else if (count == searchList.size()) {
            supplier = searchList.get(position);
        }

        // 隐藏键盘
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());

        // The selected supplier travels back under the key scm_select_shop, and RESULT_OK is set
        // before finish.
        Intent intent = new Intent(this, cls);
        intent.putExtra("scm_select_shop", supplier);

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * 显示指定字母
     */
    public void showLetter(String text) {
        // 将当前被触摸的字母显示在手机屏幕的中心位置
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(text);

        // 每次重新触摸，都要移除之前延迟要做的事情
        mHandler.removeCallbacksAndMessages(null);
        // 1000毫秒后隐藏
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 隐藏字母
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void releaseOnDestory() {
        // bind stays null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
