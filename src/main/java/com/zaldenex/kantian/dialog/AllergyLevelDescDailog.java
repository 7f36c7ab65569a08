/*
 * Shows a dialog explaining the five forecast levels for one allergen or symptom type, chosen by a
 * string key such as pollen, mite or asthma. The constructor inflates the layout, wires the close
 * icon, fills the title, unit and unit heading, and builds one row per level; setAllergyType
 * redoes the same texts and rows on the existing views for a new key. Each row takes its colour
 * swatch, range text and description from private lookups that treat numbers outside 1 to 5 like
 * level 1. The key must be non-null, because every lookup switches on it or calls equals on it.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;

import java.util.Calendar;

public class AllergyLevelDescDailog extends Dialog {
    /**
     * These views are set once in the constructor, and setAllergyType relies on them already being
     * found.
     */
    LinearLayout linContent = null;
    TextView tvUnit = null;
    TextView tvTitle = null;
    TextView tvUnitTitle = null;
    /**
     * Holds the last key applied; the lookups get the key as a parameter rather than reading this
     * field.
     */
    String allergyType;
    public AllergyLevelDescDailog(@NonNull Context context, String allergyType) {
        super(context);
        this.allergyType = allergyType;
        // setContentView must come before the findViewById calls below, which return null without
        // a content view.
        setContentView(R.layout.dialog_allergy_desc);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView imgCancel = (ImageView) findViewById(R.id.img_cancle);
        linContent = (LinearLayout)findViewById(R.id.lin_content);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvUnitTitle = (TextView)findViewById(R.id.tv_unit_title);
        tvUnit = (TextView)findViewById(R.id.tv_unit);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        // Title, unit and heading all come from the same key, so an unknown key gives the bare
        // title suffix, a percent unit and the default heading.
        tvTitle.setText(getTitle(allergyType));
        tvUnit.setText(getUnit(allergyType));
        tvUnitTitle.setText(getUnitTitle(allergyType));

        // Removes any children already in the container so that only the five rows built below
        // remain.
        linContent.removeAllViews();
        for(int i = 1; i <= 5; i ++) {
            // Inflating with a null parent drops the item root's layout_ attributes, so addView
            // gives it LinearLayout's default params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.allergy_level_desc_item, null);
            View linBg = view.findViewById(R.id.lin_bg);
            // Odd levels get the light grey tint and even levels white, which stripes the list:
            // level 1 grey, 2 white, 3 grey, 4 white, 5 grey.
            if(i == 1 || i == 3 || i == 5) {
                linBg.setBackgroundColor(Color.parseColor("#FAFAFA"));
            } else {
                linBg.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            View viewLevel = view.findViewById(R.id.view_level);
            TextView tvLevel = (TextView)view.findViewById(R.id.tv_level);
            TextView tvRang = (TextView)view.findViewById(R.id.tv_rang);
            TextView tvLevelDesc = (TextView)view.findViewById(R.id.tv_level_desc);
            // Swatch, range and description for row i all use the same level number, so row 3
            // pairs the third drawable with the third band and the third description.
            viewLevel.setBackgroundResource(getAllergyLevelImg(i));
            tvLevel.setText(String.format("%d", i));
            tvRang.setText(getRangAllergy(allergyType, i));
            tvLevelDesc.setText(getAllergyDesc(i));

            linContent.addView(view);
        }
    }

    /**
     * Lets one dialog be reused for a different type, rebuilding the title, unit texts and all
     * five rows; the same non-null rule applies to the key.
     */
    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
        tvUnit.setText(getUnit(allergyType));
        tvTitle.setText(getTitle(allergyType));
        tvUnitTitle.setText(getUnitTitle(allergyType));
        // Clearing the old rows first keeps the list at exactly five rows however often the type
        // changes.
        linContent.removeAllViews();
        for(int i = 1; i <= 5; i ++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.allergy_level_desc_item, null);
            View linBg = view.findViewById(R.id.lin_bg);
            if(i == 1 || i == 3 || i == 5) {
                linBg.setBackgroundColor(Color.parseColor("#FAFAFA"));
            } else {
                linBg.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            View viewLevel = view.findViewById(R.id.view_level);
            TextView tvLevel = (TextView)view.findViewById(R.id.tv_level);
            TextView tvRang = (TextView)view.findViewById(R.id.tv_rang);
            TextView tvLevelDesc = (TextView)view.findViewById(R.id.tv_level_desc);
            viewLevel.setBackgroundResource(getAllergyLevelImg(i));
            tvLevel.setText(String.format("%d", i));
            tvRang.setText(getRangAllergy(allergyType, i));
            tvLevelDesc.setText(getAllergyDesc(i));

            linContent.addView(view);
        }
    }
    /**
     * Returns the measurement unit for a key. city yields an empty unit. Any key not listed,
     * including the symptom keys such as asthma, falls through to the percent sign, which goes
     * with the heading getUnitTitle gives those keys.
     */
    private String getUnit(String allergyType) {
        String unit = "";
        switch (allergyType) {
            case "mosquito":
                unit = "只/台·h";
                break;
            case "cockroach":
                unit = "只/张";
                break;
            case "mite":
                unit = "只/克灰尘";
                break;
            case "city":
                unit = "";
                break;
            case "pollen":
                unit = "粒/m³";
                break;
            case "fungi":
                unit = "cfu/m³";
                break;
            case "pet":
                unit = "\u03bcg/m³";
                break;

            default:
                unit = "%";
                break;
        }
        return unit;
    }

    /**
     * Returns the heading shown above the range column; the default branch repeats the text of the
     * mite, city, pollen and fungi cases, so an unknown key gets that same heading.
     */
    private String getUnitTitle(String allergyType) {
        String unitTitle = "";
        switch (allergyType) {
            case "mosquito":
                unitTitle = "蚊虫密度范围";
                break;
            case "cockroach":
                unitTitle = "蟑螂密度";
                break;
            case "mite":
                unitTitle = "浓度范围";
                break;
            case "city":
                unitTitle = "浓度范围";
                break;
            case "pollen":
                unitTitle = "浓度范围";
                break;
            case "fungi":
                unitTitle = "浓度范围";
                break;
            case "pet":
                unitTitle = "猫毛狗毛密度";
                break;
            case "asthma":
            case "rhinitis":
            case "conjunctivitis":
            case "cough":
            case "urticaria":
            case "dermatitis":
                unitTitle = "患病率";
                break;
            default:
                unitTitle = "浓度范围";
                break;
        }
        return unitTitle;
    }

    /**
     * Builds the title as the type's display name followed by a fixed suffix; city and any
     * unlisted key add an empty name, so the title is just the suffix.
     */
    private String getTitle(String allergyType) {
        String title = "";
        switch (allergyType) {
            case "dermatitis":
                title = "特应性皮炎";
                break;
            case "city":
                title = "";
                break;
            case "rhinitis":
                title = "鼻炎";
                break;
            case "asthma":
                title = "哮喘";
                break;
            case "pollen":
                title = "花粉";
                break;
            case "mosquito":
                title = "蚊虫";
                break;
            case "mite":
                title = "尘螨";
                break;
            case "fungi":
                title = "真菌";
                break;
            case "cockroach":
                title = "蟑螂";
                break;
            case "pet":
                title = "宠物";
                break;
            case "conjunctivitis":
                title = "结膜炎";
                break;
            case "cough":
                title = "咳嗽";
                break;
            case "urticaria":
                title = "荨麻疹";
                break;
        }
        return title + "过敏预测等级说明";
    }

    /**
     * Returns the range text for one level of one key. Each branch maps levels 1 to 5 to
     * increasing bands and shows level 1's band for any other level, and a key matching no branch
     * returns an empty string.
     */
    private String getRangAllergy(String allergyType, int value) {
        String range = "";
        if(allergyType.equals("city")) {
            if(value == 1) {
                range = "≤1";
            } else if(value == 2) {
                range = "1~≤2";
            } else if(value == 3) {
                range = "2~≤3";
            } else if(value == 4) {
                range = "3~≤4";
            } else if(value == 5) {
                range = ">4";
            } else {
                range = "≤1";
            }
        } else if(allergyType.equals("pollen")) { //花粉
            // Calendar.MONTH is zero-based, so 0 to 5 covers January to June in the device's
            // default time zone, and the pollen bands depend on the date the rows are built. For
            // example, rows built in June (MONTH 5) show 91~150 for level 3, but rows built in
            // July (MONTH 6) show 21~30.
            int month = Calendar.getInstance().get(Calendar.MONTH);
            if(month <= 5) { //1-6月份的区间不一样
                if(value == 1) {
                    range = "≤37";
                }  else if(value == 2) {
                    range = "38~90";
                }  else if(value == 3) {
                    range = "91~150";
                }  else if(value == 4) {
                    range = "151~300";
                }  else if(value == 5) {
                    range = ">300";
                } else {
                    range = "≤37";
                }
            } else {
                // Second-half pollen bands are much narrower, so the same level label covers far
                // lower counts from July on: level 5 starts above 60 instead of above 300.
                if(value == 1) {
                    range = "≤10";
                }  else if(value == 2) {
                    range = "11~20";
                }  else if(value == 3) {
                    range = "21~30";
                }  else if(value == 4) {
                    range = "31~60";
                }  else if(value == 5) {
                    range = ">60";
                } else {
                    range = "≤10";
                }
            }
        } else if(allergyType.equals("fungi")) { //真菌
            if(value == 1) {
                range = "≤500";
            }  else if(value == 2) {
                range = "501~1500";
            }  else if(value == 3) {
                range = "1501~5000";
            }  else if(value == 4) {
                range = "5001~15000";
            }  else if(value == 5) {
                range = ">15000";
            } else {
                range = "≤500";
            }
        } else if(allergyType.equals("cockroach")) { //蟑螂
            if(value == 1) {
                range = "≤0.3";
            }  else if(value == 2) {
                range = "0.4~0.6";
            }  else if(value == 3) {
                range = "0.7~1.3";
            }  else if(value == 4) {
                range = "1.4~1.8";
            }  else if(value == 5) {
                range = ">1.8";
            } else {
                range = "≤0.3";
            }
        } else if(allergyType.equals("pet")) { //宠物
            if(value == 1) {
                range = "≤40";
            }  else if(value == 2) {
                range = "41~110";
            }  else if(value == 3) {
                range = "111~250";
            }  else if(value == 4) {
                range = "251~400";
            }  else if(value == 5) {
                range = ">400";
            } else {
                range = "≤40";
            }
        }  else if(allergyType.equals("mosquito")) { //蚊虫
            if(value == 1) {
                range = "≤1";
            }  else if(value == 2) {
                range = "2~3";
            }  else if(value == 3) {
                range = "4~7";
            }  else if(value == 4) {
                range = "8~15";
            }  else if(value == 5) {
                range = ">15";
            } else {
                range = "≤1";
            }
        } else if(allergyType.equals("mite")) { //尘螨
            if(value == 1) {
                range = "≤30";
            }  else if(value == 2) {
                range = "31~80";
            }  else if(value == 3) {
                range = "81~150";
            }  else if(value == 4) {
                range = "151~300";
            }  else if(value == 5) {
                range = ">300";
            } else {
                range = "≤30";
            }
        } else if(allergyType.equals("rhinitis")) { //鼻炎
            // Symptom keys share one pattern: level 1 starts at zero, and each later band begins
            // at the previous band's upper bound. For rhinitis, 5 closes level 1 and opens level
            // 2.
            if(value == 1) {
                range = "≥0~≤5";
            }  else if(value == 2) {
                range = "5~≤10";
            }  else if(value == 3) {
                range = "10~≤15";
            }  else if(value == 4) {
                range = "15~≤20";
            }  else if(value == 5) {
                range = ">20";
            } else {
                range = "≥0~≤5";
            }
        } else if(allergyType.equals("asthma")) { //哮喘
            if(value == 1) {
                range = "≥0~≤1";
            }  else if(value == 2) {
                range = "1~≤2";
            }  else if(value == 3) {
                range = "2~≤3";
            }  else if(value == 4) {
                range = "3~≤5";
            }  else if(value == 5) {
                range = ">5";
            } else {
                range = "≥0~≤1";
            }
        } else if(allergyType.equals("conjunctivitis")) { //结膜炎
            if(value == 1) {
                range = "≥0~≤3";
            }  else if(value == 2) {
                range = "3~≤8";
            }  else if(value == 3) {
                range = "8~≤12";
            }  else if(value == 4) {
                range = "12~≤20";
            }  else if(value == 5) {
                range = ">20";
            } else {
                range = "≥0~≤3";
            }
        } else if(allergyType.equals("cough")) { //咳嗽
            if(value == 1) {
                range = "≥0~≤1";
            }  else if(value == 2) {
                range = "1~≤1.8";
            }  else if(value == 3) {
                range = "1.8~≤3";
            }  else if(value == 4) {
                range = "3~≤4.5";
            }  else if(value == 5) {
                range = ">4.5";
            } else {
                range = "≥0~≤1";
            }
        } else if(allergyType.equals("urticaria")) {  //荨麻疹
            if(value == 1) {
                range = "≥0~≤1";
            }  else if(value == 2) {
                range = "1~≤2";
            }  else if(value == 3) {
                range = "2~≤3";
            }  else if(value == 4) {
                range = "3~≤5";
            }  else if(value == 5) {
                range = ">5";
            } else {
                range = "≥0~≤1";
            }
        } else if(allergyType.equals("dermatitis")) {  //特应性皮炎
            if(value == 1) {
                range = "≥0~≤3";
            }  else if(value == 2) {
                range = "3~≤7";
            }  else if(value == 3) {
                range = "7~≤10";
            }  else if(value == 4) {
                range = "10~≤18";
            }  else if(value == 5) {
                range = ">18";
            } else {
                range = "≥0~≤3";
            }
        }

        return range;
    }

    /**
     * Maps a level to its description text; levels outside 1 to 5 get the level 1 text.
     */
    private String getAllergyDesc(int value) {
        String desc = "";
        if(value == 1) {
            desc = "不易诱发过敏症状";
        }  else if(value == 2) {
            desc = "可诱发过敏症状";
        }  else if(value == 3) {
            desc = "易诱发过敏症状";
        }  else if(value == 4) {
            desc = "极易诱发过敏症状";
        }  else if(value == 5) {
            desc = "高危过敏";
        } else {
            desc = "不易诱发过敏症状";
        }
        return desc;
    }

    /**
     * Picks the rounded swatch drawable for a level from five drawables ordered by level. Both the
     * initial value and the else branch fall back to the level 1 drawable, so 0 or 6 looks like
     * level 1.
     */
    private int getAllergyLevelImg(int value) {
        int img = R.drawable.background_4dc452_corner4;
        if(value == 1) {
            img = R.drawable.background_4dc452_corner4;
        }  else if(value == 2) {
            img = R.drawable.background_98e30a_corner4;
        }  else if(value == 3) {
            img = R.drawable.background_f2c418_corner4;
        }  else if(value == 4) {
            img = R.drawable.background_f58818_corner4;
        }  else if(value == 5) {
            img = R.drawable.background_f6511f_corner4;
        } else {
            img = R.drawable.background_4dc452_corner4;
        }
        return img;
    }
}
