/*
 * Draws the sliding indicator and bottom border of the tab row and colours the tab labels for
 * MoveSlidingTabLayout. The layout passes in the current page and scroll fraction through
 * viewPagerChange, which stores them and requests a redraw. When the page is at rest,
 * viewPagerChange also resets the label colours, the arrows and each tab's TabBean menu flag.
 * dispatchDraw then paints the children, interpolates the indicator between the current and next
 * tab, and blends their label colours by the same fraction. Every child must contain the
 * tv_tabtext view and carry a TabBean tag, as the tabs inflated by MoveSlidingTabLayout do.
 */
package com.alrinor.bravanix.module_supplychain.move.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;

public class MoveSlidingTabView extends LinearLayout {

    /**
     * 选中颜色
     */
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;
    /**
     * 分割线默认透明度
     */
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
    /**
     * 底部边框默认厚度
     */
    private static final float DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0.5f;
    /**
     * 底部边框默认透明度
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;


    /**
     * 分割线默认高度
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;
    /**
     * 选中指示器默认厚度
     */
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    /**
     * 分割线默认宽度
     */
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;

    /**
     * 底部边框
     */
    private final float mBottomBorderThickness;
    private final Paint mBottomBorderPaint;
    /**
     * 选中指示器
     */
    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;
    /**
     * 分割线
     */
    private final float mDividerHeight;
    private final Paint mDividerPaint;

    /**
     * 现在选择的条目
     */
    private int mSelectedPosition;
    /**
     * 当前位置的偏移量
     */
    private float mSelectionOffset;

    private int mIndicatorMargin;//两边的间隔


    public MoveSlidingTabView(Context context) {
        this(context, null);
    }

    public MoveSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the layout's no-draw flag so drawing callbacks run for this view.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;//该设备的逻辑密度。这是屏幕密度除以160的一个因子。当设备的逻辑密度修改时。Android Studio预览版中逻辑密度默认为1。
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorForeground, typedValue, true);
        int foregroundColor = typedValue.data;
        // Truncated to whole pixels, for example 1 px at density 2 but 0 px at density 1.5.
        mBottomBorderThickness = (int) (0.5F * density);//线条粗细
        mBottomBorderPaint = new Paint();//底部边框
        mBottomBorderPaint.setColor(getResources().getColor(R.color.c109));

        mSelectedIndicatorThickness = (int) (3.0F * density);//选中指示器的粗细
        mSelectedIndicatorPaint = new Paint();
        mSelectedIndicatorPaint.setColor(getResources().getColor(R.color.c100));//选中指示器颜色

        mDividerHeight = DEFAULT_DIVIDER_HEIGHT;
        mDividerPaint = new Paint();
        // The stroke width is scaled from 1 dp, while mDividerHeight stays at an unscaled 0.5.
        mDividerPaint.setStrokeWidth((int) (1.0F * density));
        mDividerPaint.setColor(getResources().getColor(R.color.c100));

        // Inset of the indicator from each side of its tab, 26 px at density 2.
        mIndicatorMargin = (int) (13 * density);
    }

    /**
     * Called on every scroll step and on idle selection; at a zero offset it treats
     * selectedPosition as the settled tab.
     */
    public void viewPagerChange(int selectedPosition, float selectionOffset) {
        mSelectedPosition = selectedPosition;
        mSelectionOffset = selectionOffset;
        if (selectionOffset == 0.0f){
            // Resets every tab to the unselected colour, the grey down arrow and a closed menu
            // before marking the selected one.
            for (int i = 0; i < getChildCount(); i++) {
                getChildTextAt(i).setTextColor(getContext().getResources().getColor(R.color.c102));
                ImageView img = getChildImgAt(i);
                if (img != null) {
                    img.setImageResource(R.drawable.sanjiao_hui_xia);
                }
                TabBean tabBean = (TabBean) getChildAt(i).getTag();
                tabBean.setMenuOpen(false);
            }
            getChildTextAt(mSelectedPosition).setTextColor(getContext().getResources().getColor(R.color.c101));
            ImageView img = getChildImgAt(mSelectedPosition);
            if (img != null) {
                img.setImageResource(R.drawable.sanjiao_shang);
            }
            TabBean tabBean = (TabBean) getChildAt(mSelectedPosition).getTag();
            // The settled tab starts as open with the up arrow, and the layout's click handler
            // toggles from that state.
            tabBean.setMenuOpen(true);
        }

        invalidate();//刷新视图
    }

    private TextView getChildTextAt(int i) {
        return (TextView) getChildAt(i).findViewById(R.id.tv_tabtext);
    }

    private ImageView getChildImgAt(int i) {
        return (ImageView) getChildAt(i).findViewById(R.id.iv_sanjiao);
    }

    /**
     * Children are drawn first so the indicator and border paint over them.
     */
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int height = getHeight();//组件高度
        int childCount = getChildCount();
        Math.min(Math.max(0.0F, mDividerHeight), 1.0F);
        float bottom = height;//这里转换成Float
        if (childCount > 0) {
            // mSelectedPosition defaults to 0, so before any pager callback the indicator sits
            // under the first tab.
            View localView = getChildAt(mSelectedPosition);
            int left = localView.getLeft();//拿Child的left值
            int right = localView.getRight();//拿Child的right值
            // At offset 0 the current label is fully c101, and as the offset nears 1 it moves
            // toward c102.
            getChildTextAt(mSelectedPosition).setTextColor(blendColors(getContext().getResources().getColor(R.color.c102), getContext().getResources().getColor(R.color.c101), mSelectionOffset));
            // Only the last tab has no following tab to slide toward.
            if ((mSelectionOffset > 0.0F) && (mSelectedPosition < -1 + getChildCount())) {
                localView = getChildAt(1 + mSelectedPosition);//拿到下一个Child对象
                // Linear blend of the two tabs' edges: with current left 0, next left 317 and
                // offset 0.25, the indicator's left is 0.75 * 0 + 0.25 * 317 = 79.
                left = (int) (mSelectionOffset * localView.getLeft() + left * (1.0F - mSelectionOffset));
                right = (int) (mSelectionOffset * localView.getRight() + right * (1.0F - mSelectionOffset));
                // The next label blends the other way, moving toward c101 as the offset grows.
                getChildTextAt(mSelectedPosition + 1).setTextColor(blendColors(getContext().getResources().getColor(R.color.c101), getContext().getResources().getColor(R.color.c102), mSelectionOffset));
            }
            // A bar of the indicator thickness along the bottom, inset by mIndicatorMargin on both
            // sides.
            canvas.drawRect(left + mIndicatorMargin, height - mSelectedIndicatorThickness, right - mIndicatorMargin, bottom, mSelectedIndicatorPaint);
        }//绘制底部分割线
        // The border spans the full width and is drawn after the indicator, so it lies on top of
        // it.
        canvas.drawRect(0.0F, bottom - mBottomBorderThickness, getWidth(), bottom, mBottomBorderPaint);
    }

    /**
     * Per-channel weighted mean where ratio weights color1: ratio 0 returns color2, ratio 1
     * returns color1, and 0.5 between reds of 200 and 100 gives 150. Alpha is dropped, so the
     * result is always opaque.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float red = inverseRatio * Color.red(color2) + ratio * Color.red(color1);
        float green = inverseRatio * Color.green(color2) + ratio * Color.green(color1);
        float blue = inverseRatio * Color.blue(color2) + ratio * Color.blue(color1);
        return Color.rgb((int) red, (int) green, (int) blue);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
