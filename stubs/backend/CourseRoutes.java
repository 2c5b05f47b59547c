// Stand-in for the app's backend server, which can't be had: course endpoints (course/series/offline detail, catalog, claim and sign-up, lives, favourites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.first;
import static backend.Store.i;
import static backend.Store.s;

public class CourseRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        b.route("curriculum/queryCurriculumById", r -> {
            JsonObject c = course(st, r.integer("id", 0));
            int uid = r.uidOrZero();
            JsonObject v = st.courseView(c, uid);
            JsonObject cert = st.byId("certificates", i(c, "certificateId"));
            if (cert != null) {
                JsonObject dto = new JsonObject();
                dto.addProperty("id", i(cert, "id"));
                dto.addProperty("name", s(cert, "name"));
                v.add("curriculumCertificateDto", dto);
            }
            if (!v.has("documentation")) v.add("documentation", new JsonArray());
            Map<String, Object> last = new LinkedHashMap<>();
            JsonObject h = null;
            for (JsonObject x : st.hoursOf(i(c, "id"))) if (uid > 0 && st.hourProgress(uid, i(x, "id")) > 0) h = x;
            last.put("lastLearnHourId", i(h, "id"));
            last.put("lastLearnHourDuration", 0);
            last.put("lastLearnChapterId", i(h, "chapterId"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("curriculum", v);
            d.put("lastLearn", last);
            d.put("recommendCurriculumIpage", recommend(st, c, uid, 1, r.integer("pageSize", 5)));
            d.put("curriculumShareUrl", s(c, "curriculumShareUrl").isEmpty() ? "/file/course" + i(c, "id") + ".html" : s(c, "curriculumShareUrl"));
            return d;
        });
        b.route("hour/queryHours", r -> chapters(st, course(st, r.integer("id", 0)), r.uidOrZero()));
        b.route("hour/queryLearnWay", r -> chapters(st, course(st, r.integer("id", 0)), r.uidOrZero()));
        b.route("curriculum/queryReplaceCurriculum", r -> {
            // The client echoes the page it shows, so the next batch is served: (pageNo % pages) + 1.
            int pages = Math.max(1, r.integer("pages", 1));
            JsonObject c = st.byId("courses", r.integer("curriculumId", 0));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("recommendCurriculumIpage", recommend(st, c, r.uidOrZero(), r.integer("pageNo", 0) % pages + 1, r.integer("pageSize", 5)));
            return d;
        });
        // A claim of a free course, a free offline sign-up, or a purchase that a coupon and the balance cover: the order is paid at once and the course becomes the user's.
        b.route("order/payMoneyByOrderAndroid", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, r.integer("courseId", 0));
            boolean offline = "offline".equals(r.str("courseClassification"));
            if (offline && r.str("name") == null) throw new ApiError(BAD_REQUEST, "请输入姓名");
            int uid = i(u, "id");
            if (st.isBought(uid, i(c, "id"))) throw new ApiError(BAD_REQUEST, "您已拥有该课程");
            JsonObject o = new JsonObject();
            o.addProperty("id", st.newId());
            o.addProperty("orderNo", "D" + System.currentTimeMillis() + i(o, "id"));
            o.addProperty("userId", uid);
            o.addProperty("courseId", i(c, "id"));
            o.addProperty("courseClassification", offline ? "offline" : "online");
            o.addProperty("state", "payment");
            o.addProperty("payMoney", "0");
            o.addProperty("orderTime", Store.now());
            o.addProperty("finishTime", Store.now());
            o.addProperty("name", r.str("name"));
            o.addProperty("remark", r.str("remark"));
            PayRoutes.settle(st, u, c, r.str("couponsId"), o);   // coupon and balance must cover a price
            st.list("orders").add(o);
            st.own(o, cost(st, c, u) > 0);
            r.msg = offline ? "报名成功" : "领取成功";
            return null;
        });

        // ---- lives ----
        b.route("live/queryLiveById", r -> {
            JsonObject l = live(st, r.integer("id", 0));
            int uid = r.uidOrZero();
            JsonObject v = st.liveView(l);
            v.addProperty("isCollection", uid > 0 && st.isCollected(uid, "live", i(l, "id")) ? "yesCollection" : "noCollection");
            v.addProperty("isReservation", uid > 0 && reservation(st, uid, i(l, "id")) != null ? "yesReservation" : "noReservation");
            return v;
        });
        b.route("live/insertReservationLive", r -> {
            int uid = r.userId(), id = i(live(st, r.integer("id", 0)), "id");
            if (reservation(st, uid, id) == null) {
                JsonObject x = new JsonObject();
                x.addProperty("id", st.newId());
                x.addProperty("userId", uid);
                x.addProperty("liveId", id);
                st.list("reservations").add(x);
            }
            r.msg = "预约成功";
            return null;
        });
        b.route("liveCurriculum/queryByLiveId", r -> {
            JsonObject l = live(st, r.integer("liveId", 0));
            int uid = r.uidOrZero();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : l.has("courseIds") ? l.getAsJsonArray("courseIds") : new JsonArray()) {
                JsonObject c = st.byId("courses", e.getAsInt());
                if (c != null) list.add(st.courseView(c, uid));
            }
            boolean paid = false;
            for (JsonObject o : st.where("orders", "userId", uid)) paid |= uid > 0 && "payment".equals(s(o, "state"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userType", paid ? "1" : "2");
            d.put("Curriculums", list);
            return d;
        });

        b.route("plan/uploadUserLearnTime", r -> {
            if (r.uidOrZero() > 0) st.addLearnMinutes(r.uidOrZero(), LocalDate.now().toString(), r.integer("time", 1));
            return null;
        });

        // ---- favourites: curriculum, live, quick, news, newslike, certificate ----
        b.route("collection/collectionButton", r -> {
            st.collect(r.userId(), r.need("type"), r.integer("relation", 0));
            r.msg = "newslike".equals(r.str("type")) ? "点赞成功" : "收藏成功";
            return null;
        });
        b.route("collection/collectionCancel", r -> {
            st.uncollect(r.userId(), r.need("type"), r.integer("relation", 0));
            r.msg = "newslike".equals(r.str("type")) ? "已取消点赞" : "已取消收藏";
            return null;
        });
    }

    static JsonObject course(Store st, int id) {
        JsonObject c = st.byId("courses", id);
        if (c == null) throw new ApiError(BAD_REQUEST, "课程不存在");
        return c;
    }

    static JsonObject live(Store st, int id) {
        JsonObject l = st.byId("lives", id);
        if (l == null) throw new ApiError(BAD_REQUEST, "直播不存在");
        return l;
    }

    static JsonObject reservation(Store st, int uid, int liveId) {
        return first(st.where("reservations", "liveId", liveId).stream().filter(x -> i(x, "userId") == uid).collect(java.util.stream.Collectors.toList()));
    }

    /** What the user pays for the course: free marks first, then the VIP or the discount price. */
    static double cost(Store st, JsonObject c, JsonObject u) {
        boolean vip = st.isVip(u);
        if (vip ? "vipFree".equals(s(c, "vipIsFree")) : "userFree".equals(s(c, "isFree"))) return 0;
        String p = vip ? s(c, "vipPrice") : s(c, "discountPrice").isEmpty() ? s(c, "price") : s(c, "discountPrice");
        try { return Double.parseDouble(p); } catch (NumberFormatException e) { return 0; }
    }

    /** Chapters in order with their lessons; a lesson is watchable when it is a free preview or the course is the user's. */
    static List<JsonObject> chapters(Store st, JsonObject c, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : st.where("chapters", "courseId", i(c, "id"))) {
            JsonObject v = ch.deepCopy();
            v.addProperty("curriculumImgUrl", s(ch, "imgUrl").isEmpty() ? s(c, "curriculumImgUrl") : s(ch, "imgUrl"));
            JsonArray hours = new JsonArray();
            for (JsonObject h : st.where("hours", "chapterId", i(ch, "id"))) {
                JsonObject x = h.deepCopy();
                x.remove("videoUrl");
                x.addProperty("isWatch", st.canWatch(uid, i(h, "id")) ? "yes" : "no");
                x.addProperty("curriculumHourName", s(h, "curriculumHourTitle"));
                x.addProperty("hourProgress", uid > 0 ? st.hourProgress(uid, i(h, "id")) : 0);
                x.addProperty("learnDuration", 0);
                x.addProperty("isFastForward", "yes");
                hours.add(x);
            }
            v.add("curriculumHourDtoList", hours);
            out.add(v);
        }
        return out;
    }

    /** A page of other courses of the subject's industry (all others when it has none). */
    static Map<String, Object> recommend(Store st, JsonObject c, int uid, int pageNo, int pageSize) {
        List<JsonObject> same = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject x : st.list("courses")) {
            if (c != null && i(x, "id") == i(c, "id")) continue;
            (c != null && i(x, "industryId") == i(c, "industryId") ? same : others).add(st.courseView(x, uid));
        }
        return Backend.page(same.isEmpty() ? others : same, pageNo, pageSize);
    }
}
