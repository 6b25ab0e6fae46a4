/*
 * Wraps the single url from the confirm-company response as an unchecked String.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

/**
 * 确认公司接口返回的服务器地址
 */
public class CompanyEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
