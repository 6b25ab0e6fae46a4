/*
 * Compound date field that inflates a title, a date text and an arrow into this LinearLayout, and
 * opens a DatePicker when the date text is tapped. In the default mode, initview fills in
 * tomorrow's date and installs a picker that runs from today to thirty years ahead. setData,
 * setDataWithoutDefault and setFreeData each replace that click handler with one whose range comes
 * from a DepotuseTimeResponse. Every picker writes its result into the shared date field and the
 * text view as year-month-day. Only the handlers from initview and setData also pass the result to
 * the registered OnClickDateListener.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.qqtheme.framework.picker.DatePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.Calendar;

public class SelectDateView extends LinearLayout {

    private TextView tv_title;
    private TextView tv_date;
    private ImageView iv_arrow;
    private View rootView;

    /**
     * Last chosen or assigned date string, read through getDate; it can differ from the text on
     * screen, because setDate stores a value without touching tv_date.
     */
    private String date;

    public SelectDateView(Context context) {
        super(context);
        initview();
    }
    // 控件的模式，0：普通模式，即选择日期，其他：仅显示
    private int dateModel;
    // layout.xml中自定义的属性值
    private int ViewNameVisibility;

    /**
     * Only this constructor reads XML attributes. dateModel is assigned before initview, so a
     * nonzero mode skips the default date and the picker click handler; the other two constructors
     * leave dateModel at 0 and always get the picker.
     */
    public SelectDateView(Context context, @Nullable AttributeSet attrs) {
        // attrs是传过来的属性
        super(context, attrs);
        // 读取该布局中定义的MySelectDateView属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelectDateView);
        // Attributes are read by index, so 0 mode, 1 title, 2 title visibility and 3 title width
        // must match the positions in the R.styleable.MySelectDateView array.
        String title = typedArray.getString(1);
        // -1 marks an absent width, in which case the inflated layout keeps its own width.
        int titleWidth = typedArray.getDimensionPixelSize(3, -1);
        dateModel = typedArray.getInteger(0, 0);
        // The default 0 equals View.VISIBLE, so the title shows unless the attribute supplies
        // INVISIBLE (4) or GONE (8).
        ViewNameVisibility = typedArray.getInt(2, 0);

        initview();

        if(!TextUtil.isEmpty(title))
            tv_title.setText(title);
        if(titleWidth != -1)
            tv_title.getLayoutParams().width = titleWidth;
        tv_title.setVisibility(ViewNameVisibility);
    }

    public SelectDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview();
    }

    private void initview() {
        // Inflating with this as root attaches layout_selectdate's views as children of this
        // LinearLayout, so rootView is this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_selectdate,this);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_date = rootView.findViewById(R.id.tv_date);
        iv_arrow = rootView.findViewById(R.id.iv_arrow);

        if(dateModel == 0) {
            date = getDefaultData();
            tv_date.setText(date);

            tv_date.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calendar.MONTH is zero-based, hence the +1 before handing months to the
                    // picker; the range runs from today to 31 December thirty years on.
                    Calendar calendar = Calendar.getInstance();
                    DatePicker picker = new DatePicker(getContext(), 3);
                    picker.setGravity(Gravity.CENTER, 1);
                    picker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    picker.setRangeEnd(calendar.get(Calendar.YEAR) + 30, 12, 31);

                    // Adding one day preselects tomorrow, matching getDefaultData; the add rolls
                    // over month and year ends, so day 31 of month 12 becomes day 1 of month 1 of
                    // the next year.
                    calendar.add(Calendar.DATE, 1);
                    picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                    picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                        @Override
                        public void onDatePicked(String year, String month, String day) {
                            // The string is built from the picker's own parts, so its padding
                            // follows the picker rather than getDefaultData.
                            date = year + "-" + month + "-" + day;
                            tv_date.setText(date);
                            if (onClickDateListener != null)
                                onClickDateListener.onSelectDate(date);
                        }
                    });
                    picker.show();
                }
            });
        }
    }


    public void setName(SpannableString spanString) {
        tv_title.setText(spanString);
    }

    /**
     * Stores the value only; the shown text is left as it was.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Shows the response's default day and replaces any click handler set by initview with one
     * bounded by the response's min and max days.
     */
    public void setData(final DepotuseTimeResponse response) {
        this.date = response.getDefaultday();
        if (date != null)
            tv_date.setText(date);

        tv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker picker = new DatePicker(getContext(), 3);
                picker.setGravity(Gravity.CENTER, 1);
                // minday and maxday are split on '-' into year, month and day; each needs at least
                // three integer parts or the click throws, e.g. "Y-3-05" gives month 3 and day 5.
                String[] minDay = response.getMinday().split("-");
                picker.setRangeStart(Integer.parseInt(minDay[0]),Integer.parseInt(minDay[1]), Integer.parseInt(minDay[2]));
                String[] maxDay = response.getMaxday().split("-");
                picker.setRangeEnd(Integer.parseInt(maxDay[0]), Integer.parseInt(maxDay[1]), Integer.parseInt(maxDay[2]));

                // Without a default day, the picker opens on its own initial selection.
                if (response.getDefaultday() != null) {
                    String[] defaultday = response.getDefaultday().split("-");
                    picker.setSelectedItem(Integer.parseInt(defaultday[0]), Integer.parseInt(defaultday[1]), Integer.parseInt(defaultday[2]));
                }

                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        date = year + "-" + month + "-" + day;
                        tv_date.setText(date);
                        if (onClickDateListener != null)
                            onClickDateListener.onSelectDate(date);
                    }
                });
                picker.show();
            }
        });

    }

    /**
     * Unlike setData, this leaves the shown text and date unchanged until a pick, sets no upper
     * bound or preselection, and never calls onClickDateListener.
     */
    public void setDataWithoutDefault(final DepotuseTimeResponse response) {

        tv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker picker = new DatePicker(getContext(), 3);
                picker.setGravity(Gravity.CENTER, 1);
                String[] minDay = response.getMinday().split("-");
                picker.setRangeStart(Integer.parseInt(minDay[0]),Integer.parseInt(minDay[1]), Integer.parseInt(minDay[2]));

                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        date = year + "-" + month + "-" + day;
                        tv_date.setText(date);
                    }
                });
                picker.show();
            }
        });

    }

    /**
     * The range starts at today instead of minday and ends at maxday; as in setDataWithoutDefault,
     * picks are not reported to onClickDateListener.
     */
    public void setFreeData(final DepotuseTimeResponse response) {

        tv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker picker = new DatePicker(getContext(), 3);
                picker.setGravity(Gravity.CENTER, 1);
                Calendar instance = Calendar.getInstance();
                picker.setRangeStart(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                String[] maxDay = response.getMaxday().split("-");
                picker.setRangeEnd(Integer.parseInt(maxDay[0]), Integer.parseInt(maxDay[1]), Integer.parseInt(maxDay[2]));

                if (response.getDefaultday() != null) {
                    String[] defaultday = response.getDefaultday().split("-");
                    picker.setSelectedItem(Integer.parseInt(defaultday[0]), Integer.parseInt(defaultday[1]), Integer.parseInt(defaultday[2]));
                }

                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        date = year + "-" + month + "-" + day;
                        tv_date.setText(date);
                    }
                });
                picker.show();
            }
        });

    }

    public String getDate() {
        return date;
    }

    /**
     * Returns tomorrow as year-month-day, zero-padding the day but not the month: month 3, day 5
     * of year Y gives "Y-3-05", while day 12 gives "Y-3-12".
     */
    public String getDefaultData() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if(day > 0 && day <= 9)
            return year + "-" + month + "-0" + day;
        else
            return year + "-" + month + "-" + day;
    }

    public interface OnClickDateListener{
        void onSelectDate(String date);
    }
    /**
     * Notified only by the pickers installed in initview and setData; when null, picks just update
     * the field and text.
     */
    private OnClickDateListener onClickDateListener;
    public void setOnClickDateListener(OnClickDateListener onClickDateListener) {
        this.onClickDateListener = onClickDateListener;
    }

    /**
     * Stores the date and shows it; a null date still reaches setText, which TextView displays as
     * empty.
     */
    public void setDetaultValue(String date) {
        this.date = date;
        if (date != null)
            tv_date.setText(date);
        tv_date.setText(date);
    }

    /**
     * A disabled tv_date no longer delivers clicks, so no picker opens; GONE also removes the
     * arrow's space from the layout.
     */
    public void setUnavailable() {
        tv_date.setEnabled(false);
        iv_arrow.setVisibility(GONE);
    }

    public void setAvailable() {
        tv_date.setEnabled(true);
        iv_arrow.setVisibility(VISIBLE);
    }

}
