/*
 * Shows the goods of a source document as a letter-indexed list so the user can set move amounts,
 * then returns them to the calling screen for a transfer or requisition order. Goods come either
 * from lists the caller put in the intent or from GoodsPresenter, and both paths end in
 * onlistItemSuccess, which filters and sorts them and stores them in multiSources and
 * multiSourcesDynamic. The quick index bar narrows the shown rows into quickMultiSources. A top
 * button switches every shown amount between zero and the remaining batch quantity, and the submit
 * button sends both lists back with RESULT_OK. initValues depends on the intent values read in
 * initParmers and on the views bound in initViews.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.newpurchasein.adapter.GoodsAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.GoodsPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GoodsActivity extends BaseOAActivity implements IGoodsView {
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_blue)
    TextView tvBlue;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;

    private Unbinder bind;
    private GoodsPresenter presenter;
    private GoodsAdapter adapter;

    private String lsid;
    /**
     * Document id handed to the presenter when goods are loaded.
     */
    private String ldiid;
    /**
     * Goods whose amounts were chosen on an earlier visit; when it is non-empty, initValues
     * rebuilds the list from the intent instead of loading it.
     */
    private ArrayList<GeneratealGoodBean.DataBean> AarrayListExtra;
    /**
     * 需要保留上一个Acitivity的状态值，所以使用静态的
     **/
    public static boolean isCheckZero = true;

    private int page = 1;// 分页页码

    /**
     * Filtered and sorted goods whose move amounts the user edits; this list is returned as
     * resultlist on submit.
     */
    private ArrayList<GeneratealGoodBean.DataBean> multiSources = new ArrayList<>();
    /**
     * Holds the same item objects in the same order as multiSources, so index j of one matches
     * index j of the other; the zero/restore toggle depends on this.
     */
    private ArrayList<GeneratealGoodBean.DataBean> multiSourcesDynamic = new ArrayList<>();
    /**
     * Items of multiSources whose alias begins with the picked index letter; when it is empty, no
     * filter is in effect.
     */
    private ArrayList<GeneratealGoodBean.DataBean> quickMultiSources = new ArrayList<>();//快速联动的集合
    /**
     * Static, so pending tip hides are shared by every instance; showLetter cancels all of them
     * before posting its own.
     */
    private static Handler mHandler = new Handler();
    /**
     * Class of the calling screen, read from the intent; loadData picks the presenter request by
     * its simple name.
     */
    private Class<?> cls;

    @Override
    public void initParmers() {
        presenter = new GoodsPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        Intent intent = getIntent();
        ldiid = intent.getStringExtra("intent_ldiid");
        AarrayListExtra = intent.getParcelableArrayListExtra("intent_goods");
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_generateal_goodslist);
        bind = ButterKnife.bind(this);
        getTopbar().setTitleText("生成调拨/领用单");
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
    }

    @Override
    public void initValues() {
        initRecyclerView();
        showLoadingView();
        // Returning from an earlier pick: the full list comes back from the intent, every amount
        // is reset to zero, and earlier amounts are copied in by matching lgid. For example, goods
        // A, B and C with earlier picks A=5 and C=2 end as A=5, B=0, C=2. No presenter request is
        // made on this path.
        if (AarrayListExtra != null && AarrayListExtra.size() != 0) {

            // This local list hides the field of the same name; onlistItemSuccess later copies its
            // items into the fields.
            ArrayList<GeneratealGoodBean.DataBean> multiSourcesDynamic = getIntent().getParcelableArrayListExtra("multiSourcesDynamic");

            if (multiSourcesDynamic != null) {

                for (int i = 0; i < multiSourcesDynamic.size(); i++) {
                    multiSourcesDynamic.get(i).setMoveamount("0");
                }

                for (int i = 0; i < multiSourcesDynamic.size(); i++) {
                    for (int j = 0; j < AarrayListExtra.size(); j++) {
                        if (multiSourcesDynamic.get(i).getLgid().equals(AarrayListExtra.get(j).getLgid())) {
                            multiSourcesDynamic.get(i).setMoveamount(AarrayListExtra.get(j).getMoveamount());
                        }
                    }
                }
                onlistItemSuccess(multiSourcesDynamic, multiSourcesDynamic.size());
            }
        } else
            loadData();
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                onQuickSelected(letter);
            }
        });

        totalDataLayout.getTvShowAllotTotal().setVisibility(View.VISIBLE);
        totalDataLayout.getTvShowAllotTotal().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                totalDataLayout.getTvShowAllotTotal().requestFocus();
                totalDataLayout.getTvShowAllotTotal().requestFocusFromTouch();
                List<GeneratealGoodBean.DataBean> data = adapter.getData();
                // Index j of multiSourcesDynamic is used to address multiSources, which works
                // because both were filled from one list in one order. While a filter is active,
                // the shown data is quickMultiSources itself, so index i lines up with it.
                if (isCheckZero) {
                    // 数量置0，按钮改为恢复
                    isCheckZero = false;
                    totalDataLayout.getTvShowAllotTotal().setText("恢复");
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < multiSourcesDynamic.size(); j++) {
                            if (data.get(i).getLgid().equals(multiSourcesDynamic.get(j).getLgid())) {
                                multiSources.get(j).setMoveamount("0");
                                if (i < quickMultiSources.size()) {
                                    quickMultiSources.get(i).setMoveamount("0");
                                }
                            }
                        }
                    }
                } else {
                    // Restore sets each shown amount back to its remaining batch quantity; both
                    // lists hold the same objects, so the value is read from the very item being
                    // changed.
                    isCheckZero = true;
                    totalDataLayout.getTvShowAllotTotal().setText("调拨数量置“0”");
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < multiSources.size(); j++) {
                            if (data.get(i).getLgid().equals(multiSources.get(j).getLgid())) {
                                multiSources.get(j).setMoveamount(multiSourcesDynamic.get(j).getBatchRemainitem());
                                if (i < quickMultiSources.size()) {
                                    quickMultiSources.get(i).setMoveamount(multiSourcesDynamic.get(j).getBatchRemainitem());
                                }
                            }
                        }
                    }
                }
                adapter.setNewData(null); // 刷新UI
                adapter.setNewData(quickMultiSources.size() == 0 ? multiSources : quickMultiSources);//判断是否快速联动过数据源
            }
        });

        layoutBottom.setVisibility(View.VISIBLE);
        tvRed.setVisibility(View.GONE);
        tvBlue.setText("提交");
        // The submit button is made focusable so that onViewClicked can take focus away from the
        // view holding it before the amounts are read.
        tvBlue.setFocusable(true);
        tvBlue.setFocusableInTouchMode(true);
    }

    /**
     * 设置快速索引条的点击
     */
    private void onQuickSelected(String letter) {
        showLetter(letter);

        //1.先把加入进来的清空
        quickMultiSources.clear();
        //2.遍历集合,首字母等于当前选择的字母的,加入进来
        for (GeneratealGoodBean.DataBean address : multiSources) {
            String firstChar = getGoodFirstChar(address);
            if (TextUtils.equals(letter.toLowerCase(), firstChar.toLowerCase())) {
                quickMultiSources.add(address);
            }
        }

        // A letter with no match, for example the leading "全" entry when no alias starts with that
        // character, falls back to the full list.
        if (quickMultiSources.size() > 0) {
            adapter.setNewData(quickMultiSources);
        } else {
            adapter.setNewData(multiSources);
        }
        updateUI();
        // A new filter shows the amounts as they are, so the toggle returns to its zeroing state.
        isCheckZero = true;//是置0
        totalDataLayout.getTvShowAllotTotal().setText("调拨数量置“0”");

    }

    /**
     * Returns the alias's first character unchanged, with no pinyin conversion here, or an empty
     * string when the alias is empty; pinYin starts out empty, so the check always passes.
     */
    private String getGoodFirstChar(@NonNull GeneratealGoodBean.DataBean data) {
        String pinYin = "";

        if (TextUtil.isEmpty(pinYin)) {
            String chineseChar = data.getGalias();
            if (!TextUtils.isEmpty(chineseChar)) {
                pinYin += chineseChar.charAt(0);
            }
        }
        return pinYin;
    }

    /**
     * 显示当前选中的索引字母
     */
    public void showLetter(String newLetter) {
        // Each call cancels every pending hide on the shared handler before posting a new one, so
        // while the finger moves the tip stays up and disappears 1 second after the last letter.
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(newLetter);
        //如果系统上次消息还在执行,取消
        mHandler.removeCallbacksAndMessages(null);
        //在1秒之后,让tvTip自动消失
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed hide can run after unbind has set tvTip to null.
                if (tvTip != null)
                    tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(manager);
        adapter = new GoodsAdapter();
        rvGoods.setAdapter(adapter);

        // 设置分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvGoods.addItemDecoration(decoration);
    }

    private void refreshData() {
        page = 1;
        loadData();
    }

    private void loadData() {

        // The zero/restore button cannot be pressed while a request is pending; both result
        // callbacks enable it again.
        totalDataLayout.getTvShowAllotTotal().setEnabled(false);
        int size = multiSourcesDynamic != null ? multiSourcesDynamic.size() : 0;
        // Requests from the screen with this simple name use getgoods; every other caller uses the
        // purchase request.
        if ("DischaseinDetailFragment".equals(cls.getSimpleName())) {
            presenter.getgoods(ldiid);
        } else {//采购调拨单
            presenter.getgoodsForPurchase(ldiid);
        }
    }

    @Override
    public void onlistItemFailed(String errorMsg) {
        T.showShort(GoodsActivity.this, errorMsg);
        totalDataLayout.getTvShowAllotTotal().setEnabled(true);
        showFailView();
    }


    @Override
    public void onlistItemSuccess(List<GeneratealGoodBean.DataBean> datas, int totalNumver) {

        //移除数量为空或者库存为0的商品
        Iterator<GeneratealGoodBean.DataBean> iter = datas.iterator();
        while (iter.hasNext()) {
            GeneratealGoodBean.DataBean item = iter.next();
            // Drops goods whose amount is an empty string or whose remaining batch quantity parses
            // to zero; for example, remaining values "3", "0" and "0.00" keep only the first.
            if ("".equals(item.getAmount()) || Double.parseDouble(item.getBatchRemainitem()) == 0.0)
                iter.remove();
        }

        if (page == 1) {//如果是加载完成了第一页
            adapter.setNewData(multiSources);
        } else
            adapter.addData(datas);

        //利用集合原有的排序方式进行数据的排序
        Collections.sort(datas);
        //对集合里面的数据进行获取头信息
        List pingyinFLetters = PYUtil.getFirstLetterListByGeneratealGoodBean(datas);
        // "全" goes first in the index bar, ahead of the letters derived from the sorted goods.
        pingyinFLetters.add(0, "全");
        quickIndexBar.setLetterList(pingyinFLetters);
        quickIndexBar.requestLayout();

        //将获取到的item保存起来做全局数据源
        multiSources.clear();
        multiSources.addAll(datas);

        // Both stored lists receive the same item objects in the same order, so an edit made
        // through one is seen in the other.
        multiSourcesDynamic.clear();
        multiSourcesDynamic.addAll(datas);

        adapter.setNewData(multiSources);

        totalDataLayout.getTvShowAllotTotal().setEnabled(true);

        updateUI();

    }

    private void updateUI() {

        // An empty list switches to the empty layout, where a tap reloads through refreshData; the
        // total always counts the rows now shown, whether filtered or not.
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }

        totalDataLayout.setTotal(adapter.getData().size());

    }


    @Override
    public void onEditItemFailed(ErrorMsg error) {
        // Closes the progress dialog and shows the error message.
        MyProgressDialog.dismiss();
        T.showShort(getContext(), error.getMsg());
    }


    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void ongetDepotFailed(ErrorMsg error, int loadType) {

    }


    @Override
    public void releaseOnDestory() {
        // After unbinding, the bound view fields are null, and the delayed tip hide checks for
        // that.
        if (bind != null)
            bind.unbind();
    }

    @OnClick({R.id.tv_blue, R.id.tv_red})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_blue:
                // Submission is refused when every amount is exactly the string "0". With amounts
                // "0", "2", "0" the count is 2 of 3, so the list is sent. An empty list also
                // counts as all zero and is refused, while "0.0" or an empty amount does not count
                // as zero.
                int result = 0;
                for (int i = 0; i < multiSources.size(); i++) {
                    if ("0".equals(multiSources.get(i).getMoveamount())) {
                        result++;
                    }
                }
                if (result == multiSources.size()) {
                    T.showShort(getContext(), "请设置调拨数量，重新提交");
                    return;
                }
                // Focus moves to the button so the row being edited gives it up before the lists
                // are packed.
                tvBlue.requestFocus();
                tvBlue.requestFocusFromTouch();

                Intent intent = new Intent();
                intent.putExtra("resultlist", multiSources);//被赋值过的数据源
                intent.putExtra("multiSourcesDynamic", multiSourcesDynamic);//全量数据源
                // The multiSourcesDynamic key is the same extra that initValues reads when the
                // screen is opened with earlier picks.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


}
