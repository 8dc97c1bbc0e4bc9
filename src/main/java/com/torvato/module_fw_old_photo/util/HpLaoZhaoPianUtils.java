package com.torvato.module_fw_old_photo.util;

import com.torvato.lib_base.constant.AppConfig;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Request;
import okio.Buffer;

/**
 * Settings and request signing of the visual API used by the old-photo repair.
 */
public class HpLaoZhaoPianUtils {
    public static String apiurl = AppConfig.getVisualApiUrl();
    public static String version = "2022-08-31";
    public static String NEWS_IMG_URL = AppConfig.getNewsImgUrl();
    private static String accessKey = "";
    private static String secretKey = "";

    /** Reads the API address and the key pair from the settings. */
    public static void initConfigData() {
        apiurl = AppConfig.getVisualApiUrl();
        NEWS_IMG_URL = AppConfig.getNewsImgUrl();
        accessKey = AppConfig.getVisualAccessKey();
        secretKey = AppConfig.getVisualSecretKey();
    }

    /** The current UTC time: type 1 gives the X-Date form "yyyyMMdd'T'HHmmss'Z'", any other the date "yyyyMMdd". */
    public static Object GetUTCTime(int type) {
        SimpleDateFormat format = new SimpleDateFormat(type == 1 ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Hex SHA-256 of the request's body. */
    public static String hashSHA256(Request request) throws Exception {
        Buffer buffer = new Buffer();
        if (request.body() != null) request.body().writeTo(buffer);
        return hex(MessageDigest.getInstance("SHA-256").digest(buffer.readByteArray()));
    }

    /**
     * The Authorization header: an HMAC-SHA256 signature of "HMAC-SHA256\n{xDate}\n{action}\n{bodySha256}",
     * keyed by HMAC-SHA256(secret key, date of xDate), with the access key as credential.
     */
    public static String authSign(String xDate, String bodySha256, String action) {
        String date = xDate.substring(0, 8);
        byte[] signingKey = hmac(secretKey.getBytes(StandardCharsets.UTF_8), date);
        String stringToSign = "HMAC-SHA256\n" + xDate + "\n" + action + "\n" + bodySha256;
        return "HMAC-SHA256 Credential=" + accessKey + "/" + date + ", Signature=" + hex(hmac(signingKey, stringToSign));
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
