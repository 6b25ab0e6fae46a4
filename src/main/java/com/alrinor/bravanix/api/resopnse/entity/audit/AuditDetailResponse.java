/*
 * Carries the detail of one approval flow instance: its status and task codes, title and category
 * text, the initiating user, the form instance id and its audit steps in payload order. The nested
 * AuditFlows type describes each step and holds its own UserInfo. StartUserInfo describes the
 * initiator with the same four user fields as UserInfo, but as a separate type. All these types
 * only store values, and the numeric codes are interpreted by whatever code reads them.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

import java.util.List;

public class AuditDetailResponse {
    /**
     * flowtitleText 流程审批标题，flowTypeText 流程审批分类文字（差旅单）
     */
    private int flowStatus;//0，1审批中；2，3，5审批通过；4拒绝
    private String taskId;//任务流id
    private int taskType;//2重新提交状态
    private String imChatId;

    private String flowtitleText;
    private String flowTypeText;
    /**
     * Null when the payload has no startUserInfo object, so check it before reading the
     * initiator's fields.
     */
    private StartUserInfo startUserInfo;


    public StartUserInfo getStartUserInfo() {
        return startUserInfo;
    }

    public void setStartUserInfo(StartUserInfo startUserInfo) {
        this.startUserInfo = startUserInfo;
    }

    public String getFlowtitleText() {
        return flowtitleText;
    }

    public void setFlowtitleText(String flowtitleText) {
        this.flowtitleText = flowtitleText;
    }

    public String getFlowTypeText() {
        return flowTypeText;
    }

    public void setFlowTypeText(String flowTypeText) {
        this.flowTypeText = flowTypeText;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }


    public String getImChatId() {
        return imChatId;
    }

    public void setImChatId(String imChatId) {
        this.imChatId = imChatId;
    }

    /**
     * formInstId : formInstId
     * auditFlows : [{"activitiName":"部门负责人审批","auditResult":"completed","auditMsg":"您说的对","isSelected": true, "isDoing":true,"userInfo":{"userId": "xxxxx1", "userName": "我是XXX", "iconUrl": "https://xxxxxx", "colorStatus": "1"}}]
     */
    private String formInstId;
    /**
     * Kept as one raw string; this class neither splits nor parses it.
     */
    private String currentOperateUserIds;

    /**
     * Holds the steps in the order the payload lists them. It is null rather than empty when the
     * key is absent, because the field has no initializer.
     */
    private List<AuditFlows> auditFlows;

    public String getCurrentOperateUserIds() {
        return currentOperateUserIds;
    }

    public void setCurrentOperateUserIds(String currentOperateUserIds) {
        this.currentOperateUserIds = currentOperateUserIds;
    }

    public String getFormInstId() {
        return formInstId;
    }

    public void setFormInstId(String formInstId) {
        this.formInstId = formInstId;
    }

    public List<AuditFlows> getAuditFlows() {
        return auditFlows;
    }

    public void setAuditFlows(List<AuditFlows> auditFlows) {
        this.auditFlows = auditFlows;
    }


    /**
     * Static nested, so it can be created without an enclosing AuditDetailResponse; each instance
     * is one entry of the auditFlows list.
     */
    public static class AuditFlows {

        private String activitiId; // 任务id；
        private String activitiName;//当前流程节点;
        private String auditMsg;//流程评语;
        /**
         * Stored as a plain long with no conversion here; turning it into a readable date is left
         * to the caller.
         */
        private long auditDateLong;//评论时间;
        private String auditResult;//结果;
        private int taskType; //premit_editreim申请人撤回  2重新提交都有这种类型数据
        /**
         * The field is named isSelected so it binds to the JSON key isSelected shown in the sample
         * above. The accessors drop the prefix, and renaming the field would silently stop it
         * being filled.
         */
        private boolean isSelected;//重新编辑标示位
        /**
         * Binds to the JSON key isDoing by the same field-name rule as isSelected.
         */
        private boolean isDoing;//正在进行标示位
        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public String getActivitiName() {
            return activitiName;
        }

        public void setActivitiName(String activitiName) {
            this.activitiName = activitiName;
        }

        public String getAuditMsg() {
            return auditMsg;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public long getAuditDateLong() {
            return auditDateLong;
        }

        public void setAuditDateLong(long auditDateLong) {
            this.auditDateLong = auditDateLong;
        }

        public String getAuditResult() {
            return auditResult;
        }

        public void setAuditResult(String auditResult) {
            this.auditResult = auditResult;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getActivitiId() {
            return activitiId;
        }

        public void setActivitiId(String activitiId) {
            this.activitiId = activitiId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Follows the boolean property convention that drops the is prefix, so bean tools see a
         * property called selected while the field stays isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isDoing() {
            return isDoing;
        }

        public void setDoing(boolean doing) {
            isDoing = doing;
        }

        /**
         * Static nested, so a step's user can be created without an enclosing AuditFlows instance.
         */
        public static class UserInfo {
            /**
             * userId : xxxxx1
             * userName : 我是XXX
             * iconUrl : https://xxxxxx
             * colorStatus : 1
             */
            private String userId;
            private String iconUrl;
            private int colorStatus;
            private String userName;

            /**
             * Fills all four fields at once and stores each argument as given, nulls included.
             */
            public UserInfo(String userId, String iconUrl, int colorStatus, String userName) {
                this.userId = userId;
                this.iconUrl = iconUrl;
                this.colorStatus = colorStatus;
                this.userName = userName;
            }

            /**
             * Keeps a no-arg constructor available, which declaring the four-argument constructor
             * would otherwise remove from the class.
             */
            public UserInfo() {
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getColorStatus() {
                return colorStatus;
            }

            public void setColorStatus(int colorStatus) {
                this.colorStatus = colorStatus;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }

    /**
     * Describes the user who started the flow. It has the same four fields as UserInfo but no
     * constructor of its own, so it is filled only through its setters or by reflection.
     */
    public static class StartUserInfo {
        private String userId;
        private String iconUrl;
        /**
         * Numeric like UserInfo.colorStatus, and 0 when the payload omits it.
         */
        private int colorStatus;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getColorStatus() {
            return colorStatus;
        }

        public void setColorStatus(int colorStatus) {
            this.colorStatus = colorStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
