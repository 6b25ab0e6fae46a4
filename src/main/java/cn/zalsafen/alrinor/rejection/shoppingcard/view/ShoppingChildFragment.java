/*
 * Shows goods categories in a left list and their goods in a right list, and keeps the selected
 * category in step with the right list's scroll position. initData reads the page arguments and
 * asks the presenter for goods. showSelectGoodsType then merges the activity's edit map into that
 * data and flattens it through convertSelectList into rows for both adapters and indexMap. Count
 * changes made with the +/- buttons or the edit dialog are broadcast as
 * EVENT_TYPE_SHOPPING_CART_ADD_GOODS, and this fragment also receives that event to update
 * matching rows and per-category selection maps. The EventBus registration in initData is paired
 * with unregistering in onDestroy.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.Group;
import cn.zalsafen.alrinor.rejection.shoppingcard.adapter.GoodsTypeAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.adapter.ShoppingGoodsAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsListPresenter;
import cn.zalsafen.alrinor.widget.EditGoodsInfoDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分类及商品列表(子fragment)
 */
public class ShoppingChildFragment extends DaggerBaseFragment<SelectGoodsListPresenter> implements
    SelectGoodsContract.View {


  /**
   * Flat row list built by convertSelectList: a header bean with view type 0 per category,
   * followed by that category's goods with view type 1. It stays null until a non-empty result has
   * been shown.
   */
  public List<GoodsBean> mTotalGoodsList;
  protected String mCreateTimeStr;
  /**
   * Categories last delivered to showSelectGoodsType; the same list backs the left adapter.
   */
  protected ArrayList<SelectGoodsListBean> mSelectGoodsList;
  protected String mGoodsTypeId;
  protected int mEntranceType;
  protected GoodsTypeAdapter mTypeAdapter;
  protected ShoppingGoodsAdapter mGoodsAdapter;
  /**
   * Compared with the entranceType argument; initData fetches only for ENTRANCE_TYPE_SELECT_GOODS.
   */
  public static int ENTRANCE_TYPE_SELECT_GOODS = 4097;
  public static int ENTRANCE_TYPE_COLLECT_GOODS = 4098;
  public static String INTENT_PASS_KEY_ENTRANCE_TYPE = "entranceType";
  public static String INTENT_PASS_KEY_GOODS_TYPE_ID = "goodsTypeId";
  public static final String INTENT_PASS_KEY_CREATE_TIME = "createTime";
  /**
   * Maps a category index to the row index of its header in mTotalGoodsList. For example,
   * categories holding 2 and 3 goods give {0→0, 1→3}.
   */
  protected final Map<Integer, Integer> indexMap = new HashMap<>();
  @BindView(R.id.tvCost)
  protected TextView tvCost;

  @BindView(R.id.tvCount)
  protected TextView tvCount;

  @BindView(R.id.tvTips)
  protected TextView tvTips;

  @BindView(R.id.tvSubmit)
  protected TextView tvSubmit;

  @BindView(R.id.emptyLayout)
  protected LinearLayout mEmptyLayout;

  @BindView(R.id.mIvEmptyImage)
  protected ImageView mIvEmptyImage;
  @BindView(R.id.mTvEmptyText)
  protected TextView mTvEmptyText;
  @BindView(R.id.mGoodsListLayout)
  protected View mGoodsListLayout;
  @BindView(R.id.mRecyclerViewType)
  protected RecyclerView mRecyclerViewType;
  @BindView(R.id.value_recycler)
  protected RecyclerView mValueRecycler;

  @BindView(R.id.anim_mask_layout)
  protected ViewGroup anim_mask_layout;

  @BindView(R.id.img_cart)
  protected ImageView imgCart;
  /**
   * When isAppend is true, the list is refetched on every resume and on reload events.
   */
  protected boolean isAppend;
  /**
   * When isByOrder is true, the edit dialog and group screen are skipped and saved counts are
   * matched by goods+group key.
   */
  protected boolean isByOrder;
  private ParamsAndGoods mParamsAndGoods;

  /**
   * initData replaces this value with the "createOrderBean" argument whenever arguments exist, and
   * the value becomes null if that key is absent.
   */
  public ShoppingChildFragment(ParamsAndGoods paramsAndGoods) {
    mParamsAndGoods = paramsAndGoods;
  }

  public ShoppingChildFragment() {
  }

  @Override
  public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_shopping_child_layout, null);
  }

  @Override
  public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
    EventBusUtil.register(this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      mEntranceType = bundle.getInt(INTENT_PASS_KEY_ENTRANCE_TYPE);
      mGoodsTypeId = bundle.getString(INTENT_PASS_KEY_GOODS_TYPE_ID);
      mCreateTimeStr = bundle.getString(INTENT_PASS_KEY_CREATE_TIME);
      // Both flags default to false when the keys are missing.
      isAppend = bundle.getBoolean("isAppend", false);
      isByOrder = bundle.getBoolean("isByOrder");
      mParamsAndGoods = (ParamsAndGoods) bundle.getSerializable("createOrderBean");
      // A select-goods entrance without a type id shows a toast instead of fetching; other
      // entrance types never fetch here.
      if (mEntranceType == ENTRANCE_TYPE_SELECT_GOODS && TextUtils.isEmpty(mGoodsTypeId)) {
        showIntentParamErrToast();
      } else if (mEntranceType == ENTRANCE_TYPE_SELECT_GOODS) {
        fetchGoodsListByTypeId();
      }
    }
    // Runs whether or not arguments were supplied, so the adapters always exist after initData.
    initView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // In append mode the data is refreshed every time the fragment comes back to the foreground.
    if (isAppend) {
      fetchGoodsListByTypeId();
    }
  }

  // 等粘性事件代码
  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onReceiveEvent(Event events) {
    if (events == null) {
      return;
    }
    // EVENT_TYPE_SHOPPING_CART_ADD_GOODS carries one GoodsBean whose count changed; it updates the matching rows and the
    // per-category selected map.
    if (events.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS) {
      GoodsBean eData = (GoodsBean) events.getData();
      // Rows are matched by goods+group key rather than by object, so every row for the same goods
      // and group gets the new count.
      for (GoodsBean good : mTotalGoodsList) {
        if (eData.getGoodAndGroupKey().equals(good.getGoodAndGroupKey())) {
          good.setGoodsNumber(eData.getGoodsNumber());
        }
      }
      for (int i = 0; i < mTypeAdapter.getData().size(); i++) {
        SelectGoodsListBean goodsListBean = mTypeAdapter.getData().get(i);
        // Only numeric counts change the category map; a non-numeric count still updates the rows
        // above.
        if (NumberUtils.isNumber(eData.getGoodsNumber()) && goodsListBean.getTypeId()
            .equals(eData.getGoodsTypeId())) {

          // A zero count removes the key, so the map holds only nonzero selections. For example,
          // "2" stores key→"2", and a later "0" removes it again.
          if (Double.parseDouble(eData.getGoodsNumber()) == 0) {
            goodsListBean.getmSelectGoodsMap().remove(eData.getGoodAndGroupKey());
          } else {
            goodsListBean.getmSelectGoodsMap().put(eData.getGoodAndGroupKey(), eData
                .getGoodsNumber());
          }
          LogUtils.debugInfo("mapSize ---->"+goodsListBean.getmSelectGoodsMap().size());
          // Only the category row whose map changed is redrawn.
          mTypeAdapter.notifyItemChanged(i);
        }
      }
    } else if (events.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
      Object data = events.getData();
      // EVENT_TYPE_SELECT_GROUP_SUCCEED carries the chosen Group; it is only applied when a goods item is waiting for a
      // group, then sent on as a count-change event.
      if (mCurrSelectGoods != null && data instanceof Group) {
        Group eData = (Group) data;
        mCurrSelectGoods.setGroupName(eData.getName());
        mCurrSelectGoods.setGroupId(eData.getLpgid());
        // Re-sent as a count event so the same handler that serves the +/- buttons applies the
        // grouped item.
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, mCurrSelectGoods));
        // Cleared so that a later group selection is not applied to this item again.
        mCurrSelectGoods = null;
      }
    } else if (events.getEventType() == CommonEventType.EVENT_TYPE_RELOAD_GOODS) {
      // EVENT_TYPE_RELOAD_GOODS only triggers a fetch in append or by-order mode.
      if (isAppend || isByOrder) {
        fetchGoodsListByTypeId();
      }
    }
  }

  @Override
  public void onDestroy() {
    EventBusUtil.unregister(this);
    super.onDestroy();
  }

  /**
   * Creates both adapters over the current lists and connects clicks and scrolling between the two
   * lists. The lists may still be null at this point and are filled later by showSelectGoodsType.
   */
  private void initView() {
    mRecyclerViewType.setLayoutManager(new LinearLayoutManager(getContext()));
    mTypeAdapter = new GoodsTypeAdapter(getActivity(), mSelectGoodsList);
    mRecyclerViewType.setAdapter(mTypeAdapter);
    mRecyclerViewType.addItemDecoration(createParentItemDecoration());

    // isByOrder is handed to the goods adapter as well.
    mGoodsAdapter = new ShoppingGoodsAdapter(getContext(), mTotalGoodsList, isByOrder);
    mValueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    mValueRecycler.setAdapter(mGoodsAdapter);

    mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
      GoodsBean goodsBean = (GoodsBean) adapter.getData().get(position);
      // 只有cell可进行点击选择商品， Group暂时不进行处理
      if (goodsBean.getItemType() == 1 && !isByOrder) {
        showEditGoodsDialog(goodsBean);
      }
    });
    mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvMinus) {
          // The adapter changes the amount first, and then the same bean is broadcast so category
          // counts and other subscribers pick up the new number.
          mGoodsAdapter.subAmount(position);
          EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
        } else if (view.getId() == R.id.tvAdd) {
          mGoodsAdapter.addAmount(position);
          EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
        } else if (view.getId() == R.id.ivEditGoodsDesc) {
          //编辑备注
          GoodsBean goodsBean = mGoodsAdapter.getItem(position);
          // The edit icon and the save button both call toggleEdit on the same row.
          mGoodsAdapter.toggleEdit(position, goodsBean);
        } else if (view.getId() == R.id.btnSave) {
          GoodsBean goodsBean = mGoodsAdapter.getItem(position);
          mGoodsAdapter.toggleEdit(position, goodsBean);
        }
      }
    });

    mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Highlights the tapped category, centres it in the left list, then scrolls the right list
        // to that category's header.
        mTypeAdapter.setSelectedPosition(position);
        moveToMiddle(mRecyclerViewType, position);
        //右侧列表滚动到对应位置
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mValueRecycler
            .getLayoutManager();
        // An offset of 0 puts the header row at the top edge of the right list.
        mLayoutManager.scrollToPositionWithOffset(indexMap.get(position), 0);
      }
    });

    mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //左侧分类跟随右侧列表的首个可见项选中
        int n = ((LinearLayoutManager) mValueRecycler.getLayoutManager())
            .findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is visible, and that case is
        // skipped.
        if (n >= 0) {
          // Rows whose position is -1 leave the selection unchanged; convertSelectList sets a
          // category index only on header rows.
          if (mTotalGoodsList.get(n).position != -1) {
            moveToMiddle(mRecyclerViewType, mTotalGoodsList.get(n).position);
            mTypeAdapter.setSelectedPosition(mTotalGoodsList.get(n).position);
          }
        }
      }

    });
  }


  /**
   * The goods item that is waiting for a group choice; picking another item before the group event
   * replaces it.
   */
  private GoodsBean mCurrSelectGoods;

  private void showEditGoodsDialog(GoodsBean goodsBean) {
    EditGoodsInfoDialog dialog = new EditGoodsInfoDialog(getContext());
    dialog.setPositiveButton(v -> {
      toSelectGoods(goodsBean, dialog.getRejectionAmount(), dialog.getComment());
      dialog.dismiss();
    });
    dialog.setNegativeButton(v -> {
    });
    dialog.setGoodsName(String.format("货品：%s", goodsBean.getGoodsName()));
    dialog.setInventoryAmount(String.format("库存：%s", goodsBean.getRemainamount()));
    dialog.setRejectionAmountUnit(goodsBean.getGoodsUnit());
    // The dialog is shown only if it is not already on screen.
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }


  /**
   * 开启加工分组管理模式时跳转到分组选择界面，否则直接通知数量变化
   */
  private void toSelectGoods(GoodsBean goodsBean, String rejectionAmount, String comment) {
    // The bean is changed in place, so the adapter row already holds the new amount before any
    // event arrives.
    goodsBean.setGoodsNumber(rejectionAmount);
    goodsBean.setComment(comment);
    // In group-manager mode the item is kept in mCurrSelectGoods until the group screen sends
    // EVENT_TYPE_SELECT_GROUP_SUCCEED; otherwise the count is sent at once.
    if (!isByOrder && SettingParamUtils.isOpenProcessingGroupManagerMode(getContext())) {
      mCurrSelectGoods = goodsBean;
      AlrinorNavigationManager.navigationRouter(
          "/rejection/selectgroup/view/SelectGroupActivity").navigation();
    } else {
      EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, goodsBean));
    }

  }


  /**
   * n is the midpoint of the visible positions and m is the distance of position from it. The top
   * of the m-th attached child is about m rows' height, so scrolling by that amount moves the list
   * roughly m rows toward position. For example, with positions 10..20 visible, n=(10+20)/2=15.
   * Position 18 gives m=3 and scrolls down, and position 12 scrolls up by the same amount. If m
   * reaches the child count (for example position 40 with 11 children), the list jumps straight to
   * position.
   */
  public void moveToMiddle(RecyclerView recyclerView, int position) {
    int n = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
        + ((LinearLayoutManager) recyclerView.getLayoutManager())
        .findLastVisibleItemPosition()) / 2;
    int m;
    if (position - n < 0) {
      m = -(position - n);
    } else {
      m = position - n;
    }
    if (m >= recyclerView.getChildCount()) {
      recyclerView.scrollToPosition(position);
    } else {
      if (position < n) {
        recyclerView.scrollBy(0, -recyclerView.getChildAt(m).getTop());

      } else {
        recyclerView.scrollBy(0, recyclerView.getChildAt(m).getTop());
      }
    }
  }


  /**
   * 用第二个商品的规格、编号、名称填充第一个商品的分组信息
   */
  public GoodsBean getGroupResultData(GoodsBean cartEvent, GoodsBean mCurrSelectGoods) {
    // Returns null if either argument is null. Otherwise it copies the second bean's norm, id and
    // name into the first bean's group code, id and name, turning empty or null values into "",
    // and returns the first bean.
    if (cartEvent == null || mCurrSelectGoods == null) {
      return null;
    }
    cartEvent
        .setGroupCode(TextUtils.isEmpty(mCurrSelectGoods.getGoodsNorm()) ? ""
            : mCurrSelectGoods.getGoodsNorm());
    cartEvent
        .setGroupId(TextUtils.isEmpty(mCurrSelectGoods.getGoodsId()) ? ""
            : mCurrSelectGoods.getGoodsId());
    cartEvent
        .setGroupName(TextUtils.isEmpty(mCurrSelectGoods.getGoodsName()) ? ""
            : mCurrSelectGoods.getGoodsName());

    return cartEvent;
  }

  /**
   * 创建一级分类的数据间隔
   */
  protected RecyclerView.ItemDecoration createParentItemDecoration() {
    // The transparent color makes the decoration add spacing between category rows without drawing
    // a visible line.
    return new DefaultItemDecoration(
        ContextCompat.getColor(getContext(), R.color.transparent_background), 4, 18);
  }

  @Override
  public void onLoadError(String error) {
    ToastUtils.showShort(error);
  }

  @Override
  public void showSelectGoodsTabWidget(SelectGoodsTabBean selectGoodsTabBean) {

  }

  @Override
  public void showSelectGoodsType(List<SelectGoodsListBean> list) {
    // The cast expects an ArrayList, and the list is stored even when it is empty.
    mSelectGoodsList = (ArrayList<SelectGoodsListBean>) list;
    if (list == null || list.size() == 0) {
      //为空不显示。 显示空状态
      mGoodsListLayout.setVisibility(View.GONE);
      mEmptyLayout.setVisibility(View.VISIBLE);
      ((ShoppingCartActivity) getActivity()).showEmptyView();
    } else {
      mGoodsListLayout.setVisibility(View.VISIBLE);
      mEmptyLayout.setVisibility(View.GONE);
      // The lists are refreshed only after initView has created the adapters.
      if (mTypeAdapter != null) {
        //更新商品和分组
        Map<String, SelectGoodsAndGroupBean> mSelectGoodsMap = ((ShoppingCartActivity) getActivity())
            .getEditGoodsMap();
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = new ArrayList<>(
            mSelectGoodsMap.values());
        if (selectGoodsAndGroupBeans.size() != 0) {
          for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
            for (SelectGoodsListBean goodsListBean : mSelectGoodsList) {
              for (GoodsBean goodsBean : goodsListBean.getList()) {
                // In by-order mode the count and lpriiid are copied onto rows with the same
                // goods+group key. Otherwise only the category map gets key→count whenever the
                // goods id matches, so one goods item saved under two groups adds two keys.
                if (isByOrder) {
                  if (goodsBean.getGoodAndGroupKey()
                      .equals(selectGoodsAndGroupBean.getGoodAndGroupKey())) {
                    goodsBean.setGoodsNumber(selectGoodsAndGroupBean.getSelectGoodsNumber());
                    goodsBean.setLpriiid(selectGoodsAndGroupBean.getLpriiid());
                  }
                } else {
                  if (goodsBean.getGoodsId().equals(selectGoodsAndGroupBean.getGoodsId())) {
                    goodsListBean.getmSelectGoodsMap()
                        .put(selectGoodsAndGroupBean.getGoodAndGroupKey(),
                            selectGoodsAndGroupBean.getSelectGoodsNumber());
                  }
                }
              }
            }
          }
        }
        //更新已选数量
        mTypeAdapter.setNewData(mSelectGoodsList);
        // The flat rows are rebuilt after the merge, so they carry the merged counts.
        mTotalGoodsList = this.convertSelectList(list);
        mGoodsAdapter.setNewData(mTotalGoodsList);

        // Each header row adds its category index → row index to indexMap, the table used by the
        // left list's click handler.
        for (int i = 0; i < mTotalGoodsList.size(); i++) {
          if (mTotalGoodsList.get(i).position != -1) {
            indexMap.put(mTotalGoodsList.get(i).position, i);
          }
        }

      }
    }
    // The empty text and image are set whenever the empty layout is visible, whichever branch made
    // it so.
    if (mEmptyLayout.getVisibility() == View.VISIBLE) {
      mTvEmptyText.setText(getString(R.string.goods_collect_empty_text));
      mIvEmptyImage.setImageDrawable(ContextCompat
          .getDrawable(getActivity(), R.drawable.collection_empty_ico_core_widget));
    }
  }

  /**
   * Builds one header bean per category, carrying the category's id, name and index, followed by
   * that category's own goods beans. Each goods bean has its view type set to 1 in place. For
   * example, A{a1,a2} and B{b1} become [hA(0), a1, a2, hB(1), b1].
   */
  public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> goodsListBeanList) {
    List<GoodsBean> mLeftKeyList = new ArrayList<>();
    GoodsBean goodsBean;
    for (int i = 0; i < goodsListBeanList.size(); i++) {
      goodsBean = new GoodsBean();

      SelectGoodsListBean singleGoodList = goodsListBeanList.get(i);

      goodsBean.setViewType(0);
      goodsBean.setGoodsTypeId(singleGoodList.getTypeId());
      goodsBean.setGoodsTypeName(singleGoodList.getTypeName());
      goodsBean.position = i;
      mLeftKeyList.add(goodsBean);
      int itemCount = goodsListBeanList.get(i).getList().size();
      for (int j = 0; j < itemCount; j++) {
        goodsBean = goodsListBeanList.get(i).getList().get(j);
        goodsBean.setViewType(1);
        mLeftKeyList.add(goodsBean);
      }
    }
    return mLeftKeyList;
  }

  /**
   * Flips the collect flag on every row with the same goods+group key as data, then redraws the
   * whole list. Nothing happens if any argument is null.
   */
  public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> list, GoodsBean data,
      ShoppingGoodsAdapter adapter) {
    if (list != null && data != null && adapter != null) {
      for (GoodsBean goodsBean : list) {
        if (goodsBean.getGoodAndGroupKey().equals(data.getGoodAndGroupKey())) {
          goodsBean.setCollect(!goodsBean.isCollect());
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onStartWithPresenter() {
  }

  @Override
  public void onCompleteWithPresenter() {
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  /**
   * 按当前分类获取商品列表
   */
  public void fetchGoodsListByTypeId() {
    // Only an instance given ParamsAndGoods, by its constructor or its arguments, fetches.
    if (mParamsAndGoods != null) {
      // mGoodsTypeId is passed as read from the arguments and may be null if that key was absent.
      presenter.fetchGoodsListByTypeId(mParamsAndGoods.getDepotintime(), mParamsAndGoods.getBybatch(),
          mParamsAndGoods.getLpcoid(), mParamsAndGoods.getLdid(), mParamsAndGoods.getLpldid(), "",
          mGoodsTypeId);
    }
  }

  @Override
  public void onSubmitAppendComplete() {

  }

  @Override
  public void onSubmitAppendError(String error) {

  }

  /**
   * 页面参数不全时提示.
   */
  private void showIntentParamErrToast() {
    // Shown for a select-goods entrance that arrived without a goods type id; it uses the long
    // toast duration.
    Toast.makeText(getContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
  }
}
