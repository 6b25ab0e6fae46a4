/*
 * Holds one id that subclasses pass up through super(id), with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.base;

/**
 * 需要用户ID参数的基类
 */

public class BaseRequest {
    private String id;

    public BaseRequest(String id) {
        this.id = id;
    }
}
