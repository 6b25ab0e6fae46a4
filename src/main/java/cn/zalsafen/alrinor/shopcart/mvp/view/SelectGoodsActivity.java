/*
 * Runs the goods-picking screen for a new order or for adding goods to an existing one. It reads
 * the order bean and append flag from the intent, asks the presenter for the goods tab list, and
 * switches between a cart fragment and a collected-goods fragment through the radio group.
 * EventBus add and delete events change mSelectGoodsList, write it back into the order bean, and
 * refresh the count and submit button through updateSelectNumber. Parameters must be read before
 * initView runs, and unfinished selections are pruned on every resume. Submitting sends a create
 * or append request through the presenter; its callbacks clear the temporary Room data, broadcast
 * success and open the order detail page.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.alrinor.alrinor.shoppingcart.R2;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.room.database.CreateOrderGoodsInfoDatabase;
import cn.zalsafen.alrinor.room.database.CreateOrderManagerInfoDatabase;
import cn.zalsafen.alrinor.shopcart.adapter.SelectAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsContract;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.shopcart.mvp.presenter.SelectGoodsPresenter;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.LoadingDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择商品页
 */
public class SelectGoodsActivity extends DaggerBaseActivity<SelectGoodsPresenter> implements SelectGoodsContract.View{
  /**
   * Intent extra keys; the append and order-bean keys are also the keys onSaveInstanceState writes
   * and the saved-state branch of getIntentParam reads back.
   */
  public static final String INTENT_PASS_KEY_ENTER_TYPE = "enterType"; // 入参Key -> 页面类型

  public static final String INTENT_PASS_KEY_ENTER_TYPE_APPEND = "isAppend";  // 入参Kei -> 此次操作是否为加单，true：是、false：否

  public static final String INTENT_PASS_KEY_CREATE_ORDER_BEAN = "createOrderBean"; //  入参Key -> 上一页创建的订单信息

  // 进入页面类型：ENTER_TYPE_IS_APPEND_ORDER-加单 ENTER_TYPE_IS_SELECT_GOODS-选择商品（转台/智能/预制品/备注商品）
  public static final int ENTER_TYPE_IS_SELECT_GOODS = 2;
  public static final int ENTER_TYPE_IS_APPEND_ORDER = 1;

  //  是否为加单
  public boolean isAppend;
  //  上一页创建的订单信息
  public CreateOrderWipCompletBean mCreateOrderWipCompletedBean;

  /**
   * Room DAOs, assigned only when getIntentParam reads from an intent; the presenter clears
   * temporary order data through them, and the selected-goods adapter receives the goods DAO.
   */
  private CreateOrderGoodsInfoDao mCreateOrderGoodsInfoDao;
  private CreateOrderManagerInfoDao mCreateOrderManagerInfoDao;

  @BindView(R2.id.mBottomLayout)
  protected LinearLayout mBottomLayout;

  //  收藏排序按钮
  @BindView(R2.id.mIvCollectSort)
  protected ImageView mIvCollectSort;
  //  空页面
  @BindView(R2.id.emptyLayout) protected LinearLayout mEmptyLayout;
  //  空页面提示文本
  @BindView(R2.id.mTvEmptyText) protected TextView mTvEmptyText;
  //  空页面提示图片
  @BindView(R2.id.mIvEmptyImage) protected ImageView mIvEmptyImage;



  /**
   * The cart fragment is built once and reused, the collect fragment is rebuilt on each switch,
   * and mCurrentFragment is the one shown, which the next replaceFragment hides.
   */
  private ShoppingFragment mShoppingFragment;
  private ShoppingChildFragment mGoodsCollectFragment;
  private Fragment mCurrentFragment;

  //  顶部RadioButton集合
  @BindView(R2.id.radioGroup)
  protected RadioGroup mRadioGroup;
  //  底部数量TextView
  @BindView(R2.id.mTvSelectGoodsNumber)
  protected TextView mTvSelectGoodsNumber;
  //  提交Button
  @BindView(R2.id.mTvSubmit)
  protected TextView mTvSubmit;
  //  购物车商品详情BottomSheet视图
  private View mBottomSheet;
  //  已选商品列表Adapter
  private SelectAdapter selectAdapter;

  //  底部弹起Dialog
  @BindView(R2.id.mBottomSheetLayout)
  protected BottomSheetLayout mBottomSheetLayout;
  /**
   * Tab data set in showSelectGoodsTabWidget; the cart fragment's arguments and the cart radio
   * button read it.
   */
  private SelectGoodsTabBean mSelectGoodsTabBean;
  //  选择的商品集合
  private List<SelectGoodsAndGroupBean> mSelectGoodsList;
  /**
   * Copied from the order bean in getIntentParam; the process id and creation time are the tab
   * request arguments and are passed to both fragments.
   */
  private String mProcessId;
  private String mCreateTimeStr;
  private String mOrderId;
  
  // 标识
  // 是否已收藏
  private boolean mCurrentTopIsCollect;



  @Override
  public int layoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_select_goods_layout_widget;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Pans the window instead of resizing it when the soft keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // Must come before initView, which only creates an empty list when the order bean supplied
    // none; true also starts the tab request.
    getIntentParam(getIntent(),true);
    //  View初始化
    initView();
    //  注册eventBus
    EventBusUtil.register(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A reused instance reads the new intent's bean and flag but passes false, so the tab list is
    // not fetched again and the existing cart fragment keeps its arguments.
    getIntentParam(intent,false);
  }

  // 如果应用进程内存过小，就可能会导致在activity销毁后被系统回收，恢复的时候只会走onCreate方法，
  // 而onCreate产生的参数就只能是intent传来的参数，这样的话，意味着我们的变量都会初始化，所以，在这个时候，
  // 我们需要保存这些数据，在activity被销毁之前会走 onSaveInstanceState(Bundle outState)，
  // 官方也推荐我们在这个方法中保存数据。然后在onCreate（Bundle saveInstanceState）中恢复数据。

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only these two values are saved; the process id, creation time and order id are not.
    outState.putSerializable(INTENT_PASS_KEY_CREATE_ORDER_BEAN,mCreateOrderWipCompletedBean);
    outState.putBoolean(INTENT_PASS_KEY_ENTER_TYPE_APPEND,isAppend);
  }

  @Override
  protected void onResume() {
    // Drops an unfinished last selection before the base resume runs, then refreshes the count and
    // submit button.
    clearIncompleteData();
    super.onResume();
  }

  /**
   * 获取配置页所需入参（intent相同或者是intentbundle相同时使用）
   *
   * @param isCallFetchTabList 是否需要调用数据请求方法
   */
  private void getIntentParam(Intent intent, Bundle savedInstanceState, boolean isCallFetchTabList) {
    // The saved-state branch restores only the bean and the flag; it does no validation, reads no
    // ids, sends no tab request and fetches no DAOs.
    if (savedInstanceState != null) {
      //  还原CreateOrderWipCompletBean对象
      mCreateOrderWipCompletedBean =
              (CreateOrderWipCompletBean) savedInstanceState.getSerializable(INTENT_PASS_KEY_CREATE_ORDER_BEAN);
      this.isAppend = savedInstanceState.getBoolean(INTENT_PASS_KEY_ENTER_TYPE_APPEND);
    } else {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        //  获取 CreateOrderWipCompletBean 对象
        mCreateOrderWipCompletedBean =
                (CreateOrderWipCompletBean) bundle.getSerializable(INTENT_PASS_KEY_CREATE_ORDER_BEAN);
        //  是否为加单页面
        this.isAppend = bundle.getBoolean(INTENT_PASS_KEY_ENTER_TYPE_APPEND);
        // A missing bean shows the error toast and closes the page.
        if (mCreateOrderWipCompletedBean == null) {
          //  页面入参错误，关闭页面
          showIntentParamErrToast();
        } else {
          //  获取流程控Id
          mProcessId = mCreateOrderWipCompletedBean.getLpldid();
          //  获取创建时间文本
          mCreateTimeStr = mCreateOrderWipCompletedBean.getDepotintime();
          //  获取订单Id
          mOrderId = mCreateOrderWipCompletedBean.getLpcoid();
          // Appending needs an existing order id; a new order needs both a process id and a
          // creation time instead.
          if (isAppend) {
            if (TextUtils.isEmpty(mOrderId)) {
              showIntentParamErrToast();
            } else {
              // 获取商品列表
              mSelectGoodsList =
                      mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans();
              updateSelectNumber();
            }
          } else {
            // finish() inside showIntentParamErrToast does not return from this method, so the
            // selection list is still read afterwards.
            if (TextUtils.isEmpty(mProcessId) || TextUtils.isEmpty(mCreateTimeStr)) {
              showIntentParamErrToast();
            }
            if (mCreateOrderWipCompletedBean != null) {
              mSelectGoodsList =
                      mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans();
              updateSelectNumber();
            }
          }
          //  开启菜品名称内容请求（初始化调用一次）
          if (isCallFetchTabList) {
            // Only the initial call from initData passes true, so onNewIntent never repeats this
            // request.
            presenter.fetchGoodsTabList(mProcessId, mCreateTimeStr, false);
          }
        }
      } else {
        //  页面入参错误，关闭页面
        showIntentParamErrToast();
      }
      // These run even after a parameter error, because showIntentParamErrToast only calls
      // finish() and this method continues.
      mCreateOrderManagerInfoDao = CreateOrderManagerInfoDatabase.getInstance(getApplicationContext()).getCreateOrderManagerDao();
      mCreateOrderGoodsInfoDao = CreateOrderGoodsInfoDatabase.getInstance(getApplicationContext()).getCreateOrderGoodsDao();
    }
  }

  /*
   *  根据Intetn获取入参
   * */
  private void getIntentParam(Intent intent, boolean isCallFetchTabList) {
    // Passing null saved state always selects the intent branch.
    getIntentParam(intent, null, isCallFetchTabList);
  }


  @Override
  protected void onDestroy() {
    // Unregistered here so the sticky subscriber stops receiving events once the page is
    // destroyed.
    EventBusUtil.unregister(this);
    // mSelectGoodsList is the same list object held by mCreateOrderWipCompletedBean, so clearing
    // it also empties the bean's selection. A page recreated after a configuration change reads
    // that bean back from the same intent, so the list is cleared only when the page closes.
    if (isFinishing()) {
      mSelectGoodsList.clear();
    }
    super.onDestroy();
  }

  @OnClick({R2.id.select_layout, R2.id.mIvCollectSort, R2.id.mIvSearch, R2.id.mIvLeftBack,
      R2.id.mTvSubmit}) public void onViewClick(View v) {
    int viewId = v.getId();
    //  toolbar右侧商品详情
    if (viewId == R.id.select_layout) {
      showBottomSheetLayout();
    // toolbar右侧收藏排序
    } else if (viewId == R.id.mIvCollectSort) {
      // Sorting applies only when the collect fragment is current; on the cart tab the button is
      // hidden.
      if (mCurrentFragment instanceof ShoppingChildFragment) {
        ((ShoppingChildFragment) mCurrentFragment).gotoCollectSortActivity();
      }
    // toolbar右侧搜索按钮
    } else if (viewId == R.id.mIvSearch) {
      // The search page receives the same order bean and append flag.
      presenter.go2SearchActivity(mCreateOrderWipCompletedBean,
          isAppend);
    } else if (viewId == R.id.mIvLeftBack) {
      // The back arrow and system back both go through showSaveDataDialog.
      showSaveDataDialog();
    // 底部提交订单
    } else if (viewId == R.id.mTvSubmit) {
      // Each of the three result callbacks below dismisses this loading dialog.
      LoadingDialog.show(this);
      // Disabled to stop a second submit while the request is running. It is re-enabled when the
      // request fails or does not succeed.
      mTvSubmit.setEnabled(false);
      // The append flag chooses between adding to an existing order and creating one; both
      // requests carry the whole order bean with its selection.
      if (isAppend) {
        presenter.appendOrder(mCreateOrderWipCompletedBean);
      } else {
        presenter.createOrder(mCreateOrderWipCompletedBean);
      }
    }
  }

  /**
   * System back also asks before a non-empty selection is discarded, instead of closing at once.
   */
  @Override public void onBackPressed() {
    showSaveDataDialog();
  }


  /**
   * Sticky and on the main thread: the last posted sticky event of this type is delivered on
   * registration even if it was sent earlier, and every handler can touch views.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onReceiveEvent(Event event) {
    int eventType = event.getEventType();
    // Example: with two items selected, an add event marks the GoodsBean as added, converts it for
    // the current mode, and grows the list to three before it is stored in the order bean and the
    // counter refreshes.
    if (event != null && eventType == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS) {
      GoodsBean goodsBean = (GoodsBean) event.getData();
      goodsBean.setAdd(true);
      mSelectGoodsList.add(presenter.convertSelectBean(goodsBean, isAppend));
      mCreateOrderWipCompletedBean.setSelectGoodsAndGroupBeans(mSelectGoodsList);
      updateSelectNumber();
    } else if (eventType == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED ||
        eventType == CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS) {
      // Success and cancel both close the page, including the cancel event this page posts itself.
      finish();
    } else if (event != null && eventType == CommonEventType.EVENT_TYPE_SHOPPING_CART_DEL_GOODS) {
      GoodsBean goodsBean = (GoodsBean) event.getData();
      // List.remove matches by equals, so a freshly converted bean that equals no element leaves
      // the list and the count unchanged.
      mSelectGoodsList.remove(presenter.convertSelectBean(goodsBean, isAppend));
      mCreateOrderWipCompletedBean.setSelectGoodsAndGroupBeans(mSelectGoodsList);
      updateSelectNumber();
    }
  }

  public void updateSelectNumber() {
    // The presenter updates both views from the same list, so this must run after every change to
    // mSelectGoodsList.
    presenter.updateSelectNumberText(mSelectGoodsList,mTvSelectGoodsNumber);
    presenter.setTvSubmitBg(mSelectGoodsList,getApplicationContext(), mTvSubmit);
  }


  public void showBottomSheetLayout() {
    // The sheet view and its adapter are built on first use and reused afterwards.
    if (mBottomSheet == null) {
      mBottomSheet = createBottomSheetView();
    }
    // The toolbar entry toggles the sheet: a second tap closes an open one.
    if (mBottomSheetLayout.isSheetShowing()) {
      mBottomSheetLayout.dismissSheet();
    } else {
      // An empty selection opens nothing; otherwise the adapter is given the current list and the
      // goods DAO before the sheet shows.
      if (mSelectGoodsList.size() != 0) {
        selectAdapter.setList(mSelectGoodsList);
        selectAdapter.setGoodsDao(mCreateOrderGoodsInfoDao);
        mBottomSheetLayout.showWithSheetView(mBottomSheet);
      }
    }
  }

  public void showIntentParamErrToast() {
    // Every parameter error ends here; the toast uses the application context because the page
    // finishes right after it is shown.
    Toast.makeText(getApplicationContext(), getString(R.string.hint_page_state_error_text),
        Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * Empty body: toolbar back is handled by the mIvLeftBack click instead.
   */
  @Override protected void onToolBarBackPressed() {
  }

  /*
  创建BottomSheet内容视图
   */
  private View createBottomSheetView() {
    // Inflated without a parent because the BottomSheetLayout attaches it when the sheet is shown.
    View contentView =
        LayoutInflater.from(SelectGoodsActivity.this)
            .inflate(R.layout.layout_bottom_sheet, null, false);
    RecyclerView mRecyclerViewSelect = contentView.findViewById(R.id.selectRecyclerView);
    mRecyclerViewSelect.setLayoutManager(new LinearLayoutManager(this));
    contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> mBottomSheetLayout.dismissSheet());
    // The adapter is created only here, so showBottomSheetLayout builds the sheet before it
    // touches selectAdapter.
    selectAdapter = new SelectAdapter(this);
    selectAdapter.setList(mSelectGoodsList);
    mRecyclerViewSelect.setAdapter(selectAdapter);
    return contentView;
  }

  private void showSaveDataDialog() {
    // With nothing selected the page closes without asking. The
    // EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS event is posted before finish(), and this page also
    // finishes on EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS.
    if (mSelectGoodsList == null || mSelectGoodsList.size() <= 0) {
      // The same EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS event is also received by this activity's
      // own subscriber, where it calls
      // finish().
      EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
      finish();
    } else {
      // With goods selected, the user must confirm; confirming clears the temporary order data
      // through both DAOs, posts a cancel event and closes the page.
      CustomDialog dialog = new CustomDialog(this);
      dialog.setmTvDialogMessage(getString(R.string.back_alert));
      dialog.setNegativeButton(v -> dialog.dismiss());
      dialog.setPositiveButton(v -> {
        //  删除当前订单临时数据
        presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
        finish();
      });
      dialog.show();
    }
  }

  private void addOrderSucceed(){
    // Subscribed pages, including this one through onReceiveEvent, finish on this event.
    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED));
  }

  /**
   * Arguments are fixed when the fragment is first built, so tab data must be set before the first
   * call; showSelectGoodsTabWidget stores it first.
   */
  private synchronized ShoppingFragment getShoppingCartFragment() {
    if (mShoppingFragment == null) {
      mShoppingFragment = new ShoppingFragment();
      Bundle bundle = new Bundle();
      if (mSelectGoodsTabBean != null) {
        // The cast requires the tab list to be an ArrayList of Parcelable items; any other List
        // type throws ClassCastException.
        bundle.putParcelableArrayList("tabList",
            (ArrayList<? extends Parcelable>) mSelectGoodsTabBean.getmTabList());
      }
      bundle.putString("processId", mProcessId);
      bundle.putString("createTime", mCreateTimeStr);
      bundle.putSerializable("createOrderBean",
          mCreateOrderWipCompletedBean);
      bundle.putBoolean("isAppend", isAppend);
      mShoppingFragment.setArguments(bundle);
    }
    return mShoppingFragment;
  }

  // 获取收藏商品界面
  private synchronized ShoppingChildFragment getGoodsCollectFragment() {
    // A new fragment on every call, so each switch to the collect tab adds a fresh instance, and
    // earlier ones stay added but hidden.
    mGoodsCollectFragment = new ShoppingChildFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE,
        ShoppingChildFragment.ENTRANCE_TYPE_COLLECT_GOODS);
    bundle.putString("createTime", mCreateTimeStr);
    bundle.putString(ShoppingChildFragment.INTENT_PASS_KEY_PROCESS_ID, mProcessId);
    bundle.putSerializable("createOrderBean",
        mCreateOrderWipCompletedBean);
    bundle.putBoolean("isAppend", isAppend);
    mGoodsCollectFragment.setArguments(bundle);
    return mGoodsCollectFragment;
  }

  private synchronized void replaceFragment(Fragment fragment) {
    // Fragments are hidden and shown rather than replaced, so an added fragment keeps its state; a
    // new one is added to main_fragment_layout_content.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (mCurrentFragment != null) {
      transaction.hide(mCurrentFragment);
    }
    if (fragment.isAdded()) {
      transaction.show(fragment);
    } else {
      transaction.add(R.id.main_fragment_layout_content, fragment);
    }
    // Allows the switch after the state has been saved, at the cost of losing it if the activity
    // is restored.
    transaction.commitAllowingStateLoss();
    this.mCurrentFragment = fragment;
  }

  private void initView() {
    // Keeps the list non-null when the bean gave none, because adds, removals and size checks use
    // it directly.
    if (mSelectGoodsList == null) {
      mSelectGoodsList = new ArrayList<>();
    }
    mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioBtnShoppingCart) {
          replaceFragment(getShoppingCartFragment());
          // 购物车页隐藏排序按钮
          mIvCollectSort.setVisibility(View.GONE);
          // Reads the tab data stored by showSelectGoodsTabWidget; an empty or missing tab list
          // shows the empty view.
          List<SelectGoodsTabBean.TabBean> tabBeanList = mSelectGoodsTabBean.getmTabList();
          showEmptyView(tabBeanList == null || tabBeanList.isEmpty());
        } else if (checkedId == R.id.radioBtnGoodsCollect) {
          showEmptyView(false);
          replaceFragment(getGoodsCollectFragment());
          // 收藏页显示排序按钮
          mIvCollectSort.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override public void showSelectGoodsType(List<SelectGoodsListBean> bubu) {
  }


  @Override
  public void showMessage(@NonNull String message) {

  }



  /**
   * A null result changes nothing; otherwise the tab data is stored first so
   * getShoppingCartFragment can pass it on its first build.
   */
  @Override public void showSelectGoodsTabWidget(SelectGoodsTabBean selectGoodsTabBean) {
    //  更新Fragment
    if (selectGoodsTabBean != null) {
      mSelectGoodsTabBean = selectGoodsTabBean;
      replaceFragment(getShoppingCartFragment());
      List<SelectGoodsTabBean.TabBean> tabBeanList = mSelectGoodsTabBean.getmTabList();
      showEmptyView(tabBeanList == null || tabBeanList.isEmpty());
      // The empty text and icon are set only when the empty view was just made visible.
      if (mEmptyLayout.getVisibility() == View.VISIBLE) {
        mTvEmptyText.setText(R.string.goods_empty_text);
        mIvEmptyImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.goods_empty_ico_core_widget));
      }
    }
  }

  /**
   * One flag drives three views: the empty layout is the inverse of the bottom sheet and the
   * bottom bar. Example: an empty tab list shows the placeholder and hides the count and submit
   * bar.
   */
  private void showEmptyView(boolean isEmpty) {
    mEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    mBottomSheetLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    mBottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showCreateOrderSucceedToast(String orderId,String msg) {
    // An empty order id counts as failure: the message still shows and submit is enabled again.
    // With an id, temporary data is cleared and success is broadcast, which finishes this page,
    // before the detail page opens.
    LoadingDialog.dismiss();
    T.show(getApplicationContext(),msg);
    if (!TextUtils.isEmpty(orderId)) {
      presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
      addOrderSucceed();
      presenter.go2OrderDetailActivity(orderId);
    } else {
      mTvSubmit.setEnabled(true);
    }

  }

  @Override
  public void showCreateOrderFailureToast(String msg) {
    LoadingDialog.dismiss();
    mTvSubmit.setEnabled(true);
    T.show(getApplicationContext(),msg);
  }

  /**
   * Append success is taken from the response flag, not from an id; the detail page opens only
   * when the bean holds an order id.
   */
  @Override public void showAppendOrderToast(BaseResponse baseModel) {
    T.show(getApplicationContext(),baseModel.getMsg());
    LoadingDialog.dismiss();
    if (baseModel.isSuccess()){
      addOrderSucceed();
      presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
      if (mCreateOrderWipCompletedBean != null && !TextUtils.isEmpty(mCreateOrderWipCompletedBean.getLpcoid())) {
        presenter.go2OrderDetailActivity(mCreateOrderWipCompletedBean.getLpcoid());
      }
    } else {
      mTvSubmit.setEnabled(true);
    }
  }

  /*
  添加商品
   */
  public void addGoods(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
    // Unlike the event path, this neither touches mSelectGoodsList directly nor calls
    // updateSelectNumber, so the caller must refresh the count.
    List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans =
        mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans();
    mSelectGoodsAndGroupBeans.add(selectGoodsAndGroupBean);
    mCreateOrderWipCompletedBean.setSelectGoodsAndGroupBeans(mSelectGoodsAndGroupBeans);
  }

  @Override public void onStartWithPresenter() {
    // The presenter's start and complete hooks switch between the base class's loading and content
    // states.
    showLoading(false);
  }

  @Override public void onCompleteWithPresenter() {
    showContent();
  }

  @Override public void onCollectSucceed() {

  }

  @Override public void onCancelCollectSucceed() {

  }

  @Override public void onCancelCollectFailure() {

  }

  @Override public void onCollectFailure() {

  }


  /**
   * <p>
   * 检查已选菜品列表是否存在数据不完整数据，有则移除
   */
  private void clearIncompleteData() {
    // Only the last item is checked, and at most one is removed; example: three items whose third
    // the presenter reports incomplete leave two, and the count then shows two.
    if(mSelectGoodsList != null) {
      if (!presenter.checkListLastItemComplete(mSelectGoodsList)) {
        // 移除最后一条数据后刷新
        mSelectGoodsList.remove(mSelectGoodsList.size() - 1);
      }
    }
    // Runs even when the list is null, so the count and submit button refresh on every resume.
    updateSelectNumber();
  }
}
