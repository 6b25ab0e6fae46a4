/*
 * Declares only a nested listener that receives hour and minute strings.
 */
package cn.zalsafen.alrinor.widget.picker.wheel.picker;

/**
 * 时分选择的回调类型; 时间的选择界面由调用方自己提供.
 */
public class TimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
