/*
 * Pairs a ChatMessage with the PictureBean it belongs to, so both can be passed around as one
 * value. Neither field is checked for null, and both can be replaced through the setters.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import com.alrinor.greendao.bean.ChatMessage;

public class ChatMessage_PictureBean_Warp {
    private ChatMessage chatMessage;
    private PictureBean pictureBean;

    public ChatMessage_PictureBean_Warp(ChatMessage chatMessage, PictureBean pictureBean) {
        this.chatMessage = chatMessage;
        this.pictureBean = pictureBean;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public PictureBean getPictureBean() {
        return pictureBean;
    }

    public void setPictureBean(PictureBean pictureBean) {
        this.pictureBean = pictureBean;
    }
}
