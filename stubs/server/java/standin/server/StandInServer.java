// Stands in for the app's servers: remote config, login and OTP, vehicle search, challans, RTO
// lists, vehicle prices and images. Listens on 127.0.0.1 only; data from stubs/server/data
// (system property standin.data). Users, tokens and issued keys live in memory per instance.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    private static final int OTP_TRIES = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dir = new File(System.getProperty("standin.data", "stubs/server/data"));
    private final JSONObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    // geag_api_key, and the key checkTokens encrypts with (its hex is getInterstitial)
    private final String apiKey = random(16), tokenKey = random(32);
    private final Map<String, String> overrides = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    // apirckey -> {mobile, headerauthtoken, AESkey}
    private final Map<String, String[]> issued = new HashMap<>();

    private static class User {
        boolean registered, verified;
        String otp, lastOtp, token, name, deviceId, day;
        int wrong;
    }

    private static class Refused extends Exception {
    }

    private StandInServer(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), UTF_8));
        JSONArray known = data.getJSONArray("users");
        for (int i = 0; i < known.length(); i++) {
            User u = new User();
            u.registered = true;
            users.put(known.getString(i), u);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> handle(ex));
        server.setExecutor(executor);
        server.start();
    }

    public static StandInServer start(int port) throws Exception {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String remoteConfigUrl() {
        return baseUrl() + "/config";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastOtp(String mobile) {
        User u = users.get(mobile);
        return u == null ? null : u.lastOtp;
    }

    /** Replaces one value of the served remote config, e.g. geag_upgrade_appVersion or userLogin. */
    public synchronized void setConfig(String key, String value) {
        overrides.put(key, value);
    }

    public synchronized JSONObject config() throws Exception {
        JSONObject c = new JSONObject(data.getJSONObject("config").toString().replace("{base}", baseUrl()));
        StringBuilder hex = new StringBuilder();
        for (byte b : tokenKey.getBytes(UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        c.put("geag_api_key", apiKey).put("getInterstitial", hex.toString());
        for (Map.Entry<String, String> e : overrides.entrySet()) {
            c.put(e.getKey(), e.getValue());
        }
        return c;
    }

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json";
        byte[] body;
        try {
            Map<String, String> p = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            String form = (query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            if (path.matches("/img/[a-z0-9_]+\\.png") && new File(dir, path).isFile()) {
                type = "image/png";
                body = Files.readAllBytes(new File(dir, path).toPath());
            } else {
                if (path.equals("/web")) {
                    type = "text/html";
                }
                String out = answer(path, p, ex.getRequestHeaders().getFirst("headerauthtoken"));
                if (out == null) {
                    code = 404;
                    out = "{\"status\":404}";
                }
                body = out.getBytes(UTF_8);
            }
        } catch (Refused e) {
            code = 401;
            body = "{\"status\":401}".getBytes(UTF_8);
        } catch (Exception e) {
            code = 400;
            body = ("{\"status\":\"error\",\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception ignored) {
        }
        ex.close();
    }

    private synchronized String answer(String path, Map<String, String> p, String header) throws Exception {
        String m = p.get("mobile_number");
        User u = m == null ? null : users.get(m);
        JSONObject r = new JSONObject();
        switch (path) {
            case "/config":
                return r.put("vahan_master_remote_config", config().toString()).toString();
            case "/keys":
                checkAuth(p.get("auth"), null);
                return Base64.getEncoder().encodeToString(("{token:" + random(24) + ",session:" + random(24) + "}").getBytes(UTF_8));
            case "/checkLogin":
                if (u == null || !u.registered) {
                    return status("error", "Mobile number not registered");
                }
                return sendOtp(m, u);
            case "/checkRegister":
                if (m == null || !m.matches("\\d{10}") || (u != null && u.registered)) {
                    return status("error", "Mobile number already registered or invalid");
                }
                if (u == null) {
                    users.put(m, u = new User());
                }
                return sendOtp(m, u);
            case "/verifyOTP":
            case "/checkNewOtp":
                boolean login = path.equals("/verifyOTP");
                if (u == null || u.registered != login) {
                    return status("error", "Mobile number not registered");
                }
                String today = LocalDate.now().toString();
                if (!today.equals(u.day)) {
                    u.day = today;
                    u.wrong = 0;
                }
                if (u.wrong >= OTP_TRIES) {
                    return status("error", "Verify Otp Limit Exceed For Today!");
                }
                if (u.otp == null || !u.otp.equals(p.get("otp"))) {
                    u.wrong++;
                    return status("error", "Invalid OTP");
                }
                u.otp = null;
                if (!login) {
                    u.verified = true;
                    return status("success", "OTP verified");
                }
                return userInfo(m, u);
            case "/checkNameRegister":
                if (u == null || !u.verified) {
                    return status("error", "OTP not verified");
                }
                u.registered = true;
                u.verified = false;
                u.name = p.get("name");
                return userInfo(m, u);
            case "/storeToken":
                u = users.get(p.get("mobilenumber"));
                if (u == null || u.token == null || !u.token.equals(p.get("token"))) {
                    return status("error", "Invalid token");
                }
                u.deviceId = p.get("device_id");
                return status("success", "Token stored");
            case "/checkTokens":
                if (u == null || u.token == null || !u.token.equals(p.get("auth_token"))) {
                    r.put("status", 401);
                } else {
                    String[] set = {m, random(32), random(32)};
                    String apir = random(32);
                    issued.put(apir, set);
                    r.put("status", 200).put("headerauthtoken", set[1]).put("apirckey", apir).put("AESkey", set[2]);
                }
                return encrypt(r.toString(), tokenKey);
            case "/checkDet":
                String[] keys = issued.get(p.get("apirckey"));
                if (keys == null) {
                    throw new Refused();
                }
                String rc = norm(p.get("rc_no"));
                JSONObject vehicle = find("vehicles", "vaahan_reg_no", rc);
                try {
                    checkAuth(p.get("auth"), rc);
                    if (!keys[0].equals(m) || !keys[1].equals(header)) {
                        throw new Refused();
                    }
                    r.put("status", vehicle == null ? 404 : 200).putOpt("result", vehicle);
                } catch (Refused e) {
                    r.put("status", 401);
                }
                return encrypt(r.toString(), keys[2]);
            case "/eChallanRC":
            case "/eChallanDL":
                String key = path.endsWith("RC") ? "rc_no" : "dl_no";
                String number = norm(p.get(key));
                JSONArray found = new JSONArray();
                JSONArray challans = data.getJSONArray("challans");
                for (int i = 0; i < challans.length(); i++) {
                    JSONObject c = challans.getJSONObject(i);
                    if (!number.isEmpty() && norm(c.getString(key)).equals(number)) {
                        found.put(new JSONObject(c, new String[]{"challan_no", "amount", "status", "date_time", "payment_date"}));
                    }
                }
                if (found.length() == 0) {
                    return r.put("status", 404).put("msg", "No challan found").toString();
                }
                return r.put("status", 200).put("result", found.toString()).toString();
            case "/states":
                JSONArray states = data.getJSONArray("states");
                for (int i = 0; i < states.length(); i++) {
                    r.append("states", new JSONObject().put("state", states.getJSONObject(i).getString("state")));
                }
                return r.put("status", "1").toString();
            case "/codes":
                JSONObject city = find("cities", "city_id", p.get("state"));
                JSONObject state = find("states", "state", city == null ? p.get("state") : city.getString("state"));
                if (state == null) {
                    return status("0", "Unknown state");
                }
                return r.put("status", "1").put("codes", state.getJSONArray("codes")).toString();
            case "/fuelCities":
                JSONArray cities = data.getJSONArray("cities");
                r.put("cities", new JSONArray());
                for (int i = 0; i < cities.length(); i++) {
                    r.append("cities", new JSONObject(cities.getJSONObject(i), new String[]{"city_id", "city_name"}));
                }
                return r.put("status", "1").toString();
            case "/brands":
            case "/models":
            case "/variants":
            case "/features":
                return prices(path, p);
            case "/web":
                String html = "<html><body><form><input name=\"rc\"><button>Search</button></form>";
                if (p.get("rc") != null) {
                    JSONObject v = find("vehicles", "vaahan_reg_no", p.get("rc"));
                    html += v == null ? "<p>Not found</p>" : "<pre>" + v.toString(2).replace("<", "&lt;") + "</pre>";
                }
                return html + "</body></html>";
        }
        return null;
    }

    // Brands, models, variants and features, as VaahanBrands, VaahanModels, VaahanVariants and
    // VaahanFeatures read them. The cookie is "brnad_type:T~brnad_id:B~..." interleaved Base64.
    private String prices(String path, Map<String, String> p) throws Exception {
        checkAuth(p.get("auth"), null);
        Map<String, String> ck = new HashMap<>();
        for (String pair : unBase64(evens(p.get("cookie"))).split("~")) {
            String[] kv = pair.split(":", 2);
            ck.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String type = ck.get("brnad_type");
        JSONObject r = new JSONObject().put("status", "1");
        JSONArray brands = data.getJSONArray("brands");
        JSONObject brand = null;
        for (int i = 0; i < brands.length(); i++) {
            JSONObject b = brands.getJSONObject(i);
            if (b.getString("type").equals(type)) {
                if (path.equals("/brands")) {
                    r.append("brands", new JSONObject().put("brand_id", b.getString("id")).put("brand_name", b.getString("name"))
                            .put("brand_image", baseUrl() + "/img/" + b.getString("image")));
                } else if (b.getString("id").equals(ck.get("brnad_id"))) {
                    brand = b;
                }
            }
        }
        if (path.equals("/brands")) {
            return r.has("brands") ? r.toString() : status("0", "No brands");
        }
        if (brand == null) {
            return status("0", "Unknown brand");
        }
        JSONArray models = brand.getJSONArray("models");
        if (path.equals("/models")) {
            String x = type.equals("1") ? "cbm_" : "bbm_";
            r.put("brandModelsList", new JSONArray());
            for (int i = 0; i < models.length(); i++) {
                JSONObject md = models.getJSONObject(i);
                r.append("brandModelsList", new JSONObject().put(x + "name", md.getString("name")).put(x + "id", md.getString("id"))
                        .put("cmm_main_image_link", baseUrl() + "/img/" + md.getString("image"))
                        .put(x + (type.equals("1") ? "cb_id" : "bb_id"), brand.getString("id")).put(x + "price", md.getString("price"))
                        .put(x + "horse_power", md.getString("power")).put(x + "mileage", md.getString("mileage"))
                        .put(x + "fuel_type", md.getString("fuel")));
            }
            return r.toString();
        }
        JSONObject model = null;
        for (int i = 0; i < models.length(); i++) {
            if (models.getJSONObject(i).getString("id").equals(ck.get("brnad_model_id"))) {
                model = models.getJSONObject(i);
            }
        }
        if (model == null) {
            return status("0", "Unknown model");
        }
        String mid = model.getString("id");
        JSONArray variants = model.getJSONArray("variants");
        if (path.equals("/variants")) {
            r.put("brandsMainsList", new JSONArray().put(new JSONObject().put("cmm_main_price", model.getString("price"))
                    .put("cmm_main_image_link", baseUrl() + "/img/" + model.getString("image"))));
            JSONArray colors = model.getJSONArray("colors");
            r.put("brandsColorsList", new JSONArray()).put("brandsVarientsList", new JSONArray());
            for (int i = 0; i < colors.length(); i++) {
                JSONArray c = colors.getJSONArray(i);
                r.append("brandsColorsList", new JSONObject().put("cmc_id", c.getString(0)).put("cmc_cbm_id", mid)
                        .put("cmc_color_name", c.getString(1)).put("cmc_color_code", c.getString(2)));
            }
            for (int i = 0; i < variants.length(); i++) {
                JSONObject v = variants.getJSONObject(i);
                r.append("brandsVarientsList", new JSONObject().put("cmv_name", v.getString("name")).put("cmv_id", v.getString("id"))
                        .put("cmv_cbm_id", mid).put("cmv_price", v.getString("price")).put("cmv_engine", v.getString("engine"))
                        .put("cmv_mileage", v.getString("mileage")).put("cmv_fuel_type", v.getString("fuel"))
                        .put("cmv_ftrs", v.getString("ftrs")).put("cmv_bspace", v.getString("bspace")));
            }
            return r.toString();
        }
        for (int i = 0; i < variants.length(); i++) {
            JSONObject v = variants.getJSONObject(i);
            if (v.getString("id").equals(ck.get("brnad_variant_id"))) {
                JSONObject features = v.getJSONObject("features");
                JSONObject values = new JSONObject();
                r.put("brandsVarientsFeaturesList", new JSONArray()).put("brandsFeatureValList", values);
                for (Iterator<String> heads = features.keys(); heads.hasNext(); ) {
                    String head = heads.next();
                    JSONArray rows = features.getJSONArray(head);
                    r.append("brandsVarientsFeaturesList", new JSONObject().put("cfs_ftrsp_head", head));
                    values.put(head, new JSONArray());
                    for (int j = 0; j < rows.length(); j++) {
                        values.append(head, new JSONObject().put("cfv_ftrsp_label", rows.getJSONArray(j).getString(0))
                                .put("cfv_ftrsp_value", rows.getJSONArray(j).getString(1)));
                    }
                }
                return r.toString();
            }
        }
        return status("0", "Unknown variant");
    }

    // authorizationEncodedKey: two random chars, the api key's Base64 with a random char after
    // each char, "~", the vehicle number's Base64 likewise, a random char, "+", a random tail.
    private void checkAuth(String auth, String vehicle) throws Refused {
        try {
            int tilde = auth.indexOf('~');
            String rest = auth.substring(tilde + 1);
            int plus = 1;
            while (rest.charAt(plus) != '+') {
                plus += 2;
            }
            if (unBase64(evens(auth.substring(2, tilde))).equals(apiKey)
                    && (vehicle == null || norm(unBase64(evens(rest.substring(0, plus - 1)))).equals(vehicle))) {
                return;
            }
        } catch (Exception e) {
            // malformed: refused below
        }
        throw new Refused();
    }

    // Undoes AppHelper.insertAT(s, "a", 1): keeps the characters at even indices.
    private static String evens(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i += 2) {
            b.append(s.charAt(i));
        }
        return b.toString();
    }

    private static String unBase64(String s) {
        return new String(Base64.getDecoder().decode(s), UTF_8);
    }

    // The CONTRACT.md AES: key = first 16 bytes of SHA-256(key), AES/ECB/PKCS5Padding, Base64.
    static String encrypt(String plain, String key) throws Exception {
        byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(UTF_8)));
    }

    private String sendOtp(String mobile, User u) throws Exception {
        u.otp = u.lastOtp = String.format("%06d", RANDOM.nextInt(1000000));
        System.out.println("OTP for " + mobile + ": " + u.otp);
        return status("success", "OTP sent");
    }

    private String userInfo(String mobile, User u) throws Exception {
        u.token = random(32);
        return new JSONObject().put("status", "success").put("user_info", new JSONObject()
                .put("mobile_number", mobile).put("name", u.name).put("token", u.token)).toString();
    }

    private static String status(String status, String msg) throws Exception {
        return new JSONObject().put("status", status).put("msg", msg).toString();
    }

    // First entry of data[list] whose field matches value, ignoring case, spaces and dashes.
    private JSONObject find(String list, String field, String value) throws Exception {
        JSONArray a = data.getJSONArray(list);
        for (int i = 0; i < a.length(); i++) {
            if (value != null && norm(a.getJSONObject(i).getString(field)).equals(norm(value))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    private static String norm(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

    private static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return b.toString();
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server: " + s.baseUrl());
        System.out.println("Remote config: " + s.remoteConfigUrl());
    }
}
