// Stand-in server routes: the app's paths answered from data/, the request and the state kept here.
package stubserver;

import static stubserver.Wx.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Routes {
    static final Object STREAMED = new Object();
    static final AtomicLong IDS = new AtomicLong(1000);
    static final Random RND = new Random();
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>(); // userId -> user
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>(); // token or sessionId -> userId
    static final Map<String, List<Map<String, Object>>> TRACKS = new ConcurrentHashMap<>(), FAMILY = new ConcurrentHashMap<>(),
            FILES = new ConcurrentHashMap<>(), SESSIONS = new ConcurrentHashMap<>(), MESSAGES = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> PUSH = new ConcurrentHashMap<>();
    static final int[] PIDS = {2, 4, 5, 6, 7, 9, 8}, ORIGIN = {18, 168, 398, 15, 128, 45, 15};
    static final String[] PRICE = {"15.00", "98.00", "198.00", "8.80", "88.00", "30.00", "0.99"}; // yuan with fen, as the app's price texts read them
    static final String[] PTITLE = {"月度会员", "年度会员", "永久会员", "连续包月", "连续包年", "AI健康包", "新用户试用30天"};
    static final Map<String, List<Map<String, Object>>> INVITES = new ConcurrentHashMap<>(); // inviter's userId -> invited users
    static final Map<String, String> INVITED = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> ORDERS = new ConcurrentHashMap<>(), SIGNS = new ConcurrentHashMap<>(); // renewals: none made, as no order is ever paid
    static final Map<String, Object> LAYERS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> DATA = new ConcurrentHashMap<>(); // uploaded file id -> its bytes
    static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();

    static Map<String, Object> ok(Object r) { return m("status", 0, "result", r, "message", "success", "update", now()); }

    static Map<String, Object> ok2(Object r) { return m("status", 0, "data", r, "message", "success"); }

    static Map<String, Object> ok3(Object r) { return m("status", 0, "msg", r, "message", "success"); }

    static Map<String, Object> err(int s, String msg) { return m("status", s, "message", msg); }

    static String id() { return String.valueOf(IDS.incrementAndGet()); }

    static String d8() { return LocalDate.now().format(D); }

    static String now() { return LocalDateTime.now().format(FULL); }

    static Object route(StubServer.Req r) throws RuntimeException {
        String p = r.path.replaceFirst("^/+", "").replaceFirst("^(v1|v2|v2\\.6|passport|getfile/35/(kantian|app|static))/", "");
        LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        LocalDate d = t.toLocalDate();
        try {
            Object a = account(r, p);
            if (a != null) return a;
            if (p.startsWith("stub/file/")) { // an uploaded file, as it was uploaded
                byte[] b = DATA.get(p.substring(10).replaceFirst("\\..*", ""));
                if (b == null) return 404;
                String ext = p.substring(p.lastIndexOf('.') + 1).toLowerCase();
                r.ex.getResponseHeaders().set("Content-Type", ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream");
                r.ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
                r.ex.getResponseBody().write(b);
                r.ex.close();
                return STREAMED;
            }
            if (p.startsWith("stub/img/") || p.matches("(?i).*\\.(png|jpe?g|webp|gif)")) return img(r);
            if (p.startsWith("stub/apk/")) return "APK " + p; // the update's package: a stand-in file
            // Returns a bare list of the cities whose name, province or district contains the
            // keywords, and an empty list for empty keywords. AMap's inputtips differs: it wraps
            // its tips in an object with status and count, and gives each tip's location as one
            // "lon,lat" string rather than separate lat and lon.
            if (p.equals("stub/inputtips")) return tips(r.q("keywords", ""));
            if (p.equals("stub/regeo")) return regeo(at(r.q("location", "")));
            if (p.equals("stub/grid")) { // the globe engine's loaded grid: its layer's value at a point and time of the area, weighted from the cities by inverse squared distance
                double lon = Double.parseDouble(r.q("lon")), lat = Double.parseDouble(r.q("lat"));
                if (lon < 73 || lon > 135 || lat < 18 || lat > 54) return m("value", null);
                return m("value", r1(gridValue(lon, lat, r.q("meteType", "tmp"), LocalDateTime.parse(r.q("time", t.format(H)).substring(0, 10), H))));
            }
            if (p.startsWith("sns/")) { // WeChat's token API: a code as the WeChat stand-in makes one gives a token and an openid made from it; the token, that openid's nickname and picture
                boolean info = p.equals("sns/userinfo");
                String code = info ? r.q("access_token", "").replaceFirst("^AT", "") : r.q("code", ""), oid = openid(code);
                if (oid == null || info && !oid.equals(r.q("openid"))) return m("errcode", info ? 40001 : 40029, "errmsg", info ? "invalid credential" : "invalid code");
                // Any sns/ path other than userinfo is answered as the code exchange, and the
                // access token is just "AT" plus the code. The token reply has no refresh_token,
                // which WeChat's sns/oauth2/access_token includes. The user info has only openid,
                // nickname and headimgurl, where WeChat's sns/userinfo also gives fields such as
                // sex, country and privilege.
                return info ? m("openid", oid, "nickname", "微信用户" + oid.substring(oid.length() - 4), "headimgurl", StubServer.start() + "/stub/img/" + oid + ".png")
                        : m("access_token", "AT" + code, "expires_in", 7200, "openid", oid, "scope", "snsapi_userinfo");
            }
            if (p.startsWith("stub/page/")) {
                City c = code(p.substring(10));
                if (c == null) return 404;
                byte[] b = ("<html><meta charset=utf-8><body><h3>" + c.name + "</h3><p>" + nowMap(c, t).get("rtSummary") + "</p><p>" + tips(c, d) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                r.ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                r.ex.sendResponseHeaders(200, b.length);
                r.ex.getResponseBody().write(b);
                r.ex.close();
                return STREAMED;
            }
            if (p.startsWith("vislayer/model/")) {
                Map<String, Object> ax = axis(p.substring(15) + r.q("meteType", ""), t.withHour(t.getHour() / 3 * 3), 0, 180, "yyyyMMddHH");
                ax.put("lastTime", t.withHour(t.getHour() / 6 * 6).format(H));
                return ok(ax);
            }
            if (p.startsWith("model/point/")) {
                String mt = r.q("meteType", "tmp");
                City c = at(r.q("lon") + "," + r.q("lat"));
                if (c == null) return err(1, "不支持的位置");
                List<Object> ts = list(40, i -> t.plusHours(i * 6L).format(H)), v = list(40, i -> layerValue(c, mt, t.plusHours(i * 6L)));
                return ok(m("meteType", mt, "timeSeries", ts, "dataSeries", v, "ecDataSeries", v, "gfsDataSeries", v));
            }
            if (p.startsWith("elevation/v1/")) {
                String[] s = p.split("/");
                City c = s.length < 4 ? null : at(s[2] + "," + s[3]);
                return c == null ? 404 : m("data", (double) c.alt);
            }
            if (p.endsWith("/minutely")) return caiyun(at(p.split("/")[1]), t);
            String loc = r.q("location");
            if (loc == null && r.q("lon") != null) loc = r.q("lon") + "," + r.q("lat");
            City c = loc != null ? at(loc) : null;
            if (c == null) c = code(r.q("adCode", r.q("geoCode", r.q("staCode", r.q("areaCode")))));
            if (c == null && loc == null) for (String v : r.q.values()) if (c == null && (c = at(v.replace("_", ","))) == null && v.matches("\\d{6}")) c = code(v);
            Object w = weather(r, p, c, t, d);
            if (w != null) return w;
            String lp = p.toLowerCase();
            if (c != null && lp.contains("widget")) return ok(widget(c, t));
            if (c != null && lp.contains("sunrise")) {
                City cc = c;
                return ok(m("startDate", d.format(D), "daySeries", list(15, i -> d.plusDays(i).getDayOfMonth()), "sunriseSeries", list(15, i -> sun(cc, d.plusDays(i))[0]),
                        "sunsetSeries", list(15, i -> sun(cc, d.plusDays(i))[1])));
            }
            if (c != null && lp.contains("curve")) {
                City cc = c;
                return ok(m("startDate", d.format(D), "highSeries", list(90, i -> high(cc, d.plusDays(i))), "lowSeries", list(90, i -> low(cc, d.plusDays(i))),
                        "rainSeries", list(90, i -> wpi(cc, d.plusDays(i), 0) >= 3 && wpi(cc, d.plusDays(i), 0) <= 7 ? 1 : 0),
                        "historyHighList", list(90, i -> high(cc, d.plusDays(i).minusYears(1))), "historyLowList", list(90, i -> low(cc, d.plusDays(i).minusYears(1)))));
            }
            if (lp.contains("changepic") || lp.contains("piclist")) return m("status", 0, "changList", List.of(), "host", StubServer.start() + "/stub/img/", "updateTime", now(), "version", "1");
            if (lp.contains("balance") && uid(r) != null) return ok(quota(uid(r)));
            if (r.q.containsKey("location") || r.q.containsKey("geoCode") || r.q.containsKey("staCode")) {
                if (c == null) return err(1, "不支持的位置: " + r.q("location", r.q("geoCode", r.q("staCode"))));
            }
            return 404;
        } catch (IOException e) {
            return err(500, e.toString());
        }
    }

    // ---------------------------------------------------------------- weather

    static Map<String, Object> nowMap(City c, LocalDateTime t) {
        LocalDate d = t.toLocalDate();
        double tem = tem(c, t);
        int rh = rh(c, t), ws = ws(c, t), aqi = aqi(c, d, t.getHour());
        String wp = wpAt(c, t), wd = wd(c, d);
        double feel = Math.round((tem - ws * 0.7 + (tem > 26 ? (rh - 50) * 0.08 : 0)) * 10) / 10.0;
        String[] sun = sun(c, d);
        return m("tem", tem, "temp", Math.round(tem), "feelTem", feel, "bodyTemp", Math.round(feel), "wp", wp, "wp2", wp, "weaCode", wp, "weaCode2", wp,
                "wsDesc", ws + "级", "wdDesc", wd, "windDir", wdCode(c, d), "windClass", String.valueOf(ws), "ws", ws * 2.5, "rh", rh,
                "vis", (int) (30 - rh / 4.0 - aqi / 20.0) * 1000, "uv", String.valueOf(Math.max(1, (int) (high(c, d) / 8.0))),
                "uvLevel", Math.max(1, (int) (high(c, d) / 8.0)), "prs", prs(c), "pressure", prs(c), "dew", Math.round(tem - (100 - rh) / 5.0), "cloud", wp.equals("00") ? 10 : 70,
                "aqi", aqi, "gust", ws * 3.4, "gustDesc", (ws + 2) + "级", "sunrise", sun[0], "sunset", sun[1],
                "moonrise", hm((sunH(c, d) + age(d) / 29.53 * 24.84) % 24), "moonset", hm((sunH(c, d) + age(d) / 29.53 * 24.84 + 12.4) % 24),
                "phase", "新月 蛾眉月 上弦月 盈凸月 满月 亏凸月 下弦月 残月".split(" ")[(int) (age(d) / 29.53 * 8 + 0.5) % 8], "phaseCode", (int) (age(d) / 29.53 * 8 + 0.5) % 8,
                "pre_1h", pre(c, t), "pre_3h", pre(c, t) * 2, "pre_6h", pre(c, t) * 3, "pre_12h", pre(c, t) * 5, "pre_24h", pre(c, t) * 8,
                "high", high(c, d), "low", low(c, d), "limitNum", limit(c, d), "dataUpTime", t.format(STAMP),
                "rtSummary", c.name + "现在" + WP_NAME[indexOf(wp)] + "，" + tem + "℃，" + wd + ws + "级",
                "fcstTips", tips(c, d), "fcMsg", tips(c, d), "update", t.format(FULL));
    }

    static Map<String, Object> widget(City c, LocalDateTime t) {
        LocalDate d = t.toLocalDate();
        Map<String, Object> n = nowMap(c, t), w = m("weaCode", n.get("wp"), "weaCode2", n.get("wp"), "temp", n.get("tem"), "windDir", n.get("windDir"), "windClass", n.get("windClass"),
                "rh", n.get("rh"), "aqi", n.get("aqi"), "alert", !alerts(c, d).isEmpty(), "sunrise", n.get("sunrise"), "sunset", n.get("sunset"), "limitNum", n.get("limitNum"),
                "nc_message", nowcast(c, t).get("nc_message"), "fc_message", tips(c, d), "update", t.format(FULL),
                "rtMsgs", alerts(c, d).stream().map(a -> a.get("title")).toList(), "rt_warnMsgs", alerts(c, d).stream().map(a -> a.get("title")).toList(), "rtMsgTypes", List.of());
        Map<String, Object> s = series(c, t, 24, 7);
        w.put("day_weaSeries", s.get("weaDaySeries"));
        w.put("night_weaSeries", s.get("weaNightSeries"));
        w.put("day_highSeries", s.get("highSeries"));
        w.put("day_lowSeries", s.get("lowSeries"));
        w.put("hour_weaSeries", s.get("weaSeries"));
        w.put("hour_tempSeries", s.get("tempSeries"));
        w.put("fcHourAqiBean", m("startHour", t.format(H), "hourSeries", list(24, i -> t.plusHours(i).getHour()), "aqiSeries", s.get("aqiSeries")));
        return w;
    }

    static int prs(City c) { return (int) (1016 * Math.exp(-c.alt / 8400.0) - c.t / 3); }

    static int indexOf(String wp) {
        for (int i = 0; i < WP.length; i++) if (WP[i].equals(wp)) return i;
        return 0;
    }

    static String tips(City c, LocalDate d) {
        int dt = high(c, d.plusDays(1)) - high(c, d);
        return "明天" + WP_NAME[wpi(c, d.plusDays(1), 0)] + "，" + low(c, d.plusDays(1)) + "~" + high(c, d.plusDays(1)) + "℃"
                + (Math.abs(dt) >= 3 ? "，气温较今天" + (dt > 0 ? "升高" : "下降") + Math.abs(dt) + "℃" : "");
    }

    /** "W" no limit, else the two last digits limited, e.g. "49" (the app also knows "D"/"S" for even/odd). */
    static String limit(City c, LocalDate d) {
        int w = d.getDayOfWeek().getValue();
        return !c.adcode.equals("110000") || w > 5 ? "W" : (w % 5) + "" + (w % 5 + 5);
    }

    static String[] sun(City c, LocalDate d) {
        double decl = 23.44 * Math.sin(Math.toRadians(360 * (284 + d.getDayOfYear()) / 365.0));
        double ha = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(c.lat)) * Math.tan(Math.toRadians(decl))));
        double noon = 12 + (120 - c.lon) / 15;
        return new String[]{hm(noon - ha / 15), hm(noon + ha / 15)};
    }

    /** Moon age in days at noon of the date, from the new moon of 2000-01-06 18:14 UTC. */
    static double age(LocalDate d) { return ((ChronoUnit.MINUTES.between(LocalDateTime.of(2000, 1, 6, 18, 14), d.atTime(4, 0)) / 1440.0) % 29.530588 + 29.530588) % 29.530588; }

    static double sunH(City c, LocalDate d) { String[] s = sun(c, d)[0].split(":"); return Integer.parseInt(s[0]) + Integer.parseInt(s[1]) / 60.0; }

    static String hm(double h) { return String.format("%02d:%02d", (int) h, (int) ((h - (int) h) * 60)); }

    static Map<String, Object> dayMap(City c, LocalDate x) {
        int hi = high(c, x), lo = low(c, x);
        return m("fc_time", x.format(D), "week", week(x), "wpDay", wp(c, x, 0), "wpNight", wp(c, x, 1), "high", hi, "low", lo,
                "wsDay", ws(c, x.atTime(14, 0)) + "级", "wdDay", wd(c, x), "msg", WP_NAME[wpi(c, x, 0)], "aqi", aqi(c, x, 12),
                "feelTemMax", hi - 1, "feelTemMin", lo - 2, "prs", prs(c) + (int) (rnd(c, x + "p") * 8 - 4), "rhMax", rh(c, x.atTime(5, 0)), "rhMin", rh(c, x.atTime(14, 0)),
                "limit", limit(c, x), "categories", List.of());
    }

    static Map<String, Object> hourMap(City c, LocalDateTime h) {
        double tem = tem(c, h);
        int ws = ws(c, h);
        return m("fc_time", h.format(H), "tem", tem, "wp", wpAt(c, h), "ws", ws + "级", "wd", wd(c, h.toLocalDate()),
                "aqi", aqi(c, h.toLocalDate(), h.getHour()), "sunType", -1, "feelTem", r1(tem - ws * 0.7), "feelTemDesc", tem < 10 ? "冷" : tem > 28 ? "热" : "舒适",
                "dpTem", Math.round(tem - (100 - rh(c, h)) / 5.0), "prs", (double) prs(c), "rh", rh(c, h), "wind", ws * 2.5, "wind_dir", (int) (rnd(c, h.toLocalDate() + "d") * 8) * 45.0);
    }

    static Map<String, Object> series(City c, LocalDateTime t, int hours, int days) {
        LocalDate d = t.toLocalDate();
        return m("startHour", t.format(H), "startDate", d.format(D),
                "aqiSeries", list(hours, i -> aqi(c, t.plusHours(i).toLocalDate(), t.plusHours(i).getHour())),
                "aqiHourSeries", list(hours, i -> aqi(c, t.plusHours(i).toLocalDate(), t.plusHours(i).getHour())),
                "weaSeries", list(hours, i -> wpAt(c, t.plusHours(i))), "tempSeries", list(hours, i -> (int) Math.round(tem(c, t.plusHours(i)))),
                "wdSeries", list(hours, i -> wdCode(c, t.plusHours(i).toLocalDate())), "wcSeries", list(hours, i -> wcCode(c, t.plusHours(i))),
                "weaDaySeries", list(days, i -> wp(c, d.plusDays(i), 0)), "weaNightSeries", list(days, i -> wp(c, d.plusDays(i), 1)),
                "highSeries", list(days, i -> high(c, d.plusDays(i))), "lowSeries", list(days, i -> low(c, d.plusDays(i))),
                "wdDaySeries", list(days, i -> wdCode(c, d.plusDays(i))), "wdNightSeries", list(days, i -> wdCode(c, d.plusDays(i))),
                "wcDaySeries", list(days, i -> wcCode(c, d.plusDays(i).atTime(14, 0))), "wcNightSeries", list(days, i -> wcCode(c, d.plusDays(i).atTime(2, 0))),
                "aqiDaySeries", list(days, i -> aqi(c, d.plusDays(i), 12)));
    }

    static Map<String, Object> stats(City c, LocalDate d) {
        int heat = 0, chilly = 0, prec = 0, rise = 0, down = 0, riseMax = 0, downMin = 0, firstHigh = -1, firstLow = -1;
        for (int i = 1; i < 90; i++) {
            LocalDate x = d.plusDays(i);
            int dh = high(c, x) - high(c, x.minusDays(1));
            if (high(c, x) >= 35) heat++;
            if (low(c, x) <= 0) chilly++;
            if (wpi(c, x, 0) >= 3 && wpi(c, x, 0) <= 7) prec++;
            if (dh >= 3) { rise++; riseMax = Math.max(riseMax, dh); if (firstHigh < 0) firstHigh = i; }
            if (dh <= -3) { down++; downMin = Math.min(downMin, dh); if (firstLow < 0) firstLow = i; }
        }
        String msg = "未来90天" + c.name + "有" + prec + "天降水，" + rise + "次明显升温，" + down + "次明显降温";
        return m("msg", msg, "note", "预报仅供参考", "heatDays", heat, "chillyDays", chilly, "precDays", prec, "nextHighDays", Math.max(firstHigh, 0),
                "firstHigh", Math.max(firstHigh, 0), "nextLowDays", Math.max(firstLow, 0), "firstLow", Math.max(firstLow, 0), "riseDays", rise,
                "downDays", down, "nextRiseDays", Math.max(firstHigh, 0), "nextDownDays", Math.max(firstLow, 0), "riseMax", riseMax, "downMin", downMin);
    }

    static Object weather(StubServer.Req r, String p, City c, LocalDateTime t, LocalDate d) throws IOException {
        switch (p) {
            case "weather/nowcast/cover": return ok(m("coverModule", 1, "activeRange", List.of(List.of(73f, 18f), List.of(135f, 54f))));
            case "weather/typhoon/active/list": case "weather/typhoon/year/list": case "weather/typhoon/details": {
                List<String> ids = List.of(r.q("tpIds", "").split(","));
                int y = p.endsWith("year/list") ? Integer.parseInt(r.q("year", String.valueOf(d.getYear()))) : ids.get(0).matches("\\d{6}") ? Integer.parseInt(ids.get(0).substring(0, 4)) : d.getYear();
                List<Object> tf = new ArrayList<>();
                for (int k = 0; k < 3; k++) {
                    Map<String, Object> x = typhoon(y, k, t);
                    if (((List<?>) x.get("rtPoints")).isEmpty()) continue;
                    if (p.endsWith("year/list") || p.endsWith("active/list") && x.get("active").equals(1) || ids.contains(x.get("tpId"))) tf.add(x);
                }
                return ok(m("datas", tf, "size", tf.size()));
            }
            case "user/commercial/status": // the slots the app reads, each shown (state 1)
                return ok(List.of(m("position", "我的页面", "state", 1), m("position", "首页上部", "state", 1), m("position", "首页底部", "state", 1)));
            case "vislayer/radar": case "weather/view/layer/radar": return ok(axis("radar", t, -20, 6, "yyyyMMddHHmm"));
            case "vislayer/satellite": case "weather/view/layer/visual/cloud": case "vislayer/cloud": {
                Map<String, Object> a = axis("cloud" + r.q("dataCode", ""), t, -12, 30, "yyyyMMddHHmm");
                a.put("cloudImg", ((List<?>) a.get("imgSeries")).get(12));
                return ok(a);
            }
            case "weather/view/public/stormPulse/image": return ok(axis("storm" + r.q("dataCode", ""), t, -10, 30, "yyyyMMddHHmm"));
            case "weather/view/public/image": {
                // Glow: 08 and 20 of three days; blue sky: 08 to 17 of five days, as the app's axes read them (yyyyMMddHH, full image URLs).
                boolean sky = "bluesky".equals(r.q("dataCode"));
                List<Object> ts = list(sky ? 50 : 6, i -> sky ? d.plusDays(i / 10).format(D) + (8 + i % 10 < 10 ? "0" : "") + (8 + i % 10) : d.plusDays(i / 2).format(D) + (i % 2 == 0 ? "08" : "20"));
                return ok(m("global", 0, "timeSeries", ts, "imgSeries", ts.stream().map(x -> StubServer.start() + "/stub/img/" + r.q("dataCode", "") + "_" + x + ".png").toList(), "jsonSeries", List.of()));
            }
            case "vislayer/globalsat": {
                Map<String, Object> a = axis("globalsat" + r.q("sateType", ""), t, -12, 30, "yyyyMMddHHmm");
                return ok(m("host", a.get("host"), "centerLon", 105f, "timeSeries", a.get("timeSeries"), "thumbSeries", a.get("imgSeries"), "fullSeries", a.get("imgSeries")));
            }
            case "weather/view/layer/status": {
                Map<String, Object> on = m();
                for (String k : "cp gust hcdc lcdc mcdc mslp precip_10day precip_3day precip_5day precip_7day prec_day pres rh tcdc tmp tmp_change tmp_max tmp_min tp vis wind_spd_10 precip_1day snow_fall_1day".split(" ")) on.put(k, 1);
                return ok(m("ec", on, "gfs", on));
            }
            case "weather/view/layer/state": return ok(m("lastTime", t.withHour(t.getHour() / 6 * 6).format(H) + "0000"));
            case "weather/health/science/switch": return ok(m("state", 1));
            case "weather/life/perpetual/calendar": case "forecast/calendar": return ok(calendar(LocalDate.parse(r.q("date", d.format(D)).replace("-", ""), D)));
            case "weather/public/cityTree": case "static/city/code/weather/cityCode.json": return ok(cityTree());
            case "static/knowledge/weather/realtime/desc.json":
                return ok(m("dailyForecast", "未来逐日天气", "phaseMoon", "月相", "aqi", "空气质量指数", "feelTem", "体感温度", "liveIntro", "实况",
                        "pre", "降水量", "prs", "气压", "rh", "相对湿度", "tem24hChg", "24小时变温", "uv", "紫外线", "vis", "能见度", "wind", "风"));
            case "manager/subSrv/issue": return errm(1, "暂无运营位");
            case "manager/subSrv/operate": {
                City x = c != null ? c : CITIES.get(0);
                if (!"SS".equals(r.q("type"))) return m("status", 0, "msg", m("images", List.of()));
                String w = WP_NAME[wpi(x, d, 0)];
                return m("status", 0, "msg", m("name", x.name + "今日" + w, "url", StubServer.start() + "/stub/page/" + x.adcode, "showTime", 3,
                        // the launch picture; the stubserver.splashImage setting puts another address in its place (one that fails to load)
                        "images", List.of(m("url", System.getProperty("stubserver.splashImage", StubServer.start() + "/stub/img/splash_" + wp(x, d, 0) + ".png")))));
            }
            case "weather/warn/push/detail": case "push/alert": {
                String aid = r.q("alertid", "");
                for (City x : CITIES)
                    for (Map<String, Object> a : alerts(x, d))
                        if (a.get("alertId").equals(aid)) return ok(m("state", 0, "areaName", x.name, "alert", a, "alerts", List.of(a)));
                return ok(c != null && !alerts(c, d).isEmpty() ? m("state", 1, "areaName", c.name, "others", alerts(c, d)) : m("state", 2, "areaName", c == null ? "" : c.name));
            }
            case "forecast/holiday": {
                String y = r.q("year", String.valueOf(d.getYear()));
                List<Object> det = new ArrayList<>();
                for (String md : new String[]{"0101", "0501", "0502", "0503", "0504", "0505", "1001", "1002", "1003", "1004", "1005", "1006", "1007"}) det.add(m("date", y + md, "type", "1"));
                return ok(m("year", y, "details", det));
            }
            case "disaster/main": {
                String[] v = r.q("location", "").split(",");
                List<Object> res = new ArrayList<>();
                for (int i = 0; i + 1 < v.length; i += 2) {
                    City x = at(v[i] + "," + v[i + 1]);
                    if (x != null && !disasterTypes(x, d).isEmpty()) res.add(m("location", List.of(Double.parseDouble(v[i]), Double.parseDouble(v[i + 1])), "disasters", disasterTypes(x, d)));
                }
                return ok(res);
            }
            case "weather/history/tqnj/stations":
                return ok(m("version", "1", "provinceList", CITIES.stream().map(x -> m("province", x.province, "cityList",
                        List.of(m("city", x.name, "stations", List.of(m("staName", x.name.replace("市", "") + "站", "staCode", x.sta)))))).toList()));
            case "weather/history/tqnj/china": {
                int y = Integer.parseInt(r.q("year", String.valueOf(d.getYear() - 1)));
                City hc = CITIES.get(0), lc = hc, pc = hc;
                LocalDate hd = LocalDate.of(y, 1, 1), ld = hd;
                for (City x : CITIES)
                    for (LocalDate z = LocalDate.of(y, 1, 1); z.getYear() == y; z = z.plusDays(1)) {
                        if (high(x, z) > high(hc, hd)) { hc = x; hd = z; }
                        if (low(x, z) < low(lc, ld)) { lc = x; ld = z; }
                        if (x.wet > pc.wet) pc = x;
                    }
                City h = hc, l = lc, w = pc;
                return ok(m("start", y + "0101", "end", y + "1231", "extmHigh", high(hc, hd), "highSta", h.name, "highProvince", h.province, "highDate", hd.format(MD),
                        "extmLow", low(lc, ld), "lowSta", l.name, "lowProvince", l.province, "lowDate", ld.format(MD), "extmPrec", String.valueOf(r1(w.wet * 300)), "precLevel", "大暴雨",
                        "precSta", w.name, "precProvince", w.province, "precDate", "0720", "maxTotalPrec", String.valueOf(r1(w.wet * 4000)), "maxTpSta", w.name, "maxTpProvince", w.province,
                        "extmWs", 11, "wsLevel", "11级", "wsSta", w.name, "wsProvince", w.province, "wsDate", "0812", "maxFrozen", 180, "frozenSta", CITIES.get(8).name,
                        "frozenProvince", CITIES.get(8).province, "maxHeat", 40, "heatSta", h.name, "heatProvince", h.province));
            }
            case "weather/realtime/data/citylist": {
                String[] locs = r.q("location", "").split(","), codes = r.q("adCodes", "").split(",");
                List<Object> ls = new ArrayList<>(), wl = new ArrayList<>(), tl = new ArrayList<>(), al = new ArrayList<>();
                for (int i = 0; i < Math.max(locs.length, codes.length); i++) {
                    City x = i < locs.length ? at(locs[i].replace("_", ",")) : null;
                    if (x == null && i < codes.length) x = code(codes[i]);
                    ls.add(i < locs.length ? locs[i] : "");
                    wl.add(x == null ? "" : wpAt(x, t));
                    tl.add(x == null ? 999999 : (int) Math.round(tem(x, t)));
                    al.add(x == null ? List.of() : alerts(x, d).stream().map(a -> a.get("typeCode") + "," + a.get("level")).toList());
                }
                return ok(m("locationList", ls, "weaList", wl, "tempList", tl, "alertList", al));
            }
        }
        if (p.equals("weather/view/layer/point")) { // the series at any point of the area, as the globe's grid answers there
            String mt = r.q("meteType", "tmp");
            String[] ll = r.q("location", "").split(",");
            double lon = Double.parseDouble(ll[0]), lat = Double.parseDouble(ll[1]);
            if (lon < 73 || lon > 135 || lat < 18 || lat > 54) return err(1, "不支持的位置");
            List<Object> ts = list(40, i -> t.withHour(t.getHour() / 6 * 6).plusHours(i * 6).format(H));
            List<Object> ec = list(40, i -> r1(gridValue(lon, lat, mt, t.plusHours(i * 6L)))), gfs = list(40, i -> r1((Double) ec.get(i) + Math.sin(lon * 13 + lat * 7 + i)));
            return ok(m("meteType", mt, "dataCode", r.q("dataCode", ""), "ecTimeSeries", ts, "gfsTimeSeries", ts, "currentTimeSeries", ts.subList(0, 8),
                    "ecSeries", ec, "gfsSeries", gfs, "currentSeries", ec.subList(0, 8), "ecAbnormality", list(40, i -> (Double) ec.get(i) > 35 ? 1 : 0),
                    "gfsAbnormality", list(40, i -> (Double) gfs.get(i) > 35 ? 1 : 0), "combineAbnormality", list(40, i -> 0)));
        }
        if (c == null) return null;
        switch (p) {
            case "weather/view/layer/disaster": { // seven days (08 to 08), the quantity of the type, flagged past the sentinel's standard
                String mt = r.q("meteType", "tmp_max");
                List<Object> ts = list(7, i -> d.plusDays(i).format(D));
                List<Object> ec = list(7, i -> dayValue(c, mt, d.plusDays(i))), gfs = list(7, i -> r1(Math.max(mt.startsWith("tmp") ? -99 : 0, (Double) ec.get(i) + (rnd(c, i + mt) - 0.5) * 2)));
                java.util.function.DoublePredicate hit = v -> mt.equals("tmp_max") ? v >= 35 : mt.equals("tmp_change") ? v <= -10 : mt.equals("precip_1day") ? v >= 50
                        : mt.equals("snow_fall_1day") ? v >= 5 : v >= 10.8;
                List<Object> ea = list(7, i -> hit.test((Double) ec.get(i)) ? 1 : 0), ga = list(7, i -> hit.test((Double) gfs.get(i)) ? 1 : 0);
                return ok(m("meteType", mt, "ecTimeSeries", ts, "gfsTimeSeries", ts, "ecSeries", ec, "gfsSeries", gfs, "ecAbnormality", ea, "gfsAbnormality", ga,
                        "combineAbnormality", list(7, i -> (Integer) ea.get(i) + (Integer) ga.get(i))));
            }
            case "user/homeOperation/query": {
                List<String[]> ops = new ArrayList<>(List.of(new String[]{"5", "云图"}, new String[]{"3", "天气年鉴"}));
                if (nowcast(c, t).get("rainFlag").equals(1)) ops.add(0, new String[]{"4", "降水雷达"});
                return ok(list(ops.size(), i -> m("id", c.adcode + ops.get(i)[0], "name", c.name + ops.get(i)[1], "imageUrl", StubServer.start() + "/stub/img/banner_" + ops.get(i)[0] + ".png",
                        "forwardType", 3, "forwardMessage", ops.get(i)[0], "operateSystem", "Android", "location", m("areaCode", List.of(c.adcode), "cityArr", List.of(c.name)),
                        "richId", "", "showStatus", "1", "sortCode", i, "startTime", d.format(DASH) + " 00:00:00", "endTime", d.format(DASH) + " 23:59:59", "insertTime", now(), "state", 1, "status", 1, "deleteStatus", 0)));
            }
            case "home/now": case "home/nowcast": case "realtime/weanow": {
                Map<String, Object> n = nowMap(c, t), nc = nowcast(c, t);
                n.put("nc_message", nc.get("nc_message"));
                n.put("nc_series", nc.get("rainFlag").equals(1) ? nc.get("nc_series") : List.of());
                List<Object> al = alerts(c, d).stream().map(a -> a.get("title")).toList();
                n.put("rtMsgs", al.isEmpty() ? List.of(tips(c, d)) : al);
                n.put("rtMsgTypes", al.isEmpty() ? List.of(0) : list(al.size(), i -> 1));
                return ok(n);
            }
            case "weather/realtime/home/now": {
                Map<String, Object> n = nowMap(c, t);
                n.put("nowcast", nowcast(c, t));
                n.put("tipMsgs", List.of(tips(c, d)));
                n.put("tipMetes", List.of("tem"));
                n.put("fcDays", list(16, i -> dayMap(c, d.plusDays(i - 1))));
                n.put("fcHours", list(48, i -> hourMap(c, t.plusHours(i))));
                n.put("alerts", alerts(c, d));
                n.put("fcHourAqiBean", m("startHour", t.format(H), "hourSeries", list(48, i -> t.plusHours(i).getHour()), "aqiSeries", list(48, i -> aqi(c, d, t.getHour() + i))));
                n.put("fcDayAqiBean", m("startHour", d.format(D), "dateSeries", list(15, i -> d.plusDays(i).format(D)), "aqiSeries", list(15, i -> aqi(c, d.plusDays(i), 12))));
                List<Object> ty = new ArrayList<>();
                for (int k = 0; k < 3; k++) {
                    Map<String, Object> x = typhoon(d.getYear(), k, t);
                    if (!x.get("active").equals(1)) continue;
                    List<?> pts = (List<?>) x.remove("rtPoints");
                    Map<?, ?> last = (Map<?, ?>) pts.get(pts.size() - 1);
                    x.put("rtTyphoonPoint", last);
                    x.put("typhoonDescription", "台风" + x.get("name") + "中心位于" + last.get("centerLon") + "°E，" + last.get("centerLat") + "°N，向" + last.get("moveDir") + "方向移动");
                    ty.add(x);
                }
                n.put("typhoonList", ty);
                Map<String, Object> both = new java.util.LinkedHashMap<>(n);
                both.put("status", 0);
                both.put("result", n);
                return ok(both);
            }
            case "weather/realtime/detail/now": {
                Map<String, Object> n = nowMap(c, t);
                // One tip per card, by the detail page's positions: temperature, feel, visibility, wind, humidity, UV, pressure.
                double tem = (Double) n.get("tem"), feel = (Double) n.get("feelTem");
                int vis = (Integer) n.get("vis"), ws = ws(c, t), rh = (Integer) n.get("rh"), uv = (Integer) n.get("uvLevel");
                boolean[] odd = {tem >= 35 || tem <= -10, Math.abs(feel - tem) >= 5, vis < 3000, ws >= 6, rh < 30 || rh > 90, uv >= 4, false};
                n.put("tipMsgs", List.of(tem >= 35 ? "气温很高，注意防暑降温" : tem <= 0 ? "天气寒冷，注意防寒保暖" : "气温适宜",
                        feel < tem - 2 ? "体感偏冷，注意添衣" : feel > tem + 2 ? "体感闷热，注意补水" : "体感舒适",
                        vis < 3000 ? "能见度较低，出行注意安全" : "能见度良好", ws >= 6 ? "风力较大，注意防风" : "风力较小，适宜出行",
                        rh < 30 ? "空气干燥，注意补水" : rh > 90 ? "空气潮湿，注意防潮" : "湿度适宜", uv >= 4 ? "紫外线较强，注意防晒" : "紫外线较弱，无需特别防护",
                        "气压" + prs(c) + "hPa，变化平稳"));
                n.put("tipTypes", list(7, i -> odd[i] ? "2" : "1"));
                n.put("tipFlags", list(7, i -> odd[i] ? 1 : 0));
                return ok(n);
            }
            case "home/forecast": return ok(m("daily", series(c, t, 0, 15), "hourly", series(c, t, 72, 0), "fcstTips", tips(c, d)));
            case "realtime/hour": return ok(series(c, t, 72, 0));
            case "forecast/hour": return ok(series(c, t, 168, 0));
            case "forecast/day": { // begins yesterday: its readers take [1] as today
                LocalDate y = d.minusDays(1);
                Map<String, Object> s = series(c, t.minusDays(1), 0, 91);
                s.put("aqiSeries", s.get("aqiDaySeries"));
                s.put("weatherSeries", s.get("weaDaySeries"));
                s.put("rainSeries", list(91, i -> (int) (pre(c, y.plusDays(i).atTime(12, 0)) * 10)));
                s.put("heatSeries", list(91, i -> high(c, y.plusDays(i)) >= 35 ? 1 : 0));
                s.put("chillySeries", list(91, i -> low(c, y.plusDays(i)) <= 0 ? 1 : 0));
                s.put("riseDownDays", list(91, i -> Integer.signum(high(c, y.plusDays(i + 1)) - high(c, y.plusDays(i)))));
                s.put("maxRhSeries", list(91, i -> rh(c, y.plusDays(i).atTime(5, 0))));
                s.put("minRhSeries", list(91, i -> rh(c, y.plusDays(i).atTime(14, 0))));
                s.put("pressureSeries", list(91, i -> prs(c) + (int) (rnd(c, y.plusDays(i) + "p") * 8 - 4)));
                s.put("uvSeries", list(91, i -> Math.max(1, high(c, y.plusDays(i)) / 8)));
                return ok(s);
            }
            case "home/ninetydays": case "weather/forecast/day/ninetydays": return ok(stats(c, d));
            case "weather/forecast/day/ninety/comparisonInfos": {
                double fh = 0, fl = 0, hh = 0, hl = 0;
                int fp = 0, hp = 0;
                for (int i = 0; i < 90; i++) {
                    fh += high(c, d.plusDays(i)); fl += low(c, d.plusDays(i));
                    hh += high(c, d.plusDays(i).minusYears(1)); hl += low(c, d.plusDays(i).minusYears(1));
                    if (wpi(c, d.plusDays(i), 0) >= 3) fp++;
                    if (wpi(c, d.plusDays(i).minusYears(1), 0) >= 3) hp++;
                }
                return ok(m("forecastAvgHighTemperature", r1(fh / 90), "historyAvgHighTemperature", r1(hh / 90), "compareHighTemperature", Double.compare(fh, hh),
                        "forecastAvgLowTemperature", r1(fl / 90), "historyAvgLowTemperature", r1(hl / 90), "compareLowTemperature", Double.compare(fl, hl),
                        "forecastPrecipitationDays", fp, "historyPrecipitationDays", hp, "comparePrecipitationDays", Integer.compare(fp, hp)));
            }
            case "weather/forecast/day/detail/plus": case "weather/forecast/day/detail/full":
                return ok(m("dayList", list(16, i -> dayMap(c, d.plusDays(i - 1))), "hourList", list(15 * 24, i -> hourMap(c, d.atStartOfDay().plusHours(i)))));
            case "weather/realtime/history/hour/data": {
                List<Object> tem = list(24, i -> (float) tem(c, t.minusHours(23 - i))), rh = list(24, i -> (float) rh(c, t.minusHours(23 - i)));
                double mx = tem.stream().mapToDouble(x -> (Float) x).max().orElse(0), mn = tem.stream().mapToDouble(x -> (Float) x).min().orElse(0);
                return ok(m("startTime", t.minusHours(23).format(H), "tem", tem, "rh", rh, "prs", list(24, i -> (float) prs(c)), "pre_1h", list(24, i -> (float) pre(c, t.minusHours(23 - i))),
                        "dept", list(24, i -> (float) Math.round(tem(c, t.minusHours(23 - i)) - (100 - rh(c, t.minusHours(23 - i))) / 5.0)),
                        "maxTem", mx, "minTem", mn, "avgTem", r1(tem.stream().mapToDouble(x -> (Float) x).average().orElse(0)),
                        "avgRh", r1(rh.stream().mapToDouble(x -> (Float) x).average().orElse(0)), "avgPrs", (double) prs(c), "minPrs", prs(c) - 2.0,
                        "maxDept", mx - 3, "minDept", mn - 6, "pre_24h", pre(c, t) * 8));
            }
            case "air/hour":
                return ok(m("startTime", d.atStartOfDay().format(H), "aqiSeries", list(240, i -> aqi(c, d.plusDays(i / 24), i % 24)),
                        "pollutantSeries", list(240, i -> aqi(c, d.plusDays(i / 24), i % 24) > 50 ? "PM2.5" : "")));
            case "weather/forecast/aqi/hour":
                return ok(m("startHour", t.format(H), "hourSeries", list(72, i -> t.plusHours(i).getHour()), "aqiSeries", list(72, i -> aqi(c, t.plusHours(i).toLocalDate(), t.plusHours(i).getHour()))));
            case "weather/forecast/aqi/day": case "air/day": { // from yesterday, as the day lists; pollutants by their codes
                LocalDate y = d.minusDays(1);
                return ok(m("startDate", y.format(D), "dateSeries", list(16, i -> y.plusDays(i).format(D)), "aqiSeries", list(16, i -> aqi(c, y.plusDays(i), 12)),
                        "pollutantSeries", list(16, i -> aqi(c, y.plusDays(i), 12) > 50 ? "PM25" : "-")));
            }
            case "weather/realtime/aqi/desc": case "air/realtime": {
                int a = aqi(c, d, t.getHour());
                return ok(m("aqi", a, "pm25", (int) (a * 0.7), "pm10", (int) (a * 1.1), "o3", 40 + a / 4, "no2", 15 + a / 5, "so2", 3 + a / 30,
                        "co", r1(0.3 + a / 200.0), "pollutant", a > 50 ? "PM2.5" : "-", "plHours", 1, "dataTime", t.format(STAMP), "dateTime", t.format(STAMP), "quality", aqiName(a), "cityName", c.name));
            }
            case "weather/index/overview2": {
                String[][] ix = indexes(c, d);
                return ok(m("codes", List.of(ix[0]), "names", List.of(ix[1]), "values", List.of(ix[2])));
            }
            case "weather/index/particulars": {
                String code = r.q("code", "ct");
                List<Object> days = list(15, i -> {
                    LocalDate x = d.plusDays(i);
                    String[][] ix = indexes(c, x);
                    int k = java.util.Arrays.asList(ix[0]).indexOf(code);
                    return m("fc_time", x.format(D), "indexCode", k < 0 ? "" : indexLevel(code, ix[2][k]), "indexImg", "", "brief", k < 0 ? "" : ix[2][k], "tips", k < 0 ? "" : ix[1][k] + ix[2][k],
                            "wpDay", WP_NAME[wpi(c, x, 0)], "wpNight", WP_NAME[wpi(c, x, 1)], "high", high(c, x), "low", low(c, x), "prs", prs(c), "rhMax", rh(c, x.atTime(5, 0)), // shown as they come
                            "rhMin", rh(c, x.atTime(14, 0)), "wsDay", ws(c, x.atTime(14, 0)) + "级", "wdDay", wd(c, x), "wsNight", ws(c, x.atTime(2, 0)) + "级", "wdDNight", wd(c, x));
                });
                int k = java.util.Arrays.asList(indexes(c, d)[0]).indexOf(code);
                if (k < 0) return err(1, "未知指数: " + code);
                return ok(m("code", code, "name", indexes(c, d)[1][k], "host", "", "allergyFlag", 0, "limitFlag", code.equals("xx") ? 1 : 0, "indexes", days, "last_update", t.format(FULL)));
            }
            case "weather/stlt/history/today": case "history/hisday": {
                String hd = r.q("date", d.format(D)).replace("-", "");
                LocalDate x = LocalDate.parse((hd.length() == 4 ? d.getYear() + hd : hd).substring(0, 8), D);
                double ah = 0, al = 0, eh = -99, el = 99, ep = 0;
                int pd = 0, hy = 0, ly = 0, py = 0;
                int yrs = Math.max(1, x.getYear() - 1991);
                for (int y = 1; y <= yrs; y++) {
                    LocalDate z = x.minusYears(y);
                    ah += high(c, z); al += low(c, z);
                    if (high(c, z) > eh) { eh = high(c, z); hy = y; }
                    if (low(c, z) < el) { el = low(c, z); ly = y; }
                    double pr = pre(c, z.atTime(12, 0)) * 8;
                    if (pr > 0) pd++;
                    if (pr > ep) { ep = pr; py = y; }
                }
                return ok(m("date", x.format(D), "avgHigh", r1(ah / yrs), "avgLow", r1(al / yrs), "extmHigh", eh, "highDate", x.minusYears(hy).format(D), "extmLow", el,
                        "lowDate", x.minusYears(ly).format(D), "extmPrec", r1(ep), "extmPrecDate", py == 0 ? "" : x.minusYears(py).format(D),
                        "extmPrecDesc", ep > 0 ? x.getYear() - py + "年出现" + r1(ep) + "毫米降水" : "历年同日无明显降水", "precDays", pd, "precDaysDesc", yrs + "年中有" + pd + "年同日出现降水"));
            }
            case "history/hismonth": {
                List<Object> hi = new ArrayList<>(), lo = new ArrayList<>(), pr = new ArrayList<>();
                for (int mo = 1; mo <= 12; mo++) {
                    LocalDate x = LocalDate.of(d.getYear() - 1, mo, 15);
                    hi.add((double) high(c, x)); lo.add((double) low(c, x)); pr.add(r1(c.wet * 120 * (1 + Math.sin(Math.PI * (mo - 3) / 6))));
                }
                return ok(m("hottest", 7, "coldest", 1, "maxPrec", 7, "maxRainDay", 7, "driest", 12, "maxTempDif", 4,
                        "monthSeries", list(12, i -> i + 1), "avgHighSeries", hi, "avgLowSeries", lo,
                        "extmHighSeries", list(12, i -> (Double) hi.get(i) + 8), "extmLowSeries", list(12, i -> (Double) lo.get(i) - 8),
                        "avgPrecSeries", pr, "precDaySeries", list(12, i -> r1((Double) pr.get(i) / 8)), "avgTempSeries", list(12, i -> r1(((Double) hi.get(i) + (Double) lo.get(i)) / 2)),
                        "avgWindSeries", list(12, i -> 2.5), "avgRhSeries", list(12, i -> r1(40 + c.wet * 60)), "descSeries", list(12, i -> (i + 1) + "月")));
            }
            case "home/alert": return ok(m("alerts", alerts(c, d), "alertList", alerts(c, d)));
            case "weather/life/limit/vehicle/list": case "forecast/vehical":
                return ok(m("limitArea", c.adcode.equals("110000") ? "五环路以内道路（不含五环路）" : "", "limitRule", c.adcode.equals("110000") ? "工作日按尾号限行" : "本市不限行",
                        "starDate", d.minusDays(1).toString(), "daySeries", list(16, i -> d.plusDays(i - 1).getDayOfMonth()), "limitSeries", list(16, i -> limit(c, d.plusDays(i - 1)))));
            case "weather/nowcast/desc": return ok(nowcast(c, t));
            case "weather/disaster/popup": case "weather/disaster/detail": {
                List<Object> ds = disasters(c, d);
                String msg = ds.isEmpty() ? "未来无灾害性天气" : c.name + "未来有灾害性天气，请注意防范";
                return ok(m("hasDisaster", !ds.isEmpty(), "hasDetailDisaster", !disasterTypes(c, d).isEmpty(), "disasters", ds, "detailContent", msg, "popupContent", msg));
            }
            case "disaster/days": return ok(list(10, i -> m("date", d.plusDays(i).format(D), "disasters", disasterTypes(c, d.plusDays(i)))));
            case "weather/tide/detail": case "forecast/tide": {
                String ds = r.q("date", d.format(D)).replace("-", "").substring(0, 8);
                LocalDate x = LocalDate.parse(ds, D);
                double ph = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), x) * 24 / 12.42 * 2 * Math.PI + rnd(c, "tide") * 6;
                java.util.function.DoubleUnaryOperator h = m0 -> 180 + 150 * Math.cos(2 * Math.PI * m0 / 745.2 + ph);
                List<Object> hl = new ArrayList<>();
                for (int mi = 1; mi < 1440; mi++)
                    if ((h.applyAsDouble(mi) - h.applyAsDouble(mi - 1)) * (h.applyAsDouble(mi + 1) - h.applyAsDouble(mi)) < 0)
                        hl.add(List.of(ds + String.format("%02d%02d", mi / 60, mi % 60), String.valueOf((int) h.applyAsDouble(mi)), h.applyAsDouble(mi) > 180 ? "H" : "L"));
                return m("status", 0, "update", now(), "result", m("portid", c.sta, "tidalDatum", 0, "date", ds,
                        "tideSeries", list(24, i -> (int) h.applyAsDouble(i * 60)), "hlSeries", hl));
            }
            case "weather/history/disaster/year/summary": case "weather/history/disaster/year/summary/station": case "history/disaster/summary": {
                int y = Integer.parseInt(r.q("year", String.valueOf(d.getYear() - 1)));
                int[] n = new int[6];
                for (LocalDate x = LocalDate.of(y, 1, 1); x.getYear() == y; x = x.plusDays(1)) {
                    if (wpi(c, x, 0) == 5) n[0]++;
                    if (high(c, x) >= 35) n[1]++;
                    if (ws(c, x.atTime(14, 0)) >= 4) n[2]++;
                    if (low(c, x) <= 0) n[3]++;
                    if (wpi(c, x, 0) == 8) n[5]++;
                }
                return ok(m("start", y + "0101", "end", y + "1231", "precDays", n[0], "heatDays", n[1], "galeDays", n[2], "frostDays", n[3], "hailDays", n[4], "fogDays", n[5]));
            }
            case "weather/history/tqnj/local": case "weather/history/tqnj/local/station": {
                int y = Integer.parseInt(r.q("year", String.valueOf(d.getYear() - 1)));
                LocalDate hd = LocalDate.of(y, 1, 1), ld = hd;
                int frozen = 0;
                for (LocalDate x = hd; x.getYear() == y; x = x.plusDays(1)) {
                    if (high(c, x) > high(c, hd)) hd = x;
                    if (low(c, x) < low(c, ld)) ld = x;
                    if (low(c, x) < 0) frozen++;
                }
                Map<String, Object> res = m("start", y + "0101", "end", y + "1231", "extmHigh", high(c, hd), "highDate", hd.format(MD), "extmLow", low(c, ld), "lowDate", ld.format(MD),
                        "totalPrec", r1(c.wet * 1600), "maxPrec", r1(c.wet * 150), "maxPrecDate", "0715", "frozenDays", frozen, "firstSnowDate", "9999");
                for (int th : new int[]{0, 10, 20, 30, 35, 40}) res.put("high" + th + "Date", first(c, y, z -> high(c, z) >= th));
                for (int th : new int[]{10, 20}) res.put("below" + th + "Date", first(c, y, z -> z.getMonthValue() > 6 && high(c, z) < th));
                for (int th : new int[]{0, 10, 20, 30, 40}) res.put("low" + th + "Date", first(c, y, z -> low(c, z) <= -th));
                return ok(res);
            }
            case "air/stations": {
                // The stations are those of the app's monitoring points (one per city, numbered by the city's station), nearest first.
                // Each station stands a little off its city's centre; the distance is in metres from the place asked (the city's centre for an area code).
                List<City> near = CITIES.stream().sorted(java.util.Comparator.comparingDouble(x -> Math.hypot(x.lon - c.lon, x.lat - c.lat))).limit(4).toList();
                List<Object> ids = list(4, i -> near.get(i).sta), aq = list(4, i -> aqi(near.get(i), d, t.getHour()));
                String[] ll = r.q("location", "").split(",");
                double lon0 = ll.length == 2 ? Double.parseDouble(ll[0]) : c.lon, lat0 = ll.length == 2 ? Double.parseDouble(ll[1]) : c.lat;
                List<Object> slon = list(4, i -> near.get(i).lon + (rnd(near.get(i), "slon") - 0.5) * 0.08), slat = list(4, i -> near.get(i).lat + (rnd(near.get(i), "slat") - 0.5) * 0.08);
                double dx = ((Double) slon.get(0) - lon0) * 111320 * Math.cos(Math.toRadians(lat0)), dy = ((Double) slat.get(0) - lat0) * 110540;
                return ok(m("aqi", aqi(c, d, t.getHour()), "distance", (double) Math.round(Math.hypot(dx, dy)), "nearSta", ids.get(0), "stationList", ids, "staAqiList", List.of(aq),
                        "stations", list(4, i -> m("sitename", near.get(i).district + "监测站", "sitenumber", ids.get(i), "aqi", aq.get(i), "lon", slon.get(i), "lat", slat.get(i)))));
            }
            case "air/history": {
                String mo = r.q("month", d.format(D).substring(0, 6)).replace("-", "");
                LocalDate m0 = LocalDate.parse(mo.substring(0, 6) + "01", D);
                int n = (int) Math.max(0, Math.min(m0.lengthOfMonth(), ChronoUnit.DAYS.between(m0, d) + 1)); // up to today
                return ok(m("dateSeries", list(n, i -> m0.plusDays(i).format(D)), "aqiSeries", list(n, i -> aqi(c, m0.plusDays(i), 12)),
                        "pm25Series", list(n, i -> (int) (aqi(c, m0.plusDays(i), 12) * 0.7)), "pollutantSeries", list(n, i -> aqi(c, m0.plusDays(i), 12) > 50 ? "PM2.5" : "-")));
            }
            case "air/extreme": {
                LocalDate s0 = d.minusYears(1), best = s0, worst = s0;
                for (LocalDate z = s0; z.isBefore(d); z = z.plusDays(1)) {
                    if (aqi(c, z, 12) < aqi(c, best, 12)) best = z;
                    if (aqi(c, z, 12) > aqi(c, worst, 12)) worst = z;
                }
                return ok(m("cityName", c.name, "areacode", c.adcode, "startDate", s0.format(D), "endDate", d.format(D), "bestMonth", best.format(D).substring(0, 6), "bmAqi", aqi(c, best, 12),
                        "worstMonth", worst.format(D).substring(0, 6), "wmAqi", aqi(c, worst, 12), "bestDay", best.format(D), "bdAqi", aqi(c, best, 12), "worstDay", worst.format(D), "wdAqi", aqi(c, worst, 12)));
            }
            case "air/ranking": {
                int a = aqi(c, d, t.getHour()), rank = 1;
                for (City x : CITIES) if (aqi(x, d, t.getHour()) < a) rank++;
                int rk = rank;
                List<City> by = CITIES.stream().sorted(java.util.Comparator.comparingInt(x -> aqi(x, d, t.getHour()))).toList();
                return ok(m("cityRank", rank, "citySum", CITIES.size(), "beatRate", (CITIES.size() - rk) * 100 / CITIES.size(), "aqi", a,
                        "areacodeList", by.stream().map(x -> x.adcode).toList(), "aqiList", by.stream().map(x -> aqi(x, d, t.getHour())).toList(),
                        "pollutantList", by.stream().map(x -> aqi(x, d, t.getHour()) > 50 ? "PM2.5" : "").toList(), "orderList", list(by.size(), i -> i)));
            }
            case "air/histrend": {
                boolean month = "month".equals(r.q("type"));
                int n = month ? 12 : 3;
                List<Object> det = list(n, i -> {
                    int[] cnt = new int[6];
                    LocalDate s0 = month ? d.withDayOfMonth(1).minusMonths(n - i) : LocalDate.of(d.getYear() - n + i, 1, 1);
                    for (LocalDate z = s0; z.isBefore(month ? s0.plusMonths(1) : s0.plusYears(1)); z = z.plusDays(1)) { int a = aqi(c, z, 12); cnt[a <= 50 ? 0 : a <= 100 ? 1 : a <= 150 ? 2 : a <= 200 ? 3 : a <= 300 ? 4 : 5]++; }
                    return java.util.Arrays.stream(cnt).boxed().toList();
                });
                List<Object> rate = list(n, i -> { List<?> x = (List<?>) det.get(i); int sum = x.stream().mapToInt(v -> (Integer) v).sum(); return x.stream().map(v -> r1((Integer) v * 100.0 / sum)).toList(); });
                List<Object> ser = list(n, i -> month ? d.withDayOfMonth(1).minusMonths(n - i).format(D).substring(0, 6) : String.valueOf(d.getYear() - n + i));
                return m("status", "0", "result", m("levelRate", rate, "levelDetail", det, month ? "monthSeries" : "yearSeries", ser));
            }
            case "disaster/details": {
                LocalDate x = LocalDate.parse(r.q("date", d.format(D)).replace("-", "").substring(0, 8), D);
                // Items as the disaster list reads them: periods [start, end] (yyyyMMddHH), states and values [EC, GFS] (gales add the GFS gust,
                // cold waves the EC and GFS lows). Heat and cold waves take the day from 08; the others the 3-hour blocks from 09 to 21.
                java.util.function.IntFunction<List<Object>> one = ty -> {
                    if (!disasterTypes(c, x).contains(ty)) return List.of();
                    boolean day = ty >= 5;
                    return list(day ? 1 : 4, i -> {
                        LocalDateTime s0 = day ? x.atTime(8, 0) : x.atTime(9 + 3 * i, 0);
                        double e = rnd(c, x + "e" + ty + i), g = rnd(c, x + "g" + ty + i);
                        double[] v = ty == 1 ? new double[]{r1(12 + e * 30), r1(12 + g * 30)} : ty == 2 ? new double[]{r1(3 + e * 10), r1(3 + g * 10)}
                                : ty == 3 ? new double[]{r1(ws(c, s0) * 2.5 + e * 8), r1(ws(c, s0) * 2.5 + g * 8), r1((ws(c, s0) * 2.5 + g * 8) * 1.5)}
                                : ty == 4 ? new double[]{r1(5 + e * 20), r1(5 + g * 20)} : ty == 5 ? new double[]{high(c, x) + r1(e), high(c, x) + r1(g - 0.5)}
                                : new double[]{high(c, x.minusDays(1)) - high(c, x) + r1(e), high(c, x.minusDays(1)) - high(c, x) + r1(g - 0.5), low(c, x) + r1(e - 0.5), low(c, x) + r1(g - 0.5)};
                        double std = ty == 1 ? 20 : ty == 2 ? 10 : ty == 3 ? 10.8 : ty == 4 ? 10 : ty == 5 ? 35 : 8;
                        List<Object> vs = new ArrayList<>();
                        for (double z : v) vs.add(z);
                        return m("periods", List.of(s0.format(H), s0.plusHours(day ? 24 : 3).format(H)), "states", list(2, k -> v[k] >= std ? 1 : 0), "values", vs);
                    });
                };
                return ok(m("rainStorms", one.apply(1), "snowStorms", one.apply(2), "gales", one.apply(3), "thunderStorms", one.apply(4), "heats", one.apply(5), "coldWaves", one.apply(6)));
            }
            case "weather/history/disaster/year/detail": case "weather/history/disaster/year/detail/station": case "history/disaster/detail": {
                int y = Integer.parseInt(r.q("year", r.q("start", String.valueOf(d.getYear() - 1)).substring(0, 4)));
                List<Object> ds = new ArrayList<>(), prec = new ArrayList<>(), wind = new ArrayList<>(), heat = new ArrayList<>(), frost = new ArrayList<>(), fog = new ArrayList<>(), lvl = new ArrayList<>(), snow = new ArrayList<>();
                // The days of the type asked (the app's WeatherType codes; the summary counts the same days), or of any type without one.
                int k = List.of("prec", "gale", "heat", "fog", "frost", "hail").indexOf(r.q("type", ""));
                for (LocalDate z = LocalDate.of(y, 1, 1); z.getYear() == y; z = z.plusDays(1)) {
                    boolean[] on = {wpi(c, z, 0) == 5, ws(c, z.atTime(14, 0)) >= 4, high(c, z) >= 35, wpi(c, z, 0) == 8, low(c, z) <= 0, false};
                    if (k >= 0 ? !on[k] : !(on[0] || on[1] || on[2] || on[3] || on[4])) continue;
                    // Snow is flagged "1"; fog gives the lowest visibility in metres.
                    ds.add(z.format(D)); prec.add(wpi(c, z, 0) == 5 ? r1(25 + rnd(c, z + "pp") * 40) : 0.0); snow.add(wpi(c, z, 0) == 7 ? "1" : "0");
                    wind.add(ws(c, z.atTime(14, 0)) * 2.5); lvl.add(ws(c, z.atTime(14, 0)) + "级"); heat.add((double) high(c, z)); frost.add((double) low(c, z));
                    fog.add(on[3] ? 50 + (int) (rnd(c, z + "v") * 450) : 10000);
                }
                return ok(m("dateSeries", ds, "precSeries", prec, "snowSeries", snow, "windSeries", wind, "wsLevelSeries", lvl, "heatSeries", heat, "frostSeries", frost, "fogSeries", fog, "update", now()));
            }
            case "weather/blueSky/hour/data":
                return ok(m("glowData", list(6, i -> glow(c, d.plusDays(i / 2).atTime(i % 2 == 0 ? 6 : 17, 0), i % 2 == 0 ? "朝霞" : "晚霞")),
                        "blueSkyDayData", list(3, i -> glow(c, d.plusDays(i).atTime(12, 0), "蓝天")), "blueSkyHourData", list(120, i -> glow(c, d.atStartOfDay().plusHours(i), "蓝天"))));
        }
        return null;
    }

    /** The k-th typhoon of year y: formed east of the Philippines, moving north-west, strongest halfway. */
    static Map<String, Object> typhoon(int y, int k, LocalDateTime now) {
        LocalDateTime s0 = LocalDateTime.of(y, 7 + k, 5 + 7 * k, 8, 0);
        Wx.F pt = i -> {
            double ws = 15 + 35 * Math.sin(Math.PI * i / 24), lon = 135 - 3 * k - 0.6 * i, lat = 15 + k + 0.25 * i + 0.02 * i * i;
            return m("rtId", y + "0" + (k + 1) + i, "data_time", s0.plusHours(6L * i).format(FULL), "centerLon", r1(lon), "centerLat", r1(lat), "windSpeed", r1(ws),
                    "windLevel", (int) Math.min(17, ws / 3 + 1), "centerPrs", (int) (1010 - ws * 1.3), "moveSpeed", 20, "moveDir", "西北", "status", "",
                    "grade", ws < 17.2 ? "TD" : ws < 24.5 ? "TS" : ws < 32.7 ? "STS" : ws < 41.5 ? "TY" : ws < 51 ? "STY" : "SuperTY",
                    "radius_7", String.valueOf((int) (ws * 6)), "radius_10", ws > 25 ? String.valueOf((int) (ws * 2)) : "", "radius_12", ws > 33 ? String.valueOf((int) ws) : "");
        };
        List<Object> pts = new ArrayList<>();
        for (int i = 0; i < 24 && !s0.plusHours(6L * i).isAfter(now); i++) pts.add(pt.f(i));
        boolean active = !pts.isEmpty() && pts.size() < 24;
        if (active) {
            int last = pts.size() - 1;
            ((Map<String, Object>) pts.get(last)).put("fcPoints", m("BABJ", list(Math.min(5, (24 - last) / 2), j -> {
                Map<String, Object> f = (Map<String, Object>) pt.f(last + 2 * (j + 1));
                f.put("fc_time", f.remove("data_time"));
                f.put("fpId", f.remove("rtId"));
                return f;
            })));
        }
        return m("tpId", y + "0" + (k + 1), "name", new String[]{"海葵", "杜苏芮", "卡努"}[k], "enName", new String[]{"Haikui", "Doksuri", "Khanun"}[k], "active", active ? 1 : 0,
                "startTime", s0.format(FULL), "endTime", active ? "" : s0.plusHours(138).format(FULL), "seaArea", "西北太平洋", "typhoonShowStatus", active, "rtPoints", pts,
                "lifecycleDays", String.valueOf(Math.max(0, pts.size() - 1) / 4.0), "typhoonLands", List.of());
    }

    static Map<String, Object> axis(String layer, LocalDateTime t, int from, int stepMin, String fmt) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern(fmt);
        LocalDateTime s0 = t.plusMinutes((long) from * stepMin);
        List<Object> ts = list(Math.abs(from) > 0 ? Math.abs(from) + 1 : 24, i -> s0.plusMinutes((long) i * stepMin).format(f));
        return m("host", StubServer.start() + "/stub/img/", "global", 0, "bbox", List.of(73.0, 18.0, 135.0, 54.0), "lastTime", ts.get(ts.size() - 1), "startHour", ts.get(0), "timeSeries", ts,
                "imgSeries", ts.stream().map(x -> layer + "_" + x + ".png").toList(), "jsonSeries", List.of());
    }

    /** A layer's value at any point of the area, weighted from the cities by inverse squared distance (a city's own at a city). */
    static double gridValue(double lon, double lat, String mt, LocalDateTime t) {
        double sum = 0, wt = 0;
        for (City g : CITIES) {
            double w = 1 / Math.max(1e-9, (g.lon - lon) * (g.lon - lon) + (g.lat - lat) * (g.lat - lat));
            sum += w * layerValue(g, mt, t);
            wt += w;
        }
        return sum / wt;
    }

    static double layerValue(City c, String mt, LocalDateTime t) {
        switch (mt) {
            case "rh": return rh(c, t);
            case "tp": case "prec_day": case "cp": return pre(c, t) * 6;
            case "gust": case "wind_spd_10": return ws(c, t) * 2.5;
            case "pres": case "mslp": return prs(c);
            case "vis": return 30 - rh(c, t) / 4.0;
            default: return tem(c, t);
        }
    }

    /** One day's value (08 to next 08) of a sentinel type: high, change of high, rain or snow in mm, strongest wind in m/s. */
    static double dayValue(City c, String mt, LocalDate x) {
        double rain = 0, snow = 0, wind = 0;
        for (int h = 8; h < 32; h++) {
            LocalDateTime at = x.atTime(0, 0).plusHours(h);
            if (wpi(c, at.toLocalDate(), at.getHour() >= 6 && at.getHour() < 18 ? 0 : 1) == 7) snow += pre(c, at); else rain += pre(c, at);
            wind = Math.max(wind, ws(c, at) * 2.5 + rnd(c, at.format(H) + "g") * 3);
        }
        switch (mt) {
            case "tmp_max": return high(c, x);
            case "tmp_change": return high(c, x) - high(c, x.minusDays(1));
            case "precip_1day": return r1(rain);
            case "snow_fall_1day": return r1(snow);
            default: return r1(wind);
        }
    }

    static final java.time.format.DateTimeFormatter MD = java.time.format.DateTimeFormatter.ofPattern("MMdd");

    static String first(City c, int y, java.util.function.Predicate<LocalDate> f) {
        for (LocalDate z = LocalDate.of(y, 1, 1); z.getYear() == y; z = z.plusDays(1)) if (f.test(z)) return z.format(MD);
        return "9999";
    }

    static double r1(double v) { return Math.round(v * 10) / 10.0; }

    static String[][] indexes(City c, LocalDate d) {
        int hi = high(c, d), w = wpi(c, d, 0), uv = Math.max(1, hi / 8);
        boolean wet = w >= 3 && w <= 7;
        return new String[][]{{"ys", "ct", "gm", "yd", "xc", "fs", "uv", "tr", "xx"},
                {"雨伞指数", "穿衣指数", "感冒指数", "运动指数", "洗车指数", "防晒指数", "紫外线指数", "旅游指数", "限行"},
                {wet ? "带伞" : "不带伞", hi < 5 ? "寒冷" : hi < 15 ? "较冷" : hi < 25 ? "舒适" : "炎热", hi - low(c, d) > 10 ? "易发" : "少发", wet ? "较不宜" : "适宜",
                        wet || wpi(c, d.plusDays(1), 0) >= 3 ? "不宜" : "适宜", uv > 3 && w < 2 ? "强" : "弱", uv > 3 ? "强" : uv > 2 ? "中等" : "弱", wet ? "一般" : "适宜",
                        limit(c, d).equals("W") ? "999999" : limit(c, d).charAt(0) + "和" + limit(c, d).charAt(1)}};
    }

    /** A day's index level ("1".., as IndexViewStateManager colours the page by it) from its value: the value's place on the index's scale. */
    static String indexLevel(String code, String value) {
        List<String> scale = switch (code) {
            case "ys" -> List.of("带伞", "不带伞");
            case "ct" -> List.of("炎热", "", "舒适", "", "较冷", "", "寒冷");
            case "gm" -> List.of("", "易发", "", "少发");
            case "yd" -> List.of("适宜", "", "较不宜");
            case "xc" -> List.of("适宜", "", "", "不宜");
            case "fs" -> List.of("强", "", "", "", "弱");
            case "uv" -> List.of("弱", "", "中等", "强");
            case "tr" -> List.of("适宜", "", "一般");
            default -> List.of();
        };
        return String.valueOf(scale.indexOf(value) + 1);
    }

    static Map<String, Object> nowcast(City c, LocalDateTime t) {
        List<Object> s = list(120, i -> (float) pre(c, t.plusMinutes(i))); // mm/h, as the app's 0.06 threshold and its sum/60 read it
        boolean rain = s.stream().anyMatch(x -> (Float) x > 0);
        return m("wp", wpAt(c, t), "rainFlag", rain ? 1 : 0, "nc_startTime", t.format(FULL), "update", now(), "nc_series", s,
                "nc_message", rain ? "未来两小时有降水，出门请带伞" : "近2小时不会下雨，放心出门");
    }

    static Object caiyun(City c, LocalDateTime t) {
        if (c == null) return m("status", "failed", "error", "location out of range");
        Map<String, Object> n = nowcast(c, t);
        // Here probability is always four zeros, even when precipitation_2h shows rain. Caiyun's
        // minutely forecast gives a chance of rain for each of the next four half hours.
        return m("status", "ok", "result", m("minutely", m("status", "ok", "datasource", "radar", "description", n.get("nc_message"),
                "precipitation_2h", n.get("nc_series"), "probability", List.of(0, 0, 0, 0))));
    }

    /** A city's alerts follow from its climate (hot summers, cold winters, wet), not from the date. */
    static List<Map<String, Object>> alerts(City c, LocalDate d) {
        List<Map<String, Object>> r = new ArrayList<>();
        if (c.t + c.amp >= 29) r.add(m("alertId", c.adcode + d.format(D) + "h", "type", "高温", "typeCode", "11B09", "level", "Yellow", "title", c.name + "气象台发布高温黄色预警",
                "detail", "预计今天最高气温将达" + high(c, d) + "℃，请注意防暑降温。"));
        if (c.t - c.amp <= 0) r.add(m("alertId", c.adcode + d.format(D) + "c", "type", "寒潮", "typeCode", "11B05", "level", "Blue",
                "title", c.name + "气象台发布寒潮蓝色预警", "detail", "受冷空气影响，明天最低气温" + low(c, d.plusDays(1)) + "℃，请注意防寒保暖。"));
        if (c.wet >= 0.45) r.add(m("alertId", c.adcode + d.format(D) + "t", "type", "雷电", "typeCode", "11B14", "level", "Yellow", "title", c.name + "气象台发布雷电黄色预警",
                "detail", "今天有雷阵雨，请注意防范雷电。"));
        return r;
    }

    /** Disaster codes as the app's DisasterType: 1 rainstorm, 2 snowstorm, 3 gale, 4 thunderstorm, 5 heat, 6 cold wave. */
    static List<Object> disasterTypes(City c, LocalDate d) {
        List<Object> r = new ArrayList<>();
        int w = wpi(c, d, 0);
        if (w == 5) r.add(1);
        if (w == 7 && rnd(c, d + "sn") > 0.7) r.add(2);
        if (ws(c, d.atTime(14, 0)) >= 4) r.add(3);
        if (w == 6) r.add(4);
        if (high(c, d) >= 35) r.add(5);
        if (high(c, d.minusDays(1)) - high(c, d) >= 8) r.add(6);
        return r;
    }

    static List<Object> disasters(City c, LocalDate d) {
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < 10; i++) for (Object ty : disasterTypes(c, d.plusDays(i))) r.add(m("type", ty, "date", d.plusDays(i).format(D)));
        return r;
    }

    static Map<String, Object> glow(City c, LocalDateTime t, String kind) {
        int lv = kind.equals("蓝天") ? (aqi(c, t.toLocalDate(), t.getHour()) < 60 && wpi(c, t.toLocalDate(), 0) < 2 ? 3 : aqi(c, t.toLocalDate(), t.getHour()) < 100 ? 1 : 0)
                : wpi(c, t.toLocalDate(), 0) == 1 ? 1 + (int) (rnd(c, t.format(H)) * 3) : 0;
        String[] names = kind.equals("蓝天") ? new String[]{"无蓝天", "一般蓝天", "较好蓝天", "优质蓝天"} : new String[]{"无" + kind, "小烧", "中烧", "大烧"};
        return m("dateTime", t.format(H), "name", names[lv], "level", lv);
    }

    static final String[] GAN = "甲乙丙丁戊己庚辛壬癸".split(""), ZHI = "子丑寅卯辰巳午未申酉戌亥".split(""), ANIMAL = "鼠牛虎兔龙蛇马羊猴鸡狗猪".split(""),
            TERMS = "春分 清明 谷雨 立夏 小满 芒种 夏至 小暑 大暑 立秋 处暑 白露 秋分 寒露 霜降 立冬 小雪 大雪 冬至 小寒 大寒 立春 雨水 惊蛰".split(" "),
            LM = "正二三四五六七八九十冬腊".split(""), GODS = "建除满平定执破危成收开闭".split(""),
            YI = {"出行,上任,会友", "扫舍,求医,治病", "祭祀,祈福,开市", "修饰,涂泥,余事勿取", "嫁娶,纳采,入宅", "捕捉,纳畜,祭祀",
                    "破屋,坏垣,求医", "安床,祭祀,祈福", "嫁娶,开市,入学", "纳财,捕捉,纳畜", "开市,交易,动土", "埋葬,筑堤,安床"},
            JI = {"动土,开仓,嫁娶", "嫁娶,出行,赴任", "栽种,下葬", "嫁娶,开市,安葬", "诉讼,出行", "开市,出行,移徙",
                    "嫁娶,开市,签约", "登山,乘船,出行", "诉讼", "开市,安葬", "安葬", "开市,出行,求医"},
            XIU = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸".split(""), XIU_BEAST = "蛟龙貉兔狐虎豹獬牛蝠鼠燕猪貐狼狗雉鸡乌猴猿犴羊獐马鹿蛇蚓".split(""),
            SIGN = "摩羯 水瓶 双鱼 白羊 金牛 双子 巨蟹 狮子 处女 天秤 天蝎 射手 摩羯".split(" "),
            NAYIN = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 长流水 "
                    + "沙中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split(" "),
            TAI = ("占门碓 碓磨厕 厨灶炉 仓库门 房床栖 占门床 占碓磨 厨灶厕 仓库炉 房床门 门鸡栖 碓磨床 厨灶碓 仓库厕 房床炉 "
                    + "占大门 碓磨栖 厨灶床 仓库碓 房床厕 占门炉 碓磨门 厨灶栖 仓库床 房床碓 占门厕 碓磨炉 厨灶门 仓库栖 占房床").split(" "),
            PZ_GAN = "甲不开仓财物耗散 乙不栽植千株不长 丙不修灶必见灾殃 丁不剃头头必生疮 戊不受田田主不祥 己不破券二比并亡 庚不经络织机虚张 辛不合酱主人不尝 壬不泱水更难提防 癸不词讼理弱敌强".split(" "),
            PZ_ZHI = "子不问卜自惹祸殃 丑不冠带主不还乡 寅不祭祀神鬼不尝 卯不穿井水泉不香 辰不哭泣必主重丧 巳不远行财物伏藏 午不苫盖屋主更张 未不服药毒气入肠 申不安床鬼祟入房 酉不会客醉坐颠狂 戌不吃犬作怪上床 亥不嫁娶不利新郎".split(" ");
    static final int[] SIGN_FROM = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22}; // the day of each month its next sign begins
    // The foetus god's place over the 60-day cycle from 甲子: each place and its run of days; the day gods from 青龙, 黄道 or 黑道.
    static final String TAI_AT = "外东南2外正南5外西南6外正西5外西北6外正北5房内北5房内中2房内南3房内西1房内东4房内中1外东北6外正东5外东南4",
            DAY_GOD = "青龙明堂天刑朱雀金匮天德白虎玉堂天牢玄武司命勾陈", HUANG = "黄黄黑黑黄黄黑黄黑黑黄黑";

    /** The 纳音 of a ganzhi (stem and branch indexes). */
    static String nayin(int g, int z) { return NAYIN[Math.floorMod(6 * g - 5 * z, 60) / 2]; }

    static String taiAt(int day) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\D+)(\\d)").matcher(TAI_AT);
        for (int n = day; m.find(); ) if ((n -= Integer.parseInt(m.group(2))) < 0) return m.group(1);
        return "";
    }

    /** Sun's apparent longitude in degrees at Beijing midnight of the date. */
    static double sunLon(LocalDate x) {
        double n = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), x) - 0.5 - 8 / 24.0 + 1, g = Math.toRadians(357.528 + 0.9856003 * n);
        return ((280.46 + 0.9856474 * n + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)) % 360 + 360) % 360;
    }

    static int term(LocalDate x) { return (int) (sunLon(x.plusDays(1)) / 15) != (int) (sunLon(x) / 15) ? (int) (sunLon(x.plusDays(1)) / 15) : -1; }

    static String lunar(LocalDate x) {
        try {
            android.icu.util.ChineseCalendar cc = new android.icu.util.ChineseCalendar(java.util.Date.from(x.atTime(12, 0).atZone(java.time.ZoneId.of("Asia/Shanghai")).toInstant()));
            int dd = cc.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
            String day = dd == 10 ? "初十" : dd == 20 ? "二十" : dd == 30 ? "三十" : new String[]{"初", "十", "廿", "三"}[dd / 10] + "一二三四五六七八九".charAt(dd % 10 - 1);
            return (cc.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LM[cc.get(android.icu.util.ChineseCalendar.MONTH)] + "月" + day;
        } catch (LinkageError e) {
            return "";
        }
    }

    static Map<String, Object> calendar(LocalDate x) {
        int y = x.getYear() - (x.getMonthValue() < 2 || x.getMonthValue() == 2 && sunLon(x) < 315 && sunLon(x) > 270 ? 1 : 0);
        int day = (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(1949, 10, 1), x), 60L);
        int mb = Math.floorMod((int) (Math.floorMod((long) Math.floor(sunLon(x) - 315), 360L) / 30) + 2, 12), ms = Math.floorMod((y - 4) % 5 * 2 + 2 + (mb - 2 + 12) % 12, 10);
        int god = Math.floorMod(day % 12 - mb, 12), next = 1, dg = Math.floorMod(day % 12 - 2 * mb + 4, 12), mo = x.getMonthValue();
        int xiu = (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(1949, 10, 1), x) + 2, 28L); // 1949-10-01 was a 氐 day
        while (term(x.plusDays(next - 1)) < 0 && next < 20) next++;
        int cur = (int) (sunLon(x) / 15), stDays = 0;
        while (stDays < 20 && term(x.minusDays(stDays + 1)) < 0) stDays++;
        List<String> fest = new ArrayList<>();
        String md = x.format(MD), ln = lunar(x);
        Map<String, String> fs = Map.of("0101", "元旦", "0501", "劳动节", "1001", "国庆节", "0308", "妇女节", "0601", "儿童节", "正月初一", "春节", "五月初五", "端午节", "八月十五", "中秋节", "正月十五", "元宵节", "七月初七", "七夕");
        if (fs.containsKey(md)) fest.add(fs.get(md));
        if (fs.containsKey(ln)) fest.add(fs.get(ln));
        return m("date", x.format(D), "week", x.getDayOfWeek().getValue() % 7, "weekOfYear", x.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                "ganzhiYear", GAN[Math.floorMod(y - 4, 10)] + ZHI[Math.floorMod(y - 4, 12)], "ganzhiMonth", GAN[ms] + ZHI[mb], "ganzhiDay", GAN[day % 10] + ZHI[day % 12], // the pages add 年/月/日 where they want them
                "zodiac", ANIMAL[Math.floorMod(y - 4, 12)], "lunarYear", ANIMAL[Math.floorMod(y - 4, 12)] + "年", "lunar", ln, "festivals", fest,
                "season", new String[]{"冬", "冬", "春", "春", "春", "夏", "夏", "夏", "秋", "秋", "秋", "冬"}[x.getMonthValue() - 1],
                "solarTerm", term(x.minusDays(1)) >= 0 ? TERMS[term(x.minusDays(1))] : "", "stDays", stDays, "nextSt", TERMS[(cur + 1) % 24], "nextstDays", next,
                "twelveGods", GODS[god], "fitting", YI[god], "taboo", JI[god], "chong", "冲" + ANIMAL[(day + 6) % 12], "sha", "煞" + new String[]{"南", "东", "北", "西"}[day % 4],
                "star", XIU[xiu] + "木金土日月火水".charAt(xiu % 7) + XIU_BEAST[xiu],
                "constellation", SIGN[x.getDayOfMonth() >= SIGN_FROM[mo - 1] ? mo : mo - 1] + "座", "elementYear", nayin(Math.floorMod(y - 4, 10), Math.floorMod(y - 4, 12)),
                "elementMonth", nayin(ms, mb), "elementDay", nayin(day % 10, day % 12), "foetus", TAI[day % 30] + taiAt(day),
                "obsidian", DAY_GOD.substring(2 * dg, 2 * dg + 2) + HUANG.charAt(dg) + "道", "pzTaboo", PZ_GAN[day % 10] + " " + PZ_ZHI[day % 12], "adjustDay", "");
    }

    static Map<String, Object> cityTree() {
        List<Object> prov = new ArrayList<>();
        for (City c : CITIES)
            prov.add(m("province", c.province, "cityList", List.of(m("city", c.name, "areas", List.of(m("geoCode", c.adcode, "wtxCode", c.sta, "area", c.district, "lonlat", List.of(c.lon, c.lat)))))));
        return m("version", "1", "provinceList", prov);
    }

    static List<Object> tips(String kw) {
        List<Object> r = new ArrayList<>();
        for (City c : CITIES)
            if (!kw.isEmpty() && (c.name.contains(kw) || c.province.contains(kw) || c.district.contains(kw) || kw.contains(c.name.replace("市", ""))))
                r.add(m("name", c.name, "district", c.province + c.district, "adcode", c.adcode, "lat", c.lat, "lon", c.lon));
        return r;
    }

    // AMap's reverse-geocode form for the nearest city (empty fields off the map's cities, as AMap gives at sea).
    static Map<String, Object> regeo(City c) {
        // This reply has no info or infocode beside status, both of which AMap's reverse geocoding
        // gives. Its formatted_address joins only province, city and district, where AMap's also
        // names the township, street and number.
        return m("status", "1", "regeocode", c == null ? m("formatted_address", "", "addressComponent", m("country", "")) : m("formatted_address",
                c.province + (c.name.equals(c.province) ? "" : c.name) + c.district, "addressComponent",
                m("country", "中国", "province", c.province, "city", c.name, "district", c.district, "adcode", c.adcode)));
    }

    static final byte[] PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static Object img(StubServer.Req r) throws IOException {
        r.ex.getResponseHeaders().set("Content-Type", "image/png");
        r.ex.sendResponseHeaders(200, PNG.length);
        r.ex.getResponseBody().write(PNG);
        r.ex.close();
        return STREAMED;
    }

    static void multipart(StubServer.Req r) {
        String b = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : b.split("\r\n--")) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            java.util.regex.Matcher nm = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head), fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!nm.find()) continue;
            String val = part.substring(h + 4);
            if (fn.find()) {
                r.q.put("_file", new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                r.q.put("_size", String.valueOf(val.length()));
                r.q.put("_data", val);
            } else r.q.put(nm.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim());
        }
    }

    static Map<String, Object> errm(int s, String msg) { return m("status", s, "message", msg, "msg", msg); }

    static String uid(StubServer.Req r) {
        String u = r.q("userId", r.q("user_id", r.q("ssoUserId")));
        if (u == null) u = TOKENS.get(r.q("sessionId", ""));
        return u;
    }

    static Map<String, Object> user(String phone) {
        for (Map<String, Object> u : USERS.values()) if (phone.equals(u.get("phone"))) return u;
        String id = id();
        Map<String, Object> u = m("userId", id, "phone", phone, "name", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "sex", 0, "birth", "",
                "addr", "", "headImgUrl", "", "sign", 0, "isVip", 0, "isVipTry", 0, "isLifeVip", 0, "isPromote", 0, "state", 0, "vipStart", "", "vipEnd", "", "ptcode", "YQ" + id);
        USERS.put(id, u);
        return u;
    }

    /** The openid WeChat gives for a code of the form the WeChat stand-in makes (32 hex digits), else null. */
    static String openid(String code) { return code != null && code.matches("[0-9a-f]{32}") ? "o" + code.substring(0, 27) : null; }

    static <T> List<T> of(Map<String, List<T>> store, String key) { return store.computeIfAbsent(key == null ? "" : key, k -> new java.util.concurrent.CopyOnWriteArrayList<>()); }

    static Map<String, Object> find(List<Map<String, Object>> l, String key, String id) {
        for (Map<String, Object> x : l) if (String.valueOf(x.get(key)).equals(id)) return x;
        return null;
    }

    static Object account(StubServer.Req r, String p) throws IOException {
        com.google.gson.JsonObject j = r.json;
        if (j != null && j.has("ssoToken")) { // app login after the SSO step: token -> user info and session
            String u = TOKENS.get(r.q("ssoToken").replace("Bearer ", ""));
            if (u == null || !u.equals(r.q("ssoUserId"))) return err(401, "登录凭证无效");
            String sid = "s" + id();
            TOKENS.put(sid, u);
            return m("status", 0, "msg", USERS.get(u), "sessionId", sid, "message", "success");
        }
        if (j != null && j.has("phone") && j.has("code") && !p.equals("user/bindPhone")) { // SSO phone + SMS code login
            String phone = r.q("phone"), code = SMS.get(phone);
            if (code == null || !code.equals(r.q("code"))) return m("Success", false, "Code", 1, "Message", "验证码错误");
            SMS.remove(phone);
            boolean isNew = USERS.values().stream().noneMatch(x -> phone.equals(x.get("phone")));
            Map<String, Object> u = user(phone);
            String tok = java.util.UUID.randomUUID().toString();
            TOKENS.put(tok, (String) u.get("userId"));
            return m("Success", true, "Code", 0, "Message", "success", "Timestamp", now(), "Data", m("accessToken", tok, "refreshToken", tok, "expiresIn", 7200,
                    "refreshExpiresIn", 86400, "userNotCreated", false, "userInfo", m("id", u.get("userId"), "nickName", u.get("name"), "phone", phone, "isNew", isNew, "source", 1)));
        }
        if (j != null && j.has("phone") && (j.has("type") || p.toLowerCase().contains("sms"))) return sms(r.q("phone"), false);
        String u = uid(r);
        switch (p) {
            case "user/smsLogin": case "user/mine/smsSend": case "user/mine/mobileSend": return sms(r.q("mobile"), true);
            case "user/sendSmsCode": return sms(r.q("phone"), false);
            case "user/ssoLogin": return err(401, "登录凭证无效");
            case "user/phoneNumLogin": return m("Success", false, "Code", 1, "Message", "请输入手机号和验证码");
            case "user/callback": {
                String phone = r.q("mobile", "");
                if (!r.q("code", "-").equals(SMS.remove(phone))) return err(1, "验证码错误");
                Map<String, Object> us = user(phone);
                String sid = "s" + id();
                TOKENS.put(sid, (String) us.get("userId"));
                return m("status", 0, "msg", us, "sessionId", sid);
            }
            case "user/mine/query": {
                Map<String, Object> us = u == null ? null : USERS.get(u);
                String sid = r.q("sessionId", "");
                if (us == null || !sid.isEmpty() && !u.equals(TOKENS.get(sid))) return err(2, "登录已过期，请重新登录");
                return m("status", 0, "msg", us, "sessionId", r.q("sessionId", ""), "message", "success");
            }
            case "user/mine/logout": TOKENS.remove(r.q("sessionId", "")); return errm(0, "success");
            case "user/mine/logoff":
                if (u == null || USERS.remove(u) == null) return errm(2, "用户未登录");
                TOKENS.values().removeIf(u::equals);
                return errm(0, "注销成功");
            case "user/mine/update": {
                Map<String, Object> us = u == null ? null : USERS.get(u);
                if (us == null) return errm(2, "用户未登录");
                for (String k : new String[]{"name", "sex", "sign", "birth", "addr"}) if (r.q(k) != null) us.put(k, k.equals("sex") || k.equals("sign") ? Integer.valueOf(r.q(k)) : r.q(k));
                if (r.q("_file") != null) us.put("headImgUrl", StubServer.start() + "/stub/img/" + r.q("_file"));
                return errm(0, "保存成功");
            }
            case "user/mine/opinion":
                if (r.q("opinion", "").isEmpty()) return errm(1, "请填写反馈内容");
                synchronized (FEEDBACK) { FEEDBACK.add(m("userId", u, "opinion", r.q("opinion"), "type", r.q("type"), "image", r.q("_file"), "time", now())); }
                System.out.println("[stubserver] feedback #" + FEEDBACK.size() + " type " + r.q("type") + ": " + r.q("opinion"));
                return errm(0, "提交成功");
            case "user/mine/smsCheck": {
                if (!SMS.remove(r.q("mobile", ""), r.q("code", "-"))) return errm(1, "验证码错误"); // a wrong code keeps it, as at login
                String job = "job" + id();
                TOKENS.put(job, u == null ? "" : u);
                return m("status", 0, "msg", job, "message", "success");
            }
            case "user/mine/smsChange": {
                String np = r.q("change", "");
                Map<String, Object> us = u == null ? null : USERS.get(u);
                if (us == null) return errm(2, "用户未登录");
                if (!SMS.remove(np, r.q("code", "-"))) return errm(1, "验证码错误");
                if (USERS.values().stream().anyMatch(x -> np.equals(x.get("phone")))) return errm(1, "该手机号已绑定其他账号");
                us.put("phone", np);
                return errm(0, "换绑成功");
            }
            case "user/bindPhone": { // a WeChat sign-in: its phone, by SMS code, bound to the openid of its WeChat code; a session and an SSO token
                String phone = r.q("phone", ""), oid = openid(r.q("wxCode"));
                if (oid == null) return err(1, "微信授权已失效，请重新登录");
                if (!SMS.remove(phone, r.q("code", "-"))) return err(1, "验证码错误");
                Map<String, Object> us = user(phone);
                us.put("openid", oid);
                String sid = "s" + id(), tok = java.util.UUID.randomUUID().toString();
                TOKENS.put(sid, (String) us.get("userId"));
                TOKENS.put(tok, (String) us.get("userId"));
                return m("status", 0, "msg", us, "sessionId", sid, "ssoToken", tok, "message", "success");
            }
            case "user/mine/bind": { // the user's WeChat: the openid of the code
                Map<String, Object> us = u == null ? null : USERS.get(u);
                String oid = openid(r.q("code"));
                if (us == null || oid == null) return err(us == null ? 2 : 1, us == null ? "用户未登录" : "微信授权已失效");
                us.put("openid", oid);
                return m("status", 0, "msg", us, "message", "success");
            }
            case "user/flashMobileLogin": case "user/weChatLogin": case "user/bindWx": return err(1, "该登录方式暂不可用，请使用短信验证码登录");
            case "user/mine/pull": { // an invite is recorded for the inviter; no VIP days are granted
                Map<String, Object> me = u == null ? null : USERS.get(u), by = find(new ArrayList<>(USERS.values()), "ptcode", r.q("code", ""));
                if (me == null || by == null || by == me || INVITED.putIfAbsent(u, "") != null) return errm(1, "邀请码无效");
                of(INVITES, (String) by.get("userId")).add(m("name", me.get("name"), "headImgUrl", me.get("headImgUrl"), "days", 0, "ptTime", now()));
                return errm(0, "success");
            }
            case "user/mine/vipTry": return errm(1, "暂无可用的试用资格");
            case "user/mine/pull/detail": return u == null ? errm(2, "用户未登录") : m("status", 0, "msg", m("pullCount", of(INVITES, u).size(), "dayTotal", 0, "details", of(INVITES, u)));
            case "user/ranking": {
                List<Object> rk = new ArrayList<>();
                INVITES.entrySet().stream().filter(e -> !e.getValue().isEmpty() && USERS.containsKey(e.getKey())).sorted((a, b) -> b.getValue().size() - a.getValue().size())
                        .forEach(e -> rk.add(m("name", USERS.get(e.getKey()).get("name"), "headImgUrl", USERS.get(e.getKey()).get("headImgUrl"), "pull", e.getValue().size())));
                return m("status", 0, "ranking", rk);
            }
            case "user/carousel": case "user/carousel/v002": return m("status", 0, "data", List.of());
            case "user/show": return ok3("false");
            case "user/track/query": return ok3(of(TRACKS, u));
            case "user/track/add": {
                if (u == null || r.q("lonlat") == null) return err(1, "参数错误");
                City c = at(r.q("lonlat"));
                Map<String, Object> tr = m("trackId", id(), "userId", u, "lonlat", r.q("lonlat"), "address", r.q("address", c == null ? "" : c.name), "note", r.q("note", ""),
                        "inserttime", now(), "disasterInfo", c == null ? null : m("location", List.of(c.lon, c.lat), "disasters", disasterTypes(c, LocalDate.now())));
                of(TRACKS, u).add(tr);
                return ok3(tr.get("trackId"));
            }
            case "user/track/delete": return of(TRACKS, u).removeIf(x -> x.get("trackId").equals(r.q("trackId"))) ? ok3("success") : err(1, "追踪不存在");
            case "user/layer/query": return ok3(m("userId", u, "layer", LAYERS.getOrDefault(u == null ? "" : u, List.of()), "updatetime", now()));
            case "user/layer/add": {
                com.google.gson.JsonElement l = j == null ? null : j.get("layer");
                if (l == null) return err(1, "参数错误");
                LAYERS.put(u == null ? "" : u, StubServer.GSON.fromJson(l, new com.google.gson.reflect.TypeToken<List<Integer>>() {}.getType()));
                return ok3("success");
            }
            case "user/subSrv/hotspot": return ok3(m("locations", CITIES.stream().limit(5).map(c -> m("name", c.name, "lonlat", c.lon + "," + c.lat, "note", c.district)).toList()));
            case "user/video/query": {
                List<Object> v = list(3, i -> m("id", "v" + i, "videoTitle", new String[]{"添加城市", "查看15天预报", "使用超算地图"}[i], "coverImageUrl", StubServer.start() + "/stub/img/v" + i + ".png",
                        "tutorialVideoUrl", StubServer.start() + "/stub/video/v" + i + ".mp4", "status", "1", "sortCode", i, "releaseTime", now(), "insertTime", now(), "deleteStatus", 0));
                String kw = r.q("videoTitle", "");
                v.removeIf(x -> !((String) ((Map<?, ?>) x).get("videoTitle")).contains(kw));
                return ok(m("total", v.size(), "size", 10, "current", 1, "pages", 1, "records", v));
            }
            case "device/regist": case "device/settings": {
                String reg = r.q("reginid", r.q("reginId", ""));
                if (reg.isEmpty()) return err(1, "reginid为空");
                Map<String, Object> s = PUSH.computeIfAbsent(reg, k -> m());
                if (j != null) j.entrySet().forEach(e -> s.put(e.getKey(), val(e.getValue())));
                else s.putAll(r.q);
                String ll = String.valueOf(s.getOrDefault("lonlat", s.getOrDefault("area", ""))).replaceAll("[\\[\\]\"]", "");
                City c = at(ll);
                return ok(m("location", ll, "cityName", c == null ? "" : c.name, "isManualSetting", false, "deleted", false, "sdnnEnabled", on(s, "sddn"),
                        "alertEnabled", on(s, "alert"), "aqiEnabled", on(s, "aqi"), "noDisturbEnabled", on(s, "distrub"), "morningTime", s.getOrDefault("daytime", "07:30"),
                        "eveningTime", s.getOrDefault("ngtime", "20:00"), "realtimeMsgEnabled", on(s, "rtmsg"), "allergy", on(s, "allergy"), "bluesky", on(s, "bluesky"),
                        "morningGlow", on(s, "morningGlow"), "sunGlow", on(s, "sunGlow"), "typhoon", on(s, "typhoon"), "disaster", on(s, "disaster")));
            }
            case "push/android": return PUSH.containsKey(r.q("reginId", "")) ? ok(m("msg", "已推送" + r.q("action"), "reginId", r.q("reginId"), "platform", "android")) : err(1, "设备未注册");
            case "pay/product/list": {
                boolean first = u == null || of(ORDERS, u).stream().noneMatch(o -> o.get("orderStatus").equals(1));
                List<Object> ps = list(PIDS.length, i -> m("id", PIDS[i], "sortId", i, "title", PTITLE[i], "price", PRICE[i], "originPrice", ORIGIN[i], "identifyType", i, "identify", "",
                        "message", "", "spurUpBadge", "", "spurMsg", "", "spurDownBadge", "", "payType", PIDS[i] >= 6 && PIDS[i] <= 8 ? "sign" : "pay", "isFirstBuy", first,
                        "aiHealthPack", PIDS[i] == 9 ? m("tagText", first ? "首购赠送" : "", "promoText", "含100次AI健康问答" + (first ? "，首购加赠20次" : ""), "buyQuota", 100, "bonusQuota", first ? 20 : 0, "isFirstBuy", first) : null));
                return ok2(m("productList", ps));
            }
        }
        if (p.startsWith("pay/order-info/query/")) return ok2(m("list", of(ORDERS, p.substring(21)).stream().filter(o -> o.get("orderStatus").equals(1)).toList()));
        if (p.startsWith("pay/order-info/query-order-status/")) {
            String no = p.substring(p.lastIndexOf('/') + 1);
            for (List<Map<String, Object>> l : ORDERS.values()) { Map<String, Object> o = find(l, "orderNo", no); if (o != null) return ok2(m("orderNo", no, "orderStatus", o.get("orderStatus"))); }
            return m("status", 1, "message", "订单不存在");
        }
        if (p.matches("pay/(ali|wx)-pay/trade/app/(pay|sign)/\\d+/.+")) { // orders are made but never paid
            String[] s = p.split("/");
            int k = java.util.Arrays.stream(PIDS).boxed().toList().indexOf(Integer.parseInt(s[5]));
            if (k < 0 || !USERS.containsKey(s[6])) return m("status", 1, "message", k < 0 ? "商品不存在" : "用户不存在");
            String no = d8() + id();
            of(ORDERS, s[6]).add(m("orderNo", no, "title", PTITLE[k], "price", PRICE[k], "payTime", "", "orderStatus", 0, "createTime", now()));
            return ok2(s[1].startsWith("ali") ? m("orderNo", no, "orderStatus", 0, "orderStr", "out_trade_no=" + no + "&total_amount=" + PRICE[k] + "&subject=" + PTITLE[k])
                    : m("orderNo", no, "price", PRICE[k], "appid", "", "partnerid", "", "prepay_id", "", "nonceStr", Long.toHexString(RND.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        }
        if (p.startsWith("pay/sign/query/")) return USERS.containsKey(p.substring(15)) ? ok2(m("list", of(SIGNS, p.substring(15)))) : m("status", 1, "message", "用户不存在");
        if (p.startsWith("pay/sign/cancel/")) return of(SIGNS, p.substring(16)).removeIf(x -> x.get("subject").equals(r.q("subject"))) ? ok2(m()) : m("status", 1, "message", "未找到续费签约");
        if (p.startsWith("pay/")) return m("status", 1, "message", "支付服务不可用");
        if (p.contains("version")) { // the latest version is the stubserver.latestVersion setting, else the one the app sends
            int v = Integer.parseInt(r.q("version", "0")), last = Integer.getInteger("stubserver.latestVersion", v);
            return m("status", 0, "result", m("platform", 1, "updateFlag", last > v ? 2 : 0, "isLastVersion", last > v ? 0 : 1, "lastVersionCode", last, "lastVersion", "v" + last,
                    "note", last > v ? "新版本" + last : "已是最新版本", "releaseTime", now(), "apkUrl", last > v ? StubServer.start() + "/stub/apk/kantian_" + last + ".apk" : ""));
        }
        if (p.equals("user/advertising/unlockTimes")) return m("status", 0, "msg", 0);
        if (p.contains("reward") || p.contains("Reward") || p.contains("advertis") || p.startsWith("user/consumer/send")) return errm(1, "暂无奖励");
        return ai(r, p, u);
    }

    static Object val(com.google.gson.JsonElement e) {
        if (!e.isJsonPrimitive()) return e;
        var p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (p.getAsDouble() % 1 == 0 ? (Object) p.getAsLong() : p.getAsDouble()) : p.getAsString();
    }

    static boolean on(Map<String, Object> s, String k) {
        Object v = s.get(k);
        return v != null && (v.toString().equals("1") || v.toString().equals("true"));
    }

    static Map<String, Object> sms(String phone, boolean mlog) {
        if (phone == null || !phone.matches("1\\d{10}")) return mlog ? errm(1, "手机号格式错误") : m("status", 1, "message", "手机号格式错误");
        String code = String.format("%06d", RND.nextInt(1000000));
        SMS.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return mlog ? errm(0, "验证码已发送") : m("status", 0, "message", "验证码已发送", "Success", true, "Code", 0, "Message", "验证码已发送");
    }

    static final String[] HIST = {"pastHistory", "allergyHistory", "personalHistory", "familyHistory"};

    static Map<String, Object> member(Map<String, Object> f) {
        int filled = 0;
        Map<String, Object> hc = m();
        for (String k : new String[]{"name", "gender", "birthday", "height", "weight", "relation"}) if (f.get(k) != null && !f.get(k).toString().isEmpty()) filled++;
        for (String k : HIST) {
            boolean b = f.get(k) != null && !f.get(k).toString().isEmpty();
            hc.put(k, b);
            if (b) filled++;
        }
        f.put("completionRate", filled * 10);
        f.put("historyCompletion", hc);
        Map<String, Object> files = m("1", 0, "2", 0, "3", 0, "4", 0); // the member's health records by kind
        for (Map<String, Object> x : of(FILES, String.valueOf(f.get("id")))) files.merge(String.valueOf(x.get("fileType")), 1, (a, b) -> (Integer) a + (Integer) b);
        f.put("healthFile", files);
        return f;
    }

    static List<Map<String, Object>> family(String u) {
        List<Map<String, Object>> l = of(FAMILY, u);
        if (l.isEmpty() && u != null && USERS.containsKey(u))
            l.add(member(m("id", id(), "userId", u, "relation", "本人", "name", USERS.get(u).get("name"), "gender", 0, "birthday", "".equals(USERS.get(u).get("birth")) ? "1990-01-01" : USERS.get(u).get("birth"), "isDefault", 1))); // the profile's birth or a stand-in one, yyyy-MM-dd as the app saves the others'
        return l;
    }

    static Map<String, Object> quota(String u) {
        long used = of(MESSAGES, u).stream().filter(x -> String.valueOf(x.get("create_time")).startsWith(LocalDate.now().format(DASH)) && !"".equals(x.get("reply_content"))).count();
        int rem = (int) Math.max(0, 20 - used);
        return m("totalRemaining", rem, "vipFree", m("remaining", rem, "total", 20), "purchased", m("remaining", 0, "total", 0), "isFirstBuy", true, "displayState", "free");
    }

    static String answer(String q, City c) {
        LocalDate d = LocalDate.now();
        LocalDateTime t = LocalDateTime.now();
        StringBuilder b = new StringBuilder("关于“").append(q).append("”：\n\n");
        if (c == null) return b.append("暂时无法确定您所在的位置，请选择城市后再问我。").toString();
        double tem = tem(c, t);
        int a = aqi(c, d, t.getHour());
        b.append(c.name).append("现在").append(WP_NAME[indexOf(wpAt(c, t))]).append("，气温").append(tem).append("℃，今天").append(low(c, d)).append("~").append(high(c, d))
                .append("℃，空气质量").append(aqiName(a)).append("（AQI ").append(a).append("）。\n\n");
        b.append("**建议：**\n");
        if (tem < 5) b.append("- 天气寒冷，外出注意保暖，老人和儿童减少早晚外出。\n");
        else if (tem > 30) b.append("- 天气炎热，注意防暑，多补充水分。\n");
        else b.append("- 气温适宜，适合适量户外活动。\n");
        if (high(c, d) - low(c, d) >= 10) b.append("- 昼夜温差较大，及时增减衣物，谨防感冒。\n");
        if (a > 100) b.append("- 空气质量较差，外出请佩戴口罩，敏感人群减少户外运动。\n");
        int w = wpi(c, d, 0);
        if (w >= 3 && w <= 7) b.append("- 今天有降水，出门请带伞。\n");
        b.append("- 明天").append(WP_NAME[wpi(c, d.plusDays(1), 0)]).append("，").append(low(c, d.plusDays(1))).append("~").append(high(c, d.plusDays(1))).append("℃。");
        return b.toString();
    }

    static Map<String, Object> health(City c, String u) {
        LocalDate d = LocalDate.now();
        List<Object> items = new ArrayList<>();
        int cold = Math.min(4, Math.max(1, (high(c, d) - low(c, d)) / 3 + (low(c, d) < 0 ? 1 : 0)));
        String[] lv = {"", "低", "较低", "中等", "较高", "高"};
        items.add(m("title", "感冒风险" + lv[cold], "typeCode", "cold", "typeName", "感冒", "level", cold, "levelName", lv[cold], "publishTime", now(),
                "description", "今天" + low(c, d) + "~" + high(c, d) + "℃，温差" + (high(c, d) - low(c, d)) + "℃", "suggestList", List.of("及时增减衣物", "多喝温水"), "allergenList", List.of(), "expand", false,
                "notice", c.name + "感冒风险" + lv[cold] + "，温差" + (high(c, d) - low(c, d)) + "℃，及时增减衣物"));
        int a = aqi(c, d, 12), al = Math.min(5, 1 + a / 50);
        items.add(m("title", "呼吸道疾病风险" + lv[al], "typeCode", "asthma", "typeName", "哮喘", "level", al, "levelName", lv[al], "publishTime", now(),
                "description", "空气质量" + aqiName(a) + "，AQI " + a, "suggestList", List.of(a > 100 ? "减少户外活动" : "可正常户外活动"), "allergenList", List.of(), "expand", false,
                "notice", c.name + "呼吸道疾病风险" + lv[al] + "，空气质量" + aqiName(a) + "，" + (a > 100 ? "减少户外活动" : "可正常户外活动")));
        return m("extremeWarningBean", m("copyText", alerts(c, d).isEmpty() ? "" : alerts(c, d).get(0).get("title")), "items", items);
    }

    static Object mem0(String u, String id) {
        Map<String, Object> f = find(family(u), "id", id);
        return f == null ? "本人" : f.get("relation");
    }

    static Object ai(StubServer.Req r, String p, String u) throws IOException {
        com.google.gson.JsonObject j = r.json;
        switch (p) {
            case "user/family/list": return u == null ? err(1, "userId为空") : ok(m("members", family(u).stream().map(Routes::member).toList()));
            case "user/family/save": {
                if (u == null || r.q("name", "").isEmpty()) return err(1, "请填写姓名");
                List<Map<String, Object>> l = family(u);
                Map<String, Object> f = find(l, "id", r.q("id", "-"));
                if (f == null) l.add(f = m("id", id(), "userId", u));
                for (var e : j.entrySet()) if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) f.put(e.getKey(), val(e.getValue()));
                if ("1".equals(String.valueOf(f.get("isDefault")))) for (Map<String, Object> x : l) if (x != f) x.put("isDefault", 0);
                member(f);
                return ok("success");
            }
            case "user/family/delete": {
                String id = r.q("id", "");
                for (List<Map<String, Object>> l : FAMILY.values()) if (l.removeIf(x -> String.valueOf(x.get("id")).equals(id))) return ok("success");
                return err(1, "成员不存在");
            }
            case "user/health-file/list": return ok(m("list", of(FILES, r.q("memberId"))));
            case "user/health-file/upload": case "user/health-file/chat/upload": {
                if (r.q("_file") == null) return err(1, "未收到文件");
                String id = id(), name = r.q("_file"), url = StubServer.start() + "/stub/file/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                DATA.put(id, r.q("_data", "").getBytes(StandardCharsets.ISO_8859_1));
                // The record's kind (the member page's 1 medical record, 2 lab sheet, 3 check-up, 4 other) read from the file's name.
                int kind = name.matches(".*(病历|门诊|住院).*") ? 1 : name.matches(".*(化验|检验|报告单).*") ? 2 : name.contains("体检") ? 3 : 4;
                Map<String, Object> f = m("id", id, "fileId", id, "memberId", r.q("memberId"), "title", name, "name", name, "fileName", name, "fileType", kind,
                        "fileUrl", url, "url", url,
                        "size", Long.parseLong(r.q("_size", "0")), "createTime", now(), "uploaded", System.currentTimeMillis(), "status", 0, "analysisStatus", 0);
                of(FILES, r.q("memberId")).add(f);
                return ok(f);
            }
            case "user/health-file/file": {
                for (List<Map<String, Object>> l : FILES.values()) {
                    Map<String, Object> f = find(l, "id", r.q("id", ""));
                    if (f == null) continue;
                    if (System.currentTimeMillis() - (Long) f.get("uploaded") > 2000) {
                        boolean okf = (Long) f.get("size") > 0;
                        f.put("analysisStatus", okf ? 1 : 2);
                        f.put("status", okf ? 1 : 2);
                        f.put("analysisMsg", okf ? "解析完成" : "文件为空，无法解析");
                    }
                    return ok(f);
                }
                return err(1, "文件不存在");
            }
            case "user/health-file/delete":
                for (List<Map<String, Object>> l : FILES.values()) if (l.removeIf(x -> x.get("id").equals(r.q("id", "")))) return ok("success");
                return err(1, "文件不存在");
            case "user/token/balance": return u == null ? err(1, "userId为空") : ok(quota(u));
            case "user/health-advice/recommend": {
                boolean tab = "tab".equals(r.q("adviceType"));
                String[] qs = tab ? new String[]{"拍照识别", "今天穿什么", "适合运动吗"} : new String[]{"今天适合户外运动吗？", "明天需要带伞吗？", "最近容易感冒吗，怎么预防？", "今天空气质量怎么样？"};
                return ok(m("list", list(qs.length, i -> m("id", i, "advice", qs[i], "title", qs[i], "jumpType", tab && i == 0 ? "1" : "0"))));
            }
            case "user/nls/access/token": return ok3(m("result", m("token", "stub-" + Long.toHexString(RND.nextLong()), "expireTime", System.currentTimeMillis() / 1000 + 3600)));
            case "weather/health/alert": {
                City c = at(r.q("location"));
                return c == null ? err(1, "不支持的位置") : ok(health(c, u));
            }
            case "weather/extreme/warning": {
                City c = at(r.q("location"));
                if (c == null) return err(1, "不支持的位置");
                List<Map<String, Object>> al = alerts(c, LocalDate.now());
                return ok(m("copyText", al.isEmpty() ? "" : al.get(0).get("title")));
            }
            case "weather/health/science/chd/query": case "weather/health/science/asthma/query": case "weather/health/science/stroke/query": {
                City c = at(r.q("location"));
                if (c == null) return err(1, "不支持的位置");
                String k = p.split("/")[3];
                // Today's risk as the page reads it (1 high .. 5 low) gives its alert: Red, Orange or Yellow, none below a middle risk.
                int now = level(c, LocalDate.now().atTime(12, 0), k.equals("asthma") ? "asthma" : "cough");
                String[] color = {"", "Red", "Orange", "Yellow"}, name = {"", "红色", "橙色", "黄色"};
                return ok(m("hasHealth", true, "weathers", list(3, i -> {
                    LocalDate x = LocalDate.now().plusDays(i);
                    int lv = level(c, x.atTime(12, 0), k.equals("asthma") ? "asthma" : "cough");
                    Map<String, Object> dm = dayMap(c, x);
                    dm.put("level", lv);
                    return dm;
                }), "alerts", now > 3 ? List.of() : List.of(m("level", color[now], "title", Map.of("stroke", "脑卒中", "chd", "冠心病", "asthma", "哮喘").get(k) + name[now] + "预警"))));
            }
            case "weather/health/science/chd/view2": case "weather/health/science/asthma/view2": case "weather/health/science/stroke/view2": {
                int off = Integer.parseInt(r.q("offsetDays", "0"));
                String k = p.split("/")[3];
                return ok(m("imageUrl", StubServer.start() + "/stub/img/" + k + off + ".png", "points",
                        CITIES.stream().map(c -> m("lonlat", List.of(c.lon, c.lat), "level", level(c, LocalDate.now().plusDays(off).atTime(12, 0), k.equals("asthma") ? "asthma" : "cough"), "name", c.name)).toList()));
            }
            case "health_agent/sessions": {
                if ("DELETE".equals(r.method)) {
                    List<String> ids = new ArrayList<>();
                    if (j != null && j.has("session_ids")) j.getAsJsonArray("session_ids").forEach(e -> ids.add(e.getAsString()));
                    List<String> del = new ArrayList<>();
                    for (List<Map<String, Object>> l : SESSIONS.values()) l.removeIf(x -> ids.contains(x.get("session_id")) && del.add((String) x.get("session_id")));
                    for (List<Map<String, Object>> l : MESSAGES.values()) l.removeIf(x -> del.contains(x.get("session_id")));
                    return ok(m("deleted", del));
                }
                List<Map<String, Object>> l = new ArrayList<>(of(SESSIONS, u));
                java.util.Collections.reverse(l);
                int page = Integer.parseInt(r.q("page", "1")), size = Integer.parseInt(r.q("page_size", "20"));
                List<Map<String, Object>> pg = l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size));
                return ok(m("list", pg, "page", page, "total", l.size(), "total_pages", (l.size() + size - 1) / size));
            }
            case "health_agent/chat-history/page/v2": case "health_agent/chat-history/page": {
                String sid = r.q("session_id", r.q("uid", ""));
                long before = r.q("before_id", "").matches("\\d+") ? Long.parseLong(r.q("before_id")) : Long.MAX_VALUE;
                if (before == 0) before = Long.MAX_VALUE;
                List<Map<String, Object>> l = new ArrayList<>();
                for (List<Map<String, Object>> ms : MESSAGES.values()) for (Map<String, Object> x : ms) if (sid.equals(x.get("session_id")) && ((Number) x.get("id")).longValue() < before) l.add(x);
                int from = Math.max(0, l.size() - 10);
                List<Map<String, Object>> pg = new ArrayList<>(l.subList(from, l.size()));
                Object cur = pg.isEmpty() ? null : m("before_id", pg.get(0).get("id"), "before_time", pg.get(0).get("create_time"));
                java.util.Collections.reverse(pg);
                return ok(m("list", pg, "has_more", from > 0, "next_cursor", cur));
            }
            case "health_agent/chat-history": {
                List<String> ids = new ArrayList<>();
                if (j != null && j.has("chat_ids")) j.getAsJsonArray("chat_ids").forEach(e -> ids.add(e.getAsString()));
                boolean any = false;
                for (List<Map<String, Object>> l : MESSAGES.values()) any |= l.removeIf(x -> ids.contains(String.valueOf(x.get("id"))));
                return any ? ok("success") : err(1, "消息不存在");
            }
            case "health_agent/health-advice-stream/v2": {
                String q = r.q("user_input", "").trim();
                if (u == null) return err(1, "请先登录");
                if (q.isEmpty()) return err(1, "请输入问题");
                if ((Integer) quota(u).get("totalRemaining") <= 0) {
                    StubServer.sse(r.ex, "error", m("status", 4001, "message", "今日免费次数已用完"));
                    return STREAMED;
                }
                City c = at(r.q("address"));
                if (c == null) for (City x : CITIES) if (q.contains(x.name.replace("市", ""))) c = x;
                String sid = r.q("session_id", "");
                List<Map<String, Object>> ss = of(SESSIONS, u);
                if (sid.isEmpty() || find(ss, "session_id", sid) == null) {
                    if (sid.isEmpty()) sid = "sess" + id();
                    ss.add(m("session_id", sid, "id", sid, "uid", sid, "title", q.length() > 16 ? q.substring(0, 16) : q, "relation", mem0(u, r.q("user_id", "-")), "type", 0,
                            "location", c == null ? "" : c.name, "create_time", now().replace(" ", "T")));
                }
                find(ss, "session_id", sid).put("last_active_time", now().replace(" ", "T"));
                Map<String, Object> mem = find(family(u), "id", r.q("user_id", "-"));
                String text = answer(q, c) + (mem != null && mem.get("allergyHistory") != null && !mem.get("allergyHistory").toString().isEmpty()
                        ? "\n- " + mem.get("name") + "有过敏史（" + mem.get("allergyHistory") + "），外出注意避开过敏原。" : "");
                long sendId = IDS.incrementAndGet(), replyId = IDS.incrementAndGet();
                List<Object> locs = c == null ? List.of() : List.of(m("name", c.name, "code", c.adcode, "adcode", c.adcode, "lon", c.lon, "lat", c.lat, "location", c.lon + "," + c.lat));
                of(MESSAGES, u).add(m("id", sendId, "uid", sendId, "session_id", sid, "send_content", q, "reply_content", "", "create_time", now(), "file_url", ""));
                of(MESSAGES, u).add(m("id", replyId, "uid", sendId, "session_id", sid, "send_content", q, "reply_content", text, "create_time", now(),
                        "intent_types", List.of("weather"), "resolved_locations", locs, "time_types", "today", "iscombined", 0, "file_url", ""));
                List<Object> ev = new ArrayList<>(List.of("meta", m("send_id", sendId, "reply_id", replyId, "intent_types", List.of("weather"), "resolved_locations", locs,
                        "time_types", "today", "combined_name", "", "combined_id", "", "session_id", sid, "iscombined", 0)));
                for (int i = 0; i < text.length(); i += 6) { ev.add("delta"); ev.add(m("text", text.substring(i, Math.min(text.length(), i + 6)))); }
                ev.add("done");
                ev.add(m("session_id", sid));
                StubServer.sse(r.ex, ev.toArray());
                return STREAMED;
            }
        }
        return allergy(r, p, u);
    }

    static final String[] KINDS = {"city", "pollen", "fungi", "mite", "cockroach", "pet", "mosquito", "rhinitis", "asthma", "conjunctivitis", "cough", "urticaria", "dermatitis"};
    static final String[] LEVEL = {"", "很低", "低", "中", "高", "很高"};

    static int level(City c, LocalDateTime t, String kind) {
        LocalDate d = t.toLocalDate();
        int mo = d.getMonthValue();
        double tem = tem(c, t), rh = rh(c, t), f;
        switch (kind) {
            case "pollen": f = mo >= 3 && mo <= 5 || mo >= 8 && mo <= 9 ? 0.9 : 0.15; break;
            case "fungi": case "mite": f = (rh / 100) * (tem > 15 ? 1 : 0.4); break;
            case "mosquito": case "cockroach": f = tem > 18 ? 0.8 : tem > 10 ? 0.3 : 0; break;
            case "pet": f = 0.4; break;
            default: f = 0.3 + (high(c, d) - low(c, d)) / 30.0 + aqi(c, d, 12) / 400.0;
        }
        return Math.max(1, Math.min(5, 1 + (int) (f * 4 * (0.7 + rnd(c, d + kind) * 0.6))));
    }

    static Map<String, Object> item(City c, LocalDateTime t, String kind, boolean hour) {
        int lv = level(c, t, kind);
        String desc = LEVEL[lv] + (lv >= 4 ? "，易发过敏，请做好防护" : lv == 3 ? "，敏感人群注意防护" : "，不易发生过敏");
        List<Object> sug = List.of(lv >= 3 ? "外出佩戴口罩" : "可正常外出", lv >= 4 ? "减少户外停留时间" : "保持室内通风");
        Map<String, Object> x = m("fc_time", hour ? t.format(H) : t.toLocalDate().format(D), "allergy_level", lv, "allergy_desc", desc, "sickness", r1(lv * 0.18),
                "allergen_list", lv >= 3 ? "花粉,尘螨" : "", "pollen_type_info", List.of(), "mite_type_info", List.of());
        x.put("suggest_list", kind.matches("pollen|fungi|mite") ? sug : list(2, i -> m("suggest_id", i + 1, "suggest_desc", sug.get(i))));
        if (kind.equals("pollen")) x.put("plant_info", list(2, i -> m("plant_code", "p" + i, "plant_name_zh", new String[]{"杨树", "蒿属"}[i], "plant_level", Math.max(1, lv - i), "plant_color", "#8BC34A", "plant_shape", "")));
        if (kind.equals("fungi")) { x.put("fungi_level", lv); x.put("fungi_season", lv >= 3); x.put("fungi_desc", desc);
            x.put("fungi_info", list(2, i -> m("fungi_code", "f" + i, "fungi_name_zh", new String[]{"链格孢", "枝孢"}[i], "fungi_dlevel", Math.max(1, lv - i), "fungi_family", "", "fungi_season", ""))); }
        if (kind.equals("mite")) x.put("mite_info", list(2, i -> m("mite_code", "m" + i, "mite_name_zh", new String[]{"屋尘螨", "粉尘螨"}[i], "mite_level", Math.max(1, lv - i))));
        return x;
    }

    static Object allergy(StubServer.Req r, String p, String u) {
        LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        LocalDate d = t.toLocalDate();
        if (p.equals("weather/allergy/map/allergy")) {
            String k = r.q("allergyType", "city");
            int dt = Integer.parseInt(r.q("dateType", "1")); // 1 live, 2 today, 3 tomorrow (the day's levels are those at noon, as the day forecast's)
            Map<String, Object> lv = m();
            for (City c : CITIES) lv.putIfAbsent(c.adcode.substring(0, 2) + "0000", level(c, dt <= 1 ? t : d.plusDays(dt - 2).atTime(12, 0), k)); // by province adcode, as the map's areas
            return ok(m("allergyType", k, "dateType", dt, "provinceLevelMap", lv));
        }
        if (p.equals("weather/forecast/allergy/map"))
            return ok(m("allergySources", CITIES.stream().map(c -> m("cityName", c.name, "lonlat", c.lon + "," + c.lat, "msg", "过敏指数" + LEVEL[level(c, t, "city")])).toList()));
        if (!p.startsWith("weather/allergy/") && !p.startsWith("weather/forecast/allergy/")) return null;
        City c = at(r.q("location"));
        if (c == null) return err(1, "不支持的位置: " + r.q("location"));
        String[] s = p.split("/");
        String kind = s.length > 3 ? s[3] : "city", span = s[s.length - 1];
        if (p.equals("weather/allergy/home/allergy")) {
            Map<String, Object> a = m();
            String[] keys = {"cityLevel", "pollenLevel", "fungiLevel", "dustMiteLevel", "cockroachLevel", "petDanderLevel", "mosquitoLevel", "rhinitisLevel", "asthmaLevel",
                    "conjunctivitisLevel", "coughLevel", "urticariaLevel", "dermatitisLevel"};
            for (int i = 0; i < keys.length; i++) a.put(keys[i], level(c, t, KINDS[i]));
            return ok(a);
        }
        if (p.startsWith("weather/forecast/allergy/")) {
            boolean hour = span.equals("hour");
            return ok(m("img", "", "allergyData", list(hour ? 24 : 7, i -> {
                LocalDateTime x = hour ? t.plusHours(i) : d.plusDays(i).atTime(12, 0);
                int lv = level(c, x, "city");
                return m("dataTime", hour ? x.format(H) : x.toLocalDate().format(D), "levels", String.valueOf(lv), "allergyMessage", LEVEL[lv], "allergyUrls", List.of(), "allergySource", "花粉");
            })));
        }
        if (s[2].equals("live")) return ok(item(c, t, kind, false));
        boolean hour = span.equals("hour");
        List<Object> datas = list(hour ? 24 : 15, i -> item(c, hour ? t.plusHours(i) : d.plusDays(i).atTime(12, 0), kind, hour));
        return ok(m("start", hour ? t.format(H) : d.format(D), "end", hour ? t.plusHours(23).format(H) : d.plusDays(14).format(D), "size", datas.size(), "datas", datas));
    }
}
