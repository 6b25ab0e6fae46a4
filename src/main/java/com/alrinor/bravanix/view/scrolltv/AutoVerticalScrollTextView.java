/*
 * A TextSwitcher that creates its own TextViews and swaps text with vertical slide animations. The
 * in and out animations are instances of an inner Animation subclass that moves content along Y
 * through a Camera. Both are set to scroll upward, last 3 s each and run at constant speed. next()
 * re-applies this pair if other animations were set, so the TextSwitcher text changes that follow
 * use them again.
 */
package com.alrinor.bravanix.view.scrolltv;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alrinor.bravanix.R;

/**
 * 自定义包含动画的TextView
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
	private Context mContext;
	/** Animation for scroll upwards. */
	private Rotate3dAnimation mInUp;
	/** Animation for scroll upwards. */
	private Rotate3dAnimation mOutUp;


	/**
	 * Passes null attributes to the two-argument constructor, so init runs on both paths.
	 */
	public AutoVerticalScrollTextView(Context context) {
		this(context, null);
	}

	public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

		init();
	}

	private void init() {
		// Makes the switcher build its child TextViews through makeView.
		setFactory(this);
		mInUp = createAnim(true, true);
		mOutUp = createAnim(false, true);
		setInAnimation(mInUp);
		setOutAnimation(mOutUp);
	}

	private Rotate3dAnimation createAnim(boolean turnIn, boolean turnUp) {
		//第一个参数true 表示进入动画 false表示退出动画  第二个参数true 表示向上滚动 false表示向下滚动
		final Rotate3dAnimation rotation = new Rotate3dAnimation(turnIn, turnUp);
		// 3000 ms per transition, with linear interpolation and no fill-after, so the view returns
		// to its untransformed state when done.
		rotation.setDuration(3 * 1000);
		rotation.setFillAfter(false);
		rotation.setInterpolator(new LinearInterpolator());
		return rotation;
	}


	@Override
	public View makeView() {
		// Each child is 16 sp text of up to two lines with an end ellipsis. The second setGravity
		// call replaces Gravity.START with CENTER_VERTICAL.
		TextView tv = new TextView(mContext);
		tv.setGravity(Gravity.START);
		tv.setTextSize(16);
		tv.setSingleLine(false);
		tv.setMaxLines(2);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setTextColor(getResources().getColor(R.color.c114));
		return tv;
	}

	public void next() {

		//重新设置动画
		if (getInAnimation() != mInUp) {
			setInAnimation(mInUp);
		}
		if (getOutAnimation() != mOutUp) {
			setOutAnimation(mOutUp);
		}

	}


	/**
	 * Despite its name, this animation only translates along Y. mTurnIn picks the entering or
	 * leaving path and mTurnUp picks the sign.
	 */
	private class Rotate3dAnimation extends Animation {
		private final boolean mTurnIn;
		private final boolean mTurnUp;

		private Camera mCamera;

		private float mCenterY;
		private float mCenterX;

		/**
		 * 初始化值
		 *
		 * @param turnIn true为in动画,false为out动画
		 * @param turnUp true为向上滚动,false为向下滚动
		 */
		Rotate3dAnimation(boolean turnIn, boolean turnUp) {
			mTurnIn = turnIn;
			mTurnUp = turnUp;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
            /*
             * 实例化摄像头
             */
			super.initialize(width, height, parentWidth, parentHeight);
			mCamera = new Camera();
			// Animation has no getHeight or getWidth, so these calls resolve to the enclosing
			// switcher's full size when the animation is initialized.
			mCenterY = getHeight();
			mCenterX = getWidth();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
            /*
             * 沿Y轴平移实现上下滚动
             */
			final float centerX = mCenterX;
			final float centerY = mCenterY;
			final Camera camera = mCamera;

			// +1 for upward scrolling and -1 for downward; it multiplies the Y offset.
			final int derection = mTurnUp ? 1 : -1;

			final Matrix matrix = t.getMatrix();

			camera.save();
			if (mTurnIn) {
				// The entering view goes from an offset of -h·dir at t=0 to 0 at t=1, and the
				// leaving view goes from 0 to h·dir. With h=100 and upward scrolling, both are 50
				// px off at t=0.5, on opposite sides.
				camera.translate(0, derection * centerY * (interpolatedTime - 1.0f), 0);
			} else {
				camera.translate(0, derection * centerY * (interpolatedTime), 0);
			}
			// The camera's transform is written into the frame's matrix, and save/restore return
			// the camera to its base state for the next frame.
			camera.getMatrix(matrix);
			camera.restore();

			// These translations move the pivot of the camera transform to (centerX, centerY).
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
