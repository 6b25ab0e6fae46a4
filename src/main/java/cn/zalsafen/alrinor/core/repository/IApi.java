/*
 * Holds shared network constants: a success code value, two base addresses, a key name, and header
 * lines for JSON and form bodies.
 */
package cn.zalsafen.alrinor.core.repository;

public interface IApi {

    int SUCCESS_CODE = 0;

    String DEBUG_BIND_COMPANY_OR_UPDATE_BASE_URL = "https://debug.company.example/";
    String RELEASE_BIND_COMPANY_OR_UPDATE_BASE_URL = "https://release.company.example/appstore/";
    String LOGICK_BASE_URL_KEY = "logick_base_url_key";
    /**
     * Each header constant is a full name and value pair separated by a colon, not a bare value.
     */
    String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json;charset=UTF-8";
    String HEADER_CONTENT_ACCEPT = "Accept: application/json";
    String HEADER_CONTENT_TYPE_FORM = "Content-Type: application/x-www-form-urlencoded;charset=UTF-8";
}
