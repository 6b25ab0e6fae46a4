/*
 * Carries one lpdoid string, the same field name the create request also holds.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

public class CreateOrderStoreIssueResponseEntity {
    private String lpdoid;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }
}
