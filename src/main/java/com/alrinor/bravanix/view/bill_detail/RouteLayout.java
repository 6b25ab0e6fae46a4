/*
 * Sums up a list of Route legs as two lines of text, which it builds in the constructor before
 * inflating its layout into itself. The route line joins addresses with "--" and writes a shared
 * address only once when a leg begins where the previous leg ended. The time line runs from the
 * earliest to the latest of all begin and end dates and adds a day-and-night count. A null or
 * empty list hides the view and skips inflation.
 */
package com.alrinor.bravanix.view.bill_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.Route;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteLayout extends LinearLayout {

    private Context context;
    private View rootView;
    private String title;
    /**
     * Both buffers are filled only in the constructor; initView reads them.
     */
    private StringBuffer sbRoute;
    private StringBuffer sbTime;

    public RouteLayout(Context parentLayout, String title, List<Route> routes) {
        super(parentLayout);
        // The early return leaves the fields null and skips initView, so nothing is inflated.
        if (routes == null || routes.size() == 0) {
            this.setVisibility(View.GONE);
            return;
        }
        this.title = title;

        sbRoute = new StringBuffer();
        sbTime = new StringBuffer();

        String lastEndAdress = "";
        List<Long> timeList = new ArrayList<Long>();
        for (int i = 0; i < routes.size(); i++) {
            Route route = routes.get(i);

            //所有开始时间结束时间
            timeList.add(Long.parseLong(route.getBeginDate()));
            String endTime = route.getEndDate();
            // End dates are optional; an empty end date adds no time.
            if (!TextUtil.isEmpty(endTime)) {
                timeList.add(Long.parseLong(endTime));
            }
            //获取开始出发地  和 目的地址
            String currentBeginAddress = route.getBeginAddress();
            String currentEndAdress = route.getEndAddress();

            //第一个
            if (i == 0) {
                //beginAdress--endAdress
                sbRoute.append(currentBeginAddress);
                // A leg with no end address writes only its begin address, and that address
                // becomes the point the next leg is compared against.
                if (TextUtils.isEmpty(currentEndAdress)) {
                    lastEndAdress = currentBeginAddress;
                    continue;
                }
                sbRoute.append("--" + currentEndAdress);
                lastEndAdress = currentEndAdress;
                continue;
            }
            // Every leg after the first is separated from the text before it by "--".
            sbRoute.append("--");
            //如果开始地址和上次结束地址相等
            if (currentBeginAddress.equals(lastEndAdress)) {
                if (TextUtils.isEmpty(currentEndAdress)) {
                    sbRoute.append(currentBeginAddress);
                    lastEndAdress = currentBeginAddress;
                    continue;
                }
                sbRoute.append(currentEndAdress);
                lastEndAdress = currentEndAdress;
                continue;
            } else {
                sbRoute.append(currentBeginAddress);
                if (TextUtils.isEmpty(currentEndAdress)) {
                    lastEndAdress = currentBeginAddress;
                    continue;
                }
                sbRoute.append("--" + currentEndAdress);
                lastEndAdress = currentEndAdress;
                continue;
            }

        }

        //构造时间字符串
        //timeList取最大最小时间
        Long maxTime = Collections.max(timeList);
        Long minTime = Collections.min(timeList);
        sbTime.append(TimeUtils.parseLongToMonthAndDay(minTime) + "～" + TimeUtils.parseLongToMonthAndDay(maxTime));

        String dayStr = "";
        // The division is done on longs before the result becomes a double, so part days are
        // dropped: 36 hours gives 1, and exactly 3 days gives 3.
        double day = (maxTime - minTime) / (1000 * 60 * 60 * 24);
        // Both 0 and 1 show as "1天"; larger values add a day, so 3 becomes "4天3晚".
        if (day <= 1) {
            dayStr = "1天";
        } else {
            int n = (int) day;
            dayStr = (n + 1) + "天" + (n) + "晚";
        }
        sbTime.append("   " + dayStr);

        initView();
    }

    private void initView() {
        context = getContext();
        // Passing this as the root attaches the layout to this view, and the lookups below search
        // within it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_route, this);
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_route = (TextView) rootView.findViewById(R.id.tv_route);
        TextView tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        tv_title.setText(title);
        tv_route.setText(sbRoute.toString());
        tv_time.setText(sbTime.toString());
    }

}
