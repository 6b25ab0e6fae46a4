/*
 * Has the same four fields as SummaryBean, the three string counts and a SummaryGroupGoodsBean
 * list, but is a separate type. Moving data between the two means copying each field through the
 * setters.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import java.util.List;

// 按组汇总
public class SummaryForWorkGroupBean {

    private String lpcoidnums;
    private String lpgidnums;
    private String lgidnums;
    /**
     * Like the counts, this list is null until set, and the reference is stored as given, not
     * copied.
     */
    private List<SummaryGroupGoodsBean> data;

    public String getLpcoidnums() {
        return lpcoidnums;
    }

    public void setLpcoidnums(String lpcoidnums) {
        this.lpcoidnums = lpcoidnums;
    }

    public String getLpgidnums() {
        return lpgidnums;
    }

    public void setLpgidnums(String lpgidnums) {
        this.lpgidnums = lpgidnums;
    }

    public String getLgidnums() {
        return lgidnums;
    }

    public void setLgidnums(String lgidnums) {
        this.lgidnums = lgidnums;
    }

    public List<SummaryGroupGoodsBean> getData() {
        return data;
    }

    public void setData(List<SummaryGroupGoodsBean> data) {
        this.data = data;
    }
}
