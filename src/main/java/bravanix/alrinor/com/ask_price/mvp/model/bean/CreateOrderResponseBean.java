/*
 * Wraps the single lpdoid string, exposed through a plain getter and setter.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

public class CreateOrderResponseBean {
    private String lpdoid;

    public String getLpdoid() {
        return lpdoid;
    }

    public void setLpdoid(String lpdoid) {
        this.lpdoid = lpdoid;
    }
}
