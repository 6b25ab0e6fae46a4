/*
 * Drives goods entry for an order through the five steps held in activityStatus: goods by scan or
 * by typing, then quantity by typing, then work group by scan or by typing. An order bean arrives
 * by intent, on first start or on return from the search screen, and paseIntent rebuilds
 * mConfirmedGoods and the goods in progress from it once the camera permission is granted. The
 * presenter then loads the goods and group lists that codes are matched against. The scanning and
 * manual pages both report codes to onGetCodeSuccess, and the manual page moves from quantity to
 * group through startWorkGroupVerify. Each confirmed goods is written to the local draft at once,
 * and submitOrder sends a header copy with the confirmed list as a new order or an addition,
 * clearing the draft on success.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.dao.CreateOrderManagerInfoDao;
import cn.zalsafen.alrinor.room.database.CreateOrderGoodsInfoDatabase;
import cn.zalsafen.alrinor.room.database.CreateOrderManagerInfoDatabase;
import cn.zalsafen.alrinor.shopcart.adapter.SelectAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.scaning.IScanningActivity;
import cn.zalsafen.alrinor.widget.scaning.ScanningVerifyZxingFragment;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.R2;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.CreateOrderWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.GoodsAndWorkGroupDataBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.CreateOrderWipCompletionPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.CreateOrderWipCompletionPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 完工入库录入: each goods is verified in three steps, its code (scanned or typed), its quantity
 * and the work group that made it (scanned or typed); a verified goods joins the order, and the
 * draft is kept in the local database until it is submitted, or appended to an existing order.
 */
@RuntimePermissions
@Route(path = "/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
public class CreateOrderWipCompletionActivity extends DaggerBaseActivity<CreateOrderWipCompletionPresenter>
        implements CreateOrderWipCompletionContarct.View, IScanningActivity {

    /**
     * Intent extra keys written by jump and read back in paseIntent; a missing boolean extra reads
     * as false.
     */
    public static final String KEY_CREATE_ORDER_BEAN = "create_order_wip_complete_bean";
    public static final String KEY_IS_ADD_ORDER = "is_add_order_wip_complete";
    public static final String KEY_IS_RECOVER = "is_recover_wip_complete";

    /**
     * Values of activityStatus; quantity has only a manual step, while goods and work group each
     * have a scanning and a manual one.
     */
    public static final String STATUS_GOODS_TYPE_SCANNING = "goods_type_scanning_verify";
    public static final String STATUS_GOODS_TYPE_MANUAL = "goods_type_manual_verify";
    public static final String STATUS_GOODS_NUM_MANUAL = "goods_num_manual_verify";
    public static final String STATUS_WORK_GROUP_SCANNING = "work_group_scanning_verify";
    public static final String STATUS_WORK_GROUP_MANUAL = "work_group_manual_verify";

    /**
     * Page indexes; they must match the order in which initData adds the scanning and manual
     * fragments to the pager.
     */
    private static final int PAGE_SCANNING = 0;
    private static final int PAGE_MANUAL = 1;

    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_title_right)
    TextView tvSubmit;
    @BindView(R2.id.mTvSubmit)
    TextView mTvSubmit;
    @BindView(R2.id.img_goods_selected)
    ImageView imgGoodsSelected;
    @BindView(R2.id.rl_goods_selected)
    RelativeLayout rlGoodsSelected;
    @BindView(R2.id.tv_verify_goods)
    TextView tvVerifyGoods;
    @BindView(R2.id.rl_verify_goods)
    RelativeLayout rlVerifyGoods;
    @BindView(R2.id.tv_confirmed_goods_num)
    TextView tvConfirmedGoodsNum;
    @BindView(R2.id.mTvSelectGoodsNumber)
    TextView mTvSelectGoodsNumber;
    @BindView(R2.id.img_scanning)
    ImageView imgScanning;
    @BindView(R2.id.tv_scanning)
    TextView tvScanning;
    @BindView(R2.id.rl_scanning)
    RelativeLayout rlScanning;
    @BindView(R2.id.img_search)
    ImageView imgSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.img_hand_write)
    ImageView imgHandWrite;
    @BindView(R2.id.tv_hand_write)
    TextView tvHandWrite;
    @BindView(R2.id.rl_manual)
    RelativeLayout rlManual;
    @BindView(R2.id.new_wip_bottom)
    RelativeLayout newWipBottom;
    @BindView(R2.id.mBottomSheetLayout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R2.id.mBottomLayout)
    LinearLayout mShopBottom;

    /**
     * Null until paseIntent has run, which waits for the camera permission; submitOrder and
     * go2SearchActivity return early while it is null.
     */
    private CreateOrderWipCompletBean mCreateOrderBean;
    /**
     * True when goods are added to an existing order: paseIntent then skips lines not flagged
     * addOrder, new goods get addOrder set, and submitOrder calls presenter.add instead of submit.
     */
    private boolean isAppend;
    /**
     * Goods whose code, quantity and work group are all verified, in the order they were added.
     */
    private final List<SelectGoodsAndGroupBean> mConfirmedGoods = new ArrayList<>();
    /**
     * The goods being verified now; null between two goods.
     */
    private SelectGoodsAndGroupBean mSelectGoodsAndGroupBean;
    /**
     * Lookup lists for findGoods and findGroup, empty until onGetGoodsAndWorkGroupDataSuccess
     * fills them, so every code before then is reported as not found.
     */
    private List<GoodsBean> mGoodsBeans = new ArrayList<>();
    private List<GroupBean> mGroupBeans = new ArrayList<>();
    private String activityStatus = STATUS_GOODS_TYPE_SCANNING;
    /**
     * Mode picked by the scanning and manual tabs, kept apart from activityStatus because the
     * quantity step has only a manual form; it is applied again whenever a goods or group step is
     * set.
     */
    private boolean isManualMode;
    /**
     * Set while a submit or add call runs; it keeps the submit buttons disabled, stops a second
     * call, and makes onReceiveEvent ignore the success event this screen sends itself.
     */
    private boolean isSubmitting;

    private CreateOrderGoodsInfoDao mCreateOrderGoodsInfoDao;
    private CreateOrderManagerInfoDao mCreateOrderManagerInfoDao;
    private View mBottomSheet;
    private SelectAdapter selectAdapter;
    private TextToSpeech mTextToSpeech;
    private ManualVerifyFragment mManualVerifyFragment;

    /**
     * Opens the entry screen for an order bean; isRecover says the bean was rebuilt from the local
     * draft, which then stays as it is instead of being written again.
     */
    public static void jump(Context context, CreateOrderWipCompletBean bean, boolean isAppend, boolean isRecover) {
        Intent intent = new Intent(context, CreateOrderWipCompletionActivity.class);
        intent.putExtra(KEY_CREATE_ORDER_BEAN, bean);
        intent.putExtra(KEY_IS_ADD_ORDER, isAppend);
        intent.putExtra(KEY_IS_RECOVER, isRecover);
        context.startActivity(intent);
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_order_wip_completion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The speech engine starts asynchronously; the language is set only when it reports
        // SUCCESS, and speakAndShow may be called before that.
        mTextToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                mTextToSpeech.setLanguage(Locale.CHINESE);
            }
        });
        // The two daos are kept for the screen's life and shared with the presenter, which clears
        // them, and with the sheet adapter.
        mCreateOrderGoodsInfoDao = CreateOrderGoodsInfoDatabase.getInstance(getApplicationContext()).getCreateOrderGoodsDao();
        mCreateOrderManagerInfoDao = CreateOrderManagerInfoDatabase.getInstance(getApplicationContext()).getCreateOrderManagerDao();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ScanningVerifyZxingFragment(this));
        mManualVerifyFragment = new ManualVerifyFragment();
        fragments.add(mManualVerifyFragment);
        viewPager.setAdapter(new CreateOrderWipCompletionPagerAdapter(getSupportFragmentManager(), this, fragments));
        EventBusUtil.register(this);
        // The dispatcher asks for the camera permission if needed and calls paseIntent only once
        // it is granted; if refused, paseIntent never runs and the screen stays without an order
        // bean.
        CreateOrderWipCompletionActivityPermissionsDispatcher.paseIntentWithPermissionCheck(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest bean, such as one back from the search
        // screen, before that bean is parsed again.
        setIntent(intent);
        CreateOrderWipCompletionActivityPermissionsDispatcher.paseIntentWithPermissionCheck(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never learns the answer, and paseIntent would not
        // run after a grant.
        CreateOrderWipCompletionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Takes the order bean from the intent: complete goods become confirmed, a last goods still
     * lacking its quantity or group is taken up where it was left. Runs once the camera is allowed.
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    void paseIntent(Intent intent) {
        CreateOrderWipCompletBean bean = (CreateOrderWipCompletBean) intent.getSerializableExtra(KEY_CREATE_ORDER_BEAN);
        if (bean == null) {
            T.showWraning(this, getString(R.string.hint_page_state_error_text));
            finish();
            return;
        }
        mCreateOrderBean = bean;
        isAppend = intent.getBooleanExtra(KEY_IS_ADD_ORDER, false);
        boolean isRecover = intent.getBooleanExtra(KEY_IS_RECOVER, false);

        // Both are rebuilt from the bean rather than merged, because a returning bean carries the
        // confirmed goods as well.
        mConfirmedGoods.clear();
        mSelectGoodsAndGroupBean = null;
        // Example: goods A with quantity and complete info, then B with an id but no quantity: A
        // is confirmed, B becomes current and the screen opens at the quantity step; a goods
        // without an id is dropped.
        for (SelectGoodsAndGroupBean goods : bean.getSelectGoodsAndGroupBeans()) {
            if (isAppend && !goods.isAddOrder()) {
                // A line the order already holds (the detail screen passes them all along).
                continue;
            }
            if (presenter.isCompleteGoodsInfo(goods) && !TextUtils.isEmpty(goods.getSelectGoodsNumber())) {
                mConfirmedGoods.add(goods);
            } else if (!TextUtils.isEmpty(goods.getGoodsId())) {
                // Only one goods is verified at a time; a later incomplete one replaces an earlier.
                mSelectGoodsAndGroupBean = goods;
            }
        }
        // A recovered bean already matches the database, so the rewrite is skipped; any other bean
        // replaces the stored draft.
        if (!isRecover) {
            saveDraft();
        }
        // The step follows what the current goods still lacks: no current goods means a new goods,
        // no quantity means the quantity step, otherwise the group step in the remembered mode.
        if (mSelectGoodsAndGroupBean == null) {
            setStatus(isManualMode ? STATUS_GOODS_TYPE_MANUAL : STATUS_GOODS_TYPE_SCANNING);
        } else if (TextUtils.isEmpty(mSelectGoodsAndGroupBean.getSelectGoodsNumber())) {
            setStatus(STATUS_GOODS_NUM_MANUAL);
        } else {
            setStatus(isManualMode ? STATUS_WORK_GROUP_MANUAL : STATUS_WORK_GROUP_SCANNING);
        }
        updateConfirmedGoods();
        // The goods and group lists are reloaded for this bean's lpldid and depotintime on every
        // parse.
        presenter.getGoodsAndWorkGroupData(bean.getLpldid(), bean.getDepotintime());
    }

    /**
     * Writes the whole draft, header and confirmed goods, over what the local database held.
     */
    private void saveDraft() {
        // Both tables are emptied first, so the draft never mixes rows from an earlier write; the
        // goods still in progress is not written, only confirmed goods are.
        presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
        mCreateOrderManagerInfoDao.insertAll(presenter.convertCreateManagerInfoBean(mCreateOrderBean));
        for (SelectGoodsAndGroupBean goods : mConfirmedGoods) {
            goods.setPrimaryKey(0);
            mCreateOrderGoodsInfoDao.insertGoods(goods);
        }
    }

    private void setStatus(String status) {
        activityStatus = status;
        // Only the three manual steps show the manual page; goods and group scanning both use the
        // scanning page, and the highlighted tab follows the page.
        boolean manualPage = STATUS_GOODS_NUM_MANUAL.equals(status)
                || STATUS_GOODS_TYPE_MANUAL.equals(status)
                || STATUS_WORK_GROUP_MANUAL.equals(status);
        viewPager.setCurrentItem(manualPage ? PAGE_MANUAL : PAGE_SCANNING);
        int selected = ContextCompat.getColor(this, R.color.collect_type_color);
        int normal = ContextCompat.getColor(this, R.color.textGray);
        tvScanning.setTextColor(manualPage ? normal : selected);
        tvHandWrite.setTextColor(manualPage ? selected : normal);

        // activityStatus was already updated above, so isWorkGroupStep reads the new status here.
        if (STATUS_GOODS_NUM_MANUAL.equals(status)) {
            tvTitle.setText("输入数量");
        } else if (isWorkGroupStep()) {
            tvTitle.setText("验证工作组");
        } else {
            tvTitle.setText("验证货品");
        }
        if (mSelectGoodsAndGroupBean == null) {
            rlGoodsSelected.setVisibility(View.GONE);
        } else {
            rlGoodsSelected.setVisibility(View.VISIBLE);
            // Header row example: name A, quantity 5, unit kg gives "A  5kg"; with no quantity yet
            // only the name shows.
            StringBuilder text = new StringBuilder(String.valueOf(mSelectGoodsAndGroupBean.getGoodsName()));
            if (!TextUtils.isEmpty(mSelectGoodsAndGroupBean.getSelectGoodsNumber())) {
                text.append("  ").append(mSelectGoodsAndGroupBean.getSelectGoodsNumber())
                        .append(TextUtils.isEmpty(mSelectGoodsAndGroupBean.getGoodsUnit()) ? "" : mSelectGoodsAndGroupBean.getGoodsUnit());
            }
            tvVerifyGoods.setText(text);
        }
        // The manual page is told last, after activityStatus and the header row are updated; the
        // field is null only before initData creates the page.
        if (mManualVerifyFragment != null) {
            mManualVerifyFragment.setFragmentShowStatus();
        }
    }

    private boolean isWorkGroupStep() {
        return STATUS_WORK_GROUP_SCANNING.equals(activityStatus) || STATUS_WORK_GROUP_MANUAL.equals(activityStatus);
    }

    /**
     * Both counters and both submit buttons follow mConfirmedGoods; the buttons are off while the
     * list is empty or a submit runs, but the bottom button's color follows the count alone.
     */
    private void updateConfirmedGoods() {
        int count = mConfirmedGoods.size();
        tvConfirmedGoodsNum.setText(String.valueOf(count));
        mTvSelectGoodsNumber.setText(String.valueOf(count));
        mTvSelectGoodsNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mTvSubmit.setEnabled(count > 0 && !isSubmitting);
        tvSubmit.setEnabled(count > 0 && !isSubmitting);
        mTvSubmit.setBackgroundColor(ContextCompat.getColor(this, count > 0 ? R.color.collect_type_color : R.color.textGray));
    }

    @OnClick({R2.id.tv_title_right, R2.id.mTvSubmit, R2.id.rl_verify_goods, R2.id.rl_scanning, R2.id.rl_search, R2.id.rl_manual})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The title button and the bottom button both submit.
        if (id == R.id.tv_title_right || id == R.id.mTvSubmit) {
            submitOrder();
        } else if (id == R.id.rl_verify_goods) {
            showBottomSheetLayout();
        } else if (id == R.id.rl_scanning) {
            isManualMode = false;
            // In the quantity step only the mode is remembered; it takes effect when a later step
            // is set.
            if (!STATUS_GOODS_NUM_MANUAL.equals(activityStatus)) {
                setStatus(isWorkGroupStep() ? STATUS_WORK_GROUP_SCANNING : STATUS_GOODS_TYPE_SCANNING);
            }
        } else if (id == R.id.rl_manual) {
            isManualMode = true;
            if (!STATUS_GOODS_NUM_MANUAL.equals(activityStatus)) {
                setStatus(isWorkGroupStep() ? STATUS_WORK_GROUP_MANUAL : STATUS_GOODS_TYPE_MANUAL);
            }
        } else if (id == R.id.rl_search) {
            go2SearchActivity();
        }
    }

    /**
     * Searches goods, or, while a goods waits for its work group, work groups; the search screen
     * writes its pick into the bean it is given and comes back here with it.
     */
    private void go2SearchActivity() {
        if (mCreateOrderBean == null) {
            return;
        }
        // Work groups are searched only while a goods waits for its group, goods otherwise; the
        // waiting goods is sent after the confirmed ones so it can return with its group set.
        boolean searchGroup = isWorkGroupStep() && mSelectGoodsAndGroupBean != null;
        // A new list, so adding the waiting goods leaves mConfirmedGoods unchanged.
        List<SelectGoodsAndGroupBean> goods = new ArrayList<>(mConfirmedGoods);
        if (searchGroup) {
            goods.add(mSelectGoodsAndGroupBean);
        }
        CreateOrderWipCompletBean bean = copyHeader(goods);
        Bundle data = new Bundle();
        data.putSerializable(AlrinorNavigationManager.WIP_COMPLETION_KEY_CREAT_ORDER_BEAN, bean);
        AlrinorNavigationManager.navigationRouter(AlrinorNavigationManager.WIP_COMPLETION_SEARCH_ACTIVITY)
                .withString(AlrinorNavigationManager.WIP_COMPLETION_KEY_LPLDID, bean.getLpldid())
                .withString(AlrinorNavigationManager.WIP_COMPLETION_KEY_DEPOTINTIME, bean.getDepotintime())
                .withString(AlrinorNavigationManager.WIP_COMPLETION_KEY_SEARCH_STATUS, searchGroup
                        ? AlrinorNavigationManager.WIP_COMPLETION_KEY_SEARCH_WORK_GROUP
                        : AlrinorNavigationManager.WIP_COMPLETION_KEY_SEARCH_GOODS)
                .withBoolean(AlrinorNavigationManager.WIP_COMPLETION_KEY_ISAPPEND, isAppend)
                .withBundle(AlrinorNavigationManager.WIP_COMPLETION_KEY_SEARCH_ACTIVITY, data)
                .navigation(this);
    }

    /**
     * Builds a fresh bean from six header fields of mCreateOrderBean plus the given goods, so
     * callers never pass mCreateOrderBean itself on; its other fields are not carried over.
     */
    private CreateOrderWipCompletBean copyHeader(List<SelectGoodsAndGroupBean> goods) {
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLpcoid(mCreateOrderBean.getLpcoid());
        bean.setLdid(mCreateOrderBean.getLdid());
        bean.setLpldid(mCreateOrderBean.getLpldid());
        bean.setDepotintime(mCreateOrderBean.getDepotintime());
        bean.setOuid(mCreateOrderBean.getOuid());
        bean.setComment(mCreateOrderBean.getComment());
        bean.setSelectGoodsAndGroupBeans(goods);
        return bean;
    }

    private void submitOrder() {
        // isSubmitting blocks a second tap while the first call is still running.
        if (mCreateOrderBean == null || isSubmitting) {
            return;
        }
        if (mConfirmedGoods.isEmpty()) {
            T.showWraning(this, "请先验证货品");
            return;
        }
        isSubmitting = true;
        // Called after the flag is set so both submit buttons are disabled at once.
        updateConfirmedGoods();
        // A snapshot list, so goods confirmed after this point are not part of the request.
        CreateOrderWipCompletBean bean = copyHeader(new ArrayList<>(mConfirmedGoods));
        if (isAppend) {
            presenter.add(bean);
        } else {
            presenter.submit(bean);
        }
    }

    /**
     * A scanned or typed code: in the goods step it picks the goods with that code, in the work
     * group step it gives the current goods its group and confirms it.
     */
    @Override
    public SelectGoodsAndGroupBean onGetCodeSuccess(String code) {
        // An empty code changes nothing; like every other path, this one returns the current
        // goods, which is null once a goods has just been confirmed.
        if (TextUtils.isEmpty(code)) {
            return mSelectGoodsAndGroupBean;
        }
        String scanned = code.trim();
        // In the quantity step neither branch runs and the code is ignored.
        if (STATUS_GOODS_TYPE_SCANNING.equals(activityStatus) || STATUS_GOODS_TYPE_MANUAL.equals(activityStatus)) {
            GoodsBean goodsBean = findGoods(scanned);
            if (goodsBean == null) {
                speakAndShow(getString(R.string.goods_not_included));
                return mSelectGoodsAndGroupBean;
            }
            // Each matched code builds a new bean, so scanning a goods again starts a separate
            // line instead of changing a confirmed one.
            SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
            bean.setGoodsId(goodsBean.getGoodsId());
            bean.setGoodsName(goodsBean.getGoodsName());
            bean.setGoodsUnit(goodsBean.getGoodsUnit());
            bean.setGoodsNorm(goodsBean.getGoodsNorm());
            // Marks the line as new to the order, which paseIntent relies on when appending.
            bean.setAddOrder(isAppend);
            bean.setCreateTime(System.currentTimeMillis());
            mSelectGoodsAndGroupBean = bean;
            setStatus(STATUS_GOODS_NUM_MANUAL);
        } else if (isWorkGroupStep()) {
            GroupBean groupBean = findGroup(scanned);
            if (groupBean == null) {
                speakAndShow("未找到该工作组");
                return mSelectGoodsAndGroupBean;
            }
            // With no goods in progress a matched group is ignored.
            if (mSelectGoodsAndGroupBean != null) {
                mSelectGoodsAndGroupBean.setGroupId(groupBean.getGroupId());
                mSelectGoodsAndGroupBean.setGroupName(groupBean.getGroupName());
                mSelectGoodsAndGroupBean.setGroupCode(groupBean.getGroupCode());
                confirmGoods(mSelectGoodsAndGroupBean);
            }
        }
        return mSelectGoodsAndGroupBean;
    }

    /**
     * Returns the first goods in list order whose code, trimmed and ignoring case, equals the
     * code, or whose id equals it exactly; e.g. "ab12" matches code "AB12 ", but an id only as
     * "ab12".
     */
    private GoodsBean findGoods(String code) {
        for (GoodsBean goodsBean : mGoodsBeans) {
            if (goodsBean == null) {
                continue;
            }
            if ((goodsBean.getGoodCode() != null && code.equalsIgnoreCase(goodsBean.getGoodCode().trim()))
                    || code.equals(goodsBean.getGoodsId())) {
                return goodsBean;
            }
        }
        return null;
    }

    /**
     * Groups match only by code, trimmed and ignoring case; the first match wins, and a group
     * without a code is never found.
     */
    private GroupBean findGroup(String code) {
        for (GroupBean groupBean : mGroupBeans) {
            if (groupBean != null && groupBean.getGroupCode() != null
                    && code.equalsIgnoreCase(groupBean.getGroupCode().trim())) {
                return groupBean;
            }
        }
        return null;
    }

    /**
     * Each goods is stored in the draft as one row on its own, since saveDraft already wrote the
     * header and earlier goods; the current goods is cleared before setStatus so the header row
     * hides and the next code starts a new goods.
     */
    private void confirmGoods(SelectGoodsAndGroupBean goods) {
        mConfirmedGoods.add(goods);
        goods.setPrimaryKey(0);
        mCreateOrderGoodsInfoDao.insertGoods(goods);
        mSelectGoodsAndGroupBean = null;
        // Spoken message: group name, a line break, then goods name, quantity and unit, e.g. group
        // G, goods A, 5, kg.
        speakAndShow(goods.getGroupName() + "，\n" + goods.getGoodsName() + "：" + goods.getSelectGoodsNumber()
                + (TextUtils.isEmpty(goods.getGoodsUnit()) ? "" : goods.getGoodsUnit()) + "。");
        updateConfirmedGoods();
        setStatus(isManualMode ? STATUS_GOODS_TYPE_MANUAL : STATUS_GOODS_TYPE_SCANNING);
    }

    /**
     * Called by the manual page once the quantity is entered: the goods goes on to its work group.
     */
    public void startWorkGroupVerify() {
        // With no goods in progress there is no quantity to carry on, so the screen falls back to
        // the goods step.
        if (mSelectGoodsAndGroupBean == null) {
            setStatus(isManualMode ? STATUS_GOODS_TYPE_MANUAL : STATUS_GOODS_TYPE_SCANNING);
            return;
        }
        setStatus(isManualMode ? STATUS_WORK_GROUP_MANUAL : STATUS_WORK_GROUP_SCANNING);
    }

    private void speakAndShow(String text) {
        if (mTextToSpeech != null) {
            // QUEUE_FLUSH drops speech still queued or playing, so only the latest message is
            // heard.
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
        T.show(this, text);
    }

    private void showBottomSheetLayout() {
        // The sheet view and its adapter are built on first use and reused afterwards.
        if (mBottomSheet == null) {
            mBottomSheet = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, null, false);
            RecyclerView recyclerView = mBottomSheet.findViewById(R.id.selectRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBottomSheet.findViewById(R.id.tvCancel).setOnClickListener(v -> mBottomSheetLayout.dismissSheet());
            selectAdapter = new SelectAdapter(this);
            recyclerView.setAdapter(selectAdapter);
        }
        // A second tap closes an open sheet; with nothing confirmed the sheet does not open.
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        } else if (!mConfirmedGoods.isEmpty()) {
            // The adapter is handed mConfirmedGoods itself together with the goods dao.
            selectAdapter.setList(mConfirmedGoods);
            selectAdapter.setGoodsDao(mCreateOrderGoodsInfoDao);
            mBottomSheetLayout.showWithSheetView(mBottomSheet);
        }
    }

    @Override
    public void onGetGoodsAndWorkGroupDataSuccess(GoodsAndWorkGroupDataBean bean) {
        if (bean == null) {
            return;
        }
        // A missing list becomes empty, so lookups find nothing instead of failing.
        mGoodsBeans = bean.getGoodData() == null ? new ArrayList<>() : bean.getGoodData();
        mGroupBeans = bean.getPgnameData() == null ? new ArrayList<>() : bean.getPgnameData();
    }

    @Override
    public void onGetGoodsAndWorkGroupDataFail(Error error) {
        T.showFail(this, error.getMessage());
    }

    @Override
    public void onSubmitSuccess(CreateOrderWipCompletionResponseBean bean) {
        // A missing answer or id still clears the draft and closes the screen, only without
        // opening the detail.
        finishOrder(bean == null ? null : bean.getLpcoid());
    }

    @Override
    public void onSubmitFail(Error error) {
        isSubmitting = false;
        updateConfirmedGoods();
        T.showFail(this, error.getMessage());
    }

    /**
     * The append call reports a refusal in the answer itself, so only a successful one ends the
     * draft.
     */
    @Override
    public void onAddSuccess(BaseResponse bean) {
        // A null or unsuccessful answer goes to onAddFail, a null one with an empty message;
        // success uses the id of the order being appended to.
        if (bean != null && bean.isSuccess()) {
            finishOrder(mCreateOrderBean.getLpcoid());
        } else {
            onAddFail(new Error(bean == null ? "" : bean.getMsg()));
        }
    }

    @Override
    public void onAddFail(Error error) {
        // Re-enables the buttons for a retry; the draft stays stored.
        isSubmitting = false;
        updateConfirmedGoods();
        T.showFail(this, error.getMessage());
    }

    /**
     * The order is saved: the draft goes, the screens that built it close (event EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) and the
     * order's detail opens.
     */
    private void finishOrder(String lpcoid) {
        // The draft is cleared before the event and the navigation, so nothing stays stored once
        // the order exists.
        presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
        T.showSuccess(this, "提交成功");
        // isSubmitting is still true here, so this screen's own onReceiveEvent ignores the event
        // while other subscribers act on it.
        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED));
        if (!TextUtils.isEmpty(lpcoid)) {
            AlrinorNavigationManager.navigationRouter(AlrinorNavigationManager.WIP_COMPLETION_ORDER_DETAIL_ACTIVITY)
                    .withBoolean(AlrinorNavigationManager.WIP_COMPLETION_KEY_REFRESH, true)
                    .withString(AlrinorNavigationManager.WIP_COMPLETION_KEY_LPCOID, lpcoid)
                    .withInt(AlrinorNavigationManager.WIP_COMPLETION_KEY_STATUS, 1)
                    .navigation(this);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(Event event) {
        // A success event from another screen closes this one; sticky = true also delivers the
        // last sticky event of this type on registration, if one was posted as sticky.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED && !isSubmitting) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // An open sheet is closed first and nothing else happens.
        if (mBottomSheetLayout != null && mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
            return;
        }
        // With nothing entered, the draft is cleared and the screen closes without asking.
        if (mConfirmedGoods.isEmpty() && mSelectGoodsAndGroupBean == null) {
            presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
            finish();
            return;
        }
        CustomDialog dialog = new CustomDialog(this);
        dialog.setmTvDialogMessage(getString(R.string.back_alert));
        // Cancelling keeps the screen and the stored draft.
        dialog.setNegativeButton(v -> dialog.dismiss());
        dialog.setPositiveButton(v -> {
            // Confirming drops the draft and sends the cancel event before closing.
            presenter.clearDatabaseAllData(mCreateOrderGoodsInfoDao, mCreateOrderManagerInfoDao);
            EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onToolBarBackPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus and frees the speech engine as the screen goes.
        EventBusUtil.unregister(this);
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public SelectGoodsAndGroupBean getSelectGoodsAndGroupBean() {
        return mSelectGoodsAndGroupBean;
    }

    @Override
    public String getActivityStatus() {
        return activityStatus;
    }

    @Override
    public AppCompatActivity getContext() {
        return this;
    }

    @Override
    public void onStartWithPresenter() {
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        T.show(this, message);
    }
}
