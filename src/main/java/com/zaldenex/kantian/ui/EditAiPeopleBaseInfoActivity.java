/*
 * Lets the user edit one FamilyMember received as the intent extra "familyMember", then save it
 * through ChatViewModel.saveFamilyInfo. initView fills the form from that object, setListener
 * re-checks the form on every edit and saves on confirm, and setObserver reacts to the save
 * result. The birthday is stored as "yyyy-MM-dd" but shown as "yyyy年MM月dd日", so it is converted
 * when loading and again when saving. The familyMember field is the one object shared by all
 * steps: getFamilyMember overwrites its fields in place and sends that same instance.
 */
package com.zaldenex.kantian.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.databinding.ActivityAiPeopleBaseEditBinding;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EditAiPeopleBaseInfoActivity extends BaseMvvmActivity<ChatViewModel, ActivityAiPeopleBaseEditBinding> {
    UserBean user = null;
    private FamilyMember familyMember = null;

    @Override
    public void initView() {
        setFullScreen();
        // The caller must put a FamilyMember under "familyMember"; the following lines dereference
        // it without a null check.
        familyMember = (FamilyMember) getIntent().getSerializableExtra("familyMember");
        user = UserCache.INSTANCE.getUserInfo();
        mDatabind.editName.setText(familyMember.getName());
        // Gender 1 checks radio2 and 0 checks radio1; any other value leaves both unchecked, so
        // the confirm button stays masked until the user picks one.
        if (familyMember.getGender() == 1){
            mDatabind.radio2.setChecked(true);
        }else if (familyMember.getGender() ==0) {
            mDatabind.radio1.setChecked(true);
        }
        if (familyMember.getBirthday()!= null){
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy年MM月dd日");
            String formattedDate = null;
            try {
                // For example, "2001-03-05" becomes "2001年03月05日"; a birthday in another format
                // throws and stops the screen.
                formattedDate = outFormat.format(inFormat.parse(familyMember.getBirthday()));
                mDatabind.tvAge.setText(formattedDate);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        }
        if (familyMember.getHeight() != null){
            // Whatever text ends up here must parse as a plain integer when saving, because
            // getFamilyMember reads it with Integer.valueOf.
            mDatabind.editBaseH.setText(familyMember.getHeightDesc());
        }
        if (familyMember.getWeight() != null){
            mDatabind.editBaseTz.setText(familyMember.getWeightDesc());
        }
        // Runs once so the mask matches the prefilled values before the user types anything.
        sureButtonStatus();
    }

    @Override
    public void initData() {
    }

    @Override
    public void setObserver() {
        // Loading is dismissed for every non-null result, but only "success" shows the toast,
        // notifies other screens and closes this one.
        mViewModel.getUpdateSaveMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                if (s == null){
                    return;
                }
                if ("success".equals(s)){
                    ToastUtils.showToast(getContext(),"保存成功");

                    LogUtil.INSTANCE.d("------->EventBus.post");
                    // Subscribers to FamilyMemberChangeStatusBean receive this post and can reload
                    // the member list before this screen finishes.
                    EventBus.getDefault().post(new FamilyMemberChangeStatusBean());
                    finish();

                }
            }
        });
    }

    @Override
    public void setListener() {
        mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The name, height and weight watchers, the gender group and the date picker all call
        // sureButtonStatus, so the mask always reflects the current form.
        mDatabind.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sureButtonStatus();
            }
        });
        mDatabind.editBaseH.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sureButtonStatus();
            }
        });
        mDatabind.editBaseTz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sureButtonStatus();

            }
        });
        mDatabind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                sureButtonStatus();

            }
        });
        mDatabind.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();

            }
        });
        mDatabind.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tName=mDatabind.editName.getText().toString();
                String birthDay=mDatabind.tvAge.getText().toString();
                // This local shadows the field, but getFamilyMember returns the field itself, so
                // the object sent is the one loaded in initView.
                FamilyMember familyMember=getFamilyMember(tName,birthDay);
                // The matching dismissLoading happens in the saveFamilyInfo observer in
                // setObserver.
                showLoading("");
                mViewModel.saveFamilyInfo(familyMember);

            }
        });

    }

    /**
     * Copies the form into the shared familyMember and returns it. The birthday text is parsed
     * back, so "2001年03月05日" becomes "2001-03-05". Height must be an integer: "170" works, but
     * "170.5" throws NumberFormatException. Weight goes through BigDecimal, so "62.5" is kept
     * exactly. Empty fields cannot reach here because tvSure is unclickable until all are filled.
     */
    private FamilyMember getFamilyMember(String tName,String birthDay) {
        familyMember.setName(tName);
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = null;
        try {
            date = inFormat.format(outFormat.parse(birthDay.trim()));
            familyMember.setBirthday(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Matches initView: radio1 maps to 0, and anything else, including radio2, maps to 1.
        familyMember.setGender(mDatabind.radio1.isChecked() ? 0 : 1);
        String h = mDatabind.editBaseH.getText().toString();
        String tz = mDatabind.editBaseTz.getText().toString();
        familyMember.setHeight(Integer.valueOf(h));
        familyMember.setWeight(new BigDecimal(tz));
        LogUtil.INSTANCE.d("-------------->" + familyMember.getHeight());
        LogUtil.INSTANCE.d("-------------->" + familyMember.getWeight());
        return familyMember;

    }
    // The confirm button stays masked by tvSureMc until every field is filled in
    private void sureButtonStatus(){
        // Only emptiness is checked, so whitespace-only text counts as filled; the overlay and the
        // button's clickability are always switched together.
        String tName=mDatabind.editName.getText().toString();
        String birthDay=mDatabind.tvAge.getText().toString();
        String h=mDatabind.editBaseH.getText().toString();
        String tz=mDatabind.editBaseTz.getText().toString();
        if (!tName.isEmpty()&& (mDatabind.radio2.isChecked() || mDatabind.radio1.isChecked())
                && !birthDay.isEmpty() &&!h.isEmpty() && !tz.isEmpty()){
            mDatabind.tvSureMc.setVisibility(View.GONE);
            mDatabind.tvSure.setClickable(true);
        }else {
            mDatabind.tvSure.setClickable(false);
            mDatabind.tvSureMc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens a year-month-day picker limited to 1 January 1900 through today. It starts on the date
     * already shown, or on today if none is set.
     */
    private void showDatePickerDialog() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        try {
            if (!mDatabind.tvAge.getText().toString().isEmpty()){
                // The text here is always in the same pattern as sdf, because it comes from
                // initView or onTimeSelect.
                currentDate.setTime(sdf.parse(mDatabind.tvAge.getText().toString()));

            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        startDate.set(1900, 0, 1); // 设置起始日期
        // Moving today's end to hour 23 keeps today selectable whatever the current time of day.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the date in the exact pattern that getFamilyMember parses, then
                // re-evaluates the mask now that a birthday exists.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                String formattedDate = sdf.format(date);
                mDatabind.tvAge.setText(formattedDate);
                sureButtonStatus();

            }
        });

        // The boolean array shows only the year, month and day columns; cyclic scrolling wraps
        // each column within the range.
        builder.setTitleText("选择日期") // 设置顶部标签
                .setType(new boolean[]{true, true, true, false, false, false}) // 设置显示哪些内容（年月日）
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定") // 确定按钮文字
                .setOutSideCancelable(true) // 点击外部是否可取消
                .setRangDate(startDate, endDate)
                .isCyclic(true)// 允许循环滚动
                .setDate(currentDate) // 初始选中日期
                .build()
                .show();
    }
}
