/*
 * Lists twelve membership privileges, each pairing an Android mipmap resource id with a short
 * title and a longer description. The fields are public and not final, so a change to one
 * constant's values is seen by every user of that constant for the life of the process.
 */
package com.zaldenex.kantian.bean.enums;

import com.zaldenex.kantian.R;

public enum PrivilegeType {
    /**
     * Declaration order sets ordinal() and the order of values(), from PRIVILEGE_00 to
     * PRIVILEGE_11.
     */
    PRIVILEGE_00(R.mipmap.vip_privilege_img_00,
            "AI健康",
            "智能健康预报预警，精准抵御花粉过敏，用心守护心脑血管，全天候守护身心安康"),
    PRIVILEGE_01(R.mipmap.vip_privilege_img_01,
            "90天预报",
            "提供更长时间预报并与历史同期对比功能，帮助您更好地规划出行计划和生活安排"),
    PRIVILEGE_02(R.mipmap.vip_privilege_img_02,
            "台风预报",
            "开通会员可查询历史台风信息，为研究和防范提供参考"),
    PRIVILEGE_03(R.mipmap.vip_privilege_img_03,
            "专业气象图",
            "日最高温、降水量、阵风等26种可视化气象图层为您提供多维度全面的天气预报"),
    PRIVILEGE_04(R.mipmap.vip_privilege_img_04,
            "过敏预报",
            "会员可查看小时预报和全国过敏地图功能，用科技守护每一次呼吸"),
    PRIVILEGE_05(R.mipmap.vip_privilege_img_05,
            "健康气象",
            "会员可查看全国任意大区脑卒中、冠心病、哮喘未来3天风险等级、健康建议及全国地图趋势图和分布图"),
    PRIVILEGE_06(R.mipmap.vip_privilege_img_06,
            "朝晚霞预报",
            "会员可查看全国地图任意位置，精准规划朝霞、晚霞观测行程，不错过每一场天际美景"),
    PRIVILEGE_07(R.mipmap.vip_privilege_img_07,
            "蓝天预报",
            "会员可查看全国地图任意位置，轻松奔赴蓝天白云的美好时刻"),
    PRIVILEGE_08(R.mipmap.vip_privilege_img_08,
            "实况记录仪",
            "基于全国地面观测站整点数据，智能统计过去24小时气温、降水、气压、相对湿度值"),
    PRIVILEGE_09(R.mipmap.vip_privilege_img_09,
            "历史上的今天",
            "过去30年的今天都是什么天气，给您直观参考"),
    PRIVILEGE_10(R.mipmap.vip_privilege_img_10,
            "天气年鉴",
            "统计及查询您所关心位置全国、本地的天气大数据及异常天气情况"),
    PRIVILEGE_11(R.mipmap.vip_privilege_img_11,
            "潮汐预报",
            "沿海城市未来15天潮汐预报，精确到小时级");

    public int img;
    public String title;
    /**
     * Typed as CharSequence though every constant passes a String, so callers that need a String
     * must call toString.
     */
    public CharSequence desc;

    PrivilegeType(int img, String title, CharSequence desc) {
        this.img = img;
        this.title = title;
        this.desc = desc;
    }
}
