package com.ixreno.mylibrary.interfaces;

/**
 * 去皮方式: tare by weight or by an entered number, with the tare value the scale reported last (set by SwitchUtils).
 */
public enum PeelMode {
    /**
     * Weight pell peel mode.
     */
    WeightPell,
    /**
     * Digit pell peel mode.
     */
    DigitPell;

    /**
     * Each constant is one shared instance, so a value set here is seen by every holder of that
     * constant until it is set again.
     */
    private float data;

    /**
     * Sets data.
     *
     * @param data the tare value
     */
    public void setData(float data) {
        this.data = data;
    }

    /**
     * Gets data.
     *
     * @return the tare value
     */
    public float getData() {
        return data;
    }
}
