// Stand-in for the app's backend server, which can't be had: the endpoints called at start and when the four tabs (home, quick video, study, mine) open.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Store.i;
import static backend.Store.s;

public class StartRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // ---- start (MainActivity) ----
        b.route("setting/querySettings", r -> st.settings());
        b.route("sysEdition/queryNewEdition", r -> st.edition());
        b.route("file/getSts", r -> sts());
        b.route("plan/queryUserLearnTimeInThisWeek", r -> learnTime(st, r.userId()));

        // ---- home tab ----
        b.route("menuitem/queryHomeTop", r -> HomeRoutes.homeTabs(st, r.user));
        b.route("homePageArea/queryHomePageAreaApi", r -> st.list("homeAreas"));
        b.route("banner/queryBanner", r -> st.where("banners", "relationType", r.str("relationType") == null ? "home" : r.str("relationType")));
        b.route("menuitem/queryMenuItemApi", r -> {
            int uid = r.uidOrZero();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bannerList", st.where("banners", "relationType", "home"));
            List<Object> sections = new ArrayList<>();
            for (JsonObject sec : st.where("menuItems", "tabId", r.integer("relation", 0))) {
                JsonObject v = new JsonObject();
                v.addProperty("id", i(sec, "id"));
                v.addProperty("title", s(sec, "title"));
                v.addProperty("typesetting", s(sec, "typesetting"));
                v.addProperty("isMore", sec.has("isMore") && sec.get("isMore").getAsBoolean());
                List<JsonObject> items = sectionItems(st, sec, s(sec, "typesetting"), uid);
                items = items.subList(0, Math.min(4, items.size()));
                String kind = kindOf(s(sec, "typesetting"));
                v.add("menuItemCurriculumDtoList", Backend.GSON.toJsonTree(kind.equals("courses") ? items : new ArrayList<>()));
                v.add("menuItemLiveDTOList", Backend.GSON.toJsonTree(kind.equals("lives") ? items : new ArrayList<>()));
                v.add("menuItemNewsDTOList", Backend.GSON.toJsonTree(kind.equals("news") ? items : new ArrayList<>()));
                sections.add(v);
            }
            d.put("menuItemList", sections);
            d.put("learnSchedule", uid == 0 ? null : learnSchedule(st, uid));
            d.put("userAgreementVersion", st.settings().has("userAgreementVersion") ? st.settings().get("userAgreementVersion").getAsFloat() : 1f);
            return d;
        });
        b.route("menuitem/queryMenuItemList", r -> {
            JsonObject sec = st.byId("menuItems", r.integer("id", -1));
            String typesetting = sec != null ? s(sec, "typesetting") : r.str("typesetting") == null ? "four" : r.str("typesetting");
            return r.page(sectionItems(st, sec, typesetting, r.uidOrZero()));
        });

        // ---- quick video tab ----
        b.route("industry/queryAllIndustryBySearchType", r -> {
            String type = r.str("searchType");
            List<Object> out = new ArrayList<>();
            for (JsonObject ind : st.list("industries")) {
                if (type != null && ind.has("types") && !ind.getAsJsonArray("types").toString().contains("\"" + type + "\"")) continue;
                out.add(industryView(ind, r.user));
            }
            return out;
        });
        b.route("quick/discoverQuickLearn", r -> r.page(videos(st, r.integer("industryId", -1), r.uidOrZero())));
        b.route("quick/queryDiscoverQuickLearn", r -> {
            List<JsonObject> all = videos(st, r.integer("industryId", -1), r.uidOrZero());
            int count = r.integer("count", 5);
            int from = st.cursor("feed|" + r.uidOrZero() + "|" + r.integer("industryId", -1), count, "yes".equals(r.str("isFirst")));
            return all.subList(Math.min(from, all.size()), Math.min(from + count, all.size()));
        });
        b.route("quick/queryStar", r -> {
            List<JsonObject> star = new ArrayList<>();
            for (JsonObject q : st.where("quickVideos", "star", "yes")) star.add(st.videoView(q, r.uidOrZero()));
            int count = r.integer("count", 5);
            int from = st.cursor("star|" + (r.user == null ? "guest" : r.uidOrZero()), count, false);
            List<JsonObject> out = new ArrayList<>();
            for (int k = 0; k < count && !star.isEmpty(); k++) out.add(star.get((from + k) % star.size()));
            return out;
        });

        // ---- study tab ----
        b.route("exam/examList", r -> {
            int uid = r.userId();
            List<Object> out = new ArrayList<>();
            for (JsonObject e : st.list("exams")) {
                if (!st.isBought(uid, i(e, "courseId"))) continue;
                JsonObject v = e.deepCopy();
                v.addProperty("state", 1);
                v.addProperty("examState", 0);
                v.addProperty("isApplyExam", "no");
                for (JsonObject ue : st.where("userExams", "examId", i(e, "id")))
                    if (i(ue, "userId") == uid) for (Map.Entry<String, JsonElement> m : ue.entrySet()) v.add(m.getKey(), m.getValue());
                v.addProperty("id", i(e, "id"));
                out.add(v);
            }
            return out;
        });
        b.route("curriculum/queryUserCurriculum", r -> {
            int uid = r.userId();
            String isFree = r.str("isFree"), form = r.str("curriculumForm");
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.ownedCourses(uid)) {
                boolean free = isFreeCourse(c);
                if ("userPay".equals(isFree) && free || "userFree".equals(isFree) && !free) continue;
                if (form != null && !form.equals(s(c, "curriculumForm"))) continue;
                out.add(userCourse(st, c, uid));
            }
            return r.page(out);
        });
        b.route("curriculum/queryPlanCurriculum", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.where("plans", "userId", r.userId())) {
                JsonObject c = st.byId("courses", i(p, "courseId"));
                if (c != null) out.add(userCourse(st, c, r.userId()));
            }
            return out;
        });
        b.route("plan/queryUserLearnStateOnThisWeek", r -> {
            TreeMap<String, Integer> mins = st.learnMinutes(r.userId());
            LocalDate today = LocalDate.now(), d = today.with(DayOfWeek.MONDAY);
            List<Object> out = new ArrayList<>();
            for (int k = 0; k < 7; k++, d = d.plusDays(1)) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("date", d.toString());
                v.put("day", String.valueOf(d.getDayOfMonth()));
                v.put("dateState", d.isBefore(today) ? "before" : d.equals(today) ? "today" : "after");
                v.put("isToday", d.equals(today) ? "yes" : "no");
                v.put("state", mins.getOrDefault(d.toString(), 0) > 0 ? "yes" : "no");
                out.add(v);
            }
            return out;
        });
        b.route("plan/queryUserLearnCurriculumToday", r -> {
            int uid = r.userId();
            LocalDate day = r.str("date") == null ? LocalDate.now() : LocalDate.parse(r.str("date").trim());
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.where("plans", "userId", uid)) {
                LocalDate start = LocalDate.parse(s(p, "startDate"));
                JsonObject c = st.byId("courses", i(p, "courseId"));
                if (c == null || day.isBefore(start) || !day.isBefore(start.plusDays(i(p, "planDay")))) continue;
                JsonObject next = null;
                for (JsonObject h : st.hoursOf(i(c, "id"))) {
                    next = h;
                    if (st.hourProgress(uid, i(h, "id")) < 100) break;
                }
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", i(c, "id"));
                v.put("curriculumName", s(c, "curriculumName"));
                v.put("hourName", next == null ? "" : s(next, "curriculumHourTitle"));
                v.put("curriculumTime", next == null ? "" : s(next, "duration"));
                v.put("isCurriculumSeries", s(c, "isCurriculumSeries"));
                out.add(v);
            }
            return out;
        });
        b.route("plan/queryGoalCertificate", r -> {
            JsonArray goals = new JsonArray();
            for (JsonObject c : st.ownedCourses(r.userId())) {
                JsonObject cert = st.byId("certificates", i(c, "certificateId"));
                if (cert == null) continue;
                JsonObject g = new JsonObject();
                g.addProperty("id", i(cert, "id"));
                g.addProperty("imgUrl", s(cert, "imgUrl"));
                goals.add(g);
            }
            JsonObject t = new JsonObject();
            t.addProperty("saying", s(st.settings(), "saying"));
            t.add("goalCertificateContentDTO", goals);
            return t;
        });

        // ---- mine tab ----
        b.route("user/getCurrUser", r -> st.userView(r.user()));
        b.route("notice/queryNotReadNum", r -> {
            int n = 0;
            for (JsonObject no : st.where("notices", "userId", r.userId())) if ("notread".equals(s(no, "state"))) n++;
            return String.valueOf(n);
        });
    }

    /** Dummy Aliyun STS credentials (third-party service). */
    static Map<String, Object> sts() {
        Map<String, Object> m = new LinkedHashMap<>();
        // Every call in this stub gives the same fixed keys and token with no expiry time, whereas
        // Aliyun STS issues temporary credentials that carry an expiration and stop working after
        // it.
        m.put("akId", "STS.standin");
        m.put("akScret", "standin-secret");
        m.put("stk", "standin-token");
        m.put("regionId", "cn-shanghai");
        m.put("vid", "");
        m.put("source", "");
        return m;
    }

    static String kindOf(String typesetting) {
        return "live".equals(typesetting) ? "lives" : "news".equals(typesetting) ? "news" : "courses";
    }

    /** The records of a home section (all of the kind when the section is unknown). */
    static List<JsonObject> sectionItems(Store st, JsonObject sec, String typesetting, int uid) {
        String kind = kindOf(typesetting);
        List<JsonObject> src = new ArrayList<>();
        if (sec == null) src.addAll(st.list(kind));
        else for (JsonElement id : sec.getAsJsonArray("relations")) {
            JsonObject o = st.byId(kind, id.getAsInt());
            if (o != null) src.add(o);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : src) {
            if (kind.equals("lives")) out.add(st.liveView(o));
            else if (kind.equals("news")) out.add(st.newsView(o, uid));
            else if (!"special".equals(typesetting) || "yes".equals(s(o, "isCurriculumSeries"))) out.add(st.courseView(o, uid));
        }
        return out;
    }

    static JsonObject industryView(JsonObject ind, JsonObject user) {
        JsonObject v = new JsonObject();
        v.addProperty("id", i(ind, "id"));
        v.addProperty("industryName", s(ind, "industryName"));
        v.addProperty("name", s(ind, "industryName"));
        boolean sel = false;
        if (user != null && user.has("industries")) for (JsonElement e : user.getAsJsonArray("industries")) sel |= e.getAsInt() == i(ind, "id");
        v.addProperty("selected", sel ? "yes" : "no");
        return v;
    }

    /** Quick videos of an industry (-1: all, most collected first). */
    static List<JsonObject> videos(Store st, int industryId, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : st.list("quickVideos")) if (industryId <= 0 || i(q, "industryId") == industryId) out.add(st.videoView(q, uid));
        if (industryId <= 0) out.sort((a, c) -> i(c, "collectCount") - i(a, "collectCount"));
        return out;
    }

    static boolean isFreeCourse(JsonObject c) {
        try { return Double.parseDouble(s(c, "discountPrice").isEmpty() ? s(c, "price") : s(c, "discountPrice")) == 0; } catch (NumberFormatException e) { return true; }
    }

    /** A plan's day counts: {learnedDay, lastDay}. */
    static int[] planDays(JsonObject p) {
        int plan = i(p, "planDay");
        int learned = (int) Math.max(0, Math.min(plan, ChronoUnit.DAYS.between(LocalDate.parse(s(p, "startDate")), LocalDate.now())));
        return new int[]{learned, plan - learned};
    }

    /** UserCurriculumBean: an owned or planned course with progress and plan. */
    static JsonObject userCourse(Store st, JsonObject c, int uid) {
        int id = i(c, "id");
        JsonObject plan = null;
        for (JsonObject p : st.where("plans", "courseId", id)) if (i(p, "userId") == uid) plan = p;
        JsonObject last = learnSchedulePlan(st, uid);
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        for (String k : new String[]{"curriculumName", "curriculumImgUrl", "curriculumType", "offlineAddress", "offlineDetailedAddress", "label", "isCurriculumSeries"})
            v.addProperty(k, s(c, k));
        int pct = st.courseProgress(uid, id);
        v.addProperty("percentage", pct);
        v.addProperty("newPercentage", pct);
        v.addProperty("curriculumNum", st.hoursOf(id).size());
        v.addProperty("isBuy", st.isBought(uid, id) ? "yes" : "no");
        v.addProperty("planDay", plan == null ? 0 : i(plan, "planDay"));
        v.addProperty("learnedDay", plan == null ? "0" : String.valueOf(planDays(plan)[0]));
        v.addProperty("lastDay", plan == null ? 0 : planDays(plan)[1]);
        v.addProperty("isLastLearn", last != null && i(last, "courseId") == id ? "yes" : "no");
        v.addProperty("learnPlanNum", st.where("plans", "courseId", id).size());
        return v;
    }

    /** The user's plan to show on the home card: the one marked lastLearn, else the newest. */
    static JsonObject learnSchedulePlan(Store st, int uid) {
        JsonObject pick = null;
        for (JsonObject p : st.where("plans", "userId", uid)) {
            if (pick == null || "yes".equals(s(p, "lastLearn")) || !"yes".equals(s(pick, "lastLearn"))) pick = p;
        }
        return pick;
    }

    static Object learnSchedule(Store st, int uid) {
        JsonObject p = learnSchedulePlan(st, uid);
        JsonObject c = p == null ? null : st.byId("courses", i(p, "courseId"));
        if (c == null) return null;
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(i(c, "id")));
        v.addProperty("isLastLearn", "yes");
        v.addProperty("curriculumName", s(c, "curriculumName"));
        v.addProperty("curriculumImgUrl", s(c, "curriculumImgUrl"));
        v.addProperty("curriculumNum", String.valueOf(st.hoursOf(i(c, "id")).size()));
        v.addProperty("lastDay", String.valueOf(planDays(p)[1]));
        v.addProperty("planDay", String.valueOf(i(p, "planDay")));
        v.addProperty("percentage", st.courseProgress(uid, i(c, "id")));
        v.addProperty("isSeriesCurriculum", s(c, "isCurriculumSeries"));
        return v;
    }

    /** UserLearnTimeBean: this week's minutes per day, days learned this week / month, current streak. */
    static Map<String, Object> learnTime(Store st, int uid) {
        TreeMap<String, Integer> mins = st.learnMinutes(uid);
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        List<Integer> week = new ArrayList<>();
        int total = 0, days = 0, month = 0, streak = 0;
        for (int k = 0; k < 7; k++) {
            int m = mins.getOrDefault(monday.plusDays(k).toString(), 0);
            week.add(m);
            total += m;
            if (m > 0) days++;
        }
        for (Map.Entry<String, Integer> e : mins.entrySet()) if (e.getKey().startsWith(today.toString().substring(0, 7)) && e.getValue() > 0) month++;
        LocalDate d = mins.getOrDefault(today.toString(), 0) > 0 ? today : today.minusDays(1);
        while (mins.getOrDefault(d.toString(), 0) > 0) { streak++; d = d.minusDays(1); }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("weekLearnTime", total);
        v.put("weekLearnNum", days);
        v.put("weekLearnTimeAnyDay", week);
        v.put("lenrnThisDays", month);
        v.put("conLearnDays", streak);
        return v;
    }
}
