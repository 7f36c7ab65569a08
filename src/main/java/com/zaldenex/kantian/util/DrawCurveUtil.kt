/*
 * Draws a smooth curve through chart points by turning each pair of neighbouring points into a
 * cubic Bézier segment, and can extend the path down to a baseline for a filled shadow. drawCurve
 * first fills the shared mControlPointList, then resets the caller's path, adds the segments and
 * draws it, so the list holds valid data only during a call.
 */
package com.zaldenex.kantian.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

/**
 * 绘制曲线工具
 */
object DrawCurveUtil {
    // 控制点
    private var mControlPointList: MutableList<PointF> = mutableListOf()
    // 平滑度
    private const val SMOOTHNESS = 0.35

    /**
     * 使用贝塞尔三次曲线来绘制平滑曲线
     * @param sourceDataPointList 数据点
     * @param canvas 需要绘制的canvas
     * @param path 路径
     * @param paint 笔
     * @param viewHeight View高
     * @param isDrawShadow 是否绘制阴影
     */
    fun drawCurve(
        sourceDataPointList: MutableList<PointF>,
        canvas: Canvas,
        path: Path,
        paint: Paint,
        viewHeight: Int,
        isDrawShadow: Boolean,
        yOffset: Float
    ) {
       // 1. 计算点之间的控制点
        mControlPointList.clear()
        // 2.1需要大于1个点
        if (sourceDataPointList.size <= 1) return

        // Control points are stored in segment order: one for the first point, two for each middle
        // point and one for the last, 2(n-1) in total. For (0,0),(10,10),(20,0) this gives
        // (3.5,0); (6.5,10),(13.5,10); (16.5,0).
        sourceDataPointList.forEachIndexed { index, currentCoordinatePoint ->

           // 2.2是第一个点
            if (index == 0) {
                // 2.2.1取得下个点和当前点的x坐标的差值，通过平滑系数，计算控制点的x坐标
                val addX = currentCoordinatePoint.x + (sourceDataPointList[1].x - currentCoordinatePoint.x) * SMOOTHNESS
                // 2.2.2add 计算出来的值
                val addY = currentCoordinatePoint.y
                mControlPointList.add(PointF(addX.toFloat(), addY.toFloat()))
            }
            // 2.3是最后一个点
            else if (index == sourceDataPointList.size - 1) {
                // 2.3.1 差值
                val deleteX = currentCoordinatePoint.x - (currentCoordinatePoint.x - sourceDataPointList[index - 1].x) * SMOOTHNESS
                // 2.3.2
                val deleteY = currentCoordinatePoint.y
                // 2.3.3 add 计算值
                mControlPointList.add(PointF(deleteX.toFloat(), deleteY.toFloat()))
            }
            // 2.4是中间点
            else {
                // 上点
                val upPoint = sourceDataPointList[index - 1]
                // 下点
                val downPoint = sourceDataPointList[index + 1]
                // 3.1 计算斜率
                val k = (downPoint.y - upPoint.y) / (downPoint.x - upPoint.x)
                // 3.2 计算过当前点的直线截距
                val v = currentCoordinatePoint.y - (currentCoordinatePoint.x * k)
                // 3.3 计算前置控制点
                val preControlX = currentCoordinatePoint.x - (currentCoordinatePoint.x - upPoint.x) * SMOOTHNESS
                // 3.3 计算后置控制点
                val nextControlX = currentCoordinatePoint.x + (downPoint.x - currentCoordinatePoint.x) * SMOOTHNESS


                // Both middle control points lie on the line through the current point that is
                // parallel to the chord between its neighbours, which keeps the tangent continuous
                // across the joint.
                mControlPointList.add(PointF(preControlX.toFloat(), (preControlX * k + v).toFloat()))
                mControlPointList.add(PointF(nextControlX.toFloat(), (nextControlX * k + v).toFloat()))
            }
        }


       // 2：绘制曲线
        // 2.1 清除Path里面的数据
        path.reset()
        // 2.2 移动的初始位置
        sourceDataPointList.first().apply {
            path.moveTo(this.x, this.y)
        }
        // 绘制曲线
        for (i in 0 until (sourceDataPointList.size - 1) * 2 step 2) {
            // Segment i/2 uses control points i and i+1 and ends at the next data point; the
            // example gives (3.5,0),(6.5,10) to (10,10), then (13.5,10),(16.5,0) to (20,0).
            path.cubicTo(mControlPointList[i].x,mControlPointList[i].y,mControlPointList[i+1].x,mControlPointList[i+1].y,sourceDataPointList[(i/2) + 1].x,sourceDataPointList[(i/2) + 1].y)
        }

       // 3: 绘制阴影
        if (isDrawShadow){
            // Drops from the last point to the baseline at viewHeight - yOffset and runs back
            // under the first point; a fill paint closes the shape back to the start.
            path.lineTo(sourceDataPointList.last().x, viewHeight - yOffset)
            path.lineTo(sourceDataPointList.first().x, viewHeight - yOffset)
        }


       // 4: 绘制路径
        canvas.drawPath(path, paint)
    }
}
