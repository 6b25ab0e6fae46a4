/*
 * Holds summary totals for work orders, work groups and goods, plus a list of
 * SummaryGroupGoodsEntity rows; all are stored as given, with no computation or checks.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import java.util.List;

/**
 * 汇总数据。工单数量，工作组数量，商品数量
 */
public class SummaryEntity {

    /**
     * The counts are kept as Strings, so callers must parse them; nothing here checks that they
     * agree with the size of data.
     */
    private String lpcoidnums;
    private String lpgidnums;
    private String lgidnums;

    private List<SummaryGroupGoodsEntity> data;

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

    public List<SummaryGroupGoodsEntity> getData() {
        return data;
    }

    public void setData(List<SummaryGroupGoodsEntity> data) {
        this.data = data;
    }
}
