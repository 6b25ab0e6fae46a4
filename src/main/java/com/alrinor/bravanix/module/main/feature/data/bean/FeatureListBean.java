/*
 * Holds one feature group and its features as plain fields. ChildBean items sit in child, each
 * with its own code, text, icon name and common flag.
 */
package com.alrinor.bravanix.module.main.feature.data.bean;

import java.util.List;

/**
 * 功能分组：code为分组编码，name为分组名，child为分组下的功能
 */
public class FeatureListBean {
    private String code;
    private String name;
    /**
     * Null until set; code that iterates it must allow for that.
     */
    private List<ChildBean> child;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * 功能：code为功能编码，desc为名称，imgname为图标名，bcommon为1时是常用功能
     */
    public static class ChildBean {
        private String code;
        private String desc;
        private String imgname;
        /**
         * Stored as an int, unlike the String fields around it, so it is compared as a number; it
         * is 0 when never set.
         */
        private int bcommon;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgname() {
            return imgname;
        }

        public void setImgname(String imgname) {
            this.imgname = imgname;
        }

        public int getBcommon() {
            return bcommon;
        }

        public void setBcommon(int bcommon) {
            this.bcommon = bcommon;
        }
    }
}
