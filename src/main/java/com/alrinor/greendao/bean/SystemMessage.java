/*
 * greenDAO entity for a system notice owned by one user. It has an autoincrement Long key, title,
 * content, a time string and a read flag. The accessors map one-to-one to the table columns.
 */
package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SystemMessage {
    /**
     * Leave id null on insert and the database assigns it. greenDAO then stores the generated
     * value back into the entity.
     */
    @Id(autoincrement = true)
    private Long id;
    private String ownerId;//拥有者id
    private String title;
    private String content;
    /**
     * A plain String. Any ordering by time depends on the format the writer used.
     */
    private String time;
    /**
     * The accessors are getIsRead and setIsRead, named after the field.
     */
    private boolean isRead;//是否已读

    public SystemMessage() {
    }

    public SystemMessage(Long id, String ownerId, String title, String content, String time, boolean isRead) {
        this.id = id;
        this.ownerId = ownerId;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isRead = isRead;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
