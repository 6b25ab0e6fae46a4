/*
 * Defines the string keys that the app's event tracking reports, grouped by the Chinese page path
 * each block comment gives. There are two families: dwell-time keys, whose values begin with
 * "time_", and click or action keys, whose values carry no such prefix and start with the page
 * segment itself (login_, linkman_, msg_, work_, my_), except for the app-state trio, which uses
 * "im_". A value follows its constant's name segment by segment, lowercase and underscore-joined
 * with camelCase kept inside a segment, so TIME_MSG_CHATDETAIL_EDITGROUPNAME maps to
 * "time_msg_chatDetail_editGroupName"; a few break the pattern, such as ONCLICK_MSG_AT, whose
 * value is "msg_@". The class holds no state and no methods; each member is a public static final
 * String initialised with a literal, so the Java compiler inlines the value into every class that
 * reads it, and changing a value only takes effect in callers that are recompiled.
 */
package com.alrinor.bravanix.statistics.constants;

/**
 * 打点统计中英文对应定义
 */
public class StatsConstant {

    /**
     * 用户停留时间
     */
    //登录
    public static final String TIME_LOGIN="time_login";
    //修改密码
    public static final String TIME_EDITPWD="time_editPwd";
    //通讯录
    public static final String TIME_LINKMAN="time_linkman";
    //我的群组
    public static final String TIME_LINKMAN_MYGROUP="time_linkman_myGroup";
    //公司
    public static final String TIME_LINKMAN_COMPANY="time_linkman_company";
    //联系人详情
    public static final String TIME_LINKMAN_DETAIL="time_linkman_detail";
    //消息
    public static final String TIME_MSG="time_msg";
    //聊天
    public static final String TIME_MSG_CHAT="time_msg_chat";
    //聊天-图片
    public static final String TIME_MSG_CHAT_PHOTOS="time_msg_chat_photos";
    //聊天详情
    public static final String TIME_MSG_CHATDETAIL="time_msg_chatDetail";
    //聊天详情-增加群成员
    public static final String TIME_MSG_CHATDETAIL_MEMBERALL_ADD="time_msg_chatDetail_memberAll_add";
    //聊天详情-dialog-增加群成员
    public static final String TIME_MSG_CHATDETAIL_ADD="time_msg_chatDetail_add";
    //聊天详情-删除群成员
    public static final String TIME_MSG_CHATDETAIL_DELETE="time_msg_chatDetail_delete";
    //聊天详情-群组文件
    public static final String TIME_MSG_CHATDETAIL_FILE="time_msg_chatDetail_file";
    //聊天详情-群主授权
    public static final String TIME_MSG_CHATDETAIL_TRANSFEROWNER="time_msg_chatDetail_transferOwner";
    //聊天详情-群组成员一览
    public static final String TIME_MSG_CHATDETAIL_MEMBERALL="time_msg_chatDetail_memberAll";
    //聊天详情-群名称编辑
    public static final String TIME_MSG_CHATDETAIL_EDITGROUPNAME="time_msg_chatDetail_editGroupName";
    //新建群聊
    public static final String TIME_MSG_GROUPCHAT="time_msg_groupChat";
    //流水群
    public static final String TIME_MSG_FLOWGROUP="time_msg_flowGroup";
    //搜索
    public static final String TIME_MSG_SEARCH="time_msg_search";
    //创建消息
    public static final String TIME_MSG_CREATEMSG="time_msg_createMsg";
    //工作
    public static final String TIME_WORK="time_work";
    //审批
    public static final String TIME_WORK_AUDIT="time_work_audit";
    //审批-全部审批
    public static final String TIME_WORK_AUDIT_ALL="time_work_audit_all";
    //审批-我的申请
    public static final String TIME_WORK_AUDIT_MYAPPLY="time_work_audit_myApply";
    //审批-我的审批未审批
    public static final String TIME_WORK_AUDIT_MYAUDIT_NOAUDIT="time_work_audit_myAudit_noAudit";
    //审批-我的审批已审批
    public static final String TIME_WORK_AUDIT_MYAUDIT_HASAUDIT="time_work_audit_myAudit_hasAudit";
    //审批-审批详情
    public static final String TIME_WORK_AUDIT_DETAIL="time_work_audit_detail";
    //创建HTML
    public static final String TIME_WORK_CREATEHTML="time_work_createHtml";

    //任务
    //任务-进行中
    public static final String TIME_WORK_TASK_DOING="time_work_task_doing";
    //任务-已完成
    public static final String TIME_WORK_TASK_COMPLETED="time_work_task_completed";
    //任务-已关闭
    public static final String TIME_WORK_TASK_CLOSED="time_work_task_closed";
    //任务-创建任务
    public static final String TIME_WORK_TASK_CREATE="time_work_task_create";
    //任务-任务详情
    public static final String TIME_WORK_TASK_DETAIL="time_work_task_detail";
    //任务-任务详情-创建子任务
    public static final String TIME_WORK_TASK_DETAIL_CREATESUB="time_work_task_detail_createSub";
    //任务-任务详情-查看全部
    public static final String TIME_WORK_TASK_DETAIL_LOOKALL="time_work_task_detail_lookAll";
    //任务-任务详情-更新日志
    public static final String TIME_WORK_TASK_DETAIL_UPDATELOG="time_work_task_detail_updateLog";
    //任务-任务详情-进度更新
    public static final String TIME_WORK_TASK_DETAIL_UPDATESCHEDULE="time_work_task_detail_updateSchedule";
    //任务-任务详情-任务编辑
    public static final String TIME_WORK_TASK_DETAIL_EDIT="time_work_task_detail_edit";
    //BI
    public static final String TIME_WORK_BI="time_work_BI";
    //BI-设置
    public static final String TIME_WORK_BI_SET="time_work_BI_set";
    //BI-设置-更改机构
    public static final String TIME_WORK_BI_SET_CHANGEORG="time_work_BI_set_changeOrg";
    //BI-设置-预览大数据
    public static final String TIME_WORK_BI_SET_PREVIEWDATA="time_work_BI_set_previewData";
    //BI-设置-预览大数据-图表1
    public static final String TIME_WORK_BI_SET_PREVIEWDATA_DATA1="time_work_BI_set_previewData_data1";
    //BI-设置-预览大数据-图表2
    public static final String TIME_WORK_BI_SET_PREVIEWDATA_DATA2="time_work_BI_set_previewData_data2";
    //BI-设置-预览大数据-图表3
    public static final String TIME_WORK_BI_SET_PREVIEWDATA_DATA3="time_work_BI_set_previewData_data3";
    //BI-经营全集
    public static final String TIME_WORK_BI_TARGETALL="time_work_BI_targetAll";
    //BI-经营汇总
    public static final String TIME_WORK_BI_TARGETCOLLECT="time_work_BI_targetCollect";
    //我的
    public static final String TIME_MY="time_my";

    /**
     * 用户点击
     */
    //IM 应用状态
    public static final String APP_IM_START="im_start";//APP 开启
    /**
     * Pairs with APP_IM_START and APP_IM_SLEEP as the app-state keys; all three values begin with
     * "im_" rather than with the "app" of their field names, so a search by reported value must
     * use the "im_" form.
     */
    public static final String APP_IM_RESTART="im_restart";//APP 唤醒
    /**
     * Keeps the "im_" value prefix of the other two app-state keys, which sets them apart from the
     * "time_" dwell keys and the page-prefixed click keys.
     */
    public static final String APP_IM_SLEEP="im_sleep";//APP 休眠

    //登录
    public static final String ONCLICK_LOGIN_SUBMIT="login_submit";
    //忘记密码
    public static final String ONCLICK_LOGIN_FORGETPWD="login_forgetPwd";
    //登录成功
    public static final String ONCLICK_LOGIN_SUCCESS="login_success";
    //修改密码-获取验证码
    public static final String ONCLICK_LOGIN_EDITPWD_GETCODE="login_editPwd_getCode";
    //修改密码-修改密码
    public static final String ONCLICK_LOGIN_EDITPWD_EDITPWD="login_editPwd_editPwd";
    //修改密码-修改密码成功
    public static final String ONCLICK_LOGIN_EDITPWD_SUCCESS="login_editPwd_success";
    //修改密码-登录
    public static final String ONCLICK_LOGIN_EDITPWD_LOGIN="login_editPwd_login";

    //通讯录-底部label
    public static final String ONCLICK_LINKMAN_CLICKBOTTOMLABEL="linkman_clickBottomLabel";
    //通讯录-搜索
    public static final String ONCLICK_LINKMAN_SEARCH="linkman_search";
    //通讯录-我的群组
    public static final String ONCLICK_LINKMAN_MYGROUP="linkman_myGroup";
    //通讯录-公司
    public static final String ONCLICK_LINKMAN_COMPANY="linkman_company";
    //通讯录-公司-搜索
    public static final String ONCLICK_LINKMAN_COMPANY_SEARCH="linkman_company_search";
    //通讯录-最近联系人-删除最近联系人
    public static final String ONCLICK_LINKMAN_DELETERECENTCONTACTS="linkman_deleteRecentContacts";

    //消息-底部label
    public static final String ONCLICK_MSG_BOTTOMLABEL="msg_bottomLabel";
    //消息-搜索
    public static final String ONCLICK_MSG_SEARCH="msg_search";
    //消息-搜索-更多群组
    public static final String ONCLICK_MSG_SEARCH_MOREGROUP="msg_search_moreGroup";
    //消息-搜索-更多人
    public static final String ONCLICK_MSG_SEARCH_MORELINKMAN="msg_search_moreLinkman";
    //消息-搜索-更多消息
    public static final String ONCLICK_MSG_SEARCH_MOREMSG="msg_search_moreMsg";
    //消息-搜索-取消
    public static final String ONCLICK_MSG_SEARCH_CANCEL="msg_search_cancel";
    //消息-搜索-有结果
    public static final String ONCLICK_MSG_SEARCH_HASRESULT="msg_search_hasResult";
    //消息-无结果
    public static final String ONCLICK_MSG_NORESULT="msg_noResult";
    //消息-创建消息
    public static final String ONCLICK_MSG_CREATEMSG="msg_createMsg";
    //消息-创建消息-提交
    public static final String ONCLICK_MSG_CREATEMSG_SUBMIT="msg_createMsg_submit";
    //消息-创建消息-取消
    public static final String ONCLICK_MSG_CREATEMSG_CANCEL="msg_createMsg_cancel";
    //消息-创建消息-搜索有结果
    public static final String ONCLICK_MSG_CREATEMSG_SEARCH_HASRESULT="msg_createMsg_search_hasResult";
    //消息-创建消息-搜索无结果
    public static final String ONCLICK_MSG_CREATEMSG_NORESULT="msg_createMsg_noResult";
    //消息-创建消息-搜索
    public static final String ONCLICK_MSG_CREATEMSG_SEARCH="msg_createMsg_search";
    //消息-创建消息-搜索-取消
    public static final String ONCLICK_MSG_CREATEMSG_SEARCH_CANCEL="msg_createMsg_search_cancel";
    //消息-创建消息-子公司
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY="msg_createMsg_company";
    //消息-创建消息-子公司-关闭
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY_CLOSE="msg_createMsg_company_close";
    //消息-创建消息-子公司-子节点
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY_CHILDREN="msg_createMsg_company_children";
    //消息-创建消息-子公司-全选
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY_SELECTALL="msg_createMsg_company_selectAll";
    //消息-创建消息-子公司-搜索
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY_SEARCH="msg_createMsg_company_search";
    //消息-创建消息-子公司-搜索-取消
    public static final String ONCLICK_MSG_CREATEMSG_COMPANY_SEARCH_CANCEL="msg_createMsg_company_search_cancel";

    //消息-群消息
    public static final String ONCLICK_MSG_MSGLIST="msg_msgList";
    //消息-群消息-头像
    public static final String ONCLICK_MSG_HEADIMAGE="msg_headImage";
    //消息-群消息-头像-长按
    public static final String ONCLICK_MSG_LONGHEADIMAGE="msg_longHeadImage";
    //消息-群消息-@
    public static final String ONCLICK_MSG_AT="msg_@";
    //消息-群消息-@-搜索
    public static final String ONCLICK_MSG_AT_SEARCH="msg_@_search";
    //消息-置顶
    public static final String ONCLICK_MSG_TOP="msg_top";
    //消息-删除
    public static final String ONCLICK_MSG_DELETE="msg_delete";
    //消息-语音按钮
    public static final String ONCLICK_MSG_VOICEBTN="msg_voiceBtn";
    //消息-emoji按钮
    public static final String ONCLICK_MSG_EMOJIBTN="msg_emojiBtn";
    //消息-扩展
    public static final String ONCLICK_MSG_EXTEND="msg_extend";
    //消息-扩展-照片
    public static final String ONCLICK_MSG_EXTEND_PHOTO="msg_extend_photo";
    //消息-扩展-照片-完成
    public static final String ONCLICK_MSG_EXTEND_PHOTO_COMPLETE="msg_extend_photo_complete";
    //消息-扩展-拍照
    public static final String ONCLICK_MSG_EXTEND_TAKEPHOTO="msg_extend_takePhoto";
    //消息-长按
    public static final String ONCLICK_MSG_LONGPRESS="msg_longPress";
    //消息-长按-复制
    public static final String ONCLICK_MSG_LONGPRESS_COPY="msg_longPress_copy";
    //消息-长按-删除
    public static final String ONCLICK_MSG_LONGPRESS_DELETE="msg_longPress_delete";
    //消息-长按-撤回
    public static final String ONCLICK_MSG_LONGPRESS_REVOKE="msg_longPress_revoke";

    //消息-群组详情
    public static final String ONCLICK_MSG_DETAIL="msg_detail";
    //消息-群组详情-增加群成员
    public static final String ONCLICK_MSG_DETAIL_ADD="msg_detail_add";
    //消息-群组详情-清空聊天消息
    public static final String ONCLICK_MSG_DETAIL_CLEANMSG="msg_detail_cleanMsg";
    //消息-群组详情-清空聊天消息-弹窗按钮
    public static final String ONCLICK_MSG_DETAIL_CLEANMSG_CLEANMSG="msg_detail_cleanMsg_cleanMsg";
    //消息-群组详情-删除群成员
    public static final String ONCLICK_MSG_DETAIL_DELETE="msg_detail_delete";
    //消息-群组详情-删除群成员-弹窗按钮
    public static final String ONCLICK_MSG_DETAIL_DELETE_DELETE="msg_detail_delete_delete";
    //消息-群组详情-群成员头像
    public static final String ONCLICK_MSG_DETAIL_HEADIMAGE="msg_detail_headImage";
    //消息-群组详情-群成员头像-部门
    public static final String ONCLICK_MSG_DETAIL_HEADIMAGE_DEPARTMENT="msg_detail_headImage_department";
    //消息-群组详情-群成员头像-电话
    public static final String ONCLICK_MSG_DETAIL_HEADIMAGE_TELL="msg_detail_headImage_tell";
    //消息-群组详情-群成员头像-电话-拨打电话
    public static final String ONCLICK_MSG_DETAIL_HEADIMAGE_TELL_CALL="msg_detail_headImage_tell_call";
    //消息-群组详情-群成员头像-发消息
    public static final String ONCLICK_MSG_DETAIL_HEADIMAGE_SENDMSG="msg_detail_headImage_sendMsg";
    //消息-群组详情-群主授权
    public static final String ONCLICK_MSG_DETAIL_TRANSFEROWNER="msg_detail_transferOwner";
    //消息-群组详情-群主授权-确定
    public static final String ONCLICK_MSG_DETAIL_TRANSFEROWNER_OK="msg_detail_transferOwner_ok";
    //消息-群组详情-群组成员一览
    public static final String ONCLICK_MSG_DETAIL_GROUPMEMBERALL="msg_detail_groupMemberAll";
    //消息-群组详情-群组成员一览-增加群成员
    public static final String ONCLICK_MSG_DETAIL_GROUPMEMBERALL_ADD="msg_detail_groupMemberAll_add";
    //消息-群组详情-群组文件
    public static final String ONCLICK_MSG_DETAIL_MSGFILE="msg_detail_msgFile";
    //消息-群组详情-群组文件-下载
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_DOWNLOAD="msg_detail_msgFile_download";
    //消息-群组详情-群组文件-选择文件方式
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_SELECT="msg_detail_msgFile_select";
    //消息-群组详情-群组文件-选择文件方式-取消
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_CANCEL="msg_detail_msgFile_cancel";
    //消息-群组详情-群组文件-选择文件方式-删除
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_DELETE="msg_detail_msgFile_delete";
    //消息-群组详情-群组文件-单张图片
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_CLICKIMAGE="msg_detail_msgFile_clickImage";
    //消息-群组详情-群组文件-单张图片-保存
    public static final String ONCLICK_MSG_DETAIL_MSGFILE_CLICKIMAGE_SAVE="msg_detail_msgFile_clickImage_save";
    //消息-群组详情-群名称编辑
    public static final String ONCLICK_MSG_DETAIL_GROUPNAME="msg_detail_groupName";
    //消息-群组详情-群名称编辑-完成
    public static final String ONCLICK_MSG_DETAIL_GROUPNAME_COMPLETE="msg_detail_groupName_complete";
    //消息-群组详情-消息置顶-开启
    public static final String ONCLICK_MSG_DETAIL_TOPOPEN="msg_detail_topOpen";
    //消息-群组详情-消息置顶-关闭
    public static final String ONCLICK_MSG_DETAIL_TOPCLOSE="msg_detail_topClose";
    //消息-群组详情-消息免打扰-开启
    public static final String ONCLICK_MSG_DETAIL_NODISTURBOPEN="msg_detail_nodisturbOpen";
    //消息-群组详情-消息免打扰-关闭
    public static final String ONCLICK_MSG_DETAIL_NODISTURBCLOSE="msg_detail_nodisturbClose";
    //消息-群组详情-退出群聊
    public static final String ONCLICK_MSG_DETAIL_EXITGROUP="msg_detail_exitGroup";
    //消息-群组详情-退出群聊-弹窗按钮
    public static final String ONCLICK_MSG_DETAIL_EXITGROUP_EXITGROUP="msg_detail_exitGroup_exitGroup";

    //消息-流水群
    public static final String ONCLICK_MSG_FLOWGROUP="msg_flowGroup";
    //消息-流水群-审批详情
    public static final String ONCLICK_MSG_FLOWGROUP_AUDITDETAIL="msg_flowGroup_auditDetail";

    //工作-底部label
    public static final String ONCLICK_WORK_CLICKBOTTOMLABEL="work_clickBottomLabel";
    //工作-审批
    public static final String ONCLICK_WORK_AUDIT="work_audit";
    //工作-审批-全部审批
    public static final String ONCLICK_WORK_AUDIT_ALL="work_audit_all";
    //工作-审批-全部审批-管理
    public static final String ONCLICK_WORK_AUDIT_ALL_MANAGER="work_audit_all_manager";
    //工作-审批-我的申请
    public static final String ONCLICK_WORK_AUDIT_MYAPPLY="work_audit_myApply";
    //工作-审批-我的申请-搜索
    public static final String ONCLICK_WORK_AUDIT_MYAPPLY_SEARCH="work_audit_myApply_search";
    //工作-审批-我的申请-搜索-有结果
    public static final String ONCLICK_WORK_AUDIT_MYAPPLY_SEARCH_HASRESULT="work_audit_myApply_search_hasResult";
    //工作-审批-我的申请-搜索-无结果
    public static final String ONCLICK_WORK_AUDIT_MYAPPLY_SEARCH_NORESULT="work_audit_myApply_search_noResult";
    //工作-审批-我的审批
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT="work_audit_myAudit";
    //工作-审批-我的审批-未审批
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT="work_audit_myAudit_noAudit";
    //工作-审批-我的审批-未审批-搜索
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_SEARCH="work_audit_myAudit_noAudit_search";
    //工作-审批-我的审批-未审批-搜索-有结果
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_SEARCH_HASRESULT="work_audit_myAudit_noAudit_search_hasResult";
    //工作-审批-我的审批-未审批-搜索-无结果
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_SEARCH_NORESULT="work_audit_myAudit_noAudit_search_noResult";
    //工作-审批-我的审批-未审批-去审批
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_TODETAIL="work_audit_myAudit_noAudit_toDetail";
    //工作-审批-我的审批-未审批-去审批-同意
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_TODETAIL_AGREE="work_audit_myAudit_noAudit_toDetail_agree";
    //工作-审批-我的审批-未审批-去审批-同意-确定
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_TODETAIL_OKAGREE="work_audit_myAudit_noAudit_toDetail_okAgree";
    //工作-审批-我的审批-未审批-去审批-拒绝
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_TODETAIL_REJECT="work_audit_myAudit_noAudit_toDetail_reject";
    //工作-审批-我的审批-未审批-去审批-拒绝-确定
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_NOAUDIT_TODETAIL_OKREJECT="work_audit_myAudit_noAudit_toDetail_okReject";
    //工作-审批-我的审批-聊天
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_CHAT="work_audit_myAudit_chat";
    //工作-审批-我的审批-已审批-查看用户消息记录
    public static final String ONCLICK_WORK_AUDIT_MYAUDIT_HASAUDIT_MEASSGERECORD="work_audit_myAudit_hasAudit_meassgeRecord";
    //工作-审批-审批详情-文件附件
    public static final String ONCLICK_WORK_AUDIT_DETAIL_FILE="work_audit_detail_file";
    //工作-审批-审批详情-表格附件
    public static final String ONCLICK_WORK_AUDIT_DETAIL_TABLE="work_audit_detail_table";
    //工作-审批-发起申请
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY="work_audit_startApply";
    //工作-审批-发起申请-系统单据
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY_SYSTEMBILLS="work_audit_startApply_systemBills";
    //工作-审批-发起申请-文件附件
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY_FILE="work_audit_startApply_file";
    //工作-审批-发起申请-文件附件-选择照片
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY_FILE_PHOTOS="work_audit_startApply_file_photos";
    //工作-审批-发起申请-拍照
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY_TAKEPHOTO="work_audit_startApply_takePhoto";
    //工作-审批-发起申请-提交
    public static final String ONCLICK_WORK_AUDIT_STARTAPPLY_SUBMIT="work_audit_startApply_submit";

    //工作-任务
    public static final String ONCLICK_WORK_TASK="work_task";
    //工作-任务-进行中
    public static final String ONCLICK_WORK_TASK_DOING="work_task_doing";
    //工作-任务-已完成
    public static final String ONCLICK_WORK_TASK_COMPLETED="work_task_completed";
    //工作-任务-进行中展开
    public static final String ONCLICK_WORK_TASK_DOING_OPEN="work_task_doing_open";
    //工作-任务-进行中关闭
    public static final String ONCLICK_WORK_TASK_DOING_CLOSE="work_task_doing_close";
    //工作-任务-更多
    public static final String ONCLICK_WORK_TASK_MORE="work_task_more";
    //工作-任务-已关闭-更多
    public static final String ONCLICK_WORK_TASK_MORE_CLOSED="work_task_more_closed";
    //工作-任务-创建任务
    public static final String ONCLICK_WORK_TASK_CREATE="work_task_create";
    //工作-任务-创建任务-截止时间
    public static final String ONCLICK_WORK_TASK_CREATE_COMPLETEDATE="work_task_create_completeDate";
    //工作-任务-创建任务-执行人
    public static final String ONCLICK_WORK_TASK_CREATE_EXECUTOR="work_task_create_executor";
    //工作-任务-创建任务-审核人
    public static final String ONCLICK_WORK_TASK_CREATE_AUDITOR="work_task_create_auditor";
    //工作-任务-创建任务-提交
    public static final String ONCLICK_WORK_TASK_CREATE_COMPLETE="work_task_create_complete";
    //工作-任务-创建任务-附件
    public static final String ONCLICK_WORK_TASK_CREATE_FILE="work_task_create_file";
    //工作-任务-创建任务-附件-拍照
    public static final String ONCLICK_WORK_TASK_CREATE_FILE_TAKEPHOTO="work_task_create_file_takePhoto";
    //工作-任务-创建任务-附件-选择照片
    public static final String ONCLICK_WORK_TASK_CREATE_FILE_PHOTOS="work_task_create_file_photos";
    //工作-任务-任务详情
    public static final String ONCLICK_WORK_TASK_DETAIL="work_task_detail";
    //工作-任务-任务详情-进度看板
    public static final String ONCLICK_WORK_TASK_DETAIL_BOARD="work_task_detail_board";
    //工作-任务-任务详情-创建子任务
    public static final String ONCLICK_WORK_TASK_DETAIL_CREATESUB="work_task_detail_createSub";
    //工作-任务-任务详情-创建子任务-截止时间
    public static final String ONCLICK_WORK_TASK_DETAIL_CREATESUB_COMPLETEDATE="work_task_detail_createSub_completeDate";
    //工作-任务-任务详情-创建子任务-执行人
    public static final String ONCLICK_WORK_TASK_DETAIL_CREATESUB_EXECUTOR="work_task_detail_createSub_executor";
    //工作-任务-任务详情-创建子任务-附件
    public static final String ONCLICK_WORK_TASK_DETAIL_CREATESUB_FILE="work_task_detail_createSub_file";
    //工作-任务-任务详情-创建子任务-提交
    public static final String ONCLICK_WORK_TASK_DETAIL_CREATESUB_COMPLETE="work_task_detail_createSub_complete";
    //工作-任务-任务详情-更新日志
    public static final String ONCLICK_WORK_TASK_DETAIL_UPDATELOG="work_task_detail_updateLog";
    //工作-任务-任务详情-进度更新
    public static final String ONCLICK_WORK_TASK_DETAIL_UPDATESCHEDULE="work_task_detail_updateSchedule";
    //工作-任务-任务详情-关闭任务
    public static final String ONCLICK_WORK_TASK_DETAIL_CLOSE="work_task_detail_close";
    //工作-任务-任务详情-关闭任务-确定
    public static final String ONCLICK_WORK_TASK_DETAIL_CLOSE_OK="work_task_detail_close_ok";
    //工作-任务-任务详情-查看全部
    public static final String ONCLICK_WORK_TASK_DETAIL_SCHEDULEALL="work_task_detail_scheduleAll";
    //工作-任务-任务详情-完成任务
    public static final String ONCLICK_WORK_TASK_DETAIL_COMPLETE="work_task_detail_complete";
    //工作-任务-任务详情-任务编辑
    public static final String ONCLICK_WORK_TASK_DETAIL_EDIT="work_task_detail_edit";
    //工作-任务-任务详情-任务编辑-截止时间
    public static final String ONCLICK_WORK_TASK_DETAIL_EDIT_COMPLETEDATE="work_task_detail_edit_completeDate";
    //工作-任务-任务详情-任务编辑-执行人
    public static final String ONCLICK_WORK_TASK_DETAIL_EDIT_EXECUTOR="work_task_detail_edit_executor";
    //工作-任务-任务详情-任务编辑-审核人
    public static final String ONCLICK_WORK_TASK_DETAIL_EDIT_AUDITOR="work_task_detail_edit_auditor";
    //工作-任务-任务详情-任务编辑-提交
    public static final String ONCLICK_WORK_TASK_DETAIL_EDIT_COMPLETE="work_task_detail_edit_complete";
    //工作-任务-任务详情-更新进度-提交
    public static final String ONCLICK_WORK_TASK_DETAIL_UPDATESCHEDULE_COMPLETE="work_task_detail_updateSchedule_complete";

    //工作-BI
    public static final String ONCLICK_WORK_BI="work_BI";
    //工作-BI-设置
    public static final String ONCLICK_WORK_BI_SET="work_BI_set";
    //工作-BI-设置-更改机构
    public static final String ONCLICK_WORK_BI_SET_CHANGEORG="work_BI_set_changeOrg";
    //工作-BI-设置-保存
    public static final String ONCLICK_WORK_BI_SET_SAVE="work_BI_set_save";
    //工作-BI-设置-预览大数据
    public static final String ONCLICK_WORK_BI_SET_PREVIEWDATA="work_BI_set_previewData";
    //工作-BI-设置-预览大数据-图表1
    public static final String ONCLICK_WORK_BI_SET_PREVIEWDATA_DATA1="work_BI_set_previewData_data1";
    //工作-BI-设置-预览大数据-图表2
    public static final String ONCLICK_WORK_BI_SET_PREVIEWDATA_DATA2="work_BI_set_previewData_data2";
    //工作-BI-设置-预览大数据-图表3
    public static final String ONCLICK_WORK_BI_SET_PREVIEWDATA_DATA3="work_BI_set_previewData_data3";
    //工作-BI-经营全集
    public static final String ONCLICK_WORK_BI_TARGETALL="work_BI_targetAll";
    //工作-BI-经营全集-搜索框
    public static final String ONCLICK_WORK_BI_TARGETALL_SEARCH="work_BI_targetAll_search";
    //工作-BI-经营全集-搜索框-有结果
    public static final String ONCLICK_WORK_BI_TARGETALL_SEARCH_HASRESULT="work_BI_targetAll_search_hasResult";
    //工作-BI-经营全集-搜索框-无结果
    public static final String ONCLICK_WORK_BI_TARGETALL_SEARCH_NORESULT="work_BI_targetAll_search_noResult";

    //我的-底部label
    public static final String ONCLICK_MY_CLICKBOTTOMLABEL="my_clickBottomLabel";
    //我的-头像
    public static final String ONCLICK_MY_CLICKHEADIMAGE="my_clickHeadImage";
    //我的-头像-拍照
    public static final String ONCLICK_MY_CLICKHEADIMAGE_CAMERA="my_clickHeadImage_camera";
    //我的-头像-相册
    public static final String ONCLICK_MY_CLICKHEADIMAGE_PHOTOS="my_clickHeadImage_photos";
    //我的-退出登录
    public static final String ONCLICK_MY_LOGINOUT="my_loginout";
    //我的-退出登录-确定
    public static final String ONCLICK_MY_LOGINOUT_OK="my_loginout_ok";
}
