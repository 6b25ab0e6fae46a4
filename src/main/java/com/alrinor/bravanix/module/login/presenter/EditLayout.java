/*
 * Holds one group of CustomEditText fields that EditTextHelper validates together to decide
 * whether its button is enabled.
 */
package com.alrinor.bravanix.module.login.presenter;

import common.ui.CustomEditText;

public class EditLayout {
    private CustomEditText[] editTexts;

    public EditLayout(CustomEditText[] editTexts) {
        this.editTexts = editTexts;
    }

    public CustomEditText[] getEditTexts() {
        return editTexts;
    }

    public void setEditTexts(CustomEditText[] editTexts) {
        this.editTexts = editTexts;
    }
}
