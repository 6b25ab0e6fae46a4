/*
 * Holds a group search result as a count and a list of stored chat groups, kept as two independent
 * fields.
 */
package com.alrinor.bravanix.api.resopnse.entity;

import com.alrinor.greendao.bean.MultiChat;

import java.util.List;

public class SearchGroupResultBean {
    /**
     * Set separately from groupList, so nothing keeps it equal to groupList.size(); read the list
     * itself when the exact number of entries matters.
     */
    private int groupListNum;
    private List<MultiChat> groupList;


    public int getGroupListNum() {
        return groupListNum;
    }

    public void setGroupListNum(int groupListNum) {
        this.groupListNum = groupListNum;
    }

    public List<MultiChat> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<MultiChat> groupList) {
        this.groupList = groupList;
    }
}
