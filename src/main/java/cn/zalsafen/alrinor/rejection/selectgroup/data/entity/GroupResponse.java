/*
 * Wraps a map from string keys to GroupItem values, with a plain getter and setter and no logic of
 * its own; the map stays null until it is set.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data.entity;

import java.util.HashMap;

public class GroupResponse {
    private HashMap<String, GroupItem> groupResponseMap;

    public HashMap<String, GroupItem> getGroupResponseMap() {
        return groupResponseMap;
    }

    public void setGroupResponseMap(HashMap<String, GroupItem> groupResponseMap) {
        this.groupResponseMap = groupResponseMap;
    }
}
