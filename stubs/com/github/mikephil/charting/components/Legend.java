// Stand-in for MPAndroidChart's legend: one mark and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }
    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { formSize = size; }
}
