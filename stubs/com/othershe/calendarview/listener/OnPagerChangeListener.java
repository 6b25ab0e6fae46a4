// Stand-in for CalendarView (com.othershe.calendarview): told which month the calendar turned to,
// as {year, month, 1}.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
