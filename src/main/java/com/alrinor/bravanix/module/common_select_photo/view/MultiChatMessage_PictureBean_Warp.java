/*
 * Holds a MultiChatMessage together with its PictureBean, so the message and its picture travel as
 * one object. The constructor stores both references without null checks, and each field can later
 * be swapped through its setter.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import com.alrinor.greendao.bean.MultiChatMessage;

public class MultiChatMessage_PictureBean_Warp {
    private MultiChatMessage multiChatMessage;
    private PictureBean pictureBean;

    public MultiChatMessage_PictureBean_Warp(MultiChatMessage multiChatMessage, PictureBean pictureBean) {
        this.multiChatMessage = multiChatMessage;
        this.pictureBean = pictureBean;
    }

    public MultiChatMessage getMultiChatMessage() {
        return multiChatMessage;
    }

    public void setMultiChatMessage(MultiChatMessage multiChatMessage) {
        this.multiChatMessage = multiChatMessage;
    }

    public PictureBean getPictureBean() {
        return pictureBean;
    }

    public void setPictureBean(PictureBean pictureBean) {
        this.pictureBean = pictureBean;
    }
}
