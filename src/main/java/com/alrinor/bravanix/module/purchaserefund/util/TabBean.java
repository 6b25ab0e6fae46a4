/*
 * Holds one mutable flag that records whether a menu is open; it starts as false.
 */
package com.alrinor.bravanix.module.purchaserefund.util;

/**
 * 列表页签的状态，挂在页签 view 的 tag 上：筛选菜单是否展开
 */
public class TabBean {
    private boolean menuOpen;

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public void setMenuOpen(boolean menuOpen) {
        this.menuOpen = menuOpen;
    }
}
