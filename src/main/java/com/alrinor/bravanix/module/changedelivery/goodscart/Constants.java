/*
 * Fixed string keys, each equal to its constant name in lower case, for a child goods type list, a
 * tab's id and title, and ldid and lspid values.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart;

/**
 * 常量
 */
public class Constants {

    public static final String SCM_INTENT_CHILD_GOODS_TYPE_LIST = "scm_intent_child_goods_type_list";
    public static final String SCM_INTENT_TAB_ID = "scm_intent_tab_id";
    public static final String SCM_INTENT_TAB_TITLE = "scm_intent_tab_title";

    public static final String SCM_INTENT_LDID  = "scm_intent_ldid";
    public static final String SCM_INTENT_LSPID = "scm_intent_lspid";
}
