/*
 * Holds a response body as a plain string, with a getter and a setter.
 */
package com.alrinor.bravanix.utils.xutils;

/**
 * 原样保存的响应文本
 */
public class ResponseEntity {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
