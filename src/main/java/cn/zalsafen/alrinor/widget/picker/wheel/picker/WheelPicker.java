package cn.zalsafen.alrinor.widget.picker.wheel.picker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.zalsafen.alrinor.widget.picker.common.popup.ConfirmPopup;

/**
 * Picker popup whose content is a row of number wheels, each followed by its label.
 */
public abstract class WheelPicker extends ConfirmPopup<View> {

    protected int textColor = Color.BLACK;
    protected int labelTextColor = Color.BLACK;
    protected int dividerColor = Color.parseColor("#DDDDDD");
    /**
     * true gives every wheel an equal share of the row width; false leaves each wheel its own
     * width.
     */
    protected boolean useWeight = true;
    // Whether the later wheels jump back to their first value when an earlier wheel turns.
    protected boolean resetWhileWheel = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /**
     * Colors and flags are read when a wheel is added, so set them before the first show.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    protected LinearLayout newWheelRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    /**
     * Adds one wheel with the given range and its label to the row.
     */
    protected NumberPicker addWheel(LinearLayout row, int min, int max, int value, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocks focus on the wheel's inner text field, so tapping a value does not start keyboard
        // entry.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, the wheel stops at min and max instead of cycling round.
        wheel.setWrapSelectorWheel(false);
        setRange(wheel, min, max, value);
        // These two setters exist only from API 29. Older devices keep the default text color and
        // divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColor);
            wheel.setSelectionDividerHeight(1);
        }
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, params);
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(labelTextColor);
        row.addView(labelView);
        return wheel;
    }

    /**
     * Sets a wheel's range and keeps its value inside it; with resetWhileWheel the value goes back
     * to the range start.
     */
    protected void setRange(NumberPicker wheel, int min, int max, int value) {
        // An empty range becomes a single value: min 5 with max 3 gives 5 to 5.
        if (min > max) {
            max = min;
        }
        // Shrinking the range below the current value first would be rejected, so the value is
        // cleared to the new minimum before the bounds change.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setValue(wheel.getMinValue());
        // Max is set while min is still the lower of the old and new bounds, so max never falls
        // below min in between.
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        // The requested value is clamped: day 31 in a 1 to 30 range gives 30.
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    protected static String fillZero(int number) {
        // 7 gives "07"; 12 stays "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
