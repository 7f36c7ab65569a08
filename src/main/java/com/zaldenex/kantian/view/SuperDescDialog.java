/*
 * Builds a bottom-anchored, full-width dialog that shows one weather layer's title, unit,
 * description and icon. The content is filled once, in onCreate, which runs on the first show, so
 * setItem must be called before that. A later setItem does not refresh the text already shown. The
 * close icon is the only click handled.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;

/**
 * description：天气图层说明框
 */
public class SuperDescDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "SuperDescDialog";
    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private SuperLayerDataBean.LayerEntity mModel;

    public SuperDescDialog(Context context) {
        // Uses the SuperBottomDialogStyle theme by default.
        this(context, R.style.SuperBottomDialogStyle);
    }

    public SuperDescDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), which builds the content on the
        // first call. Clearing the decor view's padding lets MATCH_PARENT reach the screen edges.
        super.show();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_desc_view);
        initView();
    }

    private void initView() {
        ImageView ivClose = findViewById(R.id.iv_btn_layer_close);
        ivClose.setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_super_desc_title);
        TextView tvUnit = findViewById(R.id.tv_super_desc_unit);
        TextView tvDesc = findViewById(R.id.tv_super_desc_cont);
        ImageView ivTu = findViewById(R.id.iv_super_desc_icon);
        // With no item set, the views keep whatever text and image the layout defines.
        if (mModel != null) {
            tvTitle.setText(TextUtils.isEmpty(mModel.title) ? "" : mModel.title);
            // A unit of "mm" is shown as "(mm)"; an empty or null unit shows nothing, not "()".
            tvUnit.setText(TextUtils.isEmpty(mModel.unit) ? "" : "(" + mModel.unit + ")");
            tvDesc.setText(TextUtils.isEmpty(mModel.desc) ? "" : mModel.desc);
            // The image name is looked up among the app's mipmap resources. getIdentifier returns
            // 0 when no resource has that name.
            if (mModel.detimg != null) {
                ivTu.setImageResource(mContext.getResources()
                        .getIdentifier(mModel.detimg, "mipmap", mContext.getPackageName()));
            }
        }
    }

    /**
     * Only stores the entity; it is read when initView runs.
     */
    public void setItem(SuperLayerDataBean.LayerEntity item) {
        mModel = item;
    }

    @Override
    public void onClick(View v) {
        // The view id is compared with the close icon; other ids are ignored.
        final int id = v.getId();
        if (id == R.id.iv_btn_layer_close) {
            dismiss();
        }
    }
}
