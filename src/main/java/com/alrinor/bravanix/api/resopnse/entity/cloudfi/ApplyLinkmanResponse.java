/*
 * Describes an applicant by id, name and avatar image URL, plus an integer colour status, all set
 * and read through plain accessors.
 */
package com.alrinor.bravanix.api.resopnse.entity.cloudfi;

/**
 * 申请人
 */
public class ApplyLinkmanResponse {
    private String id;
    private String name;
    private String headImageUrl;
    /**
     * Plain int that starts at 0 when the reply leaves it unset.
     */
    private int colorStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }
}
