/*
 * Any serializable model can feed the two-line picker by returning its two texts.
 */
package com.alrinor.bravanix.module.form.bean;

import java.io.Serializable;

/**
 * des:双行点击选择控件的实体，getValue1()为第一行，getValue2()为第二行
 */

public abstract class FormDoubleLineEntity implements Serializable {

    public abstract String getValue1();

    public abstract String getValue2();
}
