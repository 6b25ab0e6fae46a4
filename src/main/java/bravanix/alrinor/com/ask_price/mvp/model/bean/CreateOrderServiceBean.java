/*
 * Groups an ldid, an in-time string and a list of nested GoodsBean lines into one Serializable
 * value. Each GoodsBean carries its own lgid, amount, lpgid and comment strings. The outer object
 * only holds the list and never reads it.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderServiceBean implements Serializable {
    private String ldid;
    private String depotintime;
    /**
     * Held by reference, so a null list stays null until set, and serialization writes whatever
     * list is present.
     */
    private List<GoodsBean> mGoodsBeans;

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public List<GoodsBean> getGoodsBeans() {
        return mGoodsBeans;
    }

    public void setGoodsBeans(List<GoodsBean> goodsBeans) {
        mGoodsBeans = goodsBeans;
    }

    /**
     * Nested GoodsBean is Serializable, so a parent whose list holds entries can be serialized
     * along with them.
     */
    public static class GoodsBean implements Serializable {
        private String lgid;
        /**
         * Amount is a string, so no numeric range or parsing applies here, and a value like "2.5"
         * passes through unchanged.
         */
        private String amount;
        private String lpgid;
        private String comment;

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLpgid() {
            return lpgid;
        }

        public void setLpgid(String lpgid) {
            this.lpgid = lpgid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
