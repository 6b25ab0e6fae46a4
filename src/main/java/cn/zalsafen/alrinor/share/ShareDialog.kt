/*
 * Shows a bottom sheet with the share targets in one horizontal row. A tap closes the sheet and
 * then either passes the ShareBean's fields to a Umeng ShareAction for the matching SHARE_MEDIA or
 * copies the link. The platform list, the bean and isYiOu are stored in the fragment arguments and
 * read lazily on first use. onCreate sets the style, onViewCreated wires the list and its clicks,
 * and onStart pins the window to the bottom at full width.
 */
package cn.zalsafen.alrinor.share

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalsafen.alrinor.core.utils.DeviceUtils
import cn.zalsafen.alrinor.widget.toast.IOSToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 分享Dialog
 */
class ShareDialog() : DialogFragment() {
    /**
     * The cast throws ClassCastException when the given List implementation is not Serializable.
     */
    constructor(
        sharePlatformList: List<SharePlatform>,
        shareBean: ShareBean,
        isYiOu: Boolean = false
    ) : this() {
        // Kept in the arguments, which the fragment manager restores with a recreated dialog.
        arguments = Bundle().apply {
            putSerializable("sharePlatformList", sharePlatformList as java.io.Serializable)
            putSerializable("shareBean", shareBean)
            putBoolean("isYiOu", isYiOu)
        }
    }
    /**
     * Each lazy value calls requireArguments on first use, so a dialog made with the no-argument
     * constructor and no arguments throws there.
     */
    @Suppress("UNCHECKED_CAST")
    private val sharePlatformList by lazy { requireArguments().getSerializable("sharePlatformList") as List<SharePlatform> }
    private val shareBean by lazy { requireArguments().getSerializable("shareBean") as ShareBean }
    private val isYiOu by lazy { requireArguments().getBoolean("isYiOu") }
    private val TAG = "ShareDialog"
    /**
     * It is first read in onViewCreated, and its row width is set later in the posted block.
     */
    private val shareAdapter by lazy { ShareAdapter(sharePlatformList) }

    /**
     * Every ShareAction in this dialog uses this one listener; it ignores start and cancel.
     */
    private val callBack = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台名称
         */
        override fun onStart(share_media: SHARE_MEDIA?) {
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台名称
         */
        override fun onResult(share_media: SHARE_MEDIA?) {
            IOSToastUtil.getInstance().show("分享成功")
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台名称
         * @param throwable 错误原因
         */
        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            // The template prints the throwable's toString, or "null" when no cause is given.
            IOSToastUtil.getInstance().show("分享失败->$throwable")
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台名称
         */
        override fun onCancel(share_media: SHARE_MEDIA?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It runs in onCreate, before the dialog is built, so the no-title BottomDialog theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = shareAdapter
        // The block is posted so that it runs after layout, once measuredWidth holds the real
        // width instead of 0.
        recyclerView.post {
            val padding = DeviceUtils.dip2px(recyclerView.context, 12f)
            //宽度是减去两侧的宽度，均分
            val itemWidth = (recyclerView.measuredWidth - padding * 2) / sharePlatformList.size
            shareAdapter.setItemWidth(itemWidth)
        }

        shareAdapter.setOnItemClickListener { adapter, _, position ->
            dismiss()
            // The dialog is already dismissed, so each branch works through the hosting activity
            // and picks the ShareBean fields that suit its platform.
            val item = adapter.data[position] as SharePlatform?
            when (item) {
                SharePlatform.PLATFORM_MOMENTS -> {
                    // The empty description makes shareByPlatform leave the description unset.
                    shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE,shareBean.wxMomentsTitle, "", shareBean.url, shareBean.imageUrl)
                }
                SharePlatform.PLATFORM_QQ -> {
                    // When isYiOu is true the image URL is blanked, so the thumbnail falls back to
                    // the bundled logo.
                    shareByPlatform(SHARE_MEDIA.QQ,shareBean.wxAndQQTitle, shareBean.wxAndQQDesc, shareBean.url,if (isYiOu) "" else shareBean.imageUrl)
                }
                SharePlatform.PLATFORM_SINA -> {
                    // This target gets plain text plus an image instead of a web link.
                    shareByPlatformWithText(SHARE_MEDIA.SINA, shareBean.sinaDesc, shareBean.imageUrl)
                }
                SharePlatform.PLATFORM_WX -> {
                    shareByPlatform(SHARE_MEDIA.WEIXIN,shareBean.wxAndQQTitle, shareBean.wxAndQQDesc, shareBean.url,shareBean.imageUrl)
                }
                SharePlatform.PLATFORM_COPY_LINK -> {
                    ShareUtils.copy2Clipboard(activity, shareBean.url)
                }
                else -> {
                    // All enum values have their own branch, so only a null entry reaches here.
                    Toast.makeText(context, "分享平台不能为null", Toast.LENGTH_SHORT).show()
                }
            }
        }
        requireView().findViewById<CardView>(R.id.cvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun shareByPlatformWithText(
        shareMedia: SHARE_MEDIA,
        desc: String?,
        imageUrl: String?
    ) {
        // A null or empty imageUrl falls back to the bundled logo resource.
        val umImage = if (TextUtils.isEmpty(imageUrl)) {
            UMImage(
                activity,
                R.mipmap.icon_alrinor_manager_logo
            )
        } else {
            UMImage(activity, imageUrl)
        }
        ShareAction(activity).withText(desc)
            .withMedia(umImage)
            .setPlatform(shareMedia)
            .setCallback(callBack)
            .share()
    }

    private fun shareByPlatform(
        shareMedia: SHARE_MEDIA,
        title: String?,
        desc: String?,
        url: String?,
        imageUrl: String?
    ) {
        val umWeb = UMWeb(url)
        // The title and the description are set only when they are non-empty, and the thumbnail
        // uses the same logo fallback as shareByPlatformWithText.
        if (!TextUtils.isEmpty(title)) {
            umWeb.setTitle(title)
        }
        if (!TextUtils.isEmpty(desc)) {
            umWeb.setDescription(desc)
        }
        if (TextUtils.isEmpty(imageUrl)) {
            umWeb.setThumb(
                UMImage(
                    activity,
                    R.mipmap.icon_alrinor_manager_logo
                )
            )
        } else {
            umWeb.setThumb(UMImage(activity, imageUrl))
        }

        ShareAction(activity).withMedia(umWeb)
            .setPlatform(shareMedia)
            .setCallback(callBack)
            .share()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as Dialog
        val window = dialog.getWindow()
        // A null window leaves attributes null and changes nothing; otherwise the dialog spans the
        // full width, wraps its height and sits at the gravity from getGravity.
        val attributes = if (window != null) window.getAttributes() else null
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = getGravity()
        if (window != null) {
            // The changed values take effect only when they are assigned back to the window.
            window.attributes = attributes
        }
    }

    private fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    fun show(manager: FragmentManager?) {
        // The fixed TAG serves as the fragment tag.
        super.show(manager, TAG)
    }
}
