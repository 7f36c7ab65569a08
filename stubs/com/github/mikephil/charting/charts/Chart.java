// Stand-in for MPAndroidChart's chart base: holds the data, draws it through its renderer (or the no-data text),
// and highlights the entry nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected DataRenderer mRenderer;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float maxHighlightDistance;
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private Highlight highlighted;
    private Entry highlightedEntry;
    private int maxVisibleCount = 100;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        maxHighlightDistance = 500f * density;
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12 * density);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return mData; }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    /** Sets the content area inside the view. */
    protected abstract void calculateOffsets();

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setMaxHighlightDistance(float distanceDp) { maxHighlightDistance = distanceDp * density; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setMarkerView(IMarker marker) { setMarker(marker); }
    public IMarker getMarker() { return marker; }
    public int getMaxVisibleCount() { return maxVisibleCount; }
    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }
    /**
     * Holds at most one highlight, unlike MPAndroidChart, which keeps an array of highlights and
     * can mark several values at once.
     */
    public Highlight[] getHighlighted() { return highlighted == null ? null : new Highlight[]{highlighted}; }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }
    public void animateXY(int durationX, int durationY) { mAnimator.animateXY(durationX, durationY); }

    public void highlightValue(Highlight h) { highlightValue(h, false); }

    public void highlightValue(float x, int dataSetIndex) { highlightValue(new Highlight(x, dataSetIndex), false); }

    /** Selects the entry at the highlight's x in its data set; null clears the selection. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        // An entry is found only when its x equals the highlight's x exactly, and the last match
        // wins; the library instead looks up the entry closest to that x.
        if (h != null && mData != null && mData.getDataSetByIndex(h.getDataSetIndex()) != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == h.getX()) e = set.getEntryForIndex(i);
            }
        }
        highlighted = e == null ? null : new Highlight(e.getX(), e.getY(), h.getDataSetIndex());
        highlightedEntry = e;
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    /** Pixel position of an entry of a data set. */
    protected abstract float[] pixelFor(Entry e, IDataSet<? extends Entry> set);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        // Only the finger lifting is handled here. It picks the nearest visible, highlight-enabled
        // entry, measured in pixels, that lies within the max distance. The library's touch
        // listeners also handle drag and zoom.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight best = null;
            float bestDistance = maxHighlightDistance;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float[] p = pixelFor(set.getEntryForIndex(i), set);
                    float d = (float) Math.hypot(p[0] - event.getX(), p[1] - event.getY());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = new Highlight(set.getEntryForIndex(i).getX(), s);
                    }
                }
            }
            highlightValue(best, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Data with no entries also shows the no-data text here, while the library shows it only
        // when no data is set.
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        calcMinMax();
        calculateOffsets();
        drawAxes(canvas);
        if (mRenderer != null) mRenderer.drawData(canvas);
        if (highlightedEntry != null && marker != null && highlighted != null) {
            float[] p = pixelFor(highlightedEntry, mData.getDataSetByIndex(highlighted.getDataSetIndex()));
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, p[0], p[1]);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mInfoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset() * density,
                    getHeight() - mDescription.getYOffset() * density, mInfoPaint);
            mInfoPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    protected void drawAxes(Canvas canvas) {
    }
}
