/*
 * Shows the goods lines of one delivery change order, read from the intent extras, and lets the
 * user edit, remove, add, discard or review them through DetailPresenter. The presenter fills the
 * list through showDetailListView on every onResume and on each quick search, and DetailAdapter
 * renders the rows; its save and delete callbacks land here and are forwarded with the order's
 * lacid. Review and discard each pass through a confirm dialog, and a successful result broadcasts
 * a refresh event and closes the screen. initViews and initValues read mDeliveryChageBean, so they
 * rely on initParmers having set it.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.data.DetailDataSource;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.detail.presenter.DetailPresenter;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.view.GoodsCartActivity;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseOAActivity
        implements IOrderDetailView, TotalDataLayout.OnSearchListener, DetailAdapter.OnClickListener {
    /**
     * Extra key for the serialized DeliveryChangeOrder; the top bar handler passes the bean on
     * under the same text, "orderBean".
     */
    public static final String INTENT_PARAM_KEY_ORDER_BEAN = "orderBean";
    /**
     * Same code DetailAdapter checks to show its per-row edit controls.
     */
    public static final String ORDER_STATUS_WAIT_REVIEW = "1"; //配送单状态码--待审核

    @BindView(R.id.layout_total)
    protected TotalDataLayout mTotalLayout;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.tv_bottom_scrap)
    protected TextView tvBottomScrap;

    @BindView(R.id.tv_bottom_review)
    protected TextView tvBottomReview;

    @BindView(R.id.ll_bottom_layout)
    protected LinearLayout llBottomLayout;

    /**
     * Source of the lacid that every presenter call here sends.
     */
    private DeliveryChangeOrder mDeliveryChageBean;

    private DetailPresenter mPresenter;
    private DetailAdapter mAdapter;
    private Topbar mTopbar;
    /**
     * Kept so the add-goods screen receives the lines already on the order.
     */
    private ArrayList<GoodsBean> mGoodsBeanList;

    @Override
    public void initParmers() {
        // Created here with a new DetailDataSource; setPresenter can replace it later.
        mPresenter = new DetailPresenter(new DetailDataSource(), this);
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or bean toasts an error and finishes the screen.
        if (bundle != null) {
            mDeliveryChageBean = (DeliveryChangeOrder) bundle.getSerializable(INTENT_PARAM_KEY_ORDER_BEAN);
            if (mDeliveryChageBean == null) {
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with an empty keyword each time the screen comes back to the front, e.g. after
        // returning from GoodsCartActivity.
        mPresenter.fetchDetailData(mDeliveryChageBean.getLacid(), "");
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_order_detail_layout);
        ButterKnife.bind(this);
        // The discard and review bar appears only for orders waiting for review.
        llBottomLayout.setVisibility(ORDER_STATUS_WAIT_REVIEW.equals(mDeliveryChageBean.getStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initValues() {
        // This activity serves as both the row listener and the Activity used for the soft
        // keyboard.
        mAdapter = new DetailAdapter(getContext(), this, this);
        mAdapter.setOrderState(mDeliveryChageBean.getStatus());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mTopbar = getTopbar();
        mTopbar.setTitleText("单据详情");
        // The top bar's second control opens DeliveryChangeFinallyDetailActivity with the same
        // order bean.
        mTopbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                Intent intent = new Intent(OrderDetailActivity.this, DeliveryChangeFinallyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean",mDeliveryChageBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ivSearchSetting();
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void finishActivity() {
        // Used when the required order bean is missing, so the toast text is the illegal access
        // string.
        showPromptToast(getString(R.string.IllegalAccessError));
        finish();
    }

    @Override
    public void showPromptToast(String msg) {
        // A null or empty message becomes an empty toast.
        T.showShort(getContext(), TextUtil.isEmpty(msg) ? "" : msg);
    }

    @Override
    public void showDetailListView(ArrayList<GoodsBean> mList) {
        mGoodsBeanList = mList;
        mAdapter.setList(mList);
        // The total shown is the number of lines returned, so after a quick search it counts only
        // the matches.
        mTotalLayout.setTotal(mList.size());
    }

    @Override
    public void showDiscardOrderDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(),
                getString(R.string.discard_order),
                getString(R.string.cancel),
                getString(R.string.option_acknowledge),
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        mPresenter.discardDeliveryChangeOrder(mDeliveryChageBean.getLacid());
                    }
                });
    }

    @Override
    public void showReviewConfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(),
                getString(R.string.review_order),
                getString(R.string.cancel),
                getString(R.string.option_acknowledge),
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        mPresenter.reviewDeliveryChangeOrder(mDeliveryChageBean.getLacid());
                    }
                });
    }

    @Override
    public void showDiscardWidget(ReturnResultBean resultBean) {
        // The toast appears in every case, with empty text for a null result; only a success sends
        // the refresh event and closes.
        showPromptToast(resultBean == null ? "" : resultBean.getMsg());
        if (resultBean != null && resultBean.isSuccess()) {
            RxBus.getInstance().send("event_scm_refund_refresh_data");
            finish();
        }
    }

    @Override
    public void showReviewWidget(ReturnResultBean resultBean) {
        showPromptToast(resultBean == null ? "" : resultBean.getMsg());
        if (resultBean != null && resultBean.isSuccess()) {
            RxBus.getInstance().send("event_scm_refund_refresh_data");
            finish();
        }
    }

    @Override
    public void setPresenter(DetailPresenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.tv_bottom_review, R.id.tv_bottom_scrap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_scrap:
                showDiscardOrderDiaLog();
                break;
            case R.id.tv_bottom_review:
                showReviewConfirmDiaLog();
                break;
        }
    }

    /**
     * 搜索开关通用设置
     */
    private void ivSearchSetting() {
        // The add-goods label shows only for status "1"; otherwise its text is empty.
        mTotalLayout.showSearchBeforeText(ORDER_STATUS_WAIT_REVIEW.equals(mDeliveryChageBean.getStatus()) ? "添加货品" : "");
        mTotalLayout.getIvSearch().setVisibility(View.VISIBLE);
        mTotalLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        mTotalLayout.getEtSearch().setHint("按名称/首字母");
        mTotalLayout.addSearchListener(this);
        mTotalLayout.setSearchBeforeTextOnClickListener(new TotalDataLayout.OnSearchBeforeTextClickListener() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(OrderDetailActivity.this, GoodsCartActivity.class);
                DeliveryChangeOrder bean = new DeliveryChangeOrder();
                bean = mDeliveryChageBean;
                // GoodsCartActivity receives the order, its itemldid, the current lines and its
                // cuid.
                intent.putExtra("intent_create_order", mDeliveryChageBean);
                intent.putExtra("intent_ldid", mDeliveryChageBean.getItemldid());
                intent.putExtra("intent_goods",mGoodsBeanList);
                intent.putExtra("intent_uid",mDeliveryChageBean.getCuid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void toSearch(String str) {

    }

    @Override
    public void onSearchClosed() {
        // Closing the search reloads the full list with an empty keyword.
        mPresenter.fetchDetailData(mDeliveryChageBean.getLacid(), "");
    }

    @Override
    public void toQuickSearch(String str) {
        // Each quick-search keyword triggers a new fetch filtered by that text.
        mPresenter.fetchDetailData(mDeliveryChageBean.getLacid(), str);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void itemRemoveClick(String itemId) {
        // The line is removed only after the user confirms.
        DialogUtils.showCustomMessageDialog(getContext(),
                "您确定要删除这条数据吗？",
                "取消",
                "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        mPresenter.removeDeliveryChangeGoods(mDeliveryChageBean.getLacid(),itemId );
                    }
                });
    }

    @Override
    public void itemUpdateClick(GoodsBean bean) {
    // The presenter turns the edited bean into a JSON string, which is sent with the order's
    // lacid.
    mPresenter.updateDeliveryChangeGoods(mDeliveryChageBean.getLacid(),mPresenter.convertAmounJsonStr(bean));
    }
}
