/*
 * Wraps a single lpdoid string with a plain getter and setter and no validation.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

public class CreateOrderStoreIssueResponseEntity {
    private String lpdoid;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }
}
