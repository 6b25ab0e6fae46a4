/*
 * Builds per-goods totals from a list of goods entries passed in the arguments under "goodsList",
 * where one goods can appear several times, and shows the totals through TotalAdapter. initViews
 * inflates the layout and reads the list, then initValues sets up the RecyclerView and feeds it
 * the result of convertGoods. The raw list stays in mGroupAndGoodsList as shared state. When a
 * remove-goods event arrives, the matching entry is dropped from that list and the totals are
 * rebuilt from scratch.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.beta.R;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.utils.bi.PriceUtil;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;

import common.ui.MyDecoration;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class TotalFragment extends BaseOAFragment_V4 {

    private Unbinder mUnbinder;
    Unbinder unbinder1;
    /**
     * Raw entries, possibly with repeated goods ids. It stays null when no arguments were given,
     * and the summary is then empty.
     */
    private List<GoodsBean> mGroupAndGoodsList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private TotalAdapter mTotalAdapter;

    @Override
    public void initParmers() {

    }

    @Override
    public void initViews() {
        mUnbinder = ButterKnife.bind(this, inject(com.alrinor.bravanix.R.layout.revivew_total_fragment_layout));
        //获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGroupAndGoodsList = bundle.getParcelableArrayList("goodsList");
        }

    }

    @Override
    public void initValues() {
        mTotalAdapter = new TotalAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyDecoration(getContext(),
                0,
                getContext().getResources().getDrawable(com.alrinor.bravanix.R.drawable.shape_gridview_vertical_space_18dp)));
        mRecyclerView.setAdapter(mTotalAdapter);
        // Must run after initViews has read the arguments, because convertGoods reads
        // mGroupAndGoodsList.
        mTotalAdapter.setList(convertGoods());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    //汇总各分组中的菜品，同样的菜品数量叠加
    private ArrayList<GoodsBean> convertGoods() {
        // The first pass keeps one new bean per distinct goods id, in order of first appearance,
        // and copies the id and the appended flag from that first entry. The second pass scans all
        // raw entries for each id and adds their counts. For example, entries A 2, B 1, A 3 give
        // two rows, A then B, with 2 and 3 added to A's count.
        List<GoodsBean> goodsBeans = new ArrayList<>();
        List<String> goodsIds = new ArrayList<>();
        if (mGroupAndGoodsList != null) {
            //第一步先筛选重复的id
            for (GoodsBean goods : mGroupAndGoodsList) {
                if (!goodsIds.contains(goods.getGoodsId())) {
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoodsId(goods.getGoodsId());
                    goodsBean.setAppend(goods.isAppend());
                    goodsBeans.add(goodsBean);
                    goodsIds.add(goods.getGoodsId());
                }
            }
            //第二步累加同一物品的数量
            if (!goodsIds.isEmpty()) {
                for (GoodsBean goods : goodsBeans) {
                    for (GoodsBean goods2 : mGroupAndGoodsList) {
                        // The name is copied from every matching entry, so the last one wins. It
                        // is set outside the try, so it is filled in even when the count step
                        // throws.
                        if (goods2.getGoodsId().equals(goods.getGoodsId())) {
                            try {
                                double orderNum = goods.getGoodsNum() + goods2.getGoodsNum();
                                // The sum goes through PriceUtil.getAmount and is parsed back, so
                                // the stored total carries whatever rounding that formatting
                                // applies. Any exception here is printed and leaves the previous
                                // total in place.
                                String amount = PriceUtil.getAmount(orderNum);
                                double parseDouble = Double.parseDouble(amount);
                                //物品总数量
                                goods.setGoodsNum(parseDouble);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //物品名称
                            goods.setGoodsName(goods2.getGoodsName());
                        }
                    }
                }
            }
        }
        // The cast holds because goodsBeans was created as an ArrayList above.
        return (ArrayList<GoodsBean>) goodsBeans;
    }

    @Override
    public void onClickable(int id) {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        if (event == null) return;
        switch (event.getEventType()) {
            case CommonEventType.EVENT_TYPE_REMOVE_GOODS_SUCCEED://移除物品后重新汇总
                RemoveGoodsBean data = (RemoveGoodsBean) event.getData();
                if (data != null) {
                    int position = data.getPosition();
                    boolean notOutOfBounds = position >= 0 && mGroupAndGoodsList.size() > position;
                    if (notOutOfBounds) {
                        GoodsBean goodsBean = mGroupAndGoodsList.get(position);
                        boolean nameEqual = goodsBean.getGoodsName().equals(data.getName());
                        boolean idEqual = goodsBean.getGoodsId().equals(data.getId());
                        // Removal needs both the name and the id at that index to match the event,
                        // so an index that now points at a different goods is ignored.
                        if (nameEqual && idEqual) {
                            //符合条件移除
                            mGroupAndGoodsList.remove(position);
                            //更新数据
                            mTotalAdapter.setList(convertGoods());
                        }
                    }
                }
                break;
        }
    }
}
