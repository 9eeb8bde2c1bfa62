/*
 * Each public call becomes one HTTP request to the base URL from resources plus a path. Config and
 * category skins are GETs; the other calls send a form POST. request runs the exchange on a shared
 * thread pool and posts the outcome to the main thread, so handlers may touch views. A status
 * below 400 gives onSuccess with the body; a higher status or an IOException gives onError with a
 * DataLoadError.
 */
package app.skins;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apps.roblox.skins.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.DataLoadError;

/**
 * Client of the skins server (base URL: string resource skins_api_base_url).
 * Calls run on a background thread; answers come on the main thread.
 */
public class SkinApi {

    /**
     * Static, so all instances share one pool; idle threads are reused, and new ones are made when
     * all threads are busy.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface ResponseHandler {
        void onSuccess(String body);

        void onError(DataLoadError e);
    }

    public void fetchConfig(Context ctx, ResponseHandler h) {
        request(ctx, "config", null, h);
    }

    public void fetchCategorySkins(Context ctx, String category, ResponseHandler h) {
        // The category is URL-encoded, so a value like "a b" goes out as "a+b".
        request(ctx, "skins?category=" + encode(category), null, h);
    }

    public void postSkinLikes(Context ctx, int id, String likeStatus, ResponseHandler h) {
        request(ctx, "likes", "skin_id=" + id + "&status=" + encode(likeStatus), h);
    }

    public void fetchDownloadData(Context ctx, int id, ResponseHandler h) {
        request(ctx, "downloads", "skin_id=" + id, h);
    }

    public void fetchViewedSkins(Context ctx, String id, ResponseHandler h) {
        request(ctx, "views", "skin_id=" + encode(id), h);
    }

    public void sendFeedback(Context ctx, String text, String lang, ResponseHandler h) {
        request(ctx, "feedback", "feedback=" + encode(text) + "&lang=" + encode(lang), h);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch exists only to satisfy the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    // GET when form is null, else a form POST
    private void request(Context ctx, String path, String form, ResponseHandler h) {
        String url = ctx.getString(R.string.skins_api_base_url) + path;
        // Bound to the main looper explicitly, so the answer lands on the main thread whichever
        // thread made the call.
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                if (form != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // Codes below 400, including redirects that were not followed, count as success.
                // For an error the error stream is read, and if that stream is null, read returns
                // an empty body.
                String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                if (code < 400) main.post(() -> h.onSuccess(body));
                else main.post(() -> h.onError(new DataLoadError("HTTP " + code + ": " + body)));
            } catch (IOException e) {
                main.post(() -> h.onError(new DataLoadError(String.valueOf(e.getMessage()), e)));
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        // try-with-resources closes the stream even if a read throws. The bytes are collected
        // whole and decoded as UTF-8 only at the end, so multibyte characters split across buffers
        // stay intact.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
