/*
 * Carries a page number, a page size and a type string for a paged query, fixed at construction
 * with no getters or setters.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

public class ExpreimdataRequestEntity {

    private int pageNumber;
    private int pageSize;
    private String expreimType;

    public ExpreimdataRequestEntity(int pageNumber, int pageSize, String expreimType) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.expreimType = expreimType;
    }
}
