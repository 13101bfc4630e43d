/*
 * Part of the backend stand-in (see Backend.java): the shop mall's buyer API (role "mall": buyer-api*, mall-api*,
 * store.example, shop.fairsite.example, mall.example) and base API (role "mallbase": base-api*). Answers are the bare
 * objects the app's beans read; an error is an HTTP status other than 200 with {code, message}, and an empty 200
 * body stands for "done" (the app reads it as {"code":200}). Member calls send the access_token that
 * passport/login/bySessionKey hands out (from the ticket API's sessionKey) as the Authorization header.
 * This class: sign-in, members, goods, shops, categories, search, collections, coupons, addresses, regions,
 * messages, history, questions, reviews, points, invoices, distribution, help. Cart, checkout, orders, payment and
 * after-sales are in MallOrderRoutes. Data: the "mall" key of backend-data.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MallRoutes {
    final Backend b;
    final JsonObject m;

    /** A refusal the wrapper turns into an error answer. */
    static final class Err extends RuntimeException {
        final int status;

        Err(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface MemberHandler {
        Object handle(Backend.Req req, JsonObject me) throws Exception;
    }

    private MallRoutes(Backend b) {
        this.b = b;
        this.m = b.obj("mall");
    }

    static void register(Backend b) {
        MallRoutes r = new MallRoutes(b);
        r.registerAll();
        new MallOrderRoutes(r).register();
    }

    // ---- shared helpers (MallOrderRoutes uses them too) ----

    JsonArray arr(String key) {
        if (!m.has(key)) m.add(key, new JsonArray());
        return m.getAsJsonArray(key);
    }

    JsonObject map(String key) {
        if (!m.has(key)) m.add(key, new JsonObject());
        return m.getAsJsonObject(key);
    }

    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double d(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !s(o, key).isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    static Backend.Raw error(int status, String message) {
        return new Backend.Raw(status, "application/json;charset=UTF-8",
                Backend.GSON.toJson(o("code", String.valueOf(status), "message", message)).getBytes(StandardCharsets.UTF_8));
    }

    /** "Done": an empty 200 body. */
    static Backend.Raw done() {
        return new Backend.Raw(200, "application/json;charset=UTF-8", new byte[0]);
    }

    /** A page of the list: {data, page_no, page_size, data_total}. */
    static JsonObject page(List<JsonElement> all, int pageNo, int pageSize) {
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < all.size() && i < pageNo * pageSize; i++) data.add(all.get(i));
        return o("data", data, "page_no", pageNo, "page_size", pageSize, "data_total", all.size());
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    /** The member the request's Authorization token belongs to, or null. */
    JsonObject me(Backend.Req req) {
        String token = req.header("Authorization");
        JsonElement id = token == null ? null : map("tokens").get(token);
        return id == null ? null : find(arr("members"), "member_id", id.getAsString());
    }

    /** Registers an endpoint for signed-in members: 401 without a valid token, an Err becomes its answer. */
    void on(String method, String path, MemberHandler h) {
        b.on("mall", method, path, req -> {
            JsonObject me = me(req);
            if (me == null) return error(401, "请登录后再操作");
            try {
                return h.handle(req, me);
            } catch (Err e) {
                return error(e.status, e.getMessage());
            }
        });
    }

    /** An endpoint open to anyone (goods, shops, search); me may be null. */
    void open(String role, String method, String path, MemberHandler h) {
        b.on(role, method, path, req -> {
            try {
                return h.handle(req, me(req));
            } catch (Err e) {
                return error(e.status, e.getMessage());
            }
        });
    }

    static String mid(JsonObject me) {
        return s(me, "member_id");
    }

    JsonObject goods(String id) {
        return find(arr("goods"), "goods_id", id);
    }

    JsonObject shop(String id) {
        return find(arr("shops"), "shop_id", id);
    }

    /** The SKU and its goods: {sku, goods}. */
    JsonObject[] sku(String skuId) {
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject sku = find(g.getAsJsonArray("skus"), "sku_id", skuId);
            if (sku != null) return new JsonObject[]{sku, g};
        }
        throw new Err(400, "商品规格不存在");
    }

    String nextId(String prefix) {
        JsonObject seq = map("seq");
        int next = seq.has(prefix) ? seq.get(prefix).getAsInt() + 1 : 1;
        seq.addProperty(prefix, next);
        return prefix + String.format("%04d", next);
    }

    String shopName(String sellerId) {
        JsonObject shop = shop(sellerId);
        return shop == null ? "" : s(shop, "shop_name");
    }

    /** The spec list of a SKU as the cart and order beans read it. */
    static JsonArray specs(JsonObject sku) {
        JsonArray out = new JsonArray();
        if (sku.has("spec_list")) sku.getAsJsonArray("spec_list").forEach(out::add);
        return out;
    }

    // ---- endpoints ----

    private void registerAll() {
        signIn();
        goodsAndShops();
        memberAreas();
        asksAndComments();
        accounts();
    }

    private void signIn() {
        // the mall account of the ticket member whose sessionKey is sent, made on first sign-in
        b.on("mall", "POST", "/passport/login/bySessionKey", req -> {
            String userid = TicketRoutes.userid(b.obj("ticket"), req);
            if (userid == null) return o("code", 0, "message", "登录已失效，请重新登录");
            JsonObject member = find(arr("members"), "userid", userid);
            if (member == null) {
                JsonObject t = find(b.obj("ticket").getAsJsonArray("members"), "userid", userid);
                String mobile = t == null ? req.p("mobile", "") : s(t, "mobile");
                member = o("member_id", String.valueOf(6000 + arr("members").size() + 1), "userid", userid,
                        "uname", "m" + mobile, "nickname", t == null ? mobile : s(t, "nickName").isEmpty() ? mobile : s(t, "nickName"),
                        "face", "", "mobile", mobile);
                arr("members").add(member);
            }
            String token = "mt-" + UUID.randomUUID();
            String refresh = "rt-" + UUID.randomUUID();
            map("tokens").addProperty(token, mid(member));
            map("refreshTokens").addProperty(refresh, token);
            return o("code", 1, "message", "", "data", o("access_token", token, "refresh_token", refresh,
                    "uid", mid(member), "nickname", s(member, "nickname"), "face", s(member, "face"), "username", s(member, "uname")));
        });
        // a refresh token gives back the access token it was issued with
        b.on("mall", "POST", "/passport/token", req -> {
            JsonElement token = map("refreshTokens").get(req.p("refresh_token", ""));
            if (token == null) return error(401, "登录已失效，请重新登录");
            return o("code", 1, "message", "", "data", o("access_token", token.getAsString(), "refresh_token", req.p("refresh_token")));
        });
        on("GET", "/members", (req, me) -> memberView(me));
        on("GET", "/members/statistics", (req, me) -> {
            JsonObject v = memberView(me);
            v.addProperty("goods_collect_count", mine(arr("goodsCollections"), me).size());
            v.addProperty("shop_collect_count", mine(arr("shopCollections"), me).size());
            return v;
        });
    }

    static JsonObject memberView(JsonObject me) {
        return o("member_id", mid(me), "uname", s(me, "uname"), "nickname", s(me, "nickname"), "face", s(me, "face"), "mobile", s(me, "mobile"));
    }

    /** The entries of a list that belong to the member. */
    static List<JsonElement> mine(JsonArray list, JsonObject me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : list) if (s(e.getAsJsonObject(), "member_id").equals(mid(me))) out.add(e);
        return out;
    }

    /** Newest first; of the same time, the later added first. */
    static List<JsonElement> newestFirst(List<JsonElement> l, String timeKey) {
        java.util.Collections.reverse(l);
        l.sort((x, y) -> Double.compare(d(y.getAsJsonObject(), timeKey), d(x.getAsJsonObject(), timeKey)));
        return l;
    }

    // ---- goods, shops, categories, search, home ----

    /** A goods entry in the list shape most screens read (ShopsListBean.DataDTO.GoodsListDTO and the like). */
    JsonObject goodsItem(JsonObject g) {
        JsonObject first = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        return o("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "name", s(g, "goods_name"),
                "thumbnail", s(g, "thumbnail"), "small", s(g, "thumbnail"), "big", s(g, "thumbnail"), "original", s(g, "thumbnail"),
                "goods_image", s(g, "thumbnail"), "price", d(g, "price"), "mktprice", d(g, "mktprice"),
                "seller_id", s(g, "seller_id"), "seller_name", shopName(s(g, "seller_id")), "category_id", s(g, "category_id"),
                "buy_count", n(g, "buy_count"), "comment_num", commentsOf(s(g, "goods_id")).size(), "grade", grade(s(g, "goods_id")),
                "quantity", n(first, "quantity"), "enable_quantity", totalStock(g), "sn", s(g, "sn"), "sku_id", s(first, "sku_id"),
                "market_enable", 1, "is_auth", 1, "create_time", s(g, "create_time"));
    }

    static int totalStock(JsonObject g) {
        int q = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) q += n(e.getAsJsonObject(), "enable_quantity");
        return q;
    }

    /** The category and all its ancestors' ids. */
    List<String> catPath(String catId) {
        List<String> path = new ArrayList<>();
        for (String id = catId; id != null && !id.isEmpty() && !id.equals("0"); ) {
            path.add(id);
            JsonObject c = find(arr("categories"), "category_id", id);
            id = c == null ? null : s(c, "parent_id");
        }
        return path;
    }

    List<JsonObject> searchGoods(Backend.Req req) {
        String keyword = req.p("keyword", "").trim();
        String category = req.p("category", "");
        String catId = req.p("catId", "");
        String sellerId = req.p("seller_id", "");
        String shopCat = req.p("shop_cat_id", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            List<String> path = catPath(s(g, "category_id"));
            if (!keyword.isEmpty() && !indexed(g).contains(keyword)) continue;
            if (!category.isEmpty() && !path.contains(category)) continue;
            if (!catId.isEmpty() && !path.contains(catId)) continue;
            if (!sellerId.isEmpty() && !s(g, "seller_id").equals(sellerId)) continue;
            if (!shopCat.isEmpty() && !s(g, "shop_cat_id").equals(shopCat)) continue;
            out.add(g);
        }
        String sort = req.p("sort", "");
        if (sort.startsWith("price")) out.sort((x, y) -> Double.compare(d(x, "price"), d(y, "price")));
        if (sort.startsWith("grade")) out.sort((x, y) -> Integer.compare(commentsOf(s(x, "goods_id")).size(), commentsOf(s(y, "goods_id")).size()));
        if (sort.startsWith("buynum")) out.sort((x, y) -> Integer.compare(n(x, "buy_count"), n(y, "buy_count")));
        if (sort.endsWith("_desc")) java.util.Collections.reverse(out);
        return out;
    }

    /** The words a keyword search looks in: the goods name, its shop, its categories and its shop category. */
    String indexed(JsonObject g) {
        StringBuilder text = new StringBuilder(s(g, "goods_name")).append(' ').append(shopName(s(g, "seller_id")));
        for (String id : catPath(s(g, "category_id"))) text.append(' ').append(s(find(arr("categories"), "category_id", id), "name"));
        JsonObject shopCat = find(arr("shopCategories"), "shop_cat_id", s(g, "shop_cat_id"));
        if (shopCat != null) text.append(' ').append(s(shopCat, "shop_cat_name"));
        return text.toString();
    }

    JsonObject shopView(JsonObject shop) {
        JsonObject v = shop.deepCopy();
        JsonArray goodsList = new JsonArray();
        int count = 0;
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!s(g, "seller_id").equals(s(shop, "shop_id"))) continue;
            if (count++ < 3) goodsList.add(goodsItem(g));
        }
        v.add("goods_list", goodsList);
        v.addProperty("goods_num", count);
        int collectors = 0;
        for (JsonElement e : arr("shopCollections")) if (s(e.getAsJsonObject(), "shop_id").equals(s(shop, "shop_id"))) collectors++;
        v.addProperty("shop_collect", collectors);
        return v;
    }

    private void goodsAndShops() {
        open("mall", "GET", "/pages/MOBILE/index", (req, me) -> {
            JsonArray sections = new JsonArray();
            for (JsonElement e : arr("home")) {
                JsonObject section = e.getAsJsonObject().deepCopy();
                JsonObject data = section.getAsJsonObject("data");
                if (data.has("goodsIds")) {
                    JsonArray goodsList = new JsonArray();
                    for (JsonElement id : data.remove("goodsIds").getAsJsonArray()) {
                        JsonObject g = goods(id.getAsString());
                        if (g != null) goodsList.add(goodsItem(g));
                    }
                    data.add("goodsList", goodsList);
                }
                sections.add(section);
            }
            return o("page_data", sections.toString());
        });
        open("mall", "GET", "/pages/hot-keywords", (req, me) -> {
            JsonArray out = new JsonArray();
            JsonArray words = arr("hotKeywords");
            for (int i = 0; i < words.size() && i < req.i("num", 10); i++) {
                out.add(o("id", i + 1, "hot_name", words.get(i).getAsString(), "sort", i));
            }
            return out;
        });
        // names of goods holding the keyword, each with how many goods it finds
        open("mall", "GET", "/goods/search/words", (req, me) -> {
            String keyword = req.p("keyword", "").trim();
            JsonArray out = new JsonArray();
            if (keyword.isEmpty()) return out;
            for (JsonElement e : arr("goods")) {
                String name = s(e.getAsJsonObject(), "goods_name");
                if (!name.contains(keyword)) continue;
                int count = 0;
                for (JsonElement o2 : arr("goods")) if (s(o2.getAsJsonObject(), "goods_name").contains(name)) count++;
                out.add(o("words", name, "goods_num", count));
            }
            return out;
        });
        open("mall", "GET", "/goods/search", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject g : searchGoods(req)) items.add(goodsItem(g));
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        open("mall", "GET", "/goods/search/recommend", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                items.add(o("id", Integer.parseInt(s(g, "goods_id")), "commodity_img", s(g, "thumbnail"),
                        "commodity_name", s(g, "goods_name"), "price", String.format("%.2f", d(g, "price")), "discount", ""));
            }
            return page(items, 1, 10);
        });
        open("mall", "GET", "/shops/list", (req, me) -> {
            String catId = req.p("catId", "");
            String category = req.p("category", "");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : arr("shops")) {
                JsonObject shop = e.getAsJsonObject();
                boolean match = catId.isEmpty() && category.isEmpty();
                for (JsonElement g : arr("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    List<String> path = catPath(s(goods, "category_id"));
                    if (s(goods, "seller_id").equals(s(shop, "shop_id"))
                            && (catId.isEmpty() || path.contains(catId)) && (category.isEmpty() || path.contains(category))) match = true;
                }
                if (match) items.add(shopView(shop));
            }
            if (req.p("sort", "").equals("shop_desc")) items.sort((x, y) -> n(y.getAsJsonObject(), "shop_credit") - n(x.getAsJsonObject(), "shop_credit"));
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        open("mall", "GET", "/shops/{id}", (req, me) -> {
            JsonObject shop = shop(req.p("id"));
            if (shop == null) throw new Err(404, "店铺不存在");
            return shopView(shop);
        });
        // the shop's own categories, with their children
        open("mall", "GET", "/shops/cats/{id}", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("shopCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (!s(c, "shop_id").equals(req.p("id")) || !s(c, "shop_cat_pid").equals("0")) continue;
                JsonObject v = c.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonElement ch : arr("shopCategories")) {
                    if (s(ch.getAsJsonObject(), "shop_cat_pid").equals(s(c, "shop_cat_id"))) children.add(ch);
                }
                v.add("children", children);
                out.add(v);
            }
            return out;
        });
        // goods of a shop marked with a tag (hot, new, recommend), at most num
        open("mall", "GET", "/goods/tags/{mark}/goods", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!req.p("seller_id", s(g, "seller_id")).equals(s(g, "seller_id"))) continue;
                if (!g.has("tags") || !g.getAsJsonArray("tags").contains(new JsonPrimitive(req.p("mark")))) continue;
                if (out.size() < req.i("num", 10)) out.add(goodsItem(g));
            }
            return out;
        });
        open("mall", "GET", "/goods/categories/0/children", (req, me) -> categoryTree("0"));
        open("mall", "GET", "/goods/{id}", (req, me) -> {
            JsonObject g = goods(req.p("id"));
            if (g == null) throw new Err(404, "商品不存在或已下架");
            JsonObject v = g.deepCopy();
            v.remove("skus");
            v.remove("tags");
            JsonObject cat = find(arr("categories"), "category_id", s(g, "category_id"));
            v.addProperty("category_name", cat == null ? "" : s(cat, "name"));
            v.addProperty("seller_name", shopName(s(g, "seller_id")));
            v.addProperty("enable_quantity", totalStock(g));
            v.addProperty("comment_num", commentsOf(s(g, "goods_id")).size());
            v.addProperty("grade", grade(s(g, "goods_id")));
            v.addProperty("market_enable", 1);
            return v;
        });
        open("mall", "GET", "/goods/{id}/skus", (req, me) -> {
            JsonObject g = goods(req.p("id"));
            if (g == null) throw new Err(404, "商品不存在或已下架");
            JsonArray out = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject().deepCopy();
                sku.addProperty("goods_id", s(g, "goods_id"));
                sku.addProperty("goods_name", s(g, "goods_name"));
                sku.addProperty("seller_id", s(g, "seller_id"));
                sku.addProperty("seller_name", shopName(s(g, "seller_id")));
                sku.addProperty("category_id", s(g, "category_id"));
                if (!sku.has("thumbnail")) sku.addProperty("thumbnail", s(g, "thumbnail"));
                out.add(sku);
            }
            return out;
        });
        open("mall", "GET", "/promotions/{goods_id}", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : promotionsOf(req.p("goods_id"))) out.add(p);
            return out;
        });
        open("mall", "GET", "/promotions/group-buy/goods", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : arr("groupBuys")) {
                JsonObject gb = e.getAsJsonObject();
                if (!req.p("cat_id", "").isEmpty() && !catPath(s(goods(s(gb, "goods_id")), "category_id")).contains(req.p("cat_id"))) continue;
                items.add(groupBuyView(gb));
            }
            return page(items, req.i("page_no", 1), 10);
        });
        // a visit to a goods page: the member's browsing history
        open("mall", "GET", "/view", (req, me) -> {
            String url = req.p("url", "");
            JsonObject g = goods(url.substring(url.lastIndexOf('/') + 1));
            if (me != null && g != null) {
                JsonObject old = null;
                for (JsonElement e : mine(arr("history"), me)) if (s(e.getAsJsonObject(), "goods_id").equals(s(g, "goods_id"))) old = e.getAsJsonObject();
                if (old != null) arr("history").remove(old);
                arr("history").add(o("id", nextId("H"), "member_id", mid(me), "goods_id", s(g, "goods_id"), "create_time", now()));
            }
            return done();
        });
        open("mall", "POST", "/distribution/su/get-short-url", (req, me) -> {
            if (goods(req.p("goods_id", "")) == null) throw new Err(404, "商品不存在或已下架");
            return o("message", "https://mall.example/su?" + Integer.toHexString((req.p("goods_id") + (me == null ? "" : mid(me))).hashCode()));
        });
    }

    JsonArray categoryTree(String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "parent_id").equals(parentId)) continue;
            JsonObject v = c.deepCopy();
            v.add("children", categoryTree(s(c, "category_id")));
            out.add(v);
        }
        return out;
    }

    JsonObject groupBuyView(JsonObject gb) {
        JsonObject v = gb.deepCopy();
        JsonObject g = goods(s(gb, "goods_id"));
        v.addProperty("goods_name", s(g, "goods_name"));
        v.addProperty("img_url", s(g, "thumbnail"));
        v.addProperty("thumbnail", s(g, "thumbnail"));
        v.addProperty("seller_id", s(g, "seller_id"));
        v.addProperty("seller_name", shopName(s(g, "seller_id")));
        return v;
    }

    /** The promotions that hold a goods: its group buys and the seller's activities naming it. */
    List<JsonObject> promotionsOf(String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("groupBuys")) {
            JsonObject gb = e.getAsJsonObject();
            if (!s(gb, "goods_id").equals(goodsId)) continue;
            JsonObject vo = groupBuyView(gb);
            vo.addProperty("price", d(gb, "price"));
            vo.addProperty("original_price", d(gb, "original_price"));
            out.add(o("activity_id", s(gb, "gb_id"), "promotion_type", "GROUPBUY", "title", s(gb, "gb_name"), "name", s(gb, "gb_name"),
                    "goods_id", goodsId, "sku_id", s(gb, "sku_id"), "start_time", d(gb, "start_time"), "end_time", d(gb, "end_time"),
                    "price", d(gb, "price"), "groupbuy_goods_vo", vo));
        }
        for (JsonElement e : arr("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("goods_ids").contains(new JsonPrimitive(goodsId))) {
                JsonObject v = p.deepCopy();
                v.remove("goods_ids");
                v.addProperty("goods_id", goodsId);
                out.add(v);
            }
        }
        return out;
    }

    // ---- member areas: collections, coupons, addresses, regions, messages, history ----

    private void memberAreas() {
        on("POST", "/members/collection/goods", (req, me) -> {
            JsonObject g = goods(req.p("goods_id", ""));
            if (g == null) throw new Err(400, "商品不存在");
            if (collected(arr("goodsCollections"), me, "goods_id", s(g, "goods_id")) != null) throw new Err(400, "该商品已收藏");
            arr("goodsCollections").add(o("id", nextId("GC"), "member_id", mid(me), "goods_id", s(g, "goods_id"), "create_time", now()));
            return done();
        });
        on("DELETE", "/members/collection/goods/{id}", (req, me) -> {
            JsonObject c = collected(arr("goodsCollections"), me, "goods_id", req.p("id"));
            if (c == null) throw new Err(400, "该商品未收藏");
            arr("goodsCollections").remove(c);
            return done();
        });
        on("GET", "/members/collection/goods/{id}", (req, me) ->
                o("message", String.valueOf(collected(arr("goodsCollections"), me, "goods_id", req.p("id")) != null)));
        on("GET", "/members/collection/goods", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("goodsCollections"), me), "create_time")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject g = goods(s(c, "goods_id"));
                items.add(o("id", s(c, "id"), "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "goods_img", s(g, "thumbnail"),
                        "goods_price", d(g, "price"), "goods_sn", s(g, "sn"), "member_id", mid(me), "shop_id", s(g, "seller_id"),
                        "create_time", s(c, "create_time")));
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        on("POST", "/members/collection/shop", (req, me) -> {
            JsonObject shop = shop(req.p("shop_id", ""));
            if (shop == null) throw new Err(400, "店铺不存在");
            if (collected(arr("shopCollections"), me, "shop_id", s(shop, "shop_id")) != null) throw new Err(400, "该店铺已收藏");
            arr("shopCollections").add(o("id", nextId("SC"), "member_id", mid(me), "shop_id", s(shop, "shop_id"), "create_time", now()));
            return done();
        });
        on("DELETE", "/members/collection/shop/{shop_id}", (req, me) -> {
            JsonObject c = collected(arr("shopCollections"), me, "shop_id", req.p("shop_id"));
            if (c == null) throw new Err(400, "该店铺未收藏");
            arr("shopCollections").remove(c);
            return done();
        });
        on("GET", "/members/collection/shop/{id}", (req, me) ->
                o("message", String.valueOf(collected(arr("shopCollections"), me, "shop_id", req.p("id")) != null)));
        on("GET", "/members/collection/shops", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("shopCollections"), me), "create_time")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject shop = shop(s(c, "shop_id"));
                JsonObject v = shopView(shop);
                JsonObject item = o("id", s(c, "id"), "shop_id", s(shop, "shop_id"), "shop_name", s(shop, "shop_name"), "logo", s(shop, "shop_logo"),
                        "member_id", mid(me), "shop_province", s(shop, "shop_province"), "shop_city", s(shop, "shop_city"),
                        "shop_region", s(shop, "shop_county"), "shop_town", s(shop, "shop_town"), "create_time", s(c, "create_time"),
                        "shop_praise_rate", n(shop, "shop_praise_rate"), "shop_description_credit", n(shop, "shop_description_credit"),
                        "shop_service_credit", n(shop, "shop_service_credit"), "shop_delivery_credit", n(shop, "shop_delivery_credit"));
                item.add("goods_list", v.get("goods_list"));
                items.add(item);
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });

        // coupons: all that can still be received, receiving one, and the member's own
        open("mall", "GET", "/promotions/coupons/all", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : arr("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!req.p("seller_id", "").isEmpty() && !s(c, "seller_id").equals(req.p("seller_id"))) continue;
                if (d(c, "end_time") < now()) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("seller_name", shopName(s(c, "seller_id")));
                items.add(v);
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        open("mall", "GET", "/promotions/coupons/goods-use", (req, me) -> {
            JsonObject g = goods(req.p("goods_id", ""));
            JsonArray out = new JsonArray();
            if (g == null) return out;
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!s(c, "seller_id").equals(s(g, "seller_id")) || d(c, "end_time") < now()) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("seller_name", shopName(s(c, "seller_id")));
                list.add(v);
            }
            out.add(o("goods_id", s(g, "goods_id"), "sku_id", s(g.getAsJsonArray("skus").get(0).getAsJsonObject(), "sku_id"), "coupon_list", list));
            return out;
        });
        on("POST", "/members/coupon/{coupon_id}/receive", (req, me) -> {
            JsonObject c = find(arr("coupons"), "coupon_id", req.p("coupon_id"));
            if (c == null || d(c, "end_time") < now()) throw new Err(400, "优惠券不存在或已过期");
            int had = 0;
            for (JsonElement e : mine(arr("memberCoupons"), me)) if (s(e.getAsJsonObject(), "coupon_id").equals(s(c, "coupon_id"))) had++;
            if (had >= n(c, "limit_num")) throw new Err(400, "已达到领取上限");
            if (n(c, "received_num") >= n(c, "create_num")) throw new Err(400, "优惠券已领完");
            c.addProperty("received_num", n(c, "received_num") + 1);
            arr("memberCoupons").add(o("mc_id", nextId("MC"), "coupon_id", s(c, "coupon_id"), "member_id", mid(me), "used_status", 0, "create_time", now()));
            return done();
        });
        // status 0: all, 1: usable, 2: used, 3: expired
        on("GET", "/members/coupon", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("memberCoupons"), me), "create_time")) {
                JsonObject mc = e.getAsJsonObject();
                JsonObject v = memberCouponView(mc);
                if (req.i("status", 0) == 0 || req.i("status", 0) == n(v, "status")) items.add(v);
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });

        // regions (base API) and the member's addresses
        b.on("mallbase", "GET", "/regions/{id}/children", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("regions")) {
                JsonObject r = e.getAsJsonObject();
                if (s(r, "parent_id").equals(req.p("id"))) out.add(o("id", s(r, "id"), "local_name", s(r, "local_name")));
            }
            return out;
        });
        on("GET", "/members/addresses", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(arr("addresses"), me)) out.add(e);
            return out;
        });
        on("GET", "/members/address/{id}", (req, me) -> address(me, req.p("id")));
        on("POST", "/members/address", (req, me) -> {
            JsonObject a = o("addr_id", nextId("A"), "member_id", mid(me));
            fillAddress(a, req, me);
            arr("addresses").add(a);
            return a;
        });
        on("PUT", "/members/address/{id}", (req, me) -> {
            JsonObject a = address(me, req.p("id"));
            fillAddress(a, req, me);
            return a;
        });

        // station messages
        on("GET", "/members/member-nocice-logs/number", (req, me) -> {
            int unread = 0;
            for (JsonElement e : mine(arr("notices"), me)) if (n(e.getAsJsonObject(), "is_read") == 0) unread++;
            return o("system_num", unread);
        });
        on("GET", "/members/member-nocice-logs", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("notices"), me), "send_time")) {
                JsonObject nt = e.getAsJsonObject();
                if (!req.p("read", "").isEmpty() && !req.p("read").equals(s(nt, "is_read"))) continue;
                items.add(nt);
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        on("PUT", "/members/member-nocice-logs/{ids}/read", (req, me) -> {
            for (JsonObject nt : notices(me, req.p("ids"))) nt.addProperty("is_read", 1);
            return done();
        });
        on("DELETE", "/members/member-nocice-logs/{ids}", (req, me) -> {
            for (JsonObject nt : notices(me, req.p("ids"))) arr("notices").remove(nt);
            return done();
        });

        // browsing history, grouped by day (each day's time in seconds), newest first
        on("GET", "/members/history/list", (req, me) -> {
            List<JsonElement> entries = newestFirst(mine(arr("history"), me), "create_time");
            JsonObject p = page(entries, req.i("page_no", 1), req.i("page_size", 10));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            Map<String, String> dayTimes = new LinkedHashMap<>();
            for (JsonElement e : p.getAsJsonArray("data")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject g = goods(s(h, "goods_id"));
                String day = fmt((long) d(h, "create_time"), "yyyy-MM-dd");
                dayTimes.putIfAbsent(day, String.valueOf((long) d(h, "create_time")));
                days.computeIfAbsent(day, k -> new JsonArray()).add(o("id", s(h, "id"), "goods_id", s(g, "goods_id"),
                        "goods_name", s(g, "goods_name"), "goods_img", s(g, "thumbnail"), "goods_price", d(g, "price"),
                        "member_id", mid(me), "create_time", s(h, "create_time"), "shop_id", s(g, "seller_id")));
            }
            JsonArray data = new JsonArray();
            days.forEach((day, list) -> data.add(o("time", dayTimes.get(day), "history", list)));
            p.add("data", data);
            return p;
        });
        on("DELETE", "/members/history/{id}", (req, me) -> {
            JsonObject h = null;
            for (JsonElement e : mine(arr("history"), me)) if (s(e.getAsJsonObject(), "id").equals(req.p("id"))) h = e.getAsJsonObject();
            if (h == null) throw new Err(400, "浏览记录不存在");
            arr("history").remove(h);
            return done();
        });
        on("DELETE", "/members/history", (req, me) -> {
            for (JsonElement e : mine(arr("history"), me)) arr("history").remove(e);
            return done();
        });
    }

    static JsonObject collected(JsonArray list, JsonObject me, String field, String id) {
        for (JsonElement e : mine(list, me)) if (s(e.getAsJsonObject(), field).equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject memberCouponView(JsonObject mc) {
        JsonObject c = find(arr("coupons"), "coupon_id", s(mc, "coupon_id"));
        int status = n(mc, "used_status") == 1 ? 2 : d(c, "end_time") < now() ? 3 : 1;
        return o("mc_id", s(mc, "mc_id"), "coupon_id", s(c, "coupon_id"), "member_id", s(mc, "member_id"), "title", s(c, "title"),
                "seller_id", s(c, "seller_id"), "seller_name", shopName(s(c, "seller_id")), "coupon_price", s(c, "coupon_price"),
                "coupon_threshold_price", s(c, "coupon_threshold_price"), "use_scope", s(c, "use_scope"), "scope_id", s(c, "scope_id"),
                "start_time", s(c, "start_time"), "end_time", s(c, "end_time"), "create_time", s(mc, "create_time"),
                "order_sn", s(mc, "order_sn"), "used_time", s(mc, "used_time"), "status", status,
                "used_status", String.valueOf(n(mc, "used_status")), "used_status_text", status == 1 ? "未使用" : status == 2 ? "已使用" : "已过期");
    }

    JsonObject address(JsonObject me, String id) {
        for (JsonElement e : mine(arr("addresses"), me)) if (s(e.getAsJsonObject(), "addr_id").equals(id)) return e.getAsJsonObject();
        throw new Err(404, "收货地址不存在");
    }

    /** Fills an address from the form: the region is the lowest region picked, its ancestors give province, city, county. */
    private void fillAddress(JsonObject a, Backend.Req req, JsonObject me) {
        String name = req.p("name", "").trim(), mobile = req.p("mobile", "").trim(), addr = req.p("addr", "").trim();
        if (name.isEmpty() || mobile.isEmpty() || addr.isEmpty()) throw new Err(400, "请填写完整的收货信息");
        if (!mobile.matches("1\\d{10}")) throw new Err(400, "手机号码格式不正确");
        List<JsonObject> chain = new ArrayList<>();
        for (String id = req.p("region", ""); !id.isEmpty() && !id.equals("0"); ) {
            JsonObject r = find(arr("regions"), "id", id);
            if (r == null) break;
            chain.add(0, r);
            id = s(r, "parent_id");
        }
        if (chain.isEmpty()) throw new Err(400, "请选择所在地区");
        String[] levels = {"province", "city", "county", "town"};
        for (int i = 0; i < levels.length; i++) {
            a.addProperty(levels[i], i < chain.size() ? s(chain.get(i), "local_name") : "");
            a.addProperty(levels[i] + "_id", i < chain.size() ? s(chain.get(i), "id") : "");
        }
        a.addProperty("country", "中国");
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("addr", addr);
        a.addProperty("ship_address_name", req.p("ship_address_name", ""));
        a.addProperty("tel", "");
        int def = req.i("def_addr", 0);
        if (mine(arr("addresses"), me).isEmpty() || mine(arr("addresses"), me).size() == 1 && mine(arr("addresses"), me).get(0) == a) def = 1;
        if (def == 1) for (JsonElement e : mine(arr("addresses"), me)) e.getAsJsonObject().addProperty("def_addr", 0);
        a.addProperty("def_addr", def);
    }

    List<JsonObject> notices(JsonObject me, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonElement e : mine(arr("notices"), me)) if (s(e.getAsJsonObject(), "id").equals(id.trim())) out.add(e.getAsJsonObject());
        }
        if (out.isEmpty()) throw new Err(400, "消息不存在");
        return out;
    }

    // ---- questions and reviews ----

    List<JsonObject> commentsOf(String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "goods_id").equals(goodsId) && s(c, "audit_status").equals("PASS_AUDIT")) out.add(c);
        }
        return out;
    }

    /** Share of good reviews in percent (100 with none). */
    int grade(String goodsId) {
        List<JsonObject> all = commentsOf(goodsId);
        int good = 0;
        for (JsonObject c : all) if (s(c, "grade").equals("good")) good++;
        return all.isEmpty() ? 100 : good * 100 / all.size();
    }

    JsonObject commentView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject member = find(arr("members"), "member_id", s(c, "member_id"));
        v.addProperty("member_name", member == null ? s(c, "member_name") : s(member, "nickname"));
        v.addProperty("member_face", member == null ? "" : s(member, "face"));
        JsonObject g = goods(s(c, "goods_id"));
        v.addProperty("goods_name", s(g, "goods_name"));
        v.addProperty("goods_img", s(g, "thumbnail"));
        v.addProperty("have_image", v.has("images") && v.getAsJsonArray("images").size() > 0 ? 1 : 0);
        if (!v.has("images")) v.add("images", new JsonArray());
        return v;
    }

    JsonObject askView(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject g = goods(s(a, "goods_id"));
        v.addProperty("goods_name", s(g, "goods_name"));
        v.addProperty("goods_img", s(g, "thumbnail"));
        v.addProperty("seller_id", s(g, "seller_id"));
        v.addProperty("create_time", String.valueOf((long) d(a, "create_time")));
        JsonObject member = find(arr("members"), "member_id", s(a, "member_id"));
        String name = member == null ? s(a, "member_name") : s(member, "nickname");
        v.addProperty("member_name", s(a, "anonymous").equals("YES") ? name.charAt(0) + "***" : name);
        v.addProperty("member_face", member == null ? "" : s(member, "face"));
        List<JsonObject> replies = replies(s(a, "ask_id"));
        v.addProperty("reply_num", replies.size());
        v.addProperty("reply_status", replies.isEmpty() && s(a, "reply").isEmpty() ? "NO" : "YES");
        return v;
    }

    List<JsonObject> replies(String askId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("askReplies")) {
            if (s(e.getAsJsonObject(), "ask_id").equals(askId) && s(e.getAsJsonObject(), "reply_status").equals("YES")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private void asksAndComments() {
        open("mall", "GET", "/members/comments/goods/{goods_id}", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : commentsOf(req.p("goods_id"))) items.add(commentView(c));
            return page(newestFirst(items, "create_time"), req.i("page_no", 1), req.i("page_size", 10));
        });
        // a review of a received order: one comment per SKU, and the shop scores
        on("POST", "/members/comments", (req, me) -> {
            JsonObject body = req.json == null ? new JsonObject() : req.json.getAsJsonObject();
            JsonObject order = MallOrderRoutes.order(this, me, s(body, "order_sn"));
            if (!s(order, "order_status").equals("ROG") || !s(order, "comment_status").equals("UNFINISHED")) throw new Err(400, "该订单不能评价");
            for (String score : new String[]{"description_score", "service_score", "delivery_score"}) {
                if (n(body, score) < 1 || n(body, score) > 5) throw new Err(400, "请为店铺评分");
            }
            JsonArray comments = body.has("comments") ? body.getAsJsonArray("comments") : new JsonArray();
            for (JsonElement e : comments) {
                JsonObject in = e.getAsJsonObject();
                JsonObject item = find(order.getAsJsonArray("items"), "sku_id", s(in, "sku_id"));
                if (item == null) throw new Err(400, "订单中没有该商品");
                if (s(in, "content").trim().isEmpty()) throw new Err(400, "请填写评价内容");
            }
            JsonObject score = o("description_score", n(body, "description_score"), "service_score", n(body, "service_score"),
                    "delivery_score", n(body, "delivery_score"), "member_id", mid(me), "order_sn", s(order, "sn"), "seller_id", s(order, "seller_id"));
            for (JsonElement e : comments) {
                JsonObject in = e.getAsJsonObject();
                JsonObject item = find(order.getAsJsonArray("items"), "sku_id", s(in, "sku_id"));
                JsonArray images = new JsonArray();
                if (in.has("images")) for (JsonElement i : in.getAsJsonArray("images")) if (!i.isJsonNull()) images.add(i);
                JsonObject c = o("comment_id", nextId("C"), "goods_id", s(item, "goods_id"), "sku_id", s(in, "sku_id"), "order_sn", s(order, "sn"),
                        "member_id", mid(me), "seller_id", s(order, "seller_id"), "content", s(in, "content").trim(), "grade", s(in, "grade"),
                        "images", images, "create_time", now(), "audit_status", "PASS_AUDIT", "comments_type", "INITIAL", "status", 1,
                        "reply_status", 0, "parent_id", "0");
                c.add("member_shop_score", score);
                arr("comments").add(c);
            }
            order.addProperty("comment_status", "WAIT_CHASE");
            return done();
        });
        // the order's reviews, with their additional reviews
        on("GET", "/members/comments/detail", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "order_sn").equals(req.p("order_sn", "")) && s(c, "member_id").equals(mid(me))) out.add(commentView(c));
            }
            return out;
        });
        on("GET", "/members/comments/list", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("comments"), me), "create_time")) {
                JsonObject c = e.getAsJsonObject();
                if (!req.p("audit_status", "").isEmpty() && !req.p("audit_status").equals(s(c, "audit_status"))) continue;
                if (!req.p("comments_type", "").isEmpty() && !req.p("comments_type").equals(s(c, "comments_type"))) continue;
                JsonObject order = find(arr("orders"), "sn", s(c, "order_sn"));
                if (!req.p("comment_status", "").isEmpty() && (order == null || !req.p("comment_status").equals(s(order, "comment_status")))) continue;
                items.add(commentView(c));
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        on("GET", "/members/comments/{comment_id}", (req, me) -> {
            JsonObject c = find(arr("comments"), "comment_id", req.p("comment_id"));
            if (c == null) throw new Err(404, "评论不存在");
            return commentView(c);
        });
        // additional reviews: a list of {comment_id, content, images}, one per first review
        on("POST", "/members/comments/additional", (req, me) -> {
            if (req.json == null || !req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) throw new Err(400, "追加的评论内容不能为空");
            JsonArray out = new JsonArray();
            for (JsonElement e : req.json.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject c = find(arr("comments"), "comment_id", s(in, "comment_id"));
                if (c == null || !s(c, "member_id").equals(mid(me))) throw new Err(400, "评论不存在");
                if (c.has("additional_comment")) throw new Err(400, "已追加过评论");
                if (s(in, "content").trim().isEmpty()) throw new Err(400, "追加的评论内容不能为空");
                JsonArray images = new JsonArray();
                if (in.has("images")) for (JsonElement i : in.getAsJsonArray("images")) if (!i.isJsonNull()) images.add(i);
                c.add("additional_comment", o("comment_id", nextId("C"), "content", s(in, "content").trim(), "images", images,
                        "create_time", now(), "audit_status", "PASS_AUDIT", "comments_type", "ADDITIONAL"));
                JsonObject order = MallOrderRoutes.order(this, me, s(c, "order_sn"));
                boolean all = true;
                for (JsonElement o2 : arr("comments")) {
                    JsonObject other = o2.getAsJsonObject();
                    if (s(other, "order_sn").equals(s(order, "sn")) && !other.has("additional_comment")) all = false;
                }
                if (all) order.addProperty("comment_status", "FINISHED");
                out.add(commentView(c));
            }
            return out;
        });

        open("mall", "GET", "/members/asks/goods/{goods_id}", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : arr("asks")) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "goods_id").equals(req.p("goods_id")) && s(a, "auth_status").equals("PASS_AUDIT")) items.add(askView(a));
            }
            return page(newestFirst(items, "create_time"), 1, 100);
        });
        on("POST", "/members/asks", (req, me) -> {
            JsonObject g = goods(req.p("goods_id", ""));
            if (g == null) throw new Err(400, "商品不存在");
            String content = req.p("ask_content", "").trim();
            if (content.isEmpty()) throw new Err(400, "请输入咨询内容");
            JsonObject a = o("ask_id", nextId("Q"), "goods_id", s(g, "goods_id"), "member_id", mid(me), "content", content,
                    "anonymous", req.p("anonymous", "NO"), "create_time", now(), "auth_status", "PASS_AUDIT", "status", "1", "reply", "", "reply_time", "");
            arr("asks").add(a);
            return askView(a);
        });
        on("GET", "/members/asks", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("asks"), me), "create_time")) items.add(askView(e.getAsJsonObject()));
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        on("GET", "/members/asks/detail/{ask_id}", (req, me) -> {
            JsonObject a = find(arr("asks"), "ask_id", req.p("ask_id"));
            if (a == null) throw new Err(404, "咨询不存在");
            return askView(a);
        });
        on("GET", "/members/asks/reply/list/{ask_id}", (req, me) -> {
            if (req.p("ask_id").equals("member")) return memberReplies(req, me);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject r : replies(req.p("ask_id"))) {
                if (!s(r, "reply_status").equals("YES")) continue;
                JsonObject v = r.deepCopy();
                JsonObject member = find(arr("members"), "member_id", s(r, "member_id"));
                v.addProperty("member_name", member == null ? s(r, "member_name") : s(member, "nickname"));
                items.add(v);
            }
            return page(newestFirst(items, "reply_time"), req.i("page_no", 1), req.i("page_size", 10));
        });
    }

    /** The member's answers (reply_status YES) and the questions the member was asked to answer (NO), each with its question. */
    private JsonObject memberReplies(Backend.Req req, JsonObject me) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : newestFirst(mine(arr("askReplies"), me), "create_time")) {
            JsonObject r = e.getAsJsonObject();
            if (!req.p("reply_status", "").isEmpty() && !req.p("reply_status").equals(s(r, "reply_status"))) continue;
            JsonObject v = askView(find(arr("asks"), "ask_id", s(r, "ask_id")));
            v.addProperty("reply", s(r, "content"));
            v.addProperty("reply_time", s(r, "reply_time"));
            v.addProperty("reply_status", s(r, "reply_status"));
            items.add(v);
        }
        return page(items, req.i("page_no", 1), req.i("page_size", 10));
    }

    // ---- points, invoices, distribution, help, uploads ----

    private void accounts() {
        on("GET", "/members/points/current", (req, me) ->
                o("consum_point", n(me, "consum_point"), "grade_point", n(me, "grade_point")));
        on("GET", "/members/points", (req, me) -> page(newestFirst(mine(arr("pointLogs"), me), "time"), req.i("page", 1), 10));
        on("GET", "/members/receipt/history", (req, me) -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : newestFirst(mine(arr("receiptHistory"), me), "add_time")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                JsonObject order = find(arr("orders"), "sn", s(h, "order_sn"));
                if (order != null) {
                    JsonArray skus = new JsonArray();
                    for (JsonElement i : order.getAsJsonArray("items")) {
                        JsonObject item = i.getAsJsonObject().deepCopy();
                        item.addProperty("actual_pay_total", d(item, "subtotal"));
                        skus.add(item);
                    }
                    h.add("order_sku_list", skus);
                    h.addProperty("order_price", (int) d(order, "order_price"));
                    h.addProperty("seller_name", s(order, "seller_name"));
                    h.addProperty("order_status", s(order, "order_status"));
                }
                items.add(h);
            }
            return page(items, req.i("page_no", 1), req.i("page_size", 10));
        });
        on("GET", "/members/receipt/{type}", (req, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(arr("receiptTitles"), me)) {
                if (s(e.getAsJsonObject(), "receipt_type").equals(req.p("type"))) out.add(e);
            }
            return out;
        });
        on("POST", "/members/receipt", (req, me) -> {
            if (req.p("receipt_title", "").trim().isEmpty()) throw new Err(400, "请填写发票抬头");
            JsonObject r = o("receipt_id", nextId("R"), "member_id", mid(me), "receipt_type", req.p("receipt_type", ""),
                    "receipt_title", req.p("receipt_title").trim(), "tax_no", req.p("tax_no", ""), "member_mobile", req.p("member_mobile", ""),
                    "member_email", req.p("member_email", ""), "receipt_content", "商品明细", "is_default", 0);
            arr("receiptTitles").add(r);
            return r;
        });
        // the member's VAT invoice qualification (增票资质): one record, audited again after each change
        on("GET", "/members/zpzz/detail", (req, me) -> {
            JsonObject z = collected(arr("zpzz"), me, "member_id", mid(me));
            return z == null ? new JsonObject() : z;
        });
        on("POST", "/members/zpzz", (req, me) -> {
            if (collected(arr("zpzz"), me, "member_id", mid(me)) != null) throw new Err(400, "已提交过增票资质");
            JsonObject z = o("id", nextId("Z"), "member_id", mid(me));
            arr("zpzz").add(fillZpzz(z, req));
            return z;
        });
        on("PUT", "/members/zpzz/{id}", (req, me) -> fillZpzz(zpzz(me, req.p("id")), req));
        on("DELETE", "/members/zpzz/{id}", (req, me) -> {
            arr("zpzz").remove(zpzz(me, req.p("id")));
            return done();
        });
        // the shops' receipt settings: each kind is offered when every shop of the order offers it
        on("GET", "/shops/{ids}/check/receipt", (req, me) -> {
            int ordin = 1, elec = 1, tax = 1;
            for (String id : req.p("ids").split(",")) {
                JsonObject shop = shop(id.trim());
                if (shop == null) continue;
                ordin &= n(shop, "ordin_receipt_status");
                elec &= n(shop, "elec_receipt_status");
                tax &= n(shop, "tax_receipt_status");
            }
            return o("ordin_receipt_status", ordin, "elec_receipt_status", elec, "tax_receipt_status", tax);
        });

        JsonObject dist = map("distribution");
        on("GET", "/distribution/bill/member", (req, me) -> bill(dist, me));
        on("GET", "/distribution/withdraw/can-rebate", (req, me) -> o("message", String.format("%.2f", canRebate(dist, me))));
        on("GET", "/distribution/lower-list", (req, me) -> lowers(dist, mid(me)));
        on("GET", "/distribution/withdraw/apply-history", (req, me) ->
                page(newestFirst(mine(dist.getAsJsonArray("withdrawals"), me), "apply_time"), req.i("page_no", 1), req.i("page_size", 10)));
        on("POST", "/distribution/withdraw/apply-withdraw", (req, me) -> {
            double amount;
            try {
                amount = Double.parseDouble(req.p("apply_money", ""));
            } catch (NumberFormatException e) {
                throw new Err(400, "请输入提现金额");
            }
            if (amount <= 0) throw new Err(400, "请输入提现金额");
            if (amount > canRebate(dist, me) + 1e-9) throw new Err(400, "提现金额超出可提现金额");
            JsonObject params = find(dist.getAsJsonArray("bankParams"), "member_id", mid(me));
            if (params == null) throw new Err(400, "请先设置提现账户");
            dist.getAsJsonArray("withdrawals").add(o("member_id", mid(me), "member_name", s(me, "nickname"), "apply_money", String.format("%.2f", amount),
                    "apply_remark", req.p("remark", ""), "apply_time", String.valueOf(now()), "status", "APPLY", "inspect_remark", "",
                    "transfer_remark", "", "inspect_time", "", "transfer_time", "", "bank_params_vo", params));
            return done();
        });
        on("GET", "/distribution/withdraw/params", (req, me) -> {
            JsonObject params = find(dist.getAsJsonArray("bankParams"), "member_id", mid(me));
            return params == null ? o("member_name", "", "bank_name", "", "opening_num", "", "bank_card", "") : params;
        });
        on("PUT", "/distribution/withdraw/params", (req, me) -> {
            for (String key : new String[]{"member_name", "bank_name", "opening_num", "bank_card"}) {
                if (req.p(key, "").trim().isEmpty()) throw new Err(400, "请填写完整的提现账户");
            }
            JsonObject params = find(dist.getAsJsonArray("bankParams"), "member_id", mid(me));
            if (params == null) dist.getAsJsonArray("bankParams").add(params = o("member_id", mid(me)));
            for (String key : new String[]{"member_name", "bank_name", "opening_num", "bank_card"}) params.addProperty(key, req.p(key).trim());
            return done();
        });
        // the current bill's orders and returns of the member's downline, and the closed bills
        on("GET", "/distribution/bill/order-list", (req, me) -> billOrders(dist, me, req, false));
        on("GET", "/distribution/bill/sellback-order-list", (req, me) -> billOrders(dist, me, req, true));
        on("GET", "/distribution/bill/history", (req, me) ->
                page(newestFirst(mine(dist.getAsJsonArray("billHistory"), me), "end_time"), req.i("page_no", 1), req.i("page_size", 10)));

        b.on("mallbase", "GET", "/pages/article-categories", req -> {
            for (JsonElement e : arr("helpCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "category_type").equals(req.p("category_type", ""))) return c;
            }
            return error(404, "分类不存在");
        });

        // files the app uploads (review and after-sales pictures): kept in memory, served back under /files/
        Map<String, byte[]> files = new LinkedHashMap<>();
        on("POST", "/uploaders", (req, me) -> {
            if (req.files.isEmpty()) throw new Err(400, "请选择要上传的文件");
            String name = nextId("F") + ".jpg";
            files.put(name, req.files.values().iterator().next());
            return o("url", "https://mall.example/files/" + name, "ext", "jpg", "name", name);
        });
        b.on("mall", "GET", "/files/{name}", req -> files.containsKey(req.p("name"))
                ? new Backend.Raw(200, "image/jpeg", files.get(req.p("name"))) : error(404, "文件不存在"));
    }

    JsonObject zpzz(JsonObject me, String id) {
        JsonObject z = find(arr("zpzz"), "id", id);
        if (z == null || !s(z, "member_id").equals(mid(me))) throw new Err(404, "增票资质不存在");
        return z;
    }

    static JsonObject fillZpzz(JsonObject z, Backend.Req req) {
        for (String key : new String[]{"company_name", "taxpayer_code", "register_address", "register_tel", "bank_name", "bank_account"}) {
            if (req.p(key, "").trim().isEmpty()) throw new Err(400, "请填写完整的增票资质");
            z.addProperty(key, req.p(key).trim());
        }
        if (!req.p("taxpayer_code").trim().matches("[0-9A-Z]{15,20}")) throw new Err(400, "纳税人识别号格式不正确");
        z.addProperty("status", "NEW_APPLY");
        z.addProperty("audit_remark", "");
        return z;
    }

    /** The members upId brought in (lv1_id), each with its orders' figures and, under item, the members it brought in. */
    JsonArray lowers(JsonObject dist, String upId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("members")) {
            JsonObject lower = e.getAsJsonObject();
            if (!s(lower, "lv1_id").equals(upId)) continue;
            List<JsonElement> orders = new ArrayList<>();
            double turnover = 0;
            for (JsonElement o2 : distOrders(dist, mid(lower))) {
                orders.add(o2);
                turnover += d(o2.getAsJsonObject(), "order_price");
            }
            JsonArray below = lowers(dist, mid(lower));
            out.add(o("id", mid(lower), "name", s(lower, "nickname"), "lv1_id", upId, "create_time", d(lower, "join_time"),
                    "order_num", orders.size(), "turnover_price", money(turnover), "rebate_total", String.format("%.2f", turnover * rate(dist)),
                    "downline", below.size(), "item", below));
        }
        return out;
    }

    static double rate(JsonObject dist) {
        return d(dist, "rate");
    }

    /** Orders of the member's downline in the open bill. */
    static List<JsonElement> distOrders(JsonObject dist, String lowerId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : dist.getAsJsonArray("orders")) if (s(e.getAsJsonObject(), "member_id").equals(lowerId)) out.add(e);
        return out;
    }

    JsonObject bill(JsonObject dist, JsonObject me) {
        int count = 0, returns = 0;
        double money = 0, returned = 0;
        for (JsonElement e : dist.getAsJsonArray("orders")) {
            JsonObject o2 = e.getAsJsonObject();
            JsonObject lower = find(arr("members"), "member_id", s(o2, "member_id"));
            if (lower == null || !s(lower, "lv1_id").equals(mid(me))) continue;
            if (s(o2, "kind").equals("return")) {
                returns++;
                returned += d(o2, "order_price");
            } else {
                count++;
                money += d(o2, "order_price");
            }
        }
        double push = money * rate(dist), back = returned * rate(dist);
        return o("id", "B" + mid(me), "sn", "BILL" + mid(me), "member_id", mid(me), "member_name", s(me, "nickname"),
                "start_time", s(dist, "bill_start"), "end_time", s(dist, "bill_end"), "order_count", String.valueOf(count),
                "order_money", String.format("%.2f", money), "push_money", String.format("%.2f", push),
                "return_order_count", String.valueOf(returns), "return_order_money", String.format("%.2f", returned),
                "return_push_money", String.format("%.2f", back), "final_money", String.format("%.2f", push - back), "total_id", "");
    }

    /** The closed bills' money less what was drawn or asked for. */
    double canRebate(JsonObject dist, JsonObject me) {
        double total = 0;
        for (JsonElement e : mine(dist.getAsJsonArray("billHistory"), me)) total += d(e.getAsJsonObject(), "final_money");
        for (JsonElement e : mine(dist.getAsJsonArray("withdrawals"), me)) {
            if (!s(e.getAsJsonObject(), "status").equals("FAIL_AUDITING")) total -= d(e.getAsJsonObject(), "apply_money");
        }
        return money(Math.max(0, total));
    }

    private JsonObject billOrders(JsonObject dist, JsonObject me, Backend.Req req, boolean returns) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : dist.getAsJsonArray("orders")) {
            JsonObject o2 = e.getAsJsonObject();
            JsonObject lower = find(arr("members"), "member_id", s(o2, "member_id"));
            if (lower == null || !s(lower, "lv1_id").equals(mid(me)) || s(o2, "kind").equals("return") != returns) continue;
            items.add(o("sn", s(o2, "sn"), "member_name", s(lower, "nickname"), "create_time", d(o2, "create_time"),
                    "order_price", d(o2, "order_price"), "price", money(d(o2, "order_price") * rate(dist))));
        }
        return page(newestFirst(items, "create_time"), req.i("page_no", 1), req.i("page_size", 10));
    }
}
