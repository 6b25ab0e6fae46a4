/*
 * Holds one tab's label, whether it offers an expandable menu, and whether that menu is currently
 * open.
 */
package com.alrinor.bravanix.module_supplychain.move.util;

public class TabBean {

    private String text;
    private boolean isMultiType;

    public TabBean(String text, boolean isMultiType) {
        this.text = text;
        this.isMultiType = isMultiType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMultiType() {
        return isMultiType;
    }

    public void setMultiType(boolean multiType) {
        isMultiType = multiType;
    }

    /**
     * Starts false and is changed both by the strip when a page settles and by the layout on
     * same-tab clicks.
     */
    private boolean isMenuOpen;

    public boolean isMenuOpen() {
        return isMenuOpen;
    }

    public void setMenuOpen(boolean menuOpen) {
        isMenuOpen = menuOpen;
    }
}
