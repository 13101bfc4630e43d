/*
 * Part of the backend stand-in (see Backend.java): the ticket API's ticket side (hosts tickets.*, booking*,
 * service.example): ticket types and tickets by day, the buy path token, ticket orders (create, list, detail, cancel,
 * pay requests, refunds, entrance QR codes), attendees (joinMember/*), gift (paper) tickets, health reports, the
 * travel-card check of the entry proofs and ticket invoices with their PDF; and the certificate service (hosts
 * oauth.*, 31api.*: connect/token and Attendee/v1/GetAttendeeCertificationStatus).
 * Orders live in ticket.orders (shared with TicketRoutes' unfinished-order count), members and sessions in ticket.*
 * (MemberRoutes); the rest under ticketTypes, tickets, joinMembers, freeTickets, healthReports, invoices,
 * entryAuthCodes, pay, kunlun and travelSms (the travel-card codes sent, where a test reads them).
 * WeChat Pay and Alipay can't be had: their prepay answers are made here and nothing pays by itself; an order (a
 * ticket order, or a mall order) turns paid only through paid(), which stands for the payment service's notice
 * (tests call it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Registers the ticket-side and certificate-service routes on the Backend and keeps all their
 * state in its JSON data. Buying runs getPath, then createOrder (which uses up the path and raises
 * the ticket's sold count), then appPay, then paid() and settle(). expireUnpaid runs before most
 * order reads and drops unpaid orders older than PayCountdown, returning their seats through
 * release. A refund marks a ticket's useflag as 2 and frees its seat, and an order turns refunded
 * only once every one of its tickets has been refunded.
 */
public final class OrderRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String HOST = "https://tickets.fair.example/api";

    private OrderRoutes() {
    }

    static void register(Backend b) {
        JsonObject t = b.obj("ticket");

        b.on("ticket", "*", "/ticketType/getList", req -> Backend.ok(b.data.getAsJsonArray("ticketTypes")));
        // tickets of one type, within dateBegin..dateEnd when given (yyyy/MM/dd), days not yet over
        b.on("ticket", "*", "/ticket/getList", req -> {
            String from = req.p("dateBegin", ""), to = req.p("dateEnd", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("tickets")) {
                JsonObject k = e.getAsJsonObject();
                String day = str(k, "ticketdate");
                if (!str(k, "tickettype").equals(req.p("tickettype", "")) || TicketRoutes.dayEnd(day) < System.currentTimeMillis()) continue;
                if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
                JsonObject out = k.deepCopy();
                out.addProperty("remainder", remainder(k));
                found.add(out);
            }
            found.sort((x, y) -> (str(x, "ticketdate") + str(x, "sort")).compareTo(str(y, "ticketdate") + str(y, "sort")));
            return Backend.ok(found);
        });
        // a one-time path for ordering one ticket (the order is then sent to ticket/{path}/createOrder)
        b.on("ticket", "*", "/ticket/getPath", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject k = find(b.data.getAsJsonArray("tickets"), "ticketid", req.p("ticketid", ""));
            if (k == null || !onSale(b, str(k, "tickettype"))) return Backend.fail(0, "该门票暂未开售");
            String path = "p" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JsonObject use = new JsonObject();
            use.addProperty("ticketid", str(k, "ticketid"));
            use.addProperty("userid", str(m, "userid"));
            b.obj("ticketPaths").add(path, use);
            return Backend.ok(path);
        }));
        b.on("ticket", "*", "/ticket/{path}/createOrder", req -> MemberRoutes.signedIn(b, req, m -> createOrder(b, req, m)));
        // cancels the member's unpaid order holding that ticket
        b.on("ticket", "*", "/ticket/cancelOrder", req -> MemberRoutes.signedIn(b, req, m -> {
            expireUnpaid(b);
            for (JsonElement e : orders(b)) {
                JsonObject o = e.getAsJsonObject();
                if (mine(o, m) && str(o, "payStatus").equals("0")
                        && find(o.getAsJsonArray("orderDetail"), "ticketId", req.p("ticketid", "")) != null) {
                    release(b, o);
                    orders(b).remove(e);
                    return Backend.ok("订单已取消");
                }
            }
            return Backend.fail(0, "没有可取消的订单");
        }));
        // the member's orders, newest first; payStatus "" all, "0" unpaid, "1" paid, "2" refunded
        b.on("ticket", "*", "/order/getList", req -> MemberRoutes.signedIn(b, req, m -> {
            expireUnpaid(b);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : orders(b)) {
                JsonObject o = e.getAsJsonObject();
                if (mine(o, m) && (req.p("payStatus", "").isEmpty() || req.p("payStatus").equals(str(o, "payStatus")))) list.add(o);
            }
            list.sort((x, y) -> str(y, "createDate").compareTo(str(x, "createDate")));
            JsonObject data = new JsonObject();
            data.add("orderList", Backend.GSON.toJsonTree(list));
            return Backend.ok(data);
        }));
        b.on("ticket", "*", "/order/getOrderOne", req -> MemberRoutes.signedIn(b, req, m -> {
            expireUnpaid(b);
            JsonObject o = find(orders(b), "orderId", req.p("orderId", ""));
            if (o == null || !mine(o, m)) return Backend.fail(0, "订单不存在或已超时取消");
            JsonObject data = new JsonObject();
            data.add("order", o);
            return Backend.ok(data);
        }));
        // WeChat Pay: the prepay order the app hands to the WeChat client
        b.on("ticket", "*", "/pay/v3/appPay", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject o = payable(b, req, m);
            if (o == null) return Backend.fail(0, "订单不存在或不是待支付状态");
            JsonObject pay = b.data.getAsJsonObject("pay");
            Map<String, String> p = new TreeMap<>();
            p.put("appid", str(pay, "wxAppId"));
            p.put("partnerid", str(pay, "wxMchId"));
            // The prepay id is random hex made here, and no payment service ever sees it; WeChat
            // Pay itself issues the prepay id in answer to the merchant's unified-order call.
            p.put("prepayid", "wx" + hex(8));
            p.put("noncestr", hex(16));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("package", "Sign=WXPay");
            p.put("sign", sign(p, str(pay, "key")));
            p.remove("package");
            p.put("outTradeNo", str(o, "outTradeNo"));
            p.put("paySource", "1");
            o.addProperty("prepayId", p.get("prepayid"));
            return Backend.ok(p);
        }));
        // Alipay: the signed order string PayTask.payV2 takes
        b.on("ticket", "*", "/pay/alipay/appPay", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject o = payable(b, req, m);
            if (o == null) return Backend.fail(0, "订单不存在或不是待支付状态");
            JsonObject pay = b.data.getAsJsonObject("pay");
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(o, "outTradeNo"));
            biz.addProperty("total_amount", str(o, "totalAmount"));
            biz.addProperty("subject", str(o.getAsJsonArray("orderDetail").get(0).getAsJsonObject(), "title"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> p = new TreeMap<>();
            p.put("app_id", str(pay, "alipayAppId"));
            p.put("biz_content", biz.toString());
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            p.put("version", "1.0");
            StringBuilder info = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                info.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // The "RSA2" sign given here is the uppercase hex SHA-256 from sign() over the sorted
            // fields and the merchant key; Alipay's RSA2 is a Base64 SHA256withRSA signature made
            // with the merchant's private key, so the real Alipay SDK would not accept this order
            // string as signed.
            info.append("sign=").append(URLEncoder.encode(sign(p, str(pay, "key")), "UTF-8"));
            JsonObject out = new JsonObject();
            out.addProperty("orderInfo", info.toString());
            out.addProperty("outTradeNo", str(o, "outTradeNo"));
            out.addProperty("paySource", "2");
            return Backend.ok(out);
        }));
        // refunds the listed tickets of paid orders: unused, of a refundable type, before the day before the ticket's day ends
        b.on("ticket", "*", "/pay/v3/refund", req -> MemberRoutes.signedIn(b, req, m -> {
            List<String> ids = Arrays.asList(req.p("orderDetailIds", "").split(","));
            List<JsonObject[]> chosen = new ArrayList<>();
            for (JsonElement e : orders(b)) {
                JsonObject o = e.getAsJsonObject();
                if (!mine(o, m) || !str(o, "payStatus").equals("1")) continue;
                for (JsonElement d : o.getAsJsonArray("orderDetail")) {
                    JsonObject detail = d.getAsJsonObject();
                    if (!ids.contains(str(detail, "id")) || !str(detail, "useflag").equals("0")) continue;
                    if (str(o.getAsJsonObject("ticketTypeExt"), "refundable").matches("0?")) return Backend.fail(0, "该类门票不支持退票");
                    if (TicketRoutes.dayEnd(str(detail, "ticketdate")) - 24L * 3600 * 1000 < System.currentTimeMillis()) {
                        return Backend.fail(0, "已超过退票时间，不可退票");
                    }
                    chosen.add(new JsonObject[]{o, detail});
                }
            }
            if (chosen.isEmpty()) return Backend.fail(0, "没有可退的门票");
            for (JsonObject[] pair : chosen) {
                JsonObject o = pair[0], detail = pair[1];
                detail.addProperty("useflag", "2");
                JsonObject k = find(b.data.getAsJsonArray("tickets"), "ticketid", str(detail, "ticketId"));
                if (k != null) k.addProperty("sold", k.get("sold").getAsInt() - 1);
                o.addProperty("amountRefunded", money(Double.parseDouble(str(o, "amountRefunded").isEmpty() ? "0" : str(o, "amountRefunded"))
                        + Double.parseDouble(str(detail, "price"))));
                boolean all = true;
                for (JsonElement d : o.getAsJsonArray("orderDetail")) all &= str(d.getAsJsonObject(), "useflag").equals("2");
                if (all) o.addProperty("payStatus", "2");
            }
            return Backend.ok("退款申请已提交，共" + chosen.size() + "张");
        }));
        // entrance code of a ticket that is not on an ID card (those enter by the card itself)
        b.on("ticket", "*", "/order/getEntranceQRCode", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject detail = paidDetail(b, m, req.p("orderDetailId", ""));
            if (detail == null) return Backend.fail(0, "门票不存在或不可使用");
            if (str(detail, "idtype").equals("1")) return Backend.fail(0, "请持身份证原件入场");
            return Backend.ok(entranceCode(detail));
        }));
        b.on("ticket", "GET", "/order/qrcode/{id}", req -> {
            for (JsonElement e : orders(b)) {
                JsonObject d = find(e.getAsJsonObject().getAsJsonArray("orderDetail"), "id", req.p("id").replace(".png", ""));
                if (d != null && !str(d, "qrcodeData").isEmpty()) {
                    return new Backend.Raw(200, "image/png", Base64.getDecoder().decode(str(d, "qrcodeData")));
                }
            }
            return new Backend.Raw(404, "text/plain", new byte[0]);
        });
        // a staff member's authorization code lets this session get a code by face photo
        b.on("ticket", "*", "/member/verifyAuthCode", req -> MemberRoutes.signedIn(b, req, m -> {
            for (JsonElement e : b.data.getAsJsonArray("entryAuthCodes")) {
                if (e.getAsString().equals(req.p("verifyCode", ""))) {
                    b.obj("entryAuthorized").addProperty(req.p("sessionKey"), str(m, "userid"));
                    return Backend.ok("验证通过");
                }
            }
            return Backend.fail(0, "授权码错误");
        }));
        b.on("ticket", "POST", "/order/getIdCardEntranceQRCode", req -> MemberRoutes.signedIn(b, req, m -> {
            if (!b.obj("entryAuthorized").has(req.p("sessionKey"))) return Backend.fail(0, "请先由工作人员输入授权码");
            JsonObject detail = paidDetail(b, m, req.p("orderDetailId", ""));
            if (detail == null) return Backend.fail(0, "门票不存在或不可使用");
            byte[] face = req.files.get("file");
            if (face == null || ImageIO.read(new java.io.ByteArrayInputStream(face)) == null) return Backend.fail(0, "请上传清晰的人脸照片");
            detail.addProperty("faceImgUrl", HOST.replace("/api", "") + "/upload/" + MemberRoutes.store(b.obj("account"), face));
            detail.addProperty("faceImgUploadTimes", detail.has("faceImgUploadTimes") ? detail.get("faceImgUploadTimes").getAsInt() + 1 : 1);
            b.obj("entryAuthorized").remove(req.p("sessionKey"));
            return Backend.ok(entranceCode(detail));
        }));

        // attendees ("观展人") of the signed-in member; the member's own real name is one of them
        b.on("ticket", "*", "/joinMember/getList", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : attendees(b, m)) list.add(e);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Backend.ok(data);
        }));
        b.on("ticket", "*", "/joinMember/edit", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject a = attendee(b, m, req.p("jmId", ""));
            if (a == null) return Backend.fail(0, "观展人不存在");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"auditStatus", "birthDate", "certImgUrl", "checkCheck", "checkPic", "country", "epFlag", "faceImgUrl",
                    "healthCheck", "healthPic", "healthWrite", "idcode", "idtype", "mobile", "name", "nation", "policeChangeStatus",
                    "policeRemark", "policeStatus", "reportName", "routeCheck", "routePic", "routeText", "sex", "vaccinumCheck",
                    "vaccinumNum", "vaccinumPic", "verifyRemark", "workUnit"}) {
                out.addProperty(k, str(a, k));
            }
            out.addProperty("id", str(a, "id"));
            out.addProperty("userId", str(m, "userid"));
            out.addProperty("isCurrentUser", str(a, "idcode").equalsIgnoreCase(str(m, "idcode")) ? "1" : "0");
            out.addProperty("certImgData", MemberRoutes.uploaded(b.obj("account"), str(a, "certImgUrl")));
            out.addProperty("faceImgData", MemberRoutes.uploaded(b.obj("account"), str(a, "faceImgUrl")));
            return Backend.ok(out);
        }));
        // a mainland ID card is checked at once; passports and permits wait for review (auditStatus 0)
        b.on("ticket", "*", "/joinMember/saveIdCard", req -> MemberRoutes.signedIn(b, req, m -> saveAttendee(b, req, m, null, true)));
        b.on("ticket", "*", "/joinMember/saveNonIdCard", req -> MemberRoutes.signedIn(b, req, m -> saveAttendee(b, req, m, null, false)));
        b.on("ticket", "*", "/joinMember/update", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject a = attendee(b, m, req.p("id", ""));
            return a == null ? Backend.fail(0, "观展人不存在") : saveAttendee(b, req, m, a, true);
        }));
        b.on("ticket", "*", "/joinMember/updateNonIdCard", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject a = attendee(b, m, req.p("id", ""));
            return a == null ? Backend.fail(0, "观展人不存在") : saveAttendee(b, req, m, a, false);
        }));
        b.on("ticket", "*", "/joinMember/del", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject a = attendee(b, m, req.p("joinMemberId", ""));
            if (a == null) return Backend.fail(0, "观展人不存在");
            if (str(a, "idcode").equalsIgnoreCase(str(m, "idcode"))) return Backend.fail(0, "不能删除本人");
            b.data.getAsJsonArray("joinMembers").remove(a);
            return Backend.ok("删除成功");
        }));

        // a gift (paper) ticket named by the key its QR code carries
        b.on("ticket", "*", "/freeTicket/get", req -> {
            JsonObject f = find(b.data.getAsJsonArray("freeTickets"), "ticketKey", req.p("ticketid", ""));
            if (f == null) return Backend.fail(0, "未查询到该门票，请确认二维码是否正确");
            if (!str(f, "useflag").equals("0")) return Backend.fail(0, "该门票已被绑定");
            JsonObject out = f.deepCopy();
            out.remove("ticketKey");
            out.remove("verificationcode");
            out.remove("boundTo");
            return Backend.ok(out);
        });
        // binds it to an approved attendee with the code printed on the paper: a paid order of price 0
        b.on("ticket", "*", "/freeTicket/findTicket", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject f = find(b.data.getAsJsonArray("freeTickets"), "ticketno", req.p("ticketno", ""));
            if (f == null) return Backend.fail(0, "门票不存在");
            if (!str(f, "useflag").equals("0")) return Backend.fail(0, "该门票已被绑定");
            if (!str(f, "verificationcode").equalsIgnoreCase(req.p("verificationcode", ""))) return Backend.fail(0, "绑定码错误");
            JsonObject a = attendee(b, m, req.p("memberId", ""));
            if (a == null || !str(a, "auditStatus").equals("1")) return Backend.fail(0, "请选择已通过审核的观展人");
            JsonObject type = find(b.data.getAsJsonArray("ticketTypes"), "code", str(f, "tickettype"));
            JsonObject o = newOrder(b, m, type, str(f, "tickettype"), 0);
            o.getAsJsonArray("orderDetail").add(detail(b, o, f, str(f, "ticketid"), str(f, "title"), "0.00", a));
            o.addProperty("paySource", "3");
            orders(b).add(o);
            settle(o);
            f.addProperty("useflag", "1");
            f.addProperty("boundTo", str(o, "orderId"));
            return Backend.ok("绑定成功");
        }));

        // health declarations of the signed-in member, newest first
        b.on("ticket", "*", "/member/getHealthReport", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("healthReports")) {
                if (str(e.getAsJsonObject(), "userid").equals(str(m, "userid"))) list.add(e.getAsJsonObject());
            }
            list.sort((x, y) -> str(y, "healthReportTime").compareTo(str(x, "healthReportTime")));
            return Backend.ok(list);
        }));

        // the travel-card check of an entry proof: a code by SMS to the member's mobile, then the record passes
        b.on("ticket", "*", "/getRouteInfo", req -> {
            JsonObject m = MemberRoutes.find(t, "mobile", req.p("phone", ""));
            if (m == null) return Backend.fail(0, "该手机号未注册");
            return Backend.ok(str(m, "routeCodePass").equals("1") ? route("1", "行程卡已核验，14天内未途经中高风险地区") : null);
        });
        b.on("ticket", "*", "/sendTraveSms", req -> {
            if (MemberRoutes.find(t, "mobile", req.p("phone", "")) == null) return Backend.fail(0, "该手机号未注册");
            b.obj("travelSms").addProperty(req.p("phone"), String.format("%06d", RANDOM.nextInt(1000000)));
            return Backend.ok("验证码已发送");
        });
        b.on("ticket", "*", "/traveRecordQuery", req -> {
            JsonObject m = MemberRoutes.find(t, "mobile", req.p("phone", ""));
            JsonElement code = b.obj("travelSms").get(req.p("phone", ""));
            if (m == null || code == null || !code.getAsString().equals(req.p("code", ""))) return Backend.ok(route("0", "验证码错误或已失效"));
            b.obj("travelSms").remove(req.p("phone"));
            m.addProperty("routeCodePass", "1");
            m.addProperty("routeCodeRemake", "");
            return Backend.ok(route("1", "行程卡核验通过"));
        });

        // invoices: applying for paid orders opens the title page; filling it issues the invoice with its PDF
        b.on("ticket", "*", "/invoice/open", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> chosen = new ArrayList<>();
            double amount = 0;
            for (String id : req.p("orderIds", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject o = find(orders(b), "orderId", id.trim());
                if (o == null || !mine(o, m) || !str(o, "payStatus").equals("1") || o.get("invoiceStatus").getAsInt() != 0
                        || !Arrays.asList("1", "2", "5").contains(str(o, "tickettype"))) {
                    return Backend.fail(0, "订单" + id.trim() + "不可开票");
                }
                chosen.add(o);
                amount += Double.parseDouble(str(o, "totalAmount"));
            }
            if (chosen.isEmpty()) return Backend.fail(0, "请选择需要开票的订单");
            JsonArray invoices = b.data.getAsJsonArray("invoices");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject inv = new JsonObject();
            inv.addProperty("id", String.valueOf(nextId(invoices, "id")));
            inv.addProperty("serialNumber", "FP" + now.replaceAll("\\D", "") + String.format("%03d", invoices.size() + 1));
            StringBuilder ids = new StringBuilder();
            for (JsonObject o : chosen) {
                ids.append(ids.length() == 0 ? "" : ",").append(str(o, "orderId"));
                o.addProperty("invoiceStatus", 1);
            }
            inv.addProperty("orderno", str(chosen.get(0), "orderId"));
            inv.addProperty("realOrderIdList", ids.toString());
            inv.addProperty("amount", Double.parseDouble(money(amount)));
            inv.addProperty("price", money(amount / 1.06));
            inv.addProperty("valoremTax", money(amount - amount / 1.06));
            inv.addProperty("status", 0);
            inv.addProperty("createTime", now);
            for (String k : new String[]{"openTime", "email", "errorReson", "pdfUrl", "title", "taxNo"}) inv.addProperty(k, "");
            inv.addProperty("userId", Integer.parseInt(str(m, "userid")));
            invoices.add(inv);
            JsonObject data = new JsonObject();
            data.addProperty("ewmUrl", HOST + "/invoice/fill?serialNumber=" + str(inv, "serialNumber"));
            return Backend.ok(data);
        }));
        b.on("ticket", "*", "/invoice/list", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("invoices")) {
                if (str(e.getAsJsonObject(), "userId").equals(str(m, "userid"))) list.add(e.getAsJsonObject());
            }
            list.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return Backend.ok(list);
        }));
        b.on("ticket", "GET", "/invoice/fill", req -> {
            JsonObject inv = find(b.data.getAsJsonArray("invoices"), "serialNumber", req.p("serialNumber", ""));
            if (inv == null) return page("<p>发票申请不存在</p>");
            if (inv.get("status").getAsInt() == 1) return page("<p>发票已开具：" + str(inv, "title") + "，¥" + str(inv, "amount") + "</p>");
            return page("<form method=\"post\"><p>订单：" + str(inv, "realOrderIdList") + "</p><p>金额：¥" + str(inv, "amount") + "</p>"
                    + "<input type=\"hidden\" name=\"serialNumber\" value=\"" + str(inv, "serialNumber") + "\">"
                    + "<p>发票抬头 <input name=\"title\"></p><p>税号 <input name=\"taxNo\"></p><p>邮箱 <input name=\"email\"></p>"
                    + "<button type=\"submit\">提交</button></form>");
        });
        b.on("ticket", "POST", "/invoice/fill", req -> {
            JsonObject inv = find(b.data.getAsJsonArray("invoices"), "serialNumber", req.p("serialNumber", ""));
            if (inv == null || inv.get("status").getAsInt() == 1) return page("<p>发票申请不存在或已开具</p>");
            if (req.p("title", "").trim().isEmpty()) return page("<p>请填写发票抬头</p>");
            inv.addProperty("title", req.p("title").trim());
            inv.addProperty("taxNo", req.p("taxNo", "").trim());
            inv.addProperty("email", req.p("email", "").trim());
            inv.addProperty("status", 1);
            inv.addProperty("openTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            inv.addProperty("pdfUrl", HOST + "/invoice/pdf/" + str(inv, "serialNumber") + ".pdf");
            return page("<p>发票已开具：" + str(inv, "title") + "，¥" + str(inv, "amount") + "</p>");
        });
        b.on("ticket", "GET", "/invoice/pdf/{name}", req -> {
            JsonObject inv = find(b.data.getAsJsonArray("invoices"), "serialNumber", req.p("name").replace(".pdf", ""));
            if (inv == null || inv.get("status").getAsInt() != 1) return new Backend.Raw(404, "text/plain", new byte[0]);
            return new Backend.Raw(200, "application/pdf", pdf("Invoice " + str(inv, "serialNumber"), "Orders: " + str(inv, "realOrderIdList"),
                    "Amount: " + money(inv.get("amount").getAsDouble()) + " CNY (tax " + str(inv, "valoremTax") + ")", "Issued: " + str(inv, "openTime")));
        });

        // the certificate service: a client-credentials token, then the certificates of one ID number
        JsonObject kunlun = b.obj("kunlun");
        b.on("kunlun", "POST", "/connect/token", req -> {
            for (JsonElement e : kunlun.getAsJsonArray("clients")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "appKey").equals(req.p("appKey")) && str(c, "appSecret").equals(req.p("appSecret"))
                        && str(c, "clientId").equals(req.p("client_id")) && "client_credentials".equals(req.p("grant_type"))) {
                    String token = hex(24);
                    kunlun.getAsJsonObject("tokens").addProperty(token, System.currentTimeMillis() + 7200 * 1000L);
                    JsonObject out = new JsonObject();
                    out.addProperty("access_token", token);
                    out.addProperty("token_type", "Bearer");
                    out.addProperty("expires_in", 7200);
                    return out;
                }
            }
            return new Backend.Raw(400, "application/json", "{\"error\":\"invalid_client\"}".getBytes(StandardCharsets.UTF_8));
        });
        b.on("kunlun", "POST", "/op/api/Attendee/v1/GetAttendeeCertificationStatus", req -> {
            String auth = String.valueOf(req.header("Authorization"));
            JsonElement until = kunlun.getAsJsonObject("tokens").get(auth.replaceFirst("^Bearer ", ""));
            if (!auth.startsWith("Bearer ") || until == null || until.getAsLong() < System.currentTimeMillis()) {
                return new Backend.Raw(401, "application/json", "{\"businessCode\":401,\"businessMessage\":\"Unauthorized\"}".getBytes(StandardCharsets.UTF_8));
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : kunlun.getAsJsonArray("certificates")) {
                if (str(e.getAsJsonObject(), "idNumber").equalsIgnoreCase(req.p("idNumber", ""))) found.add(e);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("pageIndex", 1);
            pager.addProperty("pageSize", 20);
            pager.addProperty("skip", 0);
            pager.addProperty("totalCount", found.size());
            pager.addProperty("totalPage", 1);
            JsonObject out = new JsonObject();
            out.addProperty("businessCode", 200);
            out.addProperty("businessMessage", "success");
            out.add("pager", pager);
            out.add("data", found);
            return out;
        });
    }

    /**
     * The payment service's notice that an order was paid (WeChat Pay "1", Alipay "2"); the stand-in has no such
     * service, so tests call this in its place. A ticket order is named by its trade number; a mall order by the trade
     * or order number that its pay step (/order/pay/{trade|order}/{sn}) names, and each unpaid mall order of it is then
     * paid and waits to be shipped. Answers whether an unpaid order with that number was found.
     */
    public static boolean paid(Backend b, String outTradeNo, String paySource) {
        synchronized (b) {
            JsonObject o = find(orders(b), "outTradeNo", outTradeNo);
            if (o == null) return MallOrderRoutes.paid(b, outTradeNo);
            if (!str(o, "payStatus").equals("0")) return false;
            o.addProperty("paySource", paySource);
            settle(o);
            return true;
        }
    }

    static Object createOrder(Backend b, Backend.Req req, JsonObject m) throws Exception {
        expireUnpaid(b);
        JsonObject use = b.obj("ticketPaths").getAsJsonObject(req.p("path", ""));
        String ticketid = req.p("ticketid", "");
        if (use == null || !str(use, "ticketid").equals(ticketid) || !str(use, "userid").equals(str(m, "userid"))) {
            return Backend.fail(0, "请求已失效，请重新选择日期");
        }
        JsonObject k = find(b.data.getAsJsonArray("tickets"), "ticketid", ticketid);
        JsonObject config = b.obj("ticket").getAsJsonObject("appConfig");
        if (k == null || !onSale(b, str(k, "tickettype")) || !"1".equals(str(config, "SaleFlag"))
                || config.get("onsaleDate").getAsLong() * 1000 > System.currentTimeMillis()) {
            return Backend.fail(0, "门票暂未开售");
        }
        if (!str(m, "realNameStatus").equals("1") || !str(m, "isBlackList").equals("0")) return Backend.fail(0, "抱歉，您暂时无法购票");
        for (JsonElement e : orders(b)) {
            JsonObject o = e.getAsJsonObject();
            if (mine(o, m) && str(o, "payStatus").equals("0")) {
                return Backend.fail(50302, "您有订单未支付，请先完成支付或取消该订单");
            }
        }
        List<JsonObject> who = new ArrayList<>();
        for (String id : req.p("joinMemberUserids", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject a = attendee(b, m, id.trim());
            if (a == null || !str(a, "auditStatus").equals("1")) return Backend.fail(0, "观展人未通过审核");
            who.add(a);
        }
        if (who.isEmpty()) return Backend.fail(0, "请先选择参展观众");
        if (who.size() > config.get("BuyCount").getAsInt()) return Backend.fail(0, "每单最多购买" + config.get("BuyCount").getAsInt() + "张");
        for (JsonObject a : who) {
            for (JsonElement e : orders(b)) {
                for (JsonElement d : e.getAsJsonObject().getAsJsonArray("orderDetail")) {
                    JsonObject held = d.getAsJsonObject();
                    if (str(held, "idCode").equalsIgnoreCase(str(a, "idcode")) && str(held, "ticketdate").equals(str(k, "ticketdate"))
                            && !str(held, "useflag").equals("2")) {
                        return Backend.fail(0, str(a, "name") + "已有" + str(k, "ticketdate") + "的门票，每人每天限购一张");
                    }
                }
            }
        }
        if (remainder(k) < who.size()) return Backend.fail(0, str(k, "ticketdate") + "余票不足");
        b.obj("ticketPaths").remove(req.p("path"));
        JsonObject type = find(b.data.getAsJsonArray("ticketTypes"), "code", str(k, "tickettype"));
        JsonObject o = newOrder(b, m, type, str(k, "tickettype"), Double.parseDouble(str(k, "price")) * who.size());
        for (JsonObject a : who) o.getAsJsonArray("orderDetail").add(detail(b, o, k, ticketid, str(type, "title"), str(k, "price"), a));
        k.addProperty("sold", k.get("sold").getAsInt() + who.size());
        orders(b).add(o);
        JsonObject data = new JsonObject();
        data.add("order", o);
        return Backend.ok(data);
    }

    static JsonObject newOrder(Backend b, JsonObject m, JsonObject type, String tickettype, double total) {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        int seq = orders(b).size() + 1;
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "O" + stamp + String.format("%04d", seq));
        o.addProperty("userid", str(m, "userid"));
        o.addProperty("outTradeNo", "T" + stamp + String.format("%04d", seq));
        o.addProperty("totalAmount", money(total));
        o.addProperty("amountRefunded", "0.00");
        o.addProperty("payStatus", "0");
        o.addProperty("paySource", "");
        o.addProperty("payTime", "");
        o.addProperty("tickettype", tickettype);
        o.addProperty("invoiceStatus", 0);
        o.addProperty("createDate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        o.add("ticketTypeExt", type == null ? new JsonObject() : type.deepCopy());
        o.add("orderDetail", new JsonArray());
        return o;
    }

    static JsonObject detail(Backend b, JsonObject o, JsonObject ticket, String ticketid, String title, String price, JsonObject a) {
        int id = 1;
        for (JsonElement e : orders(b)) id = Math.max(id, nextId(e.getAsJsonObject().getAsJsonArray("orderDetail"), "id"));
        id = Math.max(id, nextId(o.getAsJsonArray("orderDetail"), "id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(id));
        d.addProperty("orderId", str(o, "orderId"));
        d.addProperty("ticketId", ticketid);
        d.addProperty("ticketNo", String.format("NO%08d", id));
        d.addProperty("title", title);
        d.addProperty("imgUrl", str(o.getAsJsonObject("ticketTypeExt"), "imgUrl"));
        d.addProperty("ticketType", str(o, "tickettype"));
        d.addProperty("ticketdate", str(ticket, "ticketdate"));
        d.addProperty("sessionName", str(ticket, "sessionName"));
        d.addProperty("ticketStatus", "0");
        d.addProperty("useflag", "0");
        d.addProperty("price", price);
        d.addProperty("realName", str(a, "name"));
        d.addProperty("idtype", str(a, "idtype"));
        d.addProperty("idCode", str(a, "idcode"));
        d.addProperty("mobile", str(a, "mobile"));
        d.addProperty("jmId", str(a, "id"));
        d.addProperty("qrcodeData", "");
        d.addProperty("qrcodeUrl", "");
        return d;
    }

    /** A paid order: its tickets are issued. */
    static void settle(JsonObject o) {
        o.addProperty("payStatus", "1");
        o.addProperty("payTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        for (JsonElement d : o.getAsJsonArray("orderDetail")) d.getAsJsonObject().addProperty("ticketStatus", "1");
    }

    /** Unpaid orders older than the payment window (PayCountdown minutes) are dropped and their tickets freed. */
    static void expireUnpaid(Backend b) throws Exception {
        long window = b.obj("ticket").getAsJsonObject("appConfig").get("PayCountdown").getAsLong() * 60 * 1000;
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        for (JsonElement e : new ArrayList<>(asList(orders(b)))) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "payStatus").equals("0") && f.parse(str(o, "createDate")).getTime() + window < System.currentTimeMillis()) {
                release(b, o);
                orders(b).remove(e);
            }
        }
    }

    static void release(Backend b, JsonObject o) {
        for (JsonElement d : o.getAsJsonArray("orderDetail")) {
            JsonObject k = find(b.data.getAsJsonArray("tickets"), "ticketid", str(d.getAsJsonObject(), "ticketId"));
            if (k != null) k.addProperty("sold", k.get("sold").getAsInt() - 1);
        }
    }

    static JsonObject payable(Backend b, Backend.Req req, JsonObject m) throws Exception {
        expireUnpaid(b);
        JsonObject o = find(orders(b), "orderId", req.p("orderId", ""));
        return o != null && mine(o, m) && str(o, "payStatus").equals("0") ? o : null;
    }

    /** An issued, unused ticket of the member's paid orders. */
    static JsonObject paidDetail(Backend b, JsonObject m, String id) {
        for (JsonElement e : orders(b)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject d = find(o.getAsJsonArray("orderDetail"), "id", id);
            if (d != null && mine(o, m) && str(o, "payStatus").equals("1") && str(d, "ticketStatus").equals("1") && str(d, "useflag").equals("0")) {
                return d;
            }
        }
        return null;
    }

    /** A fresh entrance QR code for the ticket, kept with it; the answer the app reads (imgData, url). */
    static JsonObject entranceCode(JsonObject d) throws Exception {
        String text = "EXPO-ENTRY|" + str(d, "ticketNo") + "|" + str(d, "idCode") + "|" + System.currentTimeMillis();
        String png = Base64.getEncoder().encodeToString(qrPng(text + "|" + hash(text).substring(0, 8)));
        d.addProperty("qrcodeData", png);
        d.addProperty("qrcodeUrl", HOST + "/order/qrcode/" + str(d, "id") + ".png");
        JsonObject out = new JsonObject();
        out.addProperty("imgData", png);
        out.addProperty("url", str(d, "qrcodeUrl"));
        return out;
    }

    /** The member's attendees; their own real name, once verified, is added as the first one. */
    static List<JsonObject> attendees(Backend b, JsonObject m) {
        JsonArray all = b.data.getAsJsonArray("joinMembers");
        List<JsonObject> mine = new ArrayList<>();
        boolean self = false;
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "userid").equals(str(m, "userid"))) continue;
            mine.add(a);
            self |= str(a, "idcode").equalsIgnoreCase(str(m, "idcode"));
        }
        if (!self && str(m, "realNameStatus").equals("1")) {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId(all, "id"));
            a.addProperty("userid", str(m, "userid"));
            for (String[] k : new String[][]{{"name", "realname"}, {"idcode", "idcode"}, {"idtype", "idType"}, {"nation", "nation"},
                    {"country", "country"}, {"mobile", "mobile"}, {"sex", "sex"}, {"birthDate", "birthDate"}, {"certImgUrl", "certImgUrl"},
                    {"faceImgUrl", "faceImgUrl"}}) {
                a.addProperty(k[0], str(m, k[1]));
            }
            a.addProperty("auditStatus", "1");
            all.add(a);
            mine.add(0, a);
        }
        return mine;
    }

    static JsonObject attendee(Backend b, JsonObject m, String id) {
        for (JsonObject a : attendees(b, m)) {
            if (str(a, "id").equals(id)) return a;
        }
        return null;
    }

    /** Adds (into == null) or changes an attendee from the form; an ID card is verified at once, other papers go to review. */
    static Object saveAttendee(Backend b, Backend.Req req, JsonObject m, JsonObject into, boolean idCard) {
        String idcode = req.p("idcode", "").trim().toUpperCase(Locale.ROOT), name = req.p("name", "").trim();
        if (name.isEmpty()) return Backend.fail(0, "请输入真实姓名");
        JsonObject acc = b.obj("account");
        if (idCard) {
            if (!MemberRoutes.validIdCard(idcode)) return Backend.fail(0, "身份证号码不正确");
            if (MemberRoutes.code(acc, "nations", req.p("nation", "")) == null) return Backend.fail(0, "请选择民族");
        } else {
            for (String k : new String[]{"idtype", "sex", "birthDate", "country", "certImgUrl", "faceImgUrl"}) {
                if (req.p(k, "").isEmpty()) return Backend.fail(0, "请填写完整的证件信息");
            }
            if (idcode.isEmpty() || MemberRoutes.code(acc, "countries", req.p("country")) == null) return Backend.fail(0, "请填写正确的证件号码和国别/地区");
        }
        for (JsonObject other : attendees(b, m)) {
            if (other != into && str(other, "idcode").equalsIgnoreCase(idcode)) return Backend.fail(0, "该观展人已存在");
        }
        JsonObject a = into;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", nextId(b.data.getAsJsonArray("joinMembers"), "id"));
            a.addProperty("userid", str(m, "userid"));
            a.addProperty("mobile", "");
            b.data.getAsJsonArray("joinMembers").add(a);
        }
        a.addProperty("name", name);
        a.addProperty("idcode", idcode);
        if (idCard) {
            a.addProperty("idtype", "1");
            a.addProperty("country", "262");
            a.addProperty("nation", req.p("nation"));
            a.addProperty("sex", (idcode.charAt(16) - '0') % 2 == 1 ? "0" : "1");
            a.addProperty("birthDate", idcode.substring(6, 10) + "-" + idcode.substring(10, 12) + "-" + idcode.substring(12, 14));
            a.addProperty("auditStatus", "1");
        } else {
            for (String k : new String[]{"idtype", "sex", "birthDate", "country", "certImgUrl", "faceImgUrl"}) a.addProperty(k, req.p(k));
            a.addProperty("nation", "");
            a.addProperty("auditStatus", "0");
        }
        return Backend.ok(into == null ? (idCard ? "添加成功" : "提交成功，请等待审核") : (idCard ? "修改成功" : "修改成功，请等待审核"));
    }

    static boolean onSale(Backend b, String code) {
        JsonObject type = find(b.data.getAsJsonArray("ticketTypes"), "code", code);
        return type != null && type.get("enableSale").getAsInt() == 1;
    }

    static int remainder(JsonObject ticket) {
        return ticket.get("total").getAsInt() - ticket.get("sold").getAsInt();
    }

    static JsonArray orders(Backend b) {
        return b.obj("ticket").getAsJsonArray("orders");
    }

    static boolean mine(JsonObject o, JsonObject m) {
        return str(o, "userid").equals(str(m, "userid"));
    }

    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonElement> asList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    static int nextId(JsonArray items, String field) {
        int next = 1;
        for (JsonElement e : items) {
            try {
                next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), field)) + 1);
            } catch (NumberFormatException notNumeric) {
                // ids made elsewhere
            }
        }
        return next;
    }

    static String str(JsonObject o, String field) {
        return MemberRoutes.str(o, field);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String hex(int bytes) {
        byte[] r = new byte[bytes];
        RANDOM.nextBytes(r);
        StringBuilder s = new StringBuilder();
        for (byte x : r) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String hash(String text) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) s.append(String.format("%02X", x));
        return s.toString();
    }

    /** The payment services' signature over the sorted fields and the merchant key. */
    static String sign(Map<String, String> fields, String key) throws Exception {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return hash(s.append("key=").append(key).toString());
    }

    static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF (Helvetica) with the given lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 22 TL\n");
        for (String line : lines) text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject route(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    static Backend.Raw page(String body) {
        return new Backend.Raw(200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>开具发票</title></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }
}
