/*
 * A no-op move-direction callback: invoking it with any MoveDir does nothing.
 */
package com.zaldenex.kantian.view

internal object CurveViewFifteenDayWeatherElementMMoveCall : (CurveViewFifteenDayWeatherElement.MoveDir) -> Unit {
    // 默认不响应移动方向
    override fun invoke(dir: CurveViewFifteenDayWeatherElement.MoveDir) {
    }
}
