/*
 * Holds one query string, which either constructor sets and which can be read or replaced through
 * its getter and setter.
 */
package com.alrinor.bravanix.api.request.entity.bi;

/**
 * 经营指标下的所有指标查询
 */

public class AllIndexRequestEntity {

    /**
     * The only state in the class; both constructors assign it.
     */
    private String querystring;

    public AllIndexRequestEntity(String querystring) {
        this.querystring = querystring;
    }

    public AllIndexRequestEntity(String querystring, String flist) {
        this.querystring = querystring;
    }

    public String getQuerystring() {
        return querystring;
    }

    public void setQuerystring(String querystring) {
        this.querystring = querystring;
    }
}
