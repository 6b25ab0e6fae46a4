/*
 * Wraps a list of idproParam entries that is given once in the constructor and not exposed through
 * any accessor.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

import java.util.List;

/**
 * @function 根据ldproId 和 billdata的id
 */

public class SubmitRequest {
    private List<idproParam> ids;
    public SubmitRequest(List<idproParam> ids) {
        this.ids = ids;
    }
}
