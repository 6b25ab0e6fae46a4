/*
 * ProcessGroupActivity implements these: a non-empty list fills its index, otherwise empty;
 * failure shows the message.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Group;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProcessGroupView{


    void onGetProcessGroupSuccess(List<Group> groups);

    void onGetProcessGroupFailed(ErrorMsg msg);
}
