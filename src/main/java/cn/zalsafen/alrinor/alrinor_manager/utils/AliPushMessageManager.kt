/*
 * Keeps one shared, mutable list of push message beans and runs a five-second countdown that calls
 * the caller's listener when it ends.
 */
package cn.zalsafen.alrinor.alrinor_manager.utils

import android.os.CountDownTimer

import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AliPushBean

object AliPushMessageManager {

    val dataList: MutableList<AliPushBean> = ArrayList()


    interface OnFinishListener {
        fun onFinish()
    }

    fun countDown(listener: OnFinishListener) {
        // Counts 5 * 1000 ms in 1000 ms ticks; onTick does nothing, so only the final callback
        // matters. Each call starts a separate timer.
        object : CountDownTimer(5 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                listener.onFinish()
            }
        }.start()

    }
}
