/*
 * The three presentation kinds for an order-detail header row, held in OrderDetailHeader's type
 * field.
 */
package cn.zalsafen.alrinor.widget.order.bean;

public enum OrderDetailHeaderType {
    NORMAL,
    SPINNER,
    INPUT
}
