/*
 * Holds one string id, lpdoid, with a plain getter and setter. It stays null until set, so callers
 * must check it before use.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

/**
 * 副仓单编辑        必须返回这个id
 */
public class CreateOrderStoreIssueResponseEntity {

    //如果 中间有操作是先创建的单据  那么编辑时就使用这个id
    private String lpdoid;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }
}
