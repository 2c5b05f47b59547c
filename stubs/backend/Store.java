// Stand-in for the app's backend server, which can't be had: the in-memory store, seeded from data.json, with the records' reply shapes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class Store {
    /** Every array of data.json by its key (users, courses, chapters, hours, lives, news, quickVideos, ...). */
    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private JsonObject settings = new JsonObject(), edition = new JsonObject(), dictionaries = new JsonObject();
    private final Map<String, Integer> sessions = new HashMap<>();               // token -> user id
    private final Map<String, String> codes = new HashMap<>();                   // phone -> last SMS code
    private final Set<String> verifiedPhones = new HashSet<>();                  // phones that passed user/checkCode
    private final Set<String> collections = new HashSet<>();                     // "uid|type|relationId"
    private final Map<Integer, TreeMap<String, Integer>> learnMinutes = new HashMap<>(); // uid -> date -> minutes
    private final Map<String, Integer> progress = new HashMap<>();               // "uid|hourId" -> 0..100
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> cursors = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    public static Store load() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IllegalStateException("/backend/data.json is not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Store(JsonObject d) {
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
                kinds.put(e.getKey(), l);
            }
        }
        if (d.has("settings")) settings = d.getAsJsonObject("settings");
        if (d.has("edition")) edition = d.getAsJsonObject("edition");
        if (d.has("dictionaries")) dictionaries = d.getAsJsonObject("dictionaries");
        for (JsonObject u : list("users")) {   // learnDaysAgo: {"0": minutes today, "1": yesterday, ...}
            if (u.has("learnDaysAgo")) for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("learnDaysAgo").entrySet())
                addLearnMinutes(i(u, "id"), LocalDate.now().minusDays(Integer.parseInt(e.getKey())).toString(), e.getValue().getAsInt());
        }
        for (JsonObject p : list("plans")) if (!p.has("startDate")) p.addProperty("startDate", LocalDate.now().minusDays(i(p, "startDaysAgo")).toString());
        for (JsonObject p : list("progress")) progress.put(i(p, "userId") + "|" + i(p, "hourId"), i(p, "hourProgress"));
        for (JsonObject c : list("collections")) collections.add(i(c, "userId") + "|" + s(c, "type") + "|" + i(c, "relation"));
        for (List<JsonObject> l : kinds.values()) for (JsonObject o : l) nextId = Math.max(nextId, i(o, "id") + 1);
    }

    // ---- generic access ----

    /** The records of a kind (live, mutable; empty list for an unknown kind). */
    public List<JsonObject> list(String kind) { return kinds.computeIfAbsent(kind, k -> new ArrayList<>()); }

    public JsonObject byId(String kind, int id) {
        for (JsonObject o : list(kind)) if (i(o, "id") == id) return o;
        return null;
    }

    public List<JsonObject> where(String kind, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(kind)) if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) out.add(o);
        return out;
    }

    public JsonObject settings() { return settings; }
    public JsonObject edition() { return edition; }
    public JsonArray dictionary(String key) { return dictionaries.has(key) ? dictionaries.getAsJsonArray(key) : new JsonArray(); }
    public synchronized int newId() { return nextId++; }

    // ---- users, sessions, SMS codes ----

    public JsonObject user(int id) { return byId("users", id); }
    public JsonObject userByPhone(String phone) { return phone == null ? null : first(where("users", "phone", phone)); }
    public JsonObject userByOpenId(String openId) { return openId == null || openId.isEmpty() ? null : first(where("users", "openId", openId)); }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    public String newSession(int userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, userId);
        return t;
    }

    public void dropSessions(int userId) { sessions.values().removeIf(v -> v == userId); }

    public JsonObject createUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("phone", phone);
        u.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("money", Integer.parseInt(settings.has("start") ? settings.get("start").getAsString() : "0"));
        u.addProperty("isAnswer", false);
        u.addProperty("perfectStatus", "nocomplete");
        u.addProperty("registerTime", now());
        u.add("industries", new JsonArray());
        list("users").add(u);
        return u;
    }

    public String newCode(String phone) {
        String c = String.format("%04d", random.nextInt(10000));
        codes.put(phone, c);
        verifiedPhones.remove(phone);
        return c;
    }

    /** The last code user/send "sent" to this phone, or null. */
    public String lastCode(String phone) { return codes.get(phone); }
    public boolean codeMatches(String phone, String code) { return code != null && code.equals(codes.get(phone)); }
    public void markVerified(String phone) { verifiedPhones.add(phone); }
    public boolean takeVerified(String phone) { return verifiedPhones.remove(phone); }

    // ---- ownership, orders, trial, collections, learning ----

    /** Bought = a paid ("payment") order of this user for this course. */
    public boolean isBought(int userId, int courseId) {
        for (JsonObject o : list("orders"))
            if (i(o, "userId") == userId && i(o, "courseId") == courseId && "payment".equals(s(o, "state"))) return true;
        return false;
    }

    /** A lesson anyone may watch (free preview). */
    public boolean isTrial(int hourId) {
        JsonObject h = byId("hours", hourId);
        return h != null && "yes".equals(s(h, "free"));
    }

    public boolean canWatch(int userId, int hourId) {
        JsonObject h = byId("hours", hourId);
        return h != null && (isTrial(hourId) || isBought(userId, i(h, "courseId")));
    }

    public JsonObject order(String orderNo) { return first(where("orders", "orderNo", orderNo)); }

    /** For tests: what a billing service would do once a payment went through (the course becomes the user's). */
    public boolean markPaid(String orderNo) {
        JsonObject o = order(orderNo);
        if (o == null || !"notpay".equals(s(o, "state"))) return false;
        o.addProperty("state", "payment");
        o.addProperty("finishTime", now());
        own(o, true);
        return true;
    }

    /**
     * A paid order (claimed or bought) makes its course the user's: an offline course gets the sign-up with the
     * order's name and remark, another one a study plan; a priced course earns the purchase reward.
     */
    void own(JsonObject o, boolean priced) {
        int uid = i(o, "userId"), id = i(o, "courseId");
        if ("offline".equals(s(o, "courseClassification"))) {
            JsonObject sign = new JsonObject();
            sign.addProperty("id", newId());
            sign.addProperty("userId", uid);
            sign.addProperty("courseId", id);
            sign.addProperty("orderNo", s(o, "orderNo"));
            sign.addProperty("name", s(o, "name"));
            sign.addProperty("remark", s(o, "remark"));
            sign.addProperty("phone", s(user(uid), "phone"));
            sign.addProperty("state", "pay");
            list("signUps").add(sign);
        } else if (where("plans", "userId", uid).stream().noneMatch(p -> i(p, "courseId") == id)) {
            JsonObject plan = new JsonObject();
            plan.addProperty("id", newId());
            plan.addProperty("userId", uid);
            plan.addProperty("courseId", id);
            plan.addProperty("planDay", 30);
            plan.addProperty("startDate", LocalDate.now().toString());
            list("plans").add(plan);
        }
        if (priced) PayRoutes.spend(this, user(uid), -i(settings, "purchase"), "购买课程奖励", s(o, "orderNo"));
    }

    public List<JsonObject> ownedCourses(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("courses")) if (isBought(userId, i(c, "id"))) out.add(c);
        return out;
    }

    public boolean isCollected(int userId, String type, int id) { return collections.contains(userId + "|" + type + "|" + id); }
    public boolean collect(int userId, String type, int id) { return collections.add(userId + "|" + type + "|" + id); }
    public boolean uncollect(int userId, String type, int id) { return collections.remove(userId + "|" + type + "|" + id); }

    public int collectCount(String type, int id) {
        int n = 0;
        for (String c : collections) if (c.endsWith("|" + type + "|" + id)) n++;
        return n;
    }

    public void addLearnMinutes(int userId, String date, int minutes) { learnMinutes.computeIfAbsent(userId, k -> new TreeMap<>()).merge(date, minutes, Integer::sum); }
    public TreeMap<String, Integer> learnMinutes(int userId) { return learnMinutes.computeIfAbsent(userId, k -> new TreeMap<>()); }

    public void setProgress(int userId, int hourId, int percent) { progress.put(userId + "|" + hourId, Math.max(0, Math.min(100, percent))); }
    public int hourProgress(int userId, int hourId) { return progress.getOrDefault(userId + "|" + hourId, 0); }

    public List<JsonObject> hoursOf(int courseId) { return where("hours", "courseId", courseId); }

    /** Course progress in percent: mean of its hours' progress. */
    public int courseProgress(int userId, int courseId) {
        List<JsonObject> hs = hoursOf(courseId);
        if (hs.isEmpty()) return 0;
        int sum = 0;
        for (JsonObject h : hs) sum += hourProgress(userId, i(h, "id"));
        return sum / hs.size();
    }

    /** Per-user feed cursor (quick-video feeds). */
    public int cursor(String key, int advance, boolean restart) {
        int c = restart ? 0 : cursors.getOrDefault(key, 0);
        cursors.put(key, c + advance);
        return c;
    }

    public String saveUpload(String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "up" + newId() + ext;
        uploads.put(name, bytes);
        return "/file/" + name;
    }

    public byte[] upload(String name) { return uploads.get(name); }

    // ---- reply shapes (relative /file/ URLs become absolute when answered) ----

    /** CL: a course list item with the user's flags and derived counts. */
    public JsonObject courseView(JsonObject c, int userId) {
        JsonObject v = c.deepCopy();
        int id = i(c, "id");
        v.addProperty("isBuy", userId > 0 && isBought(userId, id) ? "yes" : "no");
        v.addProperty("isCollect", userId > 0 && isCollected(userId, "curriculum", id) ? "yes" : "no");
        int bought = 0;
        for (JsonObject o : list("orders")) if (i(o, "courseId") == id && "payment".equals(s(o, "state"))) bought++;
        v.addProperty("purchaseNum", String.valueOf(i(c, "purchaseNum") + bought));
        v.addProperty("curriculumNum", hoursOf(id).size());
        List<JsonObject> chapters = where("chapters", "courseId", id);
        v.addProperty("chapterNum", String.valueOf(chapters.size()));
        if ("yes".equals(s(c, "isCurriculumSeries"))) {
            JsonArray steps = new JsonArray();
            for (JsonObject ch : chapters) {
                JsonObject st = new JsonObject();
                st.addProperty("id", i(ch, "id"));
                st.addProperty("chapterName", s(ch, "chapterName"));
                JsonObject h = first(where("hours", "chapterId", i(ch, "id")));
                st.addProperty("curriculumHourId", h == null ? 0 : i(h, "id"));
                st.addProperty("curriculumHourName", h == null ? "" : s(h, "curriculumHourTitle"));
                st.addProperty("isWatch", h != null && canWatch(userId, i(h, "id")) ? "yes" : "no");
                st.addProperty("count", where("hours", "chapterId", i(ch, "id")).size());
                steps.add(st);
            }
            v.add("chapterSpecialDTOList", steps);
        }
        return v;
    }

    /** LV: a live with its state text and reservation count. */
    public JsonObject liveView(JsonObject l) {
        JsonObject v = l.deepCopy();
        String n = now();
        v.addProperty("startState", n.compareTo(s(l, "startTime")) < 0 ? "未开始" : n.compareTo(s(l, "endTime")) < 0 ? "已开始" : "已结束");
        v.addProperty("reservationCount", i(l, "reservationCount") + where("reservations", "liveId", i(l, "id")).size());
        return v;
    }

    /** NR: a news record with the user's like/collection. */
    public JsonObject newsView(JsonObject n, int userId) {
        JsonObject v = n.deepCopy();
        int id = i(n, "id");
        if (!v.has("label")) v.add("label", new JsonArray());
        v.addProperty("collection", userId > 0 && isCollected(userId, "news", id) ? "yes" : "no");
        v.addProperty("like", userId > 0 && isCollected(userId, "newslike", id) ? "yes" : "no");
        return v;
    }

    /** VD: a quick video with its collect state and linked course. */
    public JsonObject videoView(JsonObject q, int userId) {
        JsonObject v = q.deepCopy();
        int id = i(q, "id");
        v.addProperty("collectCount", i(q, "collectCount") + collectCount("quick", id));
        v.addProperty("isCollect", userId > 0 && isCollected(userId, "quick", id) ? "yes" : "no");
        JsonObject c = byId("courses", i(q, "curriculumId"));
        if (c != null) v.add("curriculumDto", courseView(c, userId));
        return v;
    }

    /** UI: the user as the app reads it (derived fields computed, password left out). */
    public JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        int id = i(u, "id");
        v.remove("password");
        v.remove("learnDaysAgo");
        v.addProperty("userId", id);
        v.addProperty("nickname", s(u, "username"));
        String b = s(u, "birthday");
        if (!b.isEmpty() && !b.contains("00:")) v.addProperty("birthday", b.trim().split(" ")[0] + " 00:00:00");
        JsonArray names = new JsonArray();
        for (JsonElement ind : u.has("industries") ? u.getAsJsonArray("industries") : new JsonArray()) {
            JsonObject x = byId("industries", ind.getAsInt());
            if (x != null) names.add(s(x, "industryName"));
        }
        v.add("industryList", names);
        v.addProperty("userType", isVip(u) ? "vip" : "user");
        int minutes = 0;
        for (int m : learnMinutes(id).values()) minutes += m;
        v.addProperty("learningTime", String.valueOf(minutes / 60));
        int coupons = 0;
        for (JsonObject c : where("coupons", "userId", id)) if ("unused".equals(s(c, "state")) && s(c, "endTime").compareTo(now()) > 0) coupons++;
        v.addProperty("couponsNumber", String.valueOf(coupons));
        v.addProperty("money", s(u, "money"));
        v.addProperty("isHavePassword", s(u, "password").isEmpty() ? "no" : "yes");
        boolean paid = false;
        for (JsonObject o : where("orders", "userId", id)) paid |= "payment".equals(s(o, "state"));
        v.addProperty("payCurriclumStatus", paid ? "complete" : "nocomplete");
        if (!v.has("perfectStatus")) v.addProperty("perfectStatus", "nocomplete");
        return v;
    }

    public boolean isVip(JsonObject u) { return s(u, "vipExpirationTime").compareTo(now()) > 0; }

    // ---- small helpers ----

    public static int i(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return 0;
        try { return (int) Double.parseDouble(o.get(k).getAsString()); } catch (RuntimeException e) { return 0; }
    }

    public static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    public static <T> T first(List<T> l) { return l.isEmpty() ? null : l.get(0); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** A small solid PNG whose colour follows the name (so different images look different). */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }
}
