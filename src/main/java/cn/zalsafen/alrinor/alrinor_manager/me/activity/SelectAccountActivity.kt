/*
 * Shows a vertical list of account rows and closes when the back frame is tapped. The base class
 * runs initView, which attaches the adapter to the list and then binds the back click.
 * SelectAccountPresenter is supplied through createPresenter.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.me.adapter.SelectAccountAdapter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SelectAccountContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.SelectAccountPresenter

class SelectAccountActivity : AMBaseMvpActivity<SelectAccountContract.View?, SelectAccountContract.Presenter?>(), SelectAccountContract.View {

	/**
	 * Built on first use in initRecyclerView, so the instance attached to the list is the same one
	 * that receives the data.
	 */
	private val selectAccountAdapter by lazy { SelectAccountAdapter() }

	override fun createPresenter(): SelectAccountContract.Presenter {
		return SelectAccountPresenter()
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_select_account
	}

	/**
	 * Returns the back-button container as the view the base class offsets.
	 */
	override fun getNeedOffsetView(): View? {
		return findViewById<FrameLayout>(R.id.flBack)
	}

	override fun initView() {
		// The base setup runs first, so the list and the listener are wired only after it.
		super.initView()

		initRecyclerView()
		initListener()
	}

	private fun initRecyclerView() {
		findViewById<RecyclerView>(R.id.recyclerView).let {
			it.apply {
				// Item changes are not expected to resize the list itself, so RecyclerView can
				// skip relayout on adapter updates.
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(this@SelectAccountActivity)
				adapter = selectAccountAdapter
			}

			// placeholder entries
			selectAccountAdapter.setNewData(listOf("","",""))
		}
	}

	private fun initListener() {
		findViewById<FrameLayout>(R.id.flBack).setOnClickListener {
			finish()
		}
	}
}
