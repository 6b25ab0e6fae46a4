/*
 * A plain holder that the review screen fills when a row is deleted and then sends in an event.
 * position is the index the row had before removal; id and name are copied from that row.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

/**
 * 要移除的货品：id 与名称用来核对，position 是它在小组货品列表里的位置。
 */
public class RemoveGoodsBean {
    private int position;
    private String id;
    private String name;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
