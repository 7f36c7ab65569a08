/*
 * Fills a hellocharts LineChartView from a list of floats. It draws one smoothed green line with
 * fixed axis styling, allows horizontal zoom and scroll, and adds a touch listener that broadcasts
 * the selected line index. Points are collected only when type is "1". Their minimum and maximum
 * then set a padded vertical range, and the first visible window shows at most 20 points from the
 * left.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class Tools {
    private static final String TAG = "Tools";
    private static String ACTION_NAME = "line_Chart";
    /**
     * Preconditions: list must be non-empty and type must equal "1". Otherwise listData stays
     * empty and Collections.max throws NoSuchElementException, and a null type throws on equals.
     * context is final because the anonymous listener captures it.
     */
    public static void setChartViewData(List<Float> list, LineChartView chartView, final Context context, String type){
        String MAC_TVOC = type;
        List<PointValue> pointValueMac = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        List<Float> listData = new ArrayList<>();//所有数据点的聚合，取最大最小点用
        pointValueMac.clear();
        axisValues.clear();
        listData.clear();
        for (int i = 0; i < list.size(); i++) {
            if (MAC_TVOC.equals("1")){
                pointValueMac.add(new PointValue(i, list.get(i)));
                listData.add(list.get(i));
            }
                // One x-axis label is added for each input value, whatever the type, and every
                // label carries the same fixed text.
                axisValues.add(new AxisValue(i).setLabel("8/18"));
        }
        int numPoints = list.size();
        float high = Collections.max(listData);
        float low = Collections.min(listData);
        Log.e(TAG, "最大的点："+high );
        Log.e(TAG, "最小的点："+low );
        Log.e(TAG, "数据点："+numPoints );

        Line line=new Line(pointValueMac);
        List<Line> lines=new ArrayList<>();

        line.setHasLabels(false);  //点上是否显示数值
        line.setShape(ValueShape.CIRCLE); //点的形状，圆形、方形或者是钻石
        line.setPointRadius(2); //点的大小
        line.setCubic(true);//是否平滑显示
        line.setFilled(false); //是否填充
        line.setHasLabelsOnlyForSelected(false); //点击时才显示数值
        line.setHasLines(true);  //是否显示连线
        line.setHasPoints(true); //是否显示点
        line.setColor(Color.parseColor("#1AA283")); //曲线的颜色
        line.setStrokeWidth(1); //线条的粗细
        lines.add(line);

        LineChartData data = new LineChartData();
        data=data.setLines(lines);
        data.setBaseValue(Float.NEGATIVE_INFINITY); //设置原始值
        //X轴底部坐标轴
        Axis axis = new Axis();
        axis.setTextSize(12); //设置x轴内容字体大小
        axis.setTextColor(Color.parseColor("#666666"));  //设置字体颜色
        axis.setMaxLabelChars(8);  //标签最大字符数
        axis.setHasLines(true);    //是否显示竖向的辅助线，不显示就只有一个坐标轴
        axis.setValues(axisValues);
        data.setAxisXBottom(axis); //数据正式加入主体
        //Y轴坐标轴
        Axis axisY = new Axis();
        axisY.setMaxLabelChars(4);
        axisY.setTextSize(12); //设置y轴内容字体大小
        axisY.setTextColor(Color.parseColor("#666666"));  //设置字体颜色
        axisY.setHasLines(false); //是否显示水平辅助线
        data.setAxisYLeft(axisY); //Y轴显示在左边

        // Interaction is limited to horizontal zoom and scroll, which matches the capped x window
        // set at the end.
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setScrollEnabled(true);
        chartView.setLineChartData(data);//设置图表的数据

        chartView.startDataAnimation();//默认时长的动画
        chartView.startDataAnimation(3);//自定义动画时长

        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                //向Activity发一个广播，带上线的序号
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Receivers must register for this action string. The "posn" extra carries the
                // line index as a String, not the point index.
                intent.setAction(ACTION_NAME);//使用普通Action，在动态注册了的情况下就能受到
                intent.putExtra("posn",""+lineIndex);
                context.sendBroadcast(intent);
            }

            @Override
            public void onValueDeselected() {

            }
        });

        //动态参数
        chartView.setViewportCalculationEnabled(true);
        // 设置图表起始显示的Viewport
        Viewport v = new Viewport(chartView.getMaximumViewport());
        // Pads the data range by 10 units on each side: values from 20 to 50 give a vertical range
        // of 10 to 60.
        v.top=high+10;
        v.bottom=low-10;
        chartView.setMaximumViewport(v);
        v.left = 0;
        // Caps the first window: with 35 points it shows x from 0 to 20 and the rest is reached by
        // horizontal scroll, while with 12 points it shows 0 to 12.
        if(numPoints > 20){ //最多显示20个点
            v.right=20;
        }else {
            v.right=numPoints;
        }
        chartView.setCurrentViewport(v);
    }
}
