/*
 * Builds the form for a new distribution request, or for a request based on a delivery template
 * when the intent extra create_so_model is "model_template", and submits it with the chosen goods.
 * Setup reads the account, creates the presenter, builds a header view of pickers and totals, and
 * starts independent loads for templates, arrival times, depots, distribution centres, users and
 * reason remarks. Each result comes back through a view callback that fills its picker. Goods come
 * back from ShoppingActivity through onNewIntent. Every change to the goods list goes through
 * GoodListHandler, which keeps the shared list, adapter and total fields in step.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Arriveddate;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Disinfo;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ReasonRemarkListResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Template;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.TemplateDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.TemplateCreateSOPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.CreateSOAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.SlsidUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SOTemplateSelectView;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 配送模板新建申请单界面
 */
public class TemplateCreateSOActivity extends BaseOAActivity implements ITemplateCreateSOView, SingleSelectView.SingleSelectViewListener {
    /**
     * Header pickers and inputs are looked up by id in setHeader from the inflated header, not
     * bound by ButterKnife, so they stay null until setHeader runs.
     */
    SingleSelectView viewUser;
    SelectDateView viewSelectDate;
    SingleSelectView viewArrivedate;
    SingleSelectView viewArrivetime;
    SingleSelectView viewDepot;
    SingleSelectView viewSlsid;

    EditText et_remark;
    SingleSelectView viewReasonremark;
    /**
     * tv_goodsnum shows the number of goods rows, tv_totalprice the summed price and
     * tvGoodSumTootal the summed amounts; tv_unit and tv_totalprice are hidden when bShowPrice is
     * "0".
     */
    TextView tv_goodsnum, tv_unit, tv_totalprice, tvGoodSumTootal;

    private Unbinder bind;

    private TemplateCreateSOPresenter presenter;
    /**
     * Account lsid passed to almost every presenter load and to submit.
     */
    private String lsid;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CreateSOAdapter mAdapter;
    /**
     * Single backing list shared with CreateSOAdapter; it is changed in place and never replaced,
     * so the adapter always sees the same instance.
     */
    private ArrayList<Goods> goodsList;

    /**
     * Either "model_template" (template mode) or any other value, which selects plain
     * distribution-request mode.
     */
    private String model;
    private String currentUserid;
    /**
     * Account's own slsid, used as the fallback distribution centre when template data carries no
     * slsid.
     */
    private String shopDefaultSlsid;

    // 切换申请模板
    private SOTemplateSelectView viewTemplate;
    /**
     * Created in initParmers; with the no-arg constructor it is bound to the looper of the thread
     * that creates it.
     */
    GoodListHandler mGoodListHandler;
    private final static int CLEAR_GOODSLIST = 1;
    private final static int REMOVE_GOODSLIST = 2;
    private final static int ADDALL_GOODSLIST = 3;
    private final static int CLEAR_SELECT_GOODSLIST = 4;
    /**
     * Templates from the last successful template load; changeTemplateFail searches it to restore
     * the previous selection.
     */
    private List<Template> templateList;
    /**
     * Taken from the template's Disinfo, or null without one; passed unchanged to
     * SlsidUtil.buildSlsidMenu.
     */
    private String mIs_force_defaultlsid;
    /**
     * Null until template data arrives; "-1" when the template has no Disinfo or its data failed
     * with a response, which makes checkData block opening the cart.
     */
    private String templateDefaultSlsid;
    /**
     * Millisecond timestamp string fixed once per activity instance, so every submit attempt from
     * this screen sends the same value.
     */
    private String dc;

    private static final int REQUEST_ADDGOODS = 200;
    private List<Depot> depotList;
    private List<Slsid> slsidList;
    /**
     * Account type; "3" switches the title to the transfer variant and is also passed to
     * SlsidUtil.
     */
    private String stype;
    /**
     * Price display flag from shared preferences, defaulting to "1"; only "0" hides the price
     * views.
     */
    private String bShowPrice;

    // 模板数据获取失败时的提示，用于再次弹窗
    private String templateDataMsg;
    /**
     * Last depot value seen, either the default picked on load or the user's last depot choice,
     * compared in OnItemClick to detect a real depot change.
     */
    private String tempDepotValue;
    /**
     * Row count shown to the user; set from the cart's extra in onNewIntent, decremented by one
     * per deleted row, zeroed on clear.
     */
    private int totalGoodsNum;
    private double totalGoodsPrice;
    /**
     * Sum of the goods amounts; recomputed in onNewIntent and reduced by BigDecimalUtils.sub on
     * delete so repeated decimal subtraction does not build up double rounding error.
     */
    private double sumTotalGoodsNum;

    // 当前选中的申请模板，切换失败时用于恢复选中项
    private String mTldtid;

    @Override
    public void initParmers() {
        // Fixed here rather than in submit so that a resubmit after onSubmitFailed reuses the same
        // value.
        dc = System.currentTimeMillis() + "";

        mGoodListHandler = new GoodListHandler();
        model = getIntent().getStringExtra("create_so_model");
        // Read before setHeader, which toggles the price views from it.
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");
        goodsList = new ArrayList<>();
        SCMAccount sc = SCMUserManager.getInstance().getAccount();
        // Without an account, stype stays null and the stype.equals call in initViews would throw,
        // so an account is effectively required.
        if (sc != null) {
            currentUserid = sc.getSuid();
            lsid = sc.getLsid();
            stype = sc.getStype();
            shopDefaultSlsid = sc.getSlsid();
        }

        presenter = new TemplateCreateSOPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_template_createso);
        bind = ButterKnife.bind(this);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Submitting with no goods rows is rejected before any request or progress dialog.
                if (goodsList == null || goodsList.size() <= 0) {
                    T.showShortCenter(getContext(), "请选择货品");
                    return;
                }

                submit();
            }
        });
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });

        // stype must be non-null here; "3" selects the transfer-management title, any other value
        // the distribution-request title.
        getTopbar().setTitleText(stype.equals("3") ? "新建配送调拨管理" : "新建配送申请单");

    }

    private void submit() {
        // The submit button stays disabled until onSubmitFailed re-enables it; on success the
        // activity finishes, so a double tap cannot send two requests.
        getTopbar().getTv_control_one_text().setEnabled(false);
        MyProgressDialog.show(getContext());
        String slsid = viewSlsid.getValue();
        String date;
        String tldtid = "";
        // Template mode takes the date from the arrival-date picker filled by template data and
        // sends the chosen template id; plain mode takes the free date picker and sends tldtid as
        // an empty string.
        if ("model_template".equals(model)) {
            date = viewArrivedate.getValue();
            tldtid = viewTemplate.getValue();
        } else {
            date = viewSelectDate.getDate();
        }
        String time = viewArrivetime.getValue();
        String comment = et_remark.getText().toString().trim();
        // _sign is always sent as "-1" from this screen.
        String _sign = "-1";
        String uid = viewUser.getValue();
        String lrsid = viewReasonremark.getValue();
        String ldid = viewDepot.getValue();
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "submit", "提交配送申请单/调拨管理单", "", ACLogUtils.getInstants().getRequestParams("goodsList", getGson().toJson(goodsList), "slsid", slsid, "date", date, "time", time, "lsid", lsid, "tldtid", tldtid, "comment", comment, "_sign", _sign, "ouid", uid, "ldid", ldid, "lrsid", lrsid, "model", model, "dc", dc));
        // The result arrives in onSubmitSuccess or onSubmitFailed.
        presenter.submit(goodsList, slsid, date, time, lsid, tldtid, comment, _sign, uid, ldid, lrsid, model, dc);
    }

    @Override
    public void initValues() {
        // 解决java.lang.IndexOutOfBoundsException: Inconsistency detected.
        // Invalid view holder adapter positionViewHolder{43d4b630 position=6 id=-1, oldPos=-1, pLpos:-1 no parent}异常
        RecyclerViewNoBugLinearLayoutManager llm = new RecyclerViewNoBugLinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        // Delete is confirmed by dialog; on confirm the row removal is posted to the handler while
        // the totals update at once from the deleted Goods object.
        mAdapter = new CreateSOAdapter(R.layout.item_createso, goodsList, new CreateSOAdapter.CreateSOAdapterListener() {
            @Override
            public void onDelete(final Goods goods, final int position) {
                DialogUtils.showCustomMessageDialog(TemplateCreateSOActivity.this, "确定删除\"" + goods.getLgname() + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // position is the adapter position, which counts the header row;
                        // REMOVE_GOODSLIST subtracts one to reach the list index.
                        removeGoodlist(position);
                        totalGoodsNum--;
                        tv_goodsnum.setText(String.valueOf(totalGoodsNum));
                        // Example: sum 12.5 and amount "2.5" give 10.0, which the NumberFormat
                        // below prints as "10"; with grouping off, 1234 prints as "1234", not
                        // "1,234".
                        sumTotalGoodsNum = BigDecimalUtils.sub(String.valueOf(sumTotalGoodsNum), goods.getAmount());

                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setGroupingUsed(false);
                        tvGoodSumTootal.setText(String.format("总数%s", NumberUtils.deletZeroAndDot(nf.format(sumTotalGoodsNum))));
                        totalGoodsPrice = BigDecimalUtils.sub(String.valueOf(totalGoodsPrice), goods.getTotalPrice());
                        tv_totalprice.setText(String.valueOf(totalGoodsPrice));

                        // The amount is zeroed only after the totals have used it, then the goods
                        // object is broadcast on the event bus under event_scm_so_editgoods.
                        goods.setAmount("0");
                        RxBus.getInstance().send("event_scm_so_editgoods", goods);
                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // setHeader ends by attaching the header to mAdapter, so it must run after the adapter is
        // created.
        setHeader();

        // The loads below run independently and may return in any order, which is why
        // buildSlsidMenu is called from both the slsid callback and the template-data callbacks.
        if ("model_template".equals(model)) {
            presenter.getTemplate(lsid);
        }
        presenter.getShopArrivetime();
        presenter.getDepotByUser(lsid);
        presenter.getSlsid(lsid);
        presenter.getUser(lsid);
        presenter.getReasonRemarkList();
    }

    private void setHeader() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "setHeader", "设置头布局", "", ACLogUtils.getInstants().getRequestParams());
        // The header is inflated without a parent and becomes the adapter's header row, so its
        // views scroll with the goods list.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_createso_header, null);
        viewTemplate = header.findViewById(R.id.view_template);
        viewTemplate.setViewName(StringUtils.getRequiredString("申请模板"));
        viewTemplate.setListener(new SOTemplateSelectView.SingleSelectViewListener() {
            @Override
            public void OnEmptyDataClick(View v) {
                presenter.getTemplate(lsid);
            }

            @Override
            public void OnItemClick(View v, String tldtid) {
                // Switching template first clears the selected goods, broadcasts
                // event_scm_sosubmit and shows progress; mTldtid is updated only when the new
                // template's data succeeds.
                clearSelectGoodList();
                RxBus.getInstance().send("event_scm_sosubmit");
                MyProgressDialog.show(getContext());
                presenter.getTemplateData(tldtid);
            }
        });
        viewArrivedate = header.findViewById(R.id.view_arrivedate);
        viewArrivedate.setViewName(StringUtils.getRequiredString("预计到货时间"));
        viewArrivedate.setListener(this);
        // 新建显示时间选择控件
        viewSelectDate = header.findViewById(R.id.view_selectdate);
        viewSelectDate.setName(StringUtils.getRequiredString("预计到货时间"));
        // Only one date control is visible per mode, matching which one submit and
        // goShoppingActivity read.
        if ("model_template".equals(model)) {
            viewTemplate.setVisibility(View.VISIBLE);
            viewArrivedate.setVisibility(View.VISIBLE);
            viewSelectDate.setVisibility(View.GONE);
        } else { // 配送申请
            viewTemplate.setVisibility(View.GONE);
            viewArrivedate.setVisibility(View.GONE);
            viewSelectDate.setVisibility(View.VISIBLE);
        }

        viewArrivetime = header.findViewById(R.id.view_arrivetime);
        // Arrival time and reason remark get a blank first option from their load callbacks, so
        // their hints are cleared and both fields may stay empty.
        viewArrivetime.clearHint();
        viewArrivetime.setListener(this);
        viewDepot = header.findViewById(R.id.view_depot);
        viewDepot.setViewName(StringUtils.getRequiredString("订货仓库"));
        viewDepot.setListener(this);
        viewSlsid = header.findViewById(R.id.view_slsid);
        viewSlsid.setViewName(StringUtils.getRequiredString("配送中心"));
        viewSlsid.setListener(this);
        viewUser = header.findViewById(R.id.view_user);
        viewUser.setViewName(StringUtils.getRequiredString("经办人"));
        viewUser.setListener(this);
        viewReasonremark = header.findViewById(R.id.view_reasonremark);
        viewReasonremark.clearHint();
        viewReasonremark.setListener(this);
        et_remark = header.findViewById(R.id.et_remark);
        tv_goodsnum = header.findViewById(R.id.tv_goodsnum);
        tv_unit = header.findViewById(R.id.tv_unit);
        tv_totalprice = header.findViewById(R.id.tv_totalprice);
        if (bShowPrice.equals("0")) {
            tv_unit.setVisibility(View.GONE);
            tv_totalprice.setVisibility(View.GONE);
        } else {
            tv_unit.setVisibility(View.VISIBLE);
            tv_totalprice.setVisibility(View.VISIBLE);
        }

        tvGoodSumTootal = header.findViewById(R.id.tv_good_sum_total);

        // Tapping the add-goods area opens the cart only if checkData finds the header data
        // complete.
        header.findViewById(R.id.layout_addgoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goShoppingActivity();
            }
        });
        mAdapter.setHeaderView(header);
    }

    private void goShoppingActivity() {
        // checkData returns true when opening the cart must be blocked.
        if (checkData()) {
            return;
        }
        Intent intent = new Intent(TemplateCreateSOActivity.this, ShoppingActivity.class);
        intent.putExtra("scm_so_shopping_from", "from_createso");
        intent.putExtra("scm_so_uid", viewUser.getValue());
        intent.putExtra("create_so_model", model);
        if ("model_template".equals(model)) {
            // Date and time are joined with one space; when the arrival time is the blank default
            // entry, the string ends with a trailing space.
            intent.putExtra("scm_so_arrivedate", viewArrivedate.getValue() + " " + viewArrivetime.getValue());
            intent.putExtra("scm_so_ldtid", viewTemplate.getValue());
        } else {
            intent.putExtra("scm_so_arrivedate", viewSelectDate.getDate() + " " + viewArrivetime.getValue());
        }
        intent.putExtra("scm_so_dislsid", viewSlsid.getValue());
        intent.putExtra("scm_so_outldid", viewDepot.getValue());
        // The current rows go to the cart so it can show what is already selected; the updated
        // list comes back through onNewIntent.
        intent.putParcelableArrayListExtra("scm_so_goodslist", goodsList);
        intent.putExtra("scm_so_depotlist", (Serializable) depotList);
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "goShoppingActivity", "跳转到购物车页面", "", ACLogUtils.getInstants().getRequestParams("IntentKey.SCM_SO_SHOPPING_FROM", "from_createso",
                "IntentKey.SCM_SO_UID", viewUser.getValue(),
                "IntentKey.CREATE_SO_MODEL", model,
                "IntentKey.SCM_SO_ARRIVEDATE", intent.getStringExtra("scm_so_arrivedate"),
                "IntentKey.SCM_SO_DISLSID", viewSlsid.getValue(),
                "IntentKey.SCM_SO_OUTLDID", viewDepot.getValue(),
                "IntentKey.SCM_SO_GOODSLIST", getGson().toJson(goodsList),
                "IntentKey.SCM_SO_DEPOTLIST", getGson().toJson(depotList)));
        startActivity(intent);
    }

    /**
     * 跳转购物车前检查数据是否完整，缺失的数据会重新拉取
     */
    private boolean checkData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "checkData", "检查数据", "提交单据前数据检查", ACLogUtils.getInstants().getRequestParams("templateDefaultSlsid", templateDefaultSlsid, "templateDataMsg", templateDataMsg));
        // A failed template load blocks the cart and shows the stored server message again; if
        // that message is null, the checks below still run.
        if (templateDefaultSlsid != null && templateDefaultSlsid.equals("-1")) {
            String msg = templateDataMsg;
            if (msg != null) {
                DialogUtils.showSingleButtonDialog(this, msg, "确定");
                return true;
            }
        }

        String uid = viewUser.getValue();
        // A missing value starts a reload but still blocks this tap; the user has to tap again
        // once the callback has filled the picker.
        if (TextUtil.isEmpty(uid)) {
            presenter.getUser(lsid);
        }

        String outldid = viewDepot.getValue();
        if (TextUtil.isEmpty(outldid)) {
            presenter.getDepotByUser(lsid);
        }

        String dislsid = null;
        // If the distribution-centre list never loaded, dislsid stays null and a reload starts; if
        // it loaded but nothing is chosen, only a toast is shown. Both cases block.
        if (slsidList != null) {
            dislsid = viewSlsid.getValue();
            if (TextUtil.isEmpty(dislsid)) {
                T.showShortCenter(getContext(), "请选择配送中心");
            }
        } else {
            presenter.getSlsid(lsid);
        }
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "checkData", "检查数据", "提交单据前数据检查", ACLogUtils.getInstants().getRequestParams("uid", uid, "outldid", outldid, "dislsid", dislsid));
        // Example: uid "12", outldid "" and dislsid "3" return true, so the cart does not open and
        // the depot list is fetched again.
        return TextUtil.isEmpty(uid) || TextUtil.isEmpty(outldid) || TextUtil.isEmpty(dislsid);
    }

    @Override
    public void onGetTemplateSuccess(List<Template> templateList) {
        this.templateList = templateList;
        // An empty or null list leaves the picker without data; its empty-data tap retries the
        // load.
        if (templateList != null && templateList.size() > 0) {
            viewTemplate.setDatas(templateList);
            viewTemplate.setDefaultItem(templateList.get(0));
            // mTldtid is set before the data load so changeTemplateFail has a selection to restore
            // even when the very first load fails.
            mTldtid = templateList.get(0).getTldtid();
            MyProgressDialog.show(getContext());
            presenter.getTemplateData(templateList.get(0).getTldtid());
        }
    }

    @Override
    public void onGetTemplateFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetTemplateDataFailed(ErrorMsg errorMsg, String tldtid) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
        changeTemplateFail(tldtid);
    }

    /**
     * Failure that came with a response: besides reverting the picker, templateDefaultSlsid
     * becomes "-1" so checkData blocks the cart, and the message is kept so it can be shown again.
     */
    @Override
    public void onGetTemplateDataFailed(TemplateDataResponse response, ErrorMsg errorMsg, String tldtid) {
        MyProgressDialog.dismiss();
        changeTemplateFail(tldtid);

        templateDefaultSlsid = "-1";
        // Rebuilt so the distribution-centre menu reflects the "-1" template default.
        buildSlsidMenu();
        templateDataMsg = errorMsg.getMsg();
        DialogUtils.showSingleButtonDialog(this, templateDataMsg, "确定");
    }

    private void changeTemplateFail(String tldtid) {
        T.showShort(this, "切换模板失败");
        // Reverts the picker to the template in mTldtid, the last one whose data loaded or the
        // first template; the loop does not stop at a match, so with duplicate ids the last match
        // is selected.
        for (int i = 0; i < templateList.size(); i++) {
            if (mTldtid.equals(templateList.get(i).getTldtid())) {
                viewTemplate.setValue(templateList.get(i));
            }
        }
    }

    @Override
    public void onGetTemplateDataSuccessed(TemplateDataResponse response, String tldtid) {
        MyProgressDialog.dismiss();
        // Only now does the switch count as done; a later failure reverts to this template.
        mTldtid = tldtid;
        // 加载预计到货时间
        List<Arriveddate> arriveddateList = response.getArriveddate();
        // The first arrival date becomes the default; with no dates the picker keeps its previous
        // entries.
        if (arriveddateList != null && arriveddateList.size() > 0) {
            List<SelectBean> arriveddateSelectBeans = new ArrayList<>();
            Arriveddate arriveddate;
            for (int i = 0, size = arriveddateList.size(); i < size; i++) {
                arriveddate = arriveddateList.get(i);
                arriveddateSelectBeans.add(new SelectBean(arriveddate.getDate(), arriveddate.getDate()));
            }
            viewArrivedate.setDatas(arriveddateSelectBeans);
            viewArrivedate.setDefaultItem(arriveddateSelectBeans.get(0));
        }

        // 配送中心，在下面建立菜单方法中动态生成，这里重置为-1
        Disinfo disinfo = response.getDisinfo();
        if (disinfo != null) {
            // A null slsid in Disinfo falls back to the account's default centre; a missing
            // Disinfo marks the template default as "-1".
            if (disinfo.getSlsid() != null) {
                templateDefaultSlsid = disinfo.getSlsid();
            } else {
                templateDefaultSlsid = shopDefaultSlsid;
            }
            if ("model_template".equals(model)) {
                // 控制预计到货日期下拉框
                boolean isdisable = "0".equals(response.getDisinfo().getBedit_arriveddate());
                viewArrivedate.setEnabled(!isdisable);
                if (isdisable) {
                    viewArrivedate.hideArrow();
                } else {
                    viewArrivedate.showArrow();
                }
            }
        } else {
            templateDefaultSlsid = "-1";
        }
        mIs_force_defaultlsid = disinfo != null ? disinfo.getIs_force_defaultlsid() : null;

        buildSlsidMenu();
    }

    @Override
    public void onGetUserFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetUserSuccess(List<User> users) {
        // The entry whose uid equals the logged-in user's becomes the default; if none matches,
        // null is passed as the default item.
        if (users != null && users.size() > 0) {
            User user;
            List<SelectBean> userSelectBeans = new ArrayList<>();
            SelectBean userSelectBean = null;
            for (int i = 0, size = users.size(); i < size; i++) {
                user = users.get(i);
                SelectBean bean = new SelectBean(user.getName(), user.getUid());
                userSelectBeans.add(bean);
                if (currentUserid.equals(user.getUid())) {
                    userSelectBean = bean;
                }
            }
            viewUser.setDatas(userSelectBeans);
            viewUser.setDefaultItem(userSelectBean);
        }
    }

    @Override
    public void onGetDepotByUserFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetDepotByUserSuccess(List<Depot> depots) {
        // Stored even when empty or null; goShoppingActivity passes it to the cart as is.
        this.depotList = depots;
        if (depots != null && depots.size() > 0) {
            Depot depot;
            List<SelectBean> depotSelectBeans = new ArrayList<>();
            for (int i = 0, size = depots.size(); i < size; i++) {
                depot = depots.get(i);
                depotSelectBeans.add(new SelectBean(depot.getLdname(), depot.getLdid()));
            }
            viewDepot.setDatas(depotSelectBeans);
            // Outside DC mode the first depot with Bdefault "1" is preselected, else the first
            // depot; in DC mode the first depot is always preselected.
            if (!SCMSettingParamUtils.isDC()) {
                boolean hasDefault = false;
                for (int i = 0; i < depots.size(); i++) {
                    if ("1".equals(depots.get(i).getBdefault())) {
                        hasDefault = true;
                        viewDepot.setDefaultItem(depotSelectBeans.get(i));
                        break;
                    }
                }
                if (!hasDefault) {
                    viewDepot.setDefaultItem(depotSelectBeans.get(0));
                }
            } else {
                viewDepot.setDefaultItem(depotSelectBeans.get(0));
            }
            // Records the preselected depot so that a later pick of the same depot in OnItemClick
            // is not treated as a change.
            tempDepotValue = viewDepot.getValue();
        }
    }

    @Override
    public void onGetSlsidFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetSlsidSuccess(List<Slsid> slsids) {
        slsidList = slsids;
        buildSlsidMenu();
    }

    /**
     * 生成配送中心菜单
     */
    private void buildSlsidMenu() {

        if ("model_template".equals(model)) {
            // In template mode the menu waits until both the template default and the slsid list
            // exist; whichever callback arrives second builds it. Plain mode builds at once, even
            // if either is still null.
            if (templateDefaultSlsid != null && slsidList != null) {
                SlsidUtil.buildSlsidMenu(stype, model, viewSlsid, slsidList, templateDefaultSlsid, shopDefaultSlsid, lsid, mIs_force_defaultlsid);
            }
        } else {
            SlsidUtil.buildSlsidMenu(stype, model, viewSlsid, slsidList, templateDefaultSlsid, shopDefaultSlsid, lsid, mIs_force_defaultlsid);
        }
    }

    @Override
    public void onGetReasonRemarkListFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetReasonRemarkListSuccessed(ReasonRemarkListResponse reasonRemarkListResponse) {
        List<ReasonRemarkListResponse.ReasonRemark> reasonList = reasonRemarkListResponse.getReasonList();
        List<SelectBean> reasonSelectBeans = new ArrayList<>();
        // The blank first entry is the default, so no reason remark is preset.
        reasonSelectBeans.add(new SelectBean("", ""));
        if (reasonList != null && reasonList.size() > 0) {
            ReasonRemarkListResponse.ReasonRemark reasonRemark;
            for (int i = 0, size = reasonList.size(); i < size; i++) {
                reasonRemark = reasonList.get(i);
                reasonSelectBeans.add(new SelectBean(reasonRemark.getName(), reasonRemark.getLrsid()));
            }
        }
        viewReasonremark.setDatas(reasonSelectBeans);
        viewReasonremark.setDefaultItem(reasonSelectBeans.get(0));
    }

    @Override
    public void onGetShopArrivetimeFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetShopArrivetimeSuccess(List<ShopArrivetime> shopArrivetimes) {
        ShopArrivetime shopArrivetime;
        List<SelectBean> selectBeans = new ArrayList<>();
        // Same blank-first pattern as the reason list: the arrival time starts empty.
        selectBeans.add(new SelectBean("", ""));
        if (shopArrivetimes != null && shopArrivetimes.size() > 0) {
            for (int i = 0, size = shopArrivetimes.size(); i < size; i++) {
                shopArrivetime = shopArrivetimes.get(i);
                selectBeans.add(new SelectBean(shopArrivetime.getTime(), shopArrivetime.getTime()));
            }
        }
        viewArrivetime.setDatas(selectBeans);
        viewArrivetime.setDefaultItem(selectBeans.get(0));
    }

    @Override
    public void onSubmitFailed(ErrorMsg errorMsg) {
        // Re-enabled so the user can retry; the same dc value is sent again.
        getTopbar().getTv_control_one_text().setEnabled(true);
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onSubmitSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "提交成功");
        // Two bus events are sent before finishing: event_scm_so_refresh_data, then
        // event_scm_sosubmit.
        RxBus.getInstance().send("event_scm_so_refresh_data");
        RxBus.getInstance().send("event_scm_sosubmit");
        finish();
    }

    @Override
    public void OnEmptyDataClick(View v) {
        // Each empty picker retries its own load when tapped; the arrival-date picker has no
        // loader of its own because its dates come from the template data, so it only shows a
        // toast.
        switch (v.getId()) {
            case R.id.view_user:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_user", ACLogUtils.getInstants().getRequestParams("lsid", lsid));
                presenter.getUser(lsid);
                break;
            case R.id.view_depot:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_depot", ACLogUtils.getInstants().getRequestParams("lsid", lsid));
                presenter.getDepotByUser(lsid);
                break;
            case R.id.view_slsid:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_slsid", ACLogUtils.getInstants().getRequestParams("lsid", lsid));
                presenter.getSlsid(lsid);
                break;
            case R.id.view_reasonremark:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_reasonremark", null);
                presenter.getReasonRemarkList();
                break;
            case R.id.view_arrivetime:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_arrivetime", ACLogUtils.getInstants().getRequestParams());
                presenter.getShopArrivetime();
                break;
            case R.id.view_arrivedate:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnEmptyDataClick", "点击无数据控件", "点击view_arrivedate", ACLogUtils.getInstants().getRequestParams());
                T.showShortCenter(this, "没有数据");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void OnItemClick(View v, String value) {
        // The comparison is taken before tempDepotValue is updated. Example: stored "A", pick "B"
        // gives true and the stored value becomes "B"; picking "B" again then gives false.
        boolean isDeopt = v != null && R.id.view_depot == v.getId() ? true : false;
        boolean isNotSameDepot = value != null && !value.equals(tempDepotValue) ? true : false;

        // This keeps the last depot value. isNotSameDepot compares against that
        // value.
        if (isDeopt) {
            tempDepotValue = value;
        }
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "OnItemClick", "", "", ACLogUtils.getInstants().getRequestParams("isDeopt", isDeopt, "isNotSameDepot", isNotSameDepot,
                "isForceOrderByDefaultDepot", SCMSettingParamUtils.isForceOrderByDefaultDepot()));
        // Selected goods are cleared only on a real depot change and only when the
        // force-order-by-default-depot setting is on.
        if (isDeopt && isNotSameDepot && SCMSettingParamUtils.isForceOrderByDefaultDepot()) {
            clearSelectGoodList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest intent, which getIntent-based code such
        // as the create_so_model read would otherwise miss.
        setIntent(intent);
        // Intents flagged intent_isback carry no goods and leave the current list untouched.
        if (intent.getBooleanExtra("intent_isback", false)) {
            return;
        }
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onNewIntent", "", "", ACLogUtils.getInstants().getRequestParams("IntentKey.INTENT_ISBACK", intent.getBooleanExtra("intent_isback", false), "totalGoodsNum", intent.getIntExtra("scm_so_total_goodsnum", 0), "totalGoodsPrice", intent.getDoubleExtra("scm_so_total_goodsprice", 0), "goodlist", getGson().toJson((ArrayList<Goods>) intent.getSerializableExtra("scm_so_goodslist"))));
        ArrayList<Goods> goods = (ArrayList<Goods>) intent.getSerializableExtra("scm_so_goodslist");
        // Count and price are taken as sent by the cart rather than recomputed; only the amount
        // sum is computed here.
        totalGoodsNum = intent.getIntExtra("scm_so_total_goodsnum", 0);
        totalGoodsPrice = intent.getDoubleExtra("scm_so_total_goodsprice", 0);

        // The clear runs synchronously, but the add below is posted and runs later on the
        // handler's queue, where it clears and refills the list again and notifies the adapter.
        clearGoodlist();
        sumTotalGoodsNum = 0;
        if (goods != null && goods.size() > 0) {
            for (Goods good : goods) {
                // Amounts that are not numbers are skipped. Example: "2", "1.5" and "abc" sum to
                // 3.5.
                if (NumberUtils.isNumber(good.getAmount())) {
                    sumTotalGoodsNum += Double.parseDouble(good.getAmount());
                }
            }

            addallGoodList(goods);
        }

        mAdapter.notifyDataSetChanged();
        tv_goodsnum.setText(String.valueOf(totalGoodsNum));
        tv_totalprice.setText(String.valueOf(totalGoodsPrice));

        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        tvGoodSumTootal.setText(String.format("总数%s", NumberUtils.deletZeroAndDot(nf.format(sumTotalGoodsNum))));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onKeyDown", "", "", ACLogUtils.getInstants().getRequestParams("keyCode", keyCode));
        // Back is consumed and goes through the same exit confirmation as the top bar's other
        // button, so the form is never left without confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 确认退出当前页面
     */
    private void confirmExit() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "confirmExit", "退出当前页面", "弹窗用户选择是否退出当前页面", ACLogUtils.getInstants().getRequestParams());
        DialogUtils.showCustomMessageDialog(TemplateCreateSOActivity.this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "退出当前页面", "确定退出当前页面", ACLogUtils.getInstants().getRequestParams());
                // Like submit success and template switching, leaving sends event_scm_sosubmit
                // before the activity finishes.
                RxBus.getInstance().send("event_scm_sosubmit");
                finish();
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        // Releases the ButterKnife binding made in initViews; the header views found with
        // findViewById are not part of it.
        if (bind != null)
            bind.unbind();
    }

    /**
     * Every change to goodsList goes through these cases. CLEAR_GOODSLIST is run synchronously by
     * calling handleMessage directly; the others are queued with sendMessage.
     */
    class GoodListHandler extends Handler {
        public GoodListHandler() {
        }

        public GoodListHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLEAR_GOODSLIST:
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "handleMessage", "清空goodslist", "CLEAR_GOODSLIST", ACLogUtils.getInstants().getRequestParams());
                    // 清空传递进来的数据
                    if (goodsList != null)
                        goodsList.clear();
                    break;
                case REMOVE_GOODSLIST:
                    Bundle args = msg.getData();
                    int index = args.getInt("index");
                    // The adapter position includes the header row, so the list index is one less
                    // while notifyItemRemoved takes the adapter position unchanged.
                    goodsList.remove(index - 1);
                    mAdapter.notifyItemRemoved(index);
                    mAdapter.notifyItemRangeChanged(index, mAdapter.getItemCount());
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "handleMessage", "移除部分数据", "REMOVE_GOODSLIST", ACLogUtils.getInstants().getRequestParams("index", args.getInt("index")));
                    break;
                case ADDALL_GOODSLIST:
                    Bundle bundle = msg.getData();
                    List<Goods> addAllGoodsList = (List<Goods>) bundle.getSerializable("goodslist");
                    // Clears before adding so the list holds exactly the goods sent back by the
                    // cart.
                    goodsList.clear();
                    goodsList.addAll(addAllGoodsList);
                    mAdapter.notifyDataSetChanged();
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "handleMessage", "添加全部数据", "ADDALL_GOODSLIST", ACLogUtils.getInstants().getRequestParams("goodsList", goodsList));
                    break;
                case CLEAR_SELECT_GOODSLIST: // 切换模板或仓库时清空
                    // Totals shown in the header are zeroed before the rows are touched.
                    totalGoodsNum = 0;
                    tv_goodsnum.setText(String.valueOf(totalGoodsNum));

                    totalGoodsPrice = 0;
                    tv_totalprice.setText(String.valueOf(totalGoodsPrice));

                    sumTotalGoodsNum = 0;
                    tvGoodSumTootal.setText(String.format("总数%s", NumberUtils.deletZeroAndDot(sumTotalGoodsNum)));

                    // Each row is zeroed and broadcast on the event bus before the list is
                    // cleared, since clearing first would leave nothing to iterate.
                    for (int i = 0; i < goodsList.size(); i++) {
                        goodsList.get(i).setAmount("0");
                        RxBus.getInstance().send("event_scm_so_editgoods", goodsList.get(i));

                    }
                    goodsList.clear();
                    mAdapter.notifyDataSetChanged();
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "handleMessage", "清空已选商品列表", "CLEAR_SELECT_GOODSLIST", ACLogUtils.getInstants().getRequestParams());
                    break;
            }
        }
    }

    private void clearGoodlist() {
        // Uses the handler only for a Message; handleMessage is called in place, so the list is
        // already empty when this returns.
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = CLEAR_GOODSLIST;
        mGoodListHandler.handleMessage(msg);
    }

    private void removeGoodlist(int index) {
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = REMOVE_GOODSLIST;
        Bundle b = new Bundle();
        b.putInt("index", index);
        msg.setData(b);
        // Queued, not immediate: the row goes only after the current callback returns, while the
        // delete handler has already adjusted the totals.
        mGoodListHandler.sendMessage(msg);
    }

    private void addallGoodList(List<Goods> goodslist) {
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = ADDALL_GOODSLIST;
        Bundle b = new Bundle();
        // The list travels inside the Bundle as a Serializable under the key "goodslist", which
        // ADDALL_GOODSLIST reads back.
        b.putSerializable("goodslist", (Serializable) goodslist);
        msg.setData(b);
        mGoodListHandler.sendMessage(msg);
    }

    /**
     * 清空已选商品列表
     */
    private void clearSelectGoodList() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "clearSelectGoodList", "清空已选商品列表", "", ACLogUtils.getInstants().getRequestParams());
        Message msg = mGoodListHandler.obtainMessage();
        msg.what = CLEAR_SELECT_GOODSLIST;
        // Queued on the handler, so the selection clears after the calling picker or template
        // callback has returned.
        mGoodListHandler.sendMessage(msg);
    }


    /**
     * Used only for the goods RecyclerView; apart from the guarded layout it behaves like
     * LinearLayoutManager.
     */
    class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

        public RecyclerViewNoBugLinearLayoutManager(Context context) {
            super(context);
        }

        public RecyclerViewNoBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public RecyclerViewNoBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * The exception is printed instead of propagating, so a mismatch between adapter data and
         * laid-out items during a layout pass does not end the activity.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    }
}
