package cn.zalsafen.alrinor.alrinor_manager.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.zalsafen.alrinor.alrinor_manager.base.BaseBean
import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.engine.ImageEngine
import com.just.agentweb.AgentWeb

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.HttpException

/** Request code under which a picked or taken photo comes back to onActivityResult. */
const val SELECT_IMAGE_REQUEST_CODE = 257

/**
 * One Gson instance serves every request body.
 */
private val gson = Gson()

/** A fresh map for one request's JSON body. */
fun getMap(): HashMap<String, Any?> = HashMap()

/** The map as a JSON request body; entries whose value is null are left out. */
@JvmName("mapToJsonBody")
fun toJsonBody(map: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map))

/**
 * This compiles to the same JVM signature as the function above, which is why that one carries a
 * JvmName.
 */
fun Map<String, Any?>.toJsonBody(): RequestBody = toJsonBody(this)

/**
 * Runs the request off the main thread and hands a served answer to onSuccess on it. A refused
 * answer (code other than "0") or a failed call goes to view.showError instead; the loading view
 * is shown for the time of the call when isShowLoading is true. The subscription is kept by the
 * model, so it ends when the view detaches.
 */
fun <T : BaseBean> Observable<T>.request(model: IModel?, view: IView?, isShowLoading: Boolean = true, onSuccess: (T) -> Unit) {
    // Shown on the calling thread, before the request starts.
    if (isShowLoading) view?.showLoading()
    val disposable = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (isShowLoading) view?.hideLoading()
                // msg may be null; showToast then shows nothing.
                if (result.isSuccess()) onSuccess(result) else view?.showError(result.msg)
            }, { error ->
                if (isShowLoading) view?.hideLoading()
                // Failed calls are turned into a fixed message; the raw error text never reaches
                // the user.
                view?.showError(errorMessage(error))
            })
    // With a null model the subscription is not tracked, and it runs to its end even after the
    // screen goes.
    model?.addDisposable(disposable)
}

/**
 * Uploads and hands the uploaded files' address (several joined by ",") to onSuccess; an upload
 * the server refuses or whose status is not "SUCCESS" goes to view.showError.
 */
fun Observable<UploadBean>.requestUpload(model: IModel?, view: IView?, isShowLoading: Boolean = true, onSuccess: (String?) -> Unit) {
    if (isShowLoading) view?.showLoading()
    val disposable = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (isShowLoading) view?.hideLoading()
                when {
                    // The envelope is checked before the upload status; a failed status reports
                    // message, not msg.
                    !result.isSuccess() -> view?.showError(result.msg)
                    "SUCCESS" != result.status -> view?.showError(result.message)
                    else -> onSuccess(result.imgUrl)
                }
            }, { error ->
                if (isShowLoading) view?.hideLoading()
                view?.showError(errorMessage(error))
            })
    model?.addDisposable(disposable)
}

/**
 * A non-2xx answer becomes, for example, "服务器异常(500)"; a timeout or lost connection is an
 * IOException.
 */
internal fun errorMessage(error: Throwable): String = when (error) {
    is HttpException -> "服务器异常(${error.code()})"
    is IOException -> "网络连接失败，请检查网络"
    else -> "请求失败"
}

fun getUserId(context: Context): String = AMSPUtils.getUserId(context)

/**
 * Without the JvmName this would clash with Fragment.getUserId() below, which has the same JVM
 * signature.
 */
@JvmName("getUserIdOf")
fun getUserId(fragment: Fragment): String = AMSPUtils.getUserId(fragment.requireContext())

fun Fragment.getUserId(): String = AMSPUtils.getUserId(requireContext())

/**
 * Renamed for the JVM, because Context.showToast(String) compiles to the same signature.
 */
@JvmName("showToastIn")
fun showToast(context: Context?, msg: String?) {
    // The application context keeps the toast from holding an activity. A null or empty message
    // shows nothing.
    if (context != null && !msg.isNullOrEmpty()) Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * A detached fragment has no context, so nothing is shown.
 */
fun showToast(fragment: Fragment, msg: String?) = showToast(fragment.context, msg)

fun Context.showToast(msg: String?) = showToast(this, msg)

/** 13800000001 -> 138****0001; a number shorter than 11 digits is shown as it is. */
fun String?.dealMobile(): String {
    if (this == null) return ""
    // A longer string keeps its first three and last four characters: 861380000001 -> 861****0001.
    return if (length >= 11) substring(0, 3) + "****" + substring(length - 4) else this
}

fun setViewClickListener(listener: View.OnClickListener, vararg views: View?) {
    // Null views are skipped.
    views.forEach { it?.setOnClickListener(listener) }
}

/** Opens this address in a web view filling parent. */
fun String.getAgentWeb(activity: Activity, parent: ViewGroup): AgentWeb =
        AgentWeb.with(activity)
                .setAgentWebParent(parent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .ready()
                .go(this)

/** Picks one photo from the gallery; it comes back under SELECT_IMAGE_REQUEST_CODE. */
fun Activity.selectImageFromGallery() {
    EasyPhotos.createAlbum(this, false, GlideImageEngine)
            .setCount(1)
            .start(SELECT_IMAGE_REQUEST_CODE)
}

/** Takes one photo with the camera; it comes back under SELECT_IMAGE_REQUEST_CODE. */
fun Activity.selectImageFromCamera() {
    EasyPhotos.createCamera(this)
            .setFileProviderAuthority("$packageName.fileprovider")
            .start(SELECT_IMAGE_REQUEST_CODE)
}

private object GlideImageEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, uri: Uri, imageView: ImageView) {
        // A GIF loaded as a bitmap shows only its first frame.
        Glide.with(context).asBitmap().load(uri).into(imageView)
    }

    override fun loadGif(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(uri).into(imageView)
    }

    /**
     * get() blocks until the image is loaded, and Glide refuses to run it on the main thread.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
            Glide.with(context).asBitmap().load(uri).submit(width, height).get()
}
