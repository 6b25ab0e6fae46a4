/*
 * Goods list fragment for the same picking flow. It fetches goods of the current type through the
 * presenter, using the ldid and depot-in time of the order bean. Each listed item is stamped with
 * the quantity already held in the activity's edit map. The data then feeds the type adapter and a
 * flattened goods adapter. Collect, uncollect and the sort screen read the ldid by casting the
 * host to SelectGoodsActivity, so the fragment expects that activity as its host. Touching either
 * list hides the soft keyboard.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractSelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingChildFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingChildFragment extends AbstractShoppingChildFragment<SelectGoodsListPresenter> implements SelectGoodsContract.View {


    /**
     * Set only by the one-argument constructor. It stays null after the no-argument constructor
     * until fetchGoodsListByTypeId borrows the activity's bean.
     */
    CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;


    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * remain.
     */
    public ShoppingChildFragment() {
    }

    public ShoppingChildFragment(CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean) {
        mCreateOrderProcessStoreIssueBean = createOrderProcessStoreIssueBean;
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initData(rootView, savedInstanceState);
        // One listener is shared by both lists. It hides the keyboard only while the activity has
        // a focused view.
        View.OnTouchListener onTouchListener = (view, motionEvent) -> {

            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } else {
                return false;
            }
        };
        mRecyclerViewType.setOnTouchListener(onTouchListener);
        mValueRecycler.setOnTouchListener(onTouchListener);
    }


    @Override
    public void gotoCollectSortActivity() {
        // The sort screen opens only after showSelectGoodsType has stored a list. It receives that
        // list and the bean's ldid as "processId".
        if (mSelectGoodsList != null) {
            Intent intent = new Intent(getActivity(), CollectSortActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putParcelableArrayList("goodsCortList", mSelectGoodsList);
            mBundle.putString("processId",((SelectGoodsActivity)getActivity()).mCreateOrderProcessStoreIssueBean.getLdid());
            intent.putExtras(mBundle);
            startActivity(intent);
        } else {
            // Toast telling the user that favourite goods data is still being fetched and to wait.
            T.show(getContext(), "努力抓取收藏货品数据中，请稍候。。");
        }
    }

    @Override
    public void fetchGoodsListByTypeId() {
        // Falls back to the host activity's bean when this fragment was built without one.
        if (mCreateOrderProcessStoreIssueBean == null) {
            mCreateOrderProcessStoreIssueBean = ((SelectGoodsActivity) getActivity()).mCreateOrderProcessStoreIssueBean;
        }
        // The fifth argument is true only for the collected-goods entrance that
        // SelectGoodsActivity puts in the child bundle.
        presenter.fetchGoodsListByTypeId(null, null,  mCreateOrderProcessStoreIssueBean.getLdid(), mCreateOrderProcessStoreIssueBean.getDepotintime(), mEntranceType == ENTRANCE_TYPE_COLLECT_GOODS,mGoodsTypeId);
    }

    @Override
    public void collectGoods(GoodsBean data) {
        presenter.collectGoods(((SelectGoodsActivity)getActivity()).mCreateOrderProcessStoreIssueBean.getLdid(),data.getGoodsId());
    }

    @Override
    public void cancelCollectGoods(GoodsBean data) {
        presenter.cancelCollectGoods(((SelectGoodsActivity)getActivity()).mCreateOrderProcessStoreIssueBean.getLdid(),data.getGoodsId());
    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> data) {
        // Stored before the empty check, so a null list leaves mSelectGoodsList null and keeps the
        // sort screen blocked.
        this.mSelectGoodsList = (ArrayList<SelectGoodsListBean>) data;
        if (data == null || data.size() == 0) {
            mGoodsListLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            ((AbstractSelectGoodsActivity) getActivity()).showEmptyView();
        } else {
            mGoodsListLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            // When the type adapter does not exist yet, the list is stored but nothing is
            // rendered.
            if (mTypeAdapter != null) {
                Map<String, SelectGoodsAndGroupBean> editGoodsMap = ((AbstractSelectGoodsActivity) getActivity()).getEditGoodsMap();
                List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = new ArrayList<>(editGoodsMap.values());

                // Copies each selected quantity onto every matching item in every group. For
                // example, if the map holds goods "A" with "3", each item "A" shows "3". Items not
                // in the map keep the quantity the server sent.
                for (SelectGoodsAndGroupBean sgag : selectGoodsAndGroupBeans) {
                    for (SelectGoodsListBean selectGoodsListBean : mSelectGoodsList) {
                        for (GoodsBean goodsBean : selectGoodsListBean.getList()) {
                            if (goodsBean.getGoodsId().equals(sgag.getGoodsId())) {
                                goodsBean.setGoodsNumber(sgag.getSelectGoodsNumber());
                            }
                        }
                    }
                }
                mTypeAdapter.setNewData(mSelectGoodsList);
                // The goods adapter gets the flattened list, and indexMap links each non-(-1)
                // position to that item's index in the flattened list.
                mTotalGoodsList = convertSelectList(data);
                mGoodsAdapter.setNewData(mTotalGoodsList);

                for (int i = 0; i < mTotalGoodsList.size(); i++) {
                    if (mTotalGoodsList.get(i).position != -1)
                        indexMap.put(mTotalGoodsList.get(i).position, i);
                }
            }
        }

        // This check runs after both branches, but only the empty branch makes the layout visible
        // here. It then shows the collect-empty text and image.
        if (mEmptyLayout.getVisibility() == View.VISIBLE) {
            mTvEmptyText.setText(getString(R.string.goods_collect_empty_text));
            mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.collection_empty_ico_core_widget));
        }

    }

    /**
     * Builds a display GoodsBean from a selection, copying name, id, unit, norm and selected
     * quantity, with view type 1.
     */
    private GoodsBean goodsAndGroup2Goods(SelectGoodsAndGroupBean selectGoodsAndGroupBean){
        GoodsBean mGoodsBean = new GoodsBean();
        mGoodsBean.setGoodsName(selectGoodsAndGroupBean.getGoodsName());
        mGoodsBean.setGoodsId(selectGoodsAndGroupBean.getGoodsId());
        mGoodsBean.setGoodsUnit(selectGoodsAndGroupBean.getGoodsUnit());
        mGoodsBean.setGoodsNorm(selectGoodsAndGroupBean.getGoodsNorm());
        mGoodsBean.setGoodsNumber(selectGoodsAndGroupBean.getSelectGoodsNumber());
        mGoodsBean.setViewType(1);
        return mGoodsBean;
    }
}
