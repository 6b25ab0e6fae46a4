/*
 * Shows a list of check-point entries passed in through the launching intent, sorts it by pinyin,
 * offers a letter index bar and a keyword search, and returns the tapped entry to the caller as
 * the activity result. initParmers reads the list and prepares its pinyin, order and index
 * letters. initViews inflates the layout and binds the views. initValues then wires the adapter
 * and listeners, so it needs both earlier steps done first. Searches fill searchList off the main
 * thread, and onItemClick chooses between datas and searchList by the adapter's current size.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.PyAdapter;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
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
 * 类似于搜索界面的布局代码
 * <p>
 * 支持模糊搜索
 */
/**
 *   功能：点检存储带回的数据
 */
public class CheckPointModeListActivity<T extends PinyinBean> extends BaseOAActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * 所有数据
     */
    private List<T> datas;
    /**
     * 搜索后的数据
     */
    private List<T> searchList;
    /**
     * Shared by the search and click code: its data is swapped between datas and searchList, and
     * its item count tells onItemClick which of the two is shown.
     */
    private PyAdapter adapter;
    /**
     * 快捷导航字母
     */
    private List<String> firstLetterList;
    private Unbinder bind;
    /**
     * Class named by the caller through the scm_intent_from extra; it becomes the component of the
     * result intent.
     */
    private Class<?> cls;
    /**
     * Chooses how the incoming list is typed: "2" means TemplateStore entries, and any other
     * value, including a missing extra, means StoreageStore entries.
     */
    private String mode;
    /**
     * Posts the delayed hide of the letter tip; it is created with the activity, so its runnables
     * run on the main thread.
     */
    Handler mHandler = new Handler();

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        searchList = new ArrayList<>();
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        mode = intent.getStringExtra("scm_checkpoint_mode");
        if (mode!=null&&mode.equals("2")) {
                // Both branches read the same extra; only the cast used for pinyin preparation
                // differs.
                datas= (List<T>) intent.getSerializableExtra("scm_checkpoint_modelist");
                initAdapterDataT((List<TemplateStore>) datas);
        }else {
            datas= (List<T>) intent.getSerializableExtra("scm_checkpoint_modelist");
            //给adapter添加数据
            initAdapterDataS((List<StoreageStore>) datas);
        }
    }

    /**
     * 给adapter添加数据
     *
     * @param avatorEntities
     */
    private void initAdapterDataT(List<TemplateStore> avatorEntities) {
        // A null or empty list is left as it is, and firstLetterList then stays unset.
        if (avatorEntities != null && avatorEntities.size() > 0) {
            //拿到拼音的数据
            PYUtil.completionPYAndNameFromTemplateStore(avatorEntities);
            //先排序拼音首字母
            Collections.sort(avatorEntities);
            //得到需要显示的快捷导航字母
            firstLetterList = PYUtil.getFirstLetterList(avatorEntities);
        }
    }
    /**
     * Same steps as initAdapterDataT, applied to StoreageStore entries; the pinyin is filled in
     * before sorting because the entries are sorted by their natural order.
     */
    private void initAdapterDataS(List<StoreageStore> avatorEntities) {
        if (avatorEntities != null && avatorEntities.size() > 0) {
            //拿到拼音的数据
            PYUtil.completionPYAndNameFromStoreageStore(avatorEntities);
            //先排序拼音首字母
            Collections.sort(avatorEntities);
            //得到需要显示的快捷导航字母
            firstLetterList = PYUtil.getFirstLetterList(avatorEntities);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_shoplist);
        //绑定黄油刀
        bind = ButterKnife.bind(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void initValues() {
        //设置快捷导航栏的字母显示
        quickIndexBar.setLetterList(firstLetterList);
        //初始化列表适配器
        adapter = new PyAdapter(this, datas);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(this);

        //设置监听事件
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

        // A tap on the index bar scrolls to the first entry in datas whose first letter matches;
        // because datas is sorted, that entry starts the letter's group.
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //显示当前选中字母
                showLetter(letter);
                // 根据字母大写定位此字母在集合中第一次出现的位置
                for (int i = 0; i < datas.size(); i++) {
                    T appEntity = datas.get(i);
                    // When fletter is empty, the first character of galias stands in, so an entry
                    // with galias "Mop" and no fletter is found under "M".
                    String firstLetter = appEntity.getFletter();
                    // 如果首字母为空,正式赋值为字符
                    firstLetter = TextUtil.isEmpty(firstLetter) ? appEntity.getGalias().charAt(0)+ "" : firstLetter;
                    if (TextUtils.equals(letter, firstLetter)) {
                        // 根据下标跳转到listview指定条目
                        lvData.setSelection(i);
                        // Stopping at the first match lands the list at the top of the group
                        // rather than at its last entry.
                        break;
                    }
                }

            }
        });


    }

    /**
     * 根据关键词搜索列表
     *
     * @param keyword
     */
    private void searchByKeyword(final String keyword) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"searchByKeyword",
                "通过keyword搜索货品","",
                ACLogUtils.getInstants().getRequestParams("keyword",keyword));
        // An empty keyword, which onCancel also sends, restores the full list without filtering.
        if (TextUtil.isEmpty(keyword)) {
            // 从数据源中重新拿数据
            showRealView();

            //把最初的数据给适配器
            adapter.setData(datas);
            return;
        }
        // Cleared before each search because onNext only appends.
        searchList.clear();
        // The filter runs on the io scheduler, while onNext and onCompleted are observed on the
        // main thread, so searchList and the adapter are only changed there.
        Observable.from(datas).filter(
                new Func1<T, Boolean>() {
                    // The name test is case-sensitive but galias is compared upper-cased: keyword
                    // "ab" matches galias "CAB", while the name must contain "ab" exactly.
                    @Override
                    public Boolean call(T appEntity) {
                        // 转成大写
                        boolean contains = appEntity.getName().contains(keyword)
                                || appEntity.getGalias().toUpperCase().
                                contains(keyword.toUpperCase());
                        return contains;
                    }
                }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        String name = Thread.currentThread().getName();

                        // An empty result only shows the empty view and leaves the adapter on its
                        // previous data.
                        if (searchList.size() > 0) {
                            showRealView();

                            // 查询的时候要切换listview数据源,但是比较浪费内存
                            // 但是实用,将搜索的结果传给程序内部的遍历方法
                            adapter.setData(searchList);
                        } else {
                            showEmptyView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(T appEntity) {
                        searchList.add(appEntity);
                    }
                });
        // 在子线程过滤,切换回主线程修改数据和界面

    }



    /**
     * 显示当前字母
     *
     * @param letter
     */
    public void showLetter(String letter) {
        // 显示字母
        tvTip.setVisibility(View.VISIBLE);
        // The pending hide is then removed and posted again, so rapid letter changes keep the tip
        // visible until one second after the last change.
        tvTip.setText(letter);
        // 移除原来的任务
        mHandler.removeCallbacksAndMessages(null);
        // 一秒钟后执行
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets tvTip to null, so a hide that runs after teardown finds null and
                // does nothing.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onItemClick",
                "点击列表条目监听","",
                ACLogUtils.getInstants().getRequestParams("position",position));
        // The shown list is inferred from the count; if every entry matched a search, both lists
        // hold the same entries in the same order, so reading from datas still gives the tapped
        // entry.
        int count = parent.getAdapter().getCount();
        T t = null;
        if (count == datas.size()) {
            t = datas.get(position);
        } else if (count == searchList.size()) {
            t = searchList.get(position);
        }
        // 关闭输入法
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        //返回数据给能够接受的界面
        Intent intent=new Intent(this, cls);
        // The chosen entry goes back under the key that the mode was read from, with RESULT_OK,
        // and then the activity closes.
        intent.putExtra("scm_checkpoint_mode", t);
        setResult(RESULT_OK,intent);
        finish();
    }



    @Override
    public void releaseOnDestory() {
        // Clears the bound views, which the delayed tip runnable checks for null.
        if(bind!=null)
            bind.unbind();
    }

    @Override
    public void onClickable(int viewId) {

    }

}
