/*
 * Group picker: shows groups in a list with a letter bar and a search box, and returns the tapped
 * group to its caller with scm_select_type 1. Groups come from the scm_cs_grouplist extra when it
 * is non-empty, otherwise from ProcessGroupPresenter. Either way PYUtil completes each group, the
 * list is sorted and the bar gets its letters. groupList backs the adapter, searchList holds
 * search results, and onItemClick picks between them by the adapter's count.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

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
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.ProcessGroupPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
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
 * Description: 领料组 列表
 */
public class ProcessGroupActivity extends BaseOAActivity implements IProcessGroupView, AdapterView.OnItemClickListener{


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
     * Caller class from scm_intent_from; the result intent is built for it.
     */
    private Class<?> cls;
    private List<Group> groupList;
    private List<Group> searchList;
    private PyAdapter adapter;
    private ProcessGroupPresenter presenter;

    /**
     * True when the intent carried a non-empty list, which then replaces groupList and is shown
     * without a presenter call.
     */
    private boolean existFlag = false;

    @Override
    public void initParmers() {
        groupList = new ArrayList<>();
        searchList = new ArrayList<>();
        presenter =  new ProcessGroupPresenter(this);

        Intent intent = getIntent();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        List<Group> groupTemp = (List<Group>) intent.getSerializableExtra("scm_cs_grouplist");
        if (groupTemp != null && groupTemp.size() > 0) {
            existFlag = true;
            groupList = groupTemp;
        } else {
            existFlag = false;
        }

        // Built after groupList is settled, so the adapter shares the intent's list in that case;
        // later loads add into this same list rather than replacing it.
        adapter = new PyAdapter(this, groupList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_processgroup);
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
                // Cancel takes the empty-keyword path, which restores the full list.
                searchByKeyword("");
            }
        });
        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                showLetter(letter);
                // Scans groupList and scrolls to the first group whose letter matches; a group's
                // letter is getFletter(), or the first char of getGalias() when that is empty.
                // Example: if index 4 is the first group with letter "C", picking C calls
                // setSelection(4).
                for (int i = 0; i < groupList.size(); i++) {
                    Group group = groupList.get(i);
                    String letterTemp = TextUtil.isEmpty(group.getFletter()) ? group.getGalias().charAt(0)+"":group.getFletter();
                    if (TextUtils.equals(letter, letterTemp)) {
                        lvData.setSelection(i);//将第一位显示出来
                        break;
                    }
                }
            }
        });



        // Both paths end in a success callback that replaces the loading view; the presenter path
        // can also end in onGetProcessGroupFailed.
        showLoadingView();
        if (existFlag) {
            onGetProcessGroupSuccess();
        } else {
            presenter.getProcessGroupStore();
        }
    }






    private void searchByKeyword(String keyword) {
        // An empty keyword shows groupList again without running the filter.
        if (TextUtil.isEmpty(keyword)) {
            showRealView();
            adapter.setData(groupList);
            return;
        }
        // Cleared first so results of an earlier search do not pile up.
        searchList.clear();
        Observable.from(groupList)
                .filter(new Func1<Group, Boolean>() {
                    @Override
                    public Boolean call(Group bean) {
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Group>() {
                    // Because of observeOn, onNext and onCompleted run on the main thread, so
                    // searchList and the adapter are touched only there.
                    @Override
                    public void onCompleted() {
                        Thread.currentThread().getName();
                        // A non-empty result replaces the adapter's data; no result shows the
                        // empty view and leaves the adapter's previous data in place.
                        if (searchList.size() > 0 ) {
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
                    public void onNext(Group bean) {
                        searchList.add(bean);
                    }
                });
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetProcessGroupFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
        showFailView();
    }

    @Override
    public void onGetProcessGroupSuccess(List<Group> groups) {
        // Adds the fetched groups into groupList, the adapter's own list, so notifyDataSetChanged
        // shows them; a null or empty result shows the empty view instead.
        if (groups != null && groups.size() > 0) {
            //补进拼音和首字母
            PYUtil.completionPY(groups);
            //添加到集合中
            groupList.addAll(groups);
            //拿到分好的数据
            Collections.sort(groupList);
            //提取首字母
            List<String> letters = PYUtil.getFirstLetterList(groupList);
            //设置字母表的数据
            quickIndexBar.setLetterList(letters);


            adapter.notifyDataSetChanged();
            showRealView();
        }else {
            showEmptyView();
        }
    }

    /**
     * Same preparation for a list supplied by the intent, which is already in groupList and is not
     * added again.
     */
    public void onGetProcessGroupSuccess() {
            //补进拼音和首字母
            PYUtil.completionPY(groupList);
            //拿到分好的数据
            Collections.sort(groupList);
            //提取首字母
            List<String> letters = PYUtil.getFirstLetterList(groupList);
            //设置字母表的数据
            quickIndexBar.setLetterList(letters);


            adapter.notifyDataSetChanged();
            showRealView();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Chooses the list by matching the adapter's count, checking groupList first. Example:
        // with 12 groups and 3 search results, a count of 3 reads searchList.get(position); equal
        // sizes use groupList, and if neither matches, null is sent.
        int count = adapterView.getAdapter().getCount();
        Group selectGroup = null;
        if (count == groupList.size()) {
            selectGroup = groupList.get(position);
        } else if (count == searchList.size()) {
            selectGroup = searchList.get(position);
        }
        Intent intent = new Intent(this, cls);
        intent.putExtra("scm_select_group", selectGroup);
        // Type 1 is the value FilterCSActivity reads as a group selection.
        intent.putExtra("scm_select_type", 1);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Created with the activity on the main thread, so its delayed hides run there.
     */
    Handler mHandler = new Handler();

    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);

        //先移除之前所有的消息
        mHandler.removeCallbacksAndMessages(null);

        // Earlier pending hides were removed just above, so only the latest letter's 1000 ms
        // countdown can hide the tip.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // tvTip can be cleared by unbinding before the delay ends.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }


    @Override
    public void releaseOnDestory() {
        // Skips unbinding when binding never happened.
        if (bind != null) {
            bind.unbind();
        }
    }

}
