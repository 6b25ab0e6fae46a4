/*
 * Routes statistics `Note` records into the database by type and assembles the upload payload.
 * `storeObject` is the entry used by `DataConstruct`. It passes each note through a private
 * null-checking store method to `storeData`, which picks the `StatsDbUtil` aggregation or insert
 * for that type. `getDataArray` reads all stored rows into a `DataArray`, and `changedDb` applies
 * the server's success tags to clear or flag sent data. `init` must supply a `Context` before
 * `getDataArray`, since device channel and version lookups use it.
 */
package com.alrinor.bravanix.statistics.db;

import android.content.Context;

import com.alrinor.bravanix.statistics.model.DataArray;
import com.alrinor.bravanix.statistics.model.KeyValueBean;
import com.alrinor.bravanix.statistics.model.StatsDau;
import com.alrinor.bravanix.statistics.model.StatsDownload;
import com.alrinor.bravanix.statistics.model.StatsError;
import com.alrinor.bravanix.statistics.model.StatsSuccess;
import com.alrinor.bravanix.statistics.util.DeviceUtil;
import com.alrinor.greendao.bean.AppDownload;
import com.alrinor.greendao.bean.Note;

import common.utils.BLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsStore {
    private static final String TAG = StatsStore.class.getSimpleName();
    /**
     * Static context set by `init`, read only by `getDataArray` for channel and version-name
     * lookups.
     */
    private static Context mContext;
    public static void init(Context mContext) {
        StatsStore.mContext = mContext;
    }
    /**
     * 保存app活动信息
     *
     * @param app
     */
    private static void storeAppAction(Note app) {
        if (app == null)
            throw new NullPointerException("app is null");
        storeData(app);
    }

    private static void storeErrorMsg(Note statsError) {
        if (statsError == null)
            throw new NullPointerException("StatsError is null");
        storeData(statsError);
    }

    /**
     * 保存page
     *
     * @param page
     */
    private static void storePage(Note page) {
        if (page == null)
            throw new NullPointerException("page is null");
        storeData(page);
    }

    /**
     * 保存事件
     *
     * @param event
     */
    private static void storeEvent(Note event) {
        if (event == null)
            throw new NullPointerException("event is null");
        storeData(event);
    }

    /**
     * Builds one upload snapshot from all rows; it does not delete anything, because cleanup waits
     * for `changedDb` after the server reports success.
     */
    public static DataArray getDataArray() {
        DataArray dataArray = new DataArray();
        List<StatsDau> statsDaus = new ArrayList<>();
        // Pages, events and app actions share one map keyed by `page_id`, `event_id` or
        // `app_action_type`, so equal keys of different kinds overwrite each other in row order.
        // Page entries carry only stay time, the others only a count.
        Map<String, KeyValueBean> modularMap = new HashMap<>();
        List<StatsError> statsErrors = new ArrayList<>();
        List<Note> loadAll = StatsDbUtil.getLoadAllNote();
        List<AppDownload> downloads = StatsDbUtil.getAppDownload();
        // Only the presence of a pending first-download row matters; the block sent holds current
        // device details, not fields from that row.
        if (downloads != null && downloads.size() > 0) {
            if (null != downloads.get(0)) {
                StatsDownload statsDownload = new StatsDownload();
                statsDownload.setPhonetype(DeviceUtil.getModel());
                statsDownload.setSource(DeviceUtil.getAppChannel(mContext));
                statsDownload.setSystemversion(DeviceUtil.getAppVersionName(mContext));
                dataArray.setStatsDownload(statsDownload);
            }
        }
        // type: 1 页面, 2 事件, 3 app行为, 4 日活, 5 错误信息
        for (int i = 0; i < loadAll.size(); i++) {
            Note note = loadAll.get(i);
            switch (note.getType()) {
                case 4:
                    StatsDau statsDau = new StatsDau();
                    statsDau.setUserId(note.getOwnerId());
                    statsDau.setDate(note.getTime());
                    statsDaus.add(statsDau);
                    break;
                case 1:
                    KeyValueBean keyValueBean_loading = new KeyValueBean();
                    keyValueBean_loading.setStaytime(String.valueOf(note.getPage_stay_time()));
                    modularMap.put(note.getPage_id(), keyValueBean_loading);
                    break;
                case 2:
                    KeyValueBean keyValueBean = new KeyValueBean();
                    keyValueBean.setCount(String.valueOf(note.getEvent_count()));
                    modularMap.put(note.getEvent_id(), keyValueBean);
                    break;
                case 3:
                    KeyValueBean keyValueBean_app = new KeyValueBean();
                    keyValueBean_app.setCount(String.valueOf(note.getApp_action_count()));
                    modularMap.put(note.getApp_action_type(), keyValueBean_app);
                    break;
                case 5:
                    StatsError statsError = new StatsError();
                    statsError.setDate(note.getTime());
                    // Version and model are read at upload time, not when the error was recorded.
                    statsError.setSystemversion(DeviceUtil.getAppVersionName(mContext));
                    statsError.setPhonetype(DeviceUtil.getModel());
                    statsError.setErrormsg(note.getErrormsg());
                    statsErrors.add(statsError);
                    break;
            }
        }
        dataArray.setStatsDau(statsDaus);
        dataArray.setStatsError(statsErrors);
        dataArray.setModular(modularMap);
        return dataArray;
    }

    private static void storeData(Note note) {
       BLog.d(TAG,"note.getType()-->"+note.getType());
        // Type 4 is skipped here because daily first-start rows are written directly by
        // `StatsDbUtil.storeFirstInApp`. Unlisted types are ignored.
        switch (note.getType()) {
            case 3:
                StatsDbUtil.isExistAppAction(note);
                break;
            case 2:
                StatsDbUtil.isExistEvent(note);
                break;
            case 1:
                StatsDbUtil.isExistPage(note);
                break;
            case 4:
                break;
            case 5:
                StatsDbUtil.storeErrorMsg(note);
                break;
        }
    }


    public static void storeObject(Note note) {
        // Null notes and types other than 1, 2, 3 and 5 are dropped without storing.
        if (note == null)
            return;
        switch (note.getType()) {
            case 3:
                storeAppAction(note);
                break;
            case 1:
                storePage(note);
                break;
            case 2:
                storeEvent(note);
                break;
            case 5:
                storeErrorMsg(note);
                break;
        }
    }

    /**
     * Each success tag is handled in array order: `"download"` flags the first-download row, and
     * every other tag goes to `deleteSendSuccessDb`. For example, `["dau","modular"]` removes
     * older daily rows, then page, event and action rows. A `null` response or array does nothing.
     */
    public static void changedDb(StatsSuccess statsSuccess) {
        BLog.d(TAG, "deleteAll");
        if(statsSuccess != null && statsSuccess.getSuccess() != null){
            for (int i = 0; i < statsSuccess.getSuccess().length; i++) {
                BLog.d(TAG, "changedDb-->s->" + statsSuccess.getSuccess()[i]);
                if("download".equals(statsSuccess.getSuccess()[i])){
                    StatsDbUtil.updateDownload();
                }else {
                    StatsDbUtil.deleteSendSuccessDb(statsSuccess.getSuccess()[i]);
                }
            }
        }
    }

}
