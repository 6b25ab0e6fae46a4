/*
 * Builds structured log records, writes them to the Logan logger and uploads the current day's log
 * file on request. Callers reach the single shared instance through getInstants. Each w overload
 * funnels into the twelve-argument w. That method fills an ACLogBean with the caller's fields plus
 * the user id, user name, base URL, saved login parameter, formatted date, timestamp and app
 * version, then serializes the bean with Gson, writes it and flushes. The upload runnable is built
 * once by the constructor and reused by every call to s. Helper methods build request-parameter
 * lists and read the caller's file and method names from the stack.
 */
package com.alrinor.bravanix.log;

import android.text.TextUtils;
import android.util.Log;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.log.bean.ACLogBean;
import com.alrinor.bravanix.log.bean.ACLogParams;
import com.alrinor.bravanix.log.bean.UserAgent;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.CommentUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;

import common.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ACLogUtils {
    public static final String LOG_HEADER_KEY_METHODNAME = "MethodName";
    public static final String LOG_HEADER_KEY_PAGE = "Page";
    public static final String LOG_HEADER_KEY_FCODE = "Fcode";
    public static final String LOG_HEADER_KEY_METHOD = "Method";

    /**
     * One Gson instance serializes every record built by w.
     */
    private static final Gson sGson = new Gson();
    /**
     * Static cache filled by getAppVerson on the first call that finds it empty; later calls
     * return it without asking CommentUtils again.
     */
    private static String appVersion;
    /**
     * Millisecond-precision pattern used for the date field of every record.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * One UserAgent object shared by all records; w overwrites its response header on each call,
     * so a call passing null leaves null there rather than the previous header.
     */
    private UserAgent mUserAgent;

    /**
     * Holder idiom: the instance is created when getInstants first touches this class, and class
     * initialization by the runtime runs only once.
     */
    private static class InstantsHolder {
        private static ACLogUtils instants = new ACLogUtils();
    }

    public static ACLogUtils getInstants() {
        return InstantsHolder.instants;
    }

    /**
     * Static so every upload started by s reuses the runnable and its settings, including the
     * isShowSendInfo flag.
     */
    private static RealSendLogRunnable sSendLogRunnable;//日志推送mRunnable

    private ACLogUtils() {
        mSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss:SSS");
        mUserAgent = new UserAgent();
        // The upload runnable and its target host are set here, once, when the singleton is first
        // created.
        sSendLogRunnable = new RealSendLogRunnable();
        sSendLogRunnable.setIp("logan.example");
    }

    /**
     * @param logLevelType - 日志重要级别
     * @param logType      - 日志业务类型
     * @param errorType    - 日志等级
     * @param page         - 页面名
     * @param fcode        - 页面FCODE
     * @param method       - 所在方法名
     * @param methodName   - 自定义操作名
     * @param msg          - 日志信息 自定义
     */
    public void w(int logLevelType, int logType, int errorType
            , String page, String fcode, String method, String methodName
            , String msg, String erroStack, String requestURL, String responseHeader,
                         List<ACLogParams> requestParams) {
        // Set before building so the bean's user agent carries this call's response header.
        mUserAgent.setResponseHeader(responseHeader);
        // User id, user name, base URL, login parameter, date and version are read at call time,
        // so each record reflects the state when it was logged.
        ACLogBean acLogBean = new ACLogBean.Builder()
                .setLevel(logLevelType)
                .setErrorType(errorType)
                .setLogType(logType)
                .setPage(page)
                .setFcode(fcode)
                .setMethod(method)
                .setMethodName(methodName)
                .setMessage(msg)
                .setErrorStack(erroStack)
                .setRequestUrl(requestURL)
                .setParams(requestParams)  //请求参数（List）
                .setUserAgent(mUserAgent)//请求头UA json集合
                .setUserId(getSuid())//用户id suid
                .setBaseUrl(SCMAPIUtil.getBaseUrl())//baseurl
                .setScmLoginParam(SpUtils.getInstance().get("Constant.SpKey.SCM_PARAM", ""))//scm_param(登录时传递的参数，用于查看)
                .setDate(mSimpleDateFormat.format(Calendar.getInstance().getTime()))//当前日期
                .setPlatform("Android") //平台 android
                .setUserName(getUserName()) //用户名
                .setTimestamp(String.valueOf(System.currentTimeMillis()))
                .setAppVersion(getAppVerson())//版本号
                .build();
        String logJson = sGson.toJson(acLogBean);
        Log.e(">>>>>>>>>", "logJson:" + logJson);
        // Written with log type 1, then flushed by f so the record reaches the file without
        // waiting for Logan's own flush.
        Logan.w(logJson, 1);
        f();
    }

    /**
     * 自定义日志写入接口
     *
     * @param page       页面名
     * @param fcode      页面fcode（点击埋点）
     * @param method     所在方法名
     * @param methodName 操作名
     * @param msg        日志
     */
    @Deprecated
    public void w(String page, String fcode, String method, String methodName
            , String msg, List<ACLogParams> requestParams) {
        // Fixed level 4, log type 2 and error type 1; the error stack, URL and response header are
        // left null.
        w(4, 2, 1, page, fcode, method, methodName, msg, null, null, null, requestParams);
    }

    /**
     * 自定义日志写入接口
     * 直接调用 会自动获取当前页面和方法
     *
     * @param fcode      页面fcode（点击埋点）
     * @param methodName 操作名
     * @param msg        日志
     */
    public void w(String fcode, String methodName
            , String msg, List<ACLogParams> requestParams) {
        w(4, 2, 1, getFileName(), fcode, getMethod(),
                methodName, msg, null, null, null, requestParams);
    }


    /**
     * 实时写入
     */
    public void f() {
        Logan.f();
    }

    /**
     * 发送服务器
     */
    public void s(boolean isShowSendInfo) {
        // Per-day file sizes are printed to logcat before the upload starts.
        loganFilesInfo();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 传入当天日期做为日志文件名字
        final String[] sendDays = new String[]{dayFormat.format(new Date(System.currentTimeMillis()))};
        // A true argument turns the flag on; a false argument leaves whatever value the shared
        // runnable already holds.
        if (isShowSendInfo)
            sSendLogRunnable.isShowSendInfo = true;
        Logan.s(sendDays, sSendLogRunnable);
    }

    /**
     * 获取不同日期文件大小
     */
    private void loganFilesInfo() {
        Map<String, Long> filesInfo = Logan.getAllFilesInfo();

        // A null map skips printing entirely.
        if (filesInfo != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Long> item : filesInfo.entrySet()) {
                sb.append("文件日期：");
                sb.append(item.getKey());
                sb.append("  文件大小（bytes）：");
                sb.append(item.getValue());
                sb.append("\n");
            }
            Log.e(">>>>>>>>", sb.toString());
        }
    }

    //按键值对成对读取请求参数
    public List<ACLogParams> getRequestParams(Object... params) {
        // A null array or an odd count returns null, not an empty list, so callers must handle
        // null.
        if (params == null || params.length % 2 != 0)
            return null;
        List<ACLogParams> paramList = new ArrayList<>();
        for (int i = 0; i < params.length; i += 2) {
            // A pair with a null key or null value is dropped; ("id", 5, "name", null) yields only
            // id="5".
            if (params[i] == null || params[i + 1] == null)
                continue;
            ACLogParams param = new ACLogParams();
            // Keys and values are stored as their toString text.
            param.setParamKey(params[i].toString());
            param.setParamValue(params[i + 1].toString());
            paramList.add(param);
        }
        return paramList;
    }

    //获取suid
    public String getSuid() {
        // Returns an empty string when there is no account or the account has no suid.
        return SCMUserManager.getInstance().getAccount() != null &&
                SCMUserManager.getInstance().getAccount().getSuid() != null ?
                SCMUserManager.getInstance().getAccount().getSuid() : "";
    }

    //获取userName
    public String getUserName() {
        // Returns an empty string when there is no account or the account has no real name.
        return SCMUserManager.getInstance().getAccount() != null &&
                SCMUserManager.getInstance().getAccount().getRname() != null ?
                SCMUserManager.getInstance().getAccount().getRname() : "";
    }

    //获取版本号
    public String getAppVerson() {
        // Null or empty both trigger a lookup, so a lookup that returns empty is tried again on
        // the next call.
        if (TextUtils.isEmpty(appVersion))
            appVersion = CommentUtils.getAppVersion(BaseApplication.getAppContext());
        return appVersion;
    }

    /**
     * 调用处文件名 行数
     *
     * @return
     */
    public static String getFileName() {
        // The fixed index counts the frames from the stack walk down to the caller of the
        // four-argument w; calling this from any other depth picks a different frame. File name
        // and line are joined with no separator.
        StackTraceElement thisMethodStack = Thread.currentThread().getStackTrace()[4];
        if (thisMethodStack != null)
            return thisMethodStack.getFileName() + thisMethodStack.getLineNumber();
        return "";
    }

    /**
     * 调用处方法名
     *
     * @return
     */
    public static String getMethod() {
        // Uses the same frame index as getFileName, so it has the same dependence on being called
        // from the four-argument w.
        StackTraceElement thisMethodStack = Thread.currentThread().getStackTrace()[4];
        if (thisMethodStack != null)
            return thisMethodStack.getMethodName();
        return "";
    }

}
