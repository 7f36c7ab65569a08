/*
 * Static helpers that turn an integer level into a label or a hex color string, plus a fixed list
 * of allergy name and key pairs. The three level methods split codes the same way: 1 and 2 match
 * exactly, and every other value, including 0 and negatives, falls to the last branch.
 */
package com.zaldenex.kantian.common;

import com.zaldenex.kantian.bean.AllergyNameKey;

import java.util.ArrayList;
import java.util.List;

public class StringUtilV2 {

    /**
     * 按等级返回内容：1 接近，2 偏高，其余 偏低
     */
    public static String getContentByCode(int code) {

        String content;
        // Only an exact 1 or 2 is special; for example, code 3 or -1 returns the last label.
        if (code == 1) {
            content = "接近";
        } else if (code == 2) {
            content = "偏高";
        } else {
            content = "偏低";
        }
        return content;
    }

    /**
     * 按等级返回内容：1 接近，2 偏多，其余 偏少
     */
    public static String getContentByCodeV2(int code) {

        String content;
        // Uses the same branching as getContentByCode; only the labels for 2 and for other codes
        // differ.
        if (code == 1) {
            content = "接近";
        } else if (code == 2) {
            content = "偏多";
        } else {
            content = "偏少";
        }
        return content;
    }

    /**
     * 按等级返回字体颜色
     */
    public static String getColorByCode(int code) {

        String color;
        // Uses the same split as the label methods, so one code picks a matching label and color;
        // each value is '#' followed by six hex digits.
        if (code == 1) {
            color = "#2DB376";
        } else if (code == 2) {
            color = "#FF1F1F";
        } else {
            color = "#0080FF";
        }
        return color;
    }

    /**
     * 过敏项的中文名和英文键列表
     */
    public static List<AllergyNameKey> getAllergyList() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls; it holds 12 entries in the order added below.
        List<AllergyNameKey> list = new ArrayList<AllergyNameKey>();
        AllergyNameKey pollen = new AllergyNameKey("花粉", "pollen");
        AllergyNameKey fungi = new AllergyNameKey("真菌", "fungi");
        AllergyNameKey cockroach = new AllergyNameKey("蟑螂", "cockroach");
        AllergyNameKey pet = new AllergyNameKey("宠物", "pet");
        AllergyNameKey mosquito = new AllergyNameKey("蚊虫", "mosquito");
        AllergyNameKey mite = new AllergyNameKey("尘螨", "mite");
        AllergyNameKey rhinitis = new AllergyNameKey("鼻炎", "rhinitis");
        AllergyNameKey asthma = new AllergyNameKey("哮喘", "asthma");
        AllergyNameKey conjunctivitis = new AllergyNameKey("结膜炎", "conjunctivitis");
        AllergyNameKey cough = new AllergyNameKey("咳嗽", "cough");
        AllergyNameKey urticaria = new AllergyNameKey("荨麻疹", "urticaria");
        AllergyNameKey dermatitis = new AllergyNameKey("特应性皮炎", "dermatitis");
        list.add(pollen);
        list.add(fungi);
        list.add(cockroach);
        list.add(pet);
        list.add(mosquito);
        list.add(mite);
        list.add(rhinitis);
        list.add(asthma);
        list.add(conjunctivitis);
        list.add(cough);
        list.add(urticaria);
        list.add(dermatitis);
        return list;
    }

}
