/*
 * Vertical bar showing a divider line above a horizontal row of text buttons, each with an
 * optional icon. Everything is configured from XML attributes: the button count, and for each
 * button its text, hollow or solid style and icon. The constructor reads the attributes and
 * computes one shared button width, creates the row, adds the divider, then fills and attaches the
 * row. A click on a button's text reports its position and TextView to an OnClickButtonListener,
 * which can be set at any time.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮布局
 * 2个按钮 3个按钮 4个按钮
 * 分为空心按钮 实心按钮
 */
public class ButtonsLayout extends LinearLayout {
    /**
     * 按钮数量
     */
    private int btnCount;
    /**
     * 按钮文字
     */
    private String btn1Text;
    private String btn2Text;
    private String btn3Text;
    private String btn4Text;
    /**
     * 按钮样式  空心或者实心
     */
    private int btn1Style;
    private int btn2Style;
    private int btn3Style;
    private int btn4Style;
    /**
     * 按钮icon
     */
    private int btn1Icon;
    private int btn2Icon;
    private int btn3Icon;
    private int btn4Icon;

    //按钮样式常量 空心或者实心
    private final static int BTN_STYLE_HOLLOW = 0;
    private final static int BTN_STYLE_SOLID = 1;

    //高度 上下边 距离 按钮间距 cdp
    private static final int root_height = 50;
    /**
     * edge_space is the left and right margin taken out of the screen width when sizing buttons.
     */
    private static final int edge_space = 35;
    private static final int btn_height = 30;
    /**
     * Gap between buttons, used for two and three buttons; any other count leaves btn_space at 0.
     */
    private static final int double_btn_space = 35;
    private static final int three_btn_space = 10;
    private int btn_width;
    private Context context;
    private LinearLayout linearLayout;
    //按钮点击监听
    private OnClickButtonListener onClickButtonListener;
    private int btn_space;
    /**
     * Holds each button's TextView in position order, filled by addButtons.
     */
    private List<TextView> buttonList;

    /**
     * Only an XML constructor exists, and the call order matters. initParams needs the context
     * stored by init. addDividerLine runs before addButtons so the divider sits above the button
     * row.
     */
    public ButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        //初始化View
        initParams(attrs);
        initView();
        addDividerLine();
        addButtons();
    }

    private void init(Context context) {
        this.context = context;
    }

    private void initParams(AttributeSet attrs) {
        //获取传入参数 取出来
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonsLayout);

        // Positions 0 to 3 map to the btn1 to btn4 attributes.
        btnCount = typedArray.getInt(R.styleable.ButtonsLayout_btnCount, 0);

        btn1Text = typedArray.getString(R.styleable.ButtonsLayout_btn1Text);
        btn2Text = typedArray.getString(R.styleable.ButtonsLayout_btn2Text);
        btn3Text = typedArray.getString(R.styleable.ButtonsLayout_btn3Text);
        btn4Text = typedArray.getString(R.styleable.ButtonsLayout_btn4Text);

        btn1Style = typedArray.getInt(R.styleable.ButtonsLayout_btn1Style, BTN_STYLE_HOLLOW);
        btn2Style = typedArray.getInt(R.styleable.ButtonsLayout_btn2Style, BTN_STYLE_HOLLOW);
        btn3Style = typedArray.getInt(R.styleable.ButtonsLayout_btn3Style, BTN_STYLE_HOLLOW);
        btn4Style = typedArray.getInt(R.styleable.ButtonsLayout_btn4Style, BTN_STYLE_HOLLOW);

        // 0 means no icon; the icon ImageView is still added with its 5 dp right margin.
        btn1Icon = typedArray.getResourceId(R.styleable.ButtonsLayout_btn1Icon, 0);
        btn2Icon = typedArray.getResourceId(R.styleable.ButtonsLayout_btn2Icon, 0);
        btn3Icon = typedArray.getResourceId(R.styleable.ButtonsLayout_btn3Icon, 0);
        btn4Icon = typedArray.getResourceId(R.styleable.ButtonsLayout_btn4Icon, 0);
        typedArray.recycle();

        //计算出按钮宽度
        //2 3按钮的距离
        if (btnCount == 2) {
            btn_space = double_btn_space;
        } else if (btnCount == 3) {
            btn_space = three_btn_space;
        }

        // Each button's width is the screen width minus both edge margins and one gap per pair of
        // neighbours, split evenly with integer division. For example, take a 1080 px screen, 2
        // buttons, and edge_space and double_btn_space each converting to 105 px. The area is 1080
        // - 210 = 870, and the width is (870 - 105) / 2 = 382.
        int button_area = ScreenUtils.getScreenWidth(context) - (DensityUtils.dp2px(context, edge_space) * 2);
        btn_width = (button_area - (DensityUtils.dp2px(context, btn_space) * (btnCount - 1))) / btnCount;
        buttonList = new ArrayList<>();
    }

    //布局初始化
    private void initView() {
        //基本布局
        setOrientation(VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.white));

        // This row is attached only at the end of addButtons, after the divider, so it ends up
        // second in this vertical layout.
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    //添加按钮
    private void addButtons() {
        for (int i = 0; i < btnCount; i++) {
            //1、定义容器LinearLayout 并添加文字和图片
            //把两个控件放到一个容器里 居中显示
            LinearLayout linearLayout = new LinearLayout(context);
            // This local container shadows the linearLayout field. It groups one button's icon and
            // text at the computed width and a height of btn_height dp, while this.linearLayout
            // below is the shared row.
            LayoutParams layoutParams = new LayoutParams(btn_width, DensityUtils.dp2px(context, btn_height));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);//内部内容居中显示
            //1.1、加入一个图片的
            ImageView imageView = new ImageView(context);
            LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imageParams.rightMargin = DensityUtils.dp2px(context, 5);//设置右边距 距离文字
            imageView.setLayoutParams(imageParams);
            linearLayout.addView(imageView);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            //1.2、图片后再加文字
            final TextView textView = new TextView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);

            // Text size comes from the f4 dimension in pixels, so it is not scaled a second time
            // as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.f4));

            textView.setGravity(Gravity.CENTER);
            //1.3、先添加到父容器 在设置属性
            linearLayout.addView(textView);


            //进行显示判断 设置属性
            if (i == 0) {
                textView.setText(btn1Text);
                setBtnTextColor(textView, btn1Style);
                imageView.setBackgroundResource(btn1Icon);
            } else if (i == 1) {
                textView.setText(btn2Text);
                setBtnTextColor(textView, btn2Style);
                imageView.setBackgroundResource(btn2Icon);
            } else if (i == 2) {
                textView.setText(btn3Text);
                setBtnTextColor(textView, btn3Style);
                imageView.setBackgroundResource(btn3Icon);
            } else if (i == 3) {
                textView.setText(btn4Text);
                setBtnTextColor(textView, btn4Style);
                imageView.setBackgroundResource(btn4Icon);
            }

            //判断当前行为特殊处理
            if (i != btnCount - 1) {
                //除了最后一行
                params.rightMargin = DensityUtils.dp2px(context, btn_space);
            }

            //在判断后添加点击监听
            final int finalPosition = i;
            // Only the TextView is clickable, not the icon or the rest of the container.
            // finalPosition captures the loop index, so the first button reports 0.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickButtonListener != null) {
                        onClickButtonListener.onClickButton(finalPosition, textView);
                    }
                }
            });
            // Buttons and separators alternate in the row, so for three buttons the children are
            // button, line, button, line, button.
            this.linearLayout.addView(linearLayout);

            //添加 竖行分割线
            if (i != btnCount - 1) {
                View view = new View(context);
                view.setBackgroundColor(getResources().getColor(R.color.c109));
                // A 2 px wide vertical separator inset 10 dp from top and bottom, added after
                // every button except the last.
                LayoutParams lineParams = new LayoutParams(2, LayoutParams.MATCH_PARENT);
                lineParams.topMargin = DensityUtils.dp2px(context, 10);
                lineParams.bottomMargin = DensityUtils.dp2px(context, 10);
                view.setLayoutParams(lineParams);
                this.linearLayout.addView(view);
            }

            buttonList.add(textView);
        }
        addView(this.linearLayout);
    }

    //添加统一的横向分割线
    private void addDividerLine() {
        // Full-width horizontal divider added before the row, so it appears at the top.
        DividerLine dividerLine = new DividerLine(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dividerLine.setLayoutParams(layoutParams);
        addView(dividerLine);
    }

    //判断当前 按钮应该显示的样式
    private void setBtnTextColor(TextView textView, int btnStyle) {
        // Any value other than BTN_STYLE_SOLID, including unexpected ones, gets the hollow text
        // colour c113, while solid gets c112. Only the text colour differs between the styles.
        if (btnStyle == BTN_STYLE_SOLID) {
            //实心
            textView.setTextColor(context.getResources().getColor(R.color.c112));
        } else {
            //空心
            textView.setTextColor(context.getResources().getColor(R.color.c113));
        }
    }

    //点击回调
    public interface OnClickButtonListener {
        void onClickButton(int position, TextView textView);
    }

    /**
     * Can be set after construction because the handlers read the field at click time; with no
     * listener set, clicks are ignored.
     */
    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

}
