/*
 * Holds a weight and a peel value as two mutable strings. The constructor sets both together, and
 * the setters change them one at a time. Neither value is parsed or checked here.
 */
package com.alrinor.bravanix.module.sortout.bean;

public class AccumulatorBean {
    private String weight;
    private String peel;

    public AccumulatorBean(String weight, String peel) {
        this.weight = weight;
        this.peel = peel;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPeel() {
        return this.peel;
    }

    public void setPeel(String peel) {
        this.peel = peel;
    }
}
