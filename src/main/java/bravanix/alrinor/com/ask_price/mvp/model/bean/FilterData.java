package bravanix.alrinor.com.ask_price.mvp.model.bean;

import java.util.List;

/**
 * One entry of the goods filter of an ask-price order: a price cycle (enquiry/pricecircle) or a
 * goods type (getEqGoodType) with its sub-types in cdata. check is the picked state, kept on the
 * bean itself by the filter lists.
 */
public class FilterData {
    /**
     * In the detail screen's filter dialog only one goods type at a time has check set. It marks
     * whose sub-types the right-hand list shows.
     */
    private String id;
    private String text;
    private boolean check;
    /**
     * May be null. The filter reset skips types without sub-types.
     */
    private List<CdataBean> cdata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<CdataBean> getCdata() {
        return cdata;
    }

    public void setCdata(List<CdataBean> cdata) {
        this.cdata = cdata;
    }

    /**
     * A sub-type or a price cycle. Its check is the pick that the reset clears.
     */
    public static class CdataBean {
        private String id;
        private String text;
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
