package cn.zalsafen.alrinor.food_record.mvp.view.picker.listener;

import cn.zalsafen.alrinor.food_record.mvp.view.picker.TimePickerDialog;

/**
 * The time the user confirmed in a TimePickerDialog, in milliseconds.
 */
public interface OnDateSetListener {
    /**
     * timePickerView is the dialog in which the time was confirmed.
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
