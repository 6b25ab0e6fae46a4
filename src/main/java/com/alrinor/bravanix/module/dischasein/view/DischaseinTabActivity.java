/*
 * Lists records in a tab pager with one DischaseinListFragment per status. Settings read from the
 * stored "scm_param" JSON decide whether an extra confirm step and its tab exist. initParmers
 * creates the fragment list and loads the settings, initViews binds the views and topbar actions,
 * and initValues builds the fragments, tabs and adapter, so it depends on state the other two set.
 * Tab clicks update mStatus, mCurrentFragment and preprosition; the bottom button and
 * setLayoutBottomVisibility then use mStatus to choose between audit and confirm on the matching
 * fragment.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.view.fragment.DischaseinListFragment;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;
import com.google.gson.Gson;

import common.ui.Topbar;
import common.utils.SpUtils;

import java.util.ArrayList;

public class DischaseinTabActivity extends BaseOAFragmentActivity {
	/**
	 * Four labels for the four fragments built when confirm after dispatch is on, and three for
	 * the three fragments built when it is off.
	 */
	public static final  String[]          VERIFY_TAB_ARR    = new String[]{"全部", "待确认", "已确认待审核", "已审核"}        ;
	public static final  String[]          NO_VERIFY_TAB_ARR = new String[]{"全部", "待审核", "已审核"}               ;
	private              Unbinder          bind              ;
	@BindView(R.id.tablayout)
	TabLayout    tablayout     ;
	@BindView(R.id.viewpager)
	ViewPager    mPager        ;
	@BindView(R.id.tv_bottom_option)
	TextView     tvBottomOption;
	public static final  String             STATUS_INVALID    = "0"             ;
	/**
	 * Starts at "1", matching the page at position 1 that initValues opens first.
	 */
	private              String             mStatus           = "1"             ;
	private              ArrayList<Fragment> fragmentList      ;
	/**
	 * Index of the tab selected before the current one; on the next tab click its fragment's
	 * option button is closed.
	 */
	private              int                preprosition = 0 ;
	private Topbar   topbar          ;
	private TranslateAnimation mShowAnimation;
	private TranslateAnimation mHiddenAnimation;
	private DischaseinListFragment mCurrentFragment;
	//是否开启出货后确认
	private String bOpenConfirmDispatchin;
	//是否开启收货后评价
	private String openDeliveryEvaluation;
	private String isShowUprice;
	@Override
	public void initParmers() {
		fragmentList = new ArrayList<>()         ;
		settingAnim();
		// The settings flags are stored as strings and are compared with "1" by the is... methods
		// below.
		SCMLoginParam       scmLoginParam = new Gson().fromJson(SpUtils.getInstance().get("scm_param", ""), SCMLoginParam.class) ;
		bOpenConfirmDispatchin = scmLoginParam.getBOpenConfirmDispatchin();
		openDeliveryEvaluation = scmLoginParam.getOpenDeliveryEvaluation();
		isShowUprice = scmLoginParam.getIsShowUprice();
	}


	@Override
	public void initViews() {
		setContentView(R.layout.activity_dischasein);
		bind  = ButterKnife.bind(this)         ;
		topbar = getTopbar()                  ;
		topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
			@Override
			public void onControlOneListener() {
				Intent intent = new Intent(DischaseinTabActivity.this, SearchDischaseinActivity.class);
				// Passes the flags as booleans already derived from the stored strings.
				intent.putExtra("bOpenConfirmDispatchin", isOpenConfirmDispatchin());
				intent.putExtra("isShowUprice", isShowUprice());
				startActivity(intent);
			}
		});
		topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
			@Override
			public void onControlTwoListener() {
				// Forwards the topbar's second control to whichever list fragment the last tab
				// click selected.
				mCurrentFragment.toggleTobarTowText();
			}
		});
	}



	@Override
	public void initValues() {
		// The order of adds sets the pager positions. With confirm on, statuses "0", "1", "3", "2"
		// sit at positions 0 to 3; with it off, "0", "1", "2" sit at positions 0 to 2.
		fragmentList.add(DischaseinListFragment.newInstance("0"));
		fragmentList.add(DischaseinListFragment.newInstance("1"));
		String[] tabs = null;
		if(isOpenConfirmDispatchin()){
			fragmentList.add(DischaseinListFragment.newInstance("3"));
			tabs = VERIFY_TAB_ARR;
		}else{
			tabs = NO_VERIFY_TAB_ARR;
		}
		fragmentList.add(DischaseinListFragment.newInstance("2"));
		mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
		tablayout.init(tabs, mPager, new TabLayout.OnTabClickListener() {
			@Override
			public void onTabClick(int position) {
				// The second topbar text shows on position 1, and also on position 2 when confirm
				// is on, which is the "3" fragment; every other tab hides it.
				if(position == 1){
					topbar.setTvControlTwoTextVisibility(View.VISIBLE);
				}else if(isOpenConfirmDispatchin() && position == 2){
					topbar.setTvControlTwoTextVisibility(View.VISIBLE);
				}else{
					topbar.setTvControlTwoTextVisibility(View.GONE);
				}
				DischaseinListFragment perfragment = (DischaseinListFragment) fragmentList.get(preprosition);
				perfragment.closeOptionButton();
				DischaseinListFragment fragment = (DischaseinListFragment) fragmentList.get(position);
				mCurrentFragment = fragment;
				String status = fragment.getStatus();
				// A fragment with an empty status leaves mStatus as it was and gets no
				// onTabChange.
				if (!TextUtils.isEmpty(status)) {
					mStatus = status;
					fragment.onTabChange();
				}
				preprosition = position ;
			}
		});
		mPager.setCurrentItem(1);
	}

	@OnClick(R.id.tv_bottom_option)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_bottom_option://出货订单-审核/确认
				toOption();
				break;
		}
	}

	@OperationInterceptTrace
	public void setLayoutBottomVisibility(int visibility) {
		// The animation runs on every call, but visibility is only set when it differs from the
		// current value.
		Animation animation = (visibility == View.VISIBLE) ? mShowAnimation : mHiddenAnimation;
		tvBottomOption.startAnimation(animation);
		if (tvBottomOption.getVisibility() != visibility)
			tvBottomOption.setVisibility(visibility);
		// Text and enabled state change only when showing. For status "1", confirm off gives the
		// verify text checked against code "105", and confirm on gives the acknowledge text
		// checked against "260". Status "3" with confirm on gives verify with "105". Other
		// statuses keep the previous text.
		if (visibility == View.VISIBLE) {
			if ("1".equals(mStatus)) {
				if(!isOpenConfirmDispatchin()){
					tvBottomOption.setText(R.string.option_verify);
					tvBottomOption.setEnabled(CheckFcodes.isFcode("902102102", "105", getFcode()));
				}else{
					tvBottomOption.setText(R.string.option_acknowledge);
					tvBottomOption.setEnabled(CheckFcodes.isFcode("902102102", "260", getFcode()));
				}
			} else if ("3".equals(mStatus) && isOpenConfirmDispatchin()){
				tvBottomOption.setText(R.string.option_verify);
				tvBottomOption.setEnabled(CheckFcodes.isFcode("902102102", "105", getFcode()));
			}
		}
	}

	@OperationInterceptTrace
	@Override
	public void releaseOnDestory() {
		if (bind != null) {
			bind.unbind();
		}
	}


	@Override
	public void onClickable(int viewId) {
	}
	@OperationInterceptTrace
	private void toOption() {
		// Same branching as setLayoutBottomVisibility. Status "1" acts on position 1, and status
		// "3" acts on position 2, which holds the "3" fragment only when confirm is on.
		if ("1".equals(mStatus)) {
			if(!isOpenConfirmDispatchin()){
				DischaseinListFragment fragment = (DischaseinListFragment) fragmentList.get(1);
				fragment.audit();
			}else{
				DischaseinListFragment fragment = (DischaseinListFragment) fragmentList.get(1);
				fragment.confirm();
			}
		} else if ("3".equals(mStatus) && isOpenConfirmDispatchin()){
			DischaseinListFragment fragment = (DischaseinListFragment) fragmentList.get(2);
			fragment.audit();
		}
	}

	@OperationInterceptTrace
	public boolean isOpenConfirmDispatchin() {
		// A null value or anything other than "1" counts as off.
		return "1".equals(bOpenConfirmDispatchin);
	}

	@OperationInterceptTrace
	public boolean isOpenDeliveryEvaluation() {
		return "1".equals(openDeliveryEvaluation);
	}

	@OperationInterceptTrace
	public boolean isShowUprice() {
		return "1".equals(isShowUprice);
	}

	@OperationInterceptTrace
	private void settingAnim(){
		// The show animation slides the button up from one own-height below into place over 200
		// ms; the hide animation moves it from its place down by its own height.
		mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
		mShowAnimation.setDuration(200);
		mShowAnimation.setFillAfter(true);
		mHiddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f);
		mHiddenAnimation.setDuration(200);
		mShowAnimation.setFillAfter(true);
	}
}
