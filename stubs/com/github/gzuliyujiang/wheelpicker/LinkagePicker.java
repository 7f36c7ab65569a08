// Stand-in for AndroidPicker's linked-wheel dialog: ok reports the three selected items.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkagePicker extends ModalDialog {
    protected LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener onLinkagePickedListener;
    private LinkageProvider pendingData;
    private Object[] pendingDefault;
    private LinkageWheelLayout early;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    public LinkagePicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected View createBodyView() {
        return getWheelLayout();
    }

    /** The wheel layout, made before the dialog shows so data and listeners can be set early. */
    public LinkageWheelLayout getWheelLayout() {
        if (wheelLayout == null) wheelLayout = early = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    public WheelView getFirstWheelView() { return getWheelLayout().getFirstWheelView(); }
    public WheelView getSecondWheelView() { return getWheelLayout().getSecondWheelView(); }
    public WheelView getThirdWheelView() { return getWheelLayout().getThirdWheelView(); }

    public void setData(LinkageProvider data) {
        pendingData = data;
        getWheelLayout().setData(data);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        pendingDefault = new Object[]{first, second, third};
        getWheelLayout().setDefaultValue(first, second, third);
    }

    @Override
    protected void initView() {
        super.initView();
        if (early != null && early != wheelLayout) wheelLayout.setOnLinkageSelectedListener(early.getOnLinkageSelectedListener());
        if (pendingData != null) wheelLayout.setData(pendingData);
        if (pendingDefault != null) wheelLayout.setDefaultValue(pendingDefault[0], pendingDefault[1], pendingDefault[2]);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) { onLinkagePickedListener = listener; }

    @Override
    protected void onOk() {
        if (onLinkagePickedListener != null) {
            onLinkagePickedListener.onLinkagePicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                    wheelLayout.getSecondWheelView().getCurrentItem(), wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }
}
