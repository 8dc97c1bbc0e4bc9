// Stand-in server for the app's servers (material API, CDN, visual API), for runs and tests on this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in server (replacement for the app's servers, which cannot be reached here). It serves, on
 * 127.0.0.1, the material API (GetChildCategory, GetFiles, recommend, GetFile) from
 * stubs/data/material.json, the files that data names (thumbnails, filter zips holding
 * "&lt;material_name&gt; S.png", lookup tables), the CDN's jmcreation.json (/cdn/...), and the visual API of the old-photo repair
 * (POST /visual?Action=ConvertPhotoV2|EnhancePhotoV2), which checks the body hash and the request
 * signature (the visual API's signing method) against the key pair of the system properties
 * visual.access.key and visual.secret.key (read when the server starts).
 * Run: java -cp ... stubserver.StandInServer [port] (default 8090).
 */
public class StandInServer {
    private final HttpServer server;
    private final File dataDir;
    private final JsonObject material;
    /** The visual API's key pair, read from visual.access.key and visual.secret.key at start. */
    private final String accessKey = System.getProperty("visual.access.key", "");
    private final String secretKey = System.getProperty("visual.secret.key", "");

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.material = JsonParser.parseString(read(new File(dataDir, "material.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/material/", this::material);
        server.createContext("/files/", ex -> {
            File f = new File(dataDir, "files/" + ex.getRequestURI().getPath().substring("/files/".length()));
            if (f.isFile()) send(ex, 200, contentType(f.getName()), Files.readAllBytes(f.toPath()));
            else send(ex, 404, "text/plain", "not found".getBytes());
        });
        server.createContext("/cdn/", ex -> {
            File f = new File(dataDir, "cdn/" + ex.getRequestURI().getPath().substring("/cdn/".length()));
            if (!f.isFile()) send(ex, 404, "text/plain", "not found".getBytes());
            else send(ex, 200, contentType(f.getName()), read(f).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/filter/", this::filterZip);
        server.createContext("/lut/", this::lut);
        server.createContext("/visual", this::visual);
        server.start();
    }

    /** Starts a server on the port (0 takes a free one) with the data of stubs/data. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, new File(System.getProperty("stubserver.data", "stubs/data")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server at " + s.baseUrl());
    }

    // ---- material API ----

    private void material(HttpExchange ex) throws IOException {
        String action = ex.getRequestURI().getPath().substring("/material/".length());
        Map<String, String> q = query(ex);
        JsonElement answer;
        switch (action) {
            case "GetChildCategory":
                answer = listOf("categories", q.get("category_id"));
                break;
            case "GetFiles": {
                JsonArray all = listOf("files", q.get("category_id"));
                if (q.containsKey("page") && q.containsKey("pageSize")) {
                    int size = Integer.parseInt(q.get("pageSize"));
                    int from = (Integer.parseInt(q.get("page")) - 1) * size;
                    answer = slice(all, from, from + size);
                } else answer = all;
                break;
            }
            case "recommend":
                answer = slice(listOf("files", q.get("directory_id")), 0, Integer.parseInt(q.get("number")));
                break;
            case "GetFile":
                answer = findFile("material_name", q.get("material_name"));
                if (answer == null) { send(ex, 404, "text/plain", "no such material".getBytes()); return; }
                break;
            default:
                send(ex, 404, "text/plain", "unknown action".getBytes());
                return;
        }
        // Every {base} in the data becomes this server's own address, so each URL handed out
        // points back here rather than at the app's hosts.
        String json = new Gson().toJson(answer).replace("{base}", baseUrl());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray listOf(String table, String key) {
        JsonElement e = key == null ? null : material.getAsJsonObject(table).get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonArray slice(JsonArray all, int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), to); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject findFile(String field, String value) {
        for (Map.Entry<String, JsonElement> cat : material.getAsJsonObject("files").entrySet())
            for (JsonElement f : cat.getValue().getAsJsonArray())
                if (f.getAsJsonObject().get(field).getAsString().equals(value)) return f.getAsJsonObject();
        return null;
    }

    /** /filter/&lt;id&gt;.zip: a zip holding "&lt;material_name&gt; S.png", the filter's preview image. */
    private void filterZip(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/filter/".length());
        JsonObject f = findFile("_id", name.replace(".zip", ""));
        if (f == null) { send(ex, 404, "text/plain", "no such filter".getBytes()); return; }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(f.get("material_name").getAsString() + " S.png"));
            zip.write(Files.readAllBytes(localFile(f.get("preview").getAsString()).toPath()));
            zip.closeEntry();
        }
        send(ex, 200, "application/zip", bytes.toByteArray());
    }

    /** /lut/&lt;id&gt;--v1.zip: a zip holding "&lt;id&gt;.png", the filter's 512x512 lookup table (8x8 tiles of 64x64). */
    private void lut(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/lut/".length());
        JsonObject f = findFile("_id", name.split("--")[0]);
        if (f == null) { send(ex, 404, "text/plain", "no such lut".getBytes()); return; }
        String kind = f.get("lut").getAsString();
        // The table is computed on each request from the material's lut kind rather than read from
        // a stored file; for kind mono, cell r=63, g=0, b=0 (pixel 63,0) gets y = 255*299/1000 =
        // 76, so grey 76.
        BufferedImage img = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        for (int b = 0; b < 64; b++)
            for (int g = 0; g < 64; g++)
                for (int r = 0; r < 64; r++) {
                    int[] c = tone(kind, r * 255 / 63, g * 255 / 63, b * 255 / 63);
                    img.setRGB((b % 8) * 64 + r, (b / 8) * 64 + g, (c[0] << 16) | (c[1] << 8) | c[2]);
                }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(f.get("_id").getAsString() + ".png"));
            ImageIO.write(img, "png", zip);
            zip.closeEntry();
        }
        send(ex, 200, "application/zip", out.toByteArray());
    }

    /** The colour transform of one lookup table kind. */
    static int[] tone(String kind, int r, int g, int b) {
        int y = (r * 299 + g * 587 + b * 114) / 1000;
        switch (kind) {
            case "warm": return clamp(r + 30, g + 10, b - 30);
            case "cool": return clamp(r - 30, g, b + 30);
            case "sepia": return clamp(y + 40, y + 20, y - 20);
            case "fade": return clamp(r / 2 + 64, g / 2 + 64, b / 2 + 64);
            case "mono": return clamp(y, y, y);
            case "vivid": return clamp(r + (r - y) / 2, g + (g - y) / 2, b + (b - y) / 2);
            default: return clamp(r, g, b);
        }
    }

    static int[] clamp(int r, int g, int b) {
        return new int[]{Math.max(0, Math.min(255, r)), Math.max(0, Math.min(255, g)), Math.max(0, Math.min(255, b))};
    }

    // ---- visual API (old-photo repair) ----

    private void visual(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String action = query(ex).get("Action");
        String xDate = ex.getRequestHeaders().getFirst("X-Date");
        String sha = ex.getRequestHeaders().getFirst("X-Content-Sha256");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (sha == null || !sha.equals(hex(sha256(body)))) {
            visualAnswer(ex, 50400, "body hash mismatch", null);
            return;
        }
        if (xDate == null || auth == null || !auth.equals(signature(ex, xDate, sha))) {
            visualAnswer(ex, 50401, "invalid signature", null);
            return;
        }
        BufferedImage img;
        try {
            String b64 = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("binary_data_base64").get(0).getAsString();
            img = ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(b64)));
        } catch (RuntimeException e) {
            img = null;
        }
        if (img == null) {
            visualAnswer(ex, 50205, "image decode error", null);
            return;
        }
        BufferedImage out;
        if ("ConvertPhotoV2".equals(action)) out = restore(img);
        else if ("EnhancePhotoV2".equals(action)) out = enhance(img);
        else {
            visualAnswer(ex, 50100, "unknown action " + action, null);
            return;
        }
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpg);
        visualAnswer(ex, 10000, "Success", java.util.Base64.getEncoder().encodeToString(jpg.toByteArray()));
    }

    private static void visualAnswer(HttpExchange ex, int code, String message, String image) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (image != null) {
            JsonObject data = new JsonObject();
            JsonArray images = new JsonArray();
            images.add(image);
            data.add("binary_data_base64", images);
            answer.add("data", data);
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The expected Authorization header, by the visual API's signing method: the canonical request
     * (method, path, sorted query, the signed headers, the body's SHA-256) hashed into the string to
     * sign under the scope "{date}/cn-north-1/cv/request", with the key derived from the secret key
     * through that scope by chained HMAC-SHA256.
     */
    private String signature(HttpExchange ex, String xDate, String sha) {
        if (accessKey.isEmpty() || secretKey.isEmpty() || xDate.length() < 8) return null;
        String scope = xDate.substring(0, 8) + "/cn-north-1/cv/request";
        String signedHeaders = "content-type;host;x-content-sha256;x-date";
        String query = String.join("&", new java.util.TreeSet<>(java.util.Arrays.asList(ex.getRequestURI().getRawQuery().split("&"))));
        StringBuilder canonical = new StringBuilder(ex.getRequestMethod() + "\n" + ex.getRequestURI().getRawPath() + "\n" + query + "\n");
        for (String header : signedHeaders.split(";")) {
            String value = ex.getRequestHeaders().getFirst(header);
            if (value == null) return null;
            canonical.append(header).append(':').append(value.trim()).append('\n');
        }
        canonical.append('\n').append(signedHeaders).append('\n').append(sha);
        String toSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n" + hex(sha256(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        byte[] key = secretKey.getBytes(StandardCharsets.UTF_8);
        for (String part : scope.split("/")) key = hmac(key, part);
        return "HMAC-SHA256 Credential=" + accessKey + "/" + scope + ", SignedHeaders=" + signedHeaders + ", Signature=" + hex(hmac(key, toSign));
    }

    /** Restoration: grey pictures get a warm sepia colouring, and the tones are evened out. */
    static BufferedImage restore(BufferedImage in) {
        // Plain per-pixel arithmetic rather than the service's own processing: each pixel is
        // averaged with its sepia tone, so grey 100 gets tone (140, 120, 80) and becomes (120,
        // 110, 90).
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++)
            for (int x = 0; x < in.getWidth(); x++) {
                int c = in.getRGB(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int l = (r * 299 + g * 587 + b * 114) / 1000;
                int[] t = clamp(l + 40, l + 20, l - 20);
                out.setRGB(x, y, (((r + t[0]) / 2) << 16) | (((g + t[1]) / 2) << 8) | ((b + t[2]) / 2));
            }
        return out;
    }

    /** Enhancement: a contrast stretch around mid grey followed by a sharpening pass. */
    static BufferedImage enhance(BufferedImage in) {
        // Plain per-pixel arithmetic rather than the service's own processing: in a flat grey 100
        // area, sharp is 200 - 100 = 100 and (100 - 128) * 12 / 10 + 128 gives 95, while a flat
        // 200 area gives 214.
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int[] sum = new int[3];
                for (int i = 0; i < 3; i++) {
                    int shift = 16 - 8 * i;
                    int center = (in.getRGB(x, y) >> shift) & 0xff;
                    int around = 0;
                    around += (in.getRGB(Math.max(0, x - 1), y) >> shift) & 0xff;
                    around += (in.getRGB(Math.min(w - 1, x + 1), y) >> shift) & 0xff;
                    around += (in.getRGB(x, Math.max(0, y - 1)) >> shift) & 0xff;
                    around += (in.getRGB(x, Math.min(h - 1, y + 1)) >> shift) & 0xff;
                    int sharp = center * 2 - around / 4;
                    sum[i] = (sharp - 128) * 12 / 10 + 128;
                }
                int[] c = clamp(sum[0], sum[1], sum[2]);
                out.setRGB(x, y, (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        return out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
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

    // ---- helpers ----

    private File localFile(String url) {
        return new File(dataDir, "files/" + url.substring(url.lastIndexOf('/') + 1));
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
