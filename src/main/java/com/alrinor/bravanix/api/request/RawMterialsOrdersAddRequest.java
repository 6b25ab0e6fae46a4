/*
 * Bundles a plan date, an lpldid value and a list of Record items into one object, all set once by
 * the constructor and exposed by no accessor.
 */
package com.alrinor.bravanix.api.request;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;

import java.util.List;

public class RawMterialsOrdersAddRequest {
    private String plandate;
    private String lpldid;
    private List<Record> records;

    public RawMterialsOrdersAddRequest(String plandate, String lpldid, List<Record> records) {
        this.plandate = plandate;
        this.lpldid = lpldid;
        this.records = records;
    }
}
