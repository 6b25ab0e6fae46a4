/*
 * Holds one evaluation payload decoded by Gson: an approval id plus two lists of evaluation items,
 * one kind with a numeric score and one with a text score and a list of formulas to choose from.
 * Both item classes extend BaseMutilType4NewPurchaseinEvaluateInfoBean and override getItemType,
 * so a single list holding both kinds can tell them apart by a small int. System items always
 * report 1, and user items report 2 or 3 depending on supevaluatetype. Apart from that method,
 * every member is a plain getter or setter, and Gson fills the private fields by reflection using
 * the SerializedName keys.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPurchaseinEvaluateInfoBean {
    /**
     * Gson matches on the key string, not the Java name, so renaming a field is harmless but
     * editing a key breaks the mapping; a list with no initializer stays null when its key is
     * absent.
     */
    @SerializedName("useEvaluate")
    private List<UseEvaluateBean> useEvaluate;
    @SerializedName("approvaluid")
    private String approvaluid;
    @SerializedName("sysEvaluate")
    private List<SysEvaluateBean> sysEvaluate;

    public String getApprovaluid() {
        return approvaluid;
    }

    public void setApprovaluid(String approvaluid) {
        this.approvaluid = approvaluid;
    }

    public List<SysEvaluateBean> getSysEvaluate() {
        return sysEvaluate;
    }

    public void setSysEvaluate(List<SysEvaluateBean> sysEvaluate) {
        this.sysEvaluate = sysEvaluate;
    }

    public List<UseEvaluateBean> getUseEvaluate() {
        return useEvaluate;
    }

    public void setUseEvaluate(List<UseEvaluateBean> useEvaluate) {
        this.useEvaluate = useEvaluate;
    }

    /**
     * A user-side item, which unlike SysEvaluateBean keeps its score as text and carries the
     * formula choice fields.
     */
    public static class UseEvaluateBean extends BaseMutilType4NewPurchaseinEvaluateInfoBean {
        @SerializedName("type")
        private String type;//			类型
        @SerializedName("name")
        private String name;//		    名称
        @SerializedName("supevaluatetype")
        private String supevaluatetype;//    0为评分  1为自定义公式 2为评级
        @SerializedName("score")
        private String score; //		分数
        @SerializedName("lsviid")
        private String lsviid; //id
        @SerializedName("done")
        private boolean done;//用于标识是否已完成对供应商评分
        @SerializedName("selectlsname")
        private String selectlsname;//已选公式名称

        @SerializedName("selectedlsfid")
        private String selectedlsfid;//已选公式id

        @SerializedName("formula")
        private List<FormulaBean> formula;//公式列表


        public String getLsviid() {
            return lsviid;
        }

        public void setLsviid(String lsviid) {
            this.lsviid = lsviid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSupevaluatetype() {
            return supevaluatetype;
        }

        public void setSupevaluatetype(String supevaluatetype) {
            this.supevaluatetype = supevaluatetype;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getSelectlsname() {
            return selectlsname;
        }

        public void setSelectlsname(String selectlsname) {
            this.selectlsname = selectlsname;
        }

        public String getSelectedlsfid() {
            return selectedlsfid;
        }

        public void setSelectedlsfid(String selectedlsfid) {
            this.selectedlsfid = selectedlsfid;
        }

        public List<FormulaBean> getFormula() {
            return formula;
        }

        public void setFormula(List<FormulaBean> formula) {
            this.formula = formula;
        }

        /**
         * Examples: supevaluatetype "1" gives 2, "2" gives 3, and null gives 3, because
         * "1".equals(null) is false and the comparison never dereferences the field.
         */
        @Override
        public int getItemType() {
            //如果一个页面有两种布局就需要复写这个方法
            if ("1".equals(supevaluatetype)) {
                return 2;
            }

            return 3;
        }

        /**
         * One entry of the formula list that selectedlsfid and selectlsname refer to.
         */
        public static class FormulaBean {
            /**
             * lsfid : 1
             * name : dd
             * score : 0.0
             */

            @SerializedName("lsfid")
            private String lsfid;
            @SerializedName("name")
            private String name;
            /**
             * A missing score key leaves this double at 0.0.
             */
            @SerializedName("score")
            private double score;

            public String getLsfid() {
                return lsfid;
            }

            public void setLsfid(String lsfid) {
                this.lsfid = lsfid;
            }


            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }

    /**
     * A system-side item with a numeric score and no formula fields.
     */
    public static class SysEvaluateBean extends BaseMutilType4NewPurchaseinEvaluateInfoBean {
        @SerializedName("type")
        private String type;//			类型
        @SerializedName("name")
        private String name;//		    名称
        @SerializedName("supevaluatetype")
        private String supevaluatetype;//    0为评分  1为自定义公式 2为评级
        @SerializedName("score")
        private double score; //		分数
        @SerializedName("lsviid")
        private String lsviid; //id

        public String getLsviid() {
            return lsviid;
        }

        public void setLsviid(String lsviid) {
            this.lsviid = lsviid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSupevaluatetype() {
            return supevaluatetype;
        }

        public void setSupevaluatetype(String supevaluatetype) {
            this.supevaluatetype = supevaluatetype;
        }

        /**
         * Always returns 1 whatever supevaluatetype holds, so system items never share a type
         * value with user items, which only ever return 2 or 3.
         */
        @Override
        public int getItemType() {
            //如果一个页面有两种布局就需要复写这个方法
            return 1;

        }
    }
}
