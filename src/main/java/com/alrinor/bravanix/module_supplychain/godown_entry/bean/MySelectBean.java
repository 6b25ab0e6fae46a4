package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import com.alrinor.bravanix.module.form.bean.SelectBean;

/**
 * 工作仓库 进入仓库  bean
 *
 */

public class MySelectBean extends SelectBean {
}
