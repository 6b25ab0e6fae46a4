/*
 * Wraps one user id, set only by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

public class UserIdRequest {
    private String userId;

    public UserIdRequest(String userId) {
        this.userId = userId;
    }
}
