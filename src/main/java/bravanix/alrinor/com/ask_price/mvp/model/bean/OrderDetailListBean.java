/*
 * Groups a list of SelectGoodsAndGroupBean items under one lpgid, its lpgname and a galias string.
 * The list is stored and handed out by reference, so edits made through getGoodsBeans change this
 * object's list.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.util.List;

public class OrderDetailListBean {
    private String lpgid;
    private String lpgname;
    private String galias;

    /**
     * Null until setGoodsBeans is called.
     */
    private List<SelectGoodsAndGroupBean> mGoodsBeans;

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public List<SelectGoodsAndGroupBean> getGoodsBeans() {
        return mGoodsBeans;
    }

    public void setGoodsBeans(List<SelectGoodsAndGroupBean> goodsBeans) {
        mGoodsBeans = goodsBeans;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }
}
