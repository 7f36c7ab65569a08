package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zaldenex.kantian.util.DensityUtil
import kotlin.math.abs

/**
 * 渐变折线图视图（自定义图表）
 * 
 * 这是一个完全自定义的图表组件
 * 特点：
 * 1. 双曲线对比显示（ECMF 和 GFS 两个模型的预测值）
 * 2. 点选中交互（点击任意日期查看该日期的详细数据）
 * 3. 红色参考线（用于显示阈值）
 * 4. 选中区域背景高亮
 * 5. 平滑曲线绘制（使用贝塞尔曲线）
 * 6. 智能文本避让（避免标签重叠）
 */
class GradientLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 默认显示的日期数量
    private val dateCount: Int
        get() = 7

    // 绘图画笔（按功能分组）
    private val axisPaint: Paint                    // 坐标轴画笔（灰色细线）
    private val labelPaint: Paint                   // 标签画笔（蓝色文字）
    private val dashLinePaint: Paint               // 虚线画笔（灰色虚线，用于参考线）
    private val redDashedLinePaint: Paint          // 红色虚线画笔（阈值参考线）
    private val selectBgPaint: Paint              // 选中区域背景画笔（浅灰色）
    private val orangeLinePaint: Paint             // ECMF 曲线画笔（橙色）
    private val blueLinePaint: Paint               // GFS 曲线画笔（蓝色）
    private val orangePointPaint: Paint            // ECMF 数据点画笔（橙色圆点）
    private val bluePointPaint: Paint              // GFS 数据点画笔（蓝色圆点）
    private val selectPointRingPaint: Paint        // 选中点环画笔（白色环，用于突出选中点）

    // 数据相关
    private var ecSeries = listOf<Float>()         // ECMF 模型数据列表
    private var gfsSeries = listOf<Float>()        // GFS 模型数据列表
    private var selectedDateIndex = 0             // 当前选中的日期索引

    // Y 轴范围（动态计算，根据数据自动调整）
    private var yAxisMax = 0f                      // Y 轴最大值
    private var yAxisMin = 0f                      // Y 轴最小值
    private var yAxisRange = 0f                    // Y 轴范围（max - min）
    private var type = false                      // 数据类型（false=温度，true=风速）
    private var redRedValueStr: String = ""        // 红色参考线对应的显示字符串
    
    // 数据浮动系数（用于给 Y 轴范围添加一些边距）
    var floatCoefficientMax = 0.25f               // 最大值上浮系数（默认 25%）
    var floatCoefficientMin = 0.25f               // 最小值下浮系数（默认 25%）

    // 红色参考线的值（阈值）
    private var redRefValue = 2f

    // 图表布局参数（单位：px）
    private val paddingLeft = 85f                  // 左侧内边距（为 Y 轴标签留空间）
    private val paddingBottom = 70f                // 底部内边距（为 X 轴标签留空间）
    private val paddingTop = 20f                   // 顶部内边距
    private val paddingRight = 70f                 // 右侧内边距
    private val pointRadius = 8f                  // 数据点半径
    private val selectRingRadius = pointRadius + 4f // 选中点环半径（比数据点大）
    
    // 数据点 X 坐标列表（用于绘制曲线和判断点击位置）
    private var pointXPositions = ArrayList<Float>()

    // 范围参数（用于计算图表布局）
    private val firstPointMarginToYAxis = dp2px(20).toFloat() // 第一个点距离 Y 轴的距离
    private var groupMargin = 0f                   // 每个数据点之间的间距
    private var chartHeight = 0f                   // 图表高度（不包括内边距）
    private var chartWidth = 0f                    // 图表宽度（不包括内边距）
    private val selectBgWidth = dp2px(30).toFloat() // 选中区域背景宽度
    
    private var selectOnClickListener:SelectOnClickListener? = null;
    // 设置选中监听器
    fun setOnSlectIndexListener(selectOnClickListener: SelectOnClickListener){
        this.selectOnClickListener = selectOnClickListener
    }

    init {
        // 初始化坐标轴画笔（灰色细线，用于 X、Y 轴）
        axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#E5E5E5")
            strokeWidth = 3f
        }

        // 初始化标签画笔（蓝色文字，用于 Y 轴数值标签）
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#6A799E")
            textSize = 30f
            textAlign = Paint.Align.LEFT
        }

        // 初始化虚线画笔（灰色虚线，用于网格参考线）
        dashLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#E0E0E0")
            strokeWidth = 1.5f
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) // 虚线样式
        }

        // 初始化红色虚线画笔（用于阈值参考线，突出显示）
        redDashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF0000")
            strokeWidth = 2f
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }

        // 初始化选中区域背景画笔（浅灰色填充）
        selectBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F5F5F5")
            style = Paint.Style.FILL // 填充样式
        }

        // 初始化 ECMF 曲线画笔（橙色线条）
        orangeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF5427")
            strokeWidth = 4f
            style = Paint.Style.STROKE // 描边样式
            isAntiAlias = true // 抗锯齿，让曲线更平滑
        }

        // 初始化 GFS 曲线画笔（蓝色线条）
        blueLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#0080FF")
            strokeWidth = 4f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // 初始化 ECMF 数据点画笔（橙色实心圆）
        orangePointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF5427")
            style = Paint.Style.FILL // 填充样式
            isAntiAlias = true
        }

        // 初始化 GFS 数据点画笔（蓝色实心圆）
        bluePointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#0080FF")
            style = Paint.Style.FILL // 填充样式
            isAntiAlias = true
        }

        // 初始化选中点环画笔（白色环，用于突出选中点）
        selectPointRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = 4f
            style = Paint.Style.STROKE // 描边样式（空心圆环）
            isAntiAlias = true
        }
    }

    /**
     * 设置红色参考线的值
     * 用于显示阈值
     */
    fun setRedRefValue(value: Float) {
        redRefValue = value
        redRedValueStr = String.format("%.1f", value) // 格式化显示字符串
        // Only a redraw is requested; the Y range is not recalculated, so a value outside
        // yAxisMin..yAxisMax stays hidden.
        invalidate() // 刷新视图，重新绘制
    }

    /**
     * 设置图表数据（重要方法！）
     * 
     * @param ecSeries ECMF 模型的预测数据列表
     * @param gfsSeries GFS 模型的预测数据列表
     * @param ecTimeSeries 时间序列（日期字符串，用于 X 轴标签）
     * @param redRefValue 红色参考线的值（阈值）
     * @param type 数据类型：false=温度（度），true=风速（m/s）
     * @param selectDateIndex 默认选中的日期索引
     * 
     * 注意：三个列表会截取为相同长度
     */
    fun setChartData(
        ecSeries: List<Float>,
        gfsSeries: List<Float>,
        ecTimeSeries: List<String>,
        redRefValue: Float,
        type:Boolean,
        selectDateIndex: Int,
    ) {
        // 确保三个列表长度一致（取最小长度）
        val minSize = Math.min(ecSeries.size, Math.min(gfsSeries.size, ecTimeSeries.size))
        // take(minSize) keeps the three lists index-aligned. If any one of them is empty, all
        // three become empty and the axis falls back to the default 0..10 range.
        this.ecSeries = if (minSize > 0) ecSeries.take(minSize) else emptyList() // 截取相同长度
        this.gfsSeries = if (minSize > 0) gfsSeries.take(minSize) else emptyList()
        this.ecTimeSeries = if (minSize > 0) ecTimeSeries.take(minSize) else emptyList()
        this.redRefValue = redRefValue
        selectedDateIndex = selectDateIndex
        this.type = type
        // onDraw reads this string for the red line label.
        redRedValueStr = String.format("%.1f", redRefValue) // 格式化显示字符串

        // 如果是风速数据，Y 轴最小值下浮系数为 0
        floatCoefficientMin = if (type) {
            0f
        } else{
            0.25f
        }

        // This must come after type and floatCoefficientMin are set, because calculateDataRange
        // reads both.
        calculateDataRange() // 计算 Y 轴范围
        requestLayout() // 请求重新布局
        invalidate() // 刷新视图，触发 onDraw
    }

    // ECMF 模型的预测时间序列
    private var ecTimeSeries = listOf<String>()

    /**
     * 计算 Y 轴的数据范围（动态计算）
     * 
     * 根据所有数据点的最大值和最小值，计算 Y 轴的显示范围
     * 并添加一些边距，让图表显示更美观
     * 
     * 特殊处理：
     * - 如果是风速数据（type=true），最小值使用 0
     * - 如果最小值为 0，Y 轴最小值直接取 0（不下浮）
     * - 如果范围为 0（所有值相同），设置为 1（避免除零错误）
     */
    private fun calculateDataRange() {
        // 如果没有数据，使用默认范围
        if (ecSeries.isEmpty() && gfsSeries.isEmpty()) {
            yAxisMax = 10f
            yAxisMin = 0f
            yAxisRange = 10f
            return
        }

        // 合并两个模型的数据，计算整体范围
        val allValues = ArrayList<Float>()
        allValues.addAll(ecSeries)
        allValues.addAll(gfsSeries)

        // Temperature example: values 10..30 give a range of 20, so yAxisMax is 35, yAxisMin is 5
        // and yAxisRange is 30. Wind example: a maximum of 12 with absMin 0 gives an axis of
        // 0..15.
        val absMax = allValues.maxOrNull() ?: 0f // 两个模型中的最大值
        val absMin = if(!type) allValues.minOrNull() ?: 0f else 0f // 两个模型中的最小值

        // 计算数据范围
        var range = absMax - absMin
        // When all values are equal, e.g. all 5, the axis becomes 4.75..5.25 instead of a zero
        // range, which valueToY would divide by.
        if (range == 0f) {
            range = 1f // 避免除零错误（所有值相同时）
        }

        // 在最大值和最小值基础上添加一些上下边距，让图表显示更美观
        yAxisMax = absMax + range * floatCoefficientMax // 最大值按系数上浮
        // Only an absMin of exactly 0 pins the axis at 0. A small positive minimum still gets
        // padded, e.g. 2 with range 20 gives -3.
        yAxisMin = if (absMin != 0f) absMin - range * floatCoefficientMin else 0f // 最小值按系数下浮
        yAxisRange = yAxisMax - yAxisMin // 最终范围
    }

    /**
     * 视图尺寸变化时调用（计算数据点位置）
     * 
     * 根据新的视图尺寸，重新计算：
     * 1. 数据点之间的间距（groupMargin）
     * 2. 图表的实际绘制区域（chartHeight, chartWidth）
     * 3. 每个数据点的 X 坐标位置（pointXPositions）
     * 
     * 这些位置会在绘制时使用，也会在触摸事件处理时使用
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // dateCount is always 7, so this guard never returns. The X slots are laid out for seven
        // points whatever the data length.
        if (dateCount == 0) return // 没有数据，直接返回

        // 计算数据点之间的间距
        // 可用宽度 = 总宽度 - 左右内边距 - 第一个点到 Y 轴的距离
        // 间距 = 可用宽度 / (数据点数量 - 1)  // 注意：n 个点之间有 n-1 个间隔
        groupMargin = if (dateCount > 1) {
            (w - paddingLeft - paddingRight - firstPointMarginToYAxis) / (dateCount - 1)
        } else {
            0f
        }

        // 计算图表的实际绘制区域（不包括内边距）
        chartHeight = h - paddingTop - paddingBottom
        chartWidth = w - paddingLeft - paddingRight

        // 计算每个数据点的 X 坐标
        // X 坐标 = 左内边距 + 第一个点到 Y 轴的距离 + 索引 × 间距
        pointXPositions.clear()
        for (i in 0 until dateCount) {
            // With that spacing the last point lands at 85 + 40 + 6 × 134.2 ≈ 930, exactly width -
            // paddingRight.
            val x = paddingLeft + firstPointMarginToYAxis + (i * groupMargin)
            pointXPositions.add(x)
        }
    }

    /**
     * 数值转 Y 坐标（核心转换函数）
     * 
     * 将数据值转换为屏幕上的 Y 坐标
     * 注意：Y 坐标是从上到下增加的，但数值是从下到上增加的
     * 所以需要反转：数值越大，Y 坐标越小（越靠近顶部）
     */
    private fun valueToY(value: Float): Float {
        // 公式：paddingTop + ((yAxisMax - value) / yAxisRange) * chartHeight
        // 解释：
        // - (yAxisMax - value): 当前值到最大值的距离（反转）
        // - / yAxisRange: 归一化到 0-1 范围
        // - * chartHeight: 缩放到图表高度
        // - + paddingTop: 加上顶部内边距
        return paddingTop + ((yAxisMax - value) / yAxisRange) * chartHeight
    }

    /**
     * 绘制平滑曲线（贝塞尔曲线）
     * 
     * 使用三次贝塞尔曲线绘制平滑的折线图
     * 控制点由前后相邻点的连线方向乘以系数 0.16 确定，生成平滑的过渡效果
     * 
     * @param canvas 画布
     * @param paint 画笔（决定曲线颜色和样式）
     * @param yValues Y 坐标数组
     */
    private fun drawSmoothCurve(canvas: Canvas, paint: Paint, yValues: List<Float>) {
        // With a single data point no line is drawn; only its dots appear.
        if (yValues.size < 2) return // 至少需要 2 个点才能绘制

        // 如果只有两个点，直接绘制线段
        if (yValues.size == 2) {
            canvas.drawLine(
                pointXPositions[0], yValues[0],
                pointXPositions[1], yValues[1],
                paint
            )
            return
        }

        // 创建路径（用于绘制曲线）
        val path = Path().apply {
            // pointXPositions is indexed in step with yValues, so yValues must not have more
            // entries than pointXPositions (dateCount).
            moveTo(pointXPositions[0], yValues[0]) // 移动到第一个点
        }

        // 使用三次贝塞尔曲线平滑连接数据点
        for (i in 0 until yValues.size - 1) {
            // 前一个点（第一段时取当前点）
            val x0 = if (i == 0) pointXPositions[0] else pointXPositions[i - 1]
            val y0 = if (i == 0) yValues[0] else yValues[i - 1]

            // 当前点
            val x1 = pointXPositions[i]
            val y1 = yValues[i]

            // 下一个点
            val x2 = pointXPositions[i + 1]
            val y2 = yValues[i + 1]

            // 再下一个点（最后一段时取下一个点）
            val x3 = if (i == yValues.size - 2) pointXPositions[i + 1] else pointXPositions[i + 2]
            // At either end the missing neighbour is replaced by the point itself. The end control
            // point then leans 0.16 of one spacing instead of 0.32 (0.16 × two spacings) as in
            // interior segments.
            val y3 = if (i == yValues.size - 2) yValues[i + 1] else yValues[i + 2]

            // 控制点1：从当前点沿“前一个点→下一个点”方向偏移
            val cx1 = x1 + (x2 - x0) * 0.16f
            // Example: with spacing 134 an interior cx1 sits 0.16 × 268 ≈ 43 px right of the
            // current point. A larger factor bends the curve further past the data points.
            val cy1 = y1 + (y2 - y0) * 0.16f

            // 控制点2：从下一个点沿“再下一个点→当前点”方向偏移
            val cx2 = x2 - (x3 - x1) * 0.16f
            val cy2 = y2 - (y3 - y1) * 0.16f

            // 绘制三次贝塞尔曲线：从当前点经过控制点1、控制点2，到达下一个点
            path.cubicTo(cx1, cy1, cx2, cy2, x2, y2)
        }

        canvas.drawPath(path, paint) // 绘制路径
    }

    /**
     * 绘制方法（核心方法，完成整个图表的绘制）
     * 
     * 绘制流程：
     * 1. 绘制选中区域背景（如果有选中）
     * 2. 绘制坐标轴（X 轴和 Y 轴）
     * 3. 绘制 Y 轴标签和参考线
     * 4. 绘制 X 轴标签（日期）
     * 5. 绘制数据曲线（ECMF 和 GFS）
     * 6. 绘制数据点（圆点和选中点环）
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dateCount == 0) return // 没有数据，直接返回

        // 定义坐标轴的绘制参数
        val axisLeft = paddingLeft // X 轴左端（Y 轴位置）
        // This equals valueToY(yAxisMin), because chartHeight = height - paddingTop -
        // paddingBottom. The X axis therefore marks the bottom of the value range.
        val axisBottom = height - paddingBottom // X 轴底部 Y 坐标
        val labelOffset = 10f // 标签偏移量

        // 1. 绘制选中区域背景（选中日期的浅色背景）
        if (selectedDateIndex < dateCount) {
            // pointXPositions holds dateCount entries, so index < dateCount keeps this lookup in
            // bounds. The band can appear over a slot that has no data.
            val selectX = pointXPositions[selectedDateIndex] // 选中点的 X 坐标

            // 绘制矩形背景（以选中点为中心，宽度为 selectBgWidth）
            canvas.drawRect(
                selectX - selectBgWidth / 2, // 左边界
                paddingTop, // 顶部边界
                selectX + selectBgWidth / 2, // 右边界
                axisBottom, // 底部边界
                selectBgPaint
            )
        }

        // 2. 绘制坐标轴
        // Y 轴（从顶部到底部的垂直线）
        canvas.drawLine(axisLeft, paddingTop, axisLeft, axisBottom, axisPaint)
        // Y 轴单位标签（在顶部）
        val unitLabelPaint = Paint(labelPaint).apply {
            textAlign = Paint.Align.LEFT
            color = Color.parseColor("#111111")  // 深灰色
            textSize = DensityUtil.dpToPx(context,10f)  // 10dp 字号
        }
        // Y 轴标签的单位文本
        val unitText = if(type)"m/s" else "℃"
        if(type){
            // 风速：单位绘制在 X=25 处
            canvas.drawText(unitText, 25f, 30f, unitLabelPaint)
        }else{
            // 温度：单位绘制在 X=45 处
            canvas.drawText(unitText, 45f, 30f, unitLabelPaint)
        }

        // X 轴（从左到右的水平线）
        canvas.drawLine(axisLeft, axisBottom, width - paddingRight, axisBottom, axisPaint)

        // 3. 绘制 Y 轴标签和参考线
        // 将 Y 轴范围分成 4 等份（不包括最大值和最小值）
        val yAxisStep = yAxisRange / 4
        // Y 轴刻度标签画笔（右对齐，靠近 Y 轴）
        val leftLabelPaint = Paint(labelPaint).apply {
            // With right alignment, labelX is the text's right edge, labelOffset px left of the Y
            // axis.
            textAlign = Paint.Align.RIGHT
            textSize = DensityUtil.dpToPx(context,10f)
        }
        // 绘制顶部参考线（在最大值位置）
        canvas.drawLine(axisLeft, paddingTop,
            width - paddingRight, paddingTop,dashLinePaint)

        // 绘制红色参考线（阈值线）
        val redRefY = valueToY(redRefValue) // 将阈值转换为 Y 坐标
        // redRefY is computed before the range check because the grid-label overlap test below
        // also uses it, even when the red line itself is not drawn.
        if (yAxisMin <= redRefValue && redRefValue <= yAxisMax) {
            // 只有当阈值在 Y 轴范围内时才绘制
            // 绘制红色参考线
            canvas.drawLine(
                axisLeft, redRefY,
                width - paddingRight, redRefY,
                redDashedLinePaint
            )
            // 绘制阈值标签（红色文字）
            val redLabelPaint = Paint(leftLabelPaint).apply {
                color = Color.parseColor("#FF0000")
            }
            // The +8f baseline shift roughly centres the text on the line for this text size.
            canvas.drawText(
                redRedValueStr,
                axisLeft - labelOffset, // 左侧
                redRefY + 8f, // 垂直居中
                redLabelPaint
            )
        }
        
        // 绘制中间的 3 条参考线和标签
        for (i in 1 until 4) {
            // Example: yAxisMin 5 with range 30 gives a step of 7.5, so the lines fall at 12.5, 20
            // and 27.5. The top line is drawn separately and the minimum is the X axis.
            val value = yAxisMin + yAxisStep * i // 计算当前参考线对应的值
            val y = valueToY(value) // 转换为 Y 坐标

            // 绘制虚线网格线
            canvas.drawLine(axisLeft, y, width - paddingRight, y, dashLinePaint)

            // 绘制数值标签（温度数据跳过第 2 条线的标签）
            if(i!=2 || type){
                // For temperature the middle line (i == 2) is left unlabeled; wind labels all
                // three lines.
                val valueText = String.format("%.1f", value)
                val labelX = axisLeft - labelOffset
                val labelY = y + 8f

                // 检测标签是否与红色参考线标签重叠
                val isOverlap = isTextOverlap(redRedValueStr,axisLeft-labelOffset,redRefY + 8f,valueText,labelX,labelY,leftLabelPaint)
                // On a collision the grid label is dropped, never the red threshold label.
                if(!isOverlap){
                    // 不重叠才绘制
                    canvas.drawText(valueText, labelX, labelY, leftLabelPaint)
                }
            }
        }
        
        // 风速数据：绘制 0 标签（因为最小值是 0）
        if(type){
            // The wind axis always starts at 0, so "0" is written level with the X axis.
            canvas.drawText(
                "0",
                axisLeft - labelOffset,
                axisBottom + 8f,
                leftLabelPaint
            )
        }

        // 4. 绘制月日标签（使用预测数据的时间序列）
        ecTimeSeries.forEachIndexed { index, dateStr ->
            if (index < pointXPositions.size) {
                var labelText = dateStr
                if(dateStr.length==8){
                    // Only 8-character strings are reformatted: characters 4–5 and 6–7 are joined
                    // with a dot. Other lengths are shown unchanged.
                    labelText = dateStr.substring(4, 6) + "." + dateStr.substring(6, 8)
                }

                // 日期标签画笔
                val monthPaint = Paint(labelPaint).apply {
                    textAlign = Paint.Align.CENTER // 居中对齐
                    color = Color.parseColor("#6A799E") // 蓝色
                    textSize = DensityUtil.dpToPx(context,12f)
                }
                // 第一个日期标签显示"今天"
                if(index==0){
                    // The first slot is always labelled "今天", whatever its date string.
                    labelText = "今天"
                }
                // 绘制日期标签（在 X 轴下方）
                val labelX = pointXPositions[index]
                val labelY = axisBottom + 40f // 在 X 轴下方 40 像素
                canvas.drawText(labelText, labelX, labelY, monthPaint)
            }
        }

        // 5. 绘制数据曲线（使用贝塞尔曲线平滑连接）
        // 计算 ECMF 和 GFS 的 Y 坐标数组
        val ecYValues = ecTimeSeries.mapIndexed { index, _ ->
            if (index < ecSeries.size) valueToY(ecSeries[index]) else valueToY(0f)
        }
        // The 0f fallback applies only if a series is shorter than ecTimeSeries, which
        // setChartData prevents.
        val gfsYValues = ecTimeSeries.mapIndexed { index, _ ->
            if (index < gfsSeries.size) valueToY(gfsSeries[index]) else valueToY(0f)
        }

        // 使用贝塞尔曲线绘制平滑曲线（比直线更美观）
        drawSmoothCurve(canvas, orangeLinePaint, ecYValues) // ECMF 曲线（橙色）
        drawSmoothCurve(canvas, blueLinePaint, gfsYValues)  // GFS 曲线（蓝色）

        // 6. 绘制数据点（圆点）
        ecTimeSeries.forEachIndexed { index, _ ->
            if (index < pointXPositions.size) {
                val x = pointXPositions[index] // 数据点的 X 坐标
                val ecY = valueToY(if (index < ecSeries.size) ecSeries[index] else 0f) // ECMF 的 Y 坐标
                val gfsY = valueToY(if (index < gfsSeries.size) gfsSeries[index] else 0f) // GFS 的 Y 坐标

                // 选中点的特殊样式（比普通点大 1.5 倍 + 白色环）
                if (index == selectedDateIndex) {
                    // 绘制 GFS 选中点（蓝色，稍大）
                    canvas.drawCircle(x, gfsY, pointRadius * 1.5f, bluePointPaint)
                    // 绘制 ECMF 选中点（橙色，稍大）
                    canvas.drawCircle(x, ecY, pointRadius * 1.5f, orangePointPaint)

                    // 绘制白色环（突出显示选中点）
                    canvas.drawCircle(x, ecY, selectRingRadius, selectPointRingPaint)
                    // pointRadius × 1.5 is 12, the same as selectRingRadius. The 4 px white stroke
                    // therefore straddles the dot's edge. The rings are drawn after both dots so
                    // neither dot covers the other's ring.
                    canvas.drawCircle(x, gfsY, selectRingRadius, selectPointRingPaint)
                } else {
                    // 普通点（正常大小）
                    canvas.drawCircle(x, ecY, pointRadius, orangePointPaint)
                    canvas.drawCircle(x, gfsY, pointRadius, bluePointPaint)
                }
            }
        }
    }

    /**
     * 检测两个文本是否重叠（用于避免标签重叠）
     * 
     * 通过计算每个文本的绘制区域（Rect），然后检测两个区域是否相交
     * 来判断两个文本是否会重叠
     * 
     * @param text1 第一个文本
     * @param x1 第一个文本的 X 坐标
     * @param y1 第一个文本的 Y 坐标
     * @param text2 第二个文本
     * @param x2 第二个文本的 X 坐标
     * @param y2 第二个文本的 Y 坐标
     * @param paint 绘制画笔（用于计算文本尺寸）
     * @return true 表示重叠，false 表示不重叠
     */
    fun isTextOverlap(text1: String, x1: Float, y1: Float, text2: String, x2: Float, y2: Float, paint: Paint): Boolean {
        // 计算文本尺寸和边界
        val bounds1 = Rect() // 第一个文本的边界 Rect
        paint.getTextBounds(text1, 0, text1.length, bounds1)

        val bounds2 = Rect() // 第二个文本的边界 Rect
        paint.getTextBounds(text2, 0, text2.length, bounds2)

        // 将 Rect 定位到绘制起点（更新为实际位置）
        bounds1.offset(x1.toInt(), y1.toInt())
        // getTextBounds is relative to the baseline origin, so offsetting by the draw coordinates
        // places each box where the text is drawn.
        bounds2.offset(x2.toInt(), y2.toInt())

        // 根据字体度量扩展上下边界
        val fontMetrics = paint.fontMetrics
        // fontMetrics.top is negative and the bounds top is already negative. Adding it makes each
        // box taller than the glyphs, so near misses also count as overlaps.
        bounds1.top += fontMetrics.top.toInt()
        bounds1.bottom += fontMetrics.bottom.toInt()
        bounds2.top += fontMetrics.top.toInt()
        bounds2.bottom += fontMetrics.bottom.toInt()

        // 检测两个矩形是否相交（重叠）
        return Rect.intersects(bounds1, bounds2)
    }

    // 获取 ECMF 模型在选中日期的预测值
    fun getEcValue(): Float? {
        // This returns null when there is no data or the index lies past the list.
        return if (selectedDateIndex < ecSeries.size) ecSeries[selectedDateIndex] else null
    }

    // 获取 GFS 模型在选中日期的预测值
    fun getGfsValue(): Float? {
        return if (selectedDateIndex < gfsSeries.size) gfsSeries[selectedDateIndex] else null
    }

    // 获取选中日期的时间字符串
    fun getSelectedDate(): String {
        // This returns an empty string when the index lies past the time list.
        return if (selectedDateIndex < ecTimeSeries.size) ecTimeSeries[selectedDateIndex] else ""
    }

    /**
     * 触摸事件处理（实现点击选中功能）
     * 
     * 当用户点击图表时：
     * 1. 计算点击位置最近的数据点索引
     * 2. 设置为选中日期
     * 3. 重新绘制图表（高亮显示选中点）
     * 4. 通知选中监听器
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x // 触摸点的 X 坐标
                val chartBottom = height - paddingBottom // 图表底部
                val chartTop = paddingTop // 图表顶部
                if (event.y > chartBottom || event.y < chartTop) return true

                // 查找最近的数据点（通过计算 X 坐标距离）
                var minDistance = Float.MAX_VALUE
                var selectedIndex = 0

                ecTimeSeries.forEachIndexed { index, _ ->
                    if (index < pointXPositions.size) {
                        // Only horizontal distance is compared, so the nearest slot by X wins
                        // regardless of where the curves lie.
                        val distance = abs(touchX - pointXPositions[index])
                        // 如果距离更小，且 Y 坐标在图表范围内，则更新选中索引
                        if (distance < minDistance && event.y <= chartBottom && event.y >= chartTop) {
                            minDistance = distance
                            selectedIndex = index
                        }
                    }
                }

                // 更新选中索引并刷新视图
                selectedDateIndex = selectedIndex
                // The listener is notified on every ACTION_DOWN inside the chart, even when the index is unchanged.
                invalidate()
                // 通知监听器
                selectOnClickListener?.onClickIndex(selectedDateIndex)
                return true
            }
        }
        // Every event is consumed, so this view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * 视图测量方法（设置视图的大小）
     * 
     * 根据布局参数和内容大小，计算视图的最终尺寸
     * 这里使用期望尺寸：宽度 700dp，高度 600dp
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 期望尺寸（单位：dp），转换为像素
        val desiredWidth = dp2px(700)
        // resolveSize takes the parent's size for EXACTLY, the smaller of the two for AT_MOST, and
        // these desired sizes for UNSPECIFIED.
        val desiredHeight = dp2px(600)

        // 调用 resolveSize 确保尺寸在父容器的约束内
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    private fun dp2px(dp: Int): Int{
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20 dp at density 2.75 is
        // 55 px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
