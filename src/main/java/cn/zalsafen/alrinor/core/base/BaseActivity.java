/*
 * Base activity that runs a fixed startup sequence for subclasses. The steps are an orientation
 * fix for translucent windows on Android 8.0+, ARouter field injection, optional layout inflation
 * with view binding, optional event-bus registration, default toolbar and status-bar setup, and
 * finally the subclass's initData. Page-state calls are forwarded to an optional PageStateLayout
 * found by id. The bar setters go through the activity's ImmersionBar and call init(), while
 * fullScreen sets window flags directly. onDestroy releases the binding, the presenter and the
 * event-bus registration.
 */
package cn.zalsafen.alrinor.core.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.core.R;
import cn.zalsafen.alrinor.core.base.state.IPageState;
import cn.zalsafen.alrinor.core.base.state.PageStateLayout;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.utils.UiUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

/**
 * BaseActivity的增强
 *
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
    implements IActivity, IImmersionBarOptions, IPageState {
	/**
	 * Simple class name of the concrete subclass, also used as the ImmersionBar tag.
	 */
	protected final String TAG = this.getClass()
	                                 .getSimpleName();
	/**
	 * Injected from outside this class and set to null in onDestroy, so it must not be used after
	 * destruction.
	 */
	@Inject
	public          P      presenter;

	/**
	 * Null when the layout has no view with the toolbar id.
	 */
	@Nullable
	public Toolbar toolbar;

	/**
	 * Null when layoutId returns 0 or the layout has no pageStateLayout id. In that case the
	 * page-state methods below do nothing.
	 */
	@Nullable
	public PageStateLayout pageStateLayout;

	private Unbinder unbinder;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Android 8.0 及以上，透明或浮动窗口需先修正屏幕方向
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
			UiUtils.fixOrientation(this);
		}

		// super.onCreate comes after the orientation fix and before setContentView, which must
		// follow it.
		super.onCreate(savedInstanceState);
		// Fills the subclass's ARouter-injected fields from the launch intent before layoutId and
		// initData run, so both can read them.
		ARouter.getInstance()
		       .inject(this);
		// 布局ID为0时不设置内容视图
		final int layoutID = layoutId(savedInstanceState);
		if (layoutID != 0) {
			setContentView(layoutID);
			pageStateLayout = findViewById(R.id.pageStateLayout);
			// Binding happens only when a layout was set. Otherwise unbinder stays null and
			// onDestroy skips unbind.
			unbinder = ButterKnife.bind(this);
		}

		// useEventBus must return the same value here and in onDestroy, or registration and
		// unregistration will not pair up.
		if (useEventBus()) {
			EventBusManager.getInstance()
			               .register(this);
		}

		// The tag saves the bar settings as they are before the toolbar setup below changes them.
		setImmersionBarTag();
		// Toolbar setup runs before initData, so subclasses find the toolbar field already filled.
		toolbarDefaultSetting();
		initData(savedInstanceState);
	}

	// Android 8.0 及以上的透明或浮动窗口忽略方向设置
	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// Orientation requests are dropped for translucent or floating windows on Android 8.0+,
		// matching the fix applied in onCreate.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !UiUtils.isTranslucentOrFloating(this)) {
			super.setRequestedOrientation(requestedOrientation);
		}
	}

	/**
	 * Receives taps on the toolbar navigation icon. The base class does not finish the activity
	 * itself.
	 */
	protected abstract void onToolBarBackPressed();

	private void toolbarDefaultSetting() {
		// Looked up by id after setContentView. If there is no such view, the whole toolbar setup
		// is skipped.
		toolbar = findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				// The title text is hidden, and the action bar is kept only for the up button.
				getSupportActionBar().setDisplayShowTitleEnabled(false);
			}
			enableBack();
			statusBarColor(R.color.colorPrimary);
			// Set after setSupportActionBar, which installs its own navigation handler, so taps
			// reach onToolBarBackPressed instead.
			toolbar.setNavigationOnClickListener(v -> onToolBarBackPressed());
			titleBar(toolbar, true);
			// Called last so this icon replaces the indicator that enableBack set.
			toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_white_24dp_core_lib);  // 设置为浅色
		}
	}

	//可以设置当前Toolbar是支持返回键的
	public void enableBack() {
		// Does nothing when no action bar has been set, for example when the layout lacks a
		// toolbar.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_white_24dp_core_lib);
		}
	}

	//可以设置当前Toolbar是不支持返回键的
	public void disableBack() {
		if (getSupportActionBar() != null) { getSupportActionBar().setDisplayHomeAsUpEnabled(false); }
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The full-screen flags are applied again each time the window regains focus, for
		// subclasses whose ifFullScreen returns true.
		if (hasFocus && ifFullScreen()) {
			fullScreen();
		}
	}

	@Override
	protected void onDestroy() {
		// The super call comes first. The binding, presenter and event bus are then released in
		// that order, and both fields are nulled.
		super.onDestroy();
		if (unbinder != null) { unbinder.unbind(); }
		if (presenter != null) { presenter.onDestroy(); }
		if (useEventBus()) { EventBusManager.getInstance()
		                                    .unregister(this); }
		this.unbinder = null;
		this.presenter = null;

	}

	@Override
	public int getState() {
		// Returns 0 when the layout has no PageStateLayout.
		return pageStateLayout != null ? pageStateLayout.getState() : 0;
	}

	@Override
	public void showContent() {
		if (pageStateLayout != null) pageStateLayout.showContent();
	}

	@Override
	public void showLoading(boolean showToolbar) {
		if (pageStateLayout != null) pageStateLayout.showLoading(showToolbar);
	}

	@Override
	public void showEmpty() {
		if (pageStateLayout != null) pageStateLayout.showEmpty();
	}

	@Override
	public void showError() {
		if (pageStateLayout != null) pageStateLayout.showError();
	}

	@Override
	public void showNetError() {
		if (pageStateLayout != null) pageStateLayout.showNetError();
	}

	@Override
	public void setRetryClickListener(View.OnClickListener listener) {
		if (pageStateLayout != null) pageStateLayout.setRetryClickListener(listener);
	}

	/** 设置当前Activity在栈中的 Tag（相当于id） */
	private void setImmersionBarTag() {ImmersionBar.with(this)
	                                               .addTag(TAG);}

	/**
	 * Returns the ImmersionBar bound to this activity. Each setter below changes one option on it
	 * and then calls init() to apply the settings.
	 */
	private ImmersionBar getImmersionBarTag() {
		return ImmersionBar.with(this);
	}

	@Override
	public void transparentStatusBar() {getImmersionBarTag().transparentStatusBar()
	                                                        .init();}

	@Override
	public void transparentNavigationBar() {getImmersionBarTag().transparentNavigationBar()
	                                                            .init();}

	@Override
	public void transparentBar() {getImmersionBarTag().transparentBar()
	                                                  .init();}

	@Override
	public void statusBarColor(@ColorRes int statusColorId) {getImmersionBarTag().statusBarColor(statusColorId)
	                                                                             .init();}

	@Override
	public void statusBarColor(@ColorRes int statusColorId, @FloatRange(from = 0f, to = 1f) float statusAlpha) {
		getImmersionBarTag().statusBarColor(statusColorId, statusAlpha)
		                    .init();
	}

	@Override
	public void statusBarColor(@ColorRes int statusColorId,
	                           @ColorRes int statusColorIdTransform,
	                           @FloatRange(from = 0f, to = 1f) float statusAlpha) {
		getImmersionBarTag().statusBarColor(statusColorId, statusColorIdTransform, statusAlpha)
		                    .init();
	}

	@Override
	public void navigationBarColor(@ColorRes int navigationBarColorId) {
		getImmersionBarTag().navigationBarColor(navigationBarColorId)
		                    .init();
	}

	@Override
	public void navigationBarColor(@ColorRes int navigationBarColorId,
	                               @FloatRange(from = 0f, to = 1f) float navigationBarAlpha) {
		getImmersionBarTag().navigationBarColor(navigationBarColorId, navigationBarAlpha)
		                    .init();
	}

	@Override
	public void navigationBarColor(@ColorRes int navigationBarColorId,
	                               @ColorRes int navigationColorTransform,
	                               @FloatRange(from = 0f, to = 1f) float navigationBarAlpha) {
		getImmersionBarTag().navigationBarColor(navigationBarColorId, navigationColorTransform, navigationBarAlpha)
		                    .init();
	}

	@Override
	public void barColor(@ColorRes int barColorId) {getImmersionBarTag().barColor(barColorId)
	                                                                    .init();}

	@Override
	public void barColor(@ColorRes int barColorId, @FloatRange(from = 0f, to = 1f) float barAlpha) {
		getImmersionBarTag().barColor(barColorId, barAlpha)
		                    .init();
	}

	@Override
	public void barColor(@ColorRes int barColorId,
	                     @ColorRes int barColorIdTransform,
	                     @FloatRange(from = 0f, to = 1f) float barAlpha) {
		getImmersionBarTag().barColor(barColorId, barColorIdTransform, barAlpha)
		                    .init();
	}

	@Override
	public void statusBarAlpha(@FloatRange(from = 0f, to = 1f) float statusAlpha) {getImmersionBarTag().statusBarAlpha(
			statusAlpha)
	                                                                                                    .init();}

	@Override
	public void navigationBarAlpha(@FloatRange(from = 0f, to = 1f) float navigationAlpha) {getImmersionBarTag().navigationBarAlpha(
			navigationAlpha)
	                                                                                                            .init();}

	@Override
	public void barAlpha(@FloatRange(from = 0f, to = 1f) float barAlpha) {getImmersionBarTag().barAlpha(barAlpha)
	                                                                                           .init();}

	@Override
	public void statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusBarAlpha) {
		getImmersionBarTag().statusBarDarkFont(isDarkFont, statusBarAlpha)
		                    .init();
	}

	@Override
	public void navigationBarDarkIcon(boolean isDarkIcon, @FloatRange(from = 0f, to = 1f) float navigationBarAlpha) {
		getImmersionBarTag().navigationBarDarkIcon(isDarkIcon, navigationBarAlpha)
		                    .init();
	}

	@Override
	public void titleBar(View view, boolean statusBarAdapt) {getImmersionBarTag().titleBar(view, statusBarAdapt)
	                                                                             .init();}

	@Override
	public void titleBarMarginTop(View view) {getImmersionBarTag().titleBarMarginTop(view)
	                                                              .init();}

	/**
	 * Subclasses return true to be registered with EventBusManager between onCreate and onDestroy.
	 */
	@Override
	public boolean useEventBus() {
		return false;
	}

	/**
	 * Subclasses return true to have fullScreen applied on each focus gain.
	 */
	@Override
	public boolean ifFullScreen() {
		return false;
	}

	@Override
	public void fullScreen() {
	    // On 5.0+, content is laid out behind the status and navigation bars, which stay visible,
	    // and the navigation bar is made transparent. On 4.4, only a translucent navigation flag
	    // is added. Older versions are left unchanged.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上
    		View decorView = getWindow().getDecorView();
    		int  option    = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                       View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    		decorView.setSystemUiVisibility(option);
    		getWindow().setNavigationBarColor(Color.TRANSPARENT);
	    } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
    		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    	}
	}

	@Override
	public void hideBar() {getImmersionBarTag().hideBar(BarHide.FLAG_HIDE_BAR)
	                                           .init();}

	@Override
	public void hideNavigationBar() {getImmersionBarTag().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
	                                                     .init();}

	@Override
	public void hideStatusBar() {getImmersionBarTag().hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
	                                                 .init();}

	@Override
	public void addViewSupportTransformColor(View view,
	                                         @ColorRes int colorOn,
	                                         @ColorRes int colorOff) {
		getImmersionBarTag().addViewSupportTransformColor(view, colorOn, colorOff)
		                    .init();
	}

	@Override
	public void removeViewSupportTransformColor(View view) {getImmersionBarTag().removeSupportView(view)
	                                                                            .init();}

	@Override
	public void removeAllViewSupportTransformColor() {getImmersionBarTag().removeSupportAllView()
	                                                                      .init();}

	@Override
	public void statusBarColorTransform(@ColorRes int statusColorTransform) {
		getImmersionBarTag().statusBarColorTransform(statusColorTransform)
		                    .init();
	}

	@Override
	public void navigationBarColorTransform(@ColorRes int navigationBarColorTransform) {
		getImmersionBarTag().navigationBarColorTransform(navigationBarColorTransform)
		                    .init();
	}

	@Override
	public void barColorTransform(@ColorRes int barColorTransform) {
		getImmersionBarTag().barColorTransform(barColorTransform)
		                    .init();
	}

	@Override
	public void reset(String tag) {getImmersionBarTag().reset()
	                                                   .init();}

	@Override
	public void keyboardEnable(boolean enable) {getImmersionBarTag().keyboardEnable(enable)
	                                                                .init();}

	@Override
	public void keyboardMode(int mode) {getImmersionBarTag().keyboardMode(mode)
	                                                        .init();}

	@Override
	public void setOnKeyboardListener(IKeyboardListener listener) {
		// The listener is checked for null on each keyboard change, so passing null installs a
		// callback that does nothing.
		getImmersionBarTag().setOnKeyboardListener(
				(isPopup, keyboardHeight) -> {
					if (listener != null) { listener.onKeyboardChange(isPopup, keyboardHeight); }
				})
		                    .init();
	}
}
