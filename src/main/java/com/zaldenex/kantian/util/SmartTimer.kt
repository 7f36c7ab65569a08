/*
 * Wraps CountDownTimer and passes block the number of whole intervals left, from its own counter
 * reduced by interval each tick: total 5000 and interval 1000 give 4 first.
 */
package com.zaldenex.kantian.util

import android.os.CountDownTimer

class SmartTimer(
    private val total :Long,
    private val interval :Long,
    private val block: (l: Long) -> Unit
) : CountDownTimer(total, interval) {
    var max = total
    override fun onTick(millisUntilFinished: Long) {
        max -= interval
        if (max >= 0) {
            val l = max / interval
            block.invoke(l)
        } else {
            cancel()
        }
    }

    override fun onFinish() {
        cancel()
    }

}
