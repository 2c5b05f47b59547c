// Stand-in for the app's backend server, which can't be had: login and account entry (SMS code, password, WeChat openId, first-login questionnaire).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Store.i;
import static backend.Store.s;

public class LoginRoutes {
    public static final String WRONG_CODE = "01001", WRONG_PASSWORD = "01002", NO_SUCH_USER = "01003", NOT_BOUND = "01008";

    public static void register(Backend b) {
        Store st = b.store;

        b.route("user/send", r -> {
            String phone = phone(r);
            String code = st.newCode(phone);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        b.route("user/codeRegister", r -> {
            String phone = phone(r);
            if (!st.codeMatches(phone, r.str("code"))) throw new ApiError(WRONG_CODE, "验证码错误");
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.createUser(phone);
                JsonObject coin = new JsonObject();
                coin.addProperty("id", st.newId());
                coin.addProperty("userId", i(u, "id"));
                coin.addProperty("payMoney", i(u, "money"));
                coin.addProperty("money", i(u, "money"));
                coin.addProperty("orderMoneyType", "add");
                coin.addProperty("type", "start");
                coin.addProperty("remark", "注册奖励");
                coin.addProperty("createTime", Store.now());
                st.list("coinLedger").add(coin);
            }
            String openid = r.str("openid");
            if (openid != null && !"null".equals(openid) && st.userByOpenId(openid) == null) u.addProperty("openId", openid);
            return login(st, u);
        });
        b.route("user/passwordLogin", r -> {
            JsonObject u = st.userByPhone(phone(r));
            String pw = base64(r.str("password"));
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(pw)) throw new ApiError(WRONG_PASSWORD, "手机号或密码错误");
            return login(st, u);
        });
        b.route("user/openidLogin", r -> {
            JsonObject u = st.userByOpenId(r.str("openId"));
            if (u == null) throw new ApiError(NOT_BOUND, "请绑定手机号");
            return login(st, u);
        });
        b.route("user/checkCode", r -> {
            String phone = phone(r);
            if (!st.codeMatches(phone, r.str("code"))) throw new ApiError(WRONG_CODE, "验证码错误");
            st.markVerified(phone);
            return null;
        });
        b.route("user/updatePassword", r -> {
            String phone = phone(r);
            String pw = base64(r.str("password"));
            if (pw == null || pw.length() < 6) throw new ApiError(Backend.BAD_REQUEST, "密码至少6位");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw new ApiError(NO_SUCH_USER, "该手机号未注册");
            if (!st.takeVerified(phone)) throw new ApiError(WRONG_CODE, "请先验证手机号");
            u.addProperty("password", pw);
            st.dropSessions(i(u, "id"));
            return null;
        });
        b.route("industry/selectIssue", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject ind : st.list("industries")) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", i(ind, "id"));
                v.put("industryName", s(ind, "industryName"));
                out.add(v);
            }
            return out;
        });
        b.route("dic/queryDicByKey", r -> {
            r.user();
            return st.dictionary(r.need("key"));
        });
        b.route("user/addUserRecord", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"industryId", "employmentDirection", "professionalLevel", "incomeAmount", "learnPurpose"})
                if (r.str(k) != null) u.addProperty(k, r.str(k));
            int ind = r.integer("industryId", 0);
            if (st.byId("industries", ind) != null) {
                if (!u.has("industries")) u.add("industries", new JsonArray());
                boolean has = false;
                for (JsonElement e : u.getAsJsonArray("industries")) has |= e.getAsInt() == ind;
                if (!has) u.getAsJsonArray("industries").add(ind);
            }
            u.addProperty("isAnswer", true);
            return null;
        });
    }

    static String phone(Backend.Req r) {
        String p = r.str("phone");
        if (p == null || !p.trim().matches("1\\d{10}")) throw new ApiError(Backend.BAD_REQUEST, "请输入正确的手机号");
        return p.trim();
    }

    /** The app sends passwords Base64-encoded; anything that isn't valid Base64 is taken as is. */
    static String base64(String s) {
        if (s == null) return null;
        try { return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** LoginResultBean: a new session token plus the user. */
    static Map<String, Object> login(Store st, JsonObject u) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", String.valueOf(i(u, "id")));
        v.put("token", st.newSession(i(u, "id")));
        v.put("isAnswer", u.has("isAnswer") && u.get("isAnswer").getAsBoolean());
        v.put("userBO", st.userView(u));
        return v;
    }
}
