/*
 * Static lookup helpers that turn raw weather, air-quality, calendar and wind values into display
 * text and Android resource IDs. The methods are independent and keep no state of their own. The
 * only outside input is the system clock: the weather-icon pickers with day and night variants
 * call getCurrentTime to choose between them, and getCurrentTime_sun compares the clock with
 * minute marks the caller passes in. The AQI helpers split their bands at 50, 100, 150, 200 and
 * 300, while each per-pollutant helper has its own half-open thresholds and comes in a text
 * version and an image version. Warning text and icons are forwarded to WarnIconUtils.INSTANCE.
 * Most String inputs have equals or length called on them directly, so they must be non-null.
 */
package com.zaldenex.kantian.view;

import android.text.TextUtils;
import android.util.Log;

import com.zaldenex.kantian.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds only static methods and no fields, so calls share nothing and callers never need an
 * instance.
 */
public class ControllerPlayStatus {
	
		/**
		 * Returns the number as decimal text, except that 999999 gives an empty string; for
		 * example 42 gives "42" and 999999 gives "".
		 */
		public static String getIntNumber(int number)
		{
			if(999999==number)
			{
				return "";
			}else{
				
				return number+"";
			}
		}
		/**
		 * The comparison with the int literal unboxes the argument, so it must be non-null. A
		 * value of 999999.0 gives "", and any other value uses Double's own text form, so 12.0
		 * becomes "12.0" and 3.5 becomes "3.5".
		 */
		public static String getDoubleNumber(Double number){
			if(999999==number)
			{
				return "";
			}else{
				
				return number+"";
			}
			
		}
		/**
		 * Numeric counterpart of getDoubleNumber: 999999 becomes 0.0 so it can go straight into
		 * arithmetic, and any other value is returned unchanged. The argument is unboxed for the
		 * comparison, so it must be non-null.
		 */
		public static Double getDouble(Double numberDouble){
			if(999999==numberDouble)
			{
				return 0.0;
			}else{
				
				return numberDouble;
			}
		}
		/**
		 * 日期转换
		 * 
		 * @param inputDate
		 *            20140207 --------→当前日期转换为：2014年2月7日
		 * @return 转换后的日期，格式不符时为空串
		 */
		public static String getDateConversion(String inputDate) {
			// Starts as the empty string, which is returned unchanged for null, empty or
			// non-8-character input.
			String dataString = "";
			// TextUtils.isEmpty accepts null, so this is the only date helper here that tolerates
			// a null argument.
			if(!TextUtils.isEmpty(inputDate))
			{
			    String currentDate;
			    
			  // Only the length is checked, not whether the characters are digits, so any
			  // 8-character text is cut at positions 4 and 6.
			  if(inputDate.length()==8)
				{
					String year,month,day;
					year = inputDate.substring(0, 4) + "年";
					month = inputDate.substring(4, 6) + "月";
					day = inputDate.substring(6, 8) + "日";
					// Removes one leading zero from the month and from the day, so "20141105"
					// yields "2014年11月5日"; a month of "10" is left alone because it does not start
					// with zero.
					if (month.startsWith("0")) {
						month = month.substring(1);
					}
					if (day.startsWith("0")) {
						day = day.substring(1);
					}
					currentDate = year + month + day;
					dataString = currentDate;
		    	}
			}
			return dataString;
		}

		/**
		 * 独立日期转换
		 */
		public static String getDataTime(String dataTime) {
			
		   // Unlike getDateConversion there is no null or empty guard, so the argument must be
		   // non-null; any length other than 6 or 8 returns the empty string.
		   String dataTimeString="";

			// A 6-character value is read as year plus month, so "201402" gives "2014年02月";
			// leading zeros are kept here, not stripped.
			if(dataTime.length()==6)
			{
				dataTimeString=dataTime.substring(0, 4)+"年"+dataTime.substring(4,6)+"月";
				
			}else if(dataTime.length()==8)
			{
				// An 8-character value adds the day, so "20141105" gives "2014年11月05日", again
				// keeping leading zeros.
				dataTimeString=dataTime.substring(0, 4)+"年"+dataTime.substring(4,6)+"月"+dataTime.substring(6,8)+"日";
			
			}

			
			return dataTimeString;
		}
		/**
		 * 月日转换，如 0207 转换为 02月07日
		 */
		public static String getMonthDay(String currDate) {
			String currdate = "";
			// Any length other than 4 returns the empty string. The argument must be non-null, and
			// leading zeros are kept, unlike in getDateConversion.
			if (currDate.length() == 4) {
				currdate = currDate.substring(0, 2) + "月"
						+ currDate.substring(2, 4) + "日";
			}
			return currdate;
		}

		
	/**
	 * 风向文字
	 */
	public static String windDirectText(String num){
		// Maps the codes "0" to "9" to direction names: "1" to "8" go around the compass from
		// northeast to north, and "9" names a whirlwind.
		String direction="";
		// The argument must be non-null because equals is called on it. Matching is exact, so " 1"
		// or "01" do not match.
		if (num.equals("0")) {
			direction = "无风";
		}else if (num.equals("1")) {
			direction = "东北风";
		}else if (num.equals("2")) {
			direction = "东风";
		}else if (num.equals("3")) {
			direction = "东南风";
		}else if (num.equals("4")) {
			direction = "南风";
		}else if (num.equals("5")) {
			direction = "西南风";
		}else if (num.equals("6")) {
			direction = "西风";
		}else if (num.equals("7")) {
			direction = "西北风";
		}else if (num.equals("8")) {
			direction = "北风";
		}else if (num.equals("9")) {
			direction = "旋风";
		}else{
			// Any unlisted code falls back to the same calm-wind text as "0".
			direction = "无风";
		}
		return direction;
	}
	
	
/**
 * Maps wind codes "0" to "9" to a range label. Code 0 gives "<3" and code n from 1 to 9 gives
 * "(n+2) ~ (n+3)", so "4" gives "6 ~ 7". Unlisted codes, including "10", return the empty string.
 * The argument must be non-null.
 */
public static String windSeepNinty(String num){
		String ninty = "";
		if (num.equals("0")) {
			ninty = "<3";
		} else if (num.equals("1")) {
			ninty = "3 ~ 4";
		} else if (num.equals("2")) {
			ninty = "4 ~ 5";
		} else if (num.equals("3")) {
			ninty = "5 ~ 6";
		} else if (num.equals("4")) {
			ninty = "6 ~ 7";
		} else if (num.equals("5")) {
			ninty = "7 ~ 8";
		} else if (num.equals("6")) {
			ninty = "8 ~ 9";
		} else if (num.equals("7")) {
			ninty = "9 ~ 10";
		} else if (num.equals("8")) {
			ninty = "10 ~ 11";
		} else if (num.equals("9")) {
			ninty = "11 ~ 12";
		} 
		return ninty;
	}
/**
 * Maps the same codes to a single level: code n gives level n+2, so "3" gives "5级". Unlike
 * windSeepNinty, any unlisted code returns "1级" rather than an empty string.
 */
public static String windSeep24(String num){
	String ninty = "";
	if (num.equals("0")) {
		ninty = "2级";
	} else if (num.equals("1")) {
		ninty = "3级";
	} else if (num.equals("2")) {
		ninty = "4级";
	} else if (num.equals("3")) {
		ninty = "5级";
	} else if (num.equals("4")) {
		ninty = "6级";
	} else if (num.equals("5")) {
		ninty = "7级";
	} else if (num.equals("6")) {
		ninty = "8级";
	} else if (num.equals("7")) {
		ninty = "9级";
	} else if (num.equals("8")) {
		ninty = "10级";
	} else if (num.equals("9")) {
		ninty = "11级";
	} else {
		ninty = "1级";
	}


	return ninty;
}
 /**
 * 代码属于空气污染程度
 */
public static int  air_back_linearLayout(int result){
	// Starts at the first band's color, so any input not caught by a band keeps it.
	int  back=R.color.old_aqi_you1;
	// Logs every input at error level, so this line runs on each call.
	Log.e("wangheng", "result=="+result);
	// Each band includes its top and excludes its bottom: 50 is in the first band, 51 in the
	// second, 300 in the fifth and 301 in the sixth.
	if (50 >= result&& result> 0) {
		
		back=R.color.old_aqi_you1;
		
	} else if (100 >= result&& result> 50) {
		
	 	
		back=R.color.old_aqi_liang1;
		
	} else if (150 >= result&& result> 100) {
	
		back=R.color.old_aqi_qing1;
		
	} else if (200 >= result&& result> 150) {
	
		
		back=R.color.old_aqi_zhong1;
		
	} else if (300 >= result&& result> 200) {
 
		back=R.color.old_aqi_zhongdu1;
	} else if (300 < result) {
 		
	 back=R.color.old_aqi_yanzhong1;
	}else{
		// Zero and negative input end up here and reuse the first band's color.
		back=R.color.old_aqi_you1;
	}

	
	return back;
}

   
	/**
	 * 获取风向
	 * 
	 * @param direction 风向文字
	 * @return 风向图标
	 */
	public static int getDegree(String direction) {

		// Text that contains none of the listed directions keeps the northeast icon as the
		// default.
		int degreeType = R.drawable.icon_dongbeifeng;
		// Matching is by substring, so the two-part directions are tested before the single ones.
		// "东北风" and "西北风" both contain "北风", and "东南风" and "西南风" contain "南风", so testing "北风" or
		// "南风" first would pick the wrong icon. The argument must be non-null.
		if (direction.contains("东北风")){
			degreeType = R.drawable.icon_dongbeifeng;
		}else if (direction.contains("东南风")){
			degreeType = R.drawable.icon_dongnanfeng;
		}else if (direction.contains("西南风")){
			degreeType = R.drawable.icon_xinanfeng;
		}else if (direction.contains("西北风")){
			degreeType = R.drawable.icon_xibeifeng;
		}else if (direction.contains("北风")){
			degreeType = R.drawable.icon_beifeng;
		}else if (direction.contains("东风")){
			degreeType = R.drawable.icon_dongfeng;
		}else if (direction.contains("南风")){
			degreeType = R.drawable.icon_nanfeng;
		}else if (direction.contains("西风")){
			degreeType = R.drawable.icon_xifeng;
		}
		return degreeType;
	}

/**
 * Maps two-digit weather codes to names. Matching is exact, so "0" or "7" without the leading zero
 * return the empty string, as do codes 36 to 48, 50 to 52 and any other unlisted text. The
 * argument must be non-null.
 */
public static String weatherText(String code){
	// Stays empty unless one of the listed codes matches.
	String weather = "";
	if (code.equals("00")) {
		weather = "晴";
	} else if (code.equals("01")) {
		weather = "多云";
	} else if (code.equals("02")) {
		weather = "阴";
	} else if (code.equals("03")) {
		weather = "阵雨";
	} else if (code.equals("04")) {
		weather = "雷阵雨";
	} else if (code.equals("05")) {
		weather = "雷阵雨伴有冰雹";
	} else if (code.equals("06")) {
		weather = "雨夹雪";
	} else if (code.equals("07")) {
		weather = "小雨";
	} else if (code.equals("08")) {
		weather = "中雨";
	} else if (code.equals("09")) {
		weather = "大雨";
	} else if (code.equals("10")) {
		weather = "暴雨";
	} else if (code.equals("11")) {
		weather = "大暴雨";
	} else if (code.equals("12")) {
		weather = "特大暴雨";
	} else if (code.equals("13")) {
		weather = "阵雪";
	} else if (code.equals("14")) {
		weather = "小雪";
	} else if (code.equals("15")) {
		weather = "中雪";
	} else if (code.equals("16")) {
		weather = "大雪";
	} else if (code.equals("17")) {
		weather = "暴雪";
	} else if (code.equals("18")) {
		weather = "雾";
	} else if (code.equals("19")) {
		weather = "冻雨";
	} else if (code.equals("20")) {
		weather = "沙尘暴";
	} else if (code.equals("21")) {
		weather = "小到中雨";
	} else if (code.equals("22")) {
		weather = "中到大雨";
	} else if (code.equals("23")) {
		weather = "大到暴雨";
	} else if (code.equals("24")) {
		weather = "暴雨到大暴雨";
	} else if (code.equals("25")) {
		weather = "大暴雨到特大暴雨";
	} else if (code.equals("26")) {
		weather = "小到中雪";
	} else if (code.equals("27")) {
		weather = "中到大雪";
	} else if (code.equals("28")) {
		weather = "大到暴雪";
	} else if (code.equals("29")) {
		weather = "浮尘";
	} else if (code.equals("30")) {
		weather = "扬沙";
	} else if (code.equals("31")) {
		weather = "强沙尘暴";
	} else if (code.equals("32")) {
		weather = "浓雾";
	} else if (code.equals("33")) {
		weather = "龙卷风";
	} else if (code.equals("34")) {
		weather = "弱高吹雪";
	} else if (code.equals("35")) {
		weather = "轻雾";
	} else if (code.equals("49")) {
		weather = "强浓雾";
	} else if (code.equals("53")) {
		weather = "霾";
	} else if (code.equals("54")) {
		weather = "中度霾";
	} else if (code.equals("55")) {
		weather = "重度霾";
	} else if (code.equals("56")) {
		weather = "严重霾";
	} else if (code.equals("57")) {
		weather = "大雾";
	} else if (code.equals("58")) {
		weather = "特强浓雾";
	} else if (code.equals("301")) {
		// Two three-digit codes give the plain rain and snow names, which the image pickers also
		// accept.
		weather = "雨";
	} else if (code.equals("302")) {
		weather = "雪";
	} 
	return weather;
}


/**
 * 15天数据
 */
public static String weatherText15days(String code){
	// Unlisted text, including the empty string, returns the empty string.
	String weather = "";
	// Takes a weather name, such as weatherText's output, rather than a code. Most names map to
	// themselves. Range names drop to their lower end, so "中到大雨" gives "中雨". The strongest forms
	// drop one step, so "特大暴雨" gives "大暴雨" and "强沙尘暴" gives "沙尘暴".
	if (code.equals("晴")) {
		weather = "晴";
	} else if (code.equals("多云")) {
		weather = "多云";
	} else if (code.equals("阴")) {
		weather = "阴";
	} else if (code.equals("阵雨")) {
		weather = "阵雨";
	} else if (code.equals("雷阵雨")) {
		weather = "雷阵雨";
	} else if (code.equals("雷阵雨伴有冰雹")) {
		weather = "雷阵雨";
	} else if (code.equals("雨夹雪")) {
		weather = "雨夹雪";
	} else if (code.equals("小雨")) {
		weather = "小雨";
	} else if (code.equals("中雨")) {
		weather = "中雨";
	} else if (code.equals("大雨")) {
		weather = "大雨";
	} else if (code.equals("暴雨")) {
		weather = "暴雨";
	} else if (code.equals("大暴雨")) {
		weather = "大暴雨";
	} else if (code.equals("特大暴雨")) {
		weather = "大暴雨";
	} else if (code.equals("阵雪")) {
		weather = "阵雪";
	} else if (code.equals("小雪")) {
		weather = "小雪";
	} else if (code.equals("中雪")) {
		weather = "中雪";
	} else if (code.equals("大雪")) {
		weather = "大雪";
	} else if (code.equals("暴雪")) {
		weather = "暴雪";
	} else if (code.equals("雾")) {
		weather = "雾";
	} else if (code.equals("冻雨")) {
		weather = "冻雨";
	} else if (code.equals("沙尘暴")) {
		weather = "沙尘暴";
	} else if (code.equals("小到中雨")) {
		weather = "小雨";
	} else if (code.equals("中到大雨")) {
		weather = "中雨";
	} else if (code.equals("大到暴雨")) {
		weather = "大雨";
	} else if (code.equals("暴雨到大暴雨")) {
		weather = "暴雨";
	} else if (code.equals("大暴雨到特大暴雨")) {
		weather = "大暴雨";
	} else if (code.equals("小到中雪")) {
		weather = "小雪";
	} else if (code.equals("中到大雪")) {
		weather = "中雪";
	} else if (code.equals("大到暴雪")) {
		weather = "大雪";
	} else if (code.equals("浮尘")) {
		weather = "浮尘";
	} else if (code.equals("扬沙")) {
		weather = "扬沙";
	} else if (code.equals("强沙尘暴")) {
		weather = "沙尘暴";
	} else if (code.equals("浓雾")) {
		weather = "浓雾";
	} else if (code.equals("龙卷风")) {
		weather = "龙卷风";
	} else if (code.equals("弱高吹雪")) {
		weather = "高吹雪";
	} else if (code.equals("轻雾")) {
		weather = "轻雾";
	} else if (code.equals("强浓雾")) {
		weather = "强浓雾";
	} else if (code.equals("霾")) {
		weather = "霾";
	} else if (code.equals("中度霾")) {
		weather = "中度霾";
	} else if (code.equals("重度霾")) {
		weather = "重度霾";
	} else if (code.equals("严重霾")) {
		weather = "严重霾";
	} else if (code.equals("大雾")) {
		weather = "大雾";
	} else if (code.equals("特强浓雾")) {
		weather = "强浓雾";
	} else if (code.equals("雨")) {
		weather = "雨";
	} else if (code.equals("雪")) {
		weather = "雪";
	} 
	return weather;
}

/**
 * 判断白天黑夜，夜间返回true
 */
public static boolean getCurrentTime() {
	boolean result = false;
	// Formats the current time in the device's default time zone and keeps only the two-digit
	// hour, 00 to 23.
	SimpleDateFormat formatter = new SimpleDateFormat("HH");
	Date curDate = new Date(System.currentTimeMillis()); 
	String str = formatter.format(curDate);
	int k=Integer.parseInt(str);
// Because && binds tighter than ||, this reads as hour 0 to 5 or hour 18 to 23. So 05:59 gives
// true, 06:00 false, 17:59 false and 18:00 true. Minutes never affect the result.
if ((0<=k)&&(k<6)||(18<=k)&&(k<24)) {//判断当前时间 是不是夜间  


result=true;
}
	return result;
}

/**
 * Returns true, meaning night, when the current minute of the day is at or before sunrise or at or
 * after sunset, so the boundary minutes count as night. With sunrise 390 and sunset 1110, 06:30
 * gives k=390 and true, and 12:00 gives 720 and false. If sunrise is not below sunset, every
 * minute satisfies one side of the OR and the result is always true.
 */
public static boolean getCurrentTime_sun(int sunrise_num,int sunset_num) {
	boolean result = false;
	// Hour and minute use the device's default time zone, so the caller's sunrise and sunset marks
	// must be local minutes since midnight as well.
	SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
	Date curDate = new Date(System.currentTimeMillis()); 
	String str = formatter.format(curDate);
	String[] hourAndMinute=str.split(":");
	
	// Hours times 60 plus minutes gives a value from 0 to 1439; for example 18:30 becomes 1110.
	int k=Integer.parseInt(hourAndMinute[0])*60+Integer.parseInt(hourAndMinute[1]);
	// Logs both bounds and the computed minute at error level on every call.
	Log.e("wangheng", "日出 sunrise_num=="+sunrise_num+" 日落  sunset_num== "+sunset_num+"  k=="+k);
	if ((sunrise_num>=k)||(k>=sunset_num)) {//判断当前时间 是不是夜间  
	result=true;
	}
		
	return result;
		}
/**
 * 图片切换 确3天
 */
public static int setWeatherImage(String dataString) {
	// Every path assigns a value, and the final else sets 0, so this default is never what comes
	// back.
	int iamgeType = R.mipmap.daxue_image;
// Matching is on exact whole names, so a combined name is recognised only where it is listed. Hail
// reuses the heavy-snow image.
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("多云")) {// 多云
	// Cloudy, clear, snow-shower and shower texts read the clock through getCurrentTime on every
	// call, so the same input gives a different image either side of 06:00 and 18:00.
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_duoyue_image;
	}else{
		iamgeType = R.mipmap.day_duoyun_image;
	}
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	// Thunder showers, with or without hail, reuse the heavy-rain image.
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image;
} else if (dataString.equals("晴")) {// 晴
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_qing_image;
	}else{
		iamgeType =R.mipmap.day_qing_image;
	}
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	iamgeType =R.mipmap.shachenbao_image;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image;
} else if (dataString.equals("雾霾")|| dataString.equals("霾")|| dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("弱高吹雪") ) {
	// In this picker, weak blowing snow also shows the moderate-snow image.
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("阵雪")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenxue_image;
	}else{
		iamgeType =R.mipmap.day_zhenxue_image;
	}
}
else if (dataString.equals("阵雨")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenyu_image;
	}else{
		iamgeType =R.mipmap.day_zhenyu_image;
	}
}
else {
	// Any unlisted text, including an empty string, returns 0, so callers must treat 0 as no
	// image.
	iamgeType =0;
}

	return iamgeType;
}

/**
 * 图片切换 确3天
 */
public static int setWeather90Image(String dataString) {
	// Same mapping and the same clock-based day and night choice as setWeatherImage, including 0
	// for unlisted text. A change to either list has to be copied to the other to keep them in
	// step.
	int iamgeType = R.mipmap.daxue_image;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("多云")) {// 多云
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_duoyue_image;
	}else{
		iamgeType = R.mipmap.day_duoyun_image;
	}
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image;
} else if (dataString.equals("晴")) {// 晴
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_qing_image;
	}else{
		iamgeType =R.mipmap.day_qing_image;
	}
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	iamgeType =R.mipmap.shachenbao_image;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("弱高吹雪") ) {
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("阵雪")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenxue_image;
	}else{
		iamgeType =R.mipmap.day_zhenxue_image;
	}
}
else if (dataString.equals("阵雨")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenyu_image;
	}else{
		iamgeType =R.mipmap.day_zhenyu_image;
	}
}
else {
	iamgeType =0;
}

	return iamgeType;
}
/**
 * 图片切换 确3天  白天
 */
public static int setWeatherImage_day(String dataString) {
	// Day-only variant: the groups match setWeatherImage, but cloudy, clear, snow-shower and
	// shower always take the day image. The clock is never read, so the result depends only on the
	// text.
	int iamgeType = R.mipmap.daxue_image;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("多云")) {// 多云	
		iamgeType = R.mipmap.day_duoyun_image;
	
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image;
} else if (dataString.equals("晴")) {// 晴
		iamgeType =R.mipmap.day_qing_image;
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	 iamgeType =R.mipmap.shachenbao_image;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("弱高吹雪") ) {
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("阵雪")) {
		iamgeType =R.mipmap.day_zhenxue_image;
	
}
else if (dataString.equals("阵雨")) {
		iamgeType =R.mipmap.day_zhenyu_image;
	
}
else {
	// Unlisted text returns 0 here as well.
	iamgeType =0;
}

	return iamgeType;
}
/**
 * 图片切换 确3天  白天
 */
public static int setWeatherImage_day_new(String dataString) {
	// Uses the alternate image set whose names end in 1, always the day variants. It differs from
	// the other pickers in two ways: weak blowing snow has its own image instead of the
	// moderate-snow one, and unlisted text falls back to the clear-day image rather than 0.
	int iamgeType = R.mipmap.daxue_image1;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image1;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image1;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image1;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image1;
} else if (dataString.equals("多云")) {// 多云	
		iamgeType = R.mipmap.day_duoyun_image1;
	
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image1;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image1;
} else if (dataString.equals("晴")) {// 晴
		iamgeType =R.mipmap.day_qing_image1;
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	 iamgeType =R.mipmap.shachenbao_image1;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image1;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image1;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image1;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image1;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image1;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image1;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image1;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image1;
}
else if (dataString.equals("弱高吹雪") ) {
	// Only this picker gives weak blowing snow a separate image.
	iamgeType = R.mipmap.ruogaochuixue_image1;
}
else if (dataString.equals("阵雪")) {
		iamgeType =R.mipmap.day_zhenxue_image1;
	
}
else if (dataString.equals("阵雨")) {
		iamgeType =R.mipmap.day_zhenyu_image1;
	
}
else {
	// Unknown or empty text shows the clear-day image.
	iamgeType =R.mipmap.day_qing_image1;
}

	return iamgeType;
}
/**
 * 图片切换 确3天 带白天晚上
 */
public static int setWeather90Image_new(String dataString) {
	// Alternate image set combined with the clock-based choice of setWeatherImage: cloudy, clear,
	// snow-shower and shower texts call getCurrentTime, weak blowing snow shares the moderate-snow
	// image, and unlisted text returns 0.
	int iamgeType = R.mipmap.daxue_image1;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image1;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image1;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image1;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image1;
} else if (dataString.equals("多云")) {// 多云
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_duoyue_image1;
	}else{
		iamgeType = R.mipmap.day_duoyun_image1;
	}
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image1;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image1;
} else if (dataString.equals("晴")) {// 晴
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_qing_image1;
	}else{
		iamgeType =R.mipmap.day_qing_image1;
	}
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	 iamgeType =R.mipmap.shachenbao_image1;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image1;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image1;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image1;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image1;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image1;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image1;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image1;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image1;
}
else if (dataString.equals("弱高吹雪") ) {
	iamgeType = R.mipmap.zhongxue_image1;
}
else if (dataString.equals("阵雪")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenxue_image1;
	}else{
		iamgeType =R.mipmap.day_zhenxue_image1;
	}
}
else if (dataString.equals("阵雨")) {
	boolean flag=getCurrentTime();
	if(flag){
		iamgeType = R.mipmap.night_zhenyu_image1;
	}else{
		iamgeType =R.mipmap.day_zhenyu_image1;
	}
}
else {
	iamgeType =0;
}

	return iamgeType;
}
/**
 * 图片切换 确3天 白天
 */
public static int setWeatherDayImage(String dataString) {
	// Fixed day variant of the original image set, with the same mapping as setWeatherImage_day.
	// The clock is not read and unlisted text returns 0.
	int iamgeType = R.mipmap.daxue_image;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("多云")) {// 多云
	iamgeType = R.mipmap.day_duoyun_image;
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image;
} else if (dataString.equals("晴")) {// 晴
	iamgeType =R.mipmap.day_qing_image;
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	iamgeType =R.mipmap.shachenbao_image;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("弱高吹雪") ) {
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("阵雪")) {
	iamgeType =R.mipmap.day_zhenxue_image;
}
else if (dataString.equals("阵雨")) {
	iamgeType =R.mipmap.day_zhenyu_image;
}
else {
	iamgeType =0;
}

	return iamgeType;
}
/**
 * 图片切换 确3天 晚上
 */
public static int setWeatherNightImage(String dataString) {
	// Fixed night variant: cloudy, clear, snow-shower and shower always take their night images,
	// every other group matches the day pickers, and unlisted text returns 0.
	int iamgeType = R.mipmap.daxue_image;
if (dataString.equals("冰雹")) {// 冰雹
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雾") || dataString.equals("雾")
		|| dataString.equals("浓雾")|| dataString.equals("轻雾")|| dataString.equals("强浓雾")
		|| dataString.equals("特强浓雾")) {// 雾
	iamgeType = R.mipmap.wu_image;
} else if (dataString.equals("大雪") || dataString.equals("暴雪")
		|| dataString.equals("中到大雪")) {// 暴雪
	iamgeType = R.mipmap.daxue_image;
} else if (dataString.equals("大雨") || dataString.equals("雨")
		|| dataString.equals("暴雨") || dataString.equals("大暴雨")
		|| dataString.equals("特大暴雨") || dataString.equals("中到大雨")
		|| dataString.equals("大到暴雨") || dataString.equals("暴雨到大暴雨")
		|| dataString.equals("大暴雨到特大暴雨")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("多云")) {// 多云
	iamgeType = R.mipmap.night_duoyue_image;
	
} else if (dataString.equals("雷阵雨") || dataString.equals("雷阵雨伴有冰雹")) {
	iamgeType = R.mipmap.dayu_image;
} else if (dataString.equals("龙卷风")) {// 龙卷风	
	iamgeType = R.mipmap.longjuanfeng_image;
} else if (dataString.equals("晴")) {// 晴
	iamgeType =R.mipmap.night_qing_image;
} else if (dataString.equals("沙尘暴") || dataString.equals("强沙尘暴")) {// 沙尘暴
	iamgeType =R.mipmap.shachenbao_image;
} else if (dataString.equals("浮尘") || dataString.equals("扬沙")) {// 扬沙
	iamgeType = R.mipmap.yangsha_image;
} else if (dataString.equals("雾霾") || dataString.equals("霾") || dataString.equals("中度霾")
		|| dataString.equals("重度霾")|| dataString.equals("严重霾")) {// 霾
	iamgeType = R.mipmap.mai_image;
} else if (dataString.equals("小雪") ) {
	iamgeType = R.mipmap.xiaoxue_image;
}
else if (dataString.equals("小雨") ) {
	iamgeType = R.mipmap.xiaoyu_image;
}
else if (dataString.equals("阴") ) {
	iamgeType = R.mipmap.yin_image;
}
else if (dataString.equals("雨夹雪") ) {
	iamgeType = R.mipmap.yujiaxue_image;
}
else if (dataString.equals("中雨") ||dataString.equals("冻雨") ||dataString.equals("小到中雨")) {//    冻雨
	iamgeType = R.mipmap.zhongyu_image;
}
else if (dataString.equals("中雪")||dataString.equals("小到中雪")||dataString.equals("雪")) {//  雪
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("弱高吹雪") ) {
	iamgeType = R.mipmap.zhongxue_image;
}
else if (dataString.equals("阵雪")) {
	iamgeType =R.mipmap.night_zhenxue_image;
}
else if (dataString.equals("阵雨")) {
	iamgeType =R.mipmap.night_zhenyu_image;
}
else {
	iamgeType =0;
}

	return iamgeType;
}
public static String getWarningText(String stateNum) {
	// Passes the argument unchanged to WarnIconUtils.INSTANCE and returns its result as is.
	return WarnIconUtils.INSTANCE.getWarningText(stateNum);
}
public static String getWarningText2(String typeNum) {
	// Passes the argument unchanged to the second warning-text lookup on the same instance.
	return WarnIconUtils.INSTANCE.getWarningText2(typeNum);
}

public static int getWarningBigImage(String s1,String s){
	// Forwards both arguments, in the same order, to the large-icon lookup.
	return WarnIconUtils.INSTANCE.getWarningBigImage(s1,s);
}


public static int getWarningSmallImage(String s1,String s){
	// Forwards both arguments, in the same order, to the small-icon lookup.
	return WarnIconUtils.INSTANCE.getWarningSmallImage(s1,s);
}


/**
 * 获取预警颜色
 * @param num 预警颜色英文名
 * @return 预警颜色中文名
 */
public static String getWarningColor(String num){
	String color = "";
	// Matching is exact and case-sensitive, so "red" or "RED" fall through to the unknown label.
	// The argument must be non-null.
	if (num.equals("White")) {
		color = "白色";
	} else if (num.equals("Blue")) {
		color = "蓝色";
	} else if (num.equals("Yellow")) {
		color = "黄色";
	} else if (num.equals("Orange")) {
		color = "橙色";
	} else if (num.equals("Red")) {
		color = "红色";
	} else {
		// Any other input, including an empty string, gives the unknown label rather than an empty
		// string.
		color = "未知";
	}
	return color;
}
public static int getPhaseImage(String num){
	// Starts at -1, which is returned for any text outside "0" to "35", so callers have to check
	// for it before using the value as an image.
	int phase = -1;
	
	// Each code n from 0 to 35 maps to the image whose name ends in n. Matching is exact, so "00"
	// or " 5" return -1.
	if (num.equals("0")) {
		phase = R.mipmap.phase0;
	}else if (num.equals("1")) {
		phase = R.mipmap.phase1;
	}else if (num.equals("2")) {
		phase = R.mipmap.phase2;
	}else if (num.equals("3")) {
		phase = R.mipmap.phase3;
	}else if (num.equals("4")) {
		phase = R.mipmap.phase4;
	}else if (num.equals("5")) {
		phase = R.mipmap.phase5;
	}else if (num.equals("6")) {
		phase = R.mipmap.phase6;
	}else if (num.equals("7")) {
		phase = R.mipmap.phase7;
	}else if (num.equals("8")) {
		phase = R.mipmap.phase8;
	}else if (num.equals("9")) {
		phase = R.mipmap.phase9;
	}else if (num.equals("10")) {
		phase = R.mipmap.phase10;
	}else if (num.equals("11")) {
		phase = R.mipmap.phase11;
	}else if (num.equals("12")) {
		phase = R.mipmap.phase12;
	}else if (num.equals("13")) {
		phase = R.mipmap.phase13;
	}else if (num.equals("14")) {
		phase = R.mipmap.phase14;
	}else if (num.equals("15")) {
		phase = R.mipmap.phase15;
	}else if (num.equals("16")) {
		phase = R.mipmap.phase16;
	}else if (num.equals("17")) {
		phase = R.mipmap.phase17;
	}else if (num.equals("18")) {
		phase = R.mipmap.phase18;
	}else if (num.equals("19")) {
		phase = R.mipmap.phase19;
	}else if (num.equals("20")) {
		phase = R.mipmap.phase20;
	}else if (num.equals("21")) {
		phase = R.mipmap.phase21;
	}else if (num.equals("22")) {
		phase = R.mipmap.phase22;
	}else if (num.equals("23")) {
		phase = R.mipmap.phase23;
	}else if (num.equals("24")) {
		phase = R.mipmap.phase24;
	}else if (num.equals("25")) {
		phase = R.mipmap.phase25;
	}else if (num.equals("26")) {
		phase = R.mipmap.phase26;
	}else if (num.equals("27")) {
		phase = R.mipmap.phase27;
	}else if (num.equals("28")) {
		phase = R.mipmap.phase28;
	}else if (num.equals("29")) {
		phase = R.mipmap.phase29;
	}else if (num.equals("30")) {
		phase = R.mipmap.phase30;
	}else if (num.equals("31")) {
		phase = R.mipmap.phase31;
	}else if (num.equals("32")) {
		phase = R.mipmap.phase32;
	}else if (num.equals("33")) {
		phase = R.mipmap.phase33;
	}else if (num.equals("34")) {
		phase = R.mipmap.phase34;
	}else if (num.equals("35")) {
		phase = R.mipmap.phase35;
	}
	return phase;
}

/**
 * 生肖图标
 */
public static int getZodiacImage(String sx){
	// Unknown text keeps the same icon as "鼠", so an unexpected value still shows an image.
	int imgNum=R.mipmap.zodiac_head_shu;
	if (sx.equals("鼠")) {
		imgNum=R.mipmap.zodiac_head_shu;
	} else if (sx.equals("牛")) {
		imgNum=R.mipmap.zodiac_head_niu;
	} else if (sx.equals("虎")) {
		imgNum=R.mipmap.zodiac_head_hu;
	} else if (sx.equals("兔")) {
		imgNum=R.mipmap.zodiac_head_tu;
	} else if (sx.equals("龙")) {
		imgNum=R.mipmap.zodiac_head_long;
	} else if (sx.equals("蛇")) {
		imgNum=R.mipmap.zodiac_head_she;
	} else if (sx.equals("马")) {
		imgNum=R.mipmap.zodiac_head_ma;
	} else if (sx.equals("羊")) {
		imgNum=R.mipmap.zodiac_head_yang;
	} else if (sx.equals("猴")) {
		imgNum=R.mipmap.zodiac_head_hou;
	} else if (sx.equals("鸡")) {
		imgNum=R.mipmap.zodiac_head_ji;
	} else if (sx.equals("狗")) {
		imgNum=R.mipmap.zodiac_head_gou;
	} else if (sx.equals("猪")) {
		imgNum=R.mipmap.zodiac_head_zhu;
	}
	return imgNum;
}
/**
 * 月相
 */
public static String getPhaseName(String phase){
	// Starts as null rather than an empty string, so any code outside "0" to "7" returns null and
	// callers must check before using it.
	String name=null;
	if (phase.equals("0")) {
		name="新月";
	} else if (phase.equals("1")) {
		name="峨眉月";
	} else if (phase.equals("2")) {
		name="上弦月";
	} else if (phase.equals("3")) {
		name="盈凸月";
	} else if (phase.equals("4")) {
		name="满月";
	} else if (phase.equals("5")) {
		name="亏凸月";
	} else if (phase.equals("6")) {
		name="下弦月";
	} else if (phase.equals("7")) {
		name="残月";
	}
return name;
}
/**
 * 城市名字，超过12个字符时截断
 */
public static String getCityNameTextNum(String cityname){
	// Length counts UTF-16 units. A longer name keeps its first 12 units and gains three dots, so
	// a 15-unit name also comes back 15 units long, as 12 plus the dots. A name of exactly 12 is
	// returned unchanged, and null throws.
	if(cityname.length()>12){
		
		cityname=cityname.substring(0,12)+"...";
	}
	
	return cityname;
}

/**
 * 根据AQI值返回对应的背景图
 */
public static int AirType_back(double result){
	// Double version of the AQI bands: a fraction such as 50.5 is above 50 and takes the second
	// background, while 0, negatives and NaN fail every band test and take the first.
	int  back=R.drawable.air_tiao1;
	if (50 >= result&& result> 0) {
		
		back=R.drawable.air_tiao1;
		
	} else if (100 >= result&& result> 50) {
		
	 	
		back=R.drawable.air_tiao2;
		
	} else if (150 >= result&& result> 100) {
	
		back=R.drawable.air_tiao3;
		
	} else if (200 >= result&& result> 150) {
	
		
		back=R.drawable.air_tiao4;
		
	} else if (300 >= result&& result> 200) {
 
		back=R.drawable.air_tiao5;
	} else if (300 < result) {
	 back=R.drawable.air_tiao6;
	}else{
		back=R.drawable.air_tiao1;
	}

	
	return back;
}
public static int AirType_back_qian(double result){
	// Same bands and fallback as AirType_back, but each band returns the drawable whose name ends
	// in _qian.
	int  back=R.drawable.air_tiao1_qian;
	if (50 >= result&& result> 0) {
		
		back=R.drawable.air_tiao1_qian;
		
	} else if (100 >= result&& result> 50) {
		
	 	
		back=R.drawable.air_tiao2_qian;
		
	} else if (150 >= result&& result> 100) {
	
		back=R.drawable.air_tiao3_qian;
		
	} else if (200 >= result&& result> 150) {
	
		
		back=R.drawable.air_tiao4_qian;
		
	} else if (300 >= result&& result> 200) {
 
		back=R.drawable.air_tiao5_qian;
	} else if (300 < result) {
	 back=R.drawable.air_tiao6_qian;
	}else{
		back=R.drawable.air_tiao1_qian;
	}

	
	return back;
}
/**
 * 用于CO空气状态判断
 */

public static String AirType_co(double co){
	// Every path overwrites this empty start value, so the result is always one of the six labels.
	String  back="";
	
	//co如果小于5，显示“优”，5到10以内，显示“良”，10到35以内，显示“轻度”，35到60以内，显示“中度”，60到90以内，显示“重度”，90到150显示“严重”。
	if (co>= 0 && co < 5) {
		back="优";
		
	} else if (co>= 5 && co < 10) {
		
		back="良";
		
	} else if (co>= 10 && co < 35) {
				
		back="轻度";
		
	} else if (co>= 35 && co < 60) {
	
		back="中度";
		
	} else if (co>= 60  && co < 90) {
 		back="重度";
	} else if (co>=90  && co < 150) {
 		back="严重";
	}else{
		
		back="优";
	}
	
	return back;
}



/**
 * 用于no2空气状态判断
 */


public static String AirType_no2(double no2){
	String  back="";

	//no2如果小于100，显示“优”，100到200以内，显示“良”，200到700以内，显示“轻度”，700到1200以内，显示“中度”，1200到2340以内，显示“重度”，2340到3840显示“严重”
	if (no2>= 0 && no2 < 100) {
		back="优";
		
	} else if (no2>= 100 && no2 < 200) {
		
		back="良";
		
	} else if (no2>= 200 && no2 < 700) {
				
		back="轻度";
		
	} else if (no2>= 700 && no2 < 1200) {
	
		back="中度";
		
	} else if (no2>= 1200  && no2 < 2340) {
 		back="重度";
	} else if (no2>=2340  && no2 < 3840) {
 		back="严重";
	}else{
		
		back="优";
	}
	
	return back;
}

/**
 * 用于o3空气状态判断
 */


public static String AirType_o3(double o3){
	String  back="";

	//o3如果小于160，显示“优”，160到200以内，显示“良”，200到300以内，显示“轻度”，300到400以内，显示“中度”，400到800以内，显示“重度”，800到1200显示“严重”。
	if (o3>= 0 && o3 < 160) {
		back="优";
		
	} else if (o3>= 160 && o3 < 200) {
		
		back="良";
		
	} else if (o3>= 200 && o3 < 300) {
				
		back="轻度";
		
	} else if (o3>= 300 && o3 < 400) {
	
		back="中度";
		
	} else if (o3>= 400  && o3 < 800) {
 		back="重度";
	} else if (o3>=800  && o3 < 1200) {
 		back="严重";
	}else{
		
		back="优";
	}
	
	return back;
}

/**
 * 用于pm10空气状态判断
 */


public static String AirType_pm10(double pm10){
	String  back="";
	
	//pm10如果小于50，显示“优”，50到150以内，显示“良”，150到250以内，显示“轻度”，250到350以内，显示“中度”，350到420以内，显示“重度”，420到600显示“严重”。
	if (pm10>= 0 && pm10 < 50) {
		back="优";
		
	} else if (pm10>= 50 && pm10 < 150) {
		
		back="良";
		
	} else if (pm10>= 150 && pm10 < 250) {
				
		back="轻度";
		
	} else if (pm10>= 250 && pm10 < 350) {
	
		back="中度";
		
	} else if (pm10>= 350  && pm10 < 420) {
 		back="重度";
	} else if (pm10>=420) {
 		back="严重";
	}else{
		
		back="优";
	}
	
	return back;
}

/**
 * 用于pm25空气状态判断
 */


public static String AirType_pm25(double pm25){
	String  back="";

	//. pm2.5如果小于35，返回“优”，35到75以内，显示“良”，75到115以内，显示“轻度”，115到150以内，显示“中度”，150到250以内，显示“重度”，250到500显示“严重”。
	if (pm25>= 0 && pm25 < 35) {
		back="优";
		
	} else if (pm25>= 35 && pm25 < 75) {
		
		back="良";
		
	} else if (pm25>= 75 && pm25 < 115) {
				
		back="轻度";
		
	} else if (pm25>= 115 && pm25 < 150) {
	
		back="中度";
		
	} else if (pm25>= 150  && pm25 < 250) {
 		back="重度";
	} else if (pm25>=250) {
 		back="严重";
	}else{
		back="优";
	}
	
	return back;
}

/**
 * 用于so2空气状态判断
 */


public static String AirType_so2(double so2){
	String  back="";

	//so2如果小于150，显示“优”，150到500以内，显示“良”，500到650以内，显示“轻度”，650到800以内，显示“中度”，800到1600以内，显示“重度”，1600到2620显示“严重”。
	if (so2>= 0 && so2 < 150) {
		back="优";
		
	} else if (so2>= 150 && so2 < 500) {
		
		back="良";
		
	} else if (so2>= 500 && so2 < 650) {
				
		back="轻度";
		
	} else if (so2>= 650 && so2 < 800) {
	
		back="中度";
		
	} else if (so2>= 800  && so2 < 1600) {
 		back="重度";
	} else if (so2>=1600  && so2 < 2620) {
 		back="严重";
	}else{
		
		back="优";
	}
	
	return back;
}


/**
 * 用于CO空气状态根据对应的值，展示不同类型的图片
 */

public static int airType_co_color(double co){
	// Same thresholds as AirType_co, returning one of six backgrounds. Values of 150 or more,
	// negatives and NaN get the first one. The bounds here must stay equal to the text version so
	// that label and color agree.
	int  back=R.drawable.air_tiao1;
	
	//co如果小于5，显示“优”，5到10以内，显示“良”，10到35以内，显示“轻度”，35到60以内，显示“中度”，60到90以内，显示“重度”，90到150显示“严重”。
	if (co>= 0 && co < 5) {
		back=R.drawable.air_tiao1;
		
	} else if (co>= 5 && co < 10) {
		
		back=R.drawable.air_tiao2;
		
	} else if (co>= 10 && co < 35) {
				
		back=R.drawable.air_tiao3;
		
	} else if (co>= 35 && co < 60) {
	
		back=R.drawable.air_tiao4;
		
	} else if (co>= 60  && co < 90) {
 		back=R.drawable.air_tiao5;
	} else if (co>=90  && co < 150) {
 		back=R.drawable.air_tiao6;
	}else{
		
		back=R.drawable.air_tiao1;
	}
	
	return back;
}



/**
 * 用于no2空气状态根据对应的值，展示不同类型的图片
 */


public static int airType_no2_color(double no2){
	// Thresholds mirror AirType_no2: 3840 and above, negatives and NaN fall back to the first
	// background, just as the text version falls back to "优".
	int  back=R.drawable.air_tiao1;
	
	//no2如果小于100，显示“优”，100到200以内，显示“良”，200到700以内，显示“轻度”，700到1200以内，显示“中度”，1200到2340以内，显示“重度”，2340到3840显示“严重”
	if (no2>= 0 && no2 < 100) {
		back=R.drawable.air_tiao1;
		
	} else if (no2>= 100 && no2 < 200) {
		
		back=R.drawable.air_tiao2;
		
	} else if (no2>= 200 && no2 < 700) {
				
		back=R.drawable.air_tiao3;
		
	} else if (no2>= 700 && no2 < 1200) {
	
		back=R.drawable.air_tiao4;
		
	} else if (no2>= 1200  && no2 < 2340) {
 		back=R.drawable.air_tiao5;
	} else if (no2>=2340  && no2 < 3840) {
 		back=R.drawable.air_tiao6;
	}else{
		
		back=R.drawable.air_tiao1;
	}
	
	return back;
}

/**
 * 用于o3空气状态根据对应的值，展示不同类型的图片
 */


public static int airType_o3_color(double o3){
	// Thresholds mirror AirType_o3, with values from 1200 up, negatives and NaN taking the first
	// background.
	int back=R.drawable.air_tiao1;
	
	//o3如果小于160，显示“优”，160到200以内，显示“良”，200到300以内，显示“轻度”，300到400以内，显示“中度”，400到800以内，显示“重度”，800到1200显示“严重”。
	if (o3>= 0 && o3 < 160) {
		back=R.drawable.air_tiao1;
		
	} else if (o3>= 160 && o3 < 200) {
		
		back=R.drawable.air_tiao2;
		
	} else if (o3>= 200 && o3 < 300) {
				
		back=R.drawable.air_tiao3;
		
	} else if (o3>= 300 && o3 < 400) {
	
		back=R.drawable.air_tiao4;
		
	} else if (o3>= 400  && o3 < 800) {
 		back=R.drawable.air_tiao5;
	} else if (o3>=800  && o3 < 1200) {
 		back=R.drawable.air_tiao6;
	}else{
		
		back=R.drawable.air_tiao1;
	}
	
	return back;
}

/**
 * 用于pm10空气状态根据对应的值，展示不同类型的图片
 */


public static int airType_pm10_color(double pm10){
	// The top band is open-ended, as in AirType_pm10, so any value from 420 up gets the sixth
	// background.
	int  back=R.drawable.air_tiao1;

	//pm10如果小于50，显示“优”，50到150以内，显示“良”，150到250以内，显示“轻度”，250到350以内，显示“中度”，350到420以内，显示“重度”，420到600显示“严重”。
	if (pm10>= 0 && pm10 < 50) {
		back=R.drawable.air_tiao1;
		
	} else if (pm10>= 50 && pm10 < 150) {
		
		back=R.drawable.air_tiao2;
		
	} else if (pm10>= 150 && pm10 < 250) {
				
		back=R.drawable.air_tiao3;
		
	} else if (pm10>= 250 && pm10 < 350) {
	
		back=R.drawable.air_tiao4;
		
	} else if (pm10>= 350  && pm10 < 420) {
 		back=R.drawable.air_tiao5;
	} else if (pm10>=420) {
 		back=R.drawable.air_tiao6;
	}else{
	
		back=R.drawable.air_tiao1;
	}
	
	return back;
}

/**
 * 用于pm25空气状态根据对应的值，展示不同类型的图片
 */


public static int airType_pm25_color(double pm25){
	
	// Mirrors AirType_pm25: 250 and above get the sixth background, and only negatives and NaN
	// take the first through the else.
	int  back=R.drawable.air_tiao1;


	//. pm2.5如果小于35，返回“优”，35到75以内，显示“良”，75到115以内，显示“轻度”，115到150以内，显示“中度”，150到250以内，显示“重度”，250到500显示“严重”。
	if (pm25>= 0 && pm25 < 35) {
		back=R.drawable.air_tiao1;
		
	} else if (pm25>= 35 && pm25 < 75) {
		
		back=R.drawable.air_tiao2;
		
	} else if (pm25>= 75 && pm25 < 115) {
				
		back=R.drawable.air_tiao3;
		
	} else if (pm25>= 115 && pm25 < 150) {
	
		back=R.drawable.air_tiao4;
		
	} else if (pm25>= 150  && pm25 < 250) {
 		back=R.drawable.air_tiao5;
	} else if (pm25>=250) {
 		back=R.drawable.air_tiao6;
	}else{
		back=R.drawable.air_tiao1;
	}
	
	return back;
}

/**
 * 用于so2空气状态根据对应的值，展示不同类型的图片
 */


public static int airType_so2_color(double so2){
	// Mirrors AirType_so2: values from 2620 up, negatives and NaN take the first background.
	int  back=R.drawable.air_tiao1;
	
	//so2如果小于150，显示“优”，150到500以内，显示“良”，500到650以内，显示“轻度”，650到800以内，显示“中度”，800到1600以内，显示“重度”，1600到2620显示“严重”。
	if (so2>= 0 && so2 < 150) {
		back=R.drawable.air_tiao1;
		
	} else if (so2>= 150 && so2 < 500) {
		
		back=R.drawable.air_tiao2;
		
	} else if (so2>= 500 && so2 < 650) {
				
		back=R.drawable.air_tiao3;
		
	} else if (so2>= 650 && so2 < 800) {
	
		back=R.drawable.air_tiao4;
		
	} else if (so2>= 800  && so2 < 1600) {
 		back=R.drawable.air_tiao5;
	} else if (so2>=1600  && so2 < 2620) {
 		back=R.drawable.air_tiao6;
	}else{
		
		back=R.drawable.air_tiao1;
	}
	
	return back;
}
public static int setAqiyou(int result) {
	// Uses the same bands as air_back_linearLayout, with each band's top included and its bottom
	// excluded.
	int you = 0;
	if (50 >= result && result > 0) {
		you = R.mipmap.you_you;
	} else if (100 >= result && result > 50) {
		you = R.mipmap.liang_you;
	} else if (150 >= result && result > 100) {
		you = R.mipmap.qingdu_you;
	} else if (200 >= result && result > 150) {
		you = R.mipmap.zhongdu_you;
	} else if (300 >= result && result > 200) {
		you = R.mipmap.zhong_you;
	} else if (300 < result) {
		you = R.mipmap.yanzhong_you;
	}else{
		// Zero and negative values return a map-spot image instead of a band image, unlike
		// setAqizuo, which falls back to its first band.
		you = R.mipmap.map_spot1;
	}
	return you;
}

public static int setAqizuo(int result) {
	int you = 0;
	if (50 >= result && result > 0) {
		you = R.mipmap.you_zuo;
	} else if (100 >= result && result > 50) {
		you = R.mipmap.liang_zuo;
	} else if (150 >= result && result > 100) {
		you = R.mipmap.qingdu_zuo;
	} else if (200 >= result && result > 150) {
		you = R.mipmap.zhongdu_zuo;
	} else if (300 >= result && result > 200) {
		you = R.mipmap.zhong_zuo;
	} else if (300 < result) {
		you = R.mipmap.yanzhong_zuo;
	}else{
		// Zero and negative values reuse the first band's image.
		you = R.mipmap.you_zuo;
	}
	return you;
}



/**
 * 紫外线范围：0-11<br>
 * 	0,1,2 显示最弱<br>
 * 	3,4 显示弱<br>
 * 	5,6 显示中等<br>
 *  7,8,9 显示强<br>
 * 	10,11 显示很强<br>
 */
public static String setUltraviolet(int ultra){
	// Only whole values from 0 to 11 are labelled; anything else, including 12 or -1, returns the
	// empty string.
	String str = "";
		if (ultra == 0) {
			str = "最弱";
		}else if (ultra == 1) {
			str = "最弱";
		}else if (ultra == 2) {
			str = "最弱";
		}else if (ultra == 3) {
			str = "弱";
		}else if (ultra == 4) {
			str = "弱";
		}else if (ultra == 5) {
			str = "中等";
		}else if (ultra == 6) {
			str = "中等";
		}else if (ultra == 7) {
			str = "强";
		}else if (ultra == 8) {
			str = "强";
		}else if (ultra == 9) {
			str = "强";
		}else if (ultra == 10) {
			str = "很强";
		}else if (ultra == 11) {
			str = "很强";
		}
		return str;
}



public static String getAirQualityLevel(int num){
	// Starts as null, which is what negative input returns. Unlike setAqiContaminated, 0 counts as
	// the first band here because each range includes both ends.
	String level = null;
	// The inclusive integer ranges leave no gaps: 50 is "优", 51 "良", 300 "重度污染" and 301 "严重污染".
	if ( 0 <= num && num <= 50) { //0-50
		level = "优";
	} else if(51 <= num && num <= 100){//51-100
		level = "良";
	} else if(101 <= num && num <= 150){//101-150
		level = "轻度污染";
	}else if(151 <= num && num <= 200){//151-200
		level = "中度污染";
	}else if(201 <= num && num <= 300){//201-300
		level = "重度污染";
	}else if(num > 300){//>300
		level = "严重污染";
	}
	return level;
}

public static String getAirQualityText(int num){
	// Same inclusive ranges as getAirQualityLevel and null for negative input; the 201 to 300 band
	// and the band above 300 share one text.
	String text = null;
	if ( 0 <= num && num <= 50) {//0-50
		text = "空气质量令人满意，基本无空气污染，各类人群可正常活动";
	} else if(51 <= num && num <= 100){//51-100
		text = "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
	} else if(101 <= num && num <= 150){//101-150
		text = "儿童，老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
	}else if(151 <= num && num <= 200){//151-200
		text = "儿童，老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼";
	}else if(201 <= num && num <= 300){//201-300
		text = "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动";
	}else if(num > 300){//>300
		text = "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动";
	}
	return text;
}

public static int setAqiColor(int result) {
	// Starts transparent, which is returned for zero or negative input because no band matches.
	int color = R.color.transparent;
	if (50 >= result && result > 0) {
		color = R.color.aqi_you;
	} else if (100 >= result && result > 50) {
		color = R.color.aqi_liang;
	} else if (150 >= result && result > 100) {
		color = R.color.aqi_qing;
	} else if (200 >= result && result > 150) {
		color = R.color.aqi_zhongdu;
	} else if (300 >= result && result > 200) {
		// The 201 to 300 band reuses the 151 to 200 color, so only five distinct band colors come
		// out.
		color = R.color.aqi_zhongdu;
	} else if (300 < result) {
		color = R.color.aqi_yanzhong;
	}
	return color;
}

public static int setAqiColorBack(int result) {
	// Integer form of AirType_back, with the same bands and the same first-band fallback for zero
	// or negative input.
	int back = R.drawable.air_tiao1;
	if (50 >= result && result > 0) {
		back = R.drawable.air_tiao1;
	} else if (100 >= result && result > 50) {
		back = R.drawable.air_tiao2;
	} else if (150 >= result && result > 100) {
		back = R.drawable.air_tiao3;
	} else if (200 >= result && result > 150) {
		back = R.drawable.air_tiao4;
	} else if (300 >= result && result > 200) {
		back = R.drawable.air_tiao5;
	} else if (300 < result) {
		back = R.drawable.air_tiao6;
	}else{
		back = R.drawable.air_tiao1;
	}
	return back;
}

public static String setAqiContaminated(int result) {
	// Zero and negative input return the empty string. Unlike setAqitext, the labels include the
	// full pollution wording.
	String back = "";
	if (50 >= result && result > 0) {
		back = "优";
	} else if (100 >= result && result > 50) {
		back = "良";
	} else if (150 >= result && result > 100) {
		back = "轻度污染";
	} else if (200 >= result && result > 150) {
		back = "中度污染";
	} else if (300 >= result && result > 200) {
		back = "重度污染";
	} else if (300 < result) {
		back = "严重污染";
	}
	return back;
}
public static String setAqiHealthAdvice(int result) {
	// Unlike getAirQualityText, the 151 to 200 and 201 to 300 bands each get their own advice, and
	// zero or negative input returns the empty string instead of null.
	String back = "";
	if (50 >= result && result > 0) {//0-50
		back = "空气质量令人满意，基本无空气污染，各类人群可正常活动";
	} else if (100 >= result && result > 50) {//51-100
		back = "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
	} else if (150 >= result && result > 100) {//101-150
		back = "儿童，老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
	} else if (200 >= result && result > 150) {//151-200
		back = "儿童，老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
	} else if (300 >= result && result > 200) {//201-300
		back = "儿童，老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
	} else if (300 < result) {//>300
		back = "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动";
	}
	return back;
}
public static int setAqiMapImage(int result) {
	// Six spot images by band, with the first image also used for zero or negative input.
	int imgNum = 0;
	if (50 >= result && result > 0) {
		imgNum = R.mipmap.map_spot1;
	} else if (100 >= result && result > 50) {
		imgNum = R.mipmap.map_spot2;
	} else if (150 >= result && result > 100) {
		imgNum = R.mipmap.map_spot3;
	} else if (200 >= result && result > 150) {
		imgNum = R.mipmap.map_spot4;
	} else if (300 >= result && result > 200) {
		imgNum = R.mipmap.map_spot5;
	} else if (300 < result) {
		imgNum = R.mipmap.map_spot6;
	}else{
		imgNum = R.mipmap.map_spot1;
	}
	return imgNum;
}

public static int setAqiPointImage(int result) {
	// Same bands, picking the point-style spot image; zero or negative input also gets the first
	// one.
	int imgNum = 0;
	if (50 >= result && result > 0) {
		imgNum = R.mipmap.map_spot_point1;
	} else if (100 >= result && result > 50) {
		imgNum = R.mipmap.map_spot_point2;
	} else if (150 >= result && result > 100) {
		imgNum = R.mipmap.map_spot_point3;
	} else if (200 >= result && result > 150) {
		imgNum = R.mipmap.map_spot_point4;
	} else if (300 >= result && result > 200) {
		imgNum = R.mipmap.map_spot_point5;
	} else if (300 < result) {
		imgNum = R.mipmap.map_spot_point6;
	}else{
		imgNum = R.mipmap.map_spot_point1;
	}
	return imgNum;
}

public static String setAqitext(int result) {
	// Short labels for the same bands; zero or negative input returns the empty string.
	String text = "";
	if (50 >= result && result > 0) {
		text = "优";
	} else if (100 >= result && result > 50) {
		text = "良";
	} else if (150 >= result && result > 100) {
		text = "轻度";
	} else if (200 >= result && result > 150) {
		text = "中度";
	} else if (300 >= result && result > 200) {
		text = "重度";
	} else if (300 < result) {
		text = "严重";
	}
	return text;
}

public static int setAqitextImage(int result) {
	// Header image for each band; zero or negative input keeps the first image.
	int imgNum = R.mipmap.air_pop_head_image1;
	if (50 >= result && result > 0) {
		imgNum = R.mipmap.air_pop_head_image1;
	} else if (100 >= result && result > 50) {
		imgNum = R.mipmap.air_pop_head_image2;
	} else if (150 >= result && result > 100) {
		imgNum = R.mipmap.air_pop_head_image3;
	} else if (200 >= result && result > 150) {
		imgNum = R.mipmap.air_pop_head_image4;
	} else if (300 >= result && result > 200) {
		imgNum = R.mipmap.air_pop_head_image5;
	} else if (300 < result) {
		imgNum = R.mipmap.air_pop_head_image6;
	}else{
		imgNum = R.mipmap.air_pop_head_image1;
	}
	return imgNum;
}

/**
 * 根据风向角度(0-360)返回风向文字
 */
public static String windDirect(double degree) {
	// Calm-wind text is kept for any input outside 0 to just under 360, so 360 itself, negatives
	// and NaN all return it.
	String direction = "无风";
	// Eight 45-degree sectors centred on the compass points, with north split into two pieces
	// because it straddles zero. So 100 lies in 67.5 to 112.5 and gives "东风", and 350 gives "北风".
	// Each boundary belongs to the sector that starts there, so 22.5 is northeast.
	if ((degree >= 0 && degree < 22.5) || (degree >= 337.5 && degree < 360)) {
		direction = "北风";
	} else if (degree >= 22.5 && degree < 67.5) {
		direction = "东北风";
	} else if (degree >= 67.5 && degree < 112.5) {
		direction = "东风";
	} else if (degree >= 112.5 && degree < 157.5) {
		direction = "东南风";
	} else if (degree >= 157.5 && degree < 202.5) {
		direction = "南风";
	} else if (degree >= 202.5 && degree < 247.5) {
		direction = "西南风";
	} else if (degree >= 247.5 && degree < 292.5) {
		direction = "西风";
	} else if (degree >= 292.5 && degree < 337.5) {
		direction = "西北风";
	}
	return direction;
}

/**
 * 根据风速(米/秒)返回风力等级
 */
public static String windSeep(double speed) {
	// Calm-wind text is kept only for speeds that still round below zero, such as -0.06, which
	// rounds to -0.1. A speed of -0.04 rounds to 0.0 and returns the empty string instead.
	String level = "无风";
	// Speeds are rounded to one decimal place so that every reading falls inside one of the bands below.
	speed = Math.round(speed * 10) / 10.0;
	// Math.round rounds halves up, so 0.25 becomes 3 tenths, 0.3, and gives "1级", while 1.56
	// becomes 1.6 and gives "2级". Math.round of NaN is 0, so NaN also returns the empty string.
	if (speed >= 0 && speed <= 0.2) {
		// Speeds from 0 to 0.2 after rounding return an empty string, not the calm-wind default.
		level = "";
	} else if (speed >= 0.3 && speed <= 1.5) {
		level = "1级";
	} else if (speed >= 1.6 && speed <= 3.3) {
		level = "2级";
	} else if (speed >= 3.4 && speed <= 5.4) {
		level = "3级";
	} else if (speed >= 5.5 && speed <= 7.9) {
		level = "4级";
	} else if (speed >= 8.0 && speed <= 10.7) {
		level = "5级";
	} else if (speed >= 10.8 && speed <= 13.8) {
		level = "6级";
	} else if (speed >= 13.9 && speed <= 17.1) {
		level = "7级";
	} else if (speed >= 17.2 && speed <= 20.7) {
		level = "8级";
	} else if (speed >= 20.8 && speed <= 24.4) {
		level = "9级";
	} else if (speed >= 24.5 && speed <= 28.4) {
		level = "10级";
	} else if (speed >= 28.5 && speed <= 32.6) {
		level = "11级";
	} else if (speed >= 32.7 && speed <= 36.9) {
		level = "12级";
	} else if (speed >= 37.0 && speed <= 41.4) {
		level = "13级";
	} else if (speed >= 41.5 && speed <= 46.1) {
		level = "14级";
	} else if (speed >= 46.2 && speed <= 50.9) {
		level = "15级";
	} else if (speed >= 51.0 && speed <= 56.0) {
		level = "16级";
	} else if (speed >= 56.1) {
		// The top level has no upper limit, so any speed from 56.1 up is level 17.
		level = "17级";
	}
	return level;
}



}
