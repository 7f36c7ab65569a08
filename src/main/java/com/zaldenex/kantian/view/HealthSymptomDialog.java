/*
 * Shows a bottom-anchored, full-width dialog that lists common symptoms from a caller-supplied
 * list, with a title and two description blocks chosen by an integer code. All setup happens in
 * the constructor: the layout is inflated, the window is placed, views are looked up, and the list
 * goes to a CommonSymptomDialogAdapter inside a RecyclerView that does not scroll on its own.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CommonSymptomDialogAdapter;
import com.zaldenex.kantian.bean.CommonSymptomBean;

import java.util.List;

public class HealthSymptomDialog extends Dialog {

    RecyclerView recycleSymptomDialog = null;
    /**
     * Holds the same list reference passed to the constructor; the adapter is built straight from
     * that argument, not from this field.
     */
    List<CommonSymptomBean> commonSymptomBeanList = null;

    TextView title = null;
    ImageView iconClose = null;

    /**
     * code picks the title and whether the description blocks show. 1 and 2 hide both blocks, each
     * with its own title; any other value, such as 0 or 3, shows both blocks with the asthma
     * title.
     */
    public HealthSymptomDialog(@NonNull Context context, int code, List<CommonSymptomBean> list) {
        super(context,R.style.BottomSheetDialog);
        // Content must be set before the findViewById calls below, since they search this layout.
        setContentView(R.layout.dialog_common_symptom);
        Window dialogWindow = this.getWindow();
        if(dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        commonSymptomBeanList = list;

        iconClose = findViewById(R.id.icon_close);
        recycleSymptomDialog = findViewById(R.id.recycle_symptom_dialog);
        title = findViewById(R.id.tv_dialog_title);
        LinearLayout topDesc = findViewById(R.id.lin_top_desc);
        TextView bottomDesc = findViewById(R.id.tv_bottom_desc);

        // The top and bottom description views are set together in every branch, so they are
        // always either both shown or both hidden.
        if(code == 1) {
            bottomDesc.setVisibility(View.GONE);
            topDesc.setVisibility(View.GONE);
            title.setText("- 脑卒中常见症状 -");
        } else if(code == 2) {
            bottomDesc.setVisibility(View.GONE);
            topDesc.setVisibility(View.GONE);
            title.setText("- 冠心病常见症状 -");
        } else {
            bottomDesc.setVisibility(View.VISIBLE);
            topDesc.setVisibility(View.VISIBLE);
            title.setText("- 哮喘常见症状 -");
        }

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HealthSymptomDialog.this.dismiss();
            }
        });

        // Turning off vertical scrolling stops the RecyclerView from scrolling by itself inside
        // the dialog.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        CommonSymptomDialogAdapter adapter = new CommonSymptomDialogAdapter(list);

        recycleSymptomDialog.setLayoutManager(manager);
        recycleSymptomDialog.setAdapter(adapter);

    }
}
