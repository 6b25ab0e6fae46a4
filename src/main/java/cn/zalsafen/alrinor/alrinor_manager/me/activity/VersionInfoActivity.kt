/*
 * An about screen with two clickable rows. "Check update" asks the presenter for version info. The
 * callback either toasts that the app is current, when the returned id is null, or shows an update
 * dialog whose confirm opens the returned update URL. "User protocol" opens `WebViewActivity` with
 * a source key and a title.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.content.Intent
import android.net.Uri
import android.view.View

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.VersionInfoContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckVersionBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.VersionInfoPresenter
import cn.zalsafen.alrinor.widget.DialogUtils

import kotlinx.android.synthetic.main.activity_version_info.*

import cn.zalsafen.alrinor.alrinor_manager.utils.setViewClickListener
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

class VersionInfoActivity : AMBaseMvpActivity<VersionInfoContract.View, VersionInfoContract.Presenter>(),
    VersionInfoContract.View, View.OnClickListener {
    override fun getLayoutId() = R.layout.activity_version_info

    override fun getNeedOffsetView() = wTitleBarView?.offsetView

    override fun createPresenter(): VersionInfoContract.Presenter {
        return VersionInfoPresenter()
    }

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        // This activity is the click listener for both rows, and `onClick` tells them apart by
        // comparing the clicked view with each one.
        setViewClickListener(this, mivCheckUpdate, mivUserProtocol)
    }

    override fun onClick(view: View?) {
        when (view) {
            mivCheckUpdate -> {
                //检测更新
                mPresenter?.requestCheckVersion()
            }
            mivUserProtocol -> {
                //用户协议
                val intent = Intent(this, WebViewActivity::class.java)
                // `from` and `title` are the extras `WebViewActivity` receives; `from` is set to
                // "user_protocol" for this row.
                intent.putExtra("from", "user_protocol")
                intent.putExtra("title", resources.getString(R.string.user_protocol))
                startActivity(intent)
            }
        }
    }

    override fun requestCheckVersionSuccess(checkVersionBean: CheckVersionBean?) {
        // id为null则为最新版本
        if (checkVersionBean?.id == null) {
            showToast("当前已是最新版本")
            return
        }
        // 升级策略: force 1 强制，不给“暂不更新”
        DialogUtils.showVersionMessageDialog(this, "发现新版本" + checkVersionBean.version + ",是否更新？\n" + (checkVersionBean.memo ?: ""),
            if (checkVersionBean.force == "1") null else "暂不更新", "更新", object : DialogUtils.OnButtonClickListener() {
                override fun onConfirmButtonClick() {
                    // `ACTION_VIEW` on the parsed update URL lets the system choose an app to open
                    // it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(checkVersionBean.updateUrl)))
                }
            })
    }
}
