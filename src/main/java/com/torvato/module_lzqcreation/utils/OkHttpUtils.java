/*
 * Sends GET requests on one shared OkHttpClient and reports the body as text. doGetRequest
 * rewrites the address first and then enqueues the call, so it returns at once and the callback
 * runs later on OkHttp's thread.
 */
package com.torvato.module_lzqcreation.utils;

import com.torvato.lib_base.constant.AppConfig;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests. The CDN host written in the screens is reached through the CDN setting.
 */
public class OkHttpUtils {
    private static final String CDN_HOST = "https://cdn.example";
    private static final OkHttpClient client = new OkHttpClient();

    /** The answer's body arrives on a worker thread; callers post view work to their own thread. */
    public interface OkHttpCallback {
        void onSuccess(String body);

        void onFailure(Exception e);
    }

    public static void doGetRequest(String url, OkHttpCallback callback) {
        // Only the host prefix is replaced, so CDN_HOST + "/tpl/a.json" becomes
        // AppConfig.getCdnBaseUrl() + "/tpl/a.json". Other addresses pass through unchanged.
        if (url.startsWith(CDN_HOST)) url = AppConfig.getCdnBaseUrl() + url.substring(CDN_HOST.length());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed after either branch. A status outside 200–299 reaches
                // onFailure as an IOException such as "HTTP 404".
                try (Response r = response) {
                    if (r.isSuccessful()) callback.onSuccess(r.body().string());
                    else callback.onFailure(new IOException("HTTP " + r.code()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }
        });
    }
}
