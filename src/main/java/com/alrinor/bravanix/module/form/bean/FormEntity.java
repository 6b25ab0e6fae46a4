/*
 * Subclasses supply only the picker's display text.
 */
package com.alrinor.bravanix.module.form.bean;

import java.io.Serializable;

/**
 * des:点击选择控件的实体，getName()为控件显示的文字
 */

public abstract class FormEntity implements Serializable {

    public abstract String getName();
}
