/*
 * Date range and suggested type for the consumption-time picker. CreateCPActivity requests it when
 * the depot list loads and each time a depot is picked, then hands the whole object to the date
 * view unchanged.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 仓库可用（耗料）时间范围：日期均为 yyyy-MM-dd；type 为服务端建议的单据类型（1 库存盘点，2 日盘，3 周盘）
 */
public class DepotuseTimeResponse {
    private String minday;
    private String maxday;
    private String defaultday;
    private String type;

    public String getMinday() {
        return minday;
    }

    public void setMinday(String minday) {
        this.minday = minday;
    }

    public String getMaxday() {
        return maxday;
    }

    public void setMaxday(String maxday) {
        this.maxday = maxday;
    }

    public String getDefaultday() {
        return defaultday;
    }

    public void setDefaultday(String defaultday) {
        this.defaultday = defaultday;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
