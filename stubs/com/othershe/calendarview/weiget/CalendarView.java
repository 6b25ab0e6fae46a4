// Stand-in for CalendarView (com.othershe.calendarview): a pager of month grids between a start
// and an end month; one day is chosen at a time, by a tap or by toSpecifyDate, and only days in
// the enabled range can be chosen.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

public class CalendarView extends ViewPager {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F8CFF;

    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2049, 12};
    private int[] enableStart = {1900, 1, 1};
    private int[] enableEnd = {2049, 12, 31};
    private int[] initMonth;
    private int[] chosen;
    private OnSingleChooseListener singleChooseListener;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Months shown, as "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = parse(start);
        endMonth = parse(end);
        return this;
    }

    /** Days that can be chosen, as "yyyy.M.d"; those outside are shown but cannot be chosen. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        enableStart = parse(start);
        enableEnd = parse(end);
        return this;
    }

    /** Month shown first, as "yyyy.M". */
    public CalendarView setInitDate(String date) {
        initMonth = parse(date);
        return this;
    }

    /** Day chosen at first, as "yyyy.M.d". */
    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        return this;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void init() {
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    int[] ym = monthAt(position);
                    pagerChangeListener.onPagerChanged(new int[]{ym[0], ym[1], 1});
                }
            }
        });
        int[] first = initMonth != null ? initMonth : (chosen != null ? chosen : startMonth);
        setCurrentItem(Math.max(0, Math.min(pageCount() - 1, pageOf(first[0], first[1]))), false);
    }

    public DateBean getSingleDate() {
        return chosen == null ? null : new DateBean(chosen[0], chosen[1], chosen[2]);
    }

    /** Chooses that day and turns to its month; false, with nothing changed, if the day does not
     *  exist or cannot be chosen. */
    public boolean toSpecifyDate(int year, int month, int day) {
        if (!isRealDate(year, month, day) || !isEnabled(year, month, day)) return false;
        int page = pageOf(year, month);
        if (page < 0 || page >= pageCount()) return false;
        chosen = new int[]{year, month, day};
        refreshPages();
        setCurrentItem(page, false);
        return true;
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.parseInt(parts[i].trim());
        return out;
    }

    private static boolean isRealDate(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1) return false;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return day <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private boolean isEnabled(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        return key >= enableStart[0] * 10000 + enableStart[1] * 100 + enableStart[2]
                && key <= enableEnd[0] * 10000 + enableEnd[1] * 100 + enableEnd[2];
    }

    private int pageCount() {
        return pageOf(endMonth[0], endMonth[1]) + 1;
    }

    private int pageOf(int year, int month) {
        return (year - startMonth[0]) * 12 + (month - startMonth[1]);
    }

    private int[] monthAt(int page) {
        int index = startMonth[0] * 12 + startMonth[1] - 1 + page;
        return new int[]{index / 12, index % 12 + 1};
    }

    private void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (page.getTag() instanceof int[]) fillMonth((LinearLayout) page, (int[]) page.getTag());
        }
    }

    private void fillMonth(LinearLayout page, final int[] ym) {
        page.removeAllViews();
        Context context = getContext();
        // Each month page draws its own weekday row here; the library leaves that row to its
        // separate WeekView, placed above the calendar in the layout.
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) header.addView(cell(w, Color.GRAY), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        page.addView(header);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(ym[0], ym[1] - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int slot = 0; slot < 42; slot++) {
            if (slot % 7 == 0) {
                row = new LinearLayout(context);
                page.addView(row);
            }
            final int day = slot - lead + 1;
            TextView cell;
            if (day < 1 || day > days) {
                cell = cell("", Color.TRANSPARENT);
            } else {
                boolean enabled = isEnabled(ym[0], ym[1], day);
                // Cells here show only the day number; the library can also show the lunar date
                // and holidays under each day.
                cell = cell(String.valueOf(day), enabled ? Color.BLACK : Color.LTGRAY);
                if (chosen != null && chosen[0] == ym[0] && chosen[1] == ym[1] && chosen[2] == day) {
                    cell.setBackgroundColor(SELECTED_COLOR);
                    cell.setTextColor(Color.WHITE);
                }
                if (enabled) {
                    cell.setOnClickListener(v -> {
                        chosen = new int[]{ym[0], ym[1], day};
                        refreshPages();
                        if (singleChooseListener != null) singleChooseListener.onSingleChoose(v, new DateBean(ym[0], ym[1], day));
                    });
                }
            }
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private TextView cell(String text, int color) {
        TextView t = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        t.setTextColor(color);
        return t;
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            int[] ym = monthAt(position);
            page.setTag(ym);
            fillMonth(page, ym);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
