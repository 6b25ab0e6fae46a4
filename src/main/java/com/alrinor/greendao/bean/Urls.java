/*
 * greenDAO entity mapping one named service address to the account it belongs to. An account with
 * several services has one row per service.
 */
package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录帐号的各服务地址
 */
@Entity
public class Urls {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Links the row to an account by its id string. There is no foreign-key constraint declared
     * here.
     */
    private String linkmanId;//所属帐号id
    /**
     * Lookups by account usually need both linkmanId and name to pick one address.
     */
    private String name;//地址名称 oa/bi/file/cloudfi
    private String url;

    public Urls() {
    }

    public Urls(Long id, String linkmanId, String name, String url) {
        this.id = id;
        this.linkmanId = linkmanId;
        this.name = name;
        this.url = url;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLinkmanId() {
        return this.linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
