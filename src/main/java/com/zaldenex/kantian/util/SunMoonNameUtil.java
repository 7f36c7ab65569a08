/*
 * Maps degree values to display values: a compass bearing to a Chinese direction name, and one
 * angle to a period name, curve colour string or background drawable by bands named for twilight
 * periods. A separate angle picks a moon phase image address. All methods are static and keep no
 * state. getSunMoonName, both colour methods and getSunMoonBackground share the edges -18, -12,
 * -6, -4 and 6, so moving one edge means changing all four.
 */
package com.zaldenex.kantian.util;

import com.zaldenex.kantian.BuildConfig;
import com.zaldenex.kantian.R;

public class SunMoonNameUtil {

	/**
	 * Splits the compass into 45° bands with an inclusive upper bound, so a boundary value goes to
	 * the lower band: 22.5 gives 北方 and 67.5 gives 东北方. Values above 337.5 are 北方 again; only
	 * NaN matches no band and returns an empty string.
	 */
	public static String getOrientationName(double deg) {
		if (deg <= 22.5 || deg > 337.5) {
			return "北方";
		}else if (22.5 < deg && deg <= 67.5) {
			return "东北方";
		}else if (67.5 < deg && deg <= 112.5) {
			return "东方";
		}else if (112.5 < deg && deg <= 157.5) {
			return "东南方";
		}else if (157.5 < deg && deg <= 202.5) {
			return "南方";
		}else if (202.5 < deg && deg <= 247.5) {
			return "西南方";
		}else if (247.5 < deg && deg <= 292.5) {
			return "西方";
		}else if (292.5 < deg && deg <= 337.5) {
			return "西北方";
		}else{
			return "";
		}



	}

	/**
	 * Each band's lower edge is inclusive except -18 itself, which the first test takes: -18 gives
	 * 黑夜, -12 gives 航海昏影终 and 6 gives the top band. moonDeg is read only in the top band, where a
	 * value above 0 gives 日月同辉. NaN for deg matches no branch and returns an empty string.
	 */
	public static String getSunMoonName(double deg,double moonDeg) {
		if (deg <= -18) {
			return "黑夜";
		}else if (deg >= -18 && deg < -12) {
			return "天文昏影终";
		}else if (deg >= -12 && deg < -6) {
			return "航海昏影终";
		}else if (deg >= -6 && deg < -4) {
			return "蓝调时刻";
		}else if (deg >= -4 && deg < 6) {
			return "黄金时刻";
		}else if (deg >= 6) {
			if (moonDeg > 0) {
				return "日月同辉";
			}else {
				return "白天";
			}

		}else{
			return "";
		}

	}

	/**
	 * Only the band at or below -18 gets its own colour; every higher band returns the same
	 * string, and NaN returns an empty string.
	 */
	public static String getSunCurveColor(double deg) {
		if (deg <= -18) {
			return "#B3FFBC1A";
		}else if (deg >= -18 && deg < -12) {
			return "#CCE6FF";
		}else if (deg >= -12 && deg < -6) {
			return "#CCE6FF";
		}else if (deg >= -6 && deg < -4) {
			return "#CCE6FF";
		}else if (deg >= -4 && deg < 6) {
			return "#CCE6FF";
		}else if (deg >= 6) {
			return "#CCE6FF";
		}else{
			return "";
		}
	}

	/**
	 * Same layout as getSunCurveColor: one colour at or below -18, and a single shared colour for
	 * all higher bands.
	 */
	public static String getMoonCurveColor(double deg) {
		if (deg <= -18) {
			return "#B36CF0FF";
		}else if (deg >= -18 && deg < -12) {
			return "#1A000000";
		}else if (deg >= -12 && deg < -6) {
			return "#1A000000";
		}else if (deg >= -6 && deg < -4) {
			return "#1A000000";
		}else if (deg >= -4 && deg < 6) {
			return "#1A000000";
		}else if (deg >= 6) {
			return "#1A000000";
		}else{
			return "";
		}
	}

	/**
	 * Starts from "9" for 0 to 5 and "0" otherwise, then each later line overwrites the number
	 * when the angle lies in its 10-degree band. For example 100 falls in 95.01 to 105 and gives
	 * "10", 90 gives "9" like 3 does, and negative angles or those above 355 keep "0".
	 */
	public static String getMoonPhasePicByAngle(double angle){
		String cdniconNum= angle >= 0 && angle <= 5 ? "9" : "0";

		cdniconNum = (angle >= 5.01 && angle <= 15) ? "1" : cdniconNum;
		cdniconNum = ((angle >= 15.01 && angle <= 25)) ? "2" : cdniconNum;
		cdniconNum = ((angle >= 25.01 && angle <= 35)) ? "3" : cdniconNum;
		cdniconNum = ((angle >= 35.01 && angle <= 45)) ? "4" : cdniconNum;
		cdniconNum = ((angle >= 45.01 && angle <= 55)) ? "5" : cdniconNum;
		cdniconNum = ((angle >= 55.01 && angle <= 65)) ? "6" : cdniconNum;
		cdniconNum = ((angle >= 65.01 && angle <= 75)) ? "7" : cdniconNum;
		cdniconNum = ((angle >= 75.01 && angle <= 85)) ? "8" : cdniconNum;
		cdniconNum = ((angle >= 85.01 && angle <= 95)) ? "9" : cdniconNum;
		cdniconNum = ((angle >= 95.01 && angle <= 105)) ? "10" : cdniconNum;
		cdniconNum = ((angle >= 105.01 && angle <= 115)) ? "11" : cdniconNum;
		cdniconNum = ((angle >= 115.01 && angle <= 125)) ? "12" : cdniconNum;
		cdniconNum = ((angle >= 125.01 && angle <= 135)) ? "13" : cdniconNum;
		cdniconNum = ((angle >= 135.01 && angle <= 145)) ? "14" : cdniconNum;
		cdniconNum = ((angle >= 145.01 && angle <= 155)) ? "15" : cdniconNum;
		cdniconNum = ((angle >= 155.01 && angle <= 165)) ? "16" : cdniconNum;
		cdniconNum = ((angle >= 165.01 && angle <= 175)) ? "17" : cdniconNum;
		cdniconNum = ((angle >= 175.01 && angle <= 185)) ? "18" : cdniconNum;
		cdniconNum = ((angle >= 185.01 && angle <= 195)) ? "19" : cdniconNum;
		cdniconNum = ((angle >= 195.01 && angle <= 205)) ? "20" : cdniconNum;
		cdniconNum = ((angle >= 205.01 && angle <= 215)) ? "21" : cdniconNum;
		cdniconNum = ((angle >= 215.01 && angle <= 225)) ? "22" : cdniconNum;
		cdniconNum = ((angle >= 225.01 && angle <= 235)) ? "23" : cdniconNum;
		cdniconNum = ((angle >= 235.01 && angle <= 245)) ? "24" : cdniconNum;
		cdniconNum = ((angle >= 245.01 && angle <= 255)) ? "25" : cdniconNum;
		cdniconNum = ((angle >= 255.01 && angle <= 265)) ? "26" : cdniconNum;
		cdniconNum = ((angle >= 265.01 && angle <= 275)) ? "27" : cdniconNum;
		cdniconNum = ((angle >= 275.01 && angle <= 285)) ? "28" : cdniconNum;
		cdniconNum = ((angle >= 285.01 && angle <= 295)) ? "29" : cdniconNum;
		cdniconNum = ((angle >= 295.01 && angle <= 305)) ? "30" : cdniconNum;
		cdniconNum = ((angle >= 305.01 && angle <= 315)) ? "31" : cdniconNum;
		cdniconNum = ((angle >= 315.01 && angle <= 325)) ? "32" : cdniconNum;
		cdniconNum = ((angle >= 325.01 && angle <= 335)) ? "33" : cdniconNum;
		cdniconNum = ((angle >= 335.01 && angle <= 345)) ? "34" : cdniconNum;
		cdniconNum = ((angle >= 345.01 && angle <= 355)) ? "35" : cdniconNum;
		// Debug builds read the image from a separate test path; in both cases the file name is
		// the band number plus .png.
		if (BuildConfig.isDebug) {
			return String.format("https://files.example/getfile/35/test-kantian/static/view/phase/%s.png", cdniconNum);
		}else {
			return String.format("https://files.example/getfile/35/kantian/static/view/phase/%s.png", cdniconNum);


		}
	}

	/**
	 * Uses the same edges as getSunMoonName, so for one deg the background matches the period
	 * name. NaN returns 0, which is not a valid resource id.
	 */
	public static int getSunMoonBackground(double deg) {
		if (deg <= -18) {
			return R.drawable.sun_moon_night;
		}else if (deg >= -18 && deg < -12) {
			return R.drawable.sun_moon_astronomy_time;
		}else if (deg >= -12 && deg < -6) {
			return R.drawable.sun_moon_navigation_time;
		}else if (deg >= -6 && deg < -4) {
			return R.drawable.sun_moon_blue_time;
		}else if (deg >= -4 && deg < 6) {
			return R.drawable.sun_moon_gold_time;
		}else if (deg >= 6) {
			return R.drawable.sun_moon_day_time;
		}else{
			return 0;
		}
	}

}
