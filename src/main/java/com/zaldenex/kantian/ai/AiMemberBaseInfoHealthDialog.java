/*
 * Smaller bottom sheet holding only the four history entries (family, personal, past, allergy)
 * with their status marks. It has no completion ring and no basic-info entry. It uses the same
 * key-to-entry mapping and section ids 2 to 5 as AiMemberBaseInfoDialog, so one listener can tell
 * sections apart the same way in both. Unlike that dialog, it does not check the member for null
 * before filling the views.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FamilyMember;

import java.util.Map;

public class AiMemberBaseInfoHealthDialog extends Dialog {

    TextView iconClose = null;

    TextView tvFunction2;
    TextView tvFunction3;
    TextView tvFunction4;
    TextView tvFunction5;

    TextView tvFunctionStatus2;
    TextView tvFunctionStatus3;
    TextView tvFunctionStatus4;
    TextView tvFunctionStatus5;

    SelectFunctionListener selectFunctionListener = null;


    public AiMemberBaseInfoHealthDialog(Context context, FamilyMember familyMember, SelectFunctionListener selectFunctionListener) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_ai_member_baseinfo_health);


        // The click lambdas below capture the constructor parameter, which is the same object
        // stored in this field.
        this.selectFunctionListener = selectFunctionListener;

        Window window = getWindow();

        if (window != null) {
            // 设置到底部
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度填充父布局
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvFunction2 = findViewById(R.id.tv_function_2);
        tvFunction3 = findViewById(R.id.tv_function_3);
        tvFunction4 = findViewById(R.id.tv_function_4);
        tvFunction5 = findViewById(R.id.tv_function_5);

        tvFunctionStatus2 = findViewById(R.id.tv_function_status_2);
        tvFunctionStatus3 = findViewById(R.id.tv_function_status_3);
        tvFunctionStatus4 = findViewById(R.id.tv_function_status_4);
        tvFunctionStatus5 = findViewById(R.id.tv_function_status_5);

        // Runs after every field is assigned. A null member makes this call throw, because
        // changeView reads from it immediately.
        changeView(familyMember);

        // The close control is a TextView with its own id, not the image used in the fuller
        // dialog.
        iconClose = findViewById(R.id.tv_close);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping an entry only reports its section id; the dialog stays open until the listener
        // or the close text dismisses it.
        tvFunction2.setOnClickListener(v -> {
            selectFunctionListener.onFunction(2);
        });
        tvFunction3.setOnClickListener(v -> {
            selectFunctionListener.onFunction(3);
        });
        tvFunction4.setOnClickListener(v -> {
            selectFunctionListener.onFunction(4);
        });
        tvFunction5.setOnClickListener(v -> {
            selectFunctionListener.onFunction(5);
        });
    }

    /**
     * Can be called again with updated data to refresh the labels and marks while the sheet is
     * showing.
     */
    public void changeView(FamilyMember familyMember) {
        Map<String, Boolean> map = familyMember.getHistoryCompletion();
        familyMember.getCompletionRate();


        // A missing key or null value counts as incomplete. Completed sections show "去更新" and hide
        // the mark, while incomplete ones show "去完善" and the mark. A null map leaves all four
        // entries unchanged.
        if (map != null) {
            boolean past = Boolean.TRUE.equals(map.get("past"));
            boolean allergy = Boolean.TRUE.equals(map.get("allergy"));
            boolean personal = Boolean.TRUE.equals(map.get("personal"));
            boolean family = Boolean.TRUE.equals(map.get("family"));
            if(family){
                tvFunctionStatus2.setVisibility(View.GONE);
                tvFunction2.setText("去更新");
            } else {
                tvFunctionStatus2.setVisibility(View.VISIBLE);
                tvFunction2.setText("去完善");
            }
            if (personal) {
                tvFunction3.setText("去更新");
                tvFunctionStatus3.setVisibility(View.GONE);
            } else {
                tvFunctionStatus3.setVisibility(View.VISIBLE);
                tvFunction3.setText("去完善");
            }
            if (past) {
                tvFunction4.setText("去更新");
                tvFunctionStatus4.setVisibility(View.GONE);
            } else {
                tvFunction4.setText("去完善");
                tvFunctionStatus4.setVisibility(View.VISIBLE);
            }
            if (allergy) {
                tvFunction5.setText("去更新");
                tvFunctionStatus5.setVisibility(View.GONE);
            } else {
                tvFunction5.setText("去完善");
                tvFunctionStatus5.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Receives 2, 3, 4 or 5 for the family, personal, past and allergy entries.
     */
    public interface SelectFunctionListener {
        void onFunction(int type);
    }
}
