/*
 * Displays one purchase stock-in order that arrives in the launching Intent. When the order is
 * awaiting review and the user passes the function-code check, it also lets the user edit the
 * handler, reason, order type, arrival and stock-in times, remark and attached photos. initParmers
 * reads the account and the Intent, initViews binds the views and sets what is editable from the
 * order status, and initValues asks the presenter for the total, user list, reasons, signatures
 * and existing vouchers, whose callbacks fill the form. The top-bar save button sends two separate
 * requests, one for vouchers and one for order fields, and two shared flags hold the success toast
 * until both succeed. Photos arrive from the camera through onActivityResult or from the picker
 * through an RxBus event, and signatures show in a three-column grid with a full-screen popup.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.MutipleSignatureAdapter;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderForDataBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinOrderDetailPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.PhotoPoolUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;
import com.alrinor.bravanix.view.voucher.VoucherAttachmentBean;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.FileUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.RxJavaCreaterUtils;
import common.utils.T;
import common.utils.UUIDUtil;
import common.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * @description: 新采购入库详情
 */
public class NewPurchaseinOrderDetailActivity extends BaseOAFragmentActivity implements INewPurchaseinOrderDetailView,
		SingleSelectView.SingleSelectViewListener, NewPurchaseinAdapter.OptionListener {
	@BindView(R.id.tv_code_01)
	public TextView tvBillCode01;
	@BindView(R.id.tv_code_02)
	public TextView tvBillCode02;
	@BindView(R.id.tv_code_02_root)
	LinearLayout tvBillCode02Root;
	@BindView(R.id.tv_code_03)
	public TextView tvBillCode03;
	@BindView(R.id.tv_lspname)
	public TextView tvLspname;
	@BindView(R.id.tv_status)
	public TextView tvStatus;
	@BindView(R.id.tv_iname)
	public TextView tvIname;
	@BindView(R.id.tv_aname)
	public TextView tvAname;
	@BindView(R.id.tv_like_aname)
	public TextView tvLikeAname;
	@BindView(R.id.tv_fname)
	public TextView tvFname;
	@BindView(R.id.tv_aniname)
	public TextView tvAniName;
	@BindView(R.id.tv_take_bill_people)
	public TextView tvTakeBillPeople;
	@BindView(R.id.tv_itime)
	public TextView tvItime;
	@BindView(R.id.tv_atime)
	public TextView tvAtime;
	@BindView(R.id.tv_like_atime)
	public TextView tvLikeAtime;
	@BindView(R.id.tv_ftime)
	public TextView tvFtime;
	@BindView(R.id.tv_anitime)
	public TextView tvAniTime;
	@BindView(R.id.tv_take_bill_time)
	public TextView tvTakeBillTime;
	@BindView(R.id.root_iname_root)
	public LinearLayout rootInameRoot;
	@BindView(R.id.root_aname_root)
	public LinearLayout rootAnameRoot;
	@BindView(R.id.root_like_aname_root)
	public LinearLayout rootLikeAname;
	@BindView(R.id.root_fname_root)
	public LinearLayout rootFnameRoot;
	@BindView(R.id.root_take_bill_people_root)
	public LinearLayout takeBillPeople;
	@BindView(R.id.root_aniname_root)
	public LinearLayout rootAniNameRoot;
	@BindView(R.id.form_user)
	public SingleSelectView ssFormUser;
	@BindView(R.id.form_reason)
	public SingleSelectView ssFormReason;
	@BindView(R.id.et_remarks)
	public EditText etCommtent;
	@BindView(R.id.tv_remarks)
	public TextView evCommtent;
	@BindView(R.id.tv_total)
	public TextView tvTotal;
	@BindView(R.id.tv_arrivetime_root)
	public LinearLayout tvArriveTimeRoot;
	@BindView(R.id.tv_arrivetime)
	public TextView tvArriveTime;
	@BindView(R.id.tv_plantime)
	public TextView tvPlanTime;
	@BindView(R.id.tv_depotintime_root)
	public LinearLayout tvDepotinTimeRoot;
	@BindView(R.id.tv_depotintime)
	public TextView tvDepotinTime;
	@BindView(R.id.layout_aitotal)
	public LinearLayout layoutTotal;

	@BindView(R.id.signature_rv)
	public RecyclerView signatureRv;
	@BindView(R.id.signature_rv_root)
	RelativeLayout signatureRvRoot;

	@BindView(R.id.layout_att)
	public VoucherAttachment mVoucherAttachmentLayout;
	@BindView(R.id.ssv_order_type)
	SingleSelectView ssvOrderType;
	@BindView(R.id.tv_consumable)
	TextView tvConsumable;
	@BindView(R.id.consumable_root)
	LinearLayout consumableRoot;
	private List<NewPurchaseinOrderBean>     localOrderBeans;
	/**
	 * Rebuilt on each save with the id and current comment of each server voucher still attached,
	 * then serialised to JSON as the data argument of addVoucher.
	 */
	private List<NewPurchaseinOrderForDataBean> dataOrderBeans;

	/**
	 * 到货时间
	 */
	private final int                             ARRIVE_TIME_TYPE   = 1;
	/**
	 * 入库时间
	 */
	private final int                             DEPOTIN_TIME_TYPE  = 2;
	private       NewPurchaseinOrderDetailPresenter mPresenter         = null;
	private       NewPurchaseinBean                 mDataBean;
	private       String                            mPageStatus;
	private       String                            mComment;
	/**
	 * True only for status "1" with a passing function-code check; when false the form is locked
	 * and an empty voucher list hides the attachment area.
	 */
	private       boolean                           isModify           = false;
	/**
	 * 用户关键码
	 */
	private       String                            ouid;
	/**
	 * 原因关键码
	 */
	private       String                            lrsid;
	private       MutipleSignatureAdapter           mutipleSignatureAdapter;
	/**
	 * 当前用户id
	 */
	private       String                            currentUserid;
	/**
	 * Set in openCamera and read in disposeCameraResult, so it must survive from launching the
	 * camera until its result returns.
	 */
	private       File                              cameraFile;
	private static final int                        REQUEST_CODE_CAMERA = 1001;
	/**
	 * Reset before each save and set by onVoucherSuccess; together with onEditSuccess it decides
	 * when showSuccessToast may run.
	 */
	private       boolean                           onVoucherSuccess    = false;
	private       boolean                           onEditSuccess       = false;
	/**
	 * Store id from the logged-in account, used as the first argument of listUser.
	 */
	private       String                            lsid;
	private       Subscription                      mSubForPicture;
	private       Gson                              gson;
	/**
	 * True when the bean has no lcode; together with a setting, it makes a reason mandatory before
	 * saving.
	 */
	private       boolean                           isForceDesc;
	private       PopupWindow                       showSignPop;
	private       ImageView                         signImageView;
	private       RelativeLayout                    signRoot;
	/**
	 * Server vouchers as last loaded. During a save, the entries still attached are removed, so
	 * what remains is the set whose ids are sent for deletion.
	 */
	private List<NewPurchaseinOrderBean> orginOrderBeans;
	private Unbinder unbinder;
	/**
	 * 订单类型
	 */
	private String orderType;
	/**
	 * Taken from the bean; "2" adds the second order-type choice and allows the consumable row.
	 */
	private String depotType;

	/**
	 * The extra keys here must match those read in parserIntent.
	 */
	public static Intent createJumpIntent(Context context, NewPurchaseinBean bean, String status) {
		Intent intent = new Intent(context, NewPurchaseinOrderDetailActivity.class);
		intent.putExtra("scm_so_newpurchasein_bean_intent", bean);
		intent.putExtra("scm_so_newpurchasein_status_intent", status);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only camera captures come back here; gallery picks arrive through the RxBus subscription
		// made in initRxBus.
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
			disposeCameraResult();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only the fields are refreshed from the new Intent; the views are not rebuilt here.
		parserIntent(intent);
	}

	@Override
	public void initParmers() {
		// The presenter must exist before initValues issues its requests.
		mPresenter = new NewPurchaseinOrderDetailPresenter(this);
		SCMAccount account = SCMUserManager.getInstance().getAccount();
		if (account != null) {
			currentUserid = account.getSuid();
			lsid = account.getLsid();
		}
		parserIntent(getIntent());
	}

	private void parserIntent(Intent intent) {
		if (intent != null) {
			mDataBean = intent.getParcelableExtra("scm_so_newpurchasein_bean_intent");
			mPageStatus = intent.getStringExtra("scm_so_newpurchasein_status_intent");
			// Calls the bean directly, so the Intent must carry the order bean.
			depotType = mDataBean.getDepotType();
		}
	}

	@Override
	public void initViews() {
		setContentView(R.layout.activity_new_purchasein_order_detail);
		unbinder = ButterKnife.bind(this);
		getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
			@Override
			public void onControlOneListener() {
				String ldiid = mDataBean.getLdiid();
				// Both flags are cleared so the success toast waits for both responses of this
				// save.
				onVoucherSuccess = false;
				onEditSuccess = false;
				// Blocks saving when the order has no lcode, the description setting is on and no
				// reason id is chosen.
				if (isForceDesc && SCMSettingParamUtils.createWithinIsShowDesc() && TextUtil.isEmpty(lrsid)) {
					ToastUtils.showShort("请选择原因备注");
					return;
				}
				// Both requests go out back to back without waiting on each other, so their
				// responses may return in either order.
				toSaveVoucher(ldiid);
				toSaveOrderContent(ldiid);
			}
		});
		setViewStatusWithOrderStatus();
		setShowText();
		setViewListeners();
		initVoucher();
		initSignatures();
	}

	/**
	 * 初始化电子签名信息
	 */
	private void initSignatures() {
		mutipleSignatureAdapter = new MutipleSignatureAdapter(null, this);
		// Signatures are laid out three per row.
		GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
		signatureRv.setAdapter(mutipleSignatureAdapter);
		signatureRv.setLayoutManager(manager);
		// The whole signature section shows only when the signing setting is on;
		// onFetchSignListSuccess then toggles just the list inside it.
		if (SCMSettingParamUtils.isSignDepotin()) {
			ViewUtils.setVisible(signatureRvRoot);
		}
	}

	private void initVoucher() {
		// Six matches the pool limit set in gotoSelectPhotoActivity; change both together.
		mVoucherAttachmentLayout.updateMaxCount(6);
		mVoucherAttachmentLayout.setOnClickCameraPhotoListener(new VoucherAttachment.OnClickCameraPhotoListener() {
			@Override
			public void onSelectCamera(VoucherAttachment voucherAttachment) {
				requestCamera();
			}

			@Override
			public void onSelectPhoto(VoucherAttachment voucherAttachment) {
				requestStorage();
			}

			// File selection is left without an action.
			@Override
			public void onSelectFile(VoucherAttachment voucherAttachment) {

			}
		});

		tvArriveTimeRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onArriveTimeClick(v);
			}
		});

		tvDepotinTimeRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDepotinTimeClick(v);
			}
		});
	}

	@Override
	public void initValues() {
		// Each request answers through a matching callback below, such as
		// onGePurchaasenOrderInfoSuccess or onVoucherSuccess.
		mPresenter.gePurchaasenOrderInfo(mDataBean.getLdiid());
		mPresenter.listUser(lsid, mDataBean.getLdid());
		mPresenter.goodReason();
		mPresenter.fetchSignList(mDataBean.getLdiid());
		// Stays false until the initial getVoucher returns, so a save in the meantime cannot
		// report success early.
		onVoucherSuccess = false;
		mPresenter.getVoucher(mDataBean.getLdiid());
		initRxBus();
	}


	private void setShowText() {
		// Seeds the editable values from the bean; OnItemClick and the remark watcher update them
		// afterwards.
		mComment = mDataBean.getComment();
		ouid = mDataBean.getOuid();
		lrsid = mDataBean.getLrsid();

		tvBillCode01.setText(mDataBean.getCode());
		tvBillCode02.setText(mDataBean.getLcode());
		isForceDesc = TextUtils.isEmpty(mDataBean.getLcode());
		if (TextUtils.isEmpty(mDataBean.getLcode())) {
			tvBillCode02Root.setVisibility(View.GONE);
		} else {
			tvBillCode02Root.setVisibility(View.VISIBLE);
		}
		// The order-type selector shows only outside DC mode with the direct setting on. For
		// example, depotType "2" with type "直拨单" gives two choices and selects the second; any
		// other depotType gives one choice, and a "直拨单" order then gets no default.
		if (!SCMSettingParamUtils.isDC() && SCMSettingParamUtils.isOpenDirectly()) {
			List<SelectBean> list = new ArrayList<>();
			list.add(new SelectBean("入库单", "1"));
			if ("2".equalsIgnoreCase(depotType)) {
				list.add(new SelectBean("直拨单", "28"));
			}
			String type = mDataBean.getType();
			if ("入库单".equalsIgnoreCase(type)) {
				ssvOrderType.setDefaultItem(list.get(0));
			} else if ("直拨单".equalsIgnoreCase(type)) {
				if (list.size() > 1) {
					ssvOrderType.setDefaultItem(list.get(1));
				}
			}
			ssvOrderType.setDatas(list);
		} else {
			ssvOrderType.setVisibility(View.GONE);
		}
		tvBillCode03.setText(mDataBean.getLdname());
		tvLspname.setText(mDataBean.getLspname());
		tvTotal.setText(mDataBean.getStocktotal());
		tvPlanTime.setText(mDataBean.getArriveddate());
		tvArriveTime.setText(mDataBean.getActualarriveddate());
		tvDepotinTime.setText(mDataBean.getDepotintime());
		etCommtent.setText(mComment);
		evCommtent.setText(mComment);
		// Provisional default built from the bean; onGetGoodReasonSuccess replaces it with the
		// matching list entry.
		ssFormReason.setDefaultItem(new SelectBean(mDataBean.getLrsname(), lrsid));
	}

	/**
	 * Maps realstatus to label, colour and which reviewer rows appear: "1" awaiting review (the
	 * only editable case), "0" voided, "6" reversed, and "2" reviewed, split by supStatus "0" or
	 * "1" when supplier confirmation is on. Other values leave the status view as laid out.
	 */
	private void setViewStatusWithOrderStatus() {
		isModify = false;
		String realstatus = mDataBean.getRealStatus();
		String supStatus = mDataBean.getSupStatus();
		tvTakeBillPeople.setText(mDataBean.getCname());
		tvTakeBillTime.setText(mDataBean.getCtime());

		if ("1".equalsIgnoreCase(realstatus)) {
			tvStatus.setText("待审核");
			tvStatus.setTextColor(getResources().getColor(R.color.c115));
			// The only place isModify can become true, so every other status stays read-only.
			isModify = CheckFcodes.isFcode("902102101", "102", getFcode());
		} else if ("0".equalsIgnoreCase(realstatus)) {
			tvStatus.setText("已作废");
			tvStatus.setTextColor(getResources().getColor(R.color.c113));
			tvIname.setText(mDataBean.getIname());
			tvItime.setText(mDataBean.getItime());
			setVisiable(R.id.root_iname_root);
		} else if ("6".equalsIgnoreCase(realstatus)) {
			tvStatus.setText("反审核");
			tvStatus.setTextColor(getResources().getColor(R.color.c111));
			tvAname.setText(mDataBean.getAname());
			tvAtime.setText(mDataBean.getAtime());
			setVisiable(R.id.root_aname_root);

			tvLikeAname.setText(mDataBean.getAname());
			tvLikeAtime.setText(mDataBean.getAtime());
			setVisiable(R.id.root_like_aname_root);

			tvAniName.setText(mDataBean.getAniname());
			tvAniTime.setText(mDataBean.getAnitime());
			setVisiable(R.id.root_aniname_root);
		} else if ("2".equalsIgnoreCase(realstatus)) {
			if (SCMSettingParamUtils.isChainsroutineSupplierquire()) {
				if ("0".equalsIgnoreCase(supStatus)) {
					tvStatus.setText("待确认");
					tvStatus.setTextColor(getResources().getColor(R.color.c105));
					tvAname.setText(mDataBean.getAname());
					tvAtime.setText(mDataBean.getAtime());
					setVisiable(R.id.root_aname_root);
				} else if ("1".equalsIgnoreCase(supStatus)) {
					tvStatus.setText("已确认");
					tvStatus.setTextColor(getResources().getColor(R.color.c101));
					tvAname.setText(mDataBean.getAname());
					tvAtime.setText(mDataBean.getAtime());
					setVisiable(R.id.root_aname_root);

					tvFname.setText(mDataBean.getFname());
					tvFtime.setText(mDataBean.getFtime());
					setVisiable(R.id.root_fname_root);
				}
			} else {
				tvStatus.setText("已审核");
				tvStatus.setTextColor(getResources().getColor(R.color.c103));
				tvAname.setText(mDataBean.getAname());
				tvAtime.setText(mDataBean.getAtime());
				setVisiable(R.id.root_aname_root);

				tvLikeAname.setText(mDataBean.getAname());
				tvLikeAtime.setText(mDataBean.getAtime());
				setVisiable(R.id.root_like_aname_root);
			}

		}
		// In read-only mode the save button is hidden, the selectors and time rows are locked, and
		// the remark shows as plain text instead of the EditText.
		if (!isModify) {
			getTopbar().setTvControlOneTextVisibility(View.GONE);
			mVoucherAttachmentLayout.setUnAccessory(true);

			ssvOrderType.setUnavailable();
			ssFormUser.setUnavailable();
			ssFormReason.setUnavailable();
			tvArriveTimeRoot.setEnabled(false);
			tvArriveTimeRoot.setClickable(false);
			tvDepotinTimeRoot.setEnabled(false);
			tvDepotinTimeRoot.setClickable(false);

			evCommtent.setVisibility(View.VISIBLE);
			etCommtent.setVisibility(View.GONE);
		} else {
			etCommtent.setVisibility(View.VISIBLE);
			evCommtent.setVisibility(View.GONE);
		}
	}

	private void setViewListeners() {
		ssFormUser.setListener(this);
		ssFormReason.setListener(this);
		ssvOrderType.setListener(this);
		// Keeps mComment equal to the typed remark so that toSaveOrderContent sends the latest
		// text.
		etCommtent.addTextChangedListener(new TextWatcherAdapter(){
			@Override
			public void afterTextChanged(Editable s) {
				mComment = s.toString();
			}
		});
	}

	/**
	 * 保存采购入库信息
	 *
	 * @param ldiId 采购入库单号
	 */
	private void toSaveOrderContent(String ldiId) {
		// The logged Type comes from the bean's stored type, not from the selector value that
		// toEdit sends below.
		ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(),
				getFcodeAndDeleteSternSeparator(), "sbumit", "采购入库单详情提交货品", "点击提交按钮",null,null,null,ACLogUtils.getInstants().getRequestParams("ldiid",ldiId,
						"ouid",ouid,"Lspid",mDataBean.getLspid(),"Lpoid",mDataBean.getLpoid(),"Type","直拨单".equals(mDataBean.getType())?"28":"1",
						"lrsid",lrsid,"depotintime",tvDepotinTime.getText().toString(),"mComment",mComment));
		// Dismissed by a failure callback or by showSuccessToast once both requests have
		// succeeded.
		MyProgressDialog.show(getContext());
		// outldid is the bean's value, which showConsumable sets to ldid when the direct order
		// type is chosen.
		mPresenter.toEdit(ldiId, ouid, mDataBean.getLspid(),
				mDataBean.getLpoid(), mDataBean.getLdid(),mDataBean.getOutldid(),
				ssvOrderType.getValue(), lrsid, tvDepotinTime.getText().toString(),tvArriveTime.getText().toString(), mComment);
	}

	/**
	 * 保存凭证
	 *
	 * @param ldiid 采购入库单号
	 */
	private void toSaveVoucher(String ldiid) {
		// Splits the attachments into new local files and kept server vouchers. Example: server
		// has A, B and C, the user keeps A with an edited comment and adds photo D; then
		// localOrderBeans is [D], dataOrderBeans holds A's lbvid and comment, orginOrderBeans is
		// left as [B, C], and delIds is B's and C's ids joined by a comma.
		MyProgressDialog.show(getContext());
		// The lists are cleared rather than recreated so entries from an earlier save do not carry
		// over.
		if (localOrderBeans == null) {
			localOrderBeans = new ArrayList<>();
		} else {
			localOrderBeans.clear();
		}
		if (dataOrderBeans == null) {
			dataOrderBeans = new ArrayList<>();
		} else {
			dataOrderBeans.clear();
		}
		for (VoucherAttachmentBean voucherBean : mVoucherAttachmentLayout.getVoucherAttachments()) {
			if (!voucherBean.getUrl().startsWith("http://")) {
				NewPurchaseinOrderBean localBean = new NewPurchaseinOrderBean();
				localBean.setPath(voucherBean.getUrl());
				localBean.setContent(voucherBean.getComment());
				localOrderBeans.add(localBean);
			} else {
				removeDeleFromOrginOrderBeans(voucherBean);
			}
		}

		// Must run after the loop, because the loop removes the kept vouchers from
		// orginOrderBeans.
		String delIds = getDelIdsOrginOrderBeans();
		String data = getDataFromOrginOrderBeans();
		mPresenter.addVoucher(ldiid, delIds, data, localOrderBeans);
		ACLogUtils.getInstants().w(getClass().getSimpleName(),
				getFcodeAndDeleteSternSeparator(), "addVoucher", "用户点击保存按钮","用户点击采购入库单保存按钮",ACLogUtils.getInstants().getRequestParams("ldiid",ldiid,"delIds",
						delIds,"data",data));
	}

	/**
	 * 添加到删除对象
	 *
	 */
	private void removeDeleFromOrginOrderBeans(VoucherAttachmentBean voucherBean) {
		// Null until vouchers have loaded; in that case nothing is marked as kept and nothing is
		// deleted.
		if (orginOrderBeans == null) {
			return;
		}
		String url = voucherBean.getUrl();
		String comment = voucherBean.getComment();

		Iterator<NewPurchaseinOrderBean> iterator = orginOrderBeans.iterator();
		while (iterator.hasNext()) {
			NewPurchaseinOrderBean orginBean = iterator.next();
			// Every original entry with the same path is moved, so duplicate paths each add one
			// data entry.
			if (url.equals(orginBean.getPath())) {
				NewPurchaseinOrderForDataBean newPurchaseinOrderForDataBean = new NewPurchaseinOrderForDataBean();
				newPurchaseinOrderForDataBean.setLbvid(orginBean.getLbvid());
				newPurchaseinOrderForDataBean.setContent(comment);
				dataOrderBeans.add(newPurchaseinOrderForDataBean);
				iterator.remove();
			}
		}
	}

	/**
	 * Joins the lbvid of each remaining original voucher with commas and drops the trailing comma;
	 * with no vouchers left it returns an empty string.
	 */
	private String getDelIdsOrginOrderBeans() {
		StringBuilder ids = new StringBuilder();
		if (orginOrderBeans == null) {
			return ids.toString();
		}
		for (NewPurchaseinOrderBean bean : orginOrderBeans) {
			ids.append(bean.getLbvid());
			ids.append(",");
		}
		if (!TextUtils.isEmpty(ids.toString())) {
			ids.deleteCharAt(ids.lastIndexOf(","));
		}

		return ids.toString();
	}

	private String getDataFromOrginOrderBeans() {
		// After toSaveVoucher has run the list is never null, and an empty list serialises as
		// "[]".
		if (dataOrderBeans ==null) {
			return null;
		}
		if (gson == null) {
			gson = new Gson();
		}
		return 	gson.toJson(dataOrderBeans);
	}

	@Override
	public void onGetCameraPerm(boolean isAllowed) {
		if (!isAllowed) {
			T.showShort(this, "未获得打开相机权限");
			return;
		}
		// Reached only after the camera permission is granted.
		openCamera();
	}

	@Override
	public void onGetStoragePerm(boolean isAllowed) {
		if (!isAllowed) {
			T.showShort(this, "未获得打开相册权限");
			return;
		}
		// Reached only after the storage permission is granted.
		gotoSelectPhotoActivity();
	}

	private void openCamera() {
		try {
			// A UUID file name in the send-image folder avoids overwriting earlier captures; the
			// parent folders are created if they do not exist.
			cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
			if (!cameraFile.getParentFile().exists()) {
				cameraFile.getParentFile().mkdirs();
			}
			try {
				cameraFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent1.putExtra("return-data", true);
			// EXTRA_OUTPUT makes the camera write the capture into cameraFile, which
			// disposeCameraResult reads.
			intent1.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
			startActivityForResult(intent1, REQUEST_CODE_CAMERA);
		} catch (Exception e) {
			e.printStackTrace();
			T.showShort(getContext(), "相机不存在");
		}
	}

	private void gotoSelectPhotoActivity() {
		// The shared pool is refilled with the current attachments, so the picker starts from what
		// is already attached.
		PhotoPoolUtils.setMaxCount(6);
		updatePhotoPool();
		startActivity(new Intent(getContext(), SelectPhotoActivity.class));
	}

	private void updatePhotoPool() {
		PhotoPoolUtils instance = PhotoPoolUtils.getInstance();
		instance.clear();
		for (VoucherAttachmentBean bean : mVoucherAttachmentLayout.getVoucherAttachments()) {
			PictureBean picture = new PictureBean();
			picture.setFilePath(bean.getUrl());
			instance.add(picture);
		}
	}

	private void disposeCameraResult() {
		// An empty capture file is first moved to a new file in the attachment folder, and the
		// photo is inserted when onNext arrives; otherwise the captured path is inserted at once.
		if (cameraFile.length() == 0) {
			RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
				@Override
				public void call(Subscriber<? super File> subscriber) {
					File localFile = new File(FolderConfig.getInstance().getAttachmentImage() + UUIDUtil.getUUid() + ".png");
					FileUtils.cutFile(cameraFile, localFile);
					subscriber.onNext(localFile);
					subscriber.onCompleted();
				}

				@Override
				public void onNext(File localFile) {
					insertPhoto(cameraFile.getAbsolutePath());
				}
			});
		} else {
			insertPhoto(cameraFile.getAbsolutePath());
		}
	}

	/**
	 * 初始化RXBus
	 */
	private void initRxBus() {
		// Each "event_dcim" event carries the pictures chosen in the picker, and each one is
		// appended as an attachment; onDestroy releases the subscription.
		mSubForPicture = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
			@Override
			public void call(DCIMEvent event) {
				for (PictureBean picture : event.dcimBeanList) {
					insertPhoto(picture.getFilePath());
				}
			}
		});
		addSubscription(mSubForPicture);
	}

	private void insertPhoto(String url) {
		// New attachments start without a comment; toSaveVoucher sends whatever comment they hold
		// at save time.
		VoucherAttachmentBean bean = new VoucherAttachmentBean();
		bean.setUrl(url);
		mVoucherAttachmentLayout.addVoucherAttachment(bean);
	}

	/**
	 * 日控件
	 */
	public void onArriveTimeClick(View view) {
		showDataPicker(ARRIVE_TIME_TYPE);
	}

	/**
	 * 日控件
	 */
	public void onDepotinTimeClick(View view) {
		showDataPicker(DEPOTIN_TIME_TYPE);
	}

	/**
	 * The picker starts from the bean's stored time, not from the text on screen, so a second pick
	 * starts from the original value. Calendar months count from zero, hence the +1; a January
	 * value (0) becomes month 1. The picked parts are joined as year-month-day hour:minute into
	 * the chosen text view.
	 */
	private void showDataPicker(final int type) {
		DateTimePicker picker = new DateTimePicker(this, 0);
		picker.setGravity(Gravity.CENTER, 1.0f);
		picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
			@Override
			public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
				if (type == ARRIVE_TIME_TYPE) {
					tvArriveTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
				} else if (type == DEPOTIN_TIME_TYPE) {
					tvDepotinTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
				}
			}
		});
		Calendar calendar1 = null;
		if (type == ARRIVE_TIME_TYPE) {
			 calendar1 = DateUtils.strToCalendar(mDataBean.getActualarriveddate());
		} else if (type == DEPOTIN_TIME_TYPE) {
			calendar1 = DateUtils.strToCalendar(mDataBean.getDepotintime());
		}
		picker.setSelectedItem(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH),
				calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE));
		picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
		picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
		picker.show();
	}

	@Override
	public void onVoucherSuccess(List<NewPurchaseinOrderBean> list) {
		// Kept as the baseline that toSaveVoucher compares the current attachments against.
		orginOrderBeans = list;
		List<VoucherAttachmentBean> voucherAttachmentBeans = new ArrayList<>();
		for (NewPurchaseinOrderBean bean : list) {
			VoucherAttachmentBean voucherAttachmentBean = new VoucherAttachmentBean();
			voucherAttachmentBean.setComment(bean.getContent());
			voucherAttachmentBean.setUrl(bean.getPath());
			voucherAttachmentBeans.add(voucherAttachmentBean);
		}
		// With no vouchers and no edit rights, the attachment area is hidden completely.
		if (voucherAttachmentBeans.isEmpty()&& !isModify) {
			mVoucherAttachmentLayout.setVisibility(View.GONE);
		}
		if (mVoucherAttachmentLayout != null) {
			mVoucherAttachmentLayout.updateVoucherAttachments(voucherAttachmentBeans);
		}
		onVoucherSuccess = true;
		// During the initial load onEditSuccess is false, so no toast or dialog change happens
		// then.
		showSuccessToast();
	}

	@Override
	public void onAddVoucherFailed(ErrorMsg error) {
		// The flag for this request is not set, so the other request's success alone cannot
		// trigger the success toast.
		MyProgressDialog.dismiss();
		T.showLong(getContext(), error.getMsg());
	}

	@Override
	public void onVoucherFailed(ErrorMsg error) {
		MyProgressDialog.dismiss();
		T.showLong(getContext(), error.getMsg());
	}

	@Override
	public void onEditFailed(String error) {
		MyProgressDialog.dismiss();
		T.showLong(getContext(), error);
	}

	@Override
	public void onEditSccess(NewPurchaseinOrderDetailBean bean) {
		// Only handler, arrival time and remark are copied back into the bean before it is
		// broadcast so other screens can refresh.
		mDataBean.setOname(ssFormUser.getName());
		mDataBean.setOuid(ssFormUser.getValue());
		mDataBean.setActualarriveddate(tvArriveTime.getText().toString());
		mDataBean.setComment(mComment);
		RxBus.getInstance().send("event_scm_so_refresh_dischasein_data", mDataBean);
		onEditSuccess = true;
		showSuccessToast();
	}

	private void showSuccessToast() {
		// Both halves of the save must succeed before the dialog closes with a success message.
		if (onEditSuccess && onVoucherSuccess) {
			MyProgressDialog.dismiss();
			T.showLong(getContext(), "保存成功");
		}
	}

	@Override
	public void onGetListUserSuccess(List<SelectBean> list) {
		// Selects the first user whose value matches ouid, ignoring case, and skips null entries;
		// with no match, no default is set.
		for (SelectBean bean : list) {
			if (bean == null) {
				continue;
			}
			if (ouid != null && ouid.equalsIgnoreCase(bean.getValue())) {
				ssFormUser.setDefaultItem( new SelectBean(bean.getName(), bean.getValue()));
				break;
			}
		}

		ssFormUser.setDatas(list);
	}

	@Override
	public void onGetListUserFailed(ErrorMsg error) {

	}

	@Override
	public void onGetGoodReasonSuccess(List<SelectBean> list) {
		ssFormReason.setDatas(list);
		// Matching is case-sensitive, and if several entries match, the last one becomes the
		// default.
		for (SelectBean bean : list) {
			if(bean.getValue().equals(mDataBean.getLrsid())){
				ssFormReason.setDefaultItem(bean);
			}
		}

	}

	@Override
	public boolean destroyed() {
		// isDestroyed needs API 17, so older versions fall back to isFinishing alone.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return isDestroyed() || isFinishing();
		} else {
			return isFinishing();
		}

	}

	@Override
	public void releaseOnDestory() {

	}

	@Override
	public void onGetGoodReasonFailed(ErrorMsg error) {
	}

	@Override
	public void onFetchSignListSuccess(List<NPSignatureBean> list) {
		// A null or empty list hides the grid while the section around it keeps its own
		// visibility.
		if(list !=null && list.size()>0){
			ViewUtils.setVisible(signatureRv);
			mutipleSignatureAdapter.setNewData(list);
		}else {
			ViewUtils.setGone(signatureRv);
		}
	}

	@Override
	public void onGePurchaasenOrderInfoSuccess(NewPurchaseinBean newPurchaseinBean) {
		mDataBean.setStocktotal(newPurchaseinBean.getStocktotalmoney());
		// The fetched money total replaces the bean's value and is displayed through
		// NumberUtils.deletZeroAndDot.
		tvTotal.setText(NumberUtils.deletZeroAndDot(mDataBean.getStocktotal()));
	}

	@Override
	public void onGePurchaasenOrderInfoFail(ErrorMsg error) {
		ToastUtils.showShort(error.getMsg());
	}

	@Override
	public void OnItemClick(View view, String value) {
		// Routes each selector's new value by view id into the field that the save requests send.
		switch (view.getId()) {
			case R.id.form_reason:
				lrsid = value;
				break;
			case R.id.form_user:
				ouid = value;
				break;
			case R.id.ssv_order_type:
				orderType = value;
				showConsumable(orderType, depotType);
				break;
		}
	}

	/**
	 *  设置显示耗材
	 */
	private void showConsumable(String orderType, String depotType) {
		// The consumable row shows only for order type "28" together with depotType "2", and this
		// also sets outldid to ldid for toEdit. Switching to another type hides the row but leaves
		// outldid as set.
		if ("28".equalsIgnoreCase(orderType) && "2".equalsIgnoreCase(depotType)) {
			consumableRoot.setVisibility(View.VISIBLE);
			tvConsumable.setText(mDataBean.getLdname());
			mDataBean.setOutldid(mDataBean.getLdid());
		} else {
			consumableRoot.setVisibility(View.GONE);
		}
	}

	@Override
	public void OnEmptyDataClick(View view) {

	}

	@Override
	public void updateSign(String sign, int mSignType) {

	}

	@Override
	public void deleteSign(int mSignType) {

	}

	@Override
	public void onClickable(int viewId) {

	}

	@Override
	public void showSignBoard(int mSignType, View view) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the picker subscription so later events do not reach this destroyed screen.
		unSubscription(mSubForPicture);
		if(unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void displaySignImage(String sign,final ImageView signImage) {
		// A PNG data URL has its prefix stripped and is Base64-decoded without line wrapping, and
		// Glide shows the bytes; an empty or null sign shows the default add icon.
		if (!TextUtils.isEmpty(sign) && sign.startsWith("data:image/png;base64,")) {
			byte[] temp = Base64.decode(sign.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
			GlideUtils.showImage(this, temp, signImage);
		} else {
			if (!TextUtils.isEmpty(sign)) {
				// A non-empty sign that is not decoded is loaded as is when it is a web address, and
				// otherwise as a path relative to the SCM base URL.
				GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(sign) ? sign : SCMAPIUtil.getBaseUrl() + sign, signImage);
			} else {
				GlideUtils.showImage(this, -1, R.drawable.ic_default_add, signImage);
			}

		}
	}

	@Override
	public void showSignImage(String sign, View view) {
		// The popup is built once with the inflated view, which also sets signImageView, and is
		// reused for later calls.
		if (showSignPop == null) {
			showSignPop = new PopupWindow();
			showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
		}
		// Any open popup is dismissed first so that only one shows at a time.
		dismissSignPop();
		displaySignImage(sign, signImageView);
		showSignPop.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

	private View getShowSignView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
		signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
		signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
		// An empty click listener lets the image take the tap, so tapping the signature keeps the
		// popup open while tapping the area around it closes it.
		signImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		signRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissSignPop();
			}
		});

		return view;
	}

	private void dismissSignPop() {
		if (showSignPop != null && showSignPop.isShowing()) {
			showSignPop.dismiss();
		}
	}
}
