/*
 * Part of the backend stand-in (see Backend.java): the ticket API's trade-matching side (hosts tickets.*, booking*,
 * service.example): exhibitors and their exhibits (search, detail, collections), a member's company profile
 * (member/getExhibitorBuyerInfo), inquiries on an exhibit and their quotes (productsIntentionOrder/*,
 * intentionOrderQuotation/*), buying leads and their quotes (purchase/*, calculate/*), business cards and their
 * exchange (cards/*, cardsChange/*) and messages (guestbook/*).
 * Data: "exhibitors" holds company profiles (types "4" an exhibitor, "3" a buyer) by the member's userId; "products"
 * the exhibits; "purchases" the buying leads with their "quotations"; "intentionOrders" the inquiries with their
 * "quotation"; "cards" one card per member; "cardChanges" the cards sent (status "0" waiting, "1" exchanged);
 * "guestbook" the messages; "collections" the collected exhibitors and products of each member. Codes (countryArea,
 * priceUnit ...) are the dictionary's values (ticket.dicts); the texts the app shows are looked up from it.
 * Searches answer a Spring page ({content, totalElements ...}, pageNumber from 1), the member lists a PageHelper page
 * ({list, hasNextPage ...}, pageNo from 1) in the envelope.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class TradeRoutes {
    /** Coded fields of profiles, exhibits and buying leads, each with the dictionary its text comes from. */
    private static final String[][] CODED = {{"countryArea", "countryArea"}, {"businessType", "businessType"},
            {"history", "history"}, {"targetMarket", "targetMarket"}, {"tradeForms", "tradeForms"},
            {"productPattern", "productPattern"}, {"sessions", "Sessions"}, {"companyType", "companyType"},
            {"scaleEnterprises", "scaleEnterprises"}, {"topCategory", "topCategory"}, {"subCategory", "topCategory"},
            {"priceUnit", "priceUnit"}, {"moqUnit", "quantityUnit"}, {"quantityUnit", "quantityUnit"},
            {"purchaseType", "purchaseType"}, {"supplierType", "supplierType"}, {"tradeLingo", "tradeLingo"},
            {"transport", "transport"}, {"paymentMethod", "paymentMethod"}};

    private TradeRoutes() {
    }

    static void register(Backend b) {
        // ---- exhibitors and exhibits ----
        b.on("ticket", "*", "/exhibitor/searchPage", req -> {
            String me = userid(b, req);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : each(b, "exhibitors")) {
                if (!str(e, "types").equals("4") || !contains(str(e, "company"), req.p("keyword", ""))) continue;
                if (!matches(req, e, e, "topCategory", "subCategory", "countryArea", "businessType", "history", "targetMarket",
                        "tradeForms", "productPattern", "sessions")) continue;
                if (!req.p("isTop", "").isEmpty() && !req.p("isTop").equals(str(e, "isTop"))) continue;
                if (!req.p("isSift", "").isEmpty() && !req.p("isSift").equals(str(e, "isSift"))) continue;
                found.add(exhibitorView(b, e, me));
            }
            return springPage(found, req.i("pageNumber", 1), req.i("pageSize", 20));
        });
        b.on("ticket", "*", "/exhibitor/get", req -> {
            JsonObject e = find(b, "exhibitors", "exhibitorId", req.p("exhibitorId"));
            return e == null ? Backend.fail(0, "展商不存在") : Backend.ok(exhibitorView(b, e, userid(b, req)));
        });
        b.on("ticket", "*", "/products/searchPage", req -> {
            String me = userid(b, req);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : newestFirst(each(b, "products"), "createDate")) {
                JsonObject e = find(b, "exhibitors", "exhibitorId", str(p, "exhibitorId"));
                String keyword = req.p("keyword", "");
                if (!contains(str(p, "productName"), keyword) && !contains(str(p, "productKeyword"), keyword)
                        && !contains(e == null ? "" : str(e, "company"), keyword)) continue;
                if (!matches(req, p, e, "topCategory", "subCategory", "countryArea", "businessType", "history", "targetMarket",
                        "tradeForms", "productPattern", "sessions")) continue;
                if (!req.p("isNew", "").isEmpty() && !req.p("isNew").equals(str(p, "isNew"))) continue;
                found.add(productView(b, p, me));
            }
            return springPage(found, req.i("pageNumber", 1), req.i("pageSize", 20));
        });
        b.on("ticket", "*", "/products/getByExhibitor", req -> {
            String me = userid(b, req);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : newestFirst(each(b, "products"), "createDate")) {
                if (str(p, "exhibitorId").equals(req.p("exhibitorId", ""))) found.add(productView(b, p, me));
            }
            return Backend.ok(helperPage(found, req.i("pageNo", 1), req.i("pageSize", 10)));
        });
        b.on("ticket", "*", "/products/productInfo", req -> {
            JsonObject p = find(b, "products", "id", req.p("productId"));
            return p == null ? Backend.fail(0, "展品不存在") : Backend.ok(productView(b, p, userid(b, req)));
        });
        b.on("ticket", "*", "/member/getExhibitorBuyerInfo", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonArray out = new JsonArray();
            JsonObject e = find(b, "exhibitors", "userId", str(m, "userid"));
            if (e != null) out.add(withTexts(b, e.deepCopy()));
            return Backend.ok(out);
        }));

        // ---- collections ----
        collection(b, "collectionExhibitorBuyer", "exhibitors", "exhibitorId", "exhibitorId", "展商不存在");
        collection(b, "collectionProducts", "products", "productsId", "id", "展品不存在");

        // ---- inquiries on an exhibit ----
        b.on("ticket", "*", "/productsIntentionOrder/submit", req -> MemberRoutes.signedIn(b, req, m -> {
            if (!str(m, "types").equals("3")) return Backend.fail(0, "您还不是采购商，不能进行该操作");
            JsonObject in = object(req.params.get("bean"));
            JsonObject p = find(b, "products", "id", str(in, "productId"));
            if (p == null) return Backend.fail(0, "展品不存在");
            for (String k : new String[]{"quantity", "remarks", "buyerName"}) {
                if (str(in, k).isEmpty()) return Backend.fail(0, "请填写完整的采购意向（" + k + "）");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", nextId(b, "intentionOrders", "id", "I", 6001));
            o.addProperty("productId", str(p, "id"));
            o.addProperty("userId", str(m, "userid"));
            o.addProperty("exhibitorUserId", str(p, "userId"));
            for (String k : new String[]{"buyerName", "quantity", "quantityUnit", "remarks", "startDate", "endDate", "receiveTime",
                    "countryArea", "email", "tel", "companyRemarks"}) {
                o.addProperty(k, str(in, k));
            }
            o.add("attachments", array(req.params.get("attachments")));
            o.addProperty("createTime", now());
            o.add("quotation", JsonNull.INSTANCE);
            arr(b, "intentionOrders").add(o);
            return Backend.ok("提交成功");
        }));
        // a buyer sees the inquiries they sent, an exhibitor those on their exhibits; replyStatus 未报价 / 已报价
        b.on("ticket", "*", "/productsIntentionOrder/list", req -> MemberRoutes.signedIn(b, req, m -> {
            String me = str(m, "userid"), status = req.p("replyStatus", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(each(b, "intentionOrders"), "createTime")) {
                if (!me.equals(str(o, "userId")) && !me.equals(str(o, "exhibitorUserId"))) continue;
                if (!status.isEmpty() && !status.equals(quoteStatus(o))) continue;
                JsonObject p = find(b, "products", "id", str(o, "productId"));
                JsonObject e = find(b, "exhibitors", "userId", str(o, "exhibitorUserId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", str(o, "id"));
                row.addProperty("product_id", str(o, "productId"));
                row.addProperty("product_name", p == null ? "" : str(p, "productName"));
                row.addProperty("user_id", str(o, "userId"));
                row.addProperty("company", e == null ? "" : str(e, "company"));
                row.addProperty("buyer_name", str(o, "buyerName"));
                row.addProperty("quotation_status", quoteStatus(o));
                row.addProperty("create_time", str(o, "createTime"));
                rows.add(row);
            }
            return Backend.ok(helperPage(rows, req.i("pageNo", 1), req.i("pageSize", 15)));
        }));
        // the buyer's view of one inquiry
        b.on("ticket", "*", "/productsIntentionOrder/puDetail", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject o = find(b, "intentionOrders", "id", req.p("pioId"));
            if (o == null || !str(o, "userId").equals(str(m, "userid"))) return Backend.fail(0, "采购意向不存在");
            JsonObject pio = o.deepCopy();
            pio.remove("quotation");
            pio.addProperty("countryAreaText", label(b, "countryArea", str(o, "countryArea")));
            JsonObject data = new JsonObject();
            data.add("pio", pio);
            data.add("pioAattch", o.get("attachments"));
            JsonObject p = find(b, "products", "id", str(o, "productId"));
            data.add("products", p == null ? JsonNull.INSTANCE : productView(b, p, str(m, "userid")));
            JsonObject q = o.has("quotation") && o.get("quotation").isJsonObject() ? o.getAsJsonObject("quotation") : null;
            // the quote's lines come as pioqDetail
            JsonObject pioq = q == null ? null : q.deepCopy();
            if (pioq != null) pioq.remove("detail");
            data.add("pioq", pioq == null ? JsonNull.INSTANCE : pioq);
            data.add("pioqDetail", q == null ? new JsonArray() : q.get("detail"));
            data.add("pioqAttach", q == null ? new JsonArray() : q.get("attachment"));
            return Backend.ok(data);
        }));
        // the exhibitor's view of one inquiry on their exhibit
        b.on("ticket", "*", "/productsIntentionOrder/exDetail", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject o = find(b, "intentionOrders", "id", req.p("pioId"));
            if (o == null || !str(o, "exhibitorUserId").equals(str(m, "userid"))) return Backend.fail(0, "采购意向不存在");
            JsonObject p = find(b, "products", "id", str(o, "productId"));
            JsonObject d = new JsonObject();
            d.addProperty("id", str(o, "id"));
            d.addProperty("product_id", str(o, "productId"));
            d.addProperty("product_name", p == null ? "" : str(p, "productName"));
            d.addProperty("user_id", str(o, "userId"));
            d.addProperty("buyer_name", str(o, "buyerName"));
            d.addProperty("quantity", str(o, "quantity"));
            d.addProperty("quantity_unit", label(b, "quantityUnit", str(o, "quantityUnit")));
            d.addProperty("remarks", str(o, "remarks"));
            d.addProperty("start_date", str(o, "startDate"));
            d.addProperty("end_date", str(o, "endDate"));
            d.addProperty("receive_time", str(o, "receiveTime"));
            d.addProperty("country_area", label(b, "countryArea", str(o, "countryArea")));
            d.addProperty("email", str(o, "email"));
            d.addProperty("tel", str(o, "tel"));
            d.addProperty("company_remarks", str(o, "companyRemarks"));
            d.addProperty("create_time", str(o, "createTime"));
            d.addProperty("quotation_status", quoteStatus(o));
            d.addProperty("process_status", quoteStatus(o).equals("已报价") ? "1" : "0");
            JsonObject q = o.get("quotation").isJsonObject() ? o.getAsJsonObject("quotation") : new JsonObject();
            d.addProperty("exp_sort", str(q, "expSort"));
            d.addProperty("is_fill", str(q, "isFill"));
            d.addProperty("website", str(q, "website"));
            d.addProperty("exhibitor_tel", str(q, "tel"));
            d.addProperty("exhibitor_email", str(q, "email"));
            d.add("quotationDetail", q.has("detail") ? q.get("detail") : new JsonArray());
            d.add("quotationAttach", q.has("attachment") ? q.get("attachment") : new JsonArray());
            return Backend.ok(d);
        }));
        // the exhibitor quotes an inquiry on their exhibit, once
        b.on("ticket", "*", "/intentionOrderQuotation/createQuotation", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject in = object(req.params.get("quotation"));
            JsonObject o = find(b, "intentionOrders", "id", str(in, "orderId"));
            if (o == null || !str(o, "exhibitorUserId").equals(str(m, "userid"))) return Backend.fail(0, "采购意向不存在");
            if (o.get("quotation").isJsonObject()) return Backend.fail(0, "该采购意向已报价");
            String bad = badDetails(array(req.params.get("detail")));
            if (bad != null) return Backend.fail(0, bad);
            JsonObject q = in.deepCopy();
            q.addProperty("id", "Q" + str(o, "id"));
            q.add("detail", array(req.params.get("detail")));
            q.add("attachment", array(req.params.get("attachment")));
            q.addProperty("createTime", now());
            o.add("quotation", q);
            return Backend.ok("报价成功");
        }));

        // ---- buying leads ----
        b.on("ticket", "*", "/purchase/createPurchase", req -> MemberRoutes.signedIn(b, req, m -> {
            if (!str(m, "types").equals("3")) return Backend.fail(0, "您还不是采购商，不能进行该操作");
            for (String k : new String[]{"title", "quantity", "price", "topCategory", "subCategory", "startDate", "endDate"}) {
                if (req.p(k, "").isEmpty()) return Backend.fail(0, "请填写完整的采购需求（" + k + "）");
            }
            if (req.p("endDate").compareTo(req.p("startDate")) < 0) return Backend.fail(0, "结束时间不能早于开始时间");
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId(b, "purchases", "id", "C", 4001));
            c.addProperty("userId", str(m, "userid"));
            for (String k : new String[]{"title", "purchaseType", "topCategory", "subCategory", "supplierType", "tradeForms", "tradeLingo",
                    "price", "priceUnit", "quantity", "quantityUnit", "transport", "paymentMethod", "remarks", "countryArea"}) {
                c.addProperty(k, req.p(k, ""));
            }
            c.addProperty("startDate", req.p("startDate") + " 00:00:00");
            c.addProperty("endDate", req.p("endDate") + " 23:59:59");
            c.addProperty("createDate", now());
            // no one reviews here: a request is published at once
            c.addProperty("reviewStatus", "1");
            c.addProperty("processStatus", "0");
            c.addProperty("languageId", 1);
            c.add("quotations", new JsonArray());
            arr(b, "purchases").add(c);
            return Backend.ok("发布成功");
        }));
        b.on("ticket", "*", "/purchase/searchPage", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : newestFirst(each(b, "purchases"), "createDate")) {
                if (str(c, "reviewStatus").equals("1") && contains(str(c, "title"), req.p("keyword", ""))) found.add(purchaseView(b, c));
            }
            return springPage(found, req.i("pageNumber", 1), req.i("pageSize", 15));
        });
        b.on("ticket", "*", "/purchase/purchaseInfo", req -> {
            JsonObject c = find(b, "purchases", "id", req.p("purchasetId"));
            return c == null ? Backend.fail(0, "采购需求不存在") : Backend.ok(purchaseView(b, c));
        });
        // an exhibitor quotes a buying lead that is still open, once
        b.on("ticket", "*", "/purchase/addQuotation", req -> MemberRoutes.signedIn(b, req, m -> {
            if (!str(m, "types").equals("4")) return Backend.fail(0, "仅限参展商响应!");
            JsonObject c = find(b, "purchases", "id", req.p("purchaseId"));
            if (c == null) return Backend.fail(0, "采购需求不存在");
            if (ended(c)) return Backend.fail(0, "该采购需求已结束");
            if (quotationOf(c, str(m, "userid")) != null) return Backend.fail(0, "您已报过价");
            String bad = badDetails(array(req.params.get("detailList")));
            if (bad != null) return Backend.fail(0, bad);
            JsonObject e = find(b, "exhibitors", "userId", str(m, "userid"));
            JsonObject q = new JsonObject();
            q.addProperty("id", "Q" + str(c, "id") + "-" + str(m, "userid"));
            q.addProperty("purchaseId", str(c, "id"));
            q.addProperty("userId", str(m, "userid"));
            q.addProperty("company", e == null ? str(m, "nickName") : str(e, "company"));
            for (String k : new String[]{"isFill", "expSort", "tel", "website", "email"}) q.addProperty(k, req.p(k, ""));
            q.addProperty("languageId", "1");
            q.add("detailList", array(req.params.get("detailList")));
            q.add("attachments", array(req.params.get("attachments")));
            q.addProperty("quotationDate", now());
            c.getAsJsonArray("quotations").add(q);
            return Backend.ok("报价成功");
        }));
        // the buying leads an exhibitor quoted; processStatus "0" still open, "1" ended
        b.on("ticket", "*", "/purchase/getPageOfEx", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(each(b, "purchases"), "createDate")) {
                JsonObject q = quotationOf(c, str(m, "userid"));
                if (q == null) continue;
                String status = req.p("processStatus", "");
                if (!status.isEmpty() && !status.equals(ended(c) ? "1" : "0")) continue;
                JsonObject row = purchaseView(b, c);
                row.addProperty("quotationDate", str(q, "quotationDate"));
                rows.add(row);
            }
            return Backend.ok(helperPage(rows, req.i("pageNo", 1), req.i("pageSize", 15)));
        }));
        // a buyer's own buying leads; haveReplay "2" all, "1" quoted, "0" not yet
        b.on("ticket", "*", "/purchase/getPageOfBuyer", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(each(b, "purchases"), "createDate")) {
                if (!str(c, "userId").equals(str(m, "userid"))) continue;
                int replies = c.getAsJsonArray("quotations").size();
                String want = req.p("haveReplay", "2");
                if (want.equals("1") && replies == 0 || want.equals("0") && replies > 0) continue;
                rows.add(purchaseView(b, c));
            }
            return Backend.ok(helperPage(rows, req.i("pageNo", 1), req.i("pageSize", 15)));
        }));
        // the buyer's view: the request and every quotation
        b.on("ticket", "*", "/purchase/getPurchaseDetail", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject c = find(b, "purchases", "id", req.p("purchaseId"));
            if (c == null || !str(c, "userId").equals(str(m, "userid"))) return Backend.fail(0, "采购需求不存在");
            JsonObject data = new JsonObject();
            data.add("purchase", purchaseView(b, c));
            JsonArray list = new JsonArray();
            for (JsonElement q : c.getAsJsonArray("quotations")) list.add(quotationView(b, q.getAsJsonObject()));
            data.add("quotationList", list);
            return Backend.ok(data);
        }));
        // the exhibitor's view: the request and their own quotation
        b.on("ticket", "*", "/purchase/selectByIdOfEx", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject c = find(b, "purchases", "id", req.p("id"));
            JsonObject q = c == null ? null : quotationOf(c, str(m, "userid"));
            if (q == null) return Backend.fail(0, "采购需求不存在");
            JsonObject data = new JsonObject();
            data.add("purchase", purchaseView(b, c));
            data.add("quotation", quotationView(b, q));
            return Backend.ok(data);
        }));
        // the hall's banners: companies that published buying leads, and who quoted whom
        b.on("ticket", "*", "/calculate/PurchaseCompany", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : each(b, "purchases")) {
                JsonObject e = find(b, "exhibitors", "userId", str(c, "userId"));
                if (e != null && !list.contains(e.get("company"))) list.add(e.get("company"));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Backend.ok(data);
        });
        b.on("ticket", "*", "/calculate/PurchaseFromTo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : each(b, "purchases")) {
                JsonObject buyer = find(b, "exhibitors", "userId", str(c, "userId"));
                for (JsonElement q : c.getAsJsonArray("quotations")) {
                    out.add(fromTo(str(q.getAsJsonObject(), "company"), buyer == null ? "" : str(buyer, "company")));
                }
            }
            return Backend.ok(out);
        });
        b.on("ticket", "*", "/calculate/ProductFromTo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : each(b, "intentionOrders")) {
                JsonObject e = find(b, "exhibitors", "userId", str(o, "exhibitorUserId"));
                out.add(fromTo(str(o, "buyerName"), e == null ? "" : str(e, "company")));
            }
            return Backend.ok(out);
        });

        // ---- business cards ----
        b.on("ticket", "*", "/cards/getCards", req -> MemberRoutes.signedIn(b, req, m -> Backend.ok(find(b, "cards", "userId", str(m, "userid")))));
        b.on("ticket", "*", "/cards/createCard", req -> MemberRoutes.signedIn(b, req, m -> {
            if (find(b, "cards", "userId", str(m, "userid")) != null) return Backend.fail(0, "您已创建过名片");
            String bad = badCard(req);
            if (bad != null) return Backend.fail(0, bad);
            JsonObject card = new JsonObject();
            card.addProperty("cardId", nextId(b, "cards", "cardId", "K", 5001));
            card.addProperty("userId", str(m, "userid"));
            fillCard(card, req);
            card.addProperty("titlePic", str(m, "titlePic"));
            card.addProperty("createDate", now());
            arr(b, "cards").add(card);
            return Backend.ok("创建成功");
        }));
        b.on("ticket", "*", "/cards/updateCard", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject card = find(b, "cards", "cardId", req.p("cardId"));
            if (card == null || !str(card, "userId").equals(str(m, "userid"))) return Backend.fail(0, "名片不存在");
            String bad = badCard(req);
            if (bad != null) return Backend.fail(0, bad);
            fillCard(card, req);
            return Backend.ok("修改成功");
        }));
        // sends the member's card to toUserId; answering a card they had sent completes the exchange
        b.on("ticket", "*", "/cardsChange/createCardChange", req -> MemberRoutes.signedIn(b, req, m -> {
            String me = str(m, "userid"), to = req.p("toUserId", "");
            JsonObject mine = find(b, "cards", "userId", me);
            if (mine == null) return Backend.fail(0, "您还未创建名片，请先去创建！");
            if (MemberRoutes.find(b.obj("ticket"), "userid", to) == null) return Backend.fail(0, "对方不存在");
            if (to.equals(me)) return Backend.fail(0, "不能与自己交换名片");
            if (change(b, me, to) != null) {
                return Backend.fail(0, str(change(b, me, to), "status").equals("1") ? "已与对方交换过名片" : "名片已发送，请等待对方交换");
            }
            JsonObject theirs = change(b, to, me);
            addChange(b, str(mine, "cardId"), me, to, theirs == null ? "0" : "1");
            if (theirs == null) return Backend.ok("名片已发送，等待对方交换");
            theirs.addProperty("status", "1");
            return Backend.ok("交换成功");
        }));
        // the cards sent to the member, with the state of each exchange
        b.on("ticket", "*", "/cardsChange/getCards", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(each(b, "cardChanges"), "createDate")) {
                if (!str(c, "toUserId").equals(str(m, "userid"))) continue;
                JsonObject card = find(b, "cards", "cardId", str(c, "cardId"));
                if (card == null) continue;
                JsonObject row = card.deepCopy();
                row.addProperty("status", str(c, "status"));
                rows.add(row);
            }
            return Backend.ok(helperPage(rows, req.i("pageIndex", 1), req.i("pageSize", 15)));
        }));
        // accepts the card fromUserId sent: the member's card goes back to them
        b.on("ticket", "*", "/cardsChange/exchangeCards", req -> MemberRoutes.signedIn(b, req, m -> {
            String me = str(m, "userid"), from = req.p("fromUserId", "");
            JsonObject theirs = change(b, from, me);
            if (theirs == null || !str(theirs, "cardId").equals(req.p("cardId", ""))) return Backend.fail(0, "未收到对方的名片");
            if (str(theirs, "status").equals("1")) return Backend.fail(0, "已与对方交换过名片");
            JsonObject mine = find(b, "cards", "userId", me);
            if (mine == null) return Backend.fail(0, "您还未创建名片，请先去创建！");
            theirs.addProperty("status", "1");
            JsonObject back = change(b, me, from);
            if (back == null) addChange(b, str(mine, "cardId"), me, from, "1");
            else back.addProperty("status", "1");
            return Backend.ok("交换成功");
        }));

        // ---- messages ----
        b.on("ticket", "*", "/guestbook/submit", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject in = object(req.params.get("bean"));
            String to = str(in, "toUserId");
            if (MemberRoutes.find(b.obj("ticket"), "userid", to) == null) return Backend.fail(0, "留言对象不存在");
            if (to.equals(str(m, "userid"))) return Backend.fail(0, "不能给自己留言");
            if (str(in, "txt").trim().isEmpty()) return Backend.fail(0, "请输入留言内容!");
            JsonObject g = new JsonObject();
            g.addProperty("id", nextId(b, "guestbook", "id", "G", 7001));
            g.addProperty("guestbookType", str(in, "guestbookType"));
            g.addProperty("fromUserId", str(m, "userid"));
            g.addProperty("toUserId", to);
            g.addProperty("uinonId", str(in, "uinonId"));
            for (String k : new String[]{"txt", "title", "contacts", "tel", "company"}) g.addProperty(k, str(in, k));
            g.addProperty("createTime", now());
            g.addProperty("replyStatus", "0");
            g.addProperty("replyTxt", "");
            g.addProperty("replyTime", "");
            arr(b, "guestbook").add(g);
            return Backend.ok("留言成功");
        }));
        b.on("ticket", "*", "/guestbook/inbox", req -> MemberRoutes.signedIn(b, req, m -> messages(b, req, "toUserId", str(m, "userid"))));
        b.on("ticket", "*", "/guestbook/outbox", req -> MemberRoutes.signedIn(b, req, m -> messages(b, req, "fromUserId", str(m, "userid"))));
        b.on("ticket", "*", "/guestbook/detail", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject g = find(b, "guestbook", "id", req.p("id"));
            String me = str(m, "userid");
            if (g == null || !me.equals(str(g, "fromUserId")) && !me.equals(str(g, "toUserId"))) return Backend.fail(0, "留言不存在");
            JsonObject d = new JsonObject();
            d.addProperty("id", str(g, "id"));
            d.addProperty("guestbook_type", str(g, "guestbookType"));
            d.addProperty("txt", str(g, "txt"));
            d.addProperty("title", str(g, "title"));
            d.addProperty("create_time", str(g, "createTime"));
            d.addProperty("from_user_id", str(g, "fromUserId"));
            d.addProperty("to_user_id", str(g, "toUserId"));
            d.addProperty("from_name", companyOf(b, str(g, "fromUserId"), str(g, "company")));
            d.addProperty("to_name", companyOf(b, str(g, "toUserId"), ""));
            d.addProperty("uinon_id", str(g, "uinonId"));
            JsonObject p = str(g, "guestbookType").equals("1") ? find(b, "products", "id", str(g, "uinonId")) : null;
            d.addProperty("product_id", p == null ? "" : str(p, "id"));
            d.addProperty("product_name", p == null ? "" : str(p, "productName"));
            JsonObject e = find(b, "exhibitors", "userId", str(g, "fromUserId"));
            d.addProperty("company", companyOf(b, str(g, "fromUserId"), str(g, "company")));
            d.addProperty("logo", e == null ? "" : str(e, "logo"));
            d.addProperty("contacts", str(g, "contacts"));
            d.addProperty("tel", str(g, "tel"));
            d.addProperty("reply_status", str(g, "replyStatus"));
            d.addProperty("reply_txt", str(g, "replyTxt"));
            d.addProperty("reply_time", str(g, "replyTime"));
            return Backend.ok(d);
        }));
        // the receiver answers a message once
        b.on("ticket", "*", "/guestbook/reply", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject g = find(b, "guestbook", "id", req.p("id"));
            if (g == null || !str(g, "toUserId").equals(str(m, "userid"))) return Backend.fail(0, "留言不存在");
            if (str(g, "replyStatus").equals("1")) return Backend.fail(0, "该留言已回复");
            if (req.p("replyTxt", "").trim().isEmpty()) return Backend.fail(0, "请输入需要回复的内容！");
            g.addProperty("replyStatus", "1");
            g.addProperty("replyTxt", req.p("replyTxt").trim());
            g.addProperty("replyTime", now());
            return Backend.ok("回复成功");
        }));
    }

    /** save / remove / list of one kind of collected thing; idParam names it in the request, idField in its record. */
    private static void collection(Backend b, String path, String kind, String idParam, String idField, String missing) {
        b.on("ticket", "*", "/" + path + "/save", req -> MemberRoutes.signedIn(b, req, m -> {
            String id = req.p(idParam, "");
            if (find(b, kind, idField, id) == null) return Backend.fail(0, missing);
            if (collected(b, kind, str(m, "userid"), id) != null) return Backend.fail(0, "已收藏");
            JsonObject c = new JsonObject();
            c.addProperty("userid", str(m, "userid"));
            c.addProperty("id", id);
            c.addProperty("createDate", now());
            b.obj("collections").getAsJsonArray(kind).add(c);
            return Backend.ok("收藏成功");
        }));
        b.on("ticket", "*", "/" + path + "/remove", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject c = collected(b, kind, str(m, "userid"), req.p(idParam, ""));
            if (c == null) return Backend.fail(0, "未收藏");
            b.obj("collections").getAsJsonArray(kind).remove(c);
            return Backend.ok("取消收藏成功");
        }));
        b.on("ticket", "*", "/" + path + "/list", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(each(b.obj("collections").getAsJsonArray(kind)), "createDate")) {
                if (!str(c, "userid").equals(str(m, "userid"))) continue;
                JsonObject item = find(b, kind, idField, str(c, "id"));
                if (item == null) continue;
                rows.add(kind.equals("products") ? productView(b, item, str(m, "userid")) : exhibitorView(b, item, str(m, "userid")));
            }
            return Backend.ok(helperPage(rows, req.i("pageNo", 1), req.i("pageSize", 20)));
        }));
    }

    private static JsonObject collected(Backend b, String kind, String userid, String id) {
        for (JsonObject c : each(b.obj("collections").getAsJsonArray(kind))) {
            if (str(c, "userid").equals(userid) && str(c, "id").equals(id)) return c;
        }
        return null;
    }

    // ---- views: a record with the texts, links and per-member state the app reads ----

    static JsonObject exhibitorView(Backend b, JsonObject e, String me) {
        JsonObject v = withTexts(b, e.deepCopy());
        v.addProperty("haveCollection", me != null && collected(b, "exhibitors", me, str(e, "exhibitorId")) != null ? 1 : 0);
        JsonArray products = new JsonArray();
        for (JsonObject p : newestFirst(each(b, "products"), "createDate")) {
            if (str(p, "exhibitorId").equals(str(e, "exhibitorId"))) products.add(withTexts(b, p.deepCopy()));
        }
        v.add("productsList", products);
        v.add("txtsCleanHtml", cleanText(str(e, "introduction")));
        return v;
    }

    static JsonObject productView(Backend b, JsonObject p, String me) {
        JsonObject v = withTexts(b, p.deepCopy());
        JsonObject e = find(b, "exhibitors", "exhibitorId", str(p, "exhibitorId"));
        v.add("exhibitorBuyer", e == null ? JsonNull.INSTANCE : withTexts(b, e.deepCopy()));
        v.addProperty("haveCollection", me != null && collected(b, "products", me, str(p, "id")) != null ? 1 : 0);
        v.add("txtsCleanHtml", cleanText(str(p, "details")));
        return v;
    }

    static JsonObject purchaseView(Backend b, JsonObject c) {
        JsonObject v = withTexts(b, c.deepCopy());
        JsonObject buyer = find(b, "exhibitors", "userId", str(c, "userId"));
        v.add("exhibitorBuyer", buyer == null ? JsonNull.INSTANCE : withTexts(b, buyer.deepCopy()));
        v.addProperty("company", buyer == null ? "" : str(buyer, "company"));
        v.addProperty("haveReplay", c.getAsJsonArray("quotations").size());
        v.addProperty("isResponse", c.getAsJsonArray("quotations").size() > 0 ? 1 : 0);
        v.addProperty("agree", 0);
        v.addProperty("disagree", 0);
        v.addProperty("processStatus", ended(c) ? "1" : "0");
        v.remove("quotations");
        v.add("quotationList", new JsonArray());
        return v;
    }

    static JsonObject quotationView(Backend b, JsonObject q) {
        JsonObject v = q.deepCopy();
        for (JsonElement d : v.getAsJsonArray("detailList")) {
            JsonObject line = d.getAsJsonObject();
            line.addProperty("quotationId", str(q, "id"));
            line.addProperty("priceUnitText", str(line, "priceUnit"));
            line.addProperty("quantityUnitText", str(line, "quantityUnit"));
        }
        return v;
    }

    /** Adds xxxText for each coded field the record holds (several codes give their labels joined by ","). */
    static JsonObject withTexts(Backend b, JsonObject o) {
        for (String[] f : CODED) {
            if (o.has(f[0]) && !o.has(f[0] + "Text")) o.addProperty(f[0] + "Text", label(b, f[1], str(o, f[0])));
        }
        return o;
    }

    static String label(Backend b, String dictType, String codes) {
        List<String> out = new ArrayList<>();
        for (String code : codes.split(",")) {
            for (JsonObject d : each(b.obj("ticket").getAsJsonArray("dicts"))) {
                if (str(d, "dictType").equals(dictType) && str(d, "dictValue").equals(code)) out.add(str(d, "dictLabel"));
            }
        }
        return String.join(",", out);
    }

    static JsonObject messages(Backend b, Backend.Req req, String field, String me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : newestFirst(each(b, "guestbook"), "createTime")) {
            if (!str(g, field).equals(me)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(g, "id"));
            row.addProperty("guestbook_type", str(g, "guestbookType"));
            row.addProperty("fromCompany", companyOf(b, str(g, "fromUserId"), str(g, "company")));
            row.addProperty("toCompany", companyOf(b, str(g, "toUserId"), ""));
            row.addProperty("txt", str(g, "txt"));
            row.addProperty("create_date", str(g, "createTime"));
            row.addProperty("reply_status", str(g, "replyStatus"));
            rows.add(row);
        }
        return Backend.ok(helperPage(rows, req.i("pageNo", 1), req.i("pageSize", 15)));
    }

    /** The company a member writes for: the one they gave, else their profile's, else their nickname. */
    static String companyOf(Backend b, String userid, String given) {
        if (!given.isEmpty()) return given;
        JsonObject e = find(b, "exhibitors", "userId", userid);
        if (e != null) return str(e, "company");
        JsonObject m = MemberRoutes.find(b.obj("ticket"), "userid", userid);
        return m == null ? "" : str(m, "nickName");
    }

    // ---- rules ----

    /** Whether the request's filters (each a comma-separated set of codes) all meet the record, or else its exhibitor. */
    static boolean matches(Backend.Req req, JsonObject record, JsonObject exhibitor, String... fields) {
        for (String f : fields) {
            String want = req.p(f, "");
            if (want.isEmpty()) continue;
            String have = record.has(f) || exhibitor == null ? str(record, f) : str(exhibitor, f);
            List<String> haveCodes = Arrays.asList(have.split(","));
            boolean any = false;
            for (String w : want.split(",")) any |= haveCodes.contains(w.trim());
            if (!any) return false;
        }
        return true;
    }

    static String quoteStatus(JsonObject order) {
        return order.has("quotation") && order.get("quotation").isJsonObject() ? "已报价" : "未报价";
    }

    static boolean ended(JsonObject purchase) {
        return str(purchase, "processStatus").equals("1") || str(purchase, "endDate").compareTo(now()) < 0;
    }

    static JsonObject quotationOf(JsonObject purchase, String userid) {
        for (JsonElement q : purchase.getAsJsonArray("quotations")) {
            if (str(q.getAsJsonObject(), "userId").equals(userid)) return q.getAsJsonObject();
        }
        return null;
    }

    /** What is missing from a quote's lines, or null. */
    static String badDetails(JsonArray lines) {
        if (lines.size() == 0) return "请添加报价的展品";
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (str(line, "showpiece").isEmpty()) return "请输入展品名称";
            if (str(line, "price").isEmpty()) return "请输入单价";
            if (str(line, "quantity").isEmpty()) return "请输入数量";
        }
        return null;
    }

    static String badCard(Backend.Req req) {
        String[][] need = {{"name", "请输入姓名！"}, {"post", "请输入职位！"}, {"company", "请输入企业名称！"}, {"areaCode", "请选择国家地区！"},
                {"address", "请输入企业地址！"}, {"mobile", "请输入联系电话！"}, {"email", "请输入邮箱！"}};
        for (String[] n : need) {
            if (req.p(n[0], "").trim().isEmpty()) return n[1];
        }
        return req.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? null : "邮箱格式不正确";
    }

    static void fillCard(JsonObject card, Backend.Req req) {
        for (String k : new String[]{"name", "post", "mobile", "email", "areaName", "areaCode", "company", "address"}) {
            card.addProperty(k, req.p(k, "").trim());
        }
        card.addProperty("languageId", req.p("languageId", "1"));
        card.addProperty("updateDate", now());
    }

    static JsonObject change(Backend b, String from, String to) {
        for (JsonObject c : each(b, "cardChanges")) {
            if (str(c, "fromUserId").equals(from) && str(c, "toUserId").equals(to)) return c;
        }
        return null;
    }

    static void addChange(Backend b, String cardId, String from, String to, String status) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(b, "cardChanges", "id", "X", 8001));
        c.addProperty("cardId", cardId);
        c.addProperty("fromUserId", from);
        c.addProperty("toUserId", to);
        c.addProperty("status", status);
        c.addProperty("createDate", now());
        arr(b, "cardChanges").add(c);
    }

    static JsonObject fromTo(String from, String to) {
        JsonObject o = new JsonObject();
        o.addProperty("fromcompany", from);
        o.addProperty("tocompany", to);
        return o;
    }

    // ---- pages ----

    /** A Spring Data page; pageNumber counts from 1 as the app sends it. */
    static JsonObject springPage(List<JsonObject> all, int pageNumber, int size) {
        int page = Math.max(1, pageNumber), from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(content::add);
        // Only these nine fields are written, whereas a Spring Data page serialized by Jackson
        // also carries "pageable" and "sort" objects, which this stub leaves out.
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("number", page - 1);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("first", page == 1);
        o.addProperty("last", to >= all.size());
        o.addProperty("empty", content.size() == 0);
        return o;
    }

    /** A PageHelper page; pageNum counts from 1. */
    static JsonObject helperPage(List<JsonObject> all, int pageNum, int size) {
        int page = Math.max(1, pageNum), from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        // Only these ten fields are written, whereas PageHelper's PageInfo also has startRow,
        // endRow, prePage, nextPage, navigatePages, navigatepageNums, navigateFirstPage and
        // navigateLastPage, which this stub leaves out.
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("pageNum", page);
        o.addProperty("pageSize", size);
        o.addProperty("size", list.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("isFirstPage", page == 1);
        o.addProperty("isLastPage", to >= all.size());
        o.addProperty("hasPreviousPage", page > 1);
        o.addProperty("hasNextPage", to < all.size());
        return o;
    }

    // ---- small helpers ----

    /** The member of the request's sessionKey, or null (searches also answer the signed-out). */
    static String userid(Backend b, Backend.Req req) {
        return TicketRoutes.userid(b.obj("ticket"), req);
    }

    static JsonArray arr(Backend b, String key) {
        if (!b.data.has(key)) b.data.add(key, new JsonArray());
        return b.data.getAsJsonArray(key);
    }

    static List<JsonObject> each(Backend b, String key) {
        return each(arr(b, key));
    }

    static List<JsonObject> each(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> items, String field) {
        items.sort((x, y) -> str(y, field).compareTo(str(x, field)));
        return items;
    }

    static JsonObject find(Backend b, String key, String field, String value) {
        return first(each(b, key), o -> value != null && !value.isEmpty() && value.equals(str(o, field)));
    }

    static JsonObject first(List<JsonObject> items, Predicate<JsonObject> test) {
        for (JsonObject o : items) {
            if (test.test(o)) return o;
        }
        return null;
    }

    static String nextId(Backend b, String key, String field, String prefix, int start) {
        int next = start;
        for (JsonObject o : each(b, key)) {
            String id = str(o, field).replaceAll("\\D", "");
            if (!id.isEmpty()) next = Math.max(next, Integer.parseInt(id) + 1);
        }
        return prefix + next;
    }

    static boolean contains(String text, String keyword) {
        return keyword.trim().isEmpty() || text.toLowerCase().contains(keyword.trim().toLowerCase());
    }

    static JsonArray cleanText(String html) {
        JsonArray out = new JsonArray();
        String text = html.replaceAll("<[^>]*>", "").trim();
        if (!text.isEmpty()) out.add(text);
        return out;
    }

    /** A JSON body's nested object (the params map holds it as text), or an empty one. */
    static JsonObject object(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null ? "" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonArray array(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null ? "" : json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static String str(JsonObject o, String field) {
        return MemberRoutes.str(o, field);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
