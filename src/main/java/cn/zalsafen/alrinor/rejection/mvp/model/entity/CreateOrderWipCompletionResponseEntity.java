/*
 * Holds one string id, lpcoid, with plain accessors. It is null until set and mirrors
 * CreateOrderWipCompletionResponseBean.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

public class CreateOrderWipCompletionResponseEntity{
        private String lpcoid;

        public String getLpcoid() {
            return lpcoid;
        }

        public void setLpcoid(String lpcoid) {
            this.lpcoid = lpcoid;
        }
}
