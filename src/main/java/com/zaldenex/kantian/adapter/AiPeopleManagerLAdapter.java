/*
 * Lists family members with name, relation, gender and an age worked out from the birthday, and
 * forwards a row click to the listener given at construction along with the member at that
 * position. Age is computed afresh on every bind from the current clock.
 */
package com.zaldenex.kantian.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FamilyMember;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 家庭成员管理列表：姓名、关系、性别、年龄，点击进入编辑
 */
public class AiPeopleManagerLAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {

    public interface OnSelectPeopleListener {
        void selectFamilyMember(FamilyMember familyMember);
    }

    public AiPeopleManagerLAdapter(List<FamilyMember> list, OnSelectPeopleListener listener) {
        super(R.layout.item_ai_manager_people, list);
        // The member is looked up in getData at click time, so the listener gets the item
        // currently at that position.
        setOnItemClickListener((adapter, view, position) -> listener.selectFamilyMember(getData().get(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyMember item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_name_status, item.getRelation());
        Integer gender = item.getGender();
        // A gender of 1 shows the female label, any other non-null value shows the male label, and
        // null leaves the field blank.
        holder.setText(R.id.tv_sex, gender == null ? "" : gender == 1 ? "女" : "男");
        holder.setText(R.id.tv_age, getAge(item.getBirthday()));
    }

    /** 生日 yyyy-MM-dd 算周岁 */
    private String getAge(String birthday) {
        try {
            // A null or malformed birthday makes parse throw, and the catch turns that into a
            // blank age.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday);
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // Subtracts one when this year's birthday has not come yet: for someone born on the
            // 15th of a month, with today the 14th of that month 24 calendar years later, the
            // result is 24 - 1 = 23.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--;
            // Clamps to 0, so a birthday in the future never shows a negative age.
            return Math.max(age, 0) + "岁";
        } catch (Exception e) {
            return "";
        }
    }
}
