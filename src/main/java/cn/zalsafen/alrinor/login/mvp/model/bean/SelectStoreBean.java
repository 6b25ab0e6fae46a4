/*
 * Carries a single bshowprice string, which SelectStoreMapper copies unchanged to and from
 * SelectStoreEntity.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

public class SelectStoreBean {

    private String bshowprice;

    public String getBshowprice() {
        return bshowprice;
    }

    public void setBshowprice(String bshowprice) {
        this.bshowprice = bshowprice;
    }
}
