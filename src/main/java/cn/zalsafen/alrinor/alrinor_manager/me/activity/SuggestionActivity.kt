/*
 * A feedback form where the user picks a category, types suggestion text, may add contact details
 * and attaches up to four images, then sends it all through the presenter. The radio group sets
 * the `type` code that goes with the request. The text watcher enables the commit button and
 * updates the character counter. The image list always keeps a placeholder bean of type 1 with an
 * empty path at its end until four picked images (type 2) fill it, and this same list is handed to
 * the adapter. On a successful save the screen shows a toast and closes.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.me.adapter.SuggestionImageAdapter
import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SuggestionContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.SuggestionPresenter
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

import kotlinx.android.synthetic.main.activity_suggestion.*

import cn.zalsafen.alrinor.alrinor_manager.utils.SELECT_IMAGE_REQUEST_CODE
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import cn.zalsafen.alrinor.alrinor_manager.utils.selectImageFromGallery
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

class SuggestionActivity : AMBaseMvpActivity<SuggestionContract.View, SuggestionContract.Presenter>(), SuggestionContract.View {
    companion object {
        /**
         * Limit on the list size, placeholder included; it works out to four images once the
         * placeholder is dropped.
         */
        const val SUGGESTION_IMG_MAX_COUNT = 4
    }

    override fun createPresenter(): SuggestionContract.Presenter {
        return SuggestionPresenter()
    }

    /**
     * The adapter is built on this same list, so its indices match the list's and `replaceData`
     * gets the list back after each change.
     */
    private val suggestionImgList: MutableList<SuggestionImageBean> by lazy { ArrayList<SuggestionImageBean>() }
    private val suggestionImageAdapter: SuggestionImageAdapter by lazy {
        SuggestionImageAdapter(this, suggestionImgList)
    }

    override fun getLayoutId() = R.layout.activity_suggestion

    override fun getNeedOffsetView() = wTitleBarView?.offsetView

    /**
     * Category code sent with the suggestion: "1" for product suggestion, "2" for program error,
     * matching the default radio check.
     */
    private var type = "1"

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        // `initData` runs before `initRecyclerView`, so the placeholder is already in the list
        // when the adapter is first attached.
        initData()
        initRecyclerView()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        radioGroup?.check(R.id.rbProductSuggestion)

        tvCommit?.isEnabled = false

        setSuggestionContentLength(0)

        // Initial placeholder at the end of the list; `addOrDeleteImage` inserts picked images in
        // front of it.
        suggestionImgList.add(SuggestionImageBean(1, ""))
    }

    private fun initRecyclerView() {
        recyclerView?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SuggestionActivity, RecyclerView.HORIZONTAL, false)
            adapter = suggestionImageAdapter
        }

        suggestionImageAdapter.setOnItemChildClickListener { _, view, i ->
            when (view?.id) {
                R.id.flAdd -> selectImageFromGallery()
                // `i` is the adapter position, which indexes the same list the adapter was built
                // on.
                R.id.ivDelete -> addOrDeleteImage(false, suggestionImgList[i])
            }
        }
    }

    private fun initListener() {
        etSuggestionContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // `length` is null only when the editable is null; the enabled state and the
                // background colour both treat that like zero.
                val length = s?.toString()?.length
                tvCommit?.isEnabled = length != null && length > 0
                tvCommit?.setBackgroundColor(resources.getColor(if (length != null && length > 0) R.color.text_main_blue else R.color.text_main_22222220))
                setSuggestionContentLength(length)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        radioGroup.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rbProductSuggestion -> type = "1"
                R.id.rbProgramError -> type = "2"
            }
        }

        tvCommit.setOnClickListener {
            doCommit()
        }
    }

    private fun doCommit() {
        // Sends the user id, the company code read from preferences under "am_company_code", the
        // category, the text, the contact and the whole image list, placeholder included when
        // present.
        mPresenter?.requestSaveSuggestion(
            getUserId(this), AMSPUtils.getString(this,
                "am_company_code"), type, etSuggestionContent?.text.toString(),
            etContact?.text?.toString(), suggestionImgList)
    }

    override fun requestSaveSuggestionSuccess(commonBean: CommonBean?) {
        showToast("谢谢您的反馈")
        finish()
    }

    private fun setSuggestionContentLength(length: Int?) {
        tvSuggestionContentLength?.let {
            // Fills the counter string with the current length (null becomes 0) and the maximum
            // from an integer resource.
            it.text = String.format(resources.getString(R.string.suggestion_content_length), length ?: 0,
                resources.getInteger(R.integer.suggestion_content_max_length))
        }
    }

    /**
     * Example: [P] plus an image gives [I1,P]. A fourth image turns [I1,I2,I3,P] into size 5, so
     * the trailing placeholder is removed. Deleting from [I1..I4] leaves an image last, so a new
     * placeholder is appended.
     */
    private fun addOrDeleteImage(isAdd: Boolean, suggestionImageBean: SuggestionImageBean) {
        if (isAdd) {
            suggestionImgList.add(suggestionImgList.size - 1, suggestionImageBean)
        } else {
            suggestionImgList.remove(suggestionImageBean)
        }
        // Size is above 1 only when at least one picked image is present, so the tip shows only
        // while the list holds just the placeholder.
        tvSuggestionImageTips?.visibility = if (suggestionImgList.size > 1) View.GONE else View.VISIBLE

        if (suggestionImgList.size > SUGGESTION_IMG_MAX_COUNT) {
            suggestionImgList.removeAt(suggestionImgList.size - 1)
        } else if (1 != suggestionImgList[suggestionImgList.size - 1].type) {
            suggestionImgList.add(SuggestionImageBean(1, ""))
        }
        suggestionImageAdapter.replaceData(suggestionImgList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_IMAGE_REQUEST_CODE && data != null) {
            // Only the first returned photo is used; each pick adds at most one image.
            data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.run {
                if (isNotEmpty()) {
                    val path = get(0).path
                    addOrDeleteImage(true, SuggestionImageBean(2, path))
                }
            }
        }
    }
}
