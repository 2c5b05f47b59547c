// Stand-in for the app's backend server, which can't be had: home tab endpoints (search, interest industries, course categories, VIP zone).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.i;
import static backend.Store.s;

public class HomeRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // ---- search ----
        b.route("search/queryHotSearch", r -> {
            List<JsonObject> hot = new ArrayList<>(st.list("hotSearch"));
            hot.sort((x, y) -> i(y, "count") - i(x, "count"));
            List<String> out = new ArrayList<>();
            for (JsonObject h : hot.subList(0, Math.min(10, hot.size()))) out.add(s(h, "word"));
            return out;
        });
        b.route("search/searchQuery", r -> {
            String word = r.str("searchWhere");
            countSearch(st, word);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("curriculum", r.page(courses(st, word, r.uidOrZero())));
            d.put("recruitment", r.page(recruitments(st, word)));
            d.put("news", r.page(news(st, word, r.uidOrZero())));
            return d;
        });
        b.route("search/searchCurriculum", r -> r.page(courses(st, r.str("searchWhere"), r.uidOrZero())));
        b.route("search/searchRecruitment", r -> r.page(recruitments(st, r.str("searchWhere"))));
        b.route("search/searchNews", r -> r.page(news(st, r.str("searchWhere"), r.uidOrZero())));

        // ---- interest industries ----
        b.route("industry/queryAllStatusApi", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject ind : st.list("industries")) out.add(StartRoutes.industryView(ind, r.user));
            return out;
        });
        b.route("industry/updUserIndustry", r -> {
            JsonArray ids = new JsonArray();
            for (int id : r.ints("ids")) if (st.byId("industries", id) != null) ids.add(id);
            r.user().add("industries", ids);
            return null;
        });

        // ---- course categories ----
        b.route("curriculumSort/queryClassAndSort", r -> {
            Set<String> classes = new LinkedHashSet<>();
            for (JsonObject c : st.list("courses")) for (String l : s(c, "label").split(",")) if (!l.isEmpty()) classes.add(l);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("curriculumSort", st.where("curriculumSorts", "parentId", 0));
            d.put("curriculumClass", classes);
            return d;
        });
        b.route("curriculumSort/queryCurriculumSortApi", r -> st.where("curriculumSorts", "parentId", r.integer("parentId", 0)));
        b.route("curriculum/queryCurriculumApi", r -> {
            String cls = r.str("curriculumClass");
            JsonObject sort = st.byId("curriculumSorts", r.integer("sortId", -1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.list("courses")) {
                if (cls != null && !("," + s(c, "label") + ",").contains("," + cls + ",")) continue;
                if (sort != null && !(sort.has("courseIds") && sort.getAsJsonArray("courseIds").contains(c.get("id")))) continue;
                out.add(st.courseView(c, r.uidOrZero()));
            }
            return r.page(out);
        });

        // ---- VIP zone: the courses free for members, sorted by the asked key ----
        b.route("curriculum/queryVipCurriculum", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("courses", "vipIsFree", "vipFree")) out.add(st.courseView(c, r.uidOrZero()));
            sortBy(out, r.str("purchaseNum"), Comparator.comparingInt(c -> i(c, "purchaseNum")));
            sortBy(out, r.str("price"), Comparator.comparingDouble(c -> Double.parseDouble(s(c, "discountPrice"))));
            sortBy(out, r.str("time"), Comparator.comparingInt(c -> i(c, "id")));
            return r.page(out);
        });
    }

    /** Home tabs: an industry tab shows when a signed-in user chose its industry (a guest sees all). */
    static List<JsonObject> homeTabs(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray chosen = user != null && user.has("industries") ? user.getAsJsonArray("industries") : null;
        for (JsonObject t : st.list("homeTabs")) if (chosen == null || !t.has("industryId") || chosen.contains(t.get("industryId"))) out.add(t);
        return out;
    }

    static void sortBy(List<JsonObject> l, String dir, Comparator<JsonObject> c) {
        if (dir != null) l.sort("up".equals(dir) ? c : c.reversed());
    }

    static boolean matches(String word, String... texts) {
        if (word == null) return true;
        for (String t : texts) if (t != null && t.contains(word)) return true;
        return false;
    }

    static void countSearch(Store st, String word) {
        if (word == null) return;
        JsonObject h = Store.first(st.where("hotSearch", "word", word));
        if (h == null) {
            h = new JsonObject();
            h.addProperty("id", st.newId());
            h.addProperty("word", word);
            st.list("hotSearch").add(h);
        }
        h.addProperty("count", i(h, "count") + 1);
    }

    static List<JsonObject> courses(Store st, String word, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.list("courses")) if (matches(word, s(c, "curriculumName"), s(c, "label"))) out.add(st.courseView(c, uid));
        return out;
    }

    static List<JsonObject> recruitments(Store st, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.list("recruitments")) if (matches(word, s(o, "positionName"), s(o, "companyName"), s(o, "industryName"))) out.add(o);
        return out;
    }

    static List<JsonObject> news(Store st, String word, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.list("news")) {
            List<String> texts = new ArrayList<>();
            texts.add(s(n, "title"));
            if (n.has("label")) for (JsonElement l : n.getAsJsonArray("label")) texts.add(l.getAsString());
            if (matches(word, texts.toArray(new String[0]))) out.add(st.newsView(n, uid));
        }
        return out;
    }
}
