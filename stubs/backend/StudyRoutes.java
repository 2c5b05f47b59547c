// Stand-in for the app's backend server, which can't be had: study endpoints (the user's plans, changing them, applying for an exam).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.i;
import static backend.Store.s;

public class StudyRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // UserLearnPlanBean: the user's plans with the hour learned last
        b.route("plan/queryUserLearnPlan", r -> {
            int uid = r.userId();
            List<Object> out = new ArrayList<>();
            for (JsonObject p : st.where("plans", "userId", uid)) {
                JsonObject c = st.byId("courses", i(p, "courseId"));
                if (c == null) continue;
                String last = null;
                for (JsonObject h : st.hoursOf(i(c, "id"))) if (st.hourProgress(uid, i(h, "id")) > 0) last = s(h, "curriculumHourTitle");
                JsonObject v = new JsonObject();
                v.addProperty("id", i(p, "id"));
                v.addProperty("planDay", i(p, "planDay"));
                v.addProperty("learnedDay", StartRoutes.planDays(p)[0]);
                v.addProperty("curriculumName", s(c, "curriculumName"));
                v.addProperty("curriculumImgUrl", s(c, "curriculumImgUrl"));
                v.addProperty("lastLearnPlace", last);
                v.addProperty("curriculumId", i(c, "id"));
                out.add(v);
            }
            return out;
        });
        // a JSON array [{id, planDay}]; only the user's own plans change, a plan lasts at least one day
        b.route("plan/updateLearnPlan", r -> {
            int uid = r.userId();
            if (!r.body.isJsonArray()) throw new ApiError(BAD_REQUEST, "参数错误");
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject p = st.byId("plans", i(e.getAsJsonObject(), "id"));
                int days = i(e.getAsJsonObject(), "planDay");
                if (p != null && i(p, "userId") == uid && days >= 1) p.addProperty("planDay", days);
            }
            r.msg = "修改成功";
            return null;
        });

        // state 1 + course progress >= threshold -> 2 (等待审核) with the link; 2 waits for the review; 3 gets the link again
        b.route("exam/applyExam", r -> {
            int uid = r.userId();
            JsonObject e = st.byId("exams", r.integer("examId", 0));
            if (e == null || !st.isBought(uid, i(e, "courseId"))) throw new ApiError(BAD_REQUEST, "考试不存在");
            JsonObject ue = null;
            for (JsonObject x : st.where("userExams", "examId", i(e, "id"))) if (i(x, "userId") == uid) ue = x;
            int state = ue == null ? 1 : i(ue, "state");
            if (state == 2) throw new ApiError(BAD_REQUEST, "考试申请正在审核中");
            if (state != 1 && state != 3) throw new ApiError(BAD_REQUEST, "考试已结束");
            float pct = st.courseProgress(uid, i(e, "courseId")) / 100f, need = e.get("threshold").getAsFloat();
            boolean yes = state == 3 || pct >= need;
            if (state == 1 && yes) {
                ue = new JsonObject();
                ue.addProperty("userId", uid);
                ue.addProperty("examId", i(e, "id"));
                ue.addProperty("state", 2);
                ue.addProperty("isApplyExam", "yes");
                ue.addProperty("password", String.valueOf(100000 + new Random().nextInt(900000)));
                st.list("userExams").add(ue);
            }
            JsonObject v = new JsonObject();
            v.addProperty("isExam", yes ? "yes" : "no");
            v.addProperty("percentage", pct);
            v.addProperty("examSubjectName", s(e, "name"));
            v.addProperty("curriculumId", i(e, "courseId"));
            v.addProperty("examTime", s(e, "examTime"));
            v.addProperty("beforeUrl", yes ? "距离考试开始：" : "课程学习进度达到" + Math.round(need * 100) + "%后才能申请考试");
            v.addProperty("examUrl", yes ? "/file/exam" + i(e, "id") + ".html" : "");
            v.addProperty("behindUrl", yes ? "考试密码：" : "");
            v.addProperty("password", yes ? s(ue, "password") : "");
            try {
                v.addProperty("exportTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(e, "examTime")).getTime()));
            } catch (java.text.ParseException ex) {
                throw new IllegalStateException(ex);
            }
            return v;
        });
    }
}
