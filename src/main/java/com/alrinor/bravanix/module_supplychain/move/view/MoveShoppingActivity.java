/*
 * Lets the user choose goods and amounts for a move bill and hands them back to the screen that
 * started it. Setup reads the out-warehouse, an optional receiving shop and the caller class,
 * seeds the cart from two goods lists, and then asks for the goods types. The first type is
 * selected on success, which loads its stock. Adapter callbacks and the edit event pass each
 * changed goods to updateCar, which adds goods with an amount above 0 to carMap, removes the rest
 * and refreshes the count badge. Submitting, either directly or after the cart screen returns
 * RESULT_OK, starts the caller with the cart and finishes.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.presenter.MoveShoppingFragmentPresenter;
import com.alrinor.bravanix.module_supplychain.move.presenter.MoveShoppingPresenter;
import com.alrinor.bravanix.module_supplychain.move.presenter.SearchMoveGoodsPresenter;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveGoodsAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.KeyboardCalculatorPopupwindowforDouble;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.EditGoodsRemarkDialogForMove;
import com.chad.library.adapter.base.BaseViewHolder;

import common.bean.ErrorMsg;
import common.utils.DensityUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 调拨选货：左侧货品类别，右侧该类别下调出仓库的货品（或按关键字搜索的结果），在行内填调拨数量。
 * 填了数量的货品进入购物车（按 lgid），底部显示件数，可打开购物车页修改；提交时把购物车货品交回
 * scm_intent_from 指定的页面（onNewIntent）。
 */
public class MoveShoppingActivity extends BaseOAFragmentActivity implements IMoveShoppingView,
        IMoveShoppingFragmentView, ISearchMoveGoodsView, GoodsItemListener {

    /**
     * 计算器键盘；MoveGoodsAdapter 的数量输入框通过它输入。
     */
    public static KeyboardCalculatorPopupwindowforDouble alarmPopup;

    /**
     * Page size for both the type listing and the keyword search; one request fetches at most this
     * many goods.
     */
    private static final int LIMIT = 500;
    /**
     * Request code that onActivityResult uses to recognise the cart screen's answer.
     */
    private static final int REQUEST_SHOPCAR = 1;
    /**
     * Bill type sent with every like request.
     */
    private static final String BILLTYPE = "depotmove";

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_goodstype)
    ListView lvGoodstype;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_mygoodsnum)
    TextView tvMygoodsNum;

    private Unbinder bind;
    private MoveShoppingPresenter presenter;
    private MoveShoppingFragmentPresenter goodsPresenter;
    private SearchMoveGoodsPresenter searchPresenter;
    private MoveGoodsAdapter adapter;
    private ArrayAdapter<String> typeAdapter;
    private final List<PlgtidNewResponse.Goodtype> goodtypes = new ArrayList<>();
    /**
     * 购物车：填了调拨数量的货品，按 lgid，保持加入顺序。
     */
    private final Map<String, Goods> carMap = new LinkedHashMap<>();
    private String lsid;
    private String outldid;
    private String inlsid;
    /**
     * Screen that submit returns the cart to; when it is null, submit only finishes.
     */
    private Class<?> cls;
    /**
     * Type whose goods are listed; null while keyword results are shown, which routes result
     * callbacks and like requests to the search side.
     */
    private String currentLgtid;
    /**
     * Both subscriptions are released in releaseOnDestory.
     */
    private Subscription editSubscription;
    private Subscription submitSubscription;

    @Override
    public void initParmers() {
        presenter = new MoveShoppingPresenter(this);
        goodsPresenter = new MoveShoppingFragmentPresenter(this);
        searchPresenter = new SearchMoveGoodsPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        Intent intent = getIntent();
        outldid = intent.getStringExtra("move_outldid");
        // Between-shop moves name the receiving shop; within-shop moves leave it empty.
        inlsid = intent.getIntExtra("type_for_create", 1) == 2 ? intent.getStringExtra("move_inlsidF") : null;
        cls = (Class<?>) intent.getSerializableExtra("scm_intent_from");
        // Both lists feed the same map, so a goods present in both keeps the object from the
        // second list.
        putToCar(intent.<Goods>getParcelableArrayListExtra("move_goodslist"));
        putToCar(intent.<Goods>getParcelableArrayListExtra("type_for_goods_list"));
    }

    private void putToCar(List<Goods> goodsList) {
        if (goodsList == null) {
            return;
        }
        for (Goods goods : goodsList) {
            // Keyed by lgid, so a repeated goods replaces the earlier object but keeps its first
            // position in the map's order.
            carMap.put(goods.getLgid(), goods);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_move_shopping);
        bind = ButterKnife.bind(this);
        // The adapter is given carMap itself rather than a copy, so later updateCar changes land
        // in the map it holds.
        adapter = new MoveGoodsAdapter(this, layoutRoot, carMap, this);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        typeAdapter = new ArrayAdapter<>(this, R.layout.item_movespinner, R.id.tv_type, new ArrayList<String>());
        lvGoodstype.setAdapter(typeAdapter);
        // Single choice lets search read the current type back through getCheckedItemPosition.
        lvGoodstype.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvGoodstype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectType(position);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        initKeyboard();
    }

    @Override
    public void initValues() {
        // Goods edited through this event go through updateCar just like inline edits, and then
        // the list is redrawn.
        editSubscription = RxBus.getInstance().toSubscription("event_scm_move_editgoods", new Action1<Goods>() {
            @Override
            public void call(Goods goods) {
                updateCar(goods);
                adapter.notifyDataSetChanged();
            }
        });
        // A submit event from elsewhere closes this screen too.
        submitSubscription = RxBus.getInstance().toSubscription("event_scm_movesubmit", new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        updateBottomLayout();
        // Loading starts with the types; their success handler selects the first type, which in
        // turn loads its goods.
        presenter.getPlgtidByGood(inlsid, outldid, lsid);
    }

    @OperationInterceptTrace
    private void initKeyboard() {
        // The popup is full width and 300 dp high, converted to pixels for this device.
        alarmPopup = new KeyboardCalculatorPopupwindowforDouble(this, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(getContext(), 300), new KeyboardCalculatorPopupwindowforDouble.IPopuWindowListener() {
            @Override
            public void next(TextView mEdittext) {
                String text = mEdittext.getText().toString().trim();
                // Text containing *, + or - goes to calculateResultByFormula and the field keeps
                // focus; only text without them closes the keyboard and clears focus.
                if (text.contains("*") || text.contains("+") || text.contains("-")) {
                    alarmPopup.calculateResultByFormula(mEdittext);
                    mEdittext.requestFocus();
                    return;
                }
                closeKeyboard();
                mEdittext.clearFocus();
            }
        });
    }

    private void closeKeyboard() {
        // The root is reset to match the parent in both directions before the popup is dismissed.
        layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        alarmPopup.dismiss();
    }

    @OperationInterceptTrace
    private void selectType(int position) {
        // Guards against -1, which getCheckedItemPosition returns when nothing is checked, and
        // against positions outside the current type list.
        if (position < 0 || position >= goodtypes.size()) {
            return;
        }
        adapter.cleanFocus();
        lvGoodstype.setItemChecked(position, true);
        // Set before the request so onGetGoodStoreSuccess can drop answers that belong to earlier
        // types.
        currentLgtid = goodtypes.get(position).getId();
        goodsPresenter.getGoodStore(outldid, currentLgtid, lsid, inlsid, 0, LIMIT);
    }

    @OperationInterceptTrace
    private void search() {
        String text = etSearch.getText().toString().trim();
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        // An empty query goes back to the checked type's goods instead of searching.
        if (TextUtil.isEmpty(text)) {
            selectType(lvGoodstype.getCheckedItemPosition());
            return;
        }
        adapter.cleanFocus();
        // A null type marks the list as showing search results, which decides how both result
        // callbacks and like requests are routed.
        currentLgtid = null;
        searchPresenter.getGoodStore(outldid, lsid, inlsid, text, 1, LIMIT);
    }

    @OnClick({R.id.tv_search, R.id.layout_mygoods, R.id.tv_submit})
    public void onViewClicked(View view) {
        adapter.cleanFocus();
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.layout_mygoods:
                // The cart screen opens only when some goods has an amount; it gets a fresh list
                // of the cart goods, and its answer is handled in onActivityResult.
                if (getCarGoods().isEmpty()) {
                    T.showShort(getContext(), "请先添加货品");
                } else {
                    Intent intent = new Intent(this, MoveShopCarActivity.class);
                    intent.putParcelableArrayListExtra("move_goodslist", getCarGoods());
                    startActivityForResult(intent, REQUEST_SHOPCAR);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * A goods belongs in the cart while any of its amounts is above 0.
     */
    public static boolean hasAmount(Goods goods) {
        // Example: amount "0", storeamount "2" and applyamount "0" counts as in the cart, because
        // one value is above 0.
        return parse(goods.getAmount()) > 0 || parse(goods.getStoreamount()) > 0 || parse(goods.getApplyamount()) > 0;
    }

    private static double parse(String amount) {
        try {
            // Text that still fails to parse after numValueOf counts as 0, so bad input never
            // makes a goods count as in the cart.
            return Double.parseDouble(StringUtils.numValueOf(amount));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void updateCar(Goods goods) {
        if (goods == null) {
            return;
        }
        if (hasAmount(goods)) {
            carMap.put(goods.getLgid(), goods);
        } else {
            carMap.remove(goods.getLgid());
        }
        updateBottomLayout();
    }

    private ArrayList<Goods> getCarGoods() {
        ArrayList<Goods> list = new ArrayList<>();
        // The filter is applied again because putToCar seeds goods without checking their amounts.
        for (Goods goods : carMap.values()) {
            if (hasAmount(goods)) {
                list.add(goods);
            }
        }
        return list;
    }

    private void updateBottomLayout() {
        int count = getCarGoods().size();
        tvMygoodsNum.setText(String.valueOf(count));
        // The badge is hidden when the cart is empty.
        tvMygoodsNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Hands the cart to the calling screen, which takes it in onNewIntent.
     */
    @OperationInterceptTrace
    private void submit() {
        ArrayList<Goods> goods = getCarGoods();
        if (cls != null) {
            Intent intent = new Intent(this, cls);
            // CLEAR_TOP with SINGLE_TOP brings an existing caller instance back to the top and
            // delivers this intent to its onNewIntent instead of creating a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putParcelableArrayListExtra("scm_move_goodslist", goods);
            intent.putExtra("scm_move_total_goodsnum", goods.size());
            startActivity(intent);
        }
        // Finishes even without a caller, which drops the selection.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list and the badge are refreshed whatever the result; only RESULT_OK from the cart
        // screen also submits.
        adapter.notifyDataSetChanged();
        updateBottomLayout();
        if (requestCode == REQUEST_SHOPCAR && resultCode == Activity.RESULT_OK) {
            submit();
        }
    }

    @Override
    public void ongetPlgtidByGoodSuccessed(PlgtidNewResponse bean) {
        // Types are rebuilt from scratch so each position in goodtypes matches the same row in
        // typeAdapter.
        goodtypes.clear();
        List<String> names = new ArrayList<>();
        if (bean.getGoodtype() != null) {
            for (PlgtidNewResponse.Goodtype goodtype : bean.getGoodtype()) {
                goodtypes.add(goodtype);
                names.add(goodtype.getText());
            }
        }
        typeAdapter.clear();
        typeAdapter.addAll(names);
        if (goodtypes.isEmpty()) {
            T.showShort(getContext(), "调出仓库没有可调拨的货品");
        } else {
            // The first type is selected automatically, which loads its goods.
            selectType(0);
        }
    }

    @Override
    public void ongetPlgtidByGoodFailed(ErrorMsg error) {
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void onGetGoodStoreSuccess(String lgtid, List<Goods> goodsList, int total) {
        // Answers for a type no longer selected are dropped.
        if (lgtid != null && lgtid.equals(currentLgtid)) {
            adapter.setNewData(goodsList);
        }
    }

    @Override
    public void onGetGoodStoreSuccess(List<Goods> goodsList, int total) {
        // Keyword results are shown only while no type is selected, so a late search answer does
        // not replace a type listing.
        if (currentLgtid == null) {
            adapter.setNewData(goodsList);
            if (goodsList == null || goodsList.isEmpty()) {
                T.showShort(getContext(), "没有找到货品");
            }
        }
    }

    @Override
    public void onGetGoodStoreFailed(ErrorMsg error) {
        T.showShort(getContext(), error.getMsg());
    }

    @Override
    public void onLikeSuccess(Goods goods, int index) {
        // A like flips the local flag; this form redraws one row by its index.
        goods.setLiked(!goods.isLiked());
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onLikeSuccess(Goods goods) {
        // Search likes are sent without a position, so the whole list is redrawn.
        goods.setLiked(!goods.isLiked());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeFailed(ErrorMsg error, int index) {
        T.showShort(getContext(), error.getMsg());
        // The row is redrawn even on failure, so it shows the unchanged flag again.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onLikeFailed(ErrorMsg error) {
        T.showShort(getContext(), error.getMsg());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdd(int position, Goods goods, View clickView) {
        updateCar(goods);
    }

    @Override
    public void onSub(int position, Goods goods) {
        updateCar(goods);
    }

    @Override
    public void onDelete(int position, Goods goods, BaseViewHolder item) {
        // All three amounts are zeroed so hasAmount is false and updateCar removes the goods from
        // the cart.
        goods.setAmount("0");
        goods.setStoreamount("0");
        goods.setApplyamount("0");
        updateCar(goods);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDepotClick(int position, Goods goods) {

    }

    @Override
    public void onEditAmount(int position, Goods goods) {
        updateCar(goods);
    }

    @Override
    public void onEditApplyAmount(int position, Goods goods) {
        updateCar(goods);
    }

    @Override
    public void onEditMarker(final int position, final Goods goods) {
        // The row is redrawn when the remark dialog is dismissed.
        new EditGoodsRemarkDialogForMove(getContext(), goods, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onCollection(int position, Goods goods) {
        // Search results have no type position, so they like through the search presenter; type
        // listings pass the row position.
        if (currentLgtid == null) {
            searchPresenter.like("1", BILLTYPE, goods, lsid);
        } else {
            goodsPresenter.like("1", BILLTYPE, goods, lsid, position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the calculator keyboard if it is showing; only the next press leaves
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && alarmPopup != null && alarmPopup.isShowing()) {
            closeKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
        if (editSubscription != null) {
            editSubscription.unsubscribe();
        }
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        // The popup is dismissed here so it is not left showing over a destroyed activity's
        // window.
        if (alarmPopup != null && alarmPopup.isShowing()) {
            alarmPopup.dismiss();
        }
    }
}
