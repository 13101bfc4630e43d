/*
 * Stand-in for the mobile operator's one-key sign-in (the Submail one-click login SDK, which no registry here
 * serves): on a device it reads the SIM's number over the operator's network and hands the app a token for it,
 * which the app's server exchanges for the number (Submail's /ocl/getMobile). Here the token carries the number
 * the device reports for its SIM, which the backend stand-in reads back.
 */
package signin;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class OneKeyLogin {

    /** What the operator hands back: the request's signature, the operator (1 mobile, 2 unicom, 3 telecom), the token. */
    public interface Callback {
        void onToken(String signature, String type, String token, String timestamp);
    }

    private OneKeyLogin() {
    }

    public static void getToken(Context context, Callback callback) {
        String number = "", operator = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm.getLine1Number();
            operator = tm.getSimOperator();
        } catch (SecurityException | NullPointerException noSim) {
            // no SIM or no permission to read it: an empty token, which the server refuses
        }
        number = number == null ? "" : number.replaceFirst("^\\+?86", "");
        String type = operator == null ? "1" : operator.matches("4600[169]") ? "2" : operator.matches("460(03|05|11)") ? "3" : "1";
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        callback.onToken(md5(type + token + timestamp), type, token, timestamp);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
