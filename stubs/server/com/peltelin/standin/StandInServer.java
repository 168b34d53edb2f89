// Stand-in for the app's back end: answers the paths the app calls, each answer computed from the request and the tables below.
package com.peltelin.standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    /** One driver of the table. */
    public static final class Driver {
        public final long id;
        public final String name, phone, token, ticket, idCardNo, cityId;
        public final boolean idCardChecked;

        Driver(long id, String name, String phone, String token, String ticket, String idCardNo, String cityId, boolean idCardChecked) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.token = token;
            this.ticket = ticket;
            this.idCardNo = idCardNo;
            this.cityId = cityId;
            this.idCardChecked = idCardChecked;
        }
    }

    public static final List<Driver> DRIVERS = Collections.unmodifiableList(Arrays.asList(
            new Driver(1001, "王师傅", "13800000001", "tk-1001", "tc-1001", "110101199001011234", "1", true),
            new Driver(1002, "李师傅", "13800000002", "tk-1002", "tc-1002", "310101198502023456", "2", false)));

    /** Cities whose home page is shown in grey. */
    private static final List<String> GREY_CITIES = Collections.singletonList("1");

    /** VIN prefixes (maker and model part of the VIN): brand id, series id, the car's name. */
    public static final String[][] VIN_PREFIXES = {
            {"LSGKE", "B01", "S0101", "别克 英朗"},
            {"LFV2A", "B02", "S0201", "大众 宝来"},
            {"LGBH5", "B03", "S0301", "日产 轩逸"},
            {"LB37A", "B04", "S0401", "吉利 帝豪"},
            {"LVSHF", "B05", "S0501", "福特 福克斯"}};

    /** Vehicle (X1) rules: brand id, series id and the check's answer; a pair not listed is not allowed (100009). */
    private static final Object[][] VEHICLE_RULES = {
            {"B01", "S0101", 100000},
            {"B02", "S0201", 100010},
            {"B03", "S0301", 100011},
            {"B04", "S0401", 100009},
            {"B05", "S0501", 100008}};

    /** Title and body (%s: the car's name) for each answer of the rule check. */
    private static final Map<Integer, String[]> RULE_TEXTS = new HashMap<>();

    static {
        RULE_TEXTS.put(100000, new String[]{"车型检测通过", "<b>%s</b> 符合平台车型要求"});
        RULE_TEXTS.put(100008, new String[]{"车辆照片有遮挡", "未能看清 <b>%s</b> 的车身，请重新拍摄"});
        RULE_TEXTS.put(100009, new String[]{"车型不符合规则", "<b>%s</b> 不符合平台车型要求，请更换车辆"});
        RULE_TEXTS.put(100010, new String[]{"车型待审核", "<b>%s</b> 需人工审核，可继续提交申诉"});
        RULE_TEXTS.put(100011, new String[]{"暂不支持公司车辆", "<b>%s</b> 登记为公司车辆，可租车或购车加盟"});
    }

    private static final String RENT_CAR_URL = "https://rent.platform.example/join?series=";

    /** One received request, for a run to look at. */
    public static final class Received {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Received(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    /** App ids that may ask for a push ticket. */
    private static final List<String> PUSH_APP_IDS = Collections.singletonList("com.peltelin.driver");

    private static final int NOT_LOGGED_IN = 101;
    private static final int BAD_PARAM = 400;
    private static final int INTERNAL_ERROR = 50000;
    private static final int NEED_WEB_CHECK = 2172;

    private final Gson gson = new Gson();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private final AtomicInteger pushTicketFaults = new AtomicInteger();

    /** The next n push ticket requests meet an internal error (the ticket store is down). */
    public void failPushTicket(int n) {
        pushTicketFaults.set(n);
    }

    /** Starts on 127.0.0.1 (port 0: any free port); returns the base URL, e.g. http://127.0.0.1:8123. */
    public synchronized String start(int port) throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public List<Received> received() {
        return received;
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String body = read(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        received.add(new Received(path, headers, body));
        String type = headers.getOrDefault("content-type", "");
        Map<String, Object> params = type.startsWith("application/json") ? json(body) : form(body);
        if (ex.getRequestURI().getRawQuery() != null) {
            params.putAll(form(ex.getRequestURI().getRawQuery()));
        }
        Object answer = answer(path, params);
        byte[] out = answer == null ? "not found".getBytes(StandardCharsets.UTF_8) : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(String path, Map<String, Object> p) {
        if (path.endsWith("/biz-api/v1/driver/getIndexGrayStyle")) {
            Driver d = find(p, "ticket", true);
            if (d == null) {
                return error(NOT_LOGGED_IN, "未登录");
            }
            return ok(Collections.singletonMap("is_gray_style", GREY_CITIES.contains(d.cityId) ? 1 : 0));
        }
        if (path.endsWith("/biz-api/v1/driver/dCheckIdCardStatus/index")) {
            Driver d = find(p, "token", false);
            if (d == null) {
                return error(NOT_LOGGED_IN, "未登录");
            }
            return ok(Collections.singletonMap("id_card_status", d.idCardChecked ? 1 : 0));
        }
        if (path.endsWith("/biz-api/v1/driver/dLogin/index")) {
            // the ticket comes under "token"
            Driver d = find(p, "token", true);
            if (d == null) {
                return error(NOT_LOGGED_IN, "未登录");
            }
            if (!d.idCardNo.equals(p.get("id_card_no"))) {
                return error(NEED_WEB_CHECK, "身份证号不符，请进行身份验证");
            }
            return ok(null);
        }
        if (path.endsWith("/passport/login/v5/pushTicket")) {
            return pushTicket(p);
        }
        if (path.endsWith("/sec/god/v2/analyzeVin")) {
            return analyzeVin(String.valueOf(p.get("vin")));
        }
        if (path.endsWith("/sec/god/v2/checkX1Rule")) {
            return checkX1Rule(String.valueOf(p.get("brandId")), String.valueOf(p.get("seriesId")));
        }
        if (path.equals("/golden/stat")) {
            if (p.get("e") == null || p.get("pn") == null) {
                return error(BAD_PARAM, "missing e or pn");
            }
            return ok(null);
        }
        return null;
    }

    /** q: {"appid", "ticket"}; the ticket must be a driver's of the table. */
    private Object pushTicket(Map<String, Object> p) {
        Object q = p.get("q");
        Map<String, Object> query = q == null ? new HashMap<>() : json(String.valueOf(q));
        if (!PUSH_APP_IDS.contains(query.get("appid"))) {
            return error(BAD_PARAM, "appid 无效");
        }
        if (pushTicketFaults.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            return error(INTERNAL_ERROR, "服务内部错误");
        }
        Driver d = find(query, "ticket", true);
        if (d == null) {
            return error(NOT_LOGGED_IN, "票据无效");
        }
        return ok(Collections.singletonMap("uid", d.id));
    }

    private static Map<String, Object> analyzeVin(String vin) {
        for (String[] v : VIN_PREFIXES) {
            if (vin.startsWith(v[0])) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("carInfo", "<b>" + v[3] + "</b> 车架号 " + vin);
                data.put("brandId", v[1]);
                data.put("seriesId", v[2]);
                return safety(100000, "ok", data);
            }
        }
        return safety(100001, "未能识别车架号", null);
    }

    private static Map<String, Object> checkX1Rule(String brandId, String seriesId) {
        String name = "该车型";
        for (String[] v : VIN_PREFIXES) {
            if (v[1].equals(brandId) && v[2].equals(seriesId)) {
                name = v[3];
            }
        }
        int code = 100009;
        for (Object[] r : VEHICLE_RULES) {
            if (r[0].equals(brandId) && r[1].equals(seriesId)) {
                code = (Integer) r[2];
            }
        }
        String[] texts = RULE_TEXTS.get(code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", texts[0]);
        data.put("body", String.format(texts[1], name));
        if (code == 100011) {
            data.put("rentCarUrl", RENT_CAR_URL + seriesId);
        }
        return safety(code, code == 100000 ? "ok" : texts[0], data);
    }

    /** The safety back end's answer form: apiCode (100000: success), apiMsg, data. */
    private static Map<String, Object> safety(int apiCode, String apiMsg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apiCode", apiCode);
        m.put("apiMsg", apiMsg);
        m.put("data", data);
        return m;
    }

    private static Driver find(Map<String, Object> p, String key, boolean byTicket) {
        Object v = p.get(key);
        for (Driver d : DRIVERS) {
            if ((byTicket ? d.ticket : d.token).equals(v)) {
                return d;
            }
        }
        return null;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errno", 0);
        m.put("errmsg", "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(int errno, String errmsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errno", errno);
        m.put("errmsg", errmsg);
        return m;
    }

    private Map<String, Object> json(String body) {
        Map<String, Object> m = body.isEmpty() ? null : gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        return m == null ? new HashMap<>() : new HashMap<>(m);
    }

    private static Map<String, Object> form(String body) {
        Map<String, Object> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** Runs the server until stopped: optional argument, the port (default 8123). */
    public static void main(String[] args) throws Exception {
        String url = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println(url);
    }
}
