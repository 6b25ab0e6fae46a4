/*
 * Static entry points for IM service calls covering groups, contacts, organizations, login,
 * password change and version checks. Every method except checkAppVersion builds a fresh MapUtils,
 * hands its arguments to it under fixed keys, converts it with toJsonBody and passes that body to
 * one method of the service from IMAPIUtils.getInstance().getIMAPIService(). The service's
 * Observable is returned as is. Nothing here subscribes, picks threads or handles errors, so
 * callers do all of that. No state is kept between calls.
 */
package com.alrinor.bravanix.api.request.observable;

import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse;
import com.alrinor.bravanix.api.resopnse.entity.SearchUserResultBean;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.bean.MultiUsers;
import com.alrinor.bravanix.utils.IMAPIUtils;
import com.alrinor.bravanix.utils.MapUtils;
import com.alrinor.bravanix.utils.bi.MD5Util;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.MultiChat;
import com.alrinor.greendao.bean.Organization;

import java.util.List;

import rx.Observable;

public class MyIMObservable {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private MyIMObservable() {
    }

    /**
     * Sends the caller's id together with the target groupId; this id and groupId pair is the body
     * shape for most of the group calls below.
     */
    public static Observable<BaseResponse<MultiChat>> getMultiChatDetailById(String id, String groupId) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getMultiChatDetailById(mapUtils.toJsonBody());
    }

    /**
     * Member ids go under the key linkmanIdList, the same key invitationLinkman uses; the response
     * is the group as a MultiChat.
     */
    public static Observable<BaseResponse<MultiChat>> getGroupRemoveLinkman(String id, String groupId, List<String> linkmanIdList) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("linkmanIdList", linkmanIdList);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupRemoveLinkman(mapUtils.toJsonBody());
    }

    /**
     * Adds newOwnerId to the usual id and groupId pair; the response payload is a plain String.
     */
    public static Observable<BaseResponse<String>> getGroupTransferOwner(String id, String groupId, String newOwnerId) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("newOwnerId", newOwnerId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupTransferOwner(mapUtils.toJsonBody());
    }

    public static Observable<BaseResponse<List<Linkman>>> getGroupPerson(String id, String groupId, int page) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("page", String.valueOf(page));
        // size is fixed at Integer.MAX_VALUE and sent as "2147483647", so the caller picks only
        // the page. With page 1, the body carries page "1" and size "2147483647".
        mapUtils.putMapNotEmptyKeyAndValue("size", String.valueOf(Integer.MAX_VALUE));
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupPerson(mapUtils.toJsonBody());
    }

    /**
     * Uses the same id and groupId body as getMultiChatDetailById, but the response is a
     * MultiUsers object.
     */
    public static Observable<BaseResponse<MultiUsers>> getGroupAndPersonById(String id, String groupId) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupAndPersonById(mapUtils.toJsonBody());
    }

    /**
     * Sends only id and groupId; the answer is a String, not group data.
     */
    public static Observable<BaseResponse<String>> getExitGroup(String id, String groupId) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getExitGroup(mapUtils.toJsonBody());
    }

    /**
     * The new name goes under groupName, alongside id and groupId.
     */
    public static Observable<BaseResponse<String>> getGroupEditName(String id, String groupId, String groupName) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("groupName", groupName);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupEditName(mapUtils.toJsonBody());
    }

    /**
     * This method and getGroupAllByUId send an identical body holding only id, and both return a
     * list of MultiChat. They differ only in the service method they call.
     */
    public static Observable<BaseResponse<List<MultiChat>>> getGroupsByUserId(String id) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupsByUserId(mapUtils.toJsonBody());
    }

    /**
     * The one call with no request body; it goes straight to the service with no arguments.
     */
    public static Observable<BaseResponse<CheckVersionResultBean>> checkAppVersion() {
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .checkAppVersion();
    }

    /**
     * The password goes through MD5Util.encode first, and only the encoded value is handed to the
     * map. The other three values go in unchanged.
     */
    public static Observable<BaseResponse<LoginResponse>> login(String id, String password, String userId, String enterpriseId) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("password", MD5Util.encode(password));
        mapUtils.putMapNotEmptyKeyAndValue("enterpriseId", enterpriseId);
        mapUtils.putMapNotEmptyKeyAndValue("userId", userId);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .login(mapUtils.toJsonBody());
    }

    public static Observable<BaseResponse<List<Organization>>> getOrganizationsByOwnerId(String id) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getOrganizationsByOwnerId(mapUtils.toJsonBody());
    }


    /**
     * isDetail is an int turned into text with String.valueOf, so 1 is sent as "1" and 0 as "0".
     */
    public static Observable<BaseResponse<Linkman>> getLinkmanById(String id, String linkmanId, int isDetail) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("linkmanId", linkmanId);
        mapUtils.putMapNotEmptyKeyAndValue("isDetail", String.valueOf(isDetail));
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getLinkmanById(mapUtils.toJsonBody());
    }

    /**
     * Reaches the service's getGroupAddLinkman. The linkmanIds and organizationIds arguments are
     * sent under the keys linkmanIdList and organizationIdList.
     */
    public static Observable<BaseResponse<MultiChat>> invitationLinkman(String id, String groupId, List<String> linkmanIds, List<String> organizationIds) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("linkmanIdList", linkmanIds);
        mapUtils.putMapNotEmptyKeyAndValue("organizationIdList", organizationIds);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupAddLinkman(mapUtils.toJsonBody());
    }

    /**
     * Uses the same two list keys as invitationLinkman but sends no groupId; the response is a
     * MultiChat.
     */
    public static Observable<BaseResponse<MultiChat>> getGroupCreate(String id, List<String> linkmanIds, List<String> organizationIds) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("linkmanIdList", linkmanIds);
        mapUtils.putMapNotEmptyKeyAndValue("organizationIdList", organizationIds);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupCreate(mapUtils.toJsonBody());
    }

    /**
     * Same body as getGroupsByUserId; only the service method differs.
     */
    public static Observable<BaseResponse<List<MultiChat>>> getGroupAllByUId(String id) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getGroupAllByUId(mapUtils.toJsonBody());
    }

    /**
     * As in getLinkmanById, isDetail is sent as its decimal string, here alongside organizationId.
     */
    public static Observable<BaseResponse<List<Linkman>>> getLinkmansByOrganizationId(String id, String organizationId, int isDetail) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("organizationId", organizationId);
        mapUtils.putMapNotEmptyKeyAndValue("isDetail", String.valueOf(isDetail));
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getLinkmansByOrganizationId(mapUtils.toJsonBody());

    }

    /**
     * All three ints are converted with String.valueOf, so size 20, page 2 and isDetail 1 become
     * "20", "2" and "1" in the body. Unlike getGroupPerson, the caller chooses the size here.
     */
    public static Observable<BaseResponse<SearchUserResultBean>> searchUserByKeyword(String id, String keyword, int size, int page, int isDetail) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("keyword", keyword);
        mapUtils.putMapNotEmptyKeyAndValue("size", String.valueOf(size));
        mapUtils.putMapNotEmptyKeyAndValue("page", String.valueOf(page));
        mapUtils.putMapNotEmptyKeyAndValue("isDetail", String.valueOf(isDetail));
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .searchUserByKeyword(mapUtils.toJsonBody());
    }

    /**
     * The body identifies the account by phone and phoneCode and carries no id. The new password
     * is encoded with MD5Util.encode and sent under the key newPassword.
     */
    public static Observable<BaseResponse<String>> editPassword(String phone, String phoneCode, String password) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("phone", phone);
        mapUtils.putMapNotEmptyKeyAndValue("phoneCode", phoneCode);
        mapUtils.putMapNotEmptyKeyAndValue("newPassword", MD5Util.encode(password));
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .editPassword(mapUtils.toJsonBody());
    }

    /**
     * The body holds only the phone key.
     */
    public static Observable<BaseResponse<String>> getCode(String phone) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("phone", phone);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .getCode(mapUtils.toJsonBody());
    }

    /**
     * Takes only id and returns a list of Linkman, unlike userDisturb and groupDisturb, which take
     * a disturb value and return a String.
     */
    public static Observable<BaseResponse<List<Linkman>>> linkmanDisturb(String id) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .linkmanDisturb(mapUtils.toJsonBody());
    }

    /**
     * disturb is passed through as the String given, not converted like the int flags above, and
     * is paired with linkmanId.
     */
    public static Observable<BaseResponse<String>> userDisturb(String id, String linkmanId, String disturb) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("linkmanId", linkmanId);
        mapUtils.putMapNotEmptyKeyAndValue("disturb", disturb);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .userDisturb(mapUtils.toJsonBody());
    }

    /**
     * Mirrors userDisturb, with groupId in place of linkmanId.
     */
    public static Observable<BaseResponse<String>> groupDisturb(String id, String groupId, String disturb) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("id", id);
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("disturb", disturb);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .groupDisturb(mapUtils.toJsonBody());
    }

    /**
     * Unlike the other group calls, this one sends no caller id, and content goes under the key
     * msg.
     */
    public static Observable<BaseResponse<String>> groupAnnouncement(String groupId, String content) {
        MapUtils mapUtils = new MapUtils();
        mapUtils.putMapNotEmptyKeyAndValue("groupId", groupId);
        mapUtils.putMapNotEmptyKeyAndValue("msg", content);
        return IMAPIUtils.getInstance()
                .getIMAPIService()
                .groupAnnouncement(mapUtils.toJsonBody());
    }
}
