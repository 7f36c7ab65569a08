/*
 * Describes one symptom by two strings and an int named symptomBg, set through either constructor
 * or the setters.
 */
package com.zaldenex.kantian.bean;

public class CommonSymptomBean {
    private String symptomType;
    private String symptomdetail;
    private int symptomBg;

    /**
     * Leaves both strings null and symptomBg at 0, for code that fills the fields through setters.
     */
    public CommonSymptomBean() {
    }

    /**
     * Arguments come in field order: type, detail, then the int.
     */
    public CommonSymptomBean(String symptomType, String symptomdetail, int symptomBg) {
        this.symptomType = symptomType;
        this.symptomdetail = symptomdetail;
        this.symptomBg = symptomBg;
    }

    public String getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(String symptomType) {
        this.symptomType = symptomType;
    }

    public String getSymptomdetail() {
        return symptomdetail;
    }

    public void setSymptomdetail(String symptomdetail) {
        this.symptomdetail = symptomdetail;
    }

    public int getSymptomBg() {
        return symptomBg;
    }

    public void setSymptomBg(int symptomBg) {
        this.symptomBg = symptomBg;
    }
}
