// Stand-in for the app's backend server, which can't be had: payment endpoints (checkout, orders, coupons, VIP, 学到币).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.i;
import static backend.Store.s;

/**
 * WeChat Pay and Alipay are billing services: their pay calls get plain pay parameters and the order
 * stays unpaid. Only a test's own call (Store.markPaid, markVipPaid) makes one paid.
 */
public class PayRoutes {
    public static final String ORDER_STATE = "01201";

    public static void register(Backend b) {
        Store st = b.store;

        // ---- checkout ----
        b.route("order/queryOrderInfo", r -> {
            JsonObject u = r.user(), c = CourseRoutes.course(st, r.integer("courseId", 0));
            double price = CourseRoutes.cost(st, c, u);
            JsonObject best = bestCoupon(st, u, c, price);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cover", s(c, "curriculumImgUrl"));
            d.put("currName", s(c, "curriculumName"));
            d.put("price", price);
            d.put("money", balance(u));
            d.put("type", price == 0 ? "receive" : "pay");
            d.put("couponsId", best == null ? null : s(best, "id"));
            d.put("couponsDetailsMoney", best == null ? 0 : d(best, "money"));
            d.put("payPrice", Math.max(0, round(price - (best == null ? 0 : d(best, "money")))));
            d.put("payMoney", 0);
            return d;
        });
        b.route("order/purchaseCourse", r -> {
            JsonObject u = r.user(), c = CourseRoutes.course(st, r.integer("courseId", 0));
            String payType = r.str("payType");
            if (!"wechat".equals(payType) && !"alipay".equals(payType)) throw new ApiError(BAD_REQUEST, "请选择支付方式");
            if (st.isBought(i(u, "id"), i(c, "id"))) throw new ApiError(BAD_REQUEST, "您已拥有该课程");
            double price = CourseRoutes.cost(st, c, u);
            JsonObject coupon = coupon(st, u, c, price, r.str("couponsId"));
            double rest = Math.max(0, round(price - (coupon == null ? 0 : d(coupon, "money"))));
            double score = "yes".equals(r.str("isBalance")) ? Math.min(balance(u), rest) : 0;
            if (rest - score <= 0) throw new ApiError(BAD_REQUEST, "优惠券和余额已足够支付，请直接领取");
            JsonObject o = newOrder(st, u, c, "notpay", payType);
            o.addProperty("name", r.str("name"));
            o.addProperty("remark", r.str("remark"));
            o.addProperty("couponMoney", coupon == null ? 0 : d(coupon, "money"));
            o.addProperty("score", score);
            o.addProperty("payMoney", round(rest - score));
            if (coupon != null) {
                coupon.addProperty("state", "used");
                o.addProperty("couponId", s(coupon, "id"));
            }
            spend(st, u, score, "购买课程《" + s(c, "curriculumName") + "》", s(o, "orderNo"));
            st.list("orders").add(o);
            return s(o, "orderNo");
        });
        b.route("order/payByOrder", r -> {
            JsonObject o = ownOrder(st, r, st.order(r.need("orderNumber")));
            if (!"notpay".equals(s(o, "state"))) throw new ApiError(ORDER_STATE, "cancel".equals(s(o, "state")) ? "订单已取消，请重新下单" : "订单已支付");
            o.addProperty("payType", r.need("payType"));
            return "alipay".equals(r.str("payType")) ? aliPayString(s(o, "orderNo")) : weChatPayInfo(s(o, "orderNo"));
        });

        // ---- coupons ----
        b.route("coupons/queryByUpCondition", r -> {
            JsonObject u = r.user(), c = st.byId("courses", r.integer("curriculumId", 0));
            return r.page(usable(st, u, c, Double.parseDouble(r.str("condition") == null ? "0" : r.str("condition"))));
        });
        b.route("coupons/queryAll", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.where("coupons", "userId", r.userId())) {
                boolean used = "used".equals(s(x, "state")), expired = !used && s(x, "endTime").compareTo(Store.now()) <= 0;
                if ("used".equals(r.str("state")) ? used : !"invalid".equals(r.str("isInvalid")) || expired) out.add(x);
            }
            return r.page(out);
        });
        b.route("coupons/convertCoupons", r -> {
            JsonObject u = r.user(), code = Store.first(st.where("couponCodes", "code", r.need("exchangeCode")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("state", code == null ? null : !s(code, "usedBy").isEmpty() ? "convert"
                    : s(code, "endTime").compareTo(Store.now()) <= 0 ? "invalid" : "success");
            if ("success".equals(d.get("state"))) {
                JsonObject x = code.deepCopy();
                x.remove("code");
                x.addProperty("id", String.valueOf(st.newId()));
                x.addProperty("userId", i(u, "id"));
                x.addProperty("state", "unused");
                st.list("coupons").add(x);
                code.addProperty("usedBy", i(u, "id"));
            }
            return d;
        });

        // ---- orders ----
        b.route("order/getUserOrderList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.where("orders", "userId", r.userId())) {
                if (r.str("state") == null || r.str("state").equals(s(o, "state"))) out.add(orderView(st, o));
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
            return r.page(out);
        });
        b.route("order/cancelOrder", r -> {
            JsonObject o = ownOrder(st, r, st.byId("orders", r.integer("orderId", 0)));
            if (!"notpay".equals(s(o, "state"))) throw new ApiError(ORDER_STATE, "该订单不能取消");
            o.addProperty("state", "cancel");
            JsonObject coupon = Store.first(st.where("coupons", "id", s(o, "couponId")));
            if (coupon != null) coupon.addProperty("state", "unused");
            spend(st, r.user(), -d(o, "score"), "取消订单退回", s(o, "orderNo"));
            r.msg = "订单已取消";
            return null;
        });

        // ---- VIP ----
        b.route("vip/getUserVipInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userInfo", st.userView(r.user()));
            d.put("vipInfo", st.list("vipPlans").get(0));
            return d;
        });
        b.route("vip/openVipByWechat", r -> weChatPayInfo(s(newVipOrder(st, r.user(), "wechat"), "orderNo")));
        b.route("vip/openVipByAlipay", r -> aliPayString(s(newVipOrder(st, r.user(), "alipay"), "orderNo")));
        b.route("vip/getVipList", r -> {
            List<JsonObject> out = new ArrayList<>(st.where("vipOrders", "userId", r.userId()));
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
            return r.page(out);
        });
        b.route("vip/cancelVipOrder", r -> {
            JsonObject o = st.byId("vipOrders", r.integer("id", 0));
            if (o == null || i(o, "userId") != r.userId()) throw new ApiError(BAD_REQUEST, "订单不存在");
            if (!"notpay".equals(s(o, "payResult"))) throw new ApiError(ORDER_STATE, "该订单不能取消");
            o.addProperty("payResult", "cancel");
            return null;
        });

        // ---- 学到币 ----
        b.route("money/getUserMoneyOrder", r -> {
            List<JsonObject> out = new ArrayList<>(st.where("coinLedger", "userId", r.userId()));
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
            return r.page(out);
        });
    }

    /** For tests: what the billing service would report once a VIP payment went through (a year more of VIP). */
    public static boolean markVipPaid(Store st, int vipOrderId) {
        JsonObject o = st.byId("vipOrders", vipOrderId);
        if (o == null || !"notpay".equals(s(o, "payResult"))) return false;
        JsonObject u = st.user(i(o, "userId"));
        String from = st.isVip(u) ? s(u, "vipExpirationTime") : Store.now();
        String to = LocalDateTime.parse(from, FMT).plusDays(i(st.list("vipPlans").get(0), "days")).format(FMT);
        u.addProperty("vipExpirationTime", to);
        o.addProperty("payResult", "payment");
        o.addProperty("payTime", Store.now());
        o.addProperty("expirationTime", to);
        return true;
    }

    /**
     * order/payMoneyByOrderAndroid (CourseRoutes): the coupon and the balance must cover the price; uses both
     * on the order.
     */
    static void settle(Store st, JsonObject u, JsonObject c, String couponsId, JsonObject o) {
        double price = CourseRoutes.cost(st, c, u);
        JsonObject coupon = coupon(st, u, c, price, couponsId);
        double rest = Math.max(0, round(price - (coupon == null ? 0 : d(coupon, "money"))));
        if (rest > balance(u)) throw new ApiError(BAD_REQUEST, "该课程需购买");
        if (coupon != null) {
            coupon.addProperty("state", "used");
            o.addProperty("couponId", s(coupon, "id"));
        }
        o.addProperty("couponMoney", coupon == null ? 0 : d(coupon, "money"));
        o.addProperty("score", rest);
        spend(st, u, rest, "购买课程《" + s(c, "curriculumName") + "》", s(o, "orderNo"));
    }

    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The user's unused, unexpired coupons for this course whose threshold the price reaches, best first. */
    static List<JsonObject> usable(Store st, JsonObject u, JsonObject c, double price) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.where("coupons", "userId", i(u, "id"))) {
            if ("unused".equals(s(x, "state")) && s(x, "endTime").compareTo(Store.now()) > 0 && d(x, "condition") <= price
                    && (i(x, "curriculumId") == 0 || c != null && i(x, "curriculumId") == i(c, "id"))) out.add(x);
        }
        out.sort(Comparator.comparingDouble((JsonObject x) -> d(x, "money")).reversed());
        return out;
    }

    static JsonObject bestCoupon(Store st, JsonObject u, JsonObject c, double price) { return price == 0 ? null : Store.first(usable(st, u, c, price)); }

    /** The chosen coupon, which must be one of the usable ones (null when none was chosen). */
    static JsonObject coupon(Store st, JsonObject u, JsonObject c, double price, String id) {
        if (id == null) return null;
        for (JsonObject x : usable(st, u, c, price)) if (s(x, "id").equals(id)) return x;
        throw new ApiError(BAD_REQUEST, "优惠券不可用");
    }

    /** Takes amount from the balance (a negative amount gives it back) and books it in the 学到币 ledger. */
    static void spend(Store st, JsonObject u, double amount, String remark, String orderNo) {
        if (amount == 0) return;
        u.addProperty("money", round(balance(u) - amount));
        JsonObject e = new JsonObject();
        e.addProperty("id", st.newId());
        e.addProperty("userId", i(u, "id"));
        e.addProperty("payMoney", Math.abs(amount));
        e.addProperty("money", balance(u));
        e.addProperty("orderMoneyType", amount < 0 ? "add" : "reduce");
        e.addProperty("orderNumber", orderNo);
        e.addProperty("remark", remark);
        e.addProperty("createTime", Store.now());
        st.list("coinLedger").add(e);
    }

    static JsonObject newOrder(Store st, JsonObject u, JsonObject c, String state, String payType) {
        JsonObject o = new JsonObject();
        o.addProperty("id", st.newId());
        o.addProperty("orderNo", "D" + System.currentTimeMillis() + i(o, "id"));
        o.addProperty("userId", i(u, "id"));
        o.addProperty("courseId", i(c, "id"));
        o.addProperty("courseClassification", s(c, "curriculumForm"));
        o.addProperty("state", state);
        o.addProperty("payType", payType);
        o.addProperty("orderTime", Store.now());
        return o;
    }

    static JsonObject newVipOrder(Store st, JsonObject u, String payType) {
        JsonObject plan = st.list("vipPlans").get(0), o = new JsonObject();
        o.addProperty("id", st.newId());
        o.addProperty("orderNo", "V" + System.currentTimeMillis() + i(o, "id"));
        o.addProperty("userId", i(u, "id"));
        o.addProperty("title", s(plan, "title"));
        o.addProperty("payPrice", s(plan, "money"));
        o.addProperty("payType", payType);
        o.addProperty("payResult", "notpay");
        o.addProperty("createTime", Store.now());
        o.addProperty("payTime", Store.now());
        o.addProperty("expirationTime", "");
        st.list("vipOrders").add(o);
        return o;
    }

    static JsonObject ownOrder(Store st, Backend.Req r, JsonObject o) {
        if (o == null || i(o, "userId") != r.userId()) throw new ApiError(BAD_REQUEST, "订单不存在");
        return o;
    }

    /** UserOrderBean: the order with its course's name, image, form and buyers; amounts and texts never null. */
    static JsonObject orderView(Store st, JsonObject o) {
        JsonObject c = st.byId("courses", i(o, "courseId")), v = o.deepCopy();
        v.addProperty("curriculumId", i(o, "courseId"));
        v.addProperty("curriculumName", s(c, "curriculumName"));
        v.addProperty("curriculumImgUrl", s(c, "curriculumImgUrl"));
        v.addProperty("curriculumForm", s(c, "curriculumForm"));
        v.addProperty("isCurriculumSeries", s(c, "isCurriculumSeries"));
        v.addProperty("purchaseNumber", c == null ? 0 : i(st.courseView(c, 0), "purchaseNum"));
        for (String k : new String[]{"payMoney", "couponMoney", "score"}) v.addProperty(k, d(o, k));
        v.addProperty("payType", s(o, "payType"));
        return v;
    }

    /** Plain WeChat prepay parameters (no WeChat Pay here); the order stays unpaid. */
    static Map<String, Object> weChatPayInfo(String orderNo) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appid", "wx-standin");
        d.put("partnerid", "1900000000");
        // The prepay id in this stub is built from the order number with no call out, whereas
        // WeChat Pay issues its own prepay id when the order is placed with its unified-order API.
        d.put("prepayid", "prepay-" + orderNo);
        // The nonce in this stub comes from the order number's hash, so every call for one order
        // gives the same nonce, whereas WeChat Pay expects a fresh random string on each request.
        d.put("noncestr", Long.toHexString(orderNo.hashCode()));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign in this stub is a fixed text, unlike WeChat Pay, where the sign is computed
        // over the other parameters with the merchant key and a client checks it.
        d.put("sign", "standin");
        return d;
    }

    /** A plain Alipay order string (no Alipay here); the order stays unpaid. */
    static String aliPayString(String orderNo) { return "app_id=0&out_trade_no=" + orderNo + "&sign=stand+in"; }

    static double balance(JsonObject u) { return d(u, "money"); }

    static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static double round(double x) { return Math.round(x * 100) / 100.0; }
}
