package com.apps.roblox.skins.extra;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a skin's bundle URL over HTTP into a file, reporting progress 0-100 on the main thread. */
public class RBSK_DownloadService {
    private static final String TAG = "RBSK_DownloadService";

    public static class DownloadRequest {
        final String url;
        final String path;
        boolean notify; // system notification of the download: the app passes false, none is posted

        public DownloadRequest(String url, String path) {
            this.url = url;
            this.path = path;
        }

        public void setNotify(boolean notify) {
            this.notify = notify;
        }
    }

    public interface DownloadListener {
        void onError();

        void onProgress(int progress);

        void onComplete();

        void onCancel();
    }

    public static class DownloadRunner extends AsyncTask<Context, Integer, Boolean> {
        private final DownloadRequest request;
        private final DownloadListener listener;

        private DownloadRunner(DownloadRequest request, DownloadListener listener) {
            this.request = request;
            this.listener = listener;
        }

        /**
         * This only constructs the runner; the download starts when execute is called with a
         * Context.
         */
        public static DownloadRunner start(DownloadRequest request, DownloadListener listener) {
            return new DownloadRunner(request, listener);
        }

        @Override
        protected Boolean doInBackground(Context... contexts) {
            File file = new File(request.path);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                // Any status but 200 goes to the catch, which deletes the partial file and returns
                // false.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long length = connection.getContentLengthLong();
                long done = 0;
                int lastProgress = -1;
                publishProgress(0);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Progress is the whole percent done: 8192 of 20000 bytes gives 40. With
                        // an unknown length it stays 0 until the end.
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        // Only changes are published, and 100 is held back until the file is fully
                        // written and closed.
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            publishProgress(progress);
                        }
                    }
                }
                publishProgress(100);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + e);
                // Deletes whatever part of the file was written.
                file.delete();
                return false;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            listener.onProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            if (ok) listener.onComplete();
            else listener.onError();
        }

        @Override
        protected void onCancelled(Boolean ok) {
            // Cancel deletes the file and reports onCancel instead of onComplete or onError.
            new File(request.path).delete();
            listener.onCancel();
        }
    }
}
