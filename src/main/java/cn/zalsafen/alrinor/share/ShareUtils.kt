/*
 * Shows a share dialog over a FragmentActivity using one process-wide platform list, and offers
 * helpers for passing activity results to the Umeng share SDK and for copying text to the
 * clipboard. setSharePlatforms replaces the list and returns the object, so a call to showShare
 * can be chained after it. If showShare finds the list empty, it first fills in five default
 * platforms. The list persists between calls, so a selection made once also applies to later
 * shares until it is replaced.
 */
package cn.zalsafen.alrinor.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.fragment.app.FragmentActivity

import cn.zalsafen.alrinor.widget.toast.IOSToastUtil

import com.umeng.socialize.UMShareAPI

/**
 * 分享工具类
 */
object ShareUtils {

    /**
     * Shared by every caller of this object, built on first access, and handed by reference to
     * each ShareDialog.
     */
    private val mutableListOf by lazy {
        mutableListOf<SharePlatform>()
    }

    fun setSharePlatforms(vararg sharePlatforms: SharePlatform): ShareUtils {

        //分享平台
        mutableListOf.clear()
        sharePlatforms.forEach {
            mutableListOf.add(it)
        }
        return this
    }

    fun showShare(activity: FragmentActivity, shareBean: ShareBean, isYiOu: Boolean = false) {
        if (mutableListOf.isEmpty()) {
            //默认分享平台
            mutableListOf.add(SharePlatform.PLATFORM_WX)
            mutableListOf.add(SharePlatform.PLATFORM_MOMENTS)
            mutableListOf.add(SharePlatform.PLATFORM_QQ)
            mutableListOf.add(SharePlatform.PLATFORM_SINA)
            mutableListOf.add(SharePlatform.PLATFORM_COPY_LINK)
        }
        val shareDialog = ShareDialog(mutableListOf, shareBean, isYiOu)
        shareDialog.show(activity.supportFragmentManager)
    }


    /**
     * 实现 onActivityResult 方法
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) =
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)

    /**
     * 复制到剪贴板
     */
    @SuppressLint("ObsoleteSdkInt")
    fun copy2Clipboard(context: Context?, text: String?) {
        if (context == null || text == null) return
        // API level 11 and above use android.content.ClipboardManager; older levels fall back to
        // the android.text one.
        if (Build.VERSION.SDK_INT >= 11) {
            val systemService =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText(null, text))
        } else {
            val systemService =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            systemService.text = text
        }
        // Shown after either branch; skipped only when context or text is null.
        IOSToastUtil.getInstance().show("链接已复制")
    }

}
