/*
 * Holds a single URL string with plain accessors.
 */
package com.alrinor.bravanix.api.resopnse.entity;

public class ServerUrlResultBean {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
