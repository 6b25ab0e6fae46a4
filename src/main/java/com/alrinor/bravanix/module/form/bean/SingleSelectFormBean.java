/*
 * A SelectBean built from one name and a fixed second value.
 */
package com.alrinor.bravanix.module.form.bean;

/**
 * des：自定义选择框
 */

public class SingleSelectFormBean extends SelectBean {

    public SingleSelectFormBean(String userName) {
        super(userName, "值");
    }
}
