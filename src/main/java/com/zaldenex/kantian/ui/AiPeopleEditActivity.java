/*
 * Adds or edits one family member: the user picks a relation from a grid and fills in a name,
 * gender and birth date, and the result goes through the shared view model. initView reads the
 * intent extras to choose add or edit mode and prefill the form. setListener wires the inputs so
 * each change re-runs sureButtonStatus, which gates the submit button. On submit, the form values
 * are written into the familyMember field and sent to saveFamilyInfo, while delete sends the same
 * object to deleteFamilyInfo. setObserver receives the outcome strings, and on "success" the
 * screen broadcasts a change event, returns RESULT_OK and closes. Birth dates are shown as
 * "yyyy年MM月dd日" and stored as "yyyy-MM-dd", converted in both directions.
 */
package com.zaldenex.kantian.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AiPeopleEditAdapter;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.databinding.ActivityAiPeopleEditBinding;
import com.zaldenex.kantian.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AiPeopleEditActivity extends BaseMvvmActivity<ChatViewModel, ActivityAiPeopleEditBinding> {
    /**
     * Taken from the intent extra "update_info"; edit mode limits the relation grid to the
     * member's current relation and can show the delete action.
     */
    private boolean isUpdate = false; //是否为编辑操作，true 为编辑

    /**
     * 用户ID，保存成员信息时使用
     */
    private String userID = null;

    /**
     * Holds the grid's selected index; -1 means nothing is chosen, which blocks submit.
     */
    AiPeopleEditAdapter aiPeopleSelectAdapter = null;

    /**
     * Relation labels backing the grid; the selected index is read back into this list when the
     * member is built.
     */
    List<String> peopleList = null;
    /**
     * Member being edited or created; getFamilyMember mutates this object in place, and delete
     * sends it as it stands.
     */
    FamilyMember familyMember = null;

    @Override
    public void initView() {
        setFullScreen();

        isUpdate = getIntent().getBooleanExtra("update_info", false);
        userID = getIntent().getStringExtra("userID");
        if (isUpdate) {
            // requireNonNull makes edit mode fail with NullPointerException when the
            // "familyMember" extra is absent.
            familyMember = (FamilyMember) Objects.requireNonNull(getIntent().getSerializableExtra("familyMember"));

            // The delete action stays hidden for the relation "本人" and is shown for any other
            // relation in edit mode.
            if (!"本人".equals(familyMember.getRelation())){
                mDatabind.tvDelete.setVisibility(View.VISIBLE);
            }

            mDatabind.tvTitle.setText("编辑家庭成员");
            if (familyMember != null) {
                // In edit mode the grid offers only the current relation, so the relation cannot
                // be changed on this screen.
                peopleList = getPeopleInfosEdit(familyMember.getRelation());
                mDatabind.editName.setText(familyMember.getName());

                //设置性别
                if (familyMember.getGender() != null) {
                    // Gender 1 checks radio2 and 0 checks radio1; null or any other value leaves
                    // both unchecked, which keeps submit disabled.
                    if (familyMember.getGender() == 1) {
                        mDatabind.radio2.setChecked(true);
                    } else if (familyMember.getGender() == 0) {
                        mDatabind.radio1.setChecked(true);
                    }
                }

                //年龄整合
                if (familyMember.getBirthday() != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        // Converts the stored form to the display form, e.g. "1990-05-03" becomes
                        // "1990年05月03日"; a birthday in any other format throws, so initView ends
                        // with a RuntimeException.
                        String nian = sdfOut.format(sdf.parse(familyMember.getBirthday()));
                        mDatabind.tvAge.setText(nian);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                }

                // Only isDefault equal to 1 turns the switch on.
                mDatabind.switchZx.setChecked(familyMember.getIsDefault() == 1);
            }

        } else {
            peopleList = getPeopleInfos();
            familyMember = new FamilyMember();
            mDatabind.tvTitle.setText("添加家庭成员");
            mDatabind.tvDelete.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mDatabind.recyclerPeopleType.setLayoutManager(manager);

        aiPeopleSelectAdapter = new AiPeopleEditAdapter(peopleList);
        if (isUpdate) {
            // Preselects the single relation so edit mode starts with a valid selection.
            aiPeopleSelectAdapter.setSelectPosition(0);
        }

        mDatabind.recyclerPeopleType.setAdapter(aiPeopleSelectAdapter);
        aiPeopleSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                aiPeopleSelectAdapter.setSelectPosition(position);

                String name = peopleList.get(position);
                // Choosing a relation overwrites the name field with the relation label and moves
                // the cursor to its end.
                mDatabind.editName.setText(name);
                ((android.widget.EditText) mDatabind.editName).setSelection(name.length());

                String nameD = peopleList.get(position);
                // These four labels set gender to radio2, saved as 1; every other label, including
                // "其他", picks radio1, saved as 0, and the checked option is shown bold.
                if (nameD.equals("妈妈") || nameD.equals("老婆") || nameD.equals("女儿") || nameD.equals("女宝")) {
                    mDatabind.radio2.setChecked(true);
                    mDatabind.radio1.setTypeface(null, Typeface.NORMAL);
                    mDatabind.radio2.setTypeface(null, Typeface.BOLD);
                } else {
                    mDatabind.radio1.setChecked(true);
                    mDatabind.radio1.setTypeface(null, Typeface.BOLD);
                    mDatabind.radio2.setTypeface(null, Typeface.NORMAL);
                }

                // The name and radio changes above also fire the listeners from setListener; this
                // call covers the selection change itself.
                sureButtonStatus();
            }
        });

        // Runs the gate once so the submit overlay matches the prefilled state.
        sureButtonStatus();

    }

    @Override
    public void setObserver() {

        //保存结果
        mViewModel.getUpdateSaveMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                handleUpdateResult(s,"保存成功");
            }
        });
        //删除结果
        mViewModel.getUpdateDeleteMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                handleUpdateResult(s,"删除成功");
            }
        });
    }

    /**
     * Shared by the save and delete results: loading is always dismissed and null is ignored. Only
     * the exact string "success" shows toastmsg, posts FamilyMemberChangeStatusBean on the default
     * EventBus, sets RESULT_OK for the caller and closes; any other string leaves the screen open.
     */
    private void handleUpdateResult(String updatestr, String toastmsg) {
        dismissLoading();
        if (updatestr == null) return;
        if ("success".equals(updatestr)) {
            ToastUtils.showToast(getContext(), toastmsg);
            EventBus.getDefault().post(new FamilyMemberChangeStatusBean());
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setListener() {

        mDatabind.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the name re-evaluates the submit gate.
                sureButtonStatus();
            }
        });

        mDatabind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                sureButtonStatus();
            }
        });

        mDatabind.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirmDialog();
            }
        });

        mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the sureButtonStatus checks in the same order, so the first missing
                // field gets its own toast.
                if (aiPeopleSelectAdapter.getSelectPosition() == -1) {
                    ToastUtils.showToast(getContext(), "请选择关系！");
                    return;
                }

                String name = mDatabind.editName.getText().toString();
                if (name.isEmpty()) {
                    ToastUtils.showToast(getContext(), "请填写昵称！");
                    return;
                }

                if (!mDatabind.radio2.isChecked() && !mDatabind.radio1.isChecked()) {
                    ToastUtils.showToast(getContext(), "请选择性别！");
                    return;
                }

                String age = mDatabind.tvAge.getText().toString();
                if (age.isEmpty()) {
                    ToastUtils.showToast(getContext(), "请填写出生日期！");
                    return;
                }

                familyMember = getFamilyMember(name, age);

                // Loading stays visible until handleUpdateResult runs for the save result.
                showLoading("");
                mViewModel.saveFamilyInfo(familyMember);

            }
        });

        mDatabind.switchZx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        mDatabind.tvZxStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZXeConfirmDialog();
            }
        });
        mDatabind.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
    }

    /**
     * 按钮状态
     */
    private void sureButtonStatus() {
        String name = mDatabind.editName.getText().toString(); // 获取EditText内容
        String age = mDatabind.tvAge.getText().toString();

        // Ready only when a relation is selected, the name is non-empty, a gender is checked and a
        // birth date is set; the name is not trimmed, so a name of only spaces counts as filled.
        boolean canSair = aiPeopleSelectAdapter.getSelectPosition() > -1 && !name.isEmpty() &&
                (mDatabind.radio2.isChecked() || mDatabind.radio1.isChecked()) && !(age.isEmpty());

        if (canSair) {
            // The overlay tvSureMc covers the button while the form is incomplete.
            mDatabind.tvSureMc.setVisibility(View.GONE);
            mDatabind.tvSure.setClickable(true);
        } else {
            mDatabind.tvSure.setClickable(false);
            mDatabind.tvSureMc.setVisibility(View.VISIBLE);
        }
    }

    //构建成员信息
    private FamilyMember getFamilyMember(String name, String nian) {

        // Needs a selection above -1, which the submit handler checks before calling.
        familyMember.setRelation(peopleList.get(aiPeopleSelectAdapter.getSelectPosition()));
        familyMember.setUserId(userID);
        familyMember.setName(name);

        SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Reverses the display format, e.g. " 1990年05月03日 " is trimmed and becomes
            // "1990-05-03".
            String out = sdf.format(sdfOut.parse(nian.trim()));
            familyMember.setBirthday(out);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // radio1 maps to 0 and otherwise 1; submit has already ensured that one radio is checked.
        familyMember.setGender(mDatabind.radio1.isChecked() ? 0 : 1);
        familyMember.setIsDefault(mDatabind.switchZx.isChecked() ? 1 : 0);

        return familyMember;
    }

    /**
     * 生成家庭成员关系的列表。
     *
     * @return 包含关系名称的ArrayList。
     */
    private static List<String> getPeopleInfos() {
        // 初始化一个空的ArrayList，用于存储关系名称
        List<String> familyMembersNames = new ArrayList<>();

        familyMembersNames.add("爸爸");
        familyMembersNames.add("妈妈");
        familyMembersNames.add("老公");
        familyMembersNames.add("老婆");
        familyMembersNames.add("儿子");
        familyMembersNames.add("女儿");
        familyMembersNames.add("男宝");
        familyMembersNames.add("女宝");
        familyMembersNames.add("其他");

        // 返回包含关系名称的ArrayList
        return familyMembersNames;
    }

    private static List<String> getPeopleInfosEdit(String rel) {
        // 初始化一个空的ArrayList，用于存储关系名称
        List<String> familyMembersNames = new ArrayList<>();

        familyMembersNames.add(rel);

        // 返回只含当前关系的ArrayList
        return familyMembersNames;
    }

    /**
     * Linear search that returns the first index whose label equals rel, or -1 if none matches;
     * rel must be non-null.
     */
    private int getIndexSelect(String rel) {
        int index = -1;
        for (int i = 0; i < peopleList.size(); i++) {
            if (rel.equals(peopleList.get(i))) {
                index = i;
                break;
            }
        }

        return index;
    }

    private void showDatePickerDialog() {
        Calendar startDate = Calendar.getInstance(); // 最早日期

        Calendar endDate = Calendar.getInstance(); // 最晚日期

        // Defaults to today unless the birth date field already holds a date, which then becomes
        // the picker's starting position.
        Calendar selectedDate = Calendar.getInstance(); // 默认日期

        SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            if (!mDatabind.tvAge.getText().toString().isEmpty())
                selectedDate.setTime(sdfOut.parse(mDatabind.tvAge.getText().toString()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        startDate.set(1900, 0, 1);
        // Field 11 is Calendar.HOUR_OF_DAY, so endDate keeps today's date with hour 23, making
        // today the latest day offered.
        endDate.set(11, 23);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the same pattern as the display parsers, so the text can later be parsed
                // here and in getFamilyMember.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                String formattedDate = formatter.format(date);
                mDatabind.tvAge.setText(formattedDate);
                sureButtonStatus();
            }
        })
                .setTitleText("选择日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true) // 是否无限滚动
                .setRangDate(startDate, endDate) // 设置最早和最晚日期
                .setDate(selectedDate) // 设置默认日期
                .build();
        // Year, month and day columns only; the range runs from 1 January 1900 to today, and a
        // selection re-runs the submit gate.
        pvTime.show();
    }

    /**
     * Builds a fresh dialog on each call; confirming shows loading and sends familyMember to
     * deleteFamilyInfo, whose result arrives through getUpdateDeleteMsg.
     */
    public void showDeleteConfirmDialog() {
        // 显示删除确认对话框
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_delete_confirm);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            // A 1080-pixel-wide screen, for example, gives a dialog width of 864 pixels.
            layoutParams.width = (int) (screenWidth * 0.8); // 设置宽度为屏幕宽度的80%

            dialog.getWindow().setAttributes(layoutParams);
        }

        dialog.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            // 删除操作

            showLoading("");
            mViewModel.deleteFamilyInfo(familyMember);

            dialog.dismiss();
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v ->
                dialog.dismiss()
        );

        dialog.show();
    }

    /**
     * Sized like the delete dialog; its only button closes it with no other action.
     */
    public void showZXeConfirmDialog() {
        // 显示确认对话框
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_zx_confirm);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = (int) (screenWidth * 0.8); // 设置宽度为屏幕宽度的80%

            dialog.getWindow().setAttributes(layoutParams);
        }

        dialog.findViewById(R.id.btn_sure).setOnClickListener(v ->
                dialog.dismiss()
        );

        dialog.show();
    }

    @Override
    public void initData() {

    }
}
