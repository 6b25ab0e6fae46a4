package com.alrinor.greendao.bean;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Audit implements Serializable {

    @Id
    private String id;
    private String procInstId;
    private String procInstName;
    private int flowStatus;
    private String taskId;
    private String taskStatus;
    private String startTimeString;
    private String receiveTaskTimeString;
    private long startTimeLong;
    private long receiveTaskTimeLong;
    private String formInstId;
    private String startUserName;

    @Generated(hash = 1892334664)
    public Audit() {
    }

    @Generated(hash = 1152756571)
    public Audit(String id, String procInstId, String procInstName,
            int flowStatus, String taskId, String taskStatus,
            String startTimeString, String receiveTaskTimeString,
            long startTimeLong, long receiveTaskTimeLong, String formInstId,
            String startUserName) {
        this.id = id;
        this.procInstId = procInstId;
        this.procInstName = procInstName;
        this.flowStatus = flowStatus;
        this.taskId = taskId;
        this.taskStatus = taskStatus;
        this.startTimeString = startTimeString;
        this.receiveTaskTimeString = receiveTaskTimeString;
        this.startTimeLong = startTimeLong;
        this.receiveTaskTimeLong = receiveTaskTimeLong;
        this.formInstId = formInstId;
        this.startUserName = startUserName;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcInstId() {
        return this.procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getProcInstName() {
        return this.procInstName;
    }

    public void setProcInstName(String procInstName) {
        this.procInstName = procInstName;
    }

    public int getFlowStatus() {
        return this.flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getStartTimeString() {
        return this.startTimeString;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public String getReceiveTaskTimeString() {
        return this.receiveTaskTimeString;
    }

    public void setReceiveTaskTimeString(String receiveTaskTimeString) {
        this.receiveTaskTimeString = receiveTaskTimeString;
    }

    public long getStartTimeLong() {
        return this.startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public long getReceiveTaskTimeLong() {
        return this.receiveTaskTimeLong;
    }

    public void setReceiveTaskTimeLong(long receiveTaskTimeLong) {
        this.receiveTaskTimeLong = receiveTaskTimeLong;
    }

    public String getFormInstId() {
        return this.formInstId;
    }

    public void setFormInstId(String formInstId) {
        this.formInstId = formInstId;
    }

    public String getStartUserName() {
        return this.startUserName;
    }

    public void setStartUserName(String startUserName) {
        this.startUserName = startUserName;
    }

}
