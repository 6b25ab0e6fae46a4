/*
 * Mutable holder for one row of an order-detail header: a label, its value, a presentation kind
 * from OrderDetailHeaderType, and a hint flag. The three-argument constructor delegates to the
 * four-argument one with isHint set to false. Every field has a plain getter and setter, and
 * nothing is validated, so null names or values pass through unchanged.
 */
package cn.zalsafen.alrinor.widget.order.bean;

public class OrderDetailHeader {

    private String name;
    private String value;
    private OrderDetailHeaderType type;
    private boolean isHint;

    public OrderDetailHeader(String name, String value, OrderDetailHeaderType type) {
        this(name, value, type, false);
    }

    public OrderDetailHeader(String name, String value, OrderDetailHeaderType type, boolean isHint) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.isHint = isHint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public OrderDetailHeaderType getType() {
        return type;
    }

    public void setType(OrderDetailHeaderType type) {
        this.type = type;
    }

    public boolean isHint() {
        return isHint;
    }

    public void setHint(boolean hint) {
        isHint = hint;
    }
}
