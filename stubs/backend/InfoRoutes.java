// Stand-in for the app's backend server, which can't be had: certificates, jobs, news, Q&A and invitation endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.i;
import static backend.Store.s;

public class InfoRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // ---- certificates ----
        b.route("certificate/queryCertificateApi", r -> {
            List<Integer> industries = r.ints("industryIds");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.list("certificates")) {
                if ((industries.isEmpty() || industries.contains(i(c, "industryId"))) && in(r, "levels", s(c, "level")) && in(r, "organizations", s(c, "organization"))) out.add(c);
            }
            return r.page(out);
        });
        b.route("certificate/queryCertificateByName", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.list("certificates")) if (HomeRoutes.matches(r.str("name"), s(c, "name"))) out.add(c);
            return r.page(out);
        });
        b.route("certificate/queryByIdApi", r -> {
            JsonObject c = found(st.byId("certificates", r.integer("id", 0)));
            JsonObject v = c.deepCopy();
            v.addProperty("collection", st.isCollected(r.uidOrZero(), "certificate", i(c, "id")) ? "yes" : "no");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("certificate", v);
            d.put("recommendCurriculumIpage", CourseRoutes.recommend(st, null, r.uidOrZero(), 1, 5));
            return d;
        });
        b.route("userCertification/queryUserCer", r -> st.where("userCertifications", "userId", r.userId()));
        b.route("userCertification/queryById", r -> {
            JsonObject c = st.byId("userCertifications", r.integer("id", 0));
            if (c == null || i(c, "userId") != r.userId()) throw new ApiError(BAD_REQUEST, "证书不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userCertification", c);
            d.put("recommendCurriculumIpage", CourseRoutes.recommend(st, null, r.uidOrZero(), 1, r.integer("pageSize", 5)));
            return d;
        });
        b.route("userCertification/insert", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("userId", r.userId());
            c.addProperty("createUserId", r.userId());
            for (String k : new String[]{"certificationName", "certificateImgSrc", "getTime", "level"}) c.addProperty(k, r.need(k));
            c.addProperty("createTime", Store.now());
            st.list("userCertifications").add(c);
            r.msg = "上传成功";
            return null;
        });

        // ---- jobs ----
        b.route("industry/queryAllIndustryApi", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject ind : st.list("industries")) out.add(StartRoutes.industryView(ind, r.user));
            return out;
        });
        b.route("recruitment/queryDictionary", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("salaryList", st.dictionary("salary"));
            d.put("experienceList", st.dictionary("experience"));
            return d;
        });
        b.route("recruitment/queryRecruitment", r -> {
            List<Integer> industries = r.ints("industryId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : HomeRoutes.recruitments(st, r.str("positionName"))) {
                if ((industries.isEmpty() || industries.contains(i(o, "industryId"))) && any(r.str("salaryRange"), s(o, "salaryRange"))
                        && any(r.str("experienceRequirement"), s(o, "experienceRequirement"))) out.add(o);
            }
            if ("new".equals(r.str("sortWay"))) out.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
            return r.page(out);
        });
        b.route("recruitment/queryRecruitmentById", r -> found(st.byId("recruitments", r.integer("id", 0))));
        b.route("resume/deliveryResume", r -> {
            JsonObject u = r.user();
            JsonObject job = found(st.byId("recruitments", r.integer("recruitmentId", 0)));
            JsonObject cv = new JsonObject();
            cv.addProperty("id", st.newId());
            cv.addProperty("userId", i(u, "id"));
            cv.addProperty("recruitmentId", i(job, "id"));
            cv.addProperty("name", r.need("name"));
            cv.addProperty("remark", s(r.obj(), "remark"));
            cv.addProperty("phone", s(u, "phone"));
            st.list("resumes").add(cv);
            r.msg = "投递成功";
            return null;
        });

        // ---- news and Q&A ----
        b.route("news/queryNewsClassify", r -> st.where("newsClassifies", "key", r.str("key") == null ? "news" : r.str("key")));
        b.route("news/queryNewsApi", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : st.where("news", "classifyId", r.integer("classifyId", 0))) out.add(st.newsView(n, r.uidOrZero()));
            out.sort(Comparator.comparing((JsonObject n) -> !"yes".equals(s(n, "isTop"))));
            return r.page(out);
        });
        b.route("news/queryNewsState", r -> {
            JsonObject n = found(st.byId("news", r.integer("id", 0)));
            n.addProperty("count", i(n, "count") + 1);
            JsonObject v = st.newsView(n, r.userId());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("news", s(v, "collection"));
            d.put("newslike", s(v, "like"));
            return d;
        });
        b.route("questionAnswer/queryQuestionAnswerApi", r -> r.page(st.list("questionAnswers")));

        // ---- invitation ----
        b.route("user/queryUserInfoForInvite", r -> {
            JsonObject u = r.user();
            int days = 0;
            for (int m : st.learnMinutes(i(u, "id")).values()) if (m > 0) days++;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userName", s(u, "username"));
            d.put("userImg", s(u, "userImgSrc"));
            d.put("learnDay", days);
            d.put("xdMoney", i(st.settings(), "inviteXdMoney"));
            return d;
        });
    }

    /** A list filter: no or an empty list lets everything through. */
    static boolean in(Backend.Req r, String key, String value) {
        JsonElement e = r.get(key);
        return e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0 || e.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    /** A single-choice filter: none or "不限" lets everything through. */
    static boolean any(String choice, String value) {
        return choice == null || "不限".equals(choice) || choice.equals(value);
    }

    static JsonObject found(JsonObject o) {
        if (o == null) throw new ApiError(BAD_REQUEST, "内容不存在");
        return o;
    }
}
