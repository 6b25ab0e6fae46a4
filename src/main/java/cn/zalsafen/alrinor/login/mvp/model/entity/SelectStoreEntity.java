/*
 * Entity counterpart of SelectStoreBean, holding the one bshowprice string that SelectStoreMapper
 * copies across.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

public class SelectStoreEntity {

    private String bshowprice;

    public String getBshowprice() {
        return bshowprice;
    }

    public void setBshowprice(String bshowprice) {
        this.bshowprice = bshowprice;
    }
}
