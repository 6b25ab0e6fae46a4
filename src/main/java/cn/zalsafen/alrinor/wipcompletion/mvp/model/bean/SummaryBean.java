/*
 * Summary result that SummaryFragmentModel produces through SummaryMapper: three count values kept
 * as strings plus a list of per-group goods rows. The counts are not derived from the list, so
 * they can disagree with its size.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import java.util.List;

public class SummaryBean {

    private String lpcoidnums;
    private String lpgidnums;
    private String lgidnums;
    /**
     * The list stays null until setData is called; an empty summary may therefore show up as
     * either null or an empty list.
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
