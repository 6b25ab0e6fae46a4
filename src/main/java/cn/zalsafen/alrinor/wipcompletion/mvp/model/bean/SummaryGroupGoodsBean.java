/*
 * Models a tree of summary rows, where each node holds display fields plus a list of nodes of the
 * same type, so a group and its goods share one shape.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import java.util.List;

/**
 * 汇总中的一行: a goods total, or a work group with its goods totals in list.
 */
public class SummaryGroupGoodsBean {
    private String lgid;
    private String name;
    private String std;
    private String lguname;
    /**
     * Held as text, so totals need parsing before any arithmetic.
     */
    private String realamount;
    private String lpgname;
    /**
     * Null until set, so a node without children may hold null rather than an empty list; walk the
     * tree with a null check.
     */
    private List<SummaryGroupGoodsBean> list;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getRealamount() {
        return realamount;
    }

    public void setRealamount(String realamount) {
        this.realamount = realamount;
    }

    public String getLpgname() {
        return lpgname;
    }

    public void setLpgname(String lpgname) {
        this.lpgname = lpgname;
    }

    public List<SummaryGroupGoodsBean> getList() {
        return list;
    }

    public void setList(List<SummaryGroupGoodsBean> list) {
        this.list = list;
    }
}
