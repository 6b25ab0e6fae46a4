/*
 * Plain public-field holder for one indicator; the actual value is kept as text.
 */
package com.alrinor.bravanix.api.resopnse.entity.bi;

/**
 * 经营指标：指标名称、组织名称和实际值
 */
public class Index {
    public String id;
    public String title;//指标名称
    public String comname;//组织名称
    public String curdata;//实际值
}
