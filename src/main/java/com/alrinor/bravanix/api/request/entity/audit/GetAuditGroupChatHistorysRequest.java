/*
 * Extends BaseRequest with a group id, a server time and a count, all strings, and passes the user
 * id to the base constructor.
 */
package com.alrinor.bravanix.api.request.entity.audit;

import com.alrinor.bravanix.api.request.entity.base.BaseRequest;

/**
 * 获取审批组聊聊天请求类
 */

public class GetAuditGroupChatHistorysRequest extends BaseRequest {
    private String groupId;
    private String serverTime;
    private String count;

    public GetAuditGroupChatHistorysRequest(String id, String groupId, String serverTime, String count) {
        super(id);
        this.groupId = groupId;
        this.serverTime = serverTime;
        this.count = count;
    }

    /**
     * Only serverTime can change after construction, so one instance can be reused with a new time
     * while group and count stay fixed.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
