/*
 * Shows completed-storage orders in four tabbed lists, lets the user discard or review the order
 * selected in the current list, and offers to resume an unfinished order kept in the local
 * database. initViews inflates and binds the layout, wires the topbar search and edit controls and
 * applies permission checks. initValues builds the four list fragments, the pager and tabs, opens
 * three database helpers and checks them for leftover rows. The edit toggle and successful discard
 * or review replies all flip isEditMode and go through isShowButtomView, which acts on
 * mCurrentFragment, the fragment last chosen through a tab click.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.db.BaseDbHelper;
import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.CompletedStorageGoodsConvert;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.AddCompletedStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.data.CompletedStorageDetailDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.module_supplychain.completed_storage.search_list.OrderListSearchActivity;
import com.alrinor.bravanix.utils.SortUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.CustomDialog;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;
import com.alrinor.greendao.bean.CompletedStorageCrashType;
import com.alrinor.greendao.bean.CompletedStorageCreateBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class CompletedStorageListActivity extends BaseOAFragmentActivity {


    /**
     * The pager hosts the four list fragments; slidingTabLayout is attached to it in initValues.
     */
    @BindView(R.id.viewpager)
    protected ViewPager mViewpager;

    protected @BindView(R.id.sliding_tab_layout)    SlidingTabLayout  slidingTabLayout;
    protected @BindView(R.id.iv_add)                ImageView         mIvAdd;
    protected @BindView(R.id.tv_bottom_scrap)       TextView          mTvBottomScrap;
    protected @BindView(R.id.tv_bottom_review)      TextView          mTvBottomReview;

    /**
     * Bottom bar that is visible only in edit mode; isShowButtomView toggles it and slides it in
     * or out.
     */
    protected @BindView(R.id.ll_bottom_layout)      LinearLayout      mLlBottomLayout;

    /**
     * Helpers over the goods, create and crash-type tables; checkDbData reads all three and
     * deleteDbAll empties all three.
     */
    private BaseDbHelper<CompletedStorageGoodsBean, CompletedStorageGoodsBean> mGoodsDbHelper;
    private BaseDbHelper<CompletedStorageCreateBean, CompletedStorageCreateBean> mCreateDbHelper;
    private BaseDbHelper<CompletedStorageCrashType, CompletedStorageCrashType> mCrashDbHelper;

    /**
     * Set in the tab click listener; discard, review and edit mode all act on this fragment's
     * selection.
     */
    private CompletedStorageListFragment mCurrentFragment;
    /**
     * Tab titles, matched by index to the fragment order in mListFragment through getPageTitle.
     */
    public static final String[] COMPLETED_TAB_ARR = {"全部", "待审核", "已审核", "已作废"};

    /**
     * Flipped by the topbar edit control and again after a successful discard or review, which
     * closes edit mode.
     */
    private boolean               isEditMode;     //编辑模式
    private ArrayList<Fragment>   mListFragment;  //存储Fragment集合
    private int                   mCurrentPosition; //当前状态
    private Topbar                topbar;
    /**
     * Rebuilt by settingAnim each time the bottom bar is shown or hidden.
     */
    private TranslateAnimation    mShowAnimation;  //编辑模式动画效果
    private TranslateAnimation    mHiddenAnimation;  //编辑模式动画效果


    @Override
    public void initParmers() {

    }

    @Override
    public void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_completed_storage_list_layout);
        ButterKnife.bind(this);
        topbar = getTopbar();
        // Control one opens the order search screen.
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                startActivity(new Intent(getContext(), OrderListSearchActivity.class));
            }
        });
        // Control two toggles edit mode; its label switches between done (完成) and edit (编辑).
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                isEditMode = !isEditMode;
                isShowButtomView(isEditMode);
                topbar.setControl_two_text(isEditMode ? "完成" : "编辑");
            }
        });

        //对按钮权限进行控制
        checkPermission();
    }

    @Override
    public void initValues() {
        mListFragment = new ArrayList<>();
        // This order fixes the tab order: all, pending review, reviewed, discarded, each fragment
        // getting its state value.
        mListFragment.add(getOrderFragment(CompletedStorageOrderStateEnum.ALL.getValue()));
        mListFragment.add(getOrderFragment(CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue()));
        mListFragment.add(getOrderFragment(CompletedStorageOrderStateEnum.HAS_REWIEW.getValue()));
        mListFragment.add(getOrderFragment(CompletedStorageOrderStateEnum.DISCARD.getValue()));
        TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getSupportFragmentManager(), mListFragment) {
            @Override
            public CharSequence getPageTitle(int position) {
                return COMPLETED_TAB_ARR[position];
            }
        };
        mViewpager.setAdapter(adapter);
        slidingTabLayout.setViewPager(mViewpager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The edit control is visible only on tab 1, the pending-review list, so discard
                // and review are reachable only from there.
                topbar.setTvControlTwoTextVisibility(position == 1 ? View.VISIBLE : View.GONE);
                mCurrentFragment = (CompletedStorageListFragment) mListFragment.get(position);
                // The state kept for the chosen tab: tab 0 stores ALL's value, tab 3 stores 0, and
                // tabs 1 and 2 store their own index, so tab 2 gives 2.
                if (position == 0) {
                    mCurrentPosition = CompletedStorageOrderStateEnum.ALL.getValue();
                } else if (position == 3) {
                    mCurrentPosition = 0;
                } else {
                    mCurrentPosition = position;
                }

                // Every tab click reloads the newly chosen list.
                mCurrentFragment.fetchOrderListData(0, 0);    //选项卡切换，刷新数据

            }
        });
        // The screen opens on the pending-review tab.
        mViewpager.setCurrentItem(1);

        //切换页面并初始化历史数据
        mGoodsDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance()
                .getDaoSession().getCompletedStorageGoodsBeanDao());
        mCreateDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance()
                .getDaoSession().getCompletedStorageCreateBeanDao());
        mCrashDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance()
                .getDaoSession().getCompletedStorageCrashTypeDao());

        // A database failure is only printed, so the list screen still comes up without the resume
        // prompt.
        try {
            checkDbData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void releaseOnDestory() {
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * One handler for the add, scrap and review views, dispatched on the view id.
     */
    @OnClick({R.id.iv_add, R.id.tv_bottom_scrap, R.id.tv_bottom_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                // The add screen is opened with isClickAddWidget set to true.
                bundle.putBoolean("isClickAddWidget", true);
                Intent intent;
                intent = new Intent(CompletedStorageListActivity.this, AddCompletedStorageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_bottom_scrap:
                // 单据作废
                showDiscardCompletedStorageOrderDiaLog();
                break;
            case R.id.tv_bottom_review:
                //待审核单据  选择审核的时候   启用
                showReviewConfirmDiaLog();
                break;
        }
    }

    /**
     * Each fragment learns which state to list from the CompletedStorageState argument.
     */
    private synchronized CompletedStorageListFragment getOrderFragment(int state) {

        Bundle bundle = new Bundle();
        bundle.putInt("CompletedStorageState", state);
        CompletedStorageListFragment orderListFragment = new CompletedStorageListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    //是否显示底部view
    private void isShowButtomView(boolean isShow) {

        //编辑模式动画效果
        mLlBottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Both animations are rebuilt before every start, so each run begins from a fresh
        // animation object.
        settingAnim(); //设置动画效果
        mLlBottomLayout.startAnimation(isShow ? mShowAnimation : mHiddenAnimation);
        //更新列表的编辑状态
        mCurrentFragment.setIsEditMode(isShow);
        // The label is set here as well, so closing edit mode after a discard or review also
        // resets the topbar text.
        topbar.setControl_two_text(isShow ? "完成" : "编辑");

    }

    /**
     * With RELATIVE_TO_SELF, a Y value of 1f means one full height of the bar: show slides up from
     * 1f to 0f, hide slides down from 0f to 1f.
     */
    private void settingAnim() {
        //初始化动画效果
        //从里向外进场
        mShowAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        // Each slide lasts 200 ms.
        mShowAnimation.setDuration(200);  //每个动画时间
        mShowAnimation.setFillAfter(true);
        //从外向内出场
        mHiddenAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f
        );
        mHiddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);

    }

    //废弃单据
    private void discardCompletedStorageOrder(String orderId) {
        // Shows a progress dialog, asks the data source to discard the order and dismisses the
        // dialog on either reply.
        CompletedStorageDetailDataSource dataSource = new CompletedStorageDetailDataSource();
        MyProgressDialog.show(getContext());
        dataSource.discardCompletedStorageOrder(orderId, new ICompletedStorageListDataSource.OnCompletedStorageListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean data) {
                MyProgressDialog.dismiss();
                // Only a successful reply reloads the list and leaves edit mode; a parsed but
                // failed reply still shows its message below.
                if (data != null && data.isSuccess()) {
                    mCurrentFragment.fetchOrderListData(0, 0);    //废弃完成  刷新
                    isEditMode = !isEditMode;
                    isShowButtomView(isEditMode);
                }
                // The message is shown only when a response was parsed.
                if (data != null) {
                    T.showShort(CompletedStorageListActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
                // A failure reply shows the error's message.
                T.showShort(CompletedStorageListActivity.this, errorMsg.getMsg());
            }

            @Override
            public void onFailure(NewPurchaseinEditBean bean) {

            }
        });
    }

    //审核单据
    private void reviewCompletedStorageOrder(String orderId) {
        // Same flow as discard: on success it leaves edit mode and reloads; the progress dialog is
        // dismissed after the message is shown.
        CompletedStorageDetailDataSource dataSource = new CompletedStorageDetailDataSource();
        MyProgressDialog.show(getContext());

        dataSource.reviewCompletedStorageOrder(orderId, new ICompletedStorageListDataSource.OnCompletedStorageListener<ReturnResultBean>() {
            @Override
            public void onSucceed(ReturnResultBean data) {
                if (data != null && data.isSuccess()) {
                    isEditMode = !isEditMode;
                    isShowButtomView(isEditMode);
                    mCurrentFragment.fetchOrderListData(0, 0);    //审核完成  刷新
                }
                if (data != null) {
                    T.showShort(CompletedStorageListActivity.this, data.getMsg());
                }
                MyProgressDialog.dismiss();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                T.showShort(getContext(), errorMsg.getMsg());
                MyProgressDialog.dismiss();
            }

            @Override
            public void onFailure(NewPurchaseinEditBean bean) {

            }
        });

    }

    //单据作废对话框
    private void showDiscardCompletedStorageOrderDiaLog() {
        // With no order selected a prompt to choose one is shown and no dialog opens.
        if (TextUtil.isEmpty(mCurrentFragment.getSelectOrder())) {
            T.showShort(getContext(), "请选择单据");
            return;
        } else {
            // The selection is read again when the user confirms, so the id sent is whatever is
            // selected at that moment.
            DialogUtils.showCustomMessageDialog(getContext(),
                    "您确定要废弃该单据吗？",
                    "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            //废弃  把id传过去
                            discardCompletedStorageOrder(mCurrentFragment.getSelectOrder());
                        }
                    });
        }

    }

    //待审核单据  选择审核的时候   启用
    private void showReviewConfirmDiaLog() {
        // Same guard as the discard dialog: an empty selection only shows the prompt.
        if (TextUtil.isEmpty(mCurrentFragment.getSelectOrder())) {
            T.showShort(getContext(), "请选择单据");
            return;
        } else {
            DialogUtils.showCustomMessageDialog(getContext(),
                    "待审核单据审核后，将变为已审核单据，是否确认审核单据?",
                    "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            //审核  把id传过去
                            reviewCompletedStorageOrder(mCurrentFragment.getSelectOrder());
                        }
                    });
        }
    }


    /*检查对应按钮权限*/
    private void checkPermission() {
        // Two permission codes under one group are checked against getFcode(), one for the scrap
        // button and one for the review button.
        boolean scrapFlag = CheckFcodes.isFcode("902106102", "104", getFcode());
        boolean reviewFlag = CheckFcodes.isFcode("902106102", "105", getFcode());

        // A button without permission is disabled and given the divider colour so it looks
        // inactive.
        mTvBottomScrap.setEnabled(scrapFlag);
        mTvBottomReview.setEnabled(reviewFlag);

        if (!scrapFlag) {
            mTvBottomScrap.setBackgroundColor(getResources().getColor(R.color.divider));
        }
        if (!reviewFlag) {
            mTvBottomReview.setBackgroundColor(getResources().getColor(R.color.divider));
        }

        //新增按钮
        if (SCMSettingParamUtils.isProduceMode()) {
            mIvAdd.setVisibility(CheckFcodes.isFcode("902106102", "101") ? View.VISIBLE : View.GONE);

        } else {
            mIvAdd.setVisibility(View.GONE);
        }


    }

    /*
     * 本地有未完成的单据数据时提示，确认后跳转恢复编辑
     * */
    private void showDropOutDialog(final List<CompletedStorageCreateBean> mBeans1, final List<CompletedStorageGoodsBean> mBeans2,
                                   final List<CompletedStorageCrashType> mBeans3) {
        // Cancel and the close icon both clear all three tables, discarding the saved order;
        // confirm resumes it and leaves the rows in place.
        final CustomDialog customDialog1 = new CustomDialog(this);
        customDialog1.setMessages(getString(R.string.err_close_text));
        customDialog1.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog1.dismiss();
                deleteDbAll();
            }
        });

        customDialog1.setDimissIcoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDbAll();
                customDialog1.dismiss();
            }
        });

        customDialog1.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据中断类型选择跳转的页面
                CompletedStorageCrashType crashType = new CompletedStorageCrashType();
                CompletedStorageGoodsBean goodsBeans = new CompletedStorageGoodsBean();
                CompletedStorageCreateBean mCreateBeans = new CompletedStorageCreateBean();

                // Only the last row of each list is used; a null or empty list leaves a new empty
                // bean in its place.
                if (mBeans3 != null && !mBeans3.isEmpty()) {
                    crashType = mBeans3.get(mBeans3.size() - 1);
                }
                if (mBeans2 != null && !mBeans2.isEmpty()) {
                    goodsBeans = mBeans2.get(mBeans2.size() - 1);
                }
                if (mBeans1 != null && !mBeans1.isEmpty()) {
                    mCreateBeans = mBeans1.get(mBeans1.size() - 1);
                }
                // Crash flag 1 with type 1 resumes in AddStorageActivity with the goods; type 2
                // resumes in AddCompletedStorageActivity with the create bean; any other pair
                // starts nothing.
                if (crashType.getCrash() == 1 && crashType.getCrashType() == 1) {
                    //都先转成商品类型
                    List<GoodsBean> convertGoods = CompletedStorageGoodsConvert.dbBeanConvertGoodsBean(goodsBeans);
                    Bundle bundle = new Bundle();

                    // The process warehouse id comes from the create bean, or from the goods bean
                    // when the create bean's id is empty.
                    bundle.putString("processWarehouseId", TextUtil.isEmpty(mCreateBeans.getStorageProcessId()) ? goodsBeans.getStorageProcessId() : mCreateBeans.getStorageProcessId());
                    bundle.putBoolean("addGoodsType", goodsBeans.getIsAppend());
                    bundle.putBoolean("mIsErrEnter", true);
                    bundle.putString("orderId", goodsBeans.getOrderId());
                    bundle.putParcelableArrayList("goodsAndGroupList", (ArrayList) convertGoods);
                    // goodsList is added only when the first converted item has an id, a name and
                    // a unit.
                    if (convertGoods.size() > 0 && null != convertGoods.get(0).getGoodsId() && null != convertGoods.get(0).getGoodsName() && null != convertGoods.get(0).getGoodsUnit()) {
                        bundle.putParcelableArrayList("goodsList", SortUtil.convertGoods(convertGoods));
                    }
                    Intent intent = new Intent(CompletedStorageListActivity.this, AddStorageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else if (crashType.getCrash() == 1 && crashType.getCrashType() == 2) {
                    // This path passes the saved create bean so that screen can refill its form
                    // along with the goods.
                    Intent intent = new Intent(CompletedStorageListActivity.this, AddCompletedStorageActivity.class);
                    //都先转成商品类型
                    List<GoodsBean> convertGoods = CompletedStorageGoodsConvert.dbBeanConvertGoodsBean(goodsBeans);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("goodsAndGroupList", (ArrayList) convertGoods);
                    bundle.putSerializable("createCompleted", mCreateBeans);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }


            }
        });


        customDialog1.show();


    }

    //删除所有表内数据
    private void deleteDbAll() {
        // Each helper is null-checked, so a call made before initValues set them up deletes
        // nothing.
        if (mGoodsDbHelper != null) {
            mGoodsDbHelper.deleteAll();
        }
        if (mCrashDbHelper != null) {
            mCrashDbHelper.deleteAll();
        }
        if (mCreateDbHelper != null) {
            mCreateDbHelper.deleteAll();
        }
    }

    //检查数据库数据   有数据就弹框
    private void checkDbData() {
        // Example: 0 create rows, 3 goods rows and 1 crash row shows the dialog; 2 create rows, 0
        // goods rows and 0 crash rows does not.
        List<CompletedStorageCreateBean> mBeans1 = mCreateDbHelper.queryAll();
        List<CompletedStorageGoodsBean> mBeans2 = mGoodsDbHelper.queryAll();
        List<CompletedStorageCrashType> mBeans3 = mCrashDbHelper.queryAll();

        // The dialog needs at least one create or goods row and at least one crash row.
        boolean mIsShowDialog = (mBeans1.size() == 0 && mBeans2.size() == 0) ? false : true;
        if (!mIsShowDialog || mBeans3.size() == 0) {
            return;
        }
        showDropOutDialog(mBeans1, mBeans2, mBeans3);
    }


}
