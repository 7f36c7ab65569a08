/*
 * Bottom sheet showing how complete a family member's profile is: a ring and number for the
 * completion rate, plus six entries. Four of those entries carry a status mark for a history
 * section. changeView fills everything from a FamilyMember; the constructor looks up the views
 * first and then calls it, and it can be called again to refresh an open dialog. Tapping an entry
 * sends a fixed number from 1 to 6 to the listener and leaves the dialog open.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.view.CircleProgressViewV2;

import java.text.MessageFormat;
import java.util.Map;

public class AiMemberBaseInfoDialog extends Dialog {

    ImageView iconClose = null;
    CircleProgressViewV2 circleProgressViewV2;
    TextView tvProgress;

    TextView tvFunction1;
    TextView tvFunction2;
    TextView tvFunction3;
    TextView tvFunction4;
    TextView tvFunction5;
    TextView tvFunction6;

    TextView tvFunctionStatus2;
    TextView tvFunctionStatus3;
    TextView tvFunctionStatus4;
    TextView tvFunctionStatus5;

    SelectFunctionListener selectFunctionListener = null;

    /**
     * Set from the member in the constructor; changeView reads a fresh rate into its own local
     * instead of this field.
     */
    int rate = 0;


    public AiMemberBaseInfoDialog(Context context, FamilyMember familyMember, SelectFunctionListener selectFunctionListener) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_ai_member_baseinfo);

        // A null member returns right after the layout is set. In that case there is no bottom
        // placement, no data and no click handlers, and the view fields stay null, so changeView
        // must not be called on such an instance.
        if (familyMember == null) {
            return;
        }
        this.selectFunctionListener = selectFunctionListener;
        rate = familyMember.getCompletionRate();

        Window window = getWindow();

        if (window != null) {
            // 设置到底部
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度填充父布局
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // All view fields must be assigned before changeView runs, because it writes to each of
        // them.
        circleProgressViewV2 = findViewById(R.id.circleProgressView);
        tvProgress = findViewById(R.id.tv_progress);
        tvFunction1 = findViewById(R.id.tv_function_1);
        tvFunction2 = findViewById(R.id.tv_function_2);
        tvFunction3 = findViewById(R.id.tv_function_3);
        tvFunction4 = findViewById(R.id.tv_function_4);
        tvFunction5 = findViewById(R.id.tv_function_5);
        tvFunction6 = findViewById(R.id.tv_function_6);

        tvFunctionStatus2 = findViewById(R.id.tv_function_status_2);
        tvFunctionStatus3 = findViewById(R.id.tv_function_status_3);
        tvFunctionStatus4 = findViewById(R.id.tv_function_status_4);
        tvFunctionStatus5 = findViewById(R.id.tv_function_status_5);

        changeView(familyMember);

        iconClose = findViewById(R.id.img_close);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The numbers are fixed section ids: 1 is basic info and 2 to 5 match the history keys
        // used in changeView. Entry 6 is never relabelled here.
        tvFunction1.setOnClickListener(v -> {
            selectFunctionListener.onFunction(1);
        });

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
        tvFunction6.setOnClickListener(v -> {
            selectFunctionListener.onFunction(6);
        });
    }

    /**
     * Example: a rate of 60 shows "60" and fills the ring to 60, and the secondary progress is
     * always reset to 0.
     */
    public void changeView(FamilyMember familyMember) {
        Map<String, Boolean> map = familyMember.getHistoryCompletion();
        int rate = familyMember.getCompletionRate();
        tvProgress.setText(MessageFormat.format("{0}", rate));
        circleProgressViewV2.setProgress(rate);
        circleProgressViewV2.setSecondProgress(0);

        // Entry 1 depends on isBasicInfoCompleted, not on the history map. "去更新" is shown when it
        // is complete and "去完善" when it is not.
        if (familyMember.isBasicInfoCompleted()) {
            tvFunction1.setText("去更新");
        } else {
            tvFunction1.setText("去完善");
        }
        // Keys map to entries as follows: "family" to 2, "personal" to 3, "past" to 4 and
        // "allergy" to 5. A missing key or a null value counts as incomplete through
        // Boolean.TRUE.equals. Completed entries show "去更新" with the status mark hidden, and
        // incomplete ones show "去完善" with it visible. A null map leaves entries 2 to 5 as the
        // layout or the previous call left them.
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
     * Receives the section id of the tapped entry, from 1 to 6.
     */
    public interface SelectFunctionListener {
        void onFunction(int type);
    }
}
