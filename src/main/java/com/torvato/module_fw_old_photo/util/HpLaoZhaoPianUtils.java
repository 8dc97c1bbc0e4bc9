/*
 * Keeps the visual API's address, version and key pair in static fields and computes the signature
 * its requests carry. initConfigData has to run before authSign, because the keys are loaded only
 * there. A request's X-Date comes from GetUTCTime(1) and its body hash from hashSHA256. The same
 * two strings go into the request's headers and into authSign, because the signature covers them,
 * and any difference, even in one header value, makes it fail to match.
 */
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
import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;

/**
 * Settings and request signing of the visual API used by the old-photo repair.
 */
public class HpLaoZhaoPianUtils {
    public static String apiurl = AppConfig.getVisualApiUrl();
    public static String version = "2022-08-31";
    public static String NEWS_IMG_URL = AppConfig.getNewsImgUrl();
    /**
     * Unset until initConfigData copies the pair from AppConfig.
     */
    private static String accessKey = "";
    private static String secretKey = "";

    /** Reads the API address and the key pair from the settings. */
    public static void initConfigData() {
        // Reloaded here because the field initializers read AppConfig only once, when the class
        // loads.
        apiurl = AppConfig.getVisualApiUrl();
        NEWS_IMG_URL = AppConfig.getNewsImgUrl();
        accessKey = AppConfig.getVisualAccessKey();
        secretKey = AppConfig.getVisualSecretKey();
    }

    /** The current UTC time: type 1 gives the X-Date form "yyyyMMdd'T'HHmmss'Z'", any other the date "yyyyMMdd". */
    public static Object GetUTCTime(int type) {
        // Type 1 gives 16 characters whose first 8 are the date; authSign relies on that prefix.
        SimpleDateFormat format = new SimpleDateFormat(type == 1 ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Hex SHA-256 of the request's body. */
    public static String hashSHA256(Request request) throws Exception {
        Buffer buffer = new Buffer();
        // A request without a body hashes zero bytes.
        if (request.body() != null) request.body().writeTo(buffer);
        return hex(sha256(buffer.readByteArray()));
    }

    /**
     * The Authorization header, signed by the visual API's published method: the canonical request
     * (POST, the API's path, the query Action and Version, the headers content-type, host,
     * x-content-sha256 and x-date as the activity sets them, the body's SHA-256) is hashed into the
     * string to sign under the credential scope "{date}/cn-north-1/cv/request", and signed with a
     * key derived from the secret key through that scope by chained HMAC-SHA256.
     */
    public static String authSign(String xDate, String bodySha256, String action) {
        // Takes the yyyyMMdd part of the X-Date, so xDate needs at least 8 characters or substring
        // throws.
        String scope = xDate.substring(0, 8) + "/cn-north-1/cv/request";
        String signedHeaders = "content-type;host;x-content-sha256;x-date";
        // The query lists Action before Version, in name order, and a blank line ends the header
        // block before the signed-header list; HttpUrl.get throws IllegalArgumentException if
        // apiurl is not an http or https URL.
        String canonicalRequest = "POST\n" + HttpUrl.get(apiurl).encodedPath() + "\nAction=" + action + "&Version=" + version
                + "\ncontent-type:application/json; charset=utf-8\nhost:visual.volcengineapi.com\nx-content-sha256:" + bodySha256
                + "\nx-date:" + xDate + "\n\n" + signedHeaders + "\n" + bodySha256;
        String stringToSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n" + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        byte[] signingKey = secretKey.getBytes(StandardCharsets.UTF_8);
        // Four chained HMAC rounds, keyed first by the secret and then by each result, over the
        // date, cn-north-1, cv and request in turn.
        for (String part : scope.split("/")) signingKey = hmac(signingKey, part);
        return "HMAC-SHA256 Credential=" + accessKey + "/" + scope + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + hex(hmac(signingKey, stringToSign));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
        // Each byte becomes two lowercase hex digits taken unsigned: -1 gives "ff" and 10 gives
        // "0a", so a 32-byte digest gives 64 characters.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
