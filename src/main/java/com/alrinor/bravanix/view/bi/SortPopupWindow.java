/*
 * Shows a drop-down popup of sort options for a caller-supplied list of Index entries. A tap on
 * one of the six option rows sorts that same list in place with the matching comparator and
 * records a Chinese label for the choice. It then passes both to the OnSortFinishListener inside a
 * SortResultBean and dismisses the popup. The name comparators use one shared Chinese-locale
 * Collator on lower-cased text, and the value comparators compare curdata numerically as Double.
 * The type string decides which of two option sections stays visible.
 */
package com.alrinor.bravanix.view.bi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.bi.Index;
import com.alrinor.bravanix.bean.bi.SortResultBean;
import com.alrinor.bravanix.utils.bi.CommentUtils;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SortPopupWindow implements View.OnClickListener {
    //按中文字符排序
    private static Collator chinaCollator = Collator.getInstance(Locale.CHINA);

    private Context context;
    private PopupWindow pw;
    /**
     * Only the exact value "1" hides layout_value; null, empty or any other value hides
     * layout_index instead.
     */
    private String type;
    /**
     * Sorted in place, so the caller's own list is reordered; the same instance is also handed
     * back in the result.
     */
    private List<Index> indexList;
    private OnSortFinishListener sortListener;
    /**
     * Label for the most recent sort, set in onClick just before the callback.
     */
    private String sortText;

    public SortPopupWindow(Context context, String type, List<Index> indexList, OnSortFinishListener sortListener) {
        this.context = context;
        this.type = type;
        this.indexList = indexList;
        this.sortListener = sortListener;


        // The fourth argument makes the popup focusable, so it takes input focus while shown.
        pw = new PopupWindow(initView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        // A background drawable is set, even one wrapping a null bitmap, so that
        // setOutsideTouchable can close the popup on taps outside it on platform versions that
        // need a background for this.
        pw.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

    }

    public void show(View view) {
        // Anchors the popup directly below the given view.
        pw.showAsDropDown(view);
    }

    private View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sortindex, null, false);
        // The width is the screen width minus 15dp on each side; for example, if dp2px(context,
        // 15) returns 45 on a 1080px-wide screen, the width is 1080 - 90 = 990.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(
                context) - DensityUtils.dp2px(context, 15) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the left and bottom margins are set, so the view is inset on the left and sits 15dp
        // above the popup's bottom edge.
        params.setMargins(DensityUtils.dp2px(context, 15), 0, 0, DensityUtils.dp2px(context, 15));
        view.setLayoutParams(params);
        //指标名称升序
        view.findViewById(R.id.rl_indexname_asc).setOnClickListener(this);
        //指标名称降序
        view.findViewById(R.id.rl_indexname_desc).setOnClickListener(this);
        //组织名称升序
        view.findViewById(R.id.rl_comname_asc).setOnClickListener(this);
        //组织名称降序
        view.findViewById(R.id.rl_comname_desc).setOnClickListener(this);
        //实际值升序
        view.findViewById(R.id.rl_value_asc).setOnClickListener(this);
        //实际值降序
        view.findViewById(R.id.rl_value_desc).setOnClickListener(this);

        //configView
        if (CommentUtils.isNotEmpty(type) && type.equals("1")) {
            view.findViewById(R.id.layout_value).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.layout_index).setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onClick(View v) {

        // This object is registered only on the six option rows, so each click lands in exactly
        // one case and sortText is always set before the callback.
        switch (v.getId()) {
            //组织名称升序排列
            case R.id.rl_comname_asc:
                sortText = "组织名称升序排列";
                Collections.sort(indexList, new ComnameAscComparator());
                break;
            //组织名称降序排列
            case R.id.rl_comname_desc:
                sortText = "组织名称降序排列";
                Collections.sort(indexList, new ComnameDescComparator());
                break;
            //指标名称升序排列
            case R.id.rl_indexname_asc:
                sortText = "指标名称升序排列";
                Collections.sort(indexList, new IndexAscComparator());
                break;
            //指标名称降序排列
            case R.id.rl_indexname_desc:
                sortText = "指标名称降序排列";
                Collections.sort(indexList, new IndexDescComparator());
                break;
            //实际值升序排列
            case R.id.rl_value_asc:
                sortText = "实际值升序排列";
                Collections.sort(indexList, new ValueAscComparator());
                break;
            //实际值降序排列
            case R.id.rl_value_desc:
                sortText = "实际值降序排列";
                Collections.sort(indexList, new ValueDescComparator());
                break;
        }

        // The callback runs before the popup is dismissed and receives the same list object that
        // was just sorted.
        sortListener.onSortFinish(new SortResultBean(indexList, sortText));
        pw.dismiss();
    }


    /**
     * Ascending by numeric value, so curdata values 12, 3.5 and -1 come out as -1, 3.5, 12.
     * Double.compareTo places NaN after every other value.
     */
    static class ValueAscComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            Double value1 = new Double(p1.curdata);
            Double value2 = new Double(p2.curdata);
            return value1.compareTo(value2);
        }
    }

    /**
     * Same conversion as the ascending comparator, but the operands are swapped so larger values
     * come first.
     */
    static class ValueDescComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            Double value1 = new Double(p1.curdata);
            Double value2 = new Double(p2.curdata);
            return value2.compareTo(value1);
        }
    }


    /**
     * Titles are lower-cased before collation so Latin letters compare without regard to case;
     * every title must be non-null, or toLowerCase throws.
     */
    class IndexAscComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            return chinaCollator.compare(p1.title.toLowerCase(), p2.title.toLowerCase());
        }
    }


    /**
     * The ascending title comparison with its arguments swapped, giving reverse collation order.
     */
    class IndexDescComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            return chinaCollator.compare(p2.title.toLowerCase(), p1.title.toLowerCase());
        }
    }


    /**
     * Orders by organisation name with the same lower-casing and collation as the title
     * comparators; comname must be non-null.
     */
    class ComnameAscComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            return chinaCollator.compare(p1.comname.toLowerCase(), p2.comname.toLowerCase());
        }
    }

    /**
     * Reverse of the organisation-name order, made by swapping the arguments.
     */
    class ComnameDescComparator implements Comparator {
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            Index p1 = (Index) object1; // 强制转换
            Index p2 = (Index) object2;
            return chinaCollator.compare(p2.comname.toLowerCase(), p1.comname.toLowerCase());
        }
    }


    /**
     * Gives callers direct access to the underlying window, for example to check or change its
     * state.
     */
    public PopupWindow getPopupWindow() {
        return pw;
    }

    /**
     * Called once for each option chosen, just before the popup closes.
     */
    public interface OnSortFinishListener {
        void onSortFinish(SortResultBean result);
    }
}
