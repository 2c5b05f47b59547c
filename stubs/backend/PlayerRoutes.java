// Stand-in for the app's backend server, which can't be had: lesson player endpoints (play a lesson, save progress, lessons to download).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_BOUGHT;
import static backend.Store.i;
import static backend.Store.s;

public class PlayerRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // A lesson plays when it is a free preview or the course is the user's; its source is the
        // video URL, or Aliyun VOD (STS) when the lesson has a vid.
        b.route("file/playVideo", r -> {
            JsonObject h = hour(st, r.integer("id", 0));
            if (!st.canWatch(r.uidOrZero(), i(h, "id"))) throw new ApiError(NOT_BOUGHT, "未购买该课程");
            JsonObject c = CourseRoutes.course(st, i(h, "courseId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("curriculumHourTitle", s(h, "curriculumHourTitle"));
            info.put("curriculumId", i(c, "id"));
            info.put("duration", s(h, "duration"));
            info.put("descriptionImgUrl", s(c, "descriptionImgUrl"));
            info.put("isFastForward", "yes");
            info.put("label", s(c, "label"));
            info.put("imgUrl", s(c, "curriculumImgUrl"));
            Map<String, Object> sts = StartRoutes.sts();
            String url = s(h, "videoUrl").startsWith("/") ? b.host() + s(h, "videoUrl") : s(h, "videoUrl");
            sts.put("vid", s(h, "vid").isEmpty() ? url : s(h, "vid"));
            sts.put("source", s(h, "vid").isEmpty() ? url : "");
            JsonElement hourList = new JsonArray();
            for (JsonObject ch : CourseRoutes.chapters(st, c, r.uidOrZero()))
                if (i(ch, "id") == i(h, "chapterId")) hourList = ch.get("curriculumHourDtoList");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("hourInfo", info);
            d.put("sts", sts);
            d.put("hourList", hourList);
            return d;
        });

        // Progress = the furthest second reached of the lesson; finishing the course tells of its exam.
        b.route("hour/saveUserLearnHour", r -> {
            int uid = r.userId();
            JsonObject h = hour(st, r.integer("id", 0));
            if (!st.canWatch(uid, i(h, "id"))) throw new ApiError(NOT_BOUGHT, "未购买该课程");
            int courseId = i(h, "courseId"), before = st.courseProgress(uid, courseId);
            int pct = r.integer("lastLearnHourDuration", 0) * 100 / Math.max(1, Integer.parseInt(s(h, "duration")));
            st.setProgress(uid, i(h, "id"), Math.max(pct, st.hourProgress(uid, i(h, "id"))));
            for (JsonObject p : st.where("plans", "userId", uid)) p.addProperty("lastLearn", i(p, "courseId") == courseId ? "yes" : "no");
            int now = st.courseProgress(uid, courseId);
            JsonObject exam = Store.first(st.where("exams", "courseId", courseId));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("curriculumProgress", String.valueOf(now));
            d.put("hourProgress", st.hourProgress(uid, i(h, "id")));
            d.put("isTip", before < 100 && now == 100 ? "yes" : "no");
            d.put("tipMessage", exam == null ? "恭喜你已学完本课程" : "恭喜你已学完本课程，可以报名考试了");
            d.put("isExam", exam == null ? "no" : "yes");
            d.put("examSubjectName", exam == null ? "" : s(exam, "name"));
            return d;
        });

        // The chapters with the lessons the user may watch, each with its VOD credentials and size.
        b.route("hour/queryDownloadHours", r -> {
            int uid = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : CourseRoutes.chapters(st, CourseRoutes.course(st, r.integer("id", 0)), uid)) {
                JsonArray hours = new JsonArray();
                for (JsonElement e : ch.getAsJsonArray("curriculumHourDtoList")) {
                    JsonObject x = e.getAsJsonObject(), h = st.byId("hours", i(x, "id"));
                    if (!st.canWatch(uid, i(h, "id"))) continue;
                    Map<String, Object> sts = StartRoutes.sts();
                    sts.put("vid", s(h, "vid").isEmpty() ? "vod-hour-" + i(h, "id") : s(h, "vid"));
                    x.add("sts", Backend.GSON.toJsonTree(sts));
                    x.addProperty("videoSize", Integer.parseInt(s(h, "duration")) / 6 + "MB");
                    hours.add(x);
                }
                ch.add("curriculumHourDtoList", hours);
                if (hours.size() > 0) out.add(ch);
            }
            return out;
        });
    }

    static JsonObject hour(Store st, int id) {
        JsonObject h = st.byId("hours", id);
        if (h == null) throw new ApiError(BAD_REQUEST, "课时不存在");
        return h;
    }
}
