/*
 * Part of the backend stand-in (see Backend.java): the ticket API's member side (hosts tickets.*, booking*,
 * service.example): image captcha, SMS codes, logins, registration, passwords, profile, mobile change, real-name
 * verification and its uploads, logout and account cancellation, the country and nation dictionaries; the one-key
 * sign-in's number query (Submail, /ocl/getMobile) and the app update's file (portal.app.example /app/...).
 * Members live in ticket.members and sessions (sessionKey -> userid) in ticket.sessions, shared with TicketRoutes;
 * what only this side needs is under "account": SMS codes sent (mobile -> code, where a test reads them), the text
 * of the last image captcha, ended sessions (a newer login of the same member or a logout ends a session: using
 * its key again answers code 2; after a change of mobile the app logs out), uploaded files, countries and nations.
 * Account logins carry the account and password AES/CBC encrypted with the app's key and IV, Base64-encoded; their
 * answer encrypts mobile, userid and ID number the same way, as hex text, Base64-encoded, as the app decrypts it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class MemberRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String MOBILE = "1[3-9]\\d{9}";
    private static final String PASSWORD = "^(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#$%^&*()]{8,18}$";
    /** 3x5 pixel digits of the captcha image. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    private MemberRoutes() {
    }

    /** The number an operator's one-key token names (see signin.OneKeyLogin), or "" for a token it did not issue. */
    static String oneKeyMobile(String token) {
        try {
            return new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notOurs) {
            return "";
        }
    }

    static void register(Backend b) {
        JsonObject t = b.obj("ticket");
        JsonObject acc = b.obj("account");
        String host = "https://tickets.fair.example";

        b.on("ticket", "*", "/captcha/get", req -> {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) text.append(RANDOM.nextInt(10));
            acc.addProperty("captcha", text.toString());
            return Backend.ok(Base64.getEncoder().encodeToString(captchaImage(text.toString())));
        });
        Backend.Handler sendCode = req -> {
            String mobile = req.p("mobile", "");
            if (!mobile.matches(MOBILE)) return Backend.fail(0, "手机号格式不正确");
            acc.getAsJsonObject("smsCodes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return Backend.ok("发送成功");
        };
        b.on("ticket", "*", "/member/appMsgCaptcha", sendCode);
        // the same, once the text of the last image captcha comes along
        b.on("ticket", "*", "/member/appNewMsgCaptcha", req -> !str(acc, "captcha").isEmpty()
                && str(acc, "captcha").equals(req.p("imgCaptcha", "")) ? sendCode.handle(req) : Backend.fail(50104, "图形验证码错误"));
        b.on("ticket", "*", "/member/verifyMsgCaptcha", req ->
                takeCode(acc, req.p("mobile", ""), req.p("msgCaptcha", "")) ? Backend.ok("验证成功") : Backend.fail(0, "验证码错误或已失效"));
        // SMS login, or one-key login with the operator's token, which must name that mobile as /ocl/getMobile reads
        // it: a mobile that has no account yet gets one
        b.on("ticket", "*", "/member/appLogin", req -> {
            String mobile = req.p("mobile", "");
            if (req.params.containsKey("oneKeyToken")) {
                if (!mobile.matches(MOBILE) || !mobile.equals(oneKeyMobile(req.p("oneKeyToken")))) return Backend.fail(0, "本机号码校验失败，请使用其他方式登录");
            } else if (!takeCode(acc, mobile, req.p("msgCaptcha", ""))) return Backend.fail(0, "验证码错误或已失效");
            JsonObject m = find(t, "mobile", mobile);
            if (m == null) m = newMember(t, mobile, "");
            return Backend.ok(userBean(b, m, false));
        });
        // account login: user name, mobile or e-mail, and password, both encrypted
        b.on("ticket", "*", "/member/login/account", req -> {
            String account = decrypt(req.p("mobile", "")), password = decrypt(req.p("password", ""));
            if (account == null || password == null) return Backend.fail(0, "账号或密码错误");
            JsonObject m = find(t, "mobile", account);
            if (m == null) m = find(t, "username", account);
            if (m == null) m = find(t, "email", account);
            if (m == null || !password.equals(str(m, "password"))) return Backend.fail(0, "账号或密码错误");
            return Backend.ok(userBean(b, m, true));
        });
        // WeChat login: the code the WeChat app handed over names the WeChat user; the member bound to it signs in
        b.on("ticket", "*", "/member/wxLogin", req -> {
            String openId = wxOpenId(req.p("mobile", ""));
            JsonObject m = openId == null ? null : find(t, "wxOpenId", openId);
            if (m == null) return Backend.fail(0, "该微信未绑定账号，请先使用手机号登录");
            return Backend.ok(userBean(b, m, true));
        });
        b.on("ticket", "*", "/member/register", req -> {
            String mobile = req.p("mobile", ""), passwd = req.p("passwd", "");
            if (!mobile.matches(MOBILE)) return Backend.fail(0, "手机号格式不正确");
            if (find(t, "mobile", mobile) != null) return Backend.fail(0, "该手机号已注册");
            String bad = checkPassword(passwd, req.p("repeatPasswd", ""));
            if (bad != null) return Backend.fail(0, bad);
            if (!takeCode(acc, mobile, req.p("msgCaptcha", ""))) return Backend.fail(0, "验证码错误或已失效");
            return Backend.ok(userBean(b, newMember(t, mobile, passwd), false));
        });
        b.on("ticket", "*", "/member/passwdForget", req -> {
            JsonObject m = find(t, "mobile", req.p("mobile", ""));
            if (m == null) return Backend.fail(0, "该手机号未注册");
            String bad = checkPassword(req.p("passwd", ""), req.p("repeatPasswd", ""));
            if (bad != null) return Backend.fail(0, bad);
            if (!takeCode(acc, str(m, "mobile"), req.p("msgCaptcha", ""))) return Backend.fail(0, "验证码错误或已失效");
            m.addProperty("password", req.p("passwd"));
            return Backend.ok("密码重置成功，请使用新密码登录");
        });
        b.on("ticket", "*", "/member/setPasswd", req -> signedIn(b, req, m -> {
            if (!req.p("oriPasswd", "").equals(str(m, "password"))) return Backend.fail(0, "原密码错误");
            String bad = checkPassword(req.p("passwd", ""), req.p("repeatPasswd", ""));
            if (bad != null) return Backend.fail(0, bad);
            m.addProperty("password", req.p("passwd"));
            return Backend.ok("密码修改成功");
        }));
        b.on("ticket", "*", "/member/getInfo", req -> signedIn(b, req, m -> {
            JsonObject info = m.deepCopy();
            info.remove("password");
            info.remove("wxOpenId");
            return Backend.ok(info);
        }));
        b.on("ticket", "*", "/member/logout", req -> signedIn(b, req, m -> {
            endSession(b, req.p("sessionKey"));
            return Backend.ok("退出成功");
        }));
        b.on("ticket", "*", "/member/updateBase", req -> signedIn(b, req, m -> {
            m.addProperty("nickName", req.p("nickName", ""));
            m.addProperty("sex", req.i("sex", 0));
            m.addProperty("birthDate", req.p("birthDate", ""));
            m.addProperty("types", req.p("types", ""));
            m.addProperty("titlePic", req.p("titlePic", ""));
            return Backend.ok("修改成功");
        }));
        b.on("ticket", "*", "/member/updateMobile", req -> signedIn(b, req, m -> {
            String mobile = req.p("mobile", "");
            if (!mobile.matches(MOBILE)) return Backend.fail(0, "手机号格式不正确");
            if (find(t, "mobile", mobile) != null) return Backend.fail(0, "该手机号已被使用");
            if (!takeCode(acc, mobile, req.p("msgCaptcha", ""))) return Backend.fail(0, "验证码错误或已失效");
            m.addProperty("mobile", mobile);
            return Backend.ok("更换成功");
        }));
        // unbinding the real name clears it; the member signs in again
        b.on("ticket", "*", "/member/unbundle", req -> signedIn(b, req, m -> {
            if (!takeCode(acc, str(m, "mobile"), req.p("msgCaptcha", ""))) return Backend.fail(0, "验证码错误或已失效");
            for (String k : new String[]{"realname", "idcode", "idType", "nation", "country", "sex", "birthDate", "certImgUrl", "faceImgUrl"}) {
                m.addProperty(k, "");
            }
            m.addProperty("realNameStatus", "0");
            endSession(b, req.p("sessionKey"));
            return Backend.ok("解绑成功");
        }));
        b.on("ticket", "*", "/member/cancel", req -> signedIn(b, req, m -> {
            if (m.get("cancelStatus").getAsInt() == 1) return Backend.fail(0, "已提交注销申请");
            m.addProperty("cancelStatus", 1);
            m.addProperty("cancelApplyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Backend.ok("注销申请已提交");
        }));
        b.on("ticket", "*", "/member/cancelUndo", req -> signedIn(b, req, m -> {
            if (m.get("cancelStatus").getAsInt() != 1) return Backend.fail(0, "没有待注销的申请");
            m.addProperty("cancelStatus", 0);
            m.addProperty("cancelApplyTime", "");
            return Backend.ok("已撤销注销申请");
        }));
        // uploads: type 1 an avatar (public), 2 a certificate photo and 3 a face photo (private, also sent back inline)
        b.on("ticket", "POST", "/member/upload", req -> signedIn(b, req, m -> {
            byte[] file = req.files.get("file");
            return file == null || file.length == 0 ? Backend.fail(0, "请选择文件") : Backend.ok(host + "/upload/" + store(acc, file));
        }));
        b.on("ticket", "POST", "/member/private_upload", req -> signedIn(b, req, m -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) return Backend.fail(0, "请选择文件");
            JsonObject img = new JsonObject();
            img.addProperty("url", host + "/upload/" + store(acc, file));
            img.addProperty("imgData", Base64.getEncoder().encodeToString(file));
            return Backend.ok(img);
        }));
        b.on("ticket", "GET", "/upload/{name}", req -> {
            JsonElement data = acc.getAsJsonObject("uploads").get(req.p("name"));
            return data == null ? new Backend.Raw(404, "text/plain", new byte[0])
                    : new Backend.Raw(200, "image/jpeg", Base64.getDecoder().decode(data.getAsString()));
        });
        b.on("ticket", "*", "/member/getRealNameInfo", req -> signedIn(b, req, m -> {
            if (str(m, "idType").isEmpty()) return Backend.ok(null);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"realname", "idcode", "idType", "nation", "country", "sex", "birthDate", "types", "userid", "certImgUrl", "faceImgUrl"}) {
                info.addProperty(k, m.has(k) ? m.get(k).getAsString() : "");
            }
            info.addProperty("haveCard", m.has("haveCard") ? m.get("haveCard").getAsString() : "0");
            info.addProperty("certImgData", uploaded(acc, str(m, "certImgUrl")));
            info.addProperty("faceImgData", uploaded(acc, str(m, "faceImgUrl")));
            return Backend.ok(info);
        }));
        // mainland ID card: checked at once
        b.on("ticket", "*", "/member/realNameIdCard", req -> signedIn(b, req, m -> {
            String idcode = req.p("idcode", "").toUpperCase();
            if (req.p("realname", "").isEmpty()) return Backend.fail(0, "请输入真实姓名");
            if ("1".equals(str(m, "realNameStatus"))) return Backend.fail(0, "您已完成实名认证");
            if (!validIdCard(idcode)) return Backend.fail(0, "身份证号码不正确");
            if (code(acc, "nations", req.p("nation", "")) == null) return Backend.fail(0, "请选择民族");
            JsonObject other = find(t, "idcode", idcode);
            if (other != null && other != m) return Backend.fail(0, "该身份证已被其他账号实名");
            m.addProperty("realname", req.p("realname"));
            m.addProperty("idcode", idcode);
            m.addProperty("idType", "1");
            m.addProperty("nation", req.p("nation"));
            m.addProperty("country", "262");
            m.addProperty("sex", (idcode.charAt(16) - '0') % 2 == 1 ? 0 : 1);
            m.addProperty("birthDate", idcode.substring(6, 10) + "-" + idcode.substring(10, 12) + "-" + idcode.substring(12, 14));
            m.addProperty("realNameStatus", "1");
            return Backend.ok("实名认证成功");
        }));
        // passport and permits: kept for review (status 2)
        b.on("ticket", "*", "/member/realNameNonIdCard", req -> signedIn(b, req, m -> {
            for (String k : new String[]{"realname", "idcode", "idtype", "sex", "birthDate", "country", "certImgUrl", "faceImgUrl"}) {
                if (req.p(k, "").isEmpty()) return Backend.fail(0, "请填写完整的证件信息（" + k + "）");
            }
            if (code(acc, "countries", req.p("country")) == null) return Backend.fail(0, "请选择国别/地区");
            m.addProperty("realname", req.p("realname"));
            m.addProperty("idcode", req.p("idcode"));
            m.addProperty("idType", req.p("idtype"));
            m.addProperty("sex", req.i("sex", 0));
            m.addProperty("birthDate", req.p("birthDate"));
            m.addProperty("country", req.p("country"));
            m.addProperty("nation", "");
            m.addProperty("certImgUrl", req.p("certImgUrl"));
            m.addProperty("faceImgUrl", req.p("faceImgUrl"));
            m.addProperty("realNameStatus", "2");
            return Backend.ok("提交成功，请等待审核");
        }));
        b.on("ticket", "*", "/dict/country", req -> Backend.ok(acc.get("countries")));
        b.on("ticket", "*", "/dict/nation", req -> Backend.ok(acc.get("nations")));

        // one-key sign-in: the operator's token names the SIM's number (see signin.OneKeyLogin)
        b.on("submail", "*", "/ocl/getMobile", req -> {
            JsonObject out = new JsonObject();
            String mobile = oneKeyMobile(req.p("token", ""));
            boolean ok = mobile.matches(MOBILE) && !req.p("signature", "").isEmpty();
            out.addProperty("code", ok ? "0" : "1");
            out.addProperty("msg", ok ? "" : "取号失败，请使用其他方式登录");
            out.addProperty("mobile", ok ? mobile : "");
            return out;
        });

        // the app update's file, for a released version's appUrl
        b.on("web", "GET", "/app/{file}", req -> {
            for (JsonElement e : t.getAsJsonArray("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("appUrl").getAsString().endsWith("/app/" + req.p("file"))) {
                    return new Backend.Raw(200, "application/vnd.android.package-archive", apk(v));
                }
            }
            return new Backend.Raw(404, "text/plain", new byte[0]);
        });
    }

    interface MemberAction {
        Object run(JsonObject member) throws Exception;
    }

    /**
     * Runs the action for the member of the request's sessionKey. A key that once was valid and no longer is answers
     * code 2 (the app then asks to sign in again); none or an unknown one answers "not signed in".
     */
    static Object signedIn(Backend b, Backend.Req req, MemberAction action) throws Exception {
        String key = req.p("sessionKey", "");
        JsonElement userid = b.obj("ticket").getAsJsonObject("sessions").get(key);
        if (userid != null) {
            JsonObject m = find(b.obj("ticket"), "userid", userid.getAsString());
            if (m != null) return action.run(m);
        }
        if (b.obj("account").getAsJsonObject("endedSessions").has(key)) return Backend.fail(2, "登录已失效，请重新登录");
        return Backend.fail(0, "请先登录");
    }

    /** A new session for the member; its older sessions end (one device at a time). */
    static String newSession(Backend b, JsonObject m) {
        JsonObject sessions = b.obj("ticket").getAsJsonObject("sessions");
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(sessions.entrySet())) {
            if (e.getValue().getAsString().equals(str(m, "userid"))) endSession(b, e.getKey());
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.addProperty(key, str(m, "userid"));
        return key;
    }

    static void endSession(Backend b, String key) {
        JsonElement userid = b.obj("ticket").getAsJsonObject("sessions").remove(key);
        if (userid != null) b.obj("account").getAsJsonObject("endedSessions").add(key, userid);
    }

    /** The login answer (the app's UserBean); account logins get mobile, userid and ID number encrypted. */
    static JsonObject userBean(Backend b, JsonObject m, boolean encrypted) throws Exception {
        JsonObject u = new JsonObject();
        u.addProperty("sessionKey", newSession(b, m));
        u.addProperty("username", str(m, "username"));
        u.addProperty("nickName", str(m, "nickName"));
        u.addProperty("avatar", str(m, "titlePic"));
        u.addProperty("Realname", str(m, "realname"));
        u.addProperty("Policecheck", str(m, "policecheck"));
        u.addProperty("cancelStatus", str(m, "cancelStatus"));
        u.addProperty("userid", encrypted ? encrypt(str(m, "userid")) : str(m, "userid"));
        u.addProperty("Mobile", encrypted ? encrypt(str(m, "mobile")) : str(m, "mobile"));
        u.addProperty("Idcode", encrypted && !str(m, "idcode").isEmpty() ? encrypt(str(m, "idcode")) : str(m, "idcode"));
        return u;
    }

    static JsonObject newMember(JsonObject t, String mobile, String password) {
        JsonArray members = t.getAsJsonArray("members");
        int next = 10001;
        for (JsonElement e : members) next = Math.max(next, e.getAsJsonObject().get("userid").getAsInt() + 1);
        JsonObject m = new JsonObject();
        m.addProperty("userid", String.valueOf(next));
        m.addProperty("username", "u" + mobile);
        m.addProperty("nickName", "用户" + mobile.substring(7));
        m.addProperty("mobile", mobile);
        m.addProperty("password", password);
        for (String k : new String[]{"email", "realname", "idcode", "idType", "nation", "country", "titlePic", "birthDate", "cancelApplyTime", "policecheck"}) {
            m.addProperty(k, "");
        }
        m.addProperty("sex", 0);
        m.addProperty("types", "1");
        m.addProperty("realNameStatus", "0");
        m.addProperty("isBlackList", "0");
        m.addProperty("haveCard", 0);
        m.addProperty("cancelStatus", 0);
        // the entry proofs a health declaration passes (see OrderRoutes): none yet
        for (String k : new String[]{"checkProvePass", "healthCodePass", "routeCodePass", "vaccinationPass"}) m.addProperty(k, "0");
        for (String k : new String[]{"checkProveRemake", "checkReportRemake", "healthCodeRemake", "routeCodeRemake", "vaccinationRemake"}) m.addProperty(k, "");
        members.add(m);
        return m;
    }

    static JsonObject find(JsonObject t, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : t.getAsJsonArray("members")) {
            if (value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Whether code is the one last sent to mobile; a matching code is used up. */
    static boolean takeCode(JsonObject acc, String mobile, String code) {
        JsonObject codes = acc.getAsJsonObject("smsCodes");
        if (code.isEmpty() || !codes.has(mobile) || !codes.get(mobile).getAsString().equals(code)) return false;
        codes.remove(mobile);
        return true;
    }

    static String checkPassword(String passwd, String repeat) {
        if (!passwd.matches(PASSWORD)) return "密码长度为8-18位，必须包含字母和数字";
        return passwd.equals(repeat) ? null : "两次输入的密码不一致";
    }

    /** The display name of a dictionary code, or null. */
    static String code(JsonObject acc, String dict, String code) {
        for (JsonElement e : acc.getAsJsonArray(dict)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    /** 18 characters, a real birth date and the check character of GB 11643. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) return false;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            return f.parse(id.substring(6, 14)).getTime() < System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** The WeChat user a login code was issued for (see signin.WeChatApp), or null. */
    static String wxOpenId(String code) {
        try {
            String text = new String(Base64.getUrlDecoder().decode(code), StandardCharsets.UTF_8);
            return text.contains(":") ? text.substring(0, text.lastIndexOf(':')) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String store(JsonObject acc, byte[] file) {
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        acc.getAsJsonObject("uploads").addProperty(name, Base64.getEncoder().encodeToString(file));
        return name;
    }

    static String uploaded(JsonObject acc, String url) {
        JsonElement data = acc.getAsJsonObject("uploads").get(url.substring(url.lastIndexOf('/') + 1));
        return data == null ? "" : data.getAsString();
    }

    static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf("YOUR_AES_KEY".getBytes(StandardCharsets.UTF_8), 16), "AES"),
                new IvParameterSpec(Arrays.copyOf("YOUR_AES_IV".getBytes(StandardCharsets.UTF_8), 16)));
        return c;
    }

    /** An encrypted field of a request (Base64 of the cipher bytes), or null. */
    static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** An encrypted field of an answer: the cipher bytes as hex text, Base64-encoded. */
    static String encrypt(String plain) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
        return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] captchaImage(String text) throws IOException {
        int scale = 5;
        BufferedImage img = new BufferedImage(text.length() * 5 * scale + 2 * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, RANDOM.nextInt(8) == 0 ? 0xC8C8C8 : 0xF4F4F4);
        }
        for (int i = 0; i < text.length(); i++) {
            String glyph = DIGITS[text.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                for (int dx = 0; dx < scale; dx++) {
                    for (int dy = 0; dy < scale; dy++) {
                        img.setRGB(scale + i * 5 * scale + (p % 3) * scale + dx, scale + (p / 3) * scale + dy, 0x2B51FF);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A package file for a release record: a zip naming the app and its version. */
    static byte[] apk(JsonObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((str(version, "appName") + " " + str(version, "version") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
