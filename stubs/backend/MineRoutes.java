// Stand-in for the app's backend server, which can't be had: mine tab endpoints (profile, uploads, messages, favourites, sign-ups, feedback, phone change, account closing).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.i;
import static backend.Store.s;

public class MineRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        // ---- profile ----
        b.route("file/upload", r -> {
            r.user();
            if (r.fileBytes == null) throw new ApiError(BAD_REQUEST, "请选择文件");
            return st.saveUpload(r.fileName, r.fileBytes);
        });
        b.route("user/updateUser", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"username", "address", "sex", "birthday", "userImgSrc"}) if (r.str(k) != null) u.addProperty(k, r.str(k));
            if (r.get("openId") != null) {
                JsonObject other = st.userByOpenId(r.str("openId"));
                if (other != null && other != u) throw new ApiError(BAD_REQUEST, "该微信已绑定其他账号");
                u.addProperty("openId", r.get("openId").getAsString());
            }
            boolean complete = true;
            for (String k : new String[]{"username", "address", "sex", "birthday", "userImgSrc"}) complete &= !s(u, k).isEmpty();
            if (complete && !"complete".equals(s(u, "perfectStatus"))) {
                u.addProperty("perfectStatus", "complete");
                PayRoutes.spend(st, u, -i(st.settings(), "perfect"), "完善资料奖励", null);
            }
            r.msg = "修改成功";
            return null;
        });

        // ---- messages ----
        b.route("notice/queryNotice", r -> {
            List<JsonObject> out = st.where("notices", "userId", r.userId());
            out.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
            return r.page(out);
        });
        b.route("notice/read", r -> {
            notice(st, r).addProperty("state", "read");
            return null;
        });
        b.route("notice/delete", r -> {
            st.list("notices").remove(notice(st, r));
            r.msg = "删除成功";
            return null;
        });
        b.route("notice/readAll", r -> {
            for (JsonObject n : st.where("notices", "userId", r.userId())) n.addProperty("state", "read");
            r.msg = "已全部标为已读";
            return null;
        });

        // ---- favourites ----
        b.route("curriculum/queryUserCollectCurriculum", r -> {
            int uid = r.userId();
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.list("courses")) if (st.isCollected(uid, "curriculum", i(c, "id"))) out.add(st.courseView(c, uid));
            for (JsonObject l : st.list("lives")) {
                if (!st.isCollected(uid, "live", i(l, "id"))) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", i(l, "id"));
                v.addProperty("curriculumType", "live");
                v.addProperty("curriculumName", s(l, "title"));
                v.addProperty("curriculumImgUrl", s(l, "liveCover"));
                v.addProperty("purchaseNum", String.valueOf(st.liveView(l).get("reservationCount").getAsInt()));
                v.addProperty("isBuy", "no");
                out.add(v);
            }
            return r.page(out);
        });
        b.route("quick/queryUserCollectQuickLearn", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject q : st.list("quickVideos")) if (st.isCollected(r.userId(), "quick", i(q, "id"))) out.add(st.videoView(q, r.userId()));
            return r.page(out);
        });
        b.route("news/queryCollectionNews", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject n : st.list("news")) if (st.isCollected(r.userId(), "news", i(n, "id"))) out.add(st.newsView(n, r.userId()));
            return r.page(out);
        });
        b.route("certificate/queryCollectionCertificate", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.list("certificates")) if (st.isCollected(r.userId(), "certificate", i(c, "id"))) out.add(c);
            return r.page(out);
        });

        // ---- offline sign-ups: the user's orders of offline courses ----
        b.route("user/apply", r -> {
            JsonObject u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject o : st.where("orders", "userId", i(u, "id"))) {
                JsonObject c = st.byId("courses", i(o, "courseId"));
                if (c == null || !"offline".equals(s(c, "curriculumForm"))) continue;
                JsonObject sign = Store.first(st.where("signUps", "orderNo", s(o, "orderNo")));
                JsonObject v = new JsonObject();
                v.addProperty("id", sign == null ? i(o, "id") : i(sign, "id"));
                v.addProperty("orderId", i(o, "id"));
                v.addProperty("courseName", s(c, "curriculumName"));
                v.addProperty("startTime", s(c, "startTime"));
                v.addProperty("endTime", s(c, "endTime"));
                v.addProperty("address", s(c, "offlineAddress"));
                v.addProperty("detailAddress", s(c, "offlineDetailedAddress"));
                v.addProperty("name", sign == null ? s(u, "username") : s(sign, "name"));
                v.addProperty("phone", s(u, "phone"));
                v.addProperty("remark", s(sign, "remark"));
                v.addProperty("orderState", "payment".equals(s(o, "state")) ? "pay" : s(o, "state"));
                out.add(0, v);
            }
            return r.page(out);
        });

        // ---- feedback (replies come from the admin side: seed data) ----
        b.route("helperChat/userChat", r -> {
            String text = r.need("sendContent");
            if (text.length() > 200) throw new ApiError(BAD_REQUEST, "您最多能输入200个字");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("userId", r.userId());
            c.addProperty("sendContent", text);
            c.add("imgUrl", r.get("imgUrl") == null ? new JsonArray() : r.get("imgUrl").getAsJsonArray());
            c.addProperty("sendTime", Store.now());
            c.addProperty("chatState", "wait");
            st.list("helperChats").add(c);
            r.msg = "提交成功";
            return null;
        });
        b.route("helperChat/queryUserChat", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : st.where("helperChats", "userId", r.userId())) {
                JsonObject v = c.deepCopy();
                v.add("imgList", c.get("imgUrl"));
                out.add(0, v);
            }
            return out;
        });
        b.route("helperChat/queryHelperChat", r -> {
            JsonObject c = st.byId("helperChats", r.integer("id", 0));
            if (c == null || i(c, "userId") != r.userId()) throw new ApiError(BAD_REQUEST, "记录不存在");
            return c;
        });

        // ---- phone and account ----
        b.route("user/updateUserPhone", r -> {
            JsonObject u = r.user();
            String phone = r.need("phone");
            if (!st.codeMatches(phone, r.str("code"))) throw new ApiError(LoginRoutes.WRONG_CODE, "验证码错误");
            if (st.userByPhone(phone) != null) throw new ApiError(BAD_REQUEST, "该手机号已被绑定");
            u.addProperty("phone", phone);
            st.dropSessions(i(u, "id"));
            return st.newSession(i(u, "id"));
        });
        b.route("user/queryAccount", r -> {
            JsonObject u = r.user();
            List<Object> money = new ArrayList<>(), relation = new ArrayList<>();
            if (i(u, "money") > 0) money.add(account("学到币", "学到在线账户余额", "/file/img/coin.png", String.valueOf(i(u, "money"))));
            if (!s(u, "openId").isEmpty()) relation.add(account("微信", "已关联的微信账号", "/file/img/wechat.png", "0"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("moneyAccount", money);
            d.put("relationAccount", relation);
            return d;
        });
        b.route("user/cancelAccount", r -> {
            JsonObject u = r.user();
            st.list("users").remove(u);
            st.dropSessions(i(u, "id"));
            return null;
        });
    }

    static JsonObject notice(Store st, Backend.Req r) {
        for (JsonObject n : st.where("notices", "userId", r.userId())) if (s(n, "id").equals(r.str("id"))) return n;
        throw new ApiError(BAD_REQUEST, "消息不存在");
    }

    static Map<String, Object> account(String name, String describe, String logo, String money) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("describe", describe);
        m.put("logo", logo);
        m.put("money", money);
        m.put("slogan", describe);
        return m;
    }
}
