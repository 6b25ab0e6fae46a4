/*
 * Supplies a base URL parsed by setUrl; url() returns null before that or after an unparseable
 * string.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import cn.zalsafen.alrinor.core.repository.http.IBaseUrl;

import okhttp3.HttpUrl;

public class Company implements IBaseUrl {

    private HttpUrl httpUrl ;

    public void setUrl(String url) {
        httpUrl = HttpUrl.parse(url);
    }

    @Override
    public HttpUrl url() {
        return httpUrl;
    }
}
