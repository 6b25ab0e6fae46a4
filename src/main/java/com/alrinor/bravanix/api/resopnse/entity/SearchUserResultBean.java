/*
 * Carries the result of a keyword search for colleagues: the matching contacts and a separate
 * count.
 */
package com.alrinor.bravanix.api.resopnse.entity;

import com.alrinor.greendao.bean.Linkman;
import java.util.List;

/**
 * 按关键字搜索同事的返回
 */
public class SearchUserResultBean {
    /**
     * Stored apart from userList; nothing here keeps it equal to the list's size.
     */
    private int userListNum;
    private List<Linkman> userList;

    public int getUserListNum() {
        return userListNum;
    }

    public void setUserListNum(int userListNum) {
        this.userListNum = userListNum;
    }

    public List<Linkman> getUserList() {
        return userList;
    }

    public void setUserList(List<Linkman> userList) {
        this.userList = userList;
    }
}
