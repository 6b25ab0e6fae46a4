/*
 * Shows the selected date as a "year-month-day" title and, when tapped, toggles a popup month
 * calendar from the othershe calendar library just below itself. Picking a day in the popup, or
 * pressing the previous/next buttons, moves the selection, rewrites the title and reports the same
 * string through onDataChange. The array cDate holds the year, month and day shared by all these
 * handlers, and initView builds the popup before any of them can fire. A listener is expected to
 * be set through setOnDataChangeListner before the first date change, because it is called with no
 * null check.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import common.utils.ScreenUtils;

@SuppressLint("NewApi")
public class CalendarView extends LinearLayout implements View.OnClickListener {
	View mCountView;
	private com.othershe.calendarview.weiget.CalendarView calendarView;

	/** 上个月按钮 */
	private LinearLayout imgLastMonth;

	/** 下个月按钮*/
	private LinearLayout imgNextMonth;
	private TextView title;
	TextView titlePop;

	/**
	 * Holds year, month and day, with months counted from 1, as the previous-month code shows by
	 * turning month 1 into 12 of the year before.
	 */
	private int[] cDate = CalendarUtil.getCurrentDate();
	private PopupWindow popupWindow = null;
	private Context mContext;

	public CalendarView(Context context) {
		this(context,null);
	}
	public CalendarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		initView();
	}



	public void initView() {
		LayoutInflater inflater = (LayoutInflater)
				getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.calendar_view, this, true);

		imgLastMonth = view.findViewById(R.id.img_lastMonth);
		imgLastMonth.setOnClickListener(this);
		imgLastMonth.setEnabled(false);
		title = view.findViewById(R.id.title);
		imgNextMonth = view.findViewById(R.id.img_nextMonth);
		imgNextMonth.setOnClickListener(this);
		imgLastMonth.setEnabled(true);
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!popupWindow.isShowing()) {
					showPopWindow(true);
				}else{
					closePopWindow();
				}

			}
		});
		// Numbers are joined with no zero padding, so single-digit months and days stay one
		// character long; getData later returns exactly this text.
		title.setText(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);

		LayoutInflater mLayoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mCountView = mLayoutInflater.inflate(R.layout.calendar_popupwindow, null, false);
		titlePop = (TextView) mCountView.findViewById(R.id.title_pop);
		titlePop.setText(cDate[0] + "年" + cDate[1] + "月");
		calendarView = (com.othershe.calendarview.weiget.CalendarView) mCountView.findViewById(R.id.calendar);
		// Date strings for the library use dots, "year.month" for pages and "year.month.day" for
		// days, all built from cDate so the popup opens on the current selection.
		calendarView.setStartEndDate("2016.1", "2028.12")
				.setDisableStartEndDate("2016.10.10", "2028.10.10")
				.setInitDate(cDate[0] + "." + cDate[1])
				.setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
				.init();
		// Choosing a day is the only popup action that changes the title and notifies the
		// listener; it also closes the popup.
		calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
			@Override
			public void onSingleChoose(View view, DateBean date) {
				cDate = date.getSolar();
				String S1 = date.getSolar()[0] + "-" + date.getSolar()[1]+"-" + date.getSolar()[2];
				title.setText(S1);
				mDataChangeListner.onDataChange(S1);
				titlePop.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
				closePopWindow();
			}
		});

		// Paging months only moves cDate and the popup heading, so the title can lag behind cDate,
		// and a later previous/next press starts from the paged month with the old day.
		calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
			@Override
			public void onPagerChanged(int[] date) {
				cDate = date;
				titlePop.setText(cDate[0] + "年" + cDate[1] + "月");
			}
		});


		// The popup is sized to its content; a background drawable is set so that touches outside
		// it can dismiss it.
		popupWindow = new PopupWindow(mCountView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

	}


	/**
	 * With isClick true the popup appears at this view's screen x and just below its bottom edge
	 * (y plus height), and its heading is refreshed from cDate; otherwise it is shown with zero
	 * width and height at the same point.
	 */
	public void showPopWindow(boolean isClick) {
		if (isClick) {
			popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

			int[] location = new int[2];
			this.getLocationOnScreen(location);// 获取控件的坐标
			int screenHeight = ScreenUtils.getScreenHeight(mContext);// 获取屏幕高度
			popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

			if (!popupWindow.isShowing()) {
				popupWindow.showAtLocation(mCountView, Gravity.TOP | Gravity.LEFT,
						location[0], location[1] + getHeight());
				titlePop.setText(cDate[0] + "年" + cDate[1] + "月");
			}
		} else {
			if (!popupWindow.isShowing()) {
				popupWindow.setWidth(0);
				popupWindow.setHeight(0);

				int[] location = new int[2];
				this.getLocationOnScreen(location);
				popupWindow.showAtLocation(mCountView, Gravity.NO_GRAVITY,
						location[0], location[1] + getHeight());
			}
		}
	}

	public void closePopWindow(){
		// Tolerates a call before the popup exists.
		if(popupWindow != null){
			popupWindow.dismiss();
		}
	}

	public void setImgMonthEnable(boolean isEnable) {
		imgLastMonth.setEnabled(isEnable);
		imgNextMonth.setEnabled(isEnable);
	}

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_lastMonth:
                // Steps back one day: first the day before in the same month, and if the calendar
                // refuses that, the last day of the previous month found by trying 31, 30, 29,
                // then 28; for day 1 of month 3 the tries go 3/0, 2/31, 2/30, 2/29, and only in a
                // non-leap year end at 2/28.
                int lastYear = cDate[1] == 1 ? cDate[0] - 1 : cDate[0];
                int lastMonth = cDate[1] == 1 ? 12 : cDate[1] - 1;
                if(!calendarView.toSpecifyDate(cDate[0], cDate[1], cDate[2] - 1)) {
                    if(!calendarView.toSpecifyDate(lastYear, lastMonth, 31)) {
                        if(!calendarView.toSpecifyDate(lastYear, lastMonth, 30)) {
                            if(!calendarView.toSpecifyDate(lastYear, lastMonth, 29)) {
                                calendarView.toSpecifyDate(lastYear, lastMonth, 28);
                            }
                        }
                    }
                }
                // The selection is read back from the calendar, since whichever attempt succeeded
                // decides the real date.
                cDate = calendarView.getSingleDate().getSolar();
                title.setText(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
				mDataChangeListner.onDataChange(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
                break;
            case R.id.img_nextMonth:
                // Steps forward one day, falling back to the first of the next month and then to
                // the first of January; on the last day of month 12, the tries are 12/32, 13/1 and
                // then next year's 1/1.
                if(!calendarView.toSpecifyDate(cDate[0], cDate[1], cDate[2] + 1)) {
                    if(!calendarView.toSpecifyDate(cDate[0], cDate[1] + 1, 1)) {
                        calendarView.toSpecifyDate(cDate[0] + 1, 1, 1);
                    }
                }
                cDate = calendarView.getSingleDate().getSolar();
                title.setText(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
				mDataChangeListner.onDataChange(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
                break;
        }
	}
	public onDataChangeListner mDataChangeListner;//声明   提供set方法
	public interface onDataChangeListner{
		void onDataChange(String data) ;
	}
	public void setOnDataChangeListner(onDataChangeListner mDataChangeListner) {
		this.mDataChangeListner=mDataChangeListner;
	}

	/**
	 * Returns the title text, not cDate, so a paged but unchosen month is not reflected here.
	 */
	public String getData(){
		return title.getText().toString();
	}
	/**
	 * The title and cDate are set whatever toSpecifyDate returns, so a date the calendar rejects
	 * still shows in the title.
	 */
	public void toDate(int year,int month,int day){
		title.setText(year + "-" + month + "-" + day);
		calendarView.toSpecifyDate(year,month,day);
		cDate= new int[]{year, month, day};
	}
}
