/*
 * Tab strip that ties a row of equal-width text tabs to a ViewPager and a sliding underline image.
 * The constructors build nothing; init must be called with the titles, pager and listener. It
 * inflates the layout, then builds the tabs, sizes the underline and hooks the pager, in that
 * order, because each step reads views or titles set before it. currentIndex is the shared
 * selection: a tab click moves the pager, and onPageSelected slides the underline, recolours the
 * titles and notifies the listener.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

import java.util.ArrayList;

public class TabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private final static int LINE_WIDTH_DP = 80;
    /**
     * Gap in dp kept on each side of the underline within its tab.
     */
    private final static int OFFSET_DP = 13;

    private LinearLayout layout_tabbar;
    private ImageView iv_line;// 动画图片
    private ViewPager viewPager;// 页卡内容
    private OnTabClickListener onTabClickListener;
    private LayoutInflater layoutInflater;

    private View rootView;
    private FragmentActivity activity;

    private ArrayList<Fragment> fList;// Tab页面列表
    private String[] tabArr;

    /**
     * Equals one tab's width (the underline plus both gaps), so tab i's underline sits i times
     * this far from the first tab.
     */
    private int moveLength;// 动画图片移动的距离
    private int offset;// 动画图片偏移量
    private int currentIndex = 0;// 当前页卡编号


    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @description 初始化
     */
    public void init(String[] tabArr, ViewPager viewPager, OnTabClickListener onTabClickListener) {
        this.tabArr = tabArr;
        this.viewPager = viewPager;
        this.onTabClickListener = onTabClickListener;
        layoutInflater = LayoutInflater.from(getContext());
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, this);
        initText();
        initLine();
        initViewpager();
    }

    /**
     * @description: 初始化文字
     */
    private void initText() {
        layout_tabbar = (LinearLayout) rootView.findViewById(R.id.layout_tabbar);
        // A weight sum equal to the tab count, with weight 1 per tab, gives every tab an equal
        // share of the row.
        layout_tabbar.setWeightSum(tabArr.length);
        for (int i = 0; i < tabArr.length; i++) {
            String tab = tabArr[i];
            View view = layoutInflater.inflate(R.layout.tab_text, null);
            TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
            tv_tab.setText(tab);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tv_tab.setLayoutParams(params);
            // The tag holds the tab index, so the shared click handler can tell which tab was
            // tapped.
            tv_tab.setTag(i);
            tv_tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    int tag = (int) view.getTag();
                    currentIndex = tag;
                    viewPager.setCurrentItem(currentIndex);
                }
            });
            layout_tabbar.addView(tv_tab);
        }
        // Runs once the tabs exist, so the starting selection is highlighted.
        updateTxtColor();
    }

    /**
     * @description: 初始化ViewPager
     */
    private void initViewpager() {
        viewPager.setCurrentItem(currentIndex);
        // Registering this class makes onPageSelected run on every page change, swipes included.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * @description: 修改文字颜色
     */
    private void updateTxtColor() {
        for (int i = 0; i < layout_tabbar.getChildCount(); i++) {
            TextView txt = (TextView) layout_tabbar.getChildAt(i);
            if (i == currentIndex) {
                txt.setTextColor(getContext().getResources().getColor(R.color.c100));
            } else {
                txt.setTextColor(getContext().getResources().getColor(R.color.c102));
            }
        }
    }

    /**
     * @description 初始化动画
     */
    public void initLine() {
        iv_line = (ImageView) rootView.findViewById(R.id.iv_line);
        //根据屏幕宽度设置动画图片宽度
        int widthPixels = ScreenUtils.getScreenWidth(getContext());
        offset = DensityUtils.dp2px(getContext(), OFFSET_DP);
        // Example: a 1080px screen, 3 tabs and a 39px offset give a 282px underline and a
        // moveLength of 360px. An empty title array makes this integer division throw.
        int lineWidth = widthPixels / tabArr.length - 2 * offset;
        // The cast requires the underline's parent in the layout to be a LinearLayout.
        LayoutParams params = (LayoutParams) iv_line.getLayoutParams();
        params.width = lineWidth;
        params.leftMargin = offset;
        iv_line.setLayoutParams(params);
        moveLength = 2 * offset + lineWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * @description 页卡切换监听
     */
    @Override
    public void onPageSelected(int position) {
        // The animation runs from the old tab's shift to the new tab's shift, so currentIndex must
        // still hold the old index here. Both shifts are measured from the underline's laid-out
        // spot at the first tab, and fillAfter keeps it there.
        Animation animation = new TranslateAnimation(moveLength * currentIndex, moveLength * position, 0, 0);
        currentIndex = position;
        animation.setFillAfter(true);//True:图片停在动画结束位置
        animation.setDuration(200);
        iv_line.startAnimation(animation);
        updateTxtColor();
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(position);
        }
    }

    /**
     * Runs the selection handling at once, then moves the pager to the same page.
     */
    public void setViewPagerNum(int i) {
        onPageSelected(i);
        viewPager.setCurrentItem(i);
    }

    /**
     * @description: 监听器接口
     */
    public interface OnTabClickListener {
        /**
         * Receives the selected page index after the underline and colours have been updated.
         */
        public void onTabClick(int position);
    }
}
