/*
 * Carries a list of picture beans as an event payload, storing the given list reference as is.
 */
package com.alrinor.bravanix.event;

import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;

import java.util.List;

public class DCIMEvent {

    public List<PictureBean> dcimBeanList;

    public DCIMEvent(List<PictureBean> dcimBeanList) {
        this.dcimBeanList = dcimBeanList;
    }
}
