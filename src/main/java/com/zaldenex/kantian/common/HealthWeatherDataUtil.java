/*
 * Serves fixed Chinese text and drawable ids for a health-and-weather feature covering three
 * conditions, chosen by an int code where 1, 2 and 3 pick the N, G and X tables. Symptom lists are
 * built fresh on each call by walking a label array in step with a parallel background or detail
 * array, so each pair must stay index-aligned and the partner array must be at least as long as
 * the label array. Advice text is chosen by code, a level from 1 to 5 and a slot index into
 * six-entry tables. Stroke warnings are chosen by a colour string instead. All state is static,
 * the methods here never write it, and they need no call order.
 */
package com.zaldenex.kantian.common;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CommonSymptomBean;

import java.util.ArrayList;

/**
 * describe: 健康生活指数
 */
public class HealthWeatherDataUtil {

    /**
     * Tab backgrounds for code 1, index-aligned with healthTypeSymptom; both hold six entries.
     */
    private static int healthTypeNBg[] = new int[]{
        R.mipmap.icon_n_symptom1_bg, R.mipmap.icon_n_symptom2_bg,
        R.mipmap.icon_n_symptom3_bg, R.mipmap.icon_n_symptom4_bg,
        R.mipmap.icon_n_symptom5_bg, R.mipmap.icon_n_symptom6_bg};
    /**
     * Tab backgrounds for code 2, one per entry of healthTypeSymptomGTab.
     */
    private static int healthTypeGBg[] = new int[]{
        R.mipmap.icon_g_symptom1_bg, R.mipmap.icon_g_symptom2_bg,
        R.mipmap.icon_g_symptom3_bg, R.mipmap.icon_g_symptom4_bg};
    /**
     * Tab backgrounds for code 3; getHealthSymptomTab reads only indices 0 to 3 because it loops
     * over the four labels of healthTypeSymptomXTab.
     */
    private static int healthTypeXBg[] = new int[]{
        R.mipmap.icon_x_symptom1_bg, R.mipmap.icon_x_symptom2_bg,
        R.mipmap.icon_g_symptom1_bg, R.mipmap.icon_x_symptom3_bg,
        R.mipmap.icon_x_symptom1_bg};

    private static String healthType[] = new String[]{"脑卒中", "冠心病", "哮喘"};
    /**
     * Labels for code 1, shared by the tab list and the detail list.
     */
    private static String healthTypeSymptom[] = new String[]{"面部/手臂麻木", "语言障碍", "视力问题", "剧烈头痛", "行走困难", "意识模糊"};
    /**
     * Descriptions for code 1, one per label in healthTypeSymptom at the same index.
     */
    private static String healthSymptomDetailN[] = new String[]{
        "突然出现的面部、手臂或腿部的麻木或无力，尤其是在一侧身体。",
        "突然出现的语言障碍或理解困难，包括说话不清或听不懂他人的话。",
        "突然出现的视力问题，如单眼或双眼视力模糊或丧失。",
        "突然出现的剧烈头痛，且通常没有明显原因。",
        "突然出现的行走困难、眩晕或失去平衡。",
        "突然出现的意识模糊或昏迷。"
    };
    /**
     * Descriptions for code 3, matched by index to healthTypeSymptomX, so the last entry describes
     * 咳嗽.
     */
    private static String healthSymptomDetailX[] = new String[]{
        "哮喘发作前有干咳、打喷嚏、流泪等先兆。",
        "表现为呼气时发出高音调的哨声。",
        "胸部有压迫感或紧绷感。",
        "严重时说话或进食会受到影响。",
        "一般为干咳，咳嗽可能是哮喘的唯一症状，称为咳嗽变异性哮喘。"
    };
    /**
     * Descriptions for code 2, matched by index to healthTypeSymptomG.
     */
    private static String healthSymptomDetailG[] = new String[]{
        "通常表现为压迫、紧缩或窒息感，疼痛可放射至左肩、左臂、下颌等。",
        "感觉空气不够用或呼吸困难，活动后会加重。",
        "不明原因心跳加快、心慌不安，经常发生头昏、眩晕、甚至昏厥。",
        "这种疲劳不随着休息而缓解。",
        "夜间睡觉易惊醒，莫名发热出汗。"
    };
    /**
     * Five detail labels for code 2; the tab variant below folds the first two into one label.
     */
    private static String healthTypeSymptomG[] = new String[]{"胸痛", "胸闷气短", "头昏/眩晕", "异常疲劳", "莫名出汗"};

    private static String healthTypeSymptomGTab[] = new String[]{"胸痛/胸闷", "头昏/眩晕", "异常疲劳", "莫名出汗"};
    /**
     * Five detail labels for code 3; the tab variant below drops the last one, 咳嗽.
     */
    private static String healthTypeSymptomX[] = new String[]{"干咳/打喷嚏/流泪", "喘息", "胸闷", "呼吸急促/困难", "咳嗽"};
    private static String healthTypeSymptomXTab[] = new String[]{"干咳/打喷嚏/流泪", "喘息", "胸闷", "呼吸急促/困难"};
    // 脑卒中
    static String suggestionN_L5_4 = "建议敏感人群适当注意";
    /**
     * Level 3 advice for code 1, read by getSuggestionDesc with typeIndex. Every six-entry advice
     * table keeps diet at slot 3, exercise at slot 4 and patient advice at slot 5, so those slots
     * keep their topic across levels.
     */
    static String[] suggestionN_L3 = new String[]{
        "适量减少户外活动。",
        "注意适当防护。",
        "做好个人御寒、暑防护。",
        "合理饮食，注意休息，减少高胆固醇食物摄入，增加高纤维食物和饮水摄入量。",
        "合理安排锻炼时间，避开寒冷、酷热时段。",
        "伴有高血压、糖尿病、血脂异常的患者，建议规律监测血压、血糖、血脂等指标，按医嘱规律服用相关药物。"
    };

    /**
     * Level 2 advice for code 1, with the same six slots as the level 3 table.
     */
    static String[] suggestionN_L2 = new String[]{
        "建议尽量减少户外活动，脑卒中中、高危人群非必要不外出。",
        "室内外温度差异较大时，给身体适应室内、外温度环境的缓冲时间。",
        "做好个人御寒、暑防护。",
        "保证每日充足的水摄入量，每天推荐摄入1500-2000 ml。饮食适量增加优质蛋白质的摄入，注意补充维生素和电解质。",
        "适度减少锻炼时间，避开寒冷、酷热时段。",
        "伴有高血压、糖尿病、血脂异常等脑卒中危险因素的患者，易发生血压、血糖、血脂等指标波动，应规律监测，如波动较大或控制不佳时，及时到医院就诊。"
    };

    /**
     * Level 1 advice for code 1; slot 5 adds a see-a-doctor sentence to the monitoring advice.
     */
    static String[] suggestionN_L1 = new String[]{
        "减少户外活动，非必要不外出。",
        "室内外温度差异较大时，给身体适应室内、外温度环境的缓冲时间。",
        "做好个人御寒、暑防护。",
        "保证每日充足的水摄入量，每天推荐摄入1500-2000ml。饮食适量增加优质蛋白质的摄入，注意补充维生素和电解质。",
        "避免户外运动。",
        "伴有高血压、糖尿病、血脂异常等脑卒中危险因素的患者，易发生血压、血糖、血脂等指标波动，应密切监测，如波动较大或控制不佳时，及时到医院就诊。 原有基础疾病加重，或新出现言语不清、肢体无力、剧烈头痛、意识障碍等情况，建议及时就医。"
    };
    // 冠心病
    static String suggestionG_L5_4 = "建议敏感人群适当注意";
    /**
     * Code 2 tables for levels 3 to 1 also have six slots, while its levels 5 and 4 return
     * suggestionG_L5_4 alone.
     */
    static String[] suggestionG_L3 = new String[]{
        "冬夏季室内外温度差异较大，建议在楼梯或者房门口停顿一下，给身体适应温度环境的缓冲时间。",
        "适量减少户外活动，避免高温和寒冷时段户外活动。",
        "冬季穿衣：穿戴保暖衣物，特别是围巾、帽子和手套，注重头部保暖和四肢末梢保暖。\n夏季穿衣：做好防晒措施，如戴帽子、使用遮阳伞等。",
        "低脂、低盐、低糖饮食，控制胆固醇和血糖水平，减少动脉粥样硬化的发生，推荐多摄入富含膳食纤维的蔬菜水果、全谷物和富含不饱和脂肪酸的鱼类、坚果等，减少红肉和高脂食物的摄入，如肥肉、动物内脏、油炸食品等。",
        "适度的运动，推荐慢跑、快走、游泳、太极拳等温和的运动方式，避免剧烈运动引发心绞痛或心梗。",
        "冠心病患者应定期进行心电图、血脂、血压、心脏超声等检查，监测病情的变化。遵医嘱定期调整治疗方案，不可随意增减药物，避免病情恶化。"};
    static String[] suggestionG_L2 = new String[]{
        "冬夏季室内外温度差异较大，建议在楼梯或者房门口停顿一下，给身体适应温度环境的缓冲时间。",
        "尽量减少户外活动，建议冠心病高危人群非必要不外出。",
        "冬季穿衣：穿戴保暖衣物，特别是围巾、帽子和手套，注重头部保暖和四肢末梢保暖。\n夏季穿衣：做好防晒措施，如戴帽子、使用遮阳伞等。",
        "低脂、低盐、低糖饮食，控制胆固醇和血糖水平，减少动脉粥样硬化的发生，推荐多摄入富含膳食纤维的蔬菜水果、全谷物和富含不饱和脂肪酸的鱼类、坚果等，减少红肉和高脂食物的摄入，如肥肉、动物内脏、油炸食品等。",
        "适度的运动，推荐室内步行、太极、瑜伽等轻度活动，避免剧烈运动引发心绞痛或心梗。",
        "冠心病患者应定期进行心电图、血脂、血压、心脏超声等检查，监测病情的变化。遵医嘱定期调整治疗方案，不可随意增减药物，避免病情恶化。"};
    static String[] suggestionG_L1 = new String[]{
        "冬夏季室内外温度差异较大，建议在楼梯或者房门口停顿一下，给身体适应温度环境的缓冲时间。",
        "减少户外活动，非必要不外出。",
        "冬季穿衣：穿戴保暖衣物，特别是围巾、帽子和手套，注重头部保暖和四肢末梢保暖。\n夏季穿衣：做好防晒措施，如戴帽子、使用遮阳伞等。",
        "低脂、低盐、低糖饮食，控制胆固醇和血糖水平，减少动脉粥样硬化的发生，推荐多摄入富含膳食纤维的蔬菜水果、全谷物和富含不饱和脂肪酸的鱼类、坚果等，减少红肉和高脂食物的摄入，如肥肉、动物内脏、油炸食品等。",
        "适度的运动，推荐室内步行、太极、瑜伽等轻度活动，避免剧烈运动引发心绞痛或心梗。",
        "冠心病患者应定期进行心电图、血脂、血压、心脏超声等检查，监测病情的变化。遵医嘱定期调整治疗方案，不可随意增减药物，避免病情恶化。原有基础疾病加重，或新出现胸闷、心悸、气短等情况，建议及时就医。"};
    // 哮喘
    static String[] suggestionX_L5_4 = new String[]{
        "注意室内空气流通，保持室内空气清新；定期清洁居住环境，避免滋生螨虫、霉菌和尘土堆积；不在居室中种植会开花的植物。",
        "避免接触过敏原。",
        "衣物面料宜选择纯棉织品，避免羊毛易过敏面料等，衣领要宽松。",
        "禁食过敏食物，饮食宜清淡，少油腻，不宜冷饮、冷食，避免辛辣性食物，忌烟忌酒。",
        "适当有氧运动，提高机体抵抗力。",
        "哮喘患者、有哮喘家族史或合并过敏性疾病者做好日常预防。",};
    /**
     * Code 3 is the only condition with a per-slot table for levels 5 and 4 (suggestionX_L5_4
     * above), so its typeIndex is used at every level.
     */
    static String[] suggestionX_L3 = new String[]{
        "注意室内空气流通，保持室内空气清新；定期清洁居住环境，避免滋生螨虫、霉菌和尘土堆积；不在居室中种植会开花的植物。",
        "避免接触过敏原，外出时佩戴口罩。",
        "根据气温调整衣物，以保暖为主；衣物面料宜选择纯棉织品，避免羊毛易过敏面料等，衣领要宽松。",
        "禁食过敏食物，饮食宜清淡，少油腻，不宜冷饮、冷食，避免辛辣性食物，忌烟忌酒。",
        "以休息为主，不适宜运动。",
        "哮喘患者、有哮喘家族史或合并过敏性疾病者做好日常预防，哮喘发作时及时用药或就诊。",};
    static String[] suggestionX_L2 = new String[]{
        "注意室内空气流通，保持室内空气清新；定期清洁居住环境，避免滋生螨虫、霉菌和尘土堆积；不在居室中种植会开花的植物；天气寒冷时做好室内防寒。",
        "避免接触过敏原，外出时佩戴口罩。减少户外活动。",
        "天气变冷，加强防寒保暖，及时添加衣物；衣物面料宜选择纯棉织品，避免羊毛等易过敏面料，衣领要宽松。",
        "禁食过敏食物，多吃新鲜水果和蔬菜，饮食宜清淡，少油腻，不宜冷饮、冷食，避免辛辣性食物，忌烟忌酒。",
        "以休息为主，不适宜运动。",
        "哮喘患者、有哮喘家族史或合并过敏性疾病者做好日常预防，哮喘发作时及时用药或就诊。"};

    /**
     * Same text as suggestionX_L2 entry by entry, so levels 2 and 1 give identical advice for code
     * 3.
     */
    static String[] suggestionX_L1 = new String[]{
        "注意室内空气流通，保持室内空气清新；定期清洁居住环境，避免滋生螨虫、霉菌和尘土堆积；不在居室中种植会开花的植物；天气寒冷时做好室内防寒。",
        "避免接触过敏原，外出时佩戴口罩。减少户外活动。",
        "天气变冷，加强防寒保暖，及时添加衣物；衣物面料宜选择纯棉织品，避免羊毛等易过敏面料，衣领要宽松。",
        "禁食过敏食物，多吃新鲜水果和蔬菜，饮食宜清淡，少油腻，不宜冷饮、冷食，避免辛辣性食物，忌烟忌酒。",
        "以休息为主，不适宜运动。",
        "哮喘患者、有哮喘家族史或合并过敏性疾病者做好日常预防，哮喘发作时及时用药或就诊。"};

    // 卒中红色预警treatment
    static String warningDesc02 = "风险较高";
    /**
     * Red guide returned by getWarningGuide; it has five steps, each starting with its own (n)
     * number.
     */
    static String[] warningGuide02 = new String[]{
        "(1) 保证每日充足的水摄入量，每天推荐摄入1500~2000ml。饮食适量增加优质蛋白质的摄入，注意补充维生素和电解质。 ",
        "(2) 适量减少户外活动，合理安排锻炼时间，推荐选择清晨、傍晚，避免高温时段户外活动。 ",
        "(3) 夏季使用空调时，建议室温调节在26℃左右为宜。每天应保证充足的高质量睡眠，以7~9小时为宜。避免情绪急躁，保持情绪稳定。",
        "(4) 老年人群体温调节能力减弱，可适当将空调温度调高，维持在27℃~28℃之间，避免突然进入空调房，或从高温室外进入室内不要立即打开空调，给身体适应室内温度环境的缓冲时间。 ",
        "(5)原有基础疾病加重，或新出现言语不清、肢体无力、剧烈头痛、意识障碍等情况，建议及时就医。"
    };
    // 卒中橙色预警treatment
    static String warningDesc03 = "风险高";
    /**
     * Orange guide with six numbered steps.
     */
    static String[] warningGuide03 = new String[]{
        "(1) 保证每日充足的水摄入量，每天推荐摄入1500~2000 ml。饮食适量增加优质蛋白质的摄入，注意补充维生素和电解质。 ",
        "(2) 尽量减少户外活动，适度调整锻炼时间，推荐选择清晨、傍晚，避免高温时段户外活动。 ",
        "(3) 夏季使用空调时，建议室温调节在26℃左右为宜。每天应保证充足的高质量睡眠，以7~9小时为宜。避免情绪急躁，保持情绪稳定。",
        "(4) 老年人群体温调节能力减弱，可适当将空调温度调高，维持在27℃~28℃之间，避免突然进入空调房，或从高温室外进入室内不要立即打开空调，给身体适应室内温度环境的缓冲时间。",
        "(5) 伴有高血压、糖尿病、血脂异常等脑卒中危险因素的患者，易发生血压、血糖、血脂等指标波动，应规律监测，如波动较大或控制不佳时，及时到医院就诊。",
        "(6)原有基础疾病加重，或新出现言语不清、肢体无力、剧烈头痛、意识障碍等情况，建议及时就医。"
    };
    // 卒中黄色预警treatment
    static String warningDesc04 = "风险高";
    /**
     * Yellow guide. getWarningGuide also returns it for a null or unknown colour.
     */
    static String[] warningGuide04 = new String[]{
        "(1) 保证每日充足的水摄入量，每天推荐摄入1500~2000 ml。饮食适量增加优质蛋白质的摄入，注意补充维生素和电解质。 ",
        "(2) 尽量减少户外活动，适度调整锻炼时间，推荐选择清晨、傍晚，避免高温时段户外活动。",
        "(3) 夏季使用空调时，建议室温调节在26℃左右为宜。每天应保证充足的高质量睡眠，以7~9小时为宜。避免情绪急躁，保持情绪稳定。 ",
        "(4) 老年人群体温调节能力减弱，可适当将空调温度调高，维持在27℃~28℃之间，避免突然进入空调房，或从高温室外进入室内不要立即打开空调，给身体适应室内温度环境的缓冲时间。 ",
        "(5) 伴有高血压、糖尿病、血脂异常等脑卒中危险因素的患者，易发生血压、血糖、血脂等指标波动，应规律监测，如波动较大或控制不佳时，及时到医院就诊。",
        "(6)原有基础疾病加重，或新出现言语不清、肢体无力、剧烈头痛、意识障碍等情况，建议及时就医。",
    };

    /**
     * Builds the short tab list: each bean gets a label and the background drawable at the same
     * index. Code 1 yields six stroke tabs, and code 2 yields four tabs where chest pain and chest
     * tightness share one label. Code 3 yields four tabs, and any other code gives an empty list.
     */
    public static ArrayList<CommonSymptomBean> getHealthSymptomTab(int type) {
        ArrayList<CommonSymptomBean> lst = new ArrayList<>();
        if (type == 1) {
            for (int i = 0; i < healthTypeSymptom.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptom[i]);
                bean.setSymptomBg(healthTypeNBg[i]);
                lst.add(bean);
            }
        }
        if (type == 2) {
            for (int i = 0; i < healthTypeSymptomGTab.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptomGTab[i]);
                bean.setSymptomBg(healthTypeGBg[i]);
                lst.add(bean);
            }
        }
        if (type == 3) {
            for (int i = 0; i < healthTypeSymptomXTab.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptomXTab[i]);
                bean.setSymptomBg(healthTypeXBg[i]);
                lst.add(bean);
            }
        }

        return lst;
    }

    /**
     * Builds the full symptom list, pairing each label with its description instead of an image.
     * Codes 2 and 3 give five entries here but only four in the tab list, because the label arrays
     * differ. An unknown code gives an empty list.
     */
    public static ArrayList<CommonSymptomBean> getHealthSymptom(int type) {
        ArrayList<CommonSymptomBean> lst = new ArrayList<>();
        if (type == 1) {
            for (int i = 0; i < healthTypeSymptom.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptom[i]);
                bean.setSymptomdetail(healthSymptomDetailN[i]);
                lst.add(bean);
            }
        }
        if (type == 2) {
            for (int i = 0; i < healthTypeSymptomG.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptomG[i]);
                bean.setSymptomdetail(healthSymptomDetailG[i]);
                lst.add(bean);
            }
        }
        if (type == 3) {
            for (int i = 0; i < healthTypeSymptomX.length; i++) {
                CommonSymptomBean bean = new CommonSymptomBean();
                bean.setSymptomType(healthTypeSymptomX[i]);
                bean.setSymptomdetail(healthSymptomDetailX[i]);
                lst.add(bean);
            }
        }

        return lst;
    }

    /**
     * Picks one advice line for a condition code, a risk level and a slot. For codes 1 and 2,
     * levels 5 and 4 return one shared sentence and ignore typeIndex; for code 3 they return a
     * per-slot line. Levels 3 to 1 index a six-entry table, so typeIndex must be 0 to 5 or the
     * array access throws. For example, type 3, level 4 and typeIndex 1 return
     * suggestionX_L5_4[1]. An unknown type, or a level outside 1 to 5, falls through every branch
     * to the empty string.
     */
    public static String getSuggestionDesc(int type, int level, int typeIndex) {
        if (type == 1) {
            if (level == 5 || level == 4) {
                return suggestionN_L5_4;
            } else if (level == 3) {
                return suggestionN_L3[typeIndex];
            } else if (level == 2) {
                return suggestionN_L2[typeIndex];
            } else if (level == 1) {
                return suggestionN_L1[typeIndex];
            }
        }
        if (type == 2) {
            if (level == 5 || level == 4) {
                return suggestionG_L5_4;
            } else if (level == 3) {
                return suggestionG_L3[typeIndex];
            } else if (level == 2) {
                return suggestionG_L2[typeIndex];
            } else if (level == 1) {
                return suggestionG_L1[typeIndex];
            }
        }
        if (type == 3) {
            if (level == 5 || level == 4) {
                return suggestionX_L5_4[typeIndex];
            } else if (level == 3) {
                return suggestionX_L3[typeIndex];
            } else if (level == 2) {
                return suggestionX_L2[typeIndex];
            } else if (level == 1) {
                return suggestionX_L1[typeIndex];
            }
        }
        return "";
    }

    // 预警等级: "Yellow" / "Orange" / "Red"
    public static String getWarningDesc(String level) {
        // A null level is caught first so the equals calls below cannot throw; an unknown colour
        // also gives an empty string. Yellow and Orange map to the same 风险高 text.
        if (level == null) return "";
        if (level.equals("Yellow")) {
            return warningDesc04;
        } else if (level.equals("Orange")) {
            return warningDesc03;
        } else if (level.equals("Red")) {
            return warningDesc02;
        }
        return "";
    }

    // 预警等级: "Yellow" / "Orange" / "Red"
    public static String getWarningMark(String level) {
        // Uses the same null and unknown handling as getWarningDesc and returns a fixed stroke
        // warning title for each colour.
        if (level == null) return "";
        if (level.equals("Yellow")) {
            return "脑卒中黄色预警";
        } else if (level.equals("Orange")) {
            return "脑卒中橙色预警";
        } else if (level.equals("Red")) {
            return "脑卒中红色预警";
        }
        return "";
    }

    /**
     * Comparing with the constant first handles null, and null or any unknown colour falls back to
     * the Yellow guide rather than an empty result. The returned array is the static field itself,
     * so changes a caller makes to it persist for later calls.
     */
    public static String[] getWarningGuide(String level) {
        if ("Yellow".equals(level)) {
            return warningGuide04;
        } else if ("Orange".equals(level)) {
            return warningGuide03;
        } else if ("Red".equals(level)) {
            return warningGuide02;
        }
        return warningGuide04;
    }

    /**
     * Mirrors getWarningGuide: Yellow, Orange and Red map to the 04, 03 and 02 images, and null or
     * unknown input falls back to the Yellow image.
     */
    public static int getWarningImgage(String level) {
        if ("Yellow".equals(level)) {
            return R.mipmap.img_ncz_04;
        } else if ("Orange".equals(level)) {
            return R.mipmap.img_ncz_03;
        } else if ("Red".equals(level)) {
            return R.mipmap.img_ncz_02;
        }
        return R.mipmap.img_ncz_04;
    }

}
