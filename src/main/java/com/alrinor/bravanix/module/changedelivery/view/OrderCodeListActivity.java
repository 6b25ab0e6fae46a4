/*
 * Shows a list of delivery-change orders handed over in the intent, lets the user narrow it by
 * keyword or jump to a first letter, and returns the tapped order to the calling screen as an OK
 * result. initParmers reads the intent and sorts the list and its letter index, initViews binds
 * the views, and initValues wires the adapter, search box and index bar. initValues reads the
 * letter list and the bound views, so it depends on the other two having run first. The adapter
 * shows either the full list or the search matches, and the tap handler works out which of the two
 * is on screen.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.app.Activity;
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
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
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
    private Unbinder bind;

    /**
     * Full order list from the intent, sorted in place; null when the extra is absent.
     */
    private List<DeliveryChangeOrder> datas;
    /**
     * Matches of the latest non-empty search, refilled on each search.
     */
    private List<DeliveryChangeOrder> searchList;
    /**
     * Letters for the quick index bar, taken from the sorted list; left null when the list is null
     * or empty.
     */
    private List<String> firstLetterList;

    private PyAdapter adapter;

    /**
     * Caller class from the intent, used as the component of the result intent.
     */
    private Class<?> cls;

    @Override
    public void onClickable(int viewId) {
    }


    @Override
    public void initParmers() {
        searchList = new ArrayList<>();
        Intent intent = getIntent();
        // The extra must hold a Class; any other serializable type makes this cast throw.
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        datas = (List<DeliveryChangeOrder>) intent.getSerializableExtra("intent_ordercode_list");
        initAdapterData();
    }

    /**
     * Runs only for a non-empty list; the beans are passed through PYUtil before sorting, and the
     * letter list is built from the already sorted list.
     */
    private void initAdapterData() {
        if (datas != null && datas.size() > 0) {
            PYUtil.completionPYAndNameFromDeliveryChangeCodeBean(datas);
            // Sorts codes in descending order, ignoring case. Entries with an empty code are
            // placed after all others.
            Collections.sort(datas, new Comparator<DeliveryChangeOrder>() {
                @Override
                public int compare(DeliveryChangeOrder lhs, DeliveryChangeOrder rhs) {
                    if (TextUtil.isEmpty(lhs.getCode())) {
                        return TextUtil.isEmpty(rhs.getCode()) ? 0 : 1;
                    }
                    if (TextUtil.isEmpty(rhs.getCode())) {
                        return -1;
                    }
                    // Operands are swapped to get descending order: for lhs "ab12" and rhs "AB3",
                    // "AB3".compareTo("AB12") is positive because '3' > '1', so "AB3" is listed
                    // first.
                    return rhs.getCode().toUpperCase().compareTo(lhs.getCode().toUpperCase());
                }
            });
            firstLetterList = PYUtil.getFirstLetterList(datas);
            adapter = new PyAdapter(this, datas);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }


    @Override
    public void initValues() {
        // 初始化快速索引条的字母集合
        quickIndexBar.setLetterList(firstLetterList);
        // From here on, searches swap this adapter's data between datas and searchList rather than
        // creating a new adapter.
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        searchLayout.setHint("请输入单号");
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
                // Scans datas from the top and selects the first row whose letter matches, so rows
                // sharing a letter land on the first of them; no match leaves the scroll position
                // unchanged.
                for (int i = 0; i < datas.size(); i++) {
                    PinyinBean bean = datas.get(i);
                    // A row's letter is its Fletter, or the first character of its Galias when
                    // Fletter is empty.
                    String raltiveLetter = TextUtil.isEmpty(bean.getFletter()) ? ("" + bean.getGalias().charAt(0)) : bean.getFletter();
                    if (TextUtils.equals(letter, raltiveLetter)) {
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * An empty key restores the full list at once; otherwise name is matched case-sensitively and
     * Galias case-insensitively, so key "ab" matches Galias "XAB1".
     */
    private void searchByKeyword(final String key) {
        if (TextUtil.isEmpty(key)) {
            showRealView();
            adapter.setData(datas);
            return;
        }
        // Cleared before filtering so matches from an earlier search are not mixed in.
        searchList.clear();
        Observable.from(datas).filter(new Func1<DeliveryChangeOrder, Boolean>() {
            @Override
            public Boolean call(DeliveryChangeOrder movementShopList) {
                return movementShopList.getName().contains(key) || movementShopList.getGalias().toUpperCase().contains(key.toUpperCase());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DeliveryChangeOrder>() {
            @Override
            public void onCompleted() {
                Thread.currentThread().getName();
                // With no matches the empty view is shown and the adapter keeps its previous data.
                if (searchList.size() > 0) {
                    showRealView();
                    adapter.setData(searchList);
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DeliveryChangeOrder movementShopList) {
                searchList.add(movementShopList);
            }
        });
    }

    /**
     * Created while the activity is constructed, so its delayed tasks run on that thread's looper.
     */
    Handler mHandler = new Handler();

    /**
     * Shows the tapped letter as a tip and hides it 1000 ms after the latest call.
     */
    public void showLetter(String str) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(str);
        // 移除之前准备隐藏的任务
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hide can fire after unbind has set tvTip to null.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * The displayed list is told apart by comparing the adapter's count with each list's size;
     * datas is checked first, so if neither size matches, a null order is returned.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = parent.getAdapter().getCount();
        DeliveryChangeOrder movementShopList = null;
        // If a search matches all of datas, the sizes are equal and datas is used; filtering keeps
        // the source order, so the item at the position is the same.
        if (count == datas.size()) {
            movementShopList = datas.get(position);
        } else if (count == searchList.size()) {
            movementShopList = searchList.get(position);
        }
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        // Targets the caller class read from the intent.
        Intent intent = new Intent(this, cls);
        intent.putExtra("intent_select_ordercode", movementShopList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Clears the bound view fields through the ButterKnife unbinder.
     */
    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }
}
