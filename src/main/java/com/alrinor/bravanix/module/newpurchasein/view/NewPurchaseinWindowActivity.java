/*
 * Hosts a tab strip and view pager that show one NewPurchaseinWindowFragment per depot entry
 * fetched for the current order, plus a popup list for jumping between those entries. initValues
 * reads the bean and two strings from the launch intent, builds the pager adapter and asks the
 * presenter for the depot list. onGetDepotByOrderSuccess then rebuilds the fragments, unless
 * onStatusChange started the fetch; in that case it only replaces the bean list. currTabPosition,
 * updated by the tab and page listeners, picks the fragment that gets orientation events and the
 * popup row that is highlighted. Scale readings from the Bluetooth manager go to the pager's
 * current item.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotByOrderBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinWindowPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinWindowFragment;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.view.AWListPopupwindow;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPurchaseinWindowActivity extends BaseOAFragmentActivity
    implements INewPurchaseinWindowView, OnWindowStatusChangeListener,
    ScreenRotateUtils.ScreenOrientationListener, SCMBlueToothManager.BlueToothChangeListenter {

  public static final String SCM_NEWPURCHASEIN_BEAN_INTENT =
      "scm_newpurchasein_bean_intent";
  public static final String SCM_NEWPURCHASEIN_BSHOWGENERTE_INTENT =
      "scm_newpurchasein_bShowGenerateOrder_intent";
  public static final String SCM_NEWPURCHASEIN_LDIID_INTENT =
      "scm_newpurchasein_ldiid_intent";
  public static final String SCM_NEWPURCHASEIN_NPDATABEAN_INTENT =
      "scm_newpurchasein_NPDataBean_intent";
  public static final String SCM_NEWPURCHASEIN_STATUS_INTENT =
      "scm_newpurchasein_status_intent";

  private Topbar topbar;
  private NewPurchaseinWindowPresenter presenter;
  private Unbinder bind;
  private String ldiid;
  private String status;
  private String bShowGenerateOrder;
  private ArrayList<Fragment> fragmentList;
  private List<NewPurchaseinDepotByOrderBean> fragmentBeanList;
  @BindView(R.id.sliding_tab_layout)
  SlidingTabLayout slidingTabLayout;
  @BindView(R.id.viewpager)
  ViewPager mPager;
  private FragmentManager supFragmentManager;
  private boolean onlyStatusChange = false;
  @BindView(R.id.tab_arrow)
  ImageView tabArrow;
  private AWListPopupwindow popup;
  private BaseQuickAdapter<NewPurchaseinDepotByOrderBean, BaseViewHolder> adapter;
  private ScreenRotateUtils mScreenRotateUtils;
  private TabFragmentPageAdapter tabPageAdapter;
  private int currTabPosition;
  private NewPurchaseinWindowFragment currentFragment;
  private String mPageStatus;
  private NewPurchaseinBean mDataBean;

  /**
   * initValues reads back these same three extra keys. The bean must be non-null, because
   * initValues calls getLdiid on it straight away.
   */
  public static Intent createJumpIntent(Context context, NewPurchaseinBean newPurchasein,
                                        String bShowGenerateOrder, String mPageStatus) {
    Intent intent = new Intent(context, NewPurchaseinWindowActivity.class);
    intent.putExtra("scm_so_newpurchasein_bean_intent", newPurchasein);
    intent.putExtra("scm_so_newpurchasein_bShowGenerateOrder", bShowGenerateOrder);
    intent.putExtra("scm_so_newpurchasein_status_intent", mPageStatus);
    return intent;
  }

  /**
   * Both portrait callbacks pass angle 0 and ignore the incoming degrees argument.
   */
  @Override
  public void onProtrait(boolean portrait, int degrees) {
    toChangeOrientation(false, 0);
  }

  @Override
  public void onReprotrait(boolean portrait, int degrees) {
    toChangeOrientation(false, 0);
  }

  /**
   * onLandscape maps to -90 and onRelandscape to 90, so the fragment can tell the two landscape
   * sides apart.
   */
  @Override
  public void onLandscape(boolean landscape, int degrees) {
    toChangeOrientation(true, -90);
  }

  @Override
  public void onRelandscape(boolean landscape, int degrees) {
    toChangeOrientation(true, 90);
  }


  /**
   * Checking against getCount skips a stale position beyond the end of a shorter list instead of
   * indexing past it. If there is no adapter yet, nothing happens, because instanceof on null is
   * false.
   */
  private void toChangeOrientation(boolean isLand, int degress) {
    Fragment fragment = null;
    if (tabPageAdapter != null && tabPageAdapter.getCount() > currTabPosition) {
      fragment = tabPageAdapter.getItem(currTabPosition);
    }
    if (fragment instanceof NewPurchaseinWindowFragment) {
      ((NewPurchaseinWindowFragment) (fragment)).onOrientationChanged(isLand, degress);
    }
  }

  /**
   * fragmentList is created here because initValues passes this same list to the pager adapter,
   * and onGetDepotByOrderSuccess later fills it in place.
   */
  @Override
  public void initParmers() {
    presenter = new NewPurchaseinWindowPresenter(this);
    fragmentList = new ArrayList<>();
    fragmentBeanList = new ArrayList<>();
    mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);
  }


  @Override
  public void onClickable(int viewId) {

  }

  @Override
  public void initViews() {
    setContentView(R.layout.activity_window_new_pruchasein);
    // Binding must come after setContentView so the ids can be found. The returned Unbinder is
    // kept for releaseOnDestory.
    bind = ButterKnife.bind(this);
    topbar = getTopbar();
    topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
      @Override
      public void onControlOneListener() {
        Intent intent =
            new Intent(NewPurchaseinWindowActivity.this, SearchNewPurchaseinActivity.class);
        startActivity(intent);
      }
    });
    tabArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showWindowStatus(view);
      }
    });
    // Also creates the adapter that showWindowStatus fills.
    initListPop();
  }

  @Override
  public void initValues() {
    // getParcelableExtra returns null when the key is absent, and ldiid and status below would
    // then fail with a NullPointerException.
    mDataBean = getIntent().getParcelableExtra("scm_so_newpurchasein_bean_intent");
    bShowGenerateOrder = getIntent().getStringExtra("scm_so_newpurchasein_bShowGenerateOrder");
    mPageStatus = getIntent().getStringExtra("scm_so_newpurchasein_status_intent");
    ldiid = mDataBean.getLdiid();
    status = mDataBean.getRealStatus();
    supFragmentManager = getSupportFragmentManager();
    // Titles are read from fragmentBeanList by position, so that list must be at least as long as
    // fragmentList. onGetDepotByOrderSuccess builds one fragment per bean.
    tabPageAdapter = new TabFragmentPageAdapter(supFragmentManager, fragmentList) {
      @Override
      public CharSequence getPageTitle(int position) {
        return fragmentBeanList.get(position).getLdname();
      }
    };
    mPager.setAdapter(tabPageAdapter);
    slidingTabLayout.setFull(false);
    slidingTabLayout.setViewPager(mPager, new SlidingTabLayout.OnTabClickListener() {
      @Override
      public void onTabClick(int position) {
        // currTabPosition is updated by tab clicks here and by page changes below, and it drives
        // both the popup highlight and orientation routing.
        currTabPosition = position;
        // The cast relies on every page being a NewPurchaseinWindowFragment. That holds because
        // only onGetDepotByOrderSuccess adds to fragmentList.
        currentFragment =
            (NewPurchaseinWindowFragment) fragmentList.get(position);
        if (currentFragment != null) {
          currentFragment.onTabChange();
        }
      }
    });
    // Swipes also update currTabPosition, but unlike tab clicks they do not call onTabChange on
    // the fragment.
    mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        currTabPosition = position;
      }
    });
    // The pager stays empty until the presenter answers through onGetDepotByOrderSuccess, and a
    // failure leaves it empty.
    presenter.getDepotByOrder(ldiid);
    //初始化蓝牙连接
    if(SCMSettingParamUtils.isSteelyardApp() && "1".equals(mPageStatus)){
      // Registers only in the scale app and only when the page status is "1". releaseOnDestory
      // unregisters in every case.
      SCMBlueToothManager.getInstance().toRegistBlueReceive(this,this);
    }
  }

  /**
   * The null checks cover calls made before initParmers has created the helper.
   */
  public void startScreenRotate() {
    if (mScreenRotateUtils != null) {
      mScreenRotateUtils.start();
    }
  }

  public void stopScreenRotate() {
    if (mScreenRotateUtils != null) {
      mScreenRotateUtils.stop();
    }
  }

  @Override
  protected void onStop() {
    // The helper is recycled whenever the activity stops, and again in releaseOnDestory.
    if (mScreenRotateUtils != null) {
      mScreenRotateUtils.recycle();
    }
    super.onStop();
  }

  public void onViewClicked(View view) {
  }

  private void initListPop() {
    initListPopAdapter();
    // The popup is half the screen width in pixels, for example 540 on a 1080-wide screen.
    // Touching outside dismisses it, and the dismiss listener restores the down arrow.
    popup =
        new AWListPopupwindow.Builder(getContext()).setAdapter(adapter).setOutsideTouchable(true)
            .setFocusable(true).setWidth(ScreenUtils.getScreenWidth(getContext()) / 2)
            .setDecorationDrawableRes(R.color.c109)
            .setOnDismissListener(new PopupWindow.OnDismissListener() {
              @Override
              public void onDismiss() {
                tabArrow.setImageResource(R.drawable.sanjiao_xia);
              }
            }).build();
  }

  private void initListPopAdapter() {
    adapter = new BaseQuickAdapter<NewPurchaseinDepotByOrderBean, BaseViewHolder>(
        R.layout.item_new_purchasein_popup_window_status) {
      @Override
      protected void convert(BaseViewHolder helper, NewPurchaseinDepotByOrderBean item) {
        // The row at currTabPosition is drawn in c101 and all other rows in c102, so the highlight
        // follows the current page.
        if (currTabPosition == helper.getAdapterPosition()) {
          helper.setTextColor(R.id.tv_status_title, getResources().getColor(R.color.c101));
        }
        else {
          helper.setTextColor(R.id.tv_status_title, getResources().getColor(R.color.c102));
        }
        helper.setText(R.id.tv_status_title, item.getLdname());
        // For status "1" the badge is shown, yellow with 未签字 when sign is empty and red with 已签字
        // otherwise. Any other status hides the badge.
        if ("1".equals(item.getStatus())) {
          helper.setGone(R.id.tv_status_desc, true);
          if (TextUtils.isEmpty(item.getSign())) {
            helper.setBackgroundRes(R.id.tv_status_desc, R.drawable.bg_round_yellow);
            helper.setText(R.id.tv_status_desc, "未签字");
          }
          else {
            helper.setBackgroundRes(R.id.tv_status_desc, R.drawable.bg_round_red);
            helper.setText(R.id.tv_status_desc, "已签字");
          }
        }
        else {
          helper.setGone(R.id.tv_status_desc, false);
        }
      }
    };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Setting the pager item fires onPageSelected, which updates currTabPosition. onTabChange
        // is not called on this path.
        mPager.setCurrentItem(position);
        if (popup != null) {
          popup.dismiss();
        }
      }
    });
  }

  /**
   * 获取切换状态列表的回调
   */
  @Override
  @SuppressLint("RestrictedApi")
  public void onGetDepotByOrderSuccess(List<NewPurchaseinDepotByOrderBean> fragments) {
    // A null list leaves the tabs unchanged but still resets onlyStatusChange below.
    if (fragments != null) {
      fragmentBeanList = fragments;
      // After onStatusChange only the bean list is swapped, so titles and badges refresh while
      // existing fragments keep their state. Otherwise every fragment is recreated; three beans,
      // for example, give three new pages, and the pager returns to page 0.
      if (!onlyStatusChange) {
        fragmentList.clear();
        for (NewPurchaseinDepotByOrderBean viewpagerBean : fragments) {
          NewPurchaseinWindowFragment fragment =
              NewPurchaseinWindowFragment.newInstance(viewpagerBean, ldiid, status,
                  bShowGenerateOrder, mDataBean,mPageStatus);
          // Each page reports status changes back through onStatusChange.
          fragment.setOnStatusChangeListener(this);
          fragmentList.add(fragment);
        }
        tabPageAdapter.notifyDataSetChanged();
        slidingTabLayout.populateTabStrip();
        mPager.setCurrentItem(0);
      }
    }
    // Reset on every path, so the next fetch rebuilds the fragments unless another status change
    // sets the flag again.
    onlyStatusChange = false;
  }

  @Override
  public void onGetDepotByOrderFailed(ErrorMsg errorMsg) {

  }

  @Override
  public void releaseOnDestory() {
    // Bindings are cleared first. The popup is then dismissed before its reference is dropped, so
    // no open window outlives the activity.
    if (bind != null) {
      bind.unbind();
    }
    if (popup != null) {
      popup.dismiss();
      popup = null;
    }
    if (mScreenRotateUtils != null) {
      mScreenRotateUtils.recycle();
    }
    // Called even when initValues skipped registration.
    SCMBlueToothManager.getInstance().toUnRegistBlueReceive(this);
  }

  public void showWindowStatus(View parent) {
    tabArrow.setImageResource(R.drawable.sanjiao_shang);
    // setNewData runs after the popup opens, so the rows show the latest bean list, including
    // badges updated after a status change.
    popup.show(parent);
    adapter.setNewData(fragmentBeanList);
  }

  @Override
  public void onStatusChange() {
    onlyStatusChange = true;
    presenter.getDepotByOrder(ldiid);
  }

  @Override
  public void blueReceiveWeight(String data, String weight, String weightUnit) {
    // Readings go to the page the pager shows, read from mPager rather than currTabPosition. If
    // there are no pages yet, the reading is dropped.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueReceiveWeight(data,weight,weightUnit);
      }
    }
  }

  @Override
  public void blueReceivePeel(String peel) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueReceivePeel(peel);
      }
    }
  }

  @Override
  public void blueReceiveUnit(String unit) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueReceiveUnit(unit);
      }
    }
  }

  @Override
  public void blueReceiveIsStable(boolean isStable) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueReceiveIsStable(isStable);
      }
    }
  }

  @Override
  public void blueSetPeelStatus(boolean success, String status) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueSetPeelStatus(success,status);
      }
    }
  }

  @Override
  public void blueReceiveRssi(int Rssi) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueReceiveRssi(Rssi);
      }
    }
  }

  @Override
  public void blueStatus(String status) {
    // Routes to the current page just like blueReceiveWeight.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueStatus(status);
      }
    }
  }

  @Override
  public void blueVoltage(boolean isChage, Double voltage) {
    // Routes to the current page just like blueReceiveWeight. The Double voltage is passed on as
    // is and may be null.
    if (mPager != null && tabPageAdapter != null && tabPageAdapter.getCount() > 0) {
      int position = mPager.getCurrentItem();
      Fragment fragment = tabPageAdapter.getItem(position);
      if (fragment instanceof NewPurchaseinWindowFragment) {
        ((NewPurchaseinWindowFragment) fragment).blueVoltage(isChage,voltage);
      }
    }
  }
}
