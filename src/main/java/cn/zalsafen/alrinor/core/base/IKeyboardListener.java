package cn.zalsafen.alrinor.core.base;

/**
 * Callback for keyboard show and hide changes. keyboardHeight goes with the isPopup state.
 */
public interface IKeyboardListener {
    /**
     * @param isPopup 键盘是否显示
     * @param keyboardHeight 键盘的高度
     */
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
