/*
 * Static helpers for form input and display. They cover regex checks for birthdays, names, URLs,
 * emails, phone numbers, plates, ID numbers and IP addresses, and asterisk masking of names, ID
 * numbers, phone numbers and company names. They also compute an age from an ID number, debounce
 * clicks, check whether a map app is installed, convert a coordinate, look up URL query values,
 * chunk lists and rewrite HTML so images and videos fit the screen. Only isFastDoubleClick keeps
 * state, in a static field shared by all callers.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.style.RelativeSizeSpan;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Time of the last click accepted by isFastDoubleClick; it starts at zero, so the first call
     * is always accepted.
     */
    private static long lastClickTime;

    /**
     * Returns true for a call less than 2000 ms after the last accepted one. The timestamp is
     * updated only on acceptance, so a burst of rapid calls is measured from the first click that
     * was accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 2 * 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 身份证姓名隐藏脱敏
     *
     * @param value
     * @return
     */
    public static String nameHide(String value) {
        // A two-character name has its second character masked. Longer names keep the first and
        // last characters and mask the rest, so "ABCD" becomes "A**D". Shorter names are returned
        // unchanged.
        int len = value.length();
        if (len == 2) {
            value = value.replaceFirst(value.substring(1), "*");
        }
        if (len > 2) {
            String afterStr = value.substring(1, len - 1);
            value = value.replaceFirst(afterStr, createAsterisk(len - 2));
        }
        return value;
    }

    /**
     * 字符串隐藏多少位
     */
    public static String createAsterisk(int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append("*");
        }
        return sb.toString();
    }


    /*
     * 大陆身份证编号上的出生年月日求算年龄
     */
    public static Integer CalcAgeByIdNumber(String IdNumber) {
        // An 18-character number takes the birth year from characters 6–9 and the month from
        // 10–11. Any other length takes a two-digit year from characters 6–7, prefixed with "19",
        // and the month from 8–9. The result is the current year minus the birth year, plus one
        // when the birth month is not later than the current month.
        Date d = new Date();
        // Only today's year (first four characters) and month (characters 5–6) are read from this
        // format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        int strs = IdNumber.length();
        int age;
        String lastYear = "";
        if (strs == 18) {
            String nowYear = sdf.format(d).substring(0, 4);
            String nowMonth = sdf.format(d).substring(5, 7);
            lastYear = IdNumber.substring(6).substring(0, 4);
            String lastMonth = IdNumber.substring(10).substring(0, 2);
            if (Integer.parseInt(lastMonth) > Integer.parseInt(nowMonth)) {
                age = Integer.parseInt(nowYear) - Integer.parseInt(lastYear);
            } else {
                age = Integer.parseInt(nowYear) - Integer.parseInt(lastYear) + 1;
            }
        } else {
            String nowYear = sdf.format(d).substring(0, 4);
            String nowMonth = sdf.format(d).substring(5, 7);
            String lastYear2 = IdNumber.substring(6, 8);
            lastYear = "19" + lastYear2;
            String lastMonth = IdNumber.substring(8, 10);
            if (Integer.parseInt(lastMonth) > Integer.parseInt(nowMonth)) {
                age = Integer.parseInt(nowYear) - Integer.parseInt(lastYear);
            } else {
                age = Integer.parseInt(nowYear) - Integer.parseInt(lastYear) + 1;
            }
        }
        return age;
    }


    /**
     * @param @param  IDCardNo
     * @param @return 身份证号码隐藏脱敏 ：前3后4
     * @return String    返回类型
     */
    public static String idHide(String IDCardNo) {
        // Keeps the first 3 digits and the last 4 characters, which may include a letter check
        // character, and replaces the 11 digits between them with 11 asterisks, so an 18-character
        // number stays 18 characters long.
        return IDCardNo.replaceAll("(\\d{3})\\d{11}(\\w{4})", "$1***********$2");
    }


    /**
     * @Title: phoneNoHide
     * @param @param  mobile  电话号码
     * @param @return
     * @return String    返回类型
     */
    public static String phoneNoHide(String mobile) {
        if (mobile.equals("")) {
            return "";
        }
        // "13812345678" becomes "138****5678"; input without a 3-4-4 run of digits is returned
        // unchanged.
        String phone = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phone;
    }

    //检查生日是否合理
    public static boolean checkBirthday(String birthday) {
        // The separator is captured and reused with \1, so "1995-5-12" matches but a mix such as
        // "1995-5/12" does not.
        String birthDayRegex = "[1-9]{4}([-./])\\d{1,2}\\1\\d{1,2}";
        return Pattern.matches(birthDayRegex, birthday);
    }

    /**
     * 判断姓名中是否都是中文
     *
     * @param chines
     * @return
     */
    public static boolean checkChinese(String chines) {
        // The whole string must be one or more characters from the given CJK unified ideographs
        // range.
        String regex = "^[\u4e00-\u9fa5]+$";
        return Pattern.matches(regex, chines);
    }

    /**
     * 检测是否全部为空白字符
     *
     * @param blankSpace
     * @return
     */
    public static boolean checkBlankSpace(String blankSpace) {
        // matches requires the whole string to be whitespace, so an empty string returns false.
        String regex = "\\s+";
        return Pattern.matches(regex, blankSpace);
    }

    /**
     * 判断是否为URL<br>
     *
     * @param url 网址
     * @return true为是URL，false为不是URL
     */
    public static boolean checkURL(final String url) {
        return Pattern.matches("(https?://(w{3}\\.)?)?\\w+\\.\\w+(\\.[a-zA-Z]+)*(:\\d{1,5})?(/\\w*)*(\\??(.+=.*)?(&.+=.*)?)?", url);
    }


    /**
     * 通过正则验证邮箱
     *
     * @param strEmail 要验证的Email地址
     * @return 是否通过验证
     */
    public static boolean checkEmail(String strEmail) {
        // Whole-string match of word characters, "@", a word-character domain, then one or two
        // lower-case suffixes.
        String strPattern = "\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /***
     * 车牌号验证
     *
     * @param licence
     *            车牌号
     * @return ture-符合车牌号规则，false-不符合车牌号规则
     */
    public static boolean checkVehicleNo(String licence) {
        // Checks for one CJK character, one letter, then five letters, digits or underscores,
        // seven characters in all. The anchors make find() check the whole string.
        Pattern pattern = Pattern
                .compile("^[\u4e00-\u9fa5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{5}$");
        Matcher matcher = pattern.matcher(licence);
        return matcher.find();
    }

    /**
     * 判断是否为电话号码<br>
     * 可匹配"XXXX-XXXXXXX"、"XXXX-XXXXXXXX"、"XXX-XXXXXXX"、"XXX-XXXXXXXX"、"XXXXXXX"和"XXXXXXXX"；<br>
     * 如果要支持手机号，则需要简单的修改下,如：String pattern =
     * "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)";
     *
     * @param phoneNumber 电话号码
     * @return true为是电话号码，false为不是电话号码
     */
    public static boolean checkPhone(final String phoneNumber) {
        // Accepts an optional "+" code, an optional 3–4 digit area code with an optional hyphen,
        // then 7 or 8 digits.
        return Pattern.matches("(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$", phoneNumber);
    }

    /**
     * 判断是否为手机号码
     *
     * @param mobile 手机号码
     * @return true为是手机号码，false为不是手机号码
     */
    public static boolean checkMobile(final String mobile) {
        // Accepts eleven digits starting with 1 and a second digit of 3, 4, 5 or 8, optionally
        // after a "+" code.
        return Pattern.matches("(\\+\\d+)?1[3458]\\d{9}$", mobile);
    }

    /**
     * 判断是否为邮政编码<br>
     *
     * @param zipCode 邮政编码
     * @return true为是邮政编码，false为不是邮政编码
     */
    public static boolean checkPostcode(final String zipCode) {
        // Six digits, the first one not zero.
        return Pattern.matches("[1-9]\\d{5}", zipCode);
    }

    /**
     * 判断是否为数字<br>
     *
     * @param digit 数字
     * @return true为是数字，false为不是数字
     */
    public static boolean checkDigit(final String digit) {
        // An optional minus sign, a first digit from 1 to 9, then at least one more digit.
        return Pattern.matches("\\-?[1-9]\\d+", digit);
    }

    /**
     * 判断是否为小数<br>
     *
     * @param decimals 小数
     * @return true为是小数，false为不是小数
     */
    public static boolean checkDecimals(final String decimals) {
        // The same integer part as checkDigit, with an optional dot and fraction digits.
        return Pattern.matches("\\-?[1-9]\\d+(\\.\\d+)?", decimals);
    }

    /**
     * 判断是否为身份证号码<br>
     *
     * @param id_card 身份证号码
     */
    public static boolean checkIdCard(String id_card) {
        // 15 to 18 characters: a first digit from 1 to 9, 13 to 16 digits, then a final digit or
        // letter.
        return Pattern.matches("[1-9]\\d{13,16}[a-zA-Z0-9]{1}", id_card);
    }

    /***
     * IP 地址验证
     *
     * @param ipAddress
     *            ip地址
     * @return ture-是ip地址，false-不是ip地址
     */
    public static boolean checkIpAddress(String ipAddress) {
        // Four dot-separated groups of one to three digits without leading zeros; only the last
        // three groups may be a lone 0.
        Pattern pattern = Pattern
                .compile("[1-9](\\d{1,2})?\\.(0|([1-9](\\d{1,2})?))\\.(0|([1-9](\\d{1,2})?))\\.(0|([1-9](\\d{1,2})?))");
        Matcher matcher = pattern.matcher(ipAddress);
        return matcher.matches();
    }

    /**
     * 判断是否安装地图APP
     *
     * @param context     上下文
     * @param packageName 报名
     * @return boolean true安装  false未安装
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        // getApplicationInfo throws NameNotFoundException for a package the PackageManager does
        // not know, and that is turned into false. Null or empty names return false without
        // querying it.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图转高德地图
     *
     * @param lat 百度纬度
     * @param lon 百度经度
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        // Shifts the point by fixed offsets, converts it to a radius and an angle, applies a small
        // sine correction to one and a cosine correction to the other, then converts back. The
        // returned array holds latitude at index 0 and longitude at index 1.
        double xPi = 3.14159265358979324 * 3000.0 / 180.0;
        double leng_x = lon - 0.0065;
        double leng_y = lat - 0.006;
        double z = Math.sqrt(leng_x * leng_x + leng_y * leng_y) - 0.00002 * Math.sin(leng_y * xPi);
        double theta = Math.atan2(leng_y, leng_x) - 0.000003 * Math.cos(leng_x * xPi);
        double[] jwd = new double[2];
        jwd[0] = z * Math.sin(theta);
        jwd[1] = z * Math.cos(theta);
        return jwd;
    }

    /**
     * 判断URL是否有效
     *
     * @param urladdr
     * @return
     * @throws IOException
     */
    public static String isImagesTrue(String urladdr) throws IOException {
        // Opens a POST connection and maps a 200 response to "200" and any other response code to
        // "404". Connection failures propagate as IOException.
        URL url = new URL(urladdr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        if (con.getResponseCode() == 200) {
            System.out.println("200" + urladdr + ":posted ok!");
            return "200";
        } else {
            System.out.println(con.getResponseCode() + urladdr + ":Bad post...");
            return "404";
        }
    }

    /**
     * 服务公示详情企业信息带星处理
     *
     * @param input 企业名称
     * @return
     */
    public static String maskCompanyNameSafe(String input) {
        // Null or empty input is returned as is, and three characters or fewer become "***".
        // Otherwise the first character is kept, characters 2 to 4 are starred and the rest is
        // kept, so "ABCDEF" becomes "A***EF". "ABCD" becomes "A**D" because maskCount is capped at
        // length minus one.
        if (input == null || input.isEmpty()) {
            return input;
        }

        int length = input.length();
        if (length <= 3) {
            // 短文本全部替换
            return "***";
        }

        // 第2位到第maskCount位替换为星号
        int maskCount = Math.min(4, length - 1);

        return input.substring(0, 1) + repeatString("*", maskCount - 1) + input.substring(maskCount);
    }

    /**
     * 通用版本 - 可指定前后保留的位数，其余用星号替换
     *
     * @param input 企业名称
     * @param keepStart
     * @param keepEnd
     * @return
     */
    public static String maskCompanyNameFlexible(String input, int keepStart, int keepEnd) {
        if (input == null || input.isEmpty()) {
            return input;
        }

        int length = input.length();
        // 确保保留数字有效
        keepStart = Math.max(0, Math.min(keepStart, length));
        keepEnd = Math.max(0, Math.min(keepEnd, length - keepStart));

        String start = input.substring(0, keepStart);
        String end = keepEnd > 0 ? input.substring(length - keepEnd) : "";
        String stars = generateStars(length - keepStart - keepEnd);

        return start + stars + end;
    }

    private static String generateStars(int count) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < count; i++) {
            stars.append('*');
        }
        return stars.toString();
    }

    /**
     * A times value of zero or less yields an empty string.
     */
    public static String repeatString(String str, int times) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < times; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 身份证号隐藏脱敏
     *
     * @param idCard
     * @return
     */
    public static String cardIdHide(String idCard) {
        // Null and strings shorter than 7 characters are returned unchanged. Otherwise the first 3
        // and last 4 characters are kept and every character between them is starred, which
        // preserves the length: an 18-character number gets 11 asterisks.
        if (idCard != null && idCard.length() >= 7) {
            int len = idCard.length();
            int stars = len - 7;
            // A new char array is filled with '\0', so replacing "\0" gives a run of stars of the
            // wanted length.
            String starStr = new String(new char[stars]).replace("\0", "*");

            // 使用正则表达式替换中间部分
            Pattern pattern = Pattern.compile("^(.{3}).*(.{4})$");
            Matcher matcher = pattern.matcher(idCard);

            if (matcher.find()) {
                return matcher.group(1) + starStr + matcher.group(2);
            }
        }
        return idCard;
    }

    /**
     * 从URL参数中取出指定名称的值，没有则返回空字符串
     */
    public static String getValueByName(String url, String name) {
        // Without a "?", indexOf returns -1 and the whole string is treated as the query. The
        // first parameter that contains the name anywhere is returned with "name=" removed, so the
        // name can also match inside another parameter's key or value.
        String[] params = url.substring(url.indexOf("?") + 1).split("&");
        for (String param : params) {
            if (param.contains(name)) {
                return param.replace(name + "=", "");
            }
        }
        return "";
    }

    /**
     * 按指定大小将列表分组
     */
    public static <T> List<List<T>> groupArrayList(List<T> list, int groupSize) {
        // Each group is copied out of subList, so the groups do not change with the source list.
        // Five items with groupSize 2 give groups of 2, 2 and 1; null or empty input gives an
        // empty list.
        List<List<T>> groups = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            int total = list.size();
            for (int start = 0; start < total; start += groupSize) {
                int end = Math.min(start + groupSize, total);
                groups.add(new ArrayList<>(list.subList(start, end)));
            }
        }
        return groups;
    }


    // 首字母大写
    public static String firstLetterToUpperCase(String key) {
        return toUpperCase(key, 0, 1);
    }

    public static String toUpperCase(String key, int start, int end) {
        // Replaces the first occurrence of the start–end substring anywhere in key; with start 0
        // and end 1 that occurrence is the first character itself. replaceFirst reads the
        // substring as a regular expression.
        return key.replaceFirst(key.substring(start, end), key.substring(start, end).toUpperCase(Locale.getDefault()));
    }


    // 首字母小写
    public static String firstLetterToLowerCase(String key) {
        return toLowerCase(key, 0, 1);
    }

    public static String toLowerCase(String key, int start, int end) {
        // Works like toUpperCase above, with the same first-occurrence and regular-expression
        // behaviour.
        return key.replaceFirst(key.substring(start, end), key.substring(start, end).toLowerCase(Locale.getDefault()));
    }

    /**
     * 小数点及其后的文字缩小显示
     *
     * @param text
     * @return
     */
    public static android.text.SpannableString changTVsize(String text) {

        // Everything from the first "." to the end is drawn at 70% size, so in "12.50" the ".50"
        // part shrinks.
        android.text.SpannableString ss = new android.text.SpannableString(text);

        if (text.contains(".")) {
            ss.setSpan(new RelativeSizeSpan(0.7f), text.indexOf("."), text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 设置HTML
     *
     * @param htmlString
     * @return
     */
    public static String setHtml(String htmlString) {
        // Returns "" for null. Every <img and <video tag gets a style that caps its width at the
        // container and keeps its aspect ratio, before any src values are examined.
        if (htmlString == null) return "";
        // 处理HTML中的<img>和<video>标签，使其能够自适应屏幕宽度
        htmlString = htmlString.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        htmlString = htmlString.replace("<video", "<video style=\"max-width:100%;height:auto\"");

        // 处理HTML中的图片链接
        String regex = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlString);

        // The matcher scans the text as it was before the loop. Each replacement is applied to
        // every occurrence of that src in the updated text.
        while (matcher.find()) {
            // 获取 <img> 中的 src 属性值
            String srcValue = matcher.group(2);
            String srcValueTwo = "";
            if (srcValue.lastIndexOf(".") > 0) {
                // Rebuilt from the parts before and after the last dot, so the result equals
                // srcValue when that dot is past the first character.
                srcValueTwo = srcValue.substring(0, srcValue.lastIndexOf(".")) + srcValue.substring(srcValue.lastIndexOf("."));
            }
            //相对路径补全域名
            if (!srcValue.startsWith("http://") && !srcValue.startsWith("https://"))
                srcValueTwo = "https://cms.example" + srcValueTwo;
            htmlString = htmlString.replace(srcValue, srcValueTwo);
        }
        return htmlString;
    }

}
