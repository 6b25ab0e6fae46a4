/*
 * Holds a task status, an optional search title and paging values for a list query. Field
 * initializers supply the defaults, and all four fields are open to getters and setters.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取审批列表请求参数类
 */

public class GetAuditListRequest {

    /**
     * 任务状态  1.待审批2.已审批3.抄送
     */
    private int taskStatus = 0;

    /**
     * 查询内容
     */
    private String appProcInstTitle;

    /**
     * 页码
     */
    private int page = 1;

    /**
     * 每页条数
     */
    private int size = 20;

    /**
     * Leaves taskStatus at 0, which is none of the listed states, and appProcInstTitle null.
     */
    public GetAuditListRequest() {
    }

    public GetAuditListRequest(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Field initializers run before every constructor body, so this constructor and the others all
     * start at page 1 with size 20.
     */
    public GetAuditListRequest(int taskStatus, String appProcInstTitle) {
        this.taskStatus = taskStatus;
        this.appProcInstTitle = appProcInstTitle;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getAppProcInstTitle() {
        return appProcInstTitle;
    }

    public void setAppProcInstTitle(String appProcInstTitle) {
        this.appProcInstTitle = appProcInstTitle;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
