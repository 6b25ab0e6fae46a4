/*
 * Holds one app-usage record for an owner: a numeric type, page visit data, an event id and count,
 * an app action type and count, a first-start flag, error time, message and id, and a free
 * name/value pair. Values are stored as given, and times are kept as strings with no parsing or
 * checks. Two getter/setter pairs, getIsFisrtStartApp and getIsFirstStartApp with their setters,
 * read and write the same isFirstStartApp field, so either spelling sees changes made through the
 * other. The class does not implement Serializable.
 */
package com.alrinor.greendao.bean;

public class Note {

    private String id;
    private String ownerId;
    /**
     * Stored and returned unchanged; no code here limits which values are allowed.
     */
    private int type;
    private String event_id;
    private String page_id;
    private String page_start_time;
    private String page_end_time;
    private int event_count;
    private int page_count;
    /**
     * A plain int with no unit conversion here, and it is not computed from page_start_time or
     * page_end_time.
     */
    private int page_stay_time;
    private int app_action_count;
    private String app_action_type;
    private boolean isFirstStartApp;//是否为首次启动
    private String time;//事发时间
    private String errormsg;//错误描述
    private String errorId;//错误id
    /**
     * name and value are stored and returned as given, with no link to any other field in this
     * class.
     */
    private String name;
    private String value;


    /**
     * Parameter order differs from field order: isFirstStartApp comes third, page data comes
     * before event data, and app_action_type comes before app_action_count. With many adjacent
     * String and int parameters, a swapped argument compiles silently.
     */
    public Note(String id, String ownerId, boolean isFirstStartApp, int type, String page_id,
            String page_start_time, String page_end_time, int page_count, int page_stay_time,
            String event_id, int event_count, String app_action_type, int app_action_count,
            String time, String errormsg, String errorId, String name, String value) {
        this.id = id;
        this.ownerId = ownerId;
        this.isFirstStartApp = isFirstStartApp;
        this.type = type;
        this.page_id = page_id;
        this.page_start_time = page_start_time;
        this.page_end_time = page_end_time;
        this.page_count = page_count;
        this.page_stay_time = page_stay_time;
        this.event_id = event_id;
        this.event_count = event_count;
        this.app_action_type = app_action_type;
        this.app_action_count = app_action_count;
        this.time = time;
        this.errormsg = errormsg;
        this.errorId = errorId;
        this.name = name;
        this.value = value;
    }

    /**
     * Leaves Strings null, ints 0 and isFirstStartApp false.
     */
    public Note() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage_end_time() {
        return page_end_time;
    }

    public void setPage_end_time(String page_end_time) {
        this.page_end_time = page_end_time;
    }

    public String getPage_start_time() {
        return page_start_time;
    }

    public void setPage_start_time(String page_start_time) {
        this.page_start_time = page_start_time;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEvent_count() {
        return event_count;
    }

    public void setEvent_count(int event_count) {
        this.event_count = event_count;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getPage_stay_time() {
        return page_stay_time;
    }

    public void setPage_stay_time(int page_stay_time) {
        this.page_stay_time = page_stay_time;
    }

    public int getApp_action_count() {
        return app_action_count;
    }

    public void setApp_action_count(int app_action_count) {
        this.app_action_count = app_action_count;
    }

    /**
     * Reads the same field as getIsFirstStartApp(), so both always return identical values.
     */
    public boolean getIsFisrtStartApp() {
        return this.isFirstStartApp;
    }

    /**
     * Writes the same field as setIsFirstStartApp, so whichever setter runs last wins.
     */
    public void setIsFisrtStartApp(boolean isFirstStartApp) {
        this.isFirstStartApp = isFirstStartApp;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getErrorId() {
        return errorId;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public boolean getIsFirstStartApp() {
        return this.isFirstStartApp;
    }

    public void setIsFirstStartApp(boolean isFirstStartApp) {
        this.isFirstStartApp = isFirstStartApp;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getApp_action_type() {
        return app_action_type;
    }

    public void setApp_action_type(String app_action_type) {
        this.app_action_type = app_action_type;
    }
}
