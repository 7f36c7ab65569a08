// Stand-in for AndroidPicker's modal dialog: a header (cancel, title, ok) over a body view; ok reports the pick.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected final Activity activity;
    protected View contentView;
    protected View headerView, bodyView, footerView;
    protected TextView cancelView, titleView, okView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int gravity = Gravity.BOTTOM;
    private CharSequence title = "";

    public ModalDialog(Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onInit(savedInstanceState);
        contentView = createContentView();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
        initView();
        initData();
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    /** Header with cancel, title and ok above the body. */
    protected View createContentView() {
        // The header is always built the same way here, while AndroidPicker picks its header and
        // footer layouts by DialogConfig's style, which this stub never reads.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        cancelView = header(header, "取消", 0);
        titleView = header(header, title, 1);
        titleView.setGravity(Gravity.CENTER);
        okView = header(header, "确定", 0);
        header.setPadding(pad, pad, pad, pad);
        headerView = header;
        bodyView = createBodyView();
        root.addView(header);
        root.addView(bodyView);
        root.setBackgroundColor(0xFFFFFFFF);
        return root;
    }

    private TextView header(LinearLayout header, CharSequence text, float weight) {
        TextView view = new TextView(activity);
        view.setText(text);
        header.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected abstract View createBodyView();

    /** Finds the header views in a custom layout by their ids; ok reports the pick and closes. */
    protected void initView() {
        cancelView = find("dialog_modal_cancel", cancelView);
        titleView = find("dialog_modal_title", titleView);
        okView = find("dialog_modal_ok", okView);
        if (title.length() > 0) titleView.setText(title); // a layout's own title stays when none is set
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private TextView find(String name, TextView fallback) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (view instanceof TextView) return (TextView) view;
        return fallback != null ? fallback : new TextView(activity);
    }

    protected void initData() {
    }

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
    }

    public TextView getTitleView() { return titleView; }
    public TextView getOkView() { return okView; }
    public TextView getCancelView() { return cancelView; }

    public void setBackgroundColor(int color) {
        if (contentView != null) contentView.setBackgroundColor(color);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public void setWidth(int width) { this.width = width; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
