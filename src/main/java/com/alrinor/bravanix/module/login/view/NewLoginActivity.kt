/*
 * Runs the login screen: two tabs, account login and mobile login, each backed by a LoginFragment,
 * feed input through local checks into LoginPresenter, whose callbacks move on to the main screen,
 * show errors, ask for a password change or prompt for mobile binding. On start, a stored account
 * with a non-empty suid skips login entirely; otherwise a saved company_id may trigger a version
 * check. That check can lead to an upgrade dialog, an xUtils APK download and a hand-off to the
 * installer. The company_id entry in SpUtils is shared by the version check, the push alias and
 * tag removal, and currentFragment depends on the pager's fragment tag format.
 */
package com.alrinor.bravanix.module.login.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.alrinor.bravanix.R
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse
import com.alrinor.bravanix.base.BaseApplication
import com.alrinor.bravanix.base.BaseOAFragmentActivity
import com.alrinor.bravanix.module.login.adapter.LoginPagerAdapter
import com.alrinor.bravanix.module.login.dialog.BindMobileDialog
import com.alrinor.bravanix.module.login.dialog.BindMobileTipsDialog
import com.alrinor.bravanix.module.login.presenter.LoginPresenter
import com.alrinor.bravanix.module.main.MainActivity
import com.alrinor.bravanix.user.SCMUserManager
import com.alrinor.bravanix.utils.FolderConfig
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil
import com.alrinor.bravanix.utils.TextUtil
import com.alrinor.bravanix.utils.XmppUtil
import com.alrinor.bravanix.utils.xutils.MyProgressDialog
import com.alrinor.greendao.bean.SCMAccount
import com.jaeger.library.StatusBarUtil

import common.bean.ErrorMsg
import common.utils.AppUtils
import common.utils.BLog
import common.utils.DialogUtils
import common.utils.KeyBoardUtils
import common.utils.NetConnectionUtils
import common.utils.RxBus
import common.utils.SpUtils
import common.utils.T

import java.io.File
import java.text.DecimalFormat
import java.util.HashSet

import kotlinx.android.synthetic.main.activity_login.*

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class NewLoginActivity : BaseOAFragmentActivity(), ILoginView {

    /**
     * Built on first use with this activity as the view that receives every presenter callback.
     */
    private val loginPresenter by lazy { LoginPresenter(this) }
    /**
     * Set true just before a download starts and cleared after success; onSuccess installs only
     * while it is true.
     */
    private var isDownloading: Boolean = false
    /**
     * Time of the last back press; starting at 0 means the first press always shows the exit hint.
     */
    private var exitTime: Long = 0

    override fun releaseOnDestory() {

    }


    override fun initParmers() {
    }

    override fun initViews() {
        setContentView(R.layout.activity_login)
        StatusBarUtil.setTransparentForImageView(this, ivBack)
        initViewPager()
        tvLogin.setOnClickListener(this)
        llChangeCompany.setOnClickListener(this)
    }

    private fun initViewPager() {
        // Tab order matters: index 0 is account login and index 1 is mobile login, and sendRequest
        // picks the login path by this index.
        val adapter = LoginPagerAdapter(supportFragmentManager, listOf("账号登录", "手机号登录"))
        viewPager.adapter = adapter
        viewPager.setNoScroll(true)
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun countDown() {

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        /**
         * 再按一次返回键退出程序
         */
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a first press at time t shows the hint and records t; a second press before
            // t+2000 ms closes XMPP, broadcasts the exit event and finishes. Returning true
            // consumes the key, so the default back handling never runs for it.
            if (System.currentTimeMillis() - exitTime > 2000) {
                T.showShort(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                XmppUtil.getInstance().closeConnection();
                RxBus.getInstance().send("event_exit_app")
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setLoginButtonEnable(enable: Boolean) {
        // The let block keeps this a no-op when the synthetic view lookup yields null.
        tvLogin?.let {
            it.isEnabled = enable
        }
    }


    override fun initValues() {
        val userManager = SCMUserManager.getInstance()
        val account = userManager.account
        // A saved account with a suid counts as logged in, so the screen jumps to main and
        // finishes without showing the form.
        if (account != null && !TextUtil.isEmpty(account.suid)) {
            gotoMainActivity()
        } else {
            val deploy = SpUtils.getInstance().get("company_id", "")
            if (!TextUtils.isEmpty(deploy)) {
                val baseApploid = application as BaseApplication
                // isFirstSuggest is set true after a forced upgrade prompt and false after an
                // optional one, so later visits in the same process recheck only after a forced
                // prompt.
                if (baseApploid.isFirstSuggest) {
                    loginPresenter.checkAppVersion(deploy)
                }
            }
        }
        /**
         * 账号是否在其他设备上登录
         */
        if (intent.getBooleanExtra("is_login_conflict", false)) {
            // Runs even if gotoMainActivity was already called above, since that call does not
            // return early.
            DialogUtils.showSingleButtonDialog(this, "该账号在其他设备上操作，如果不是本人，建议修改密码", "知道了")
        }

    }

    override fun onClickable(viewId: Int) {
        when (viewId) {
            R.id.llChangeCompany -> {
                // The push tag is removed before clearData, because clearData wipes SpUtils and
                // with it the company_id this step reads.
                removeJPushCompanyTag()
                clearData()
                go2CompanyActivity()
                finish()
            }
            R.id.tvLogin -> {
                sendRequest()
            }
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. The button is disabled
     * only after all checks pass and is re-enabled by onLoginSuccess, onLoginFail or
     * onFirstLoginSuccess.
     */
    private fun verificationLogin(phone: String, phonePwd: String, userId: String) {
        if (TextUtil.isEmpty(phone)) {
            T.showShort(this, "请输入用户名")
            return
        }
        if (TextUtil.isEmpty(phonePwd)) {
            T.showShort(this, "请输入密码")
            return
        }
        if (!NetConnectionUtils.isNetWorkConn(applicationContext)) {
            T.showShort(this, "网络连接失败")
            return
        }
        MyProgressDialog.show(context)
        setLoginButtonEnable(false)
        loginPresenter.login(context, phone, phonePwd)
    }

    override fun onLoginSuccess(account: SCMAccount) {
        setLoginButtonEnable(true)
        //极光推送设置别名
        val scmAccount = SCMUserManager.getInstance().account
        val deploy = SpUtils.getInstance().get("company_id", "")
        // Example: company_id "abc" and suid "42" give the alias "scm_abc_42"; an empty company_id
        // gives "scm__42".
        var alias = (if (TextUtil.isEmpty(deploy)) "" else deploy) + "_"
        alias += scmAccount.suid
        JPushInterface.setAlias(this@NewLoginActivity, 1, "scm_$alias");
        MyProgressDialog.dismiss()
        gotoMainActivity()

    }

    override fun onLoginFail(errorMsg: ErrorMsg) {
        setLoginButtonEnable(true)
        T.showShort(this, errorMsg.msg)
        MyProgressDialog.dismiss()
        // Closes the XMPP connection on any login failure.
        XmppUtil.getInstance().closeConnection()
        BLog.i(TAG, "onLoginFail" + errorMsg.msg)
    }

    override fun onCheckAppVersionFail(errorMsg: ErrorMsg) {
        T.showShort(context, errorMsg.msg)
    }

    override fun onChooseEnterprise(enterprises: List<LoginResponse.Enterprise>) {

    }

    override fun onCheckAppVersionSuccess(data: CheckVersionResultBean?) {
        // A null result means there is no newer version, so no dialog is shown.
        if (data != null) {
            showUpgradeDialog(data)
        }
    }

    private fun showUpgradeDialog(bean: CheckVersionResultBean) {
        val tip = StringBuffer()
        tip.append("发现新版本" + bean.appVersion + ",是否更新？\n")
        tip.append(bean.remark)
        //升级策略: 0正常 1强制
        if (bean.isUpgrade == "1") {
            DialogUtils.showVersionMessageDialog(
                this, tip.toString(), null, "更新", object : DialogUtils.OnButtonClickListener() {
                    override fun onConfirmButtonClick() {
                        showProgressDialog(bean)
                    }
                })
            val baseApploid = application as BaseApplication
            baseApploid.isFirstSuggest = true
        } else {
            DialogUtils.showVersionMessageDialog(this, tip.toString(), "暂不更新",
                "更新",
                object : DialogUtils.OnButtonClickListener() {
                    override fun onConfirmButtonClick() {
                        showProgressDialog(bean)
                    }
                })
            val baseApploid = application as BaseApplication
            baseApploid.isFirstSuggest = false
        }
    }

    private fun showProgressDialog(bean: CheckVersionResultBean) {
        // A plain Dialog with a custom layout; it is made non-cancelable below so the user cannot
        // leave it while the download runs.
        val upgradeDialog = Dialog(this)
        //隐藏标题
        val title = upgradeDialog.findViewById<View>(android.R.id.title)
        if (title != null) {
            title.visibility = View.GONE
        }

        val ll_more = LayoutInflater.from(this)
            .inflate(R.layout.dialog_upgrade, null)
        val progressDlg = ll_more.findViewById<View>(R.id.progressBar) as ProgressBar
        val tvProgress = ll_more.findViewById<View>(R.id.tv_progress) as TextView
        upgradeDialog.setContentView(ll_more)
        upgradeDialog.show()
        upgradeDialog.setCanceledOnTouchOutside(false)
        upgradeDialog.setCancelable(false)
        isDownloading = true
        downFile(bean.url, bean.appVersion, progressDlg, tvProgress, upgradeDialog)
    }


    /**
     * 下载文件
     *
     * @param apkPath     下载路径
     * @param progressDlg 进度条
     * @param tvProgress  进度文字显示
     */
    private fun downFile(
        apkPath: String, versionName: String, progressDlg: ProgressBar,
        tvProgress: TextView, upgradeDialog: Dialog
    ) {
        // The target is the APK folder plus "yiqi_" plus the version, e.g. version "2.1" gives
        // ".../yiqi_2.1".
        val apkPathDir = FolderConfig.getInstance().newVersionAPK + "yiqi_" + versionName
        val file = File(apkPathDir)
        val apkFolder = File(FolderConfig.getInstance().newVersionAPK + "yiqi_").absoluteFile.parentFile
        // The resolved file must sit directly in the same folder as the "yiqi_" prefix. A version
        // containing a separator or "../" resolves elsewhere, so the download is refused and the
        // dialog closed.
        if (apkFolder == null || file.canonicalFile.parentFile != apkFolder.canonicalFile) {
            T.showShort(context, "下载失败")
            upgradeDialog.dismiss()
            return
        }
        // Any earlier file with the same name is removed so the download writes a fresh copy.
        if (file.exists()) {
            file.delete()
        }
        val params = RequestParams(apkPath)
        params.saveFilePath = apkPathDir
        x.http().get(params, object : Callback.ProgressCallback<File?> {
            override fun onWaiting() {}
            override fun onStarted() {}
            @SuppressLint("SetTextI18n")
            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                // Long arithmetic with the multiply first: 512000 of 1024000 bytes gives 50.
                val num = (100 * current / total).toInt()
                val downloadedKb = current / 1024 // 已下载的KB数
                // Above 1024 KB the progress shows MB. For example, 2097152 bytes is 2048 KB,
                // shown as "2.00MB/" followed by the total in MB with two decimals.
                if (downloadedKb > 1024) {
                    tvProgress.text =
                        DF.format(downloadedKb.toFloat() / 1024.0) + "MB/" + DF.format(total.toFloat() / 1024 / 1024.0) + "MB"
                } else {
                    tvProgress.text =
                        DF.format(downloadedKb) + "KB/" + DF.format(total.toFloat() / 1024 / 1024.0) + "MB"
                }
                progressDlg.progress = num
            }

            override fun onSuccess(result: File?) {
                if (upgradeDialog.isShowing) {
                    upgradeDialog.dismiss()
                }
                // This reads the activity field, not the onLoading parameter of the same name, so
                // the install runs once per download.
                if (isDownloading) {
                    upgrade(result)
                }
                isDownloading = false
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {

                // The error message is appended to the failure toast, and the non-cancelable
                // dialog is closed so the screen is usable again.
                T.showShort(context, "下载失败" + ex.message)
                upgradeDialog.dismiss()
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }

    private fun upgrade(file: File?) {
        // The installer receives a null path if the callback delivered no file.
        AppUtils.installApkFile(this, file?.absolutePath)

    }

    override fun onGetCodeSucess() {
    }

    override fun onGetCodeFail() {
    }

    override fun onEditPwdSuccess(s: String) {
    }

    override fun onEditPwdFail(s: String) {
    }

    /**
     * The login screen stays open. Confirming opens ChangePasswordActivity with the current tab's
     * account in the "phone" extra.
     */
    override fun onFirstLoginSuccess() {
        setLoginButtonEnable(true)
        MyProgressDialog.dismiss()
        DialogUtils.showCustomMessageDialog(
            context,
            "第一次登录请修改密码",
            "",
            "确定",
            object : DialogUtils.OnButtonClickListener() {
                override fun onConfirmButtonClick() {
                    val intent = Intent(this@NewLoginActivity, ChangePasswordActivity::class.java)
                    intent.putExtra("phone", currentFragment.account)
                    startActivity(intent)
                }
            })
    }

    /**
     * 跳转到选择企业界面
     */
    private fun go2CompanyActivity() {
        val intent = Intent(this, CompanyActivity::class.java)
        startActivity(intent)
    }

    /**
     * 退出登录时，将当前所在企业的id从极光推送tag中移除.
     */
    @SuppressLint("DefaultLocale")
    private fun removeJPushCompanyTag() {
        // The company id is lowercased before deletion. Each call takes the next value of the
        // shared sequence counter as its request number.
        val companyId = SpUtils.getInstance().get("company_id", "")
        val tags: MutableSet<String> = HashSet()
        tags.add(companyId.toLowerCase())
        JPushInterface.deleteTags(context, sequence++, tags)
    }

    /**
     * 清除登录数据
     */
    private fun clearData() {
        // Clears every SpUtils entry, not just login data, and then resets SCMAPIUtil.
        SpUtils.getInstance().clear()
        SCMAPIUtil.reset()
    }


    private fun gotoMainActivity() {
        // Finishing here means back from the main screen does not return to login.
        startActivity(Intent(this@NewLoginActivity, MainActivity::class.java))
        finish()
    }

    /**
     * 发送登录请求
     */
    private fun sendRequest() {
        // The keyboard is hidden before input is read from the current tab's fragment.
        KeyBoardUtils.closeKeybord(window?.decorView, this);
        val loginFragment = currentFragment
        val account = loginFragment.account
        val password = loginFragment.password
        // Tab 0 goes through verificationLogin with its network check; any other tab uses the
        // mobile path.
        if (viewPager.currentItem == 0) {
            verificationLogin(account, password, "")
        } else {
            loginByMobile(account, password)
        }
    }

    /**
     * 手机号登录
     */
    private fun loginByMobile(phone: String?, phonePwd: String?) {
        // Only emptiness is checked here. The progress dialog is shown and the presenter called
        // directly, without touching the login button.
        if (TextUtil.isEmpty(phone)) {
            T.showShort(this, "请输入手机号")
            return
        }

        if (TextUtil.isEmpty(phonePwd)) {
            T.showShort(this, "请输入密码")
            return
        }
        MyProgressDialog.show(context)
        loginPresenter.loginByMobile(phone, phonePwd)
    }


    override fun onShowBindMobile(msg: String?) {
        // Dismisses the login progress first. Confirming the tip opens BindMobileDialog with the
        // argument "0".
        MyProgressDialog.dismiss()
        BindMobileTipsDialog(
            resources.getString(R.string.bind_mobile_tip1),
            object : BindMobileTipsDialog.OnOkButtonClickListener {
                override fun onOkClick() {
                    BindMobileDialog("0").show(supportFragmentManager)
                }
            }
        ).show(supportFragmentManager)
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }


    /**
     * Looks up the fragment by the tag FragmentPagerAdapter gives pages, built from the ViewPager
     * id and position, e.g. position 1 gives "android:switcher:<id>:1".
     */
    private val currentFragment: LoginFragment
        get() {
            val position: Int = viewPager.currentItem
            val tag: String = "android:switcher:" + R.id.viewPager + ":" + position
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
            return (fragment as LoginFragment)
        }


    companion object {
        private val TAG = NewLoginActivity::class.java.simpleName
        /**
         * Shared by all instances and incremented on each tag deletion; the alias call always
         * passes 1.
         */
        var sequence = 1
        /**
         * Formats progress sizes with two decimals, e.g. 2.5 MB becomes "2.50".
         */
        private val DF = DecimalFormat("0.00")
    }
}
