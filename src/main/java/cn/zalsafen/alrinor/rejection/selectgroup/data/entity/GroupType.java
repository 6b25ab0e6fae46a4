/*
 * Holds a workshop's id and title for a list row, with isCheck as a selection flag that callers
 * set.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 小组列表里的车间标题行(item type 0), 也是左侧车间列表的一项.
 */
public class GroupType implements MultiItemEntity {
    private String lpwid;
    private String text;
    private boolean isCheck;

    public String getLpwid() {
        return lpwid;
    }

    public void setLpwid(String lpwid) {
        this.lpwid = lpwid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public int getItemType() {
        // Fixed at 0, so a multi-type adapter draws every instance with its type-0 layout.
        return 0;
    }
}
