/*
 * Part of the backend stand-in (see Backend.java and MallRoutes.java): the mall buyer API's cart, checkout, orders,
 * cashier and payment, logistics and after-sales. The cart lines, the checkout settings, the orders and the
 * after-sales services live in the "mall" data and change only as these calls say. Payment answers what the
 * app would hand to WeChat Pay or Alipay; an order turns paid only by the payment service's notice (paid, which
 * OrderRoutes.paid calls for test code).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.MallRoutes.d;
import static backend.MallRoutes.find;
import static backend.MallRoutes.mid;
import static backend.MallRoutes.mine;
import static backend.MallRoutes.money;
import static backend.MallRoutes.n;
import static backend.MallRoutes.now;
import static backend.MallRoutes.o;
import static backend.MallRoutes.s;

/**
 * Serves the mall buyer's endpoints: the cart, checkout settings, order creation, order lists and
 * details, the cashier, payment parameters, express lookup and after-sales. All state lives in
 * JSON held by the shared MallRoutes, and routes are installed only when register runs. Cart lines
 * are kept per member under "carts", and a buy-now line under "buyNow". Creating an order rebuilds
 * the checkout view, makes one order per seller under a shared trade sn, lowers stock, marks the
 * picked coupons used, drops the bought lines and clears the coupon picks. Orders become paid only
 * through the static paid method.
 */
final class MallOrderRoutes {
    private final MallRoutes r;

    MallOrderRoutes(MallRoutes r) {
        this.r = r;
    }

    /** The member's order with that sn, or a 404 refusal. */
    static JsonObject order(MallRoutes r, JsonObject me, String sn) {
        for (JsonElement e : mine(r.arr("orders"), me)) if (s(e.getAsJsonObject(), "sn").equals(sn)) return e.getAsJsonObject();
        throw new MallRoutes.Err(404, "订单不存在");
    }

    JsonArray lines(String kind, JsonObject me) {
        JsonObject all = r.map(kind);
        if (!all.has(mid(me))) all.add(mid(me), new JsonArray());
        return all.getAsJsonArray(mid(me));
    }

    JsonObject checkout(JsonObject me) {
        JsonObject all = r.map("checkout");
        if (!all.has(mid(me))) {
            String def = "";
            for (JsonElement e : mine(r.arr("addresses"), me)) if (n(e.getAsJsonObject(), "def_addr") == 1) def = s(e.getAsJsonObject(), "addr_id");
            all.add(mid(me), o("address_id", def, "payment_type", "ONLINE", "receive_time", "任意时间", "client_type", "NATIVE",
                    "remark", "", "mc_id", "", "coupons", new JsonObject()));
        }
        return all.getAsJsonObject(mid(me));
    }

    /** The promotion a line has picked, if it still holds the goods. */
    JsonObject picked(JsonObject line, JsonObject goods) {
        if (s(line, "promotion_id").isEmpty()) return null;
        for (JsonObject p : r.promotionsOf(s(goods, "goods_id"))) if (s(p, "activity_id").equals(s(line, "promotion_id"))) return p;
        return null;
    }

    /** The price one piece costs with the line's promotion. */
    double purchasePrice(JsonObject line, JsonObject sku, JsonObject goods) {
        JsonObject p = picked(line, goods);
        double price = d(sku, "price");
        if (p == null) return price;
        switch (s(p, "promotion_type")) {
            case "MINUS":
                return Math.max(0, price - d(p.getAsJsonObject("minus_vo"), "single_reduction_value"));
            case "GROUPBUY":
                return s(p, "sku_id").equals(s(sku, "sku_id")) ? d(p, "price") : price;
            case "HALF_PRICE":
                return n(line, "num") >= 2 ? money(price * (n(line, "num") - n(line, "num") / 2 * 0.5) / n(line, "num")) : price;
            default:
                return price;
        }
    }

    /** One line as the cart and checkout beans read it. */
    JsonObject lineView(JsonObject line) {
        JsonObject[] sg = r.sku(s(line, "sku_id"));
        JsonObject sku = sg[0], goods = sg[1];
        int num = n(line, "num");
        double purchase = purchasePrice(line, sku, goods);
        JsonArray single = new JsonArray();
        for (JsonObject p : r.promotionsOf(s(goods, "goods_id"))) {
            single.add(o("promotion_id", s(p, "activity_id"), "promotion_name", s(p, "title"), "sku_id", s(sku, "sku_id"),
                    "promotion_type", s(p, "promotion_type"), "is_check", s(p, "activity_id").equals(s(line, "promotion_id")) ? 1 : 0));
        }
        JsonArray tags = new JsonArray();
        JsonObject p = picked(line, goods);
        if (p != null) tags.add(s(p, "title"));
        boolean invalid = n(sku, "enable_quantity") < num;
        return o("sku_id", s(sku, "sku_id"), "goods_id", s(goods, "goods_id"), "name", s(goods, "goods_name"), "goods_image", s(goods, "thumbnail"),
                "cat_id", s(goods, "category_id"), "seller_id", s(goods, "seller_id"), "seller_name", r.shopName(s(goods, "seller_id")),
                "num", num, "checked", n(line, "checked"), "original_price", d(sku, "price"), "purchase_price", purchase,
                "subtotal", money(purchase * num), "enable_quantity", n(sku, "enable_quantity"), "purchase_num", num,
                "sku_sn", s(sku, "sn"), "goods_type", "NORMAL", "goods_weight", d(sku, "weight"), "template_id", "", "point", 0,
                "is_ship", 1, "is_free_freight", 1, "invalid", invalid ? 1 : 0, "error_message", invalid ? "库存不足" : "",
                "not_join_promotion", 0, "last_modify", "", "service_status", "NOT_APPLY",
                "spec_list", MallRoutes.specs(sku), "single_list", single, "promotion_tags", tags);
    }

    /** Sums a price block over lines (all of them, or only the checked ones). */
    JsonObject price(List<JsonObject> views, boolean checkedOnly, int coupon) {
        double original = 0, goodsPrice = 0;
        for (JsonObject v : views) {
            if (checkedOnly && n(v, "checked") != 1) continue;
            original += d(v, "original_price") * n(v, "num");
            goodsPrice += d(v, "subtotal");
        }
        int discount = (int) Math.round(original - goodsPrice);
        return o("original_price", money(original), "goods_price", money(goodsPrice), "discount_price", discount, "coupon_price", coupon,
                "cash_back", 0, "freight_price", 0, "full_minus", 0, "exchange_point", "0", "is_free_freight", 1,
                "total_price", money(Math.max(0, goodsPrice - coupon)));
    }

    /** The lines grouped by shop, with their price blocks and the total. */
    JsonObject cartView(List<JsonObject> lines, boolean checkedOnly, JsonObject coupons) {
        List<String> sellers = new ArrayList<>();
        List<List<JsonObject>> groups = new ArrayList<>();
        for (JsonObject line : lines) {
            if (checkedOnly && n(line, "checked") != 1) continue;
            JsonObject v = lineView(line);
            int i = sellers.indexOf(s(v, "seller_id"));
            if (i < 0) {
                sellers.add(s(v, "seller_id"));
                groups.add(new ArrayList<>());
                i = sellers.size() - 1;
            }
            groups.get(i).add(v);
        }
        JsonArray cartList = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        int couponTotal = 0;
        for (int i = 0; i < sellers.size(); i++) {
            JsonArray skus = new JsonArray();
            boolean allChecked = true;
            for (JsonObject v : groups.get(i)) {
                skus.add(v);
                all.add(v);
                allChecked &= n(v, "checked") == 1;
            }
            int coupon = couponAmount(coupons, sellers.get(i));
            couponTotal += coupon;
            cartList.add(o("seller_id", sellers.get(i), "seller_name", r.shopName(sellers.get(i)), "checked", allChecked ? 1 : 0,
                    "invalid", 0, "cart_type", "CART", "gift_json", "", "promotion_notice", "", "shipping_type_name", "快递",
                    "weight", 0, "sku_list", skus, "price", price(groups.get(i), true, coupon)));
        }
        return o("cart_list", cartList, "total_price", price(all, true, couponTotal));
    }

    int couponAmount(JsonObject coupons, String sellerId) {
        if (coupons == null || !coupons.has(sellerId)) return 0;
        JsonObject mc = find(r.arr("memberCoupons"), "mc_id", coupons.get(sellerId).getAsString());
        JsonObject c = mc == null ? null : find(r.arr("coupons"), "coupon_id", s(mc, "coupon_id"));
        return c == null ? 0 : n(c, "coupon_price");
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** The lines a checkout of that way buys: the buy-now line, or the cart's checked lines. */
    List<JsonObject> buying(JsonObject me, String way) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : objects(lines("BUY_NOW".equals(way) ? "buyNow" : "carts", me))) if (n(l, "checked") == 1) out.add(l);
        return out;
    }

    JsonObject putLine(JsonArray lines, Backend.Req req, boolean merge) {
        JsonObject[] sg = r.sku(req.p("sku_id", ""));
        int num = req.i("num", 1);
        if (num < 1) throw new MallRoutes.Err(400, "购买数量不正确");
        JsonObject line = merge ? find(lines, "sku_id", s(sg[0], "sku_id")) : null;
        int total = num + (line == null ? 0 : n(line, "num"));
        if (total > n(sg[0], "enable_quantity")) throw new MallRoutes.Err(400, "商品库存不足");
        if (line == null) lines.add(line = o("sku_id", s(sg[0], "sku_id"), "num", 0, "checked", 1, "promotion_id", "", "promotion_type", ""));
        line.addProperty("num", total);
        line.addProperty("checked", 1);
        String activity = req.p("activity_id", "");
        if (!activity.isEmpty()) {
            line.addProperty("promotion_id", activity);
            line.addProperty("promotion_type", req.p("promotion_type", ""));
        }
        return line;
    }

    void register() {
        cart();
        checkoutAndCreate();
        orders();
        afterSales();
    }

    private void cart() {
        r.on("GET", "/trade/carts/all", (req, me) -> cartView(objects(lines("carts", me)), false, null));
        r.on("POST", "/trade/carts", (req, me) -> putLine(lines("carts", me), req, true));
        // one line: its quantity or its checked state
        r.on("POST", "/trade/carts/sku/{sku_id}", (req, me) -> {
            JsonObject line = find(lines("carts", me), "sku_id", req.p("sku_id"));
            if (line == null) throw new MallRoutes.Err(400, "购物车中没有该商品");
            if (req.p("num") != null) {
                int num = req.i("num", 0);
                if (num < 1) throw new MallRoutes.Err(400, "购买数量不正确");
                if (num > n(r.sku(req.p("sku_id"))[0], "enable_quantity")) throw new MallRoutes.Err(400, "商品库存不足");
                line.addProperty("num", num);
            }
            if (req.p("checked") != null) line.addProperty("checked", req.i("checked", 0) == 1 ? 1 : 0);
            return MallRoutes.done();
        });
        r.on("POST", "/trade/carts/checked", (req, me) -> {
            for (JsonElement e : lines("carts", me)) e.getAsJsonObject().addProperty("checked", req.i("checked", 0) == 1 ? 1 : 0);
            return MallRoutes.done();
        });
        r.on("POST", "/trade/carts/seller/{seller_id}", (req, me) -> {
            for (JsonElement e : lines("carts", me)) {
                JsonObject line = e.getAsJsonObject();
                if (s(r.sku(s(line, "sku_id"))[1], "seller_id").equals(req.p("seller_id"))) line.addProperty("checked", req.i("checked", 0) == 1 ? 1 : 0);
            }
            return MallRoutes.done();
        });
        r.on("DELETE", "/trade/carts/{sku_ids}/sku", (req, me) -> {
            JsonArray lines = lines("carts", me);
            int removed = 0;
            for (String id : req.p("sku_ids").split(",")) {
                JsonObject line = find(lines, "sku_id", id.trim());
                if (line != null && lines.remove(line)) removed++;
            }
            if (removed == 0) throw new MallRoutes.Err(400, "请选择要删除的商品");
            return MallRoutes.done();
        });
        // buy now: the one line a BUY_NOW checkout buys, apart from the cart
        r.on("POST", "/trade/carts/buy", (req, me) -> {
            JsonArray lines = lines("buyNow", me);
            JsonArray fresh = new JsonArray();
            putLine(fresh, req, false);
            while (lines.size() > 0) lines.remove(0);
            lines.addAll(fresh);
            return MallRoutes.done();
        });
        r.on("POST", "/trade/promotion", (req, me) -> {
            JsonObject line = find(lines("carts", me), "sku_id", req.p("sku_id", ""));
            if (line == null) throw new MallRoutes.Err(400, "购物车中没有该商品");
            boolean held = false;
            for (JsonObject p : r.promotionsOf(s(r.sku(s(line, "sku_id"))[1], "goods_id"))) held |= s(p, "activity_id").equals(req.p("promotion_id", ""));
            if (!held) throw new MallRoutes.Err(400, "该商品不参与此活动");
            line.addProperty("promotion_id", req.p("promotion_id"));
            line.addProperty("promotion_type", req.p("promotion_type", ""));
            return MallRoutes.done();
        });
        r.on("DELETE", "/trade/promotion", (req, me) -> {
            JsonObject line = find(lines("carts", me), "sku_id", req.p("sku_id", ""));
            if (line == null) throw new MallRoutes.Err(400, "购物车中没有该商品");
            line.addProperty("promotion_id", "");
            line.addProperty("promotion_type", "");
            return MallRoutes.done();
        });
    }

    /** The member's usable coupons for the shops of a checkout: enabled when the shop's total reaches the threshold. */
    JsonArray couponList(JsonObject me, JsonObject view, JsonObject coupons) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(r.arr("memberCoupons"), me)) {
            JsonObject mc = e.getAsJsonObject();
            JsonObject c = find(r.arr("coupons"), "coupon_id", s(mc, "coupon_id"));
            if (n(mc, "used_status") == 1 || d(c, "end_time") < now()) continue;
            JsonObject shop = null;
            for (JsonElement g : view.getAsJsonArray("cart_list")) if (s(g.getAsJsonObject(), "seller_id").equals(s(c, "seller_id"))) shop = g.getAsJsonObject();
            if (shop == null) continue;
            boolean enable = d(shop.getAsJsonObject("price"), "goods_price") >= d(c, "coupon_threshold_price");
            out.add(o("coupon_id", n(c, "coupon_id"), "member_coupon_id", s(mc, "mc_id"), "seller_id", s(c, "seller_id"),
                    "seller_name", r.shopName(s(c, "seller_id")), "amount", n(c, "coupon_price"), "coupon_threshold_price", n(c, "coupon_threshold_price"),
                    "enable", enable ? 1 : 0, "selected", coupons.has(s(c, "seller_id")) && coupons.get(s(c, "seller_id")).getAsString().equals(s(mc, "mc_id")) ? 1 : 0,
                    "error_msg", enable ? "" : "未达到使用门槛", "use_scope", s(c, "use_scope"),
                    "use_term", "满" + n(c, "coupon_threshold_price") + "元可用", "end_time", s(c, "end_time")));
        }
        return out;
    }

    /** The checkout of a way: lines, the coupons a buyer may use, totals with the picked coupons. */
    JsonObject checkoutView(JsonObject me, String way) {
        JsonObject coupons = checkout(me).getAsJsonObject("coupons");
        JsonObject view = cartView(buying(me, way), true, coupons);
        view.add("coupon_list", couponList(me, view, coupons));
        return view;
    }

    private void checkoutAndCreate() {
        r.on("GET", "/trade/carts/checked", (req, me) -> checkoutView(me, req.p("way", "CART")));
        r.on("GET", "/trade/checkout-params", (req, me) -> {
            JsonObject c = checkout(me).deepCopy();
            c.remove("coupons");
            if (!c.has("receipt")) c.add("receipt", null);
            return c;
        });
        r.on("POST", "/trade/checkout-params/address-id/{address_id}", (req, me) -> {
            r.address(me, req.p("address_id"));
            checkout(me).addProperty("address_id", req.p("address_id"));
            return MallRoutes.done();
        });
        r.on("POST", "/trade/checkout-params/payment-type", (req, me) -> {
            String type = req.p("payment_type", "");
            if (!type.equals("ONLINE") && !type.equals("COD")) throw new MallRoutes.Err(400, "不支持的支付方式");
            checkout(me).addProperty("payment_type", type);
            return MallRoutes.done();
        });
        r.on("POST", "/trade/checkout-params/receive-time", (req, me) -> {
            if (req.p("receive_time", "").isEmpty()) throw new MallRoutes.Err(400, "请选择收货时间");
            checkout(me).addProperty("receive_time", req.p("receive_time"));
            return MallRoutes.done();
        });
        r.on("POST", "/trade/checkout-params/receipt", (req, me) -> {
            String type = req.p("receipt_type", "");
            if (!type.equals("VATORDINARY") && !type.equals("ELECTRO") && !type.equals("VATOSPECIAL")) throw new MallRoutes.Err(400, "请选择发票类型");
            if (req.p("receipt_title", "").trim().isEmpty()) throw new MallRoutes.Err(400, "请填写发票抬头");
            if (type.equals("ELECTRO") && req.p("member_mobile", "").trim().isEmpty()) throw new MallRoutes.Err(400, "请输入收票人手机号");
            checkout(me).add("receipt", o("receipt_type", type, "receipt_title", req.p("receipt_title").trim(), "tax_no", req.p("tax_no", ""),
                    "receipt_content", req.p("receipt_content", "商品明细"), "member_mobile", req.p("member_mobile", ""),
                    "member_email", req.p("member_email", "")));
            return MallRoutes.done();
        });
        r.on("DELETE", "/trade/checkout-params/receipt", (req, me) -> {
            checkout(me).remove("receipt");
            return MallRoutes.done();
        });
        // a coupon of the member for one shop of this checkout ("0" takes the shop's coupon off)
        r.on("POST", "/trade/promotion/{seller_id}/seller/{mc_id}/coupon", (req, me) -> {
            JsonObject coupons = checkout(me).getAsJsonObject("coupons");
            if (req.p("mc_id").equals("0")) {
                coupons.remove(req.p("seller_id"));
                return MallRoutes.done();
            }
            JsonObject mc = find(r.arr("memberCoupons"), "mc_id", req.p("mc_id"));
            if (mc == null || !s(mc, "member_id").equals(mid(me)) || n(mc, "used_status") == 1) throw new MallRoutes.Err(400, "优惠券不可用");
            JsonObject c = find(r.arr("coupons"), "coupon_id", s(mc, "coupon_id"));
            if (!s(c, "seller_id").equals(req.p("seller_id"))) throw new MallRoutes.Err(400, "优惠券不适用于该店铺");
            coupons.addProperty(req.p("seller_id"), s(mc, "mc_id"));
            for (JsonElement e : couponList(me, checkoutView(me, req.p("way", "CART")), coupons)) {
                JsonObject v = e.getAsJsonObject();
                if (s(v, "member_coupon_id").equals(s(mc, "mc_id")) && n(v, "enable") == 0) {
                    coupons.remove(req.p("seller_id"));
                    throw new MallRoutes.Err(400, "未达到优惠券使用门槛");
                }
            }
            return MallRoutes.done();
        });
        // one order per shop of the checkout, all under one trade sn; the bought lines leave the cart
        r.on("POST", "/trade/create", (req, me) -> {
            String way = req.p("way", "CART");
            List<JsonObject> buying = buying(me, way);
            if (buying.isEmpty()) throw new MallRoutes.Err(400, "没有选中的商品");
            JsonObject params = checkout(me);
            if (s(params, "address_id").isEmpty()) throw new MallRoutes.Err(400, "请选择收货地址");
            JsonObject address = r.address(me, s(params, "address_id"));
            JsonObject view = checkoutView(me, way);
            for (JsonElement g : view.getAsJsonArray("cart_list")) {
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("sku_list")) {
                    if (n(l.getAsJsonObject(), "invalid") == 1) throw new MallRoutes.Err(400, s(l.getAsJsonObject(), "name") + " 库存不足");
                }
            }
            String tradeSn = "T" + System.currentTimeMillis() + r.arr("orders").size();
            JsonObject consignee = o("consignee_id", s(address, "addr_id"), "name", s(address, "name"), "mobile", s(address, "mobile"),
                    "province", s(address, "province"), "province_id", s(address, "province_id"), "city", s(address, "city"),
                    "city_id", s(address, "city_id"), "county", s(address, "county"), "county_id", s(address, "county_id"),
                    "town", s(address, "town"), "town_id", s(address, "town_id"), "address", s(address, "addr"));
            JsonArray orderList = new JsonArray();
            JsonObject coupons = params.getAsJsonObject("coupons");
            for (JsonElement g : view.getAsJsonArray("cart_list")) {
                JsonObject shop = g.getAsJsonObject();
                JsonObject price = shop.getAsJsonObject("price");
                JsonArray items = new JsonArray();
                for (JsonElement l : shop.getAsJsonArray("sku_list")) {
                    JsonObject v = l.getAsJsonObject();
                    JsonObject sku = r.sku(s(v, "sku_id"))[0];
                    sku.addProperty("enable_quantity", n(sku, "enable_quantity") - n(v, "num"));
                    items.add(o("sku_id", s(v, "sku_id"), "goods_id", s(v, "goods_id"), "name", s(v, "name"), "goods_image", s(v, "goods_image"),
                            "num", n(v, "num"), "original_price", d(v, "original_price"), "purchase_price", d(v, "purchase_price"),
                            "subtotal", d(v, "subtotal"), "spec_list", v.get("spec_list"), "promotion_tags", v.get("promotion_tags"),
                            "service_status", "NOT_APPLY"));
                }
                String sn = "S" + System.currentTimeMillis() + r.arr("orders").size();
                JsonObject order = o("sn", sn, "trade_sn", tradeSn, "member_id", mid(me), "member_name", s(me, "nickname"),
                        "seller_id", s(shop, "seller_id"), "seller_name", s(shop, "seller_name"), "order_status", "CONFIRM",
                        "pay_status", "PAY_NO", "ship_status", "SHIP_NO", "comment_status", "UNFINISHED", "service_status", "NOT_APPLY",
                        "payment_type", s(params, "payment_type"), "payment_method_name", "", "client_type", req.p("client", "NATIVE"),
                        "receive_time", s(params, "receive_time"), "remark", s(params, "remark"), "create_time", now(),
                        "cancel_reason", "", "logi_id", "", "logi_name", "", "ship_no", "", "ship_time", 0,
                        "goods_price", d(price, "original_price"), "discount_price", d(price, "discount_price"),
                        "coupon_price", d(price, "coupon_price"), "shipping_price", d(price, "freight_price"),
                        "order_price", d(price, "total_price"), "consignee", consignee, "items", items);
                if (params.has("receipt")) order.add("receipt", params.get("receipt"));
                if (coupons.has(s(shop, "seller_id"))) {
                    JsonObject mc = find(r.arr("memberCoupons"), "mc_id", coupons.get(s(shop, "seller_id")).getAsString());
                    mc.addProperty("used_status", 1);
                    mc.addProperty("order_sn", sn);
                    mc.addProperty("used_time", now());
                    order.addProperty("mc_id", s(mc, "mc_id"));
                }
                r.arr("orders").add(order);
                JsonObject listed = o("sn", sn, "trade_sn", tradeSn, "seller_id", s(shop, "seller_id"), "seller_name", s(shop, "seller_name"),
                        "order_price", d(price, "total_price"), "need_pay_money", d(price, "total_price"), "payment_type", s(params, "payment_type"),
                        "receive_time", s(params, "receive_time"), "remark", "", "client_type", req.p("client", "NATIVE"), "order_type", "NORMAL",
                        "shipping_type", "", "gift_json", "", "need_receipt", params.has("receipt") ? 1 : 0, "member_id", mid(me),
                        "member_name", s(me, "nickname"), "create_time", String.valueOf(now()), "price", price, "consignee", consignee);
                orderList.add(listed);
            }
            JsonArray from = lines("BUY_NOW".equals(way) ? "buyNow" : "carts", me);
            for (JsonObject l : buying) from.remove(l);
            params.add("coupons", new JsonObject());
            return o("trade_sn", tradeSn, "member_id", mid(me), "member_name", s(me, "nickname"), "client_type", req.p("client", "NATIVE"),
                    "payment_type", s(params, "payment_type"), "receive_time", s(params, "receive_time"), "remark", "",
                    "consignee", consignee, "price_detail", view.get("total_price"), "order_list", orderList);
        });
    }

    // ---- orders, cashier, payment, logistics ----

    static final String[][] STATUS_TEXT = {{"CONFIRM", "待付款"}, {"PAID_OFF", "待发货"}, {"SHIPPED", "待收货"},
            {"ROG", "已收货"}, {"COMPLETE", "已完成"}, {"CANCELLED", "已取消"}};

    static String statusText(JsonObject order) {
        for (String[] st : STATUS_TEXT) if (st[0].equals(s(order, "order_status"))) return st[1];
        return s(order, "order_status");
    }

    static boolean matches(JsonObject order, String filter) {
        String st = s(order, "order_status");
        switch (filter) {
            case "WAIT_PAY":
                return st.equals("CONFIRM");
            case "WAIT_SHIP":
                return st.equals("PAID_OFF");
            case "WAIT_ROG":
                return st.equals("SHIPPED");
            case "WAIT_COMMENT":
                return st.equals("ROG") && s(order, "comment_status").equals("UNFINISHED");
            case "COMPLETE":
                return st.equals("COMPLETE") || st.equals("ROG");
            case "CANCELLED":
                return st.equals("CANCELLED");
            default:
                return true;
        }
    }

    boolean serviceOpen(JsonObject order) {
        for (JsonElement e : r.arr("afterSales")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "order_sn").equals(s(order, "sn")) && !s(a, "service_status").equals("CLOSED") && !s(a, "service_status").equals("REFUSE")) return true;
        }
        return false;
    }

    JsonObject allowable(JsonObject order) {
        String st = s(order, "order_status");
        boolean received = st.equals("ROG") || st.equals("COMPLETE");
        return o("allow_cancel", st.equals("CONFIRM"), "allow_pay", st.equals("CONFIRM"), "allow_rog", st.equals("SHIPPED"),
                "allow_service_cancel", st.equals("PAID_OFF") && !serviceOpen(order), "allow_comment", st.equals("ROG") && s(order, "comment_status").equals("UNFINISHED"),
                "allow_apply_service", received, "allow_check_express", st.equals("SHIPPED") || received,
                "allow_check_cancel", st.equals("CANCELLED") && serviceOpen(order), "allow_edit_consignee", st.equals("CONFIRM"),
                "allow_ship", false, "allow_edit_price", false, "allow_confirm", false, "allow_complete", false);
    }

    JsonArray itemsView(JsonObject order) {
        boolean received = s(order, "order_status").equals("ROG") || s(order, "order_status").equals("COMPLETE");
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("seller_id", s(order, "seller_id"));
            v.addProperty("seller_name", s(order, "seller_name"));
            v.addProperty("purchase_num", n(v, "num"));
            v.addProperty("actual_pay_total", d(v, "subtotal"));
            v.add("goods_operate_allowable_vo", o("allow_apply_service", received && s(v, "service_status").equals("NOT_APPLY"), "allow_order_complain", false));
            if (!v.has("promotion_tags")) v.add("promotion_tags", new JsonArray());
            out.add(v);
        }
        return out;
    }

    JsonObject listView(JsonObject order) {
        JsonObject c = order.getAsJsonObject("consignee");
        boolean paid = s(order, "pay_status").equals("PAY_YES");
        return o("sn", s(order, "sn"), "trade_sn", s(order, "trade_sn"), "order_id", s(order, "sn"), "member_id", s(order, "member_id"),
                "member_name", s(order, "member_name"), "seller_id", s(order, "seller_id"), "seller_name", s(order, "seller_name"),
                "order_status", s(order, "order_status"), "order_status_text", statusText(order), "pay_status", s(order, "pay_status"),
                "pay_status_text", paid ? "已付款" : "未付款", "ship_status", s(order, "ship_status"),
                "ship_status_text", s(order, "ship_status").equals("SHIP_NO") ? "未发货" : "已发货", "comment_status", s(order, "comment_status"),
                "order_type", "NORMAL", "order_amount", String.format("%.2f", d(order, "order_price")),
                "pay_money", String.format("%.2f", paid ? d(order, "order_price") : 0), "discount_price", discountText(order),
                "shipping_amount", String.format("%.2f", d(order, "shipping_price")), "payment_type", s(order, "payment_type"),
                "payment_method_name", s(order, "payment_method_name"), "payment_name", s(order, "payment_method_name"),
                "create_time", (long) d(order, "create_time"), "ship_time", (long) d(order, "ship_time"), "payment_time", (long) d(order, "payment_time"),
                "complete_time", (long) d(order, "complete_time"), "signing_time", (long) d(order, "signing_time"),
                "cancel_left_time", leftTime(order), "logi_name", s(order, "logi_name"), "ship_no", s(order, "ship_no"),
                "ship_name", s(c, "name"), "ship_mobile", s(c, "mobile"), "ship_province", s(c, "province"), "ship_city", s(c, "city"),
                "ship_county", s(c, "county"), "ship_town", s(c, "town"), "ship_addr", s(c, "address"), "remark", s(order, "remark"),
                "client_type", s(order, "client_type"), "order_operate_allowable_vo", allowable(order), "sku_list", itemsView(order),
                "promotion_tags", new JsonArray(), "is_retrace", false, "is_retrace_balance", false);
    }

    /** What the order saved: promotions and coupon, "0" for none. */
    static String discountText(JsonObject order) {
        double saved = d(order, "discount_price") + d(order, "coupon_price");
        return saved == 0 ? "0" : String.format("%.2f", saved);
    }

    static long leftTime(JsonObject order) {
        return s(order, "order_status").equals("CONFIRM") ? Math.max(0, (long) d(order, "create_time") + 24 * 3600 - now()) : 0;
    }

    JsonObject detailView(JsonObject order) {
        JsonObject c = order.getAsJsonObject("consignee");
        boolean paid = s(order, "pay_status").equals("PAY_YES");
        JsonObject v = o("sn", s(order, "sn"), "order_status", s(order, "order_status"), "order_status_text", statusText(order),
                "pay_status", s(order, "pay_status"), "payment_type", s(order, "payment_type"), "payment_method_name", s(order, "payment_method_name"),
                "create_time", String.valueOf((long) d(order, "create_time")), "cancel_reason", s(order, "cancel_reason"), "remark", s(order, "remark"),
                "ship_name", s(c, "name"), "ship_mobile", s(c, "mobile"), "ship_province", s(c, "province"), "ship_city", s(c, "city"),
                "ship_county", s(c, "county"), "ship_addr", s(c, "address"), "ship_no", s(order, "ship_no"),
                "ship_time", String.valueOf((long) d(order, "ship_time")), "logi_id", s(order, "logi_id"), "logi_name", s(order, "logi_name"),
                "goods_original_total_price", d(order, "goods_price"), "coupon_price", d(order, "coupon_price"),
                "discount_price", d(order, "discount_price"), "shipping_price", d(order, "shipping_price"),
                "need_pay_money", paid ? 0 : d(order, "order_price"), "pay_money", paid ? d(order, "order_price") : 0,
                "order_sku_list", itemsView(order));
        if (order.has("receipt")) v.add("receipt_history", o("receipt_title", s(order.getAsJsonObject("receipt"), "receipt_title")));
        return v;
    }

    /** The payment service's notice for a mall trade or order number (see OrderRoutes.paid): its unpaid orders are paid. */
    static boolean paid(Backend b, String sn) {
        boolean found = false;
        for (JsonElement e : b.obj("mall").getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if ((s(order, "trade_sn").equals(sn) || s(order, "sn").equals(sn)) && s(order, "order_status").equals("CONFIRM")) {
                order.addProperty("order_status", "PAID_OFF");
                order.addProperty("pay_status", "PAY_YES");
                order.addProperty("payment_time", now());
                found = true;
            }
        }
        return found;
    }

    /** The unpaid orders a cashier of that sn pays: one order, or all of a trade. */
    List<JsonObject> paying(JsonObject me, String tradeType, String sn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : mine(r.arr("orders"), me)) {
            JsonObject order = e.getAsJsonObject();
            if (!s(order, tradeType.equalsIgnoreCase("trade") ? "trade_sn" : "sn").equals(sn)) continue;
            out.add(order);
        }
        if (out.isEmpty()) throw new MallRoutes.Err(404, "订单不存在");
        for (JsonObject order : out) {
            if (!s(order, "order_status").equals("CONFIRM")) throw new MallRoutes.Err(400, "订单" + s(order, "sn") + "不是待付款状态");
        }
        return out;
    }

    private void orders() {
        r.on("GET", "/trade/orders", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : MallRoutes.newestFirst(mine(r.arr("orders"), me), "create_time")) {
                JsonObject order = e.getAsJsonObject();
                if (matches(order, req.p("order_status", "ALL"))) items.add(listView(order));
            }
            JsonObject p = MallRoutes.page(items, req.i("page_no", 1), req.i("page_size", 10));
            p.addProperty("message", "");
            return p;
        });
        r.on("GET", "/trade/orders/status-num", (req, me) -> {
            int[] count = new int[7];
            String[] filters = {"ALL", "WAIT_PAY", "WAIT_SHIP", "WAIT_ROG", "WAIT_COMMENT", "COMPLETE", "CANCELLED"};
            for (JsonElement e : mine(r.arr("orders"), me)) {
                for (int i = 0; i < filters.length; i++) if (matches(e.getAsJsonObject(), filters[i])) count[i]++;
            }
            int refund = 0;
            for (JsonElement e : mine(r.arr("afterSales"), me)) {
                String st = s(e.getAsJsonObject(), "service_status");
                if (!st.equals("COMPLETED") && !st.equals("CLOSED") && !st.equals("REFUSE")) refund++;
            }
            return o("all_num", count[0], "wait_pay_num", count[1], "wait_ship_num", count[2], "wait_rog_num", count[3],
                    "wait_comment_num", count[4], "complete_num", count[5], "cancel_num", count[6], "refund_num", refund);
        });
        r.on("GET", "/trade/orders/cashier", (req, me) -> {
            boolean trade = req.p("trade_sn") != null;
            List<JsonObject> orders = paying(me, trade ? "trade" : "order", trade ? req.p("trade_sn") : req.p("order_sn", ""));
            double total = 0;
            for (JsonObject order : orders) total += d(order, "order_price");
            JsonObject c = orders.get(0).getAsJsonObject("consignee");
            return o("need_pay_price", money(total), "pay_type_text", s(orders.get(0), "payment_type").equals("COD") ? "货到付款" : "在线支付",
                    "ship_name", s(c, "name"), "ship_mobile", s(c, "mobile"), "ship_province", s(c, "province"), "ship_city", s(c, "city"),
                    "ship_county", s(c, "county"), "ship_town", s(c, "town"), "ship_addr", s(c, "address"),
                    "deposite", o("is_used", false, "balance", 0, "is_pwd", false));
        });
        r.on("GET", "/trade/orders/{order_sn}/cancel-left-time", (req, me) -> {
            List<JsonObject> orders = paying(me, req.p("trade_type", "ORDER"), req.p("order_sn"));
            return leftTime(orders.get(0));
        });
        r.on("GET", "/trade/orders/{order_sn}", (req, me) -> detailView(order(r, me, req.p("order_sn"))));
        r.on("POST", "/trade/orders/{order_sn}/cancel", (req, me) -> {
            JsonObject order = order(r, me, req.p("order_sn"));
            if (!s(order, "order_status").equals("CONFIRM")) throw new MallRoutes.Err(400, "该订单状态不允许取消");
            if (req.p("reason", "").isEmpty()) throw new MallRoutes.Err(400, "请选择取消原因");
            order.addProperty("order_status", "CANCELLED");
            order.addProperty("cancel_reason", req.p("reason"));
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject sku = r.sku(s(item, "sku_id"))[0];
                sku.addProperty("enable_quantity", n(sku, "enable_quantity") + n(item, "num"));
            }
            if (!s(order, "mc_id").isEmpty()) find(r.arr("memberCoupons"), "mc_id", s(order, "mc_id")).addProperty("used_status", 0);
            return MallRoutes.done();
        });
        r.on("POST", "/trade/orders/{order_sn}/rog", (req, me) -> {
            JsonObject order = order(r, me, req.p("order_sn"));
            if (!s(order, "order_status").equals("SHIPPED")) throw new MallRoutes.Err(400, "该订单状态不允许确认收货");
            order.addProperty("order_status", "ROG");
            order.addProperty("ship_status", "SHIP_ROG");
            order.addProperty("signing_time", now());
            return MallRoutes.done();
        });
        r.b.on("mall", "GET", "/payment/WAP", req -> r.arr("paymentMethods"));
        // what the app hands to the payment SDK; the order stays unpaid until the payment service says otherwise
        r.on("GET", "/order/pay/{trade_type}/{sn}", (req, me) -> {
            List<JsonObject> orders = paying(me, req.p("trade_type"), req.p("sn"));
            JsonObject method = find(r.arr("paymentMethods"), "plugin_id", req.p("payment_plugin_id", ""));
            if (method == null) throw new MallRoutes.Err(400, "请选择支付方式");
            double total = 0;
            for (JsonObject order : orders) {
                total += d(order, "order_price");
                order.addProperty("payment_method_name", s(method, "method_name"));
                order.addProperty("payment_plugin_id", s(method, "plugin_id"));
            }
            String sn = req.p("sn");
            String amount = String.format("%.2f", total);
            JsonObject pay = r.b.data.getAsJsonObject("pay");
            if (s(method, "plugin_id").startsWith("weixin")) {
                String nonce = Integer.toHexString((sn + now()).hashCode());
                // The prepay id is built here as "wx" plus the sn, and sign is the hex of a Java
                // String.hashCode. In WeChat Pay, the prepay id comes back from the unified order
                // call, and the app-pay sign is computed over the sorted parameters with the
                // merchant key. The "package" field, which WeChat Pay's APP payment expects as
                // "Sign=WXPay", is also not returned here.
                return o("need_pay_price", money(total), "appid", s(pay, "wxAppId"), "partnerid", s(pay, "wxMchId"),
                        "prepayid", "wx" + sn, "noncestr", nonce, "timestamp", String.valueOf(now()),
                        "sign", Integer.toHexString(("wx" + sn + nonce + amount).hashCode()).toUpperCase());
            }
            // Alipay's app-pay order string normally carries sign, sign_type, timestamp and
            // version, with URL-encoded values, and the Alipay SDK checks these. This string has
            // none of them and puts biz_content in as raw JSON.
            return o("need_pay_price", money(total), "gateway_url", "app_id=" + s(pay, "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + s(orders.get(0), "seller_name") + "\"}");
        });
        r.on("GET", "/express", (req, me) -> {
            JsonObject trace = find(r.arr("express"), "ship_no", req.p("num", ""));
            JsonObject company = find(r.arr("logistics"), "id", req.p("id", ""));
            if (trace == null || company == null) throw new MallRoutes.Err(404, "暂无物流信息");
            return o("name", s(company, "name"), "courier_num", s(trace, "ship_no"), "data", trace.get("data"));
        });
    }

    // ---- after-sales ----

    static final String[][] SERVICE_TYPES = {{"RETURN_GOODS", "退货", "return"}, {"CHANGE_GOODS", "换货", "change"},
            {"SUPPLY_AGAIN_GOODS", "补发商品", "replace"}, {"ORDER_CANCEL", "取消订单", ""}};
    static final String[][] SERVICE_STATUS = {{"APPLY", "申请售后"}, {"PASS", "审核通过"}, {"REFUSE", "审核未通过"},
            {"FULL_COURIER", "已填充物流信息"}, {"STOCK_IN", "已入库"}, {"REFUNDING", "退款中"}, {"COMPLETED", "已完成"}, {"CLOSED", "已关闭"}};

    static String text(String[][] table, String key) {
        for (String[] row : table) if (row[0].equals(key)) return row[1];
        return key;
    }

    JsonObject service(JsonObject me, String sn) {
        for (JsonElement e : mine(r.arr("afterSales"), me)) if (s(e.getAsJsonObject(), "service_sn").equals(sn)) return e.getAsJsonObject();
        throw new MallRoutes.Err(404, "售后服务单不存在");
    }

    void log(JsonObject service, String detail, String operator) {
        if (!service.has("logs")) service.add("logs", new JsonArray());
        JsonArray logs = service.getAsJsonArray("logs");
        JsonArray fresh = new JsonArray();
        fresh.add(o("id", String.valueOf(logs.size() + 1), "sn", s(service, "service_sn"), "log_detail", detail,
                "log_time", String.valueOf(now()), "operator", operator));
        fresh.addAll(logs);
        service.add("logs", fresh);
    }

    JsonObject serviceGoods(JsonObject service) {
        JsonObject[] sg = r.sku(s(service, "sku_id"));
        return o("goods_id", s(sg[1], "goods_id"), "goods_name", s(sg[1], "goods_name"), "goods_image", s(sg[1], "thumbnail"),
                "sku_id", s(service, "sku_id"), "price", d(sg[0], "price"), "return_num", n(service, "return_num"), "ship_num", n(service, "return_num"),
                "goods_sn", s(sg[1], "sn"), "spec_json", MallRoutes.specs(sg[0]).toString(), "service_sn", s(service, "service_sn"), "storage_num", 0);
    }

    JsonObject allowService(JsonObject service) {
        String st = s(service, "service_status");
        boolean goodsBack = !s(service, "service_type").equals("ORDER_CANCEL") && !s(service, "service_type").equals("SUPPLY_AGAIN_GOODS");
        return o("allow_ship", st.equals("PASS") && goodsBack, "allow_show_return_addr", st.equals("PASS") && goodsBack,
                "allow_show_ship_info", st.equals("FULL_COURIER"), "allow_audit", false, "allow_admin_refund", false,
                "allow_put_in_store", false, "allow_seller_close", false, "allow_seller_create_order", false,
                "allow_seller_refund", false, "allow_show_storage_num", false);
    }

    private void afterSales() {
        r.on("GET", "/after-sales/apply/{order_sn}/{sku_id}", (req, me) -> {
            JsonObject order = order(r, me, req.p("order_sn"));
            JsonObject item = find(order.getAsJsonArray("items"), "sku_id", req.p("sku_id"));
            if (item == null) throw new MallRoutes.Err(404, "订单中没有该商品");
            JsonObject c = order.getAsJsonObject("consignee");
            return o("order_sn", s(order, "sn"), "sku_id", s(item, "sku_id"), "good_id", s(item, "goods_id"), "goods_name", s(item, "name"),
                    "goods_img", s(item, "goods_image"), "goods_price", String.format("%.2f", d(item, "purchase_price")),
                    "buy_num", String.valueOf(n(item, "num")), "seller_name", s(order, "seller_name"),
                    "allow_return_goods", s(order, "order_status").equals("ROG") || s(order, "order_status").equals("COMPLETE"),
                    "is_retrace", s(order, "pay_status").equals("PAY_YES"), "is_retrace_balance", false, "is_receipt", order.has("receipt"),
                    "ship_name", s(c, "name"), "ship_mobile", s(c, "mobile"), "ship_addr", s(c, "address"),
                    "province", s(c, "province"), "province_id", s(c, "province_id"), "city", s(c, "city"), "city_id", s(c, "city_id"),
                    "county", s(c, "county"), "county_id", s(c, "county_id"), "town", s(c, "town"), "town_id", s(c, "town_id"),
                    "gift_list", new JsonArray());
        });
        for (String[] type : SERVICE_TYPES) {
            if (type[2].isEmpty()) continue;
            r.on("POST", "/after-sales/apply/" + type[2] + "/goods", (req, me) -> {
                JsonObject order = order(r, me, req.p("order_sn", ""));
                if (!s(order, "order_status").equals("ROG") && !s(order, "order_status").equals("COMPLETE")) throw new MallRoutes.Err(400, "该订单暂不能申请售后");
                JsonObject item = find(order.getAsJsonArray("items"), "sku_id", req.p("sku_id", ""));
                if (item == null) throw new MallRoutes.Err(400, "订单中没有该商品");
                if (!s(item, "service_status").equals("NOT_APPLY")) throw new MallRoutes.Err(400, "该商品已申请过售后");
                if (req.p("reason", "").isEmpty()) throw new MallRoutes.Err(400, "请选择申请原因");
                int num = req.i("return_num", n(item, "num"));
                if (num < 1 || num > n(item, "num")) throw new MallRoutes.Err(400, "申请数量不正确");
                JsonObject region = req.p("region", "").isEmpty() ? null : find(r.arr("regions"), "id", req.p("region"));
                JsonObject c = order.getAsJsonObject("consignee");
                List<String> names = new ArrayList<>();
                for (JsonObject reg = region; reg != null; reg = find(r.arr("regions"), "id", s(reg, "parent_id"))) names.add(0, s(reg, "local_name"));
                String sn = r.nextId("AS");
                JsonArray images = new JsonArray();
                for (String img : req.p("images", "").split(",")) if (!img.trim().isEmpty()) images.add(o("id", String.valueOf(images.size() + 1), "img", img.trim(), "service_sn", sn));
                JsonObject service = o("service_sn", sn, "order_sn", s(order, "sn"), "member_id", mid(me), "member_name", s(me, "nickname"),
                        "seller_id", s(order, "seller_id"), "seller_name", s(order, "seller_name"), "service_type", type[0],
                        "service_status", "APPLY", "reason", req.p("reason"), "problem_desc", req.p("problem_desc", ""),
                        "apply_vouchers", req.p("apply_vouchers", ""), "sku_id", s(item, "sku_id"), "return_num", num,
                        "create_time", now(), "images", images, "mobile", req.p("ship_mobile", s(c, "mobile")),
                        "refund_way", type[0].equals("RETURN_GOODS") ? (req.p("return_way_str", "").contains("原路") ? "ORIGINAL" : "OFFLINE") : "",
                        "refund_price", type[0].equals("RETURN_GOODS") ? money(d(item, "purchase_price") * num) : 0,
                        "change_info", o("ship_name", req.p("ship_name", s(c, "name")), "ship_mobile", req.p("ship_mobile", s(c, "mobile")),
                                "ship_addr", req.p("ship_addr", s(c, "address")),
                                "province", names.size() > 0 ? names.get(0) : s(c, "province"), "city", names.size() > 1 ? names.get(1) : s(c, "city"),
                                "county", names.size() > 2 ? names.get(2) : s(c, "county"), "county_id", req.p("region", s(c, "county_id"))));
                log(service, "买家申请" + type[1] + "，等待商家审核", s(me, "nickname"));
                r.arr("afterSales").add(service);
                item.addProperty("service_status", "APPLY");
                return o("order_sn", s(order, "sn"), "sku_id", s(item, "sku_id"), "reason", req.p("reason"), "return_num", String.valueOf(num));
            });
        }
        // a paid order not yet shipped: the buyer asks for the money back, the order is cancelled when the shop agrees
        r.on("POST", "/after-sales/apply/cancel/order", (req, me) -> {
            JsonObject order = order(r, me, req.p("order_sn", ""));
            if (!s(order, "order_status").equals("PAID_OFF")) throw new MallRoutes.Err(400, "该订单状态不允许申请退款");
            if (serviceOpen(order)) throw new MallRoutes.Err(400, "该订单已申请过退款");
            if (req.p("reason", "").isEmpty()) throw new MallRoutes.Err(400, "请选择退款原因");
            String mobile = req.p("mobile", "").trim();
            if (!mobile.matches("1\\d{10}")) throw new MallRoutes.Err(400, "请输入正确的联系电话");
            String sn = r.nextId("AS");
            JsonObject c = order.getAsJsonObject("consignee");
            JsonObject service = o("service_sn", sn, "order_sn", s(order, "sn"), "member_id", mid(me), "member_name", s(me, "nickname"),
                    "seller_id", s(order, "seller_id"), "seller_name", s(order, "seller_name"), "service_type", "ORDER_CANCEL",
                    "service_status", "APPLY", "reason", req.p("reason"), "problem_desc", "", "apply_vouchers", "",
                    "sku_id", s(order.getAsJsonArray("items").get(0).getAsJsonObject(), "sku_id"), "return_num", 0,
                    "create_time", now(), "images", new JsonArray(), "mobile", mobile, "refund_way", "ORIGINAL",
                    "refund_price", d(order, "order_price"),
                    "change_info", o("ship_name", s(c, "name"), "ship_mobile", mobile, "ship_addr", s(c, "address"),
                            "province", s(c, "province"), "city", s(c, "city"), "county", s(c, "county"), "county_id", s(c, "county_id")));
            log(service, "买家申请取消订单，退款金额" + String.format("%.2f", d(order, "order_price")) + "元，等待商家审核", s(me, "nickname"));
            r.arr("afterSales").add(service);
            return MallRoutes.done();
        });
        // the goods sent back: courier, number and the day they left (millis)
        r.on("POST", "/after-sales/apply/ship/{service_sn}", (req, me) -> {
            JsonObject service = service(me, req.p("service_sn"));
            if (!allowService(service).get("allow_ship").getAsBoolean()) throw new MallRoutes.Err(400, "当前状态不能填写物流信息");
            JsonObject company = find(r.arr("logistics"), "id", req.p("courier_company_id", ""));
            if (company == null) throw new MallRoutes.Err(400, "请选择物流公司");
            if (req.p("courier_number", "").trim().isEmpty()) throw new MallRoutes.Err(400, "请输入快递单号");
            service.add("express", o("courier_company_id", s(company, "id"), "courier_company", s(company, "name"),
                    "courier_number", req.p("courier_number").trim(), "ship_time", req.p("ship_time", "")));
            service.addProperty("service_status", "FULL_COURIER");
            log(service, "买家已寄回商品，" + s(company, "name") + " " + req.p("courier_number").trim(), s(me, "nickname"));
            return MallRoutes.done();
        });
        r.on("GET", "/after-sales", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : MallRoutes.newestFirst(mine(r.arr("afterSales"), me), "create_time")) {
                JsonObject a = e.getAsJsonObject();
                JsonArray goods = new JsonArray();
                goods.add(serviceGoods(a));
                items.add(o("service_sn", s(a, "service_sn"), "order_sn", s(a, "order_sn"), "member_id", mid(me), "member_name", s(a, "member_name"),
                        "seller_id", s(a, "seller_id"), "seller_name", s(a, "seller_name"), "create_time", s(a, "create_time"),
                        "service_type", s(a, "service_type"), "service_type_text", text(SERVICE_TYPES, s(a, "service_type")),
                        "service_status", s(a, "service_status"), "service_status_text", text(SERVICE_STATUS, s(a, "service_status")),
                        "allowable", allowService(a), "goods_list", goods));
            }
            return MallRoutes.page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        r.on("GET", "/after-sales/detail/{service_sn}", (req, me) -> {
            JsonObject a = service(me, req.p("service_sn"));
            JsonObject change = a.getAsJsonObject("change_info").deepCopy();
            change.addProperty("service_sn", s(a, "service_sn"));
            JsonArray goods = new JsonArray();
            goods.add(serviceGoods(a));
            JsonArray logi = new JsonArray();
            for (JsonElement e : r.arr("logistics")) logi.add(e);
            JsonObject refund = o("service_sn", s(a, "service_sn"), "refund_price", d(a, "refund_price"), "refund_way", s(a, "refund_way"),
                    "agree_price", s(a, "agree_price"), "actual_price", s(a, "actual_price"), "refund_time", "", "account_type", "",
                    "pay_order_no", "", "bank_name", "", "bank_account_name", "", "bank_account_number", "", "bank_deposit_name", "");
            return o("sn", s(a, "service_sn"), "order_sn", s(a, "order_sn"), "member_id", mid(me), "member_name", s(a, "member_name"),
                    "seller_id", s(a, "seller_id"), "seller_name", s(a, "seller_name"), "create_time", s(a, "create_time"),
                    "service_type", s(a, "service_type"), "service_type_text", text(SERVICE_TYPES, s(a, "service_type")),
                    "service_status", s(a, "service_status"), "service_status_text", text(SERVICE_STATUS, s(a, "service_status")),
                    "reason", s(a, "reason"), "problem_desc", s(a, "problem_desc"), "apply_vouchers", s(a, "apply_vouchers"),
                    "mobile", s(a, "mobile"), "return_num", String.valueOf(n(a, "return_num")), "sku_id", s(a, "sku_id"),
                    "images", a.get("images"), "logs", a.get("logs"), "goods_list", goods, "logi_list", logi, "change_info", change,
                    "refund_info", refund, "allowable", allowService(a), "audit_remark", s(a, "audit_remark"), "return_addr", s(a, "return_addr"));
        });
        r.on("GET", "/after-sales/log/{service_sn}", (req, me) -> service(me, req.p("service_sn")).get("logs"));
    }
}
