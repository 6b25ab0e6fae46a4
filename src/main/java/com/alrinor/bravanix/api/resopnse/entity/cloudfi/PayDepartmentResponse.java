/*
 * Describes one department level: the current department in admin and its sub-departments in
 * childrens, both using the nested Childrens type with id, name and number.
 */
package com.alrinor.bravanix.api.resopnse.entity.cloudfi;

import java.util.List;

/**
 * 部门层级：当前部门和它的下级部门
 */
public class PayDepartmentResponse {
    /**
     * Typed as Childrens like the sub-departments, so both levels carry the same three fields.
     */
    private Childrens admin;
    private List<Childrens> childrens;

    public Childrens getAdmin() {
        return admin;
    }

    public void setAdmin(Childrens admin) {
        this.admin = admin;
    }

    public List<Childrens> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<Childrens> childrens) {
        this.childrens = childrens;
    }

    public static class Childrens {
        private String id;
        private String name;
        private String number;

        /**
         * Leaves all three fields null, for code that fills them through the setters.
         */
        public Childrens() {
        }

        /**
         * Builds a node in one step; arguments are stored as given, null included.
         */
        public Childrens(String id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
