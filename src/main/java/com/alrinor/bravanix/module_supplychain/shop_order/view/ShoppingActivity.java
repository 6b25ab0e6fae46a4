/*
 * Runs the goods-picking screen for a supply-chain order. The presenter loads the goods
 * categories, and the screen builds one tab and one ShoppingFragment per category inside a
 * ViewPager. Quantity edits from the fragments, the cart popup and the search screen's event all
 * go through addToEditGoodsMap. That method records each good in editGoodsMap, adds it to or drops
 * it from the static carGoodsMap by amount, and recomputes the bottom bar. On submit, the
 * "from_createso" mode forwards the cart to TemplateCreateSOActivity, while "from_detail" sends an
 * edit request and returns the cart as the activity result. parseIntent fills carGoodsMap, so
 * initParmers must create the collections first.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.widget.LoadingDialog;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShoppingPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.CommonUtil;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.ShopCarPop;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the presenter's view, receiving the category-load callbacks (onGetPlgtidNew*) and the
 * order-edit callbacks (onedititem*).
 */
public class ShoppingActivity extends BaseOAFragmentActivity implements IShoppingView {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_searchgoods)
    LinearLayout layoutSearchgoods;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_mygoods)
    View LayoutMygoods;
    @BindView(R.id.tv_mygoodsnum)
    TextView tvMygoodsNum;
    @BindView(R.id.tv_totalmoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.layout_tabbar)
    LinearLayout layoutTabbar;
    @BindView(R.id.ivShowGoodsImage)
    protected ImageView mIvShowGoodsImage;

    private String model;
    private String ldtid;
    private String from;
    /**
     * Index of the selected tab, set both by page changes and by tab clicks; updateTxtColor
     * highlights the tab at this index.
     */
    private int currentIndex;
    /**
     * Depot id from the last intent; parseIntent compares each incoming id against it to decide
     * whether the visible page needs refreshing.
     */
    private String outldid;
    private String dislsid;
    private String arrivedate;
    /**
     * 按类型分组的商品信息
     */
    private Map<String, List<Goods>> cacheGoodListMap;
    /**
     * 操作过的商品，以lgid为键
     */
    private Map<String, Goods> editGoodsMap;
    /**
     * Static, so one cart map is shared by every instance, and each initParmers call replaces it.
     * Insertion order is kept, so cart lists built from values() follow the order goods were first
     * added, keyed by lgid.
     */
    public static LinkedHashMap<String, Goods> carGoodsMap;
    private List<PlgtidNewResponse.Goodtype> goodtypeList;
    private TabFragmentPageAdapter pageAdapter;
    private ShoppingPresenter presenter;
    private ArrayList<Fragment> fragmentList;
    /**
     * Cached cart price computed by updateBottomLayout, forwarded to the create screen on submit.
     */
    private double totalPrice;
    private Unbinder bind;
    private String uid;
    private ShopCarPop shopCarPop;
    /**
     * 该做针对可以修改的模块 作为参数而传递
     */
    private String itemLdid;
    /**
     * Existing order passed in; in detail mode submit reads its itemldid and lagid.
     */
    private Invoice order;
    /**
     * Lines of the existing order in detail mode; getDeleteIds compares the cart against them to
     * find removed lines.
     */
    private List<Goods> orderGoods;
    private List<Depot> depotList;
    private CompositeSubscription compositeSubscription;
    private String lsid;
    private String bShowPrice;
    //进入页面时备份的原始数据，退出时用于判断是否有改动
    private List<Goods> originalGoods = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause; the amount-error subscription shows its dialog only
     * while this is true.
     */
    private boolean isForegroundExhibit;//是否前台显示
    /**
     * True when the stored list display type is "2"; selects the image icon and the fragments'
     * image mode.
     */
    private boolean isShowModel;
    /**
     * Fragment of the visible page, updated on page selection and set to the first page once tabs
     * are built.
     */
    private ShoppingFragment mCurrentFragment;

    @Override
    public void initParmers() {
        // carGoodsMap is replaced here, which discards any cart left in the static field by an
        // earlier instance.
        cacheGoodListMap = new HashMap<>();
        editGoodsMap = new HashMap<>();
        carGoodsMap = new LinkedHashMap<>();
        fragmentList = new ArrayList<>();
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // Defaults to "1", so the price total stays visible unless "0" was stored.
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");
        presenter = new ShoppingPresenter(this);
    }

    /**
     * Reads all extras; isTabPosition is false from initViews (before fragments exist) and true
     * from onNewIntent, where a depot change must refresh the visible page.
     */
    private void parseIntent(Intent intent, boolean isTabPosition) {
        order = (Invoice) intent.getSerializableExtra("scm_cs_order");
        model = intent.getStringExtra("create_so_model");
        from = intent.getStringExtra("scm_so_shopping_from");
        ldtid = intent.getStringExtra("scm_so_ldtid");
        uid = intent.getStringExtra("scm_so_uid");
        String ldid = intent.getStringExtra("scm_so_outldid");
        //判断仓库是否变化 变化，清空编辑缓存数据
        if (ldid != null) {
            if (!ldid.equals(outldid)) {
                outldid = ldid;
                if (isTabPosition) {
                    if (SCMSettingParamUtils.isForceOrderByDefaultDepot()) {
                        refreshCurrentPage(true);
                    } else {
                        refreshCurrentPage(false);
                    }

                }
            } else {
                refreshCurrentPage(false);
            }
        }
        dislsid = intent.getStringExtra("scm_so_dislsid");
        arrivedate = intent.getStringExtra("scm_so_arrivedate");
        depotList = (List<Depot>) intent.getSerializableExtra("scm_so_depotlist");
        // The item ldid may be a comma list; only the first entry is kept, so "11,12" becomes
        // "11".
        if ("from_detail".equals(from)) {
            String itemldid = intent.getStringExtra("scm_so_itemldid");
            if (itemldid.contains(",")) {
                itemLdid = itemldid.split(",")[0];
            } else {
                itemLdid = itemldid;
            }
            // Cloned copies of the order lines are stored as the snapshot that confirmExit
            // compares the cart against.
            orderGoods = intent.getParcelableArrayListExtra("scm_so_addgoods_ordergoodslist");
            if (orderGoods != null) {
                for (Goods goods : orderGoods) {
                    originalGoods.add(goods.clone());
                }
            }
        }
        // The cart is replaced by the goods already chosen on the create screen; a duplicate lgid
        // keeps the later good.
        if ("from_createso".equals(from)) {
            ArrayList<Goods> addedGoodslist = intent.getParcelableArrayListExtra("scm_so_goodslist");
            //如果是修改界面进入此界面，购物车中显示修改前的数据
            if (addedGoodslist != null) {
                carGoodsMap.clear();
                for (Goods goods : addedGoodslist) {
                    originalGoods.add(goods.clone());
                    carGoodsMap.put(goods.getLgid(), goods);
                    // Runs once per good, so the bottom bar ends up showing the full list.
                    updateBottomLayout();
                }
            }
        }
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "parseIntent", "获得前一个页面的intent传值", "", ACLogUtils.getInstants().getRequestParams("moedel", model, "from", from, "ldtid", ldtid, "uid", uid, "ldid", ldid, "dislsid", dislsid, "arrivedate", arrivedate, "depotList", getGson().toJson(depotList)));
    }

    @Override
    public void onClickable(int viewId) {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)

    @Override
    public void initViews() {
        // Binding must happen before parseIntent, because the create-mode branch calls
        // updateBottomLayout, which writes to bound TextViews.
        setContentView(R.layout.activity_shopping);
        bind = ButterKnife.bind(this);
        Intent intent = getIntent();
        parseIntent(intent, false);
    }


    @Override
    public void initValues() {
        // A page change updates the highlighted tab and the current fragment, and refreshes that
        // fragment's image mode.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateTxtColor();

                mCurrentFragment = (ShoppingFragment) fragmentList.get(position);
                //当前显示的adapter的图片显示模式
                mCurrentFragment.updateAdapterShowImageModel();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // In detail mode each order line has copyPrice called and is passed through
        // addToEditGoodsMap. The cart therefore starts with every existing line whose amount is
        // above zero.
        if ("from_detail".equals(from)) {
            if (orderGoods != null) {
                for (Goods g : orderGoods) {
                    g.copyPrice();
                    addToEditGoodsMap(g);
                }
            }
        }

        // Subscriptions are registered before the category request, so events arriving during
        // loading are handled.
        initRxBus();

        // The result arrives in onGetPlgtidNewSuccessed or onGetPlgtidNewFailed.
        presenter.getPlgtidNew(ldtid, lsid);


        if (bShowPrice.equals("0")) {
            tvTotalMoney.setVisibility(View.GONE);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 订阅提交成功、数量错误和编辑货品的事件
     */
    private void initRxBus() {
        // A successful submit elsewhere clears the caches and cart, unbinds views, drops all
        // subscriptions and closes this screen.
        Subscription submitSubscription = RxBus.getInstance().toSubscription("event_scm_sosubmit", new Action1<Object>() {
            @Override
            public void call(Object object) {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "submitSubscription", "RxBus submitSubscription", "在新增单据页面 提交成功后 清除缓存数据并finish", ACLogUtils.getInstants().getRequestParams());
                cleanCache();
                releaseOnDestory();
                finish();
            }
        });


        Subscription amountErrorSubscription = RxBus.getInstance().toSubscription("event_scm_so_goodsamount_error", new Action1<String>() {
            @Override
            public void call(String s) {
                // The dialog is skipped unless this screen is resumed, so a background instance
                // ignores the event.
                if (!isForegroundExhibit) return;
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "amountErrorSubscription", "RxBus amountErrorSubscription", "接收到用户输入错误的货品数量时，弹窗提示用户", ACLogUtils.getInstants().getRequestParams("msg", s));
                DialogUtils.showSingleButtonDialog(getContext(), s, "确定");
            }
        });

        // Goods edited on the search screen come back through this event and go through the same
        // path as local edits.
        Subscription editGoodsSubscription = RxBus.getInstance().toSubscription("event_scm_so_editgoods", new Action1<Goods>() {
            @Override
            public void call(Goods goods) {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "editGoodsSubscription", "RxBus editGoodsSubscription", "货品搜索页编辑货品后通知，同步数量", ACLogUtils.getInstants().getRequestParams(getGson().toJson(goods)));
                addToEditGoodsMap(goods);
            }
        });
        // All three go into one composite so releaseOnDestory can cancel them together.
        addSubscription(submitSubscription);
        addSubscription(amountErrorSubscription);
        addSubscription(editGoodsSubscription);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // The composite is created on first use.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * 清空分类缓存、编辑过的商品和购物车
     */
    private void cleanCache() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "cleanCache", "清除缓存", "清空cacheGoodListMap,editGoodsMap,carGoodsMap", ACLogUtils.getInstants().getRequestParams());
        if (cacheGoodListMap != null) {
            cacheGoodListMap.clear();
        }
        if (editGoodsMap != null) {
            editGoodsMap.clear();
        }
        if (carGoodsMap != null) {
            carGoodsMap.clear();
        }
    }

    /**
     * 切换字体显示颜色
     */
    private void updateTxtColor() {
        // Every child of the tab bar is cast to TextView, which holds because addTabbar adds the
        // TextView itself.
        for (int i = 0; i < layoutTabbar.getChildCount(); i++) {
            TextView tv = (TextView) layoutTabbar.getChildAt(i);
            if (i == currentIndex) {//选中了
                tv.setTextColor(getContext().getResources().getColor(R.color.c101));
            } else {
                tv.setTextColor(getContext().getResources().getColor(R.color.c102));
            }
        }
    }

    @Override
    public void onGetPlgtidNewFailed(ErrorMsg errorMsg) {
        // On failure the server message is shown and the failure view replaces the content.
        T.showShort(getContext(), errorMsg.getMsg());
        showFailView();
    }

    @Override
    public void onGetPlgtidNewSuccessed(PlgtidNewResponse plgtidNew) {
        // When this screen is not in the foreground, the response is dropped: no tabs or fragments
        // are built and the real view is not shown.
        if (!CommonUtil.isForeground(getContext(), ShoppingActivity.this.getClass().getName())) {
            return;//如果当前页面不在前台显示的话，就不走接下来的的流程了
        }
        showRealView();
        goodtypeList = plgtidNew.getGoodtype();
        // Tab i and fragment i are created together, so the tab's tag index matches its page. A
        // null or empty list builds nothing but still shows the real view.
        if (goodtypeList != null && goodtypeList.size() > 0) {
            for (int i = 0; i < goodtypeList.size(); i++) {
                PlgtidNewResponse.Goodtype goodtype = goodtypeList.get(i);
                addTabbar(goodtype, i);
                fragmentList.add(ShoppingFragment.newInstance(goodtype, ldtid, uid, outldid, dislsid, arrivedate, from));

            }
            if (!fragmentList.isEmpty()) {
                mCurrentFragment = (ShoppingFragment) fragmentList.get(0);
            }

            pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(pageAdapter);
            viewpager.setCurrentItem(0);
            updateTxtColor();
            // setImageModel uses mCurrentFragment, which is assigned just above.
            setImageModel();
        }
    }

    /**
     * 设置图片显示模式
     */
    private void setImageModel() {
        // Reads the stored login parameter JSON; display type "2" means image mode, and any other
        // value means list mode.
        String jSonStringForSCMParam = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(jSonStringForSCMParam, SCMLoginParam.class);
        isShowModel = "2".equals(scmLoginParam.getApplygoodListDefaultType());
        if (isShowModel) {
            mCurrentFragment.updateAdapterShowImageModel();
        }
        // The icon is set only on API 16 and above; older devices keep the layout's default
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mIvShowGoodsImage.setBackground(getResources().getDrawable(
                    isShowModel ? R.drawable.icon_search_normal : R.drawable.icon_search_press));
        }
    }

    @Override
    public void onedititemFailed(ErrorMsg errorMsg) {
        // Dismisses the loading dialog shown in submit before reporting the error.
        LoadingDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onedititemSuccess() {
        LoadingDialog.dismiss();
        // Returns the cart as a list under "scm_so_goodslist" with RESULT_OK, then closes.
        Intent intent = new Intent(this, ShopOrderDetailActivity.class);
        ArrayList<Goods> addedGoodslist = new ArrayList<>(carGoodsMap.values());
        intent.putExtra("scm_so_goodslist", addedGoodslist);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * @param goodtype
     * @param ti       在tablayout位置
     */
    private void addTabbar(PlgtidNewResponse.Goodtype goodtype, int ti) {
        // Each tab is a TextView inflated from tab_text. Category id "-2" gets a fixed label
        // instead of its own text.
        View view = getLayoutInflater().inflate(R.layout.tab_text, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        if (goodtype.getId().equals("-2")) {
            tv.setText("收藏" + "  |");
        } else {
            tv.setText(goodtype.getText());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_8dp),
                0,
                getResources().getDimensionPixelSize(R.dimen.dimen_8dp),
                0);
        tv.setLayoutParams(params);
        // The tag stores the page index; the click handler reads it back to switch pages, and
        // onPageSelected then recolors the tabs.
        tv.setTag(ti);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPosition = (int) v.getTag();
                currentIndex = clickPosition;
                viewpager.setCurrentItem(currentIndex);
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onClick", "tabbar", "", ACLogUtils.getInstants().getRequestParams());
            }
        });
        layoutTabbar.addView(tv);

    }

    @OnClick({R.id.layout_back, R.id.layout_searchgoods, R.id.tv_submit, R.id.layout_mygoods, R.id.ivShowGoodsImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShowGoodsImage:
                // Toggles the stored display type between "1" and "2", writes it back, then
                // re-reads it to set isShowModel. For example, image mode on stores "1", which
                // reads back as false and shows the pressed icon.
                String jSonStringForSCMParam = SpUtils.getInstance().get("scm_param", "");
                SCMLoginParam scmLoginParam = new Gson().fromJson(jSonStringForSCMParam, SCMLoginParam.class);
                scmLoginParam.setApplygoodListDefaultType(isShowModel ? "1" : "2");
                SpUtils.getInstance().put("scm_param", new Gson().toJson(scmLoginParam));

                String jsonStr = SpUtils.getInstance().get("scm_param", "");
                SCMLoginParam scmParam = new Gson().fromJson(jsonStr, SCMLoginParam.class);
                isShowModel = "2".equals(scmParam.getApplygoodListDefaultType());
                mIvShowGoodsImage
                        .setBackgroundDrawable(getResources().getDrawable(
                                isShowModel ? R.drawable.icon_search_normal : R.drawable.icon_search_press));
                if (mCurrentFragment != null) {
                    mCurrentFragment.updateAdapterShowImageModel();
                }
                break;

            case R.id.layout_back:
                confirmExit();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.layout_mygoods:
                // Focus is cleared and the keyboard closed before the cart opens; an empty cart
                // shows a toast instead.
                clearEdittextFocus();

                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
                if (carGoodsMap.size() == 0) {
                    T.showShort(getContext(), "请先添加货品");
                    return;
                }
                showShopcar();
                break;
            case R.id.layout_searchgoods:
                clearEdittextFocus();

                //搜索界面
                Intent intent = new Intent(this, SearchGoodsActivity.class);
                intent.putExtra("create_so_model", model);
                intent.putExtra("scm_so_editgoodsmap", (Serializable) editGoodsMap);
                intent.putExtra("scm_so_shopping_from", from);
                intent.putExtra("scm_so_uid", uid);
                intent.putExtra("scm_so_arrivedate", arrivedate);
                intent.putExtra("scm_so_ldtid", ldtid);
                intent.putExtra("scm_so_dislsid", dislsid);
                intent.putExtra("scm_so_outldid", outldid);
                if ("from_detail".equals(from)) {
                    intent.putParcelableArrayListExtra("scm_so_addgoods_ordergoodslist", (ArrayList<? extends Parcelable>) orderGoods);
                }
                intent.putExtra("scm_cs_order", order);
                intent.putExtra("scm_so_itemldid", itemLdid);
                intent.putExtra("scm_so_depotlist", (Serializable) depotList);
                startActivity(intent);
                break;
        }
    }

    private void submit() {
        clearEdittextFocus();
        // Create mode forwards the cart list, the distinct goods count and totalPrice to the
        // create screen; this activity is not finished here.
        if ("from_createso".equals(from)) {
            Intent intentCreateSO = new Intent(this, TemplateCreateSOActivity.class);
            ArrayList<Goods> addedGoodslist = new ArrayList<>(carGoodsMap.values());
            intentCreateSO.putExtra("scm_so_goodslist", addedGoodslist);
            intentCreateSO.putExtra("scm_so_total_goodsnum", carGoodsMap.size());
            intentCreateSO.putExtra("scm_so_total_goodsprice", totalPrice);
            startActivity(intentCreateSO);
            MyProgressDialog.dismiss();
            return;
        }
        // Detail mode refuses an empty cart.
        if ("from_detail".equals(from)) {
            if (carGoodsMap.size() == 0) {
                T.showShort(getContext(), "请选择要订货的货品");
                return;
            }

            ArrayList<Goods> goodsList = new ArrayList<>(carGoodsMap.values());

            // Each good not flagged by isEditLdid gets an item ldid. A good new to the order takes
            // the order's itemldid when that holds a single id. Otherwise it takes its own ldid,
            // so order "11" gives "11" and order "11,12" gives the good's ldid. Membership uses
            // Goods.equals.
            for (Goods g : goodsList) {
                if (!g.isEditLdid()) {
                    if (!orderGoods.contains(g) && !order.getItemldid().contains(",")) {
                        g.setItemldid(order.getItemldid());
                    } else {
                        g.setItemldid(g.getLdid());
                    }
                }

            }

            // Sends the removed line ids with the cart JSON; the loading dialog stays until a
            // onedititem callback.
            String itemIds = getDeleteIds(goodsList);
            String removeEmptyLdidGoodsArray = new Gson().toJson(goodsList);
            LoadingDialog.show(this);
            presenter.edititem(order.getLagid(), order.getItemldid(), itemIds, removeEmptyLdidGoodsArray);
        }
    }

    /**
     * Collects the lagiid of every original order line whose lgid is no longer in the cart, joined
     * by commas with the trailing comma trimmed. For example, lines A,B,C with lagiid 1,2,3 and a
     * cart holding only A give "2,3". No removals give an empty string.
     */
    private String getDeleteIds(ArrayList<Goods> goodsList) {
        Map<String, Goods> mapGoods = new HashMap<>();
        for (Goods g : goodsList) {
            mapGoods.put(g.getLgid(), g);
        }
        StringBuffer ids = new StringBuffer();
        for (Goods goods : orderGoods) {
            String lagiid = goods.getLagiid();
            if (!mapGoods.containsKey(goods.getLgid())) {
                ids.append(lagiid + ",");
            }
        }
        String sids = ids.toString();
        if (!TextUtil.isEmpty(sids) && sids.endsWith(",")) {
            sids = sids.substring(0, sids.lastIndexOf(","));
        }
        return sids;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-parses with isTabPosition true, so a depot change refreshes the visible
        // page.
        parseIntent(intent, true);
    }

    private void showShopcar() {
        // The popup works on the live cart map. Its edits go through addToEditGoodsMap and refresh
        // the visible page so its quantities match, and its submit runs the same submit.
        shopCarPop = new ShopCarPop(this, carGoodsMap, depotList, from, itemLdid, new ShopCarPop.ShopCarPopListener() {
            @Override
            public void onSubmit() {
                submit();

            }

            @Override
            public void onPopDismiss() {

            }

            @Override
            public void addToEditGoodsMap(Goods goods) {
                ShoppingActivity.this.addToEditGoodsMap(goods);
                refreshCurrentPage(false);
            }
        });
        shopCarPop.show(layout_root);

    }

    /**
     * Optionally clears all caches and the cart, then pushes the current parameters to the visible
     * fragment only. The size check skips this before tabs are built.
     */
    public void refreshCurrentPage(boolean isForceRefresh) {
        if (isForceRefresh) cleanCache();
        int position = viewpager.getCurrentItem();
        if (fragmentList.size() > position) {
            ShoppingFragment shoppingFragment = (ShoppingFragment) fragmentList.get(position);
            if (shoppingFragment != null) {
                shoppingFragment.updateParams(ldtid, uid, outldid, dislsid, arrivedate, from);
            }
        }

    }

    /**
     * 缓存每种类型的商品列表
     *
     * @param scode
     * @param goodsList
     */
    public void cacheGoodsList(String scode, List<Goods> goodsList) {
        // One list per category code; a later call for the same code replaces the earlier list.
        cacheGoodListMap.put(scode, goodsList);
    }

    /**
     * Returns null when that category has not been cached.
     */
    public List<Goods> getCache(String scode) {
        return cacheGoodListMap.get(scode);
    }

    /**
     * @param goods 编辑商品的数量
     */
    public synchronized void addToEditGoodsMap(Goods goods) {
        // In detail mode a good without a lagid, meaning it is not an existing order line, gets
        // the order's item ldid as its ldid.
        if ("from_detail".equals(from)) {
            if (TextUtil.isEmpty(goods.getLagid())) {
                goods.setLdid(itemLdid);
            }
        }
        // The last edit for an lgid wins; the good then goes through addToCar to update the cart.
        editGoodsMap.put(goods.getLgid(), goods);
        addToCar(goods);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Goods> getEditGoodsMap() {
        return editGoodsMap;
    }

    /**
     * 保存 已编辑的商品 到 购物车
     *
     * @param goods 购物车的商品保存
     */
    private synchronized void addToCar(Goods goods) {
        // An amount above zero keeps the good in the cart; zero or negative removes it, so setting
        // "0" deletes the entry.
        if (Double.parseDouble(goods.getAmount()) > 0) {
            carGoodsMap.put(goods.getLgid(), goods);
        } else {
            carGoodsMap.remove(goods.getLgid());
        }
        updateBottomLayout();
    }

    public void updateBottomLayout() {
        // The badge shows the number of distinct goods, not the total quantity.
        int goodsNum = carGoodsMap.size();
        tvMygoodsNum.setText(String.valueOf(goodsNum));
        tvMygoodsNum.setVisibility(goodsNum == 0 ? View.GONE : View.VISIBLE);
        totalPrice = getTotalPrice();

        tvTotalMoney.setText("|￥" + CalculateAmountUtil.deletZeroAndDot(totalPrice));

        // Sums the quantities of cart goods, skipping any amount that NumberUtils does not accept
        // as a number.
        double totalSum = 0f;
        ArrayList<Goods> goodsList = new ArrayList<>(carGoodsMap.values());
        if (goodsList.size() > 0) {
            for (Goods goods : goodsList) {
                if (NumberUtils.isNumber(goods.getAmount())) {
                    totalSum += Double.parseDouble(goods.getAmount());
                }
            }
        }

        // Grouping is off, so 1200 shows as "1200" rather than "1,200". The default format keeps
        // up to three fraction digits, so 2.5 plus 1 shows "3.5".
        NumberFormat df = NumberFormat.getInstance();
        df.setGroupingUsed(false);
        tvTotalAmount.setText(String.format("| 总数%s", df.format(totalSum)));

    }

    private double getTotalPrice() {
        // Accumulates each good's total price through BigDecimalUtils.add on string forms; null
        // map entries are skipped.
        double totalPrice = 0f;
        Set<String> set = carGoodsMap.keySet();
        for (String key : set) {
            Goods g = carGoodsMap.get(key);
            if (g != null)
                totalPrice = BigDecimalUtils.add(String.valueOf(totalPrice), g.getTotalPrice());
        }
        return totalPrice;
    }

    public void clearEdittextFocus() {
        //清除当前页面EditText的焦点
        if (fragmentList != null && fragmentList.size() > viewpager.getCurrentItem()) {
            ShoppingFragment shoppingFragment = (ShoppingFragment) fragmentList.get(viewpager.getCurrentItem());
            if (shoppingFragment != null) {
                shoppingFragment.clearEdittextFocus();
            }
        }
    }

    /**
     * Writes the window coordinates of the goods-count badge into the given array.
     */
    public void getLocationInWindow(int[] location) {
        tvMygoodsNum.getLocationInWindow(location);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to the same confirmation as the back button and consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回创建单号界面
     */
    private void backToCreateActivity() {
        clearEdittextFocus();
        // Starts the create screen with intent_isback set to true; this activity is not finished
        // here.
        Intent intent = new Intent(this, TemplateCreateSOActivity.class);
        intent.putExtra("intent_isback", true);
        startActivity(intent);
    }

    @Override
    public void releaseOnDestory() {
        {//解绑 butterknife
            if (bind != null) {
                bind.unbind();
            }
        }//解绑 butterknife

        {//取消rxbus订阅
            if (compositeSubscription != null) {
                compositeSubscription.unsubscribe();
            }
        }//取消rxbus订阅
    }

    /**
     * Returns the static cart map itself.
     */
    public Map<String, Goods> getCarGoodsMap() {
        return carGoodsMap;
    }

    /**
     * 购物车与进入时的原始数据相同则直接退出，否则弹窗让用户确认是否退出
     */
    private void confirmExit() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "confirmExit", "退出当前页面", "弹窗用户选择是否退出当前页面", ACLogUtils.getInstants().getRequestParams());
        ArrayList<Goods> currentGoodsList = new ArrayList<>(carGoodsMap.values());
        // List.equals compares element by element in order using Goods.equals, so an unchanged
        // cart in the same order exits at once. Any change shows the confirmation dialog.
        if (originalGoods != null && originalGoods.equals(currentGoodsList)) {
            exitShoppingCard();
        } else {
            DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "退出当前页面", "确定退出当前页面", ACLogUtils.getInstants().getRequestParams());
                    exitShoppingCard();
                }
            });
        }

    }

    private void exitShoppingCard() {
        // Create mode, or no mode at all, returns to the create screen; detail mode simply closes.
        if (!("from_detail".equals(from))) {
            backToCreateActivity();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isForegroundExhibit = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForegroundExhibit = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The cart popup is dismissed when the screen stops, so it does not outlive the visible
        // window.
        if (shopCarPop != null) {
            shopCarPop.dissmis();
        }
    }
}
