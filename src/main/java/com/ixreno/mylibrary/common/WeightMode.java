package com.ixreno.mylibrary.common;

/**
 * The enum Weight mode.
 */
public enum WeightMode {
    /**
     * Animal weight mode.
     */
    ANIMAL("A"),
    /**
     * Blance weight mode.
     */
    BLANCE("a"),
    /**
     * Qmode weight mode.
     */
    QMODE("QM");

    private final String mode;

    /**
     * Mode strings differ by case, so "A" and "a" must be compared case-sensitively.
     */
    WeightMode(String s) {
        mode = s;
    }

    /**
     * Gets mode.
     *
     * @return the mode
     */
    public String getMode() {
        return mode;
    }
}
