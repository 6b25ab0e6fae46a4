/*
 * Holds the reply listing business data names: a status code, a message and a list of entries,
 * each an id-name pair held in the nested MainMethod class.
 */
package com.alrinor.bravanix.api.resopnse.entity.bi;

import java.util.List;

/**
 * 经营数据名称列表
 */
public class MainMethodListResultBean {
    private int code;
    private String msg;
    private List<MainMethod> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MainMethod> getData() {
        return data;
    }

    public void setData(List<MainMethod> data) {
        this.data = data;
    }

    /**
     * One entry of the list, pairing an id with its name; both are null until set.
     */
    public static class MainMethod {
        private String id;
        private String name;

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
    }
}
