// Stand-in weather model for the stand-in server: deterministic values from city, date and hour.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wx {
    static final class City {
        String name, province, district, adcode, sta;
        double lon, lat, t, amp, wet;
        int aqi, alt;
    }

    static final List<City> CITIES = new Gson().fromJson(new InputStreamReader(
            Wx.class.getResourceAsStream("/stubserver/data/cities.json"), StandardCharsets.UTF_8),
            new TypeToken<List<City>>() {}.getType());
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyyMMdd"), H = DateTimeFormatter.ofPattern("yyyyMMddHH"),
            DASH = DateTimeFormatter.ofPattern("yyyy-MM-dd"), FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final String[] WP = {"00", "01", "02", "03", "07", "08", "04", "14", "18", "53"};
    static final String[] WP_NAME = {"晴", "多云", "阴", "阵雨", "小雨", "中雨", "雷阵雨", "小雪", "雾", "霾"};
    static final String[] WD = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** Nearest city to "lon,lat" within 2 degrees, or null. */
    static City at(String loc) {
        if (loc == null) return null;
        String[] p = loc.split(",");
        if (p.length != 2) return code(loc.replace("WTX_CH", ""));
        try {
            double lon = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            City best = null;
            double bd = 4;
            for (City c : CITIES) {
                double d = (c.lon - lon) * (c.lon - lon) + (c.lat - lat) * (c.lat - lat);
                if (d < bd) { bd = d; best = c; }
            }
            return best;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** City by adcode (same city prefix) or by name. */
    static City code(String code) {
        if (code == null || (code = code.replace("WTX_CH", "")).isEmpty()) return null;
        for (City c : CITIES)
            if (c.adcode.equals(code) || c.sta.equals(code) || c.name.startsWith(code) || code.startsWith(c.name)
                    || code.length() == 6 && c.adcode.startsWith(code.substring(0, c.adcode.endsWith("0000") ? 2 : 4)))
                return c;
        return null;
    }

    static double rnd(City c, String key) {
        long h = 1125899906842597L;
        for (char ch : (c.adcode + key).toCharArray()) h = 31 * h + ch;
        h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    static int high(City c, LocalDate d) {
        double s = -Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.0);
        return (int) Math.round(c.t + c.amp * s + 4 + (rnd(c, d + "h") - 0.5) * 6);
    }

    static int low(City c, LocalDate d) {
        return high(c, d) - 5 - (int) (rnd(c, d + "l") * 6);
    }

    static int wpi(City c, LocalDate d, int half) {
        double r = rnd(c, d + "w" + half);
        int i = r < c.wet * 0.5 ? 3 + (int) (rnd(c, d + "k") * 4) : r < c.wet ? 2 : r < 0.6 ? 1 : 0;
        if (i >= 3 && i <= 5 && high(c, d) < 2) i = 7;
        if (i == 2 && aqi(c, d, 12) > 150) i = 9;
        return i;
    }

    static String wp(City c, LocalDate d, int half) { return WP[wpi(c, d, half)]; }

    static String wpAt(City c, LocalDateTime t) { return wp(c, t.toLocalDate(), t.getHour() >= 6 && t.getHour() < 18 ? 0 : 1); }

    static double tem(City c, LocalDateTime t) {
        LocalDate d = t.toLocalDate();
        int hi = high(c, d), lo = low(c, d);
        double f = 0.5 - 0.5 * Math.cos(2 * Math.PI * (t.getHour() - 5) / 18.0);
        if (t.getHour() < 5 || t.getHour() > 23) f = 0;
        return Math.round((lo + (hi - lo) * f) * 10) / 10.0;
    }

    static int aqi(City c, LocalDate d, int hour) {
        return Math.max(8, (int) (c.aqi * (0.6 + rnd(c, d + "a") * 0.9) + (hour % 24 - 12) * 1.5));
    }

    static int rh(City c, LocalDateTime t) {
        return Math.min(98, (int) (35 + c.wet * 60 + rnd(c, t.format(H) + "r") * 15 - (tem(c, t) - low(c, t.toLocalDate())) * 2));
    }

    static String wd(City c, LocalDate d) { return WD[(int) (rnd(c, d + "d") * 8)]; }

    /** Direction code of the older series: 1 NE, 2 E ... 7 NW, 8 N. */
    static String wdCode(City c, LocalDate d) { int i = (int) (rnd(c, d + "d") * 8); return String.valueOf(i == 0 ? 8 : i); }

    /** Wind-force code of the older series: 0 below level 3, then level - 2. */
    static String wcCode(City c, LocalDateTime t) { return String.valueOf(Math.max(0, ws(c, t) - 2)); }

    static int ws(City c, LocalDateTime t) { return 1 + (int) (rnd(c, t.toLocalDate() + "s") * 3 + (t.getHour() > 11 && t.getHour() < 18 ? 1 : 0)); }

    static double pre(City c, LocalDateTime t) {
        int i = wpi(c, t.toLocalDate(), t.getHour() >= 6 && t.getHour() < 18 ? 0 : 1);
        return i < 3 || i > 7 ? 0 : Math.round(rnd(c, t.format(H) + "p") * (i == 5 ? 4 : 1.5) * 10) / 10.0;
    }

    static String aqiName(int a) {
        return a <= 50 ? "优" : a <= 100 ? "良" : a <= 150 ? "轻度污染" : a <= 200 ? "中度污染" : a <= 300 ? "重度污染" : "严重污染";
    }

    static String week(LocalDate d) { return WEEK[d.getDayOfWeek().getValue() - 1]; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    interface F { Object f(int i); }

    static List<Object> list(int n, F f) {
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < n; i++) r.add(f.f(i));
        return r;
    }
}
