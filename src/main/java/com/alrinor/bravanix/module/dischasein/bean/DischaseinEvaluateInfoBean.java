/*
 * Holds the data for a delivery evaluation: a success flag and message, a list of system-scored
 * items, a list of items for the recipient to rate, and the valuator. Both item classes extend the
 * same base class and return different item types, so code that puts both kinds into one list can
 * tell them apart. Each user item may carry FormulaBean choices with their own bnote and note. All
 * fields are plain text or lists, with no checks when they are set.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import java.util.List;

/**
 * 配送评价信息：系统评分项、需要收货人选择的评价项和评价人
 */
public class DischaseinEvaluateInfoBean {
    private boolean success;
    private String msg;
    /**
     * Items scored by the system; each carries only a name and a score, both as text.
     */
    private List<SysEvaluateBean> sysEvaluate;
    /**
     * Items for the recipient to rate; each may offer several FormulaBean choices.
     */
    private List<UseEvaluateBean> useEvaluate;
    private ValuatorBean valuator;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public ValuatorBean getValuator() {
        return valuator;
    }

    public void setValuator(ValuatorBean valuator) {
        this.valuator = valuator;
    }

    /**
     * 系统按单据数据算出的评分项
     */
    public static class SysEvaluateBean extends BaseMutilType4DischaseinEvaluateInfoBean {
        private String name;
        /**
         * Kept as text, just as it was set, so it must be parsed before comparing or summing.
         */
        private String score;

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

        @Override
        public int getItemType() {
            // SYS_EVALUATE comes from the base class; UseEvaluateBean returns USE_EVALUATE
            // instead, and that difference is the only thing separating the two kinds by type.
            return SYS_EVALUATE;
        }
    }

    /**
     * 收货人评价项：formula 为可选的评价档，为空时只读显示已选的档（selectlsname）
     */
    public static class UseEvaluateBean extends BaseMutilType4DischaseinEvaluateInfoBean {
        private String ldviid;
        private String name;
        private boolean done;
        private String selectedlsfId;
        private String selectlsname;
        /**
         * FormulaBean has its own bnote and note; this pair belongs to the item itself and is
         * separate from any one choice.
         */
        private String bnote;
        private String note;
        private List<FormulaBean> formula;

        public String getLdviid() {
            return ldviid;
        }

        public void setLdviid(String ldviid) {
            this.ldviid = ldviid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getSelectedlsfId() {
            return selectedlsfId;
        }

        public void setSelectedlsfId(String selectedlsfId) {
            this.selectedlsfId = selectedlsfId;
        }

        public String getSelectlsname() {
            return selectlsname;
        }

        public void setSelectlsname(String selectlsname) {
            this.selectlsname = selectlsname;
        }

        public String getBnote() {
            return bnote;
        }

        public void setBnote(String bnote) {
            this.bnote = bnote;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public List<FormulaBean> getFormula() {
            return formula;
        }

        public void setFormula(List<FormulaBean> formula) {
            this.formula = formula;
        }

        @Override
        public int getItemType() {
            // Marks this item as a user evaluation, so it is not handled like a system score.
            return USE_EVALUATE;
        }

        /**
         * 评价档；bnote 不为 "0" 时选中后必须填写评价说明
         */
        public static class FormulaBean {
            private String lsfid;
            private String name;
            private String bnote;
            private String note;

            public String getLsfid() {
                return lsfid;
            }

            public void setLsfid(String lsfid) {
                this.lsfid = lsfid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBnote() {
                return bnote;
            }

            public void setBnote(String bnote) {
                this.bnote = bnote;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }
    }

    /**
     * Wraps the valuator's rname and nothing else.
     */
    public static class ValuatorBean {
        private String rname;

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }
    }
}
