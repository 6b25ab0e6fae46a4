/*
 * Lets the user pick one entry from a list handed over in the launching Intent, then returns that
 * entry as the activity result. initParmers reads the list and the return class, passes the
 * entries through PYUtil, sorts them and collects their first letters. initValues hooks the list
 * view, search box and letter index bar to that data, so it relies on initParmers and initViews
 * having run first. A search filters datas into searchList and swaps the adapter's data. A tap
 * takes the item from whichever list is on screen, sets it as a RESULT_OK extra and finishes.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * T is the type of the entries passed in; it must be a PinyinBean because the letter jump and the
 * search call getFletter, getGalias and getName on each entry.
 */
public class CheckPointUserListActivity<T extends PinyinBean> extends BaseOAActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;

    private Unbinder bind;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private PyAdapter adapter;
    /**
     * Letters handed to quickIndexBar; stays null when the passed list is missing or empty.
     */
    private List<String> firstLetterList;
    private List<T> datas;
    /**
     * Hits of the current search; cleared at the start of each non-empty search and filled one
     * item at a time in onNext.
     */
    private List<T> searchList;

    /**
     * Activity class that the result Intent is addressed to, taken from the "scm_intent_from"
     * extra.
     */
    private Class<?> cls;


    @Override
    public void initParmers() {
        searchList = new ArrayList<>();
        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        String title = intent.getStringExtra("scm_checkpoint_select");
        // Only the value "inStores" selects SelectBean handling; any other value, or no value at
        // all, treats the entries as User. Both branches read the same list extra.
        if (title != null && "inStores".equals(title)){
            datas = (List<T>) intent.getSerializableExtra("scm_checkpoint_userlist");
            initAdapterDataS((List<SelectBean>) datas);
        }else {
            datas = (List<T>) intent.getSerializableExtra("scm_checkpoint_userlist");
            initAdapterDataU((List<User>) datas);
        }
    }

    private void initAdapterDataS(List<SelectBean> list) {
        // A missing or empty list returns early, leaving adapter and firstLetterList unset.
        if (datas == null || datas.size() <= 0) return;
        PYUtil.completionPYAndNameFromSelect(list);
        // list is the same object as datas, so this sort also reorders datas, which the letter
        // jump and item taps index into.
        Collections.sort(list);
        firstLetterList = PYUtil.getFirstLetterList(list);
        adapter = new PyAdapter(this, list);
    }

    private void initAdapterDataU(List<User> list) {
        if (datas == null || datas.size() <= 0) return;
        PYUtil.completionPYAndNameFromUser(list);
        Collections.sort(list);
        firstLetterList = PYUtil.getFirstLetterList(list);
        adapter = new PyAdapter(this, list);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // Uses the letters gathered in initParmers.
        quickIndexBar.setLetterList(firstLetterList);

        // Rebuilds the adapter over datas, replacing any adapter made in initParmers.
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String key) {
                searchByKeyword(key);
            }

            @Override
            public void onCancel() {

                // Cancel runs as an empty search, which restores the full list.
                searchByKeyword("");
            }
        });

        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Scans datas in sorted order and scrolls to the first entry whose letter matches.
                // For example, if entries 0 to 2 start with A and entry 3 starts with B, picking B
                // selects position 3. When getFletter is empty, the first character of getGalias
                // is used instead.
                for (int i = 0; i < datas.size(); i++) {
                    PinyinBean pinyinBean = datas.get(i);
                    String fletter = TextUtil.isEmpty(pinyinBean.getFletter()) ? pinyinBean.getGalias().charAt(0) + "" : pinyinBean.getFletter();
                    if (TextUtils.equals(letter, fletter)) {
                        lvData.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    private void searchByKeyword(final String keyword) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "searchByKeyword", "", "",
                ACLogUtils.getInstants().getRequestParams("keyword", keyword));
        // An empty keyword skips filtering and shows all of datas again.
        if (TextUtil.isEmpty(keyword)){
            showRealView();
            adapter.setData(datas);
            return;
        }
        searchList.clear();

        // The filter runs on an io thread and results are delivered on the main thread, so
        // searchList and the adapter are only changed there.
        Observable.from(datas).filter(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T bean) {
                String name = bean.getName();
                String galias = bean.getGalias();
                // The name match is case-sensitive, while galias is compared in upper case on both
                // sides; for example, keyword "zh" matches galias "Zhang" because "ZHANG" contains
                // "ZH".
                boolean isContain = name.contains(keyword) || galias.toUpperCase().contains(keyword.toUpperCase());
                return isContain;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {

                    @Override
                    public void onCompleted() {
                        // 3.回到主线程
                        String name = Thread.currentThread().getName();
                        // With no hits, the empty view is shown and the adapter keeps its previous
                        // data.
                        if (searchList.size() > 0){
                            showRealView();
                            adapter.setData(searchList);
                        }else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(T bean) {
                        searchList.add(bean);
                    }
                });
    }

    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);

        // Clearing pending callbacks restarts the timer on every letter change, so the tip hides
        // 1000 ms after the last change.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed hide can run after unbind has nulled tvTip.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Which list backs the adapter is worked out from its item count, compared with datas
        // first and then with searchList.
        int count = adapterView.getAdapter().getCount();
        T clickBean = null;
        if (count == datas.size()) {
            clickBean = datas.get(i);
        } else if (count == searchList.size()) {
            clickBean = searchList.get(i);
        }
        // Closes the soft keyboard before finishing, since the search box may have opened it.
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());

        Intent intent = new Intent(this, cls);

        intent.putExtra("scm_checkpoint_user", clickBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Unbinds only if initViews got as far as binding.
     */
    @Override
    public void releaseOnDestory() {
        if (bind != null) bind.unbind();
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * activity; it is used only to hide the letter tip.
     */
    Handler mHandler = new Handler();
}
