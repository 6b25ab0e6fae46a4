/*
 * Child list fragment for ask-price selection. It forces ask-price mode and fetches goods for the
 * current type through SelectGoodsListPresenter, using lsid and the start and end dates from the
 * host SelectGoodsActivity's order bean. When the list arrives it copies the quantities already
 * chosen in the host's editGoodsMap onto the fetched goods, then fills the type and goods
 * adapters. Collect and cancel-collect requests send the order's ldid and a JSON-encoded
 * CollectBean. Every method that casts getActivity() assumes the host is a SelectGoodsActivity, or
 * an AbstractSelectGoodsActivity, with its order bean set.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractSelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.shoppingcard.AbstractShoppingChildFragment;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.SelectGoodsContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsListPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShoppingChildFragment extends AbstractShoppingChildFragment<SelectGoodsListPresenter> implements SelectGoodsContract.View {
    /**
     * Set in fetchGoodsListByTypeId; convert reads it, so a collect request made before any fetch
     * carries a null lsid, which Gson leaves out of the JSON by default.
     */
    private String lsid;


    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initData(rootView, savedInstanceState);
        // Called after super.initData so ask-price mode overrides whatever the base class set.
        setIsAskPrice(true);
    }

    @Override
    public void gotoCollectSortActivity() {
        // mSelectGoodsList is null until showSelectGoodsType has run; until then the user sees a
        // waiting toast instead of the sort screen.
        if(mSelectGoodsList != null) {
            Intent intent = new Intent(getActivity(), CollectSortActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("goodsCortList", mSelectGoodsList);
            bundle.putString("processId",
                    ((SelectGoodsActivity) getActivity()).mCreateOrderProcessStoreIssueBean.getLdid());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            //数据未获取完成
            cn.zalsafen.alrinor.core.utils.T.show(getContext(), "努力抓取收藏货品数据中，请稍候。。");
        }
    }

    @Override
    public void fetchGoodsListByTypeId() {
        // Set again before each fetch so ask-price mode holds even if it changed since initData.
        setIsAskPrice(true);
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(getContext());
        if(null != basicInfo){
            lsid = basicInfo.getLsid();
        }
        SelectGoodsActivity selectGoodsActivity = (SelectGoodsActivity) getActivity();
        // The fourth argument is true only when this fragment was opened with the collect-goods
        // entrance type.
        presenter.fetchGoodsListByTypeId(
                lsid,
                selectGoodsActivity.mCreateOrderProcessStoreIssueBean.getStartdate(),
                selectGoodsActivity.mCreateOrderProcessStoreIssueBean.getEnddate(),
                mEntranceType == AbstractShoppingChildFragment.ENTRANCE_TYPE_COLLECT_GOODS,
                mGoodsTypeId);
    }


    @Override
    public void collectGoods(GoodsBean goodsBean) {
        SelectGoodsActivity activity = (SelectGoodsActivity) getActivity();
        presenter.collectGoods(activity.mCreateOrderProcessStoreIssueBean.getLdid(), convert(goodsBean, true));
    }

    @Override
    public void cancelCollectGoods(GoodsBean goodsBean) {
        SelectGoodsActivity activity = (SelectGoodsActivity) getActivity();
        presenter.cancelCollectGoods(activity.mCreateOrderProcessStoreIssueBean.getLdid(), convert(goodsBean, false));
    }


    /**
     * liked is the inverse of isCollect: collectGoods sends liked=false and cancelCollectGoods
     * sends liked=true, together with the goods id, goods type id and lsid.
     */
    private String convert(GoodsBean goodsBean, boolean isCollect) {
        CollectBean bean = new CollectBean();
        bean.setLiked(!isCollect);
        bean.setLgid(goodsBean.getGoodsId());
        bean.setLsid(lsid);
        bean.set_utype_(CollectBean.S_U_TYYPE);
        bean.setLgtid(goodsBean.getGoodsTypeId());
        return new Gson().toJson(bean);
    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> beanList) {
        // Stored even when null or empty; the cast requires the presenter to pass an ArrayList.
        mSelectGoodsList = (ArrayList<SelectGoodsListBean>) beanList;
        if(null != beanList && beanList.size() != 0){
            mGoodsListLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            // Without a type adapter the list is stored but no adapter is filled.
            if(null != mTypeAdapter){
                Map editGoodsMap = ((AbstractSelectGoodsActivity) getActivity()).getEditGoodsMap();
                ArrayList<SelectGoodsAndGroupBean> goodsGroupBeans = new ArrayList<SelectGoodsAndGroupBean>(editGoodsMap.values());
                // 将已选数量同步到货品列表
                for (SelectGoodsAndGroupBean goodsAndGroupBean : goodsGroupBeans) {
                    Iterator<SelectGoodsListBean> listIterator = mSelectGoodsList.iterator();
                    while (listIterator.hasNext()) {
                        for (GoodsBean goodsBean : listIterator.next().getList()) {
                            if (goodsBean.getGoodsId().equals(goodsAndGroupBean.getGoodsId())) {
                                goodsBean.setGoodsNumber(goodsAndGroupBean.getSelectGoodsNumber());
                            }
                        }
                    }
                }

                mTypeAdapter.setNewData(mSelectGoodsList);
                // The goods adapter receives the flattened list; the ask adapter is used only in
                // ask-price mode when it exists, otherwise mGoodsAdapter.
                mTotalGoodsList = convertSelectList(beanList);
                if (mIsAskPrice && mGoodsAskAdapter != null) {
                    mGoodsAskAdapter.setNewData(mTotalGoodsList);
                } else {
                    mGoodsAdapter.setNewData(mTotalGoodsList);
                }

                // indexMap maps each item's position to its index in the flattened list; items
                // whose position is -1 are skipped.
                for(int i = 0; i < mTotalGoodsList.size(); ++i) {
                    if (mTotalGoodsList.get(i).position != -1) {
                        indexMap.put(mTotalGoodsList.get(i).position, i);
                    }
                }
            }

        }else{
            mGoodsListLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            //空状态没有tabList,所以也要再回调一次
            ((AbstractSelectGoodsActivity) getActivity()).showEmptyView();
        }
        // 收藏空状态
        if(mEmptyLayout.getVisibility() == View.VISIBLE){
            mTvEmptyText.setText(getString(R.string.goods_collect_empty_text));
            mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.collection_empty_ico_core_widget));
        }
    }

    @Override
    public void createSucceed() {

    }

    @Override
    public void createAndUpdateFailure(String msg) {

    }

}
