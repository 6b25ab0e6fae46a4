/*
 * A text view that locks itself for a fixed countdown. start() saves the current text, disables
 * the view and runs a CountDownTimer whose ticks overwrite the text; stop() and detaching from the
 * window cancel the timer and restore the saved text.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：start()后60秒内不可点击并显示剩余秒数，结束后显示“重新获取”，stop()恢复原文字
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    private var normalText: CharSequence? = null

    private var timer: CountDownTimer? = null

    fun start() {
        // Calling stop() first restores the original label, so a repeated start() saves that label
        // rather than a countdown string such as "42s".
        stop()
        normalText = text
        isEnabled = false
        timer = object : CountDownTimer(TOTAL_TIME, INTERVAL_TIME) {
            override fun onTick(millisUntilFinished: Long) {
                // Division truncates, so 42 700 ms left shows "42s".
                text = "${millisUntilFinished / INTERVAL_TIME}s"
            }

            override fun onFinish() {
                timer = null
                text = "重新获取"
                isEnabled = true
            }
        }.start()
    }

    fun stop() {
        timer?.let {
            it.cancel()
            timer = null
            text = normalText
            isEnabled = true
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TOTAL_TIME = 60 * 1000L
        private const val INTERVAL_TIME = 1000L
    }
}
