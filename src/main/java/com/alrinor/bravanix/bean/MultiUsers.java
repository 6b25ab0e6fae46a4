/*
 * Holds one group chat record together with a list of member linkmen, through plain getters and
 * setters. Serializing it writes the MultiChat and every Linkman as well, so both types must be
 * Serializable or writing throws NotSerializableException.
 */
package com.alrinor.bravanix.bean;

import com.alrinor.greendao.bean.Linkman;
import com.alrinor.greendao.bean.MultiChat;

import java.io.Serializable;
import java.util.List;

public class MultiUsers implements Serializable {
    private List<Linkman> persons;
    private MultiChat group;

    public List<Linkman> getPersons() {
        return persons;
    }

    public void setPersons(List<Linkman> persons) {
        this.persons = persons;
    }

    public MultiChat getGroup() {
        return group;
    }

    public void setGroup(MultiChat group) {
        this.group = group;
    }
}
