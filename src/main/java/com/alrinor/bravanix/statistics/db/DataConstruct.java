/*
 * Builds statistics `Note` records for page views, click events, app actions and error messages,
 * and hands each one to `StatsStore.storeObject` for saving. Every record is stamped with the
 * current time in milliseconds, stored as a string. The class keeps static state between calls.
 * `pageId` is set by `initPage` or `initFragmentPage`, and later `initEvent` calls are attributed
 * to that page. The pending `page` and `fragment` records are only saved by `storePage` or
 * `storeFragmentPage`, which throw if no init call came first.
 */
package com.alrinor.bravanix.statistics.db;

import android.content.Context;

import com.alrinor.greendao.bean.Note;

public class DataConstruct {

    private static Note page;
    private static Note event;
    private static Note fragment;
    /**
     * Shared by `initPage` and `initFragmentPage`, so whichever ran last decides the `page_id`
     * written on later click events.
     */
    private static String pageId;

    private DataConstruct() {

    }

    /**
     * 记录用户的点击事件，事件归属于最近一次initPage/initFragmentPage记录的页面
     * @param eventId
     */
    public static void initEvent(String eventId) {
        event = new Note();
        // Type 2 makes `StatsStore` route this record to the per-`event_id` counter rather than
        // storing a separate row.
        event.setType(2);
        event.setPage_id(pageId);
        event.setEvent_id(eventId);
        event.setTime(String.valueOf(System.currentTimeMillis()));
        storeEvent();
    }

    /**
     * 保存当前点击事件，未初始化时不做处理
     */
    private static void storeEvent()  {
        if (event == null)
            return;
        StatsStore.storeObject(event);
    }

    /**
     * 记录页面信息
     * @param context
     * @param pageId
     */
    public static void  initPage(Context context, String pageId) {
        DataConstruct.pageId = pageId;
        // Type 1 marks a page; `time` and `page_start_time` come from two separate clock reads, so
        // they can differ slightly.
        page = new Note();
        page.setType(1);
        page.setTime(String.valueOf(System.currentTimeMillis()));
        page.setPage_start_time(String.valueOf(System.currentTimeMillis()));
        page.setPage_id(DataConstruct.pageId);
    }

    public static void initFragmentPage(Context context, String pageId) {
        DataConstruct.pageId = pageId;
        // A separate `Note` lets a fragment be timed while an activity page is still pending, but
        // it overwrites `pageId`, so later events belong to the fragment.
        fragment = new Note();
        fragment.setType(1);
        fragment.setTime(String.valueOf(System.currentTimeMillis()));
        fragment.setPage_start_time(String.valueOf(System.currentTimeMillis()));
        fragment.setPage_id(DataConstruct.pageId);
    }

    /**
     * `staytime` is supplied by the caller and not computed from the start and end times; the
     * store adds it to any total already saved for this `page_id`.
     */
    public static void storePage(int staytime)  {
       if (page == null)
            throw new RuntimeException("you must init before storePage");
       page.setPage_stay_time(staytime);
       page.setPage_end_time(String.valueOf(System.currentTimeMillis()));
       StatsStore.storeObject(page);
    }

    public static void storeFragmentPage(int staytime)  {
        if (fragment == null)
            throw new RuntimeException("you must init before storePageFragment");
        fragment.setPage_stay_time(staytime);
        fragment.setPage_end_time(String.valueOf(System.currentTimeMillis()));
        StatsStore.storeObject(fragment);
    }

    /**
     * 记录app事件
     */
    public static void storeAppAction(String app_action_type) {
        // Type 3; counted per `app_action_type`, so repeated calls with the same type only raise
        // one stored count.
        Note app = new Note();
        app.setType(3);
        app.setTime(String.valueOf(System.currentTimeMillis()));
        app.setApp_action_type(app_action_type);
        StatsStore.storeObject(app);
    }

    public static void storeErrorMsg(String errorMsg) {
        Note statsError = new Note();
        statsError.setErrormsg(errorMsg);
        // Type 5 errors are not aggregated: each call becomes its own row.
        statsError.setType(5);
        statsError.setTime(String.valueOf(System.currentTimeMillis()));
        StatsStore.storeObject(statsError);
    }
}
