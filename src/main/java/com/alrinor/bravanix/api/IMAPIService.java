/*
 * Retrofit interface whose every method is a POST returning an RxJava Observable of a
 * BaseResponse. All but checkAppVersion send a caller-built request body. Calls that only perform
 * an action, such as changing a password or leaving a group, answer with a plain String, while
 * lookups return beans from the local-database packages, so the results can be stored as they are.
 */
package com.alrinor.bravanix.api;

import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse;
import com.alrinor.bravanix.api.resopnse.entity.SearchUserResultBean;
import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.bean.MultiUsers;
import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.MultiChat;
import com.alrinor.greendao.bean.Organization;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * IM服务接口：登录、组织架构、同事和群组
 */
public interface IMAPIService {

    /**
     * The answer is a LoginResponse, whose companys list lets the caller choose an enterprise.
     */
    @POST("im/user/login")
    Observable<BaseResponse<LoginResponse>> login(@Body RequestBody body);

    /**
     * Asks for a code for the account in the body; the reply is a String.
     */
    @POST("im/user/getCode")
    Observable<BaseResponse<String>> getCode(@Body RequestBody body);

    @POST("im/user/editPassword")
    Observable<BaseResponse<String>> editPassword(@Body RequestBody body);

    @POST("im/user/uploadAvatar")
    Observable<BaseResponse<String>> uploadAvatar(@Body RequestBody body);

    /**
     * Takes no body, unlike the version check in AppVersionApiService.
     */
    @POST("im/app/checkVersion")
    Observable<BaseResponse<CheckVersionResultBean>> checkAppVersion();

    /**
     * Returns the organizations of the owner named in the body.
     */
    @POST("im/organization/getByOwnerId")
    Observable<BaseResponse<List<Organization>>> getOrganizationsByOwnerId(@Body RequestBody body);

    @POST("im/linkman/getById")
    Observable<BaseResponse<Linkman>> getLinkmanById(@Body RequestBody body);

    @POST("im/linkman/getByOrganizationId")
    Observable<BaseResponse<List<Linkman>>> getLinkmansByOrganizationId(@Body RequestBody body);

    /**
     * Keyword search whose matches come back inside a SearchUserResultBean rather than as a plain
     * list.
     */
    @POST("im/linkman/search")
    Observable<BaseResponse<SearchUserResultBean>> searchUserByKeyword(@Body RequestBody body);

    /**
     * Reads the list of linkmen, while userDisturb below changes the setting for one linkman.
     */
    @POST("im/linkman/disturbList")
    Observable<BaseResponse<List<Linkman>>> linkmanDisturb(@Body RequestBody body);

    @POST("im/linkman/disturb")
    Observable<BaseResponse<String>> userDisturb(@Body RequestBody body);

    @POST("im/group/detail")
    Observable<BaseResponse<MultiChat>> getMultiChatDetailById(@Body RequestBody body);

    /**
     * Creating a group and adding or removing members each return the updated group, so the caller
     * can refresh it from the reply.
     */
    @POST("im/group/create")
    Observable<BaseResponse<MultiChat>> getGroupCreate(@Body RequestBody body);

    @POST("im/group/addLinkman")
    Observable<BaseResponse<MultiChat>> getGroupAddLinkman(@Body RequestBody body);

    @POST("im/group/removeLinkman")
    Observable<BaseResponse<MultiChat>> getGroupRemoveLinkman(@Body RequestBody body);

    /**
     * Ownership transfer, leaving a group, renaming, disturb and announcement calls return only a
     * String.
     */
    @POST("im/group/transferOwner")
    Observable<BaseResponse<String>> getGroupTransferOwner(@Body RequestBody body);

    @POST("im/group/persons")
    Observable<BaseResponse<List<Linkman>>> getGroupPerson(@Body RequestBody body);

    /**
     * Returns the group and its persons together in one MultiUsers.
     */
    @POST("im/group/groupAndPersons")
    Observable<BaseResponse<MultiUsers>> getGroupAndPersonById(@Body RequestBody body);

    @POST("im/group/exit")
    Observable<BaseResponse<String>> getExitGroup(@Body RequestBody body);

    @POST("im/group/editName")
    Observable<BaseResponse<String>> getGroupEditName(@Body RequestBody body);

    /**
     * Two group lists for one user id, one from byUserId and one from allByUserId.
     */
    @POST("im/group/byUserId")
    Observable<BaseResponse<List<MultiChat>>> getGroupsByUserId(@Body RequestBody body);

    @POST("im/group/allByUserId")
    Observable<BaseResponse<List<MultiChat>>> getGroupAllByUId(@Body RequestBody body);

    @POST("im/group/disturb")
    Observable<BaseResponse<String>> groupDisturb(@Body RequestBody body);

    @POST("im/group/announcement")
    Observable<BaseResponse<String>> groupAnnouncement(@Body RequestBody body);
}
