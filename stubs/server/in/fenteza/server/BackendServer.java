/*
 * Every request goes through one synchronized handler, which reads the body, parses the query
 * string, and dispatches on method and path to a method that reads or changes the in-memory maps;
 * a thrown Fail becomes an error envelope with its status, and any other runtime exception becomes
 * a 400. Signing in needs login before verify: login stores a four-digit code per phone, and
 * verify consumes it within ten minutes, creates the account on first use and issues an access
 * token that later calls send as a header, Bearer header or cookie. A post is found by _id or uuid
 * only among its owner's posts.
 */
package in.fenteza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which can't be had here: the REST API of marketplace.example,
 * app.example and backend.example, and the IP lookup of pro.ip-api.com, all on one localhost port
 * (the app reaches it through BackendSetting and the system property fenteza.server). It keeps its
 * state in memory and serves exactly the endpoints the app's Retrofit interfaces call. Login
 * "sends" an OTP by recording it; {@link #lastOtp} reads it as a user reads the SMS.
 * Start: {@code java -cp <gson jar> stubs/server/in/fenteza/server/BackendServer.java [port]} (default 8080);
 * tests: {@code new BackendServer(0)}, {@code start()}, {@code port()}, {@code stop()}.
 */
public final class BackendServer {

    /** A place of the small geography table used by the IP lookup, pincodes and coordinates. */
    record Place(String name, String district, String state, String stateCode, int pin, double lat, double lng) {}

    static final Place[] PLACES = {
        new Place("Pune", "Pune", "Maharashtra", "MH", 411001, 18.5204, 73.8567),
        new Place("Kolhapur", "Kolhapur", "Maharashtra", "MH", 416001, 16.7050, 74.2433),
        new Place("Anand", "Anand", "Gujarat", "GJ", 388001, 22.5645, 72.9289),
        new Place("Mehsana", "Mahesana", "Gujarat", "GJ", 384001, 23.5880, 72.3693),
        new Place("Karnal", "Karnal", "Haryana", "HR", 132001, 29.6857, 76.9905),
        new Place("Ludhiana", "Ludhiana", "Punjab", "PB", 141001, 30.9010, 75.8573),
        new Place("Jaipur", "Jaipur", "Rajasthan", "RJ", 302001, 26.9124, 75.7873),
        new Place("Mathura", "Mathura", "Uttar Pradesh", "UP", 281001, 27.4924, 77.6737),
        new Place("Indore", "Indore", "Madhya Pradesh", "MP", 452001, 22.7196, 75.8577),
        new Place("Patna", "Patna", "Bihar", "BR", 800001, 25.5941, 85.1376),
        new Place("Guntur", "Guntur", "Andhra Pradesh", "AP", 522001, 16.3067, 80.4365),
        new Place("Erode", "Erode", "Tamil Nadu", "TN", 638001, 11.3410, 77.7172),
    };

    static final long OTP_VALID_MS = 10 * 60_000L, RESTORE_WAIT_MS = 48 * 3600_000L;
    static final Set<String> POST_STATES = Set.of("DRAFTED", "PENDING", "ACTIVE", "DELETED", "REJECTED", "STO", "STA", "SOLD");
    /** Post keys the server sets itself; a body cannot change them. */
    static final Set<String> POST_OWN = Set.of("_id", "uuid", "state", "userId", "publishedOn", "paymentRequired",
        "rejections", "isFormSubmitted", "district", "locationName");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    record Otp(String code, long at) {}

    /** Thrown by a handler to answer an HTTP error with the app's Response envelope. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JsonObject> users = new HashMap<>();        // by phone
    private final Map<String, JsonObject> sessions = new HashMap<>();   // by access token
    private final Map<Long, Otp> otps = new HashMap<>();                // pending, by phone
    private final Map<Long, String> sms = new HashMap<>();              // last OTP sent, by phone
    private final Map<String, Long> adIds = new HashMap<>();            // advertising id -> phone
    private final Map<String, JsonObject> posts = new LinkedHashMap<>(); // by _id
    private final Map<String, JsonObject> devices = new HashMap<>();    // by deviceId
    private final Map<String, Long> restoreRequests = new HashMap<>();  // phone -> time
    private final Map<String, JsonObject> restoreBodies = new HashMap<>(); // phone -> last accepted request
    private final List<JsonObject> strikes = new ArrayList<>(), invites = new ArrayList<>(), events = new ArrayList<>();
    private final String mmiClientId = hex(16), mmiClientSecret = hex(32);
    private long nextUserId = 100001; // the app Base64-decodes the id text into the maps key: 6 digits decode

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() { http.start(); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last OTP "sent by SMS" to this phone by zap/auth/login, or null. */
    public synchronized String lastOtp(long phone) { return sms.get(phone); }

    /** A copy of this phone's account (name, location fields, ...), or null. */
    public synchronized JsonObject user(long phone) { return users.containsKey(phone) ? users.get(phone).deepCopy() : null; }

    /** The strikes stored by api/report/strike, oldest first (body, the session's userId, time). */
    public synchronized List<JsonObject> strikes() { return new ArrayList<>(strikes); }

    /** The device registration stored for this device id (form fields and the session's userId), or null. */
    public synchronized JsonObject device(String deviceId) { return devices.get(deviceId); }

    /** The metric events the metrics hook has stored, oldest first, each with its batch's device fields. */
    public synchronized List<JsonObject> metricEvents() { return new ArrayList<>(events); }

    /** The accepted restore request (its JSON body) of this phone, or null. */
    public synchronized JsonObject restoreRequest(String phone) { return restoreBodies.get(phone); }

    /** The invites stored by api/user/invite, oldest first: inviting userId and the invited phone. */
    public synchronized List<JsonObject> invites() { return new ArrayList<>(invites); }

    /** A copy of the post stored under this _id or uuid, or null. */
    public synchronized JsonObject post(String id) {
        for (JsonObject p : posts.values())
            if (p.get("_id").getAsString().equals(id) || p.get("uuid").getAsString().equals(id)) return p.deepCopy();
        return null;
    }

    /** The maps SDK keys that zap/location/credentials/mmi/secret hands out encrypted: clientId, clientSecret. */
    public synchronized JsonObject mmiCredentials() {
        JsonObject c = new JsonObject();
        c.addProperty("clientId", mmiClientId);
        c.addProperty("clientSecret", mmiClientSecret);
        return c;
    }

    /** Links an advertising id to the account of a phone (as the web app does), for auto-login. */
    public synchronized void linkAdId(String adId, long phone) { adIds.put(adId, phone); }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port()
            + " (run the app with -Dfenteza.server=http://127.0.0.1:" + server.port() + ")");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), form(ex.getRequestURI().getRawQuery()),
                body, ex.getRequestHeaders(), ex.getRemoteAddress().getAddress());
        } catch (Fail f) {
            status = f.status;
            out = envelope(null, f.getMessage(), f.status);
        } catch (RuntimeException e) { // malformed JSON, numbers or bodies
            status = 400;
            out = envelope(null, "Malformed request", 400);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonElement route(String method, String path, Map<String, String> query, String body, Headers headers,
                              InetAddress caller) {
        switch (method + " " + path) {
            case "POST /zap/auth/login": return login(json(body));
            case "POST /zap/auth/verify": return verify(json(body));
            case "POST /zap/auth/auto-login": {
                JsonObject u = byAdId(text(json(body), "adId")), s = session(u);
                s.addProperty("name", name(u));
                s.addProperty("slug", u.get("slug").getAsString());
                s.addProperty("phone", u.get("phone").getAsString());
                s.add("userId", u.get("id"));
                return envelope(s, "Signed in", 200);
            }
            case "POST /api/user/auto-login": { // the older web-bridge copy: form body, flat answer
                JsonObject u = byAdId(form(body).get("adId")), s = new JsonObject();
                s.addProperty("access_token", session(u).get("accessToken").getAsString());
                s.addProperty("name", name(u));
                s.addProperty("phone", u.get("phone").getAsString());
                s.addProperty("id", u.get("id").getAsString());
                return s;
            }
            case "POST /api/user/login/third-party": return thirdPartyLogin(json(body));
            case "GET /api/user/me": return me(user(headers));
            case "POST /api/user/device": {
                JsonObject u = user(headers);
                u.addProperty("deviceId", required(form(body).get("deviceId"), "deviceId"));
                return new JsonObject();
            }
            case "POST /api/user/auth-service": return linkSocialMedia(user(headers), form(body));
            case "POST /api/user/invite": return invite(user(headers), form(body).get("contactList"));
            case "PATCH /zap/users/name": {
                JsonObject u = user(headers);
                String name = required(text(json(body), "name"), "name").trim();
                if (name.isEmpty()) throw new Fail(400, "Name is required");
                u.addProperty("name", name);
                u.addProperty("slug", slug(name) + "-" + u.get("id").getAsLong());
                u.addProperty("updatedAt", now());
                return envelope(me(u), "Name saved", 200);
            }
            case "PATCH /zap/users/location/pincode": case "POST /zap/users/location/pincode": {
                JsonObject u = user(headers);
                int pin = json(body).get("pincode").getAsInt();
                if (pin < 100000 || pin > 999999) throw new Fail(400, "Invalid pincode");
                Place p = byPincode(pin);
                if (p == null) throw new Fail(404, "Pincode not found");
                return locate(u, p, p.lat(), p.lng(), "PINCODE");
            }
            case "PATCH /zap/users/location/coords": case "POST /zap/users/location/coords": {
                JsonObject u = user(headers), b = json(body);
                double lat = b.get("lat").getAsDouble(), lng = b.get("long").getAsDouble();
                if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Fail(400, "Invalid coordinates");
                return locate(u, nearest(lat, lng), lat, lng, text(b, "source"));
            }
            case "GET /zap/location/credentials/mmi/secret": return envelope(new JsonPrimitive(mmiSecret(user(headers))), "OK", 200);
            case "POST /api/report/strike": {
                JsonObject s = json(body), u = sessions.get(token(headers));
                required(text(s, "type"), "type");
                if (u != null) s.add("userId", u.get("id"));
                s.addProperty("at", now());
                strikes.add(s);
                return new JsonObject();
            }
            case "POST /api/report/restore-request": return restoreRequest(json(body));
            case "POST /api/notification/device": {
                Map<String, String> f = form(body);
                required(f.get("fcmToken"), "fcmToken");
                JsonObject d = new JsonObject(), u = sessions.get(token(headers));
                f.forEach(d::addProperty);
                if (u != null) d.add("userId", u.get("id"));
                devices.put(f.getOrDefault("deviceId", "NA"), d);
                return new JsonObject();
            }
            case "POST /api/notification/metrics": {
                JsonObject r = json(body);
                if (!(r.get("data") instanceof JsonArray data)) throw new Fail(400, "data must be a list of events");
                for (JsonElement e : data) {
                    JsonObject ev = new JsonObject();
                    for (String k : List.of("deviceId", "bucketId", "appVersion", "sdkVersion", "deviceBrand", "networkType", "userId"))
                        if (r.has(k)) ev.add(k, r.get(k));
                    ev.add("event", e);
                    events.add(ev);
                }
                JsonObject a = new JsonObject();
                a.addProperty("stored", data.size());
                return a;
            }
            case "POST /api/post": return wrap(savePost(user(headers), null, JsonParser.parseString(body.isEmpty() ? "null" : body)));
            case "POST /api/post/update-state": {
                JsonObject b = json(body), p = ownPost(user(headers), required(text(b, "postId"), "postId"));
                String state = required(text(b, "state"), "state");
                if (!POST_STATES.contains(state)) throw new Fail(400, "Unknown state " + state);
                p.addProperty("state", state);
                p.addProperty("feedbackSource", text(b, "feedbackSource"));
                return new JsonObject();
            }
            case "GET /api/post/check-duplicate": return checkDuplicate(user(headers), query);
            case "GET /json": return ipLookup(caller, query.get("fields"));
            default:
        }
        if (path.startsWith("/api/post/") && path.indexOf('/', 10) < 0) {
            JsonObject p = ownPost(user(headers), path.substring(10));
            if (method.equals("GET")) return wrap(p);
            if (method.equals("PUT")) return wrap(savePost(user(headers), p, JsonParser.parseString(body)));
        }
        throw new Fail(404, "No endpoint " + method + " " + path);
    }

    // ---- accounts and sessions

    private JsonObject login(JsonObject b) {
        long phone = phone(b.get("phone"));
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, new Otp(code, System.currentTimeMillis()));
        sms.put(phone, code);
        JsonObject status = new JsonObject();
        status.addProperty("isSignup", !users.containsKey(phone));
        return envelope(status, "OTP sent", 200);
    }

    private JsonObject verify(JsonObject b) {
        long phone = phone(b.get("phone"));
        Otp otp = otps.get(phone);
        if (otp == null || !otp.code().equals(text(b, "otp"))) throw new Fail(400, "Invalid OTP");
        otps.remove(phone);
        if (System.currentTimeMillis() - otp.at() > OTP_VALID_MS) throw new Fail(400, "OTP expired, request a new one");
        JsonObject u = account(phone), s = session(u);
        s.add("name", u.get("name"));
        s.addProperty("slug", u.get("slug").getAsString());
        s.add("userId", u.get("id"));
        return envelope(s, "Verified", 200);
    }

    /** The phone-login SDK's profile: Base64 JSON with phoneNumber and names. Its signature can't be checked here. */
    private JsonObject thirdPartyLogin(JsonObject b) {
        if (!"TRUECALLER".equals(text(b, "type"))) throw new Fail(400, "Unknown login type");
        required(text(b, "signature"), "signature");
        JsonObject profile;
        try {
            profile = json(new String(Base64.getMimeDecoder().decode(required(text(b, "payload"), "payload")), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail(401, "Unreadable profile");
        }
        long phone = phone(profile.get("phoneNumber"));
        boolean signup = !users.containsKey(phone);
        JsonObject u = account(phone), s = session(u);
        String name = ((text(profile, "firstName") == null ? "" : text(profile, "firstName")) + " "
            + (text(profile, "lastName") == null ? "" : text(profile, "lastName"))).trim();
        if (!u.has("name") && !name.isEmpty()) {
            u.addProperty("name", name);
            u.addProperty("slug", slug(name) + "-" + u.get("id").getAsLong());
        }
        s.add("userName", u.get("name"));
        s.add("id", u.get("id"));
        s.addProperty("isSignup", signup);
        return s;
    }

    private JsonObject account(long phone) {
        return users.computeIfAbsent(phone, p -> {
            long id = nextUserId++;
            String code = Long.toString(id, 36).toUpperCase();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("slug", "user-" + id);
            u.addProperty("slugId", String.valueOf(id));
            u.addProperty("status", "UNVERIFIED");
            u.addProperty("phone", p);
            u.add("verified", new JsonArray());
            u.addProperty("referralCode", code);
            u.addProperty("referralLink", "https://app.example/?referral=" + code);
            u.addProperty("createdAt", now());
            u.addProperty("updatedAt", now());
            return u;
        });
    }

    private JsonObject session(JsonObject u) {
        String access = hex(24);
        sessions.put(access, u);
        JsonObject s = new JsonObject();
        s.addProperty("accessToken", access);
        s.addProperty("refreshToken", hex(24));
        return s;
    }

    private JsonObject byAdId(String adId) {
        Long phone = adIds.get(required(adId, "adId"));
        if (phone == null) throw new Fail(404, "No account for this device");
        return users.get(phone);
    }

    /** The access token as the app's clients send it: header accessToken, a Bearer header or the accessToken cookie. */
    private static String token(Headers h) {
        String t = h.getFirst("accessToken");
        String auth = h.getFirst("Authorization");
        if (t == null && auth != null && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
        for (String cookies : h.getOrDefault("Cookie", List.of()))
            for (String c : cookies.split(";"))
                if (t == null && c.trim().startsWith("accessToken=")) t = c.trim().substring(12);
        return t;
    }

    private JsonObject user(Headers h) {
        JsonObject u = sessions.get(token(h));
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }

    private static JsonObject me(JsonObject u) {
        JsonObject m = u.deepCopy();
        m.addProperty("name", name(u));
        return m;
    }

    private JsonObject linkSocialMedia(JsonObject u, Map<String, String> f) {
        String type = required(f.get("type"), "type");
        if (!type.equals("GOOGLE") && !type.equals("FACEBOOK")) throw new Fail(400, "Unknown service " + type);
        required(f.get("token"), "token"); // the sign-in service's token can't be checked here
        JsonArray verified = u.getAsJsonArray("verified");
        if (!verified.contains(new JsonPrimitive(type))) verified.add(type);
        u.addProperty("status", "VERIFIED");
        u.addProperty("updatedAt", now());
        return new JsonObject();
    }

    private JsonObject restoreRequest(JsonObject b) {
        String phone = String.valueOf(phone(b.get("phone")));
        Long before = restoreRequests.get(phone);
        if (before != null && System.currentTimeMillis() - before < RESTORE_WAIT_MS) throw new Fail(403, "Request already made");
        restoreRequests.put(phone, System.currentTimeMillis());
        restoreBodies.put(phone, b);
        return new JsonObject();
    }

    private JsonObject invite(JsonObject u, String contactList) {
        int sent = 0, failed = 0;
        for (String c : required(contactList, "contactList").split(",")) {
            if (c.isBlank()) continue;
            String digits = c.replaceAll("\\D", "");
            if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
            if (digits.matches("[6-9]\\d{9}")) {
                JsonObject i = new JsonObject();
                i.add("userId", u.get("id"));
                i.addProperty("phone", digits);
                invites.add(i);
                sent++;
            } else failed++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("sent", sent);
        r.addProperty("failed", failed);
        r.addProperty("error", sent == 0 ? "No valid phone number in the list" : null);
        return r;
    }

    // ---- location

    private static Place byPincode(int pin) {
        for (Place p : PLACES) if (p.pin() == pin) return p;
        for (Place p : PLACES) if (p.pin() / 1000 == pin / 1000) return p; // same sorting district
        return null;
    }

    private static Place nearest(double lat, double lng) {
        Place best = PLACES[0];
        for (Place p : PLACES)
            if (km(lat, lng, p.lat(), p.lng()) < km(lat, lng, best.lat(), best.lng())) best = p;
        return best;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private JsonObject locate(JsonObject u, Place p, double lat, double lng, String source) {
        JsonObject loc = new JsonObject();
        loc.addProperty("district", p.district());
        loc.addProperty("state", p.state());
        loc.addProperty("lat", lat);
        loc.addProperty("lng", lng);
        loc.addProperty("locationName", p.name());
        u.addProperty("district", p.district());
        u.addProperty("locationLat", lat);
        u.addProperty("locationLng", lng);
        u.addProperty("locationName", p.name());
        u.addProperty("locationSource", source);
        u.addProperty("updatedAt", now());
        JsonObject data = new JsonObject();
        data.add("location", loc);
        return envelope(data, "Location saved", 200);
    }

    /** ip-api's answer for the caller's address: a place of the table chosen by the address bytes, the fields bitmask honoured. */
    private static JsonObject ipLookup(InetAddress caller, String fields) {
        // Unlike ip-api, which geolocates the address, this picks a table place from a hash of the
        // caller's address bytes, so one caller always gets the same place and it need not be near
        // them.
        Place p = PLACES[Math.floorMod(Arrays.hashCode(caller.getAddress()), PLACES.length)];
        // ip-api also accepts a comma-separated list of field names here; this stub parses only a
        // numeric mask, so a name list ends in the 400 Malformed request answer.
        int mask = fields == null ? 0xFFFFFF : Integer.parseInt(fields);
        JsonObject r = new JsonObject();
        // These bits follow ip-api's numeric field mask, but its other fields, such as isp or org,
        // never appear in this stub's answer whatever bits are set.
        if ((mask & 16384) != 0) r.addProperty("status", "success");
        if ((mask & 1) != 0) r.addProperty("country", "India");
        if ((mask & 2) != 0) r.addProperty("countryCode", "IN");
        if ((mask & 4) != 0) r.addProperty("region", p.stateCode());
        if ((mask & 8) != 0) r.addProperty("regionName", p.state());
        if ((mask & 16) != 0) r.addProperty("city", p.name());
        if ((mask & 32) != 0) r.addProperty("zip", p.pin());
        if ((mask & 64) != 0) r.addProperty("lat", p.lat());
        if ((mask & 128) != 0) r.addProperty("lon", p.lng());
        if ((mask & 256) != 0) r.addProperty("timezone", "Asia/Kolkata");
        if ((mask & 8192) != 0) r.addProperty("query", caller.getHostAddress());
        return r;
    }

    /** The maps SDK keys, encrypted as DecryptMmiCredentials decrypts: "ivB64:cipherB64", AES-CBC, key = Base64-decoded user id zero-padded to 32 bytes. */
    private String mmiSecret(JsonObject u) {
        JsonObject creds = mmiCredentials();
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = Arrays.copyOf(Base64.getDecoder().decode(u.get("id").getAsString()), 32);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            Base64.Encoder b64 = Base64.getEncoder();
            return b64.encodeToString(iv) + ":" + b64.encodeToString(cipher.doFinal(creds.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- posts

    /** Creates (p == null) or updates a post from the app's body; isFormSubmitted sends a draft to review. */
    private JsonObject savePost(JsonObject u, JsonObject p, JsonElement body) {
        if (p == null) {
            p = new JsonObject();
            p.addProperty("_id", hex(12));
            p.addProperty("uuid", UUID.randomUUID().toString());
            p.addProperty("state", "DRAFTED");
            p.add("userId", u.get("id"));
            p.add("resources", new JsonArray());
            p.add("rejections", new JsonArray());
            p.addProperty("paymentRequired", false);
            p.addProperty("publishedOn", now());
            posts.put(p.get("_id").getAsString(), p);
        }
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (POST_OWN.contains(e.getKey())) continue;
                if (!e.getKey().equals("resources")) {
                    p.add(e.getKey(), e.getValue());
                    continue;
                }
                JsonArray resources = new JsonArray();
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    JsonElement url = r.isJsonObject() ? r.getAsJsonObject().get("url") : r;
                    if (url == null || url.isJsonNull()) continue;
                    JsonObject res = new JsonObject();
                    res.add("url", url);
                    resources.add(res);
                }
                p.add("resources", resources);
            }
            JsonElement submitted = body.getAsJsonObject().get("isFormSubmitted");
            String state = p.get("state").getAsString();
            if (submitted != null && submitted.getAsBoolean() && (state.equals("DRAFTED") || state.equals("REJECTED"))) {
                p.addProperty("state", "PENDING");
                p.addProperty("publishedOn", now());
            }
        }
        for (String k : List.of("district", "locationName")) if (u.has(k)) p.add(k, u.get(k));
        return p;
    }

    private JsonObject ownPost(JsonObject u, String id) {
        for (JsonObject p : posts.values())
            if ((p.get("_id").getAsString().equals(id) || p.get("uuid").getAsString().equals(id)) && p.get("userId").equals(u.get("id")))
                return p;
        throw new Fail(404, "Post not found");
    }

    /** The user's other live post holding a file of one of the names (uploads are named "<user>_<millis>_<name>"). */
    private JsonObject checkDuplicate(JsonObject u, Map<String, String> q) {
        String current = required(q.get("currentPostId"), "currentPostId"), names = required(q.get("fileNames"), "fileNames");
        JsonObject answer = new JsonObject();
        answer.add("post", JsonNull.INSTANCE);
        for (JsonObject p : posts.values()) {
            if (!p.get("userId").equals(u.get("id")) || p.get("state").getAsString().equals("DELETED")
                || p.get("uuid").getAsString().equals(current) || p.get("_id").getAsString().equals(current)) continue;
            for (JsonElement r : p.getAsJsonArray("resources")) {
                String url = r.getAsJsonObject().get("url").getAsString().replaceAll("[?#].*", "");
                String file = URLDecoder.decode(url, StandardCharsets.UTF_8);
                file = file.substring(file.lastIndexOf('/') + 1);
                for (String name : names.split(","))
                    if (!name.isBlank() && (file.equals(name.trim()) || file.endsWith("_" + name.trim()))) {
                        answer.add("post", p);
                        return answer;
                    }
            }
        }
        return answer;
    }

    private static JsonObject wrap(JsonObject post) {
        JsonObject r = new JsonObject();
        r.add("post", post);
        return r;
    }

    // ---- plumbing

    /** The app's Response envelope: data, message, statusCode, error. */
    private static JsonObject envelope(JsonElement data, String message, int status) {
        JsonObject r = new JsonObject();
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        r.addProperty("message", message);
        r.addProperty("statusCode", status);
        r.addProperty("error", status < 400 ? null : status == 401 ? "Unauthorized" : status == 403 ? "Forbidden"
            : status == 404 ? "Not Found" : "Bad Request");
        return r;
    }

    private static JsonObject json(String body) {
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
        return e.getAsJsonObject();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) throw new Fail(400, name + " is required");
        return value;
    }

    /** A 10-digit Indian mobile number, with an optional +91 / 0 prefix dropped. */
    private static long phone(JsonElement e) {
        String digits = e == null || e.isJsonNull() ? "" : e.getAsString().replaceAll("\\D", "");
        if (digits.length() > 10 && (digits.startsWith("91") || digits.startsWith("0"))) digits = digits.substring(digits.length() - 10);
        if (!digits.matches("[1-9]\\d{9}")) throw new Fail(400, "Invalid phone number");
        return Long.parseLong(digits);
    }

    private static String name(JsonObject u) { return u.has("name") ? u.get("name").getAsString() : ""; }

    private static String slug(String name) {
        String s = name.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        return s.isEmpty() ? "user" : s;
    }

    private static String now() { return ISO.format(Instant.now()); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
