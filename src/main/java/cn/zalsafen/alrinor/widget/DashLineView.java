/*
 * Draws a dashed line across a view, horizontally or vertically, from attributes read once at
 * construction. The constructor reads dash length, gap, colour and orientation from the styled
 * attributes, falling back to the class defaults, and configures one shared paint. onMeasure
 * stores the content width and height minus padding. onDraw picks the direction and repeats one
 * segment along it until the stored size is passed.
 */
package cn.zalsafen.alrinor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    private static final String TAG = "DashLineView";

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dashWidth;  //线条宽度
    private float dashGap;    //线条间距
    private int lineColor;   //线条的背景颜色


    public static final int DEFAULT_DASH_WIDTH = 100;
    public static final int DEFAULT_DASH_GAP = 50;
    public static final int DEFAULT_DASH_ORIENTATION = 0;
    /**
     * This value carries a full alpha byte, so when it is used as a colour it draws fully opaque.
     */
    public static final int DEFAULT_LINE_COLOR = 0xFF9E9E9E;

    public static final int ORIENTATION_HORIZONTAL = 0x0;
    public static final int ORIENTATION_VERTICAL = 0x1;

    private int dashOrientation;  //线条方向

    private int widthSize; // 组件的宽度
    private int heightSize; //组件的高度


    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        // getDimension yields pixels, and the defaults 100 and 50 are used as raw pixel values
        // with no dp conversion.
        dashWidth = ta.getDimension(R.styleable.DashLineView_dashLineWidth, DEFAULT_DASH_WIDTH);
        dashGap = ta.getDimension(R.styleable.DashLineView_dashLineGap, DEFAULT_DASH_GAP);
        lineColor = ta.getColor(R.styleable.DashLineView_dashLineColor, DEFAULT_LINE_COLOR);
        dashOrientation = ta.getInteger(R.styleable.DashLineView_dashOrientation, DEFAULT_DASH_ORIENTATION);

        mPaint.setColor(lineColor);  //设置画笔颜色
        // The stroke is dashWidth thick, so a dash centred at dashWidth / 2 fills 0 to dashWidth.
        mPaint.setStrokeWidth(dashWidth); // 设置画笔的粗细

        // Every attribute is copied into a field before the TypedArray is recycled.
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec size is used whatever the measure mode; if it is 0, the draw loop still runs
        // once because 0 <= 0, so a single dash appears.
        widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Only the value 1 selects vertical; 0 and any other stored value fall through to
        // horizontal.
        if (dashOrientation == ORIENTATION_VERTICAL) {
            drawVerticalLine(canvas);
        } else {
            drawHorizontalLine(canvas);
        }
    }

    /**
     * 在Canvas中画X轴方向的虚线
     *
     * @param canvas
     */
    public void drawHorizontalLine(Canvas canvas) {
        // save and restore bracket the translations, so the canvas matrix is back to its prior
        // state for anything drawn after this method.
        canvas.save();

        /**
         * 画一个虚线首先得找到那个虚线的首尾.
         * 就如同画一条直线首先在纸上找到这条线的头和尾，
         * 也就是在drawLines方法的参数pts[]，pts[]中随便取相邻的两个坐标点来生成线
         */
        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = dashWidth;
        pts[3] = 0;

        //以(0,dashWidth / 2)为中心画第一段虚线
        canvas.translate(0, dashWidth / 2); // 移动坐标系，做为所画虚线的起始坐标

        // Each step covers one dash plus one gap. With the defaults, 100 + 50 = 150; for a width
        // of 400 the loop draws at x = 0, 150 and 300 and stops at 450. Because the test is <=, a
        // dash can start exactly at the edge: a width of 300 also draws at 300, and that dash runs
        // to 400.
        float totalWidth = dashWidth + dashGap;
        float len = 0;
        while (len <= widthSize) { // 绘制整个组件的宽度范围内的虚线
            canvas.drawLines(pts, mPaint);
            canvas.translate(totalWidth, 0); // 基于上次的虚线终点坐标，向右移动 totalWidth个距离
            len += totalWidth; //计算起始位置
        }
        canvas.restore();
    }

    /**
     * 在Canvas中画Y轴方向的虚线
     */
    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = 0;
        pts[3] = dashWidth;
        //以(dashWidth / 2, 0)为中心画第一段虚线
        canvas.translate(dashWidth / 2, 0);
        // Same stepping as drawHorizontalLine, but along y and bounded by heightSize.
        float totalHeight = dashWidth + dashGap;
        float len = 0;
        while (len <= heightSize) {
            canvas.drawLines(pts, mPaint);
            canvas.translate(0, totalHeight);
            len += totalHeight;
        }
        canvas.restore();
    }

}
