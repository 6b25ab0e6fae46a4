/*
 * Shows and edits the current user's profile and notification settings. initView asks the
 * presenter for user info, and requestUserInfoSuccess fills the rows from the returned bean. Each
 * edit (name, gender, avatar URL, switch state) is written into the shared userInfoBean, and the
 * whole bean is sent back through the presenter. A successful update redraws the rows from that
 * local bean and may post UpdateUserInfoEvent. isFirstLoad gates the switch-driven updates, so
 * they only reach the server after the first user info has been applied.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.dialog.BaseDialog
import cn.zalsafen.alrinor.alrinor_manager.dialog.BottomSelectDialog
import cn.zalsafen.alrinor.alrinor_manager.dialog.bean.BottomSelectDialogBean
import cn.zalsafen.alrinor.alrinor_manager.dialog.bean.DialogItem
import cn.zalsafen.alrinor.alrinor_manager.me.event.ModifyMobileEvent
import cn.zalsafen.alrinor.alrinor_manager.me.event.UpdateUserInfoEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SettingContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.SettingPresenter
import cn.zalsafen.alrinor.alrinor_manager.widgets.SettingItemView
import cn.zalsafen.alrinor.alrinor_manager.widgets.WhiteTitleBarView
import cn.zalsafen.alrinor.core.utils.GlideCacheUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.SELECT_IMAGE_REQUEST_CODE
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import cn.zalsafen.alrinor.alrinor_manager.utils.selectImageFromCamera
import cn.zalsafen.alrinor.alrinor_manager.utils.selectImageFromGallery
import cn.zalsafen.alrinor.alrinor_manager.utils.setViewClickListener
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

class SettingActivity : AMBaseMvpActivity<SettingContract.View?, SettingContract.Presenter?>(), SettingContract.View, View.OnClickListener {

	private var userInfoBean: UserInfoBean? = null

	/**
	 * Stays true until the first non-null user info arrives. While it is true,
	 * requestUpdateUserInfo sends nothing, and the four switches take their state from server data
	 * only at that moment.
	 */
	private var isFirstLoad = true

	override fun createPresenter(): SettingContract.Presenter {
		return SettingPresenter()
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_setting
	}

	override fun getNeedOffsetView(): View? {
		return findViewById<WhiteTitleBarView>(R.id.wTitleBarView)?.offsetView
	}

	override fun initView() {
		super.initView()
		initListener()
		setStatusBarLightMode(true)
		mPresenter?.requestUserInfo(getUserId(this))
		findViewById<SettingItemView>(R.id.sivClearCache).setTextValue(GlideCacheUtils.getCacheSize(this))
	}

	private fun initListener() {
		setViewClickListener(this, findViewById<SettingItemView>(R.id.sivClearCache), findViewById<SettingItemView>(R.id.sivAvatar),
					findViewById<SettingItemView>(R.id.sivName), findViewById<SettingItemView>(R.id.sivGender),
					findViewById<SettingItemView>(R.id.sivModifyMobie), findViewById<SettingItemView>(R.id.sivAccountSelect))

		findViewById<SettingItemView>(R.id.sivMessagePush).setOnSwitchChangeListener { _, isOpen ->
			userInfoBean?.msgNotice = if (isOpen) "1" else "2"
			requestUpdateUserInfo(userInfoBean, false, false)
		}
		findViewById<SettingItemView>(R.id.sivEmergencyMessageNotice).setOnSwitchChangeListener { _, isOpen ->
			userInfoBean?.urgentNotice = if (isOpen) "1" else "2"
			requestUpdateUserInfo(userInfoBean, false, false)
		}
		findViewById<SettingItemView>(R.id.sivGeneralMessagePush).setOnSwitchChangeListener { _, isOpen ->
			userInfoBean?.commonNotice = if (isOpen) "1" else "2"
			requestUpdateUserInfo(userInfoBean, false, false)
		}
		findViewById<SettingItemView>(R.id.sivCompanyMessageNotice).setOnSwitchChangeListener { _, isOpen ->
			userInfoBean?.companyNotice = if (isOpen) "1" else "2"
			requestUpdateUserInfo(userInfoBean, false, false)
		}
	}


	/**
	 * The callers choose the flags. Switches pass false/false, the name result passes event only,
	 * and the avatar upload uses both defaults (true/true).
	 */
	private fun requestUpdateUserInfo(userInfoBean: UserInfoBean?, isSendEvent: Boolean = true, isShowToast: Boolean = true) {
		if (!isFirstLoad) {
			mPresenter?.requestUpdateUserInfo(getUserId(this), userInfoBean, isSendEvent, isShowToast)
		}
	}

	/**
	 * Also called after a successful update with the locally edited bean, so the text rows refresh
	 * without another fetch. A null bean is stored, but the views are left as they were.
	 */
	override fun requestUserInfoSuccess(userInfoBean: UserInfoBean?) {
		this.userInfoBean = userInfoBean
		userInfoBean?.let {
			findViewById<SettingItemView>(R.id.sivAvatar).setImageValue(it.headPic)
			findViewById<SettingItemView>(R.id.sivName).setTextValue(it.name)
			findViewById<SettingItemView>(R.id.sivGender).setTextValue(it.gender)
			findViewById<SettingItemView>(R.id.sivModifyMobie).setTextValue(it.mobile)
			findViewById<SettingItemView>(R.id.sivAccountSelect).setTextValue(it.companyName)

			// Switches are set only once. Later redraws leave them as the user left them.
			if (isFirstLoad) {
				findViewById<SettingItemView>(R.id.sivMessagePush).setSwitch("1" == it.msgNotice)
				findViewById<SettingItemView>(R.id.sivEmergencyMessageNotice).setSwitch("1" == it.urgentNotice)
				findViewById<SettingItemView>(R.id.sivGeneralMessagePush).setSwitch("1" == it.commonNotice)
				findViewById<SettingItemView>(R.id.sivCompanyMessageNotice).setSwitch("1" == it.companyNotice)

				isFirstLoad = false
			}
		}
	}

	override fun requestUpdateUserInfoSuccess(commonBean: CommonBean?, isSendEvent: Boolean, isShowToast: Boolean) {
		// Only the exact status "SUCCESS" counts. Otherwise the server message is shown, and the
		// edits already written into userInfoBean stay in place.
		if (commonBean?.status == "SUCCESS") {
			if (isShowToast) showToast("修改成功")
			requestUserInfoSuccess(userInfoBean)
			if (isSendEvent) EventBus.getDefault().post(UpdateUserInfoEvent())
		} else {
			showToast(commonBean?.message)
		}
	}

	override fun requestUploadSuccess(imgUrl: String) {
		// The uploaded URL replaces headPic, and the default update then shows a toast and posts
		// the event.
		userInfoBean?.headPic = imgUrl
		requestUpdateUserInfo(userInfoBean)
	}

	override fun onClick(v: View?) {
		when (v) {
			// Compared by identity against the looked-up views.
			findViewById<SettingItemView>(R.id.sivClearCache) -> {
				GlideCacheUtils.clearImageDiskCache(this)
				showToast("缓存清理成功")
				// The label is set to a fixed zero value rather than measuring the cache size
				// again.
				findViewById<SettingItemView>(R.id.sivClearCache).setTextValue("0.00M")
			}
			findViewById<SettingItemView>(R.id.sivAvatar) -> clickAvatar()
			findViewById<SettingItemView>(R.id.sivName) -> clickName()
			findViewById<SettingItemView>(R.id.sivGender) -> clickGender()
			findViewById<SettingItemView>(R.id.sivModifyMobie) -> clickModifyMobile()
			findViewById<SettingItemView>(R.id.sivAccountSelect) -> startActivity(Intent(this, SelectAccountActivity::class.java))
		}
	}

	private fun clickName() {
		val intent = Intent(this, ModifyNameActivity::class.java)
		// Sent under the key "name", the same key onActivityResult reads back under request code
		// 258.
		intent.putExtra("name", userInfoBean?.name)
		// 258: modify name request
		startActivityForResult(intent, 258)
	}

	private fun clickGender() {
		BottomSelectDialog(
					listOf(
								BottomSelectDialogBean(DialogItem.ITEM_GENDER_MALE, "男"),
								BottomSelectDialogBean(DialogItem.ITEM_GENDER_FEMALE, "女")
					),
					object : BaseDialog.OnItemClickListener {
						override fun onItemClick(bean: BottomSelectDialogBean?) {
							userInfoBean?.gender = bean?.name
							// Goes straight to the presenter, so the isFirstLoad gate does not
							// apply here. It posts no event.
							mPresenter?.requestUpdateUserInfo(getUserId(this@SettingActivity), userInfoBean, false)
						}
					}
		).show(supportFragmentManager)

	}

	private fun clickModifyMobile() {
		val intent = Intent(this, ModifyMobileActivityOne::class.java)
		intent.putExtra("mobile", userInfoBean?.mobile)
		startActivity(intent)
	}

	private fun clickAvatar() {
		BottomSelectDialog(
					listOf(
								BottomSelectDialogBean(DialogItem.ITEM_TAKE_PHOTO, resources.getString(R.string.take_photo)),
								BottomSelectDialogBean(DialogItem.ITEM_FROM_PHOTO_ALBUM, resources.getString(R.string.from_photo_album))
					),
					object : BaseDialog.OnItemClickListener {
						override fun onItemClick(bean: BottomSelectDialogBean?) {
							// Any other item, including a null bean, falls back to the gallery.
							when(bean?.dialogItem) {
								DialogItem.ITEM_TAKE_PHOTO -> this@SettingActivity.selectImageFromCamera()
								DialogItem.ITEM_FROM_PHOTO_ALBUM -> this@SettingActivity.selectImageFromGallery()
								else -> this@SettingActivity.selectImageFromGallery()
							}
						}
					}
		).show(supportFragmentManager)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only RESULT_OK is handled, so cancelled pickers or editors change nothing.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				SELECT_IMAGE_REQUEST_CODE -> {
					data?.let {
						val photos = it.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
						if (photos.isNotEmpty()) {
							// Only the first photo is used. Its local path is previewed right
							// away, while the upload result arrives later in requestUploadSuccess.
							findViewById<SettingItemView>(R.id.sivAvatar)?.setImageValue(photos[0].path)
							mPresenter?.requestUpload(photos[0].path)
						}
					}
				}
				// 258: modify name result
				258 -> {
					data?.extras?.let {
						// The extra is read untyped and converted with toString. A missing value
						// sets the name to null.
						val name = it.get("name")
						userInfoBean?.name = name?.toString()
						requestUpdateUserInfo(userInfoBean, isShowToast = false)
					}
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onReceiveModifyMobileEvent(event: ModifyMobileEvent) {
		// Reloads from the server after the mobile number changes. Since isFirstLoad is already
		// false, the switch states are kept.
		mPresenter?.requestUserInfo(getUserId(this))
	}

	override fun useEventBus(): Boolean {
		return true
	}
}
