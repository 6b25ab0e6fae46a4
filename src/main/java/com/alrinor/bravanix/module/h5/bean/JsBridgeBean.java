/*
 * Builds the JSON string passed to a web page. It merges three JSON values stored under fcodes,
 * params and shop_auth with the current account's shop fields, its token and the page URL.
 */
package com.alrinor.bravanix.module.h5.bean;

import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.greendao.bean.SCMAccount;

import common.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeBean {
    /**
     * js参数传递
     * @param url url地址
     * @return
     */
    public static String getJsBridge(String url){
        try {
            // Missing stored values default to an empty array or object; a stored value that is
            // not valid JSON throws, and the method then returns null.
            JSONArray fcodes = new JSONArray(SpUtils.getInstance().get("fcodes", "[]"));
            JSONObject params = new JSONObject(SpUtils.getInstance().get("params", "{}"));
            JSONObject shopJson = new JSONObject(SpUtils.getInstance().get("shop_auth", "{}"));
            JSONObject goodpriceJson = new JSONObject();
            goodpriceJson.put("isFromNews", false);
            JSONObject shopAuthJson = new JSONObject();
            SCMAccount account = SCMUserManager.getInstance().getAccount();
            // The shop object is built from the current account, separately from the stored
            // shop_auth object, which is passed on as parsed.
            shopAuthJson.put("id", account.getLsid());
            shopAuthJson.put("stype", account.getStype());
            shopAuthJson.put("lsname", account.getLsname());
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("fcodes", fcodes);
            jsonObj.put("params", params);
            jsonObj.put("shop_auth", shopJson);
            jsonObj.put("shop", shopAuthJson);
            jsonObj.put("goodprice", goodpriceJson);
            jsonObj.put("token", account.getToken());
            jsonObj.put("router", url);//router
            // host and item are always sent as empty strings.
            jsonObj.put("host", "");
            jsonObj.put("item", "");
            return jsonObj.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
