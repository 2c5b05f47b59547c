/*
 * Builds the app's Retrofit services on one shared OkHttp client and downloads files with that
 * same client. init stores the base URL and drops the cached Retrofit. getRetrofit rebuilds it
 * lazily from that URL, and createService hands out interfaces bound to it, so init must run
 * before the first createService. The client is built once and kept across init calls, and its
 * interceptor reads the saved token on each request. downFile resolves the URL, enqueues the call,
 * streams the body to disk through writeFile and reports through ProgressListener, with failures
 * posted to the main thread.
 */
package com.gy.library.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gy.library.util.LogUtil;
import com.gy.library.util.ProgressListener;
import com.gy.library.util.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on one OkHttp client. Every request carries the saved session token in the header
 * "token" (pref "token", set at sign-in and cleared at sign-out).
 */
public class RetrofitUtil {

    /**
     * Name of the request header only; the token itself is read from the preference key "token",
     * written as a separate literal in getClient.
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * Set only by init. Until then getRetrofit throws and downFile accepts absolute URLs only.
     */
    private static String sBaseUrl;
    /**
     * Created once on first use and never replaced, so every service and every download shares its
     * connection pool, timeouts and token interceptor.
     */
    private static OkHttpClient sClient;
    /**
     * Cached Retrofit for the current base URL; init sets it back to null so the next getRetrofit
     * rebuilds it. Services created before a later init stay bound to the earlier instance.
     */
    private static Retrofit sRetrofit;

    /**
     * Sets the API base URL (it must end with "/"); the next createService uses it.
     */
    public static synchronized void init(String baseUrl) {
        sBaseUrl = baseUrl;
        sRetrofit = null;
    }

    /**
     * Synchronized on the class, like init and getRetrofit, so concurrent first calls build a
     * single client.
     */
    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is looked up per request, so a sign-in or sign-out changes the
                        // header on the next call without rebuilding the client.
                        // SharedPrefUtil.get throws IllegalStateException if SharedPrefUtil.init
                        // has not run.
                        String token = SharedPrefUtil.get("token", "");
                        // An empty or missing token leaves the request unchanged. header()
                        // replaces any "token" header the caller already set instead of adding a
                        // second one.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(HEADER_TOKEN, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return sClient;
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            // Fails with IllegalStateException rather than building Retrofit without a base URL.
            if (sBaseUrl == null) {
                throw new IllegalStateException("RetrofitUtil.init(baseUrl) not called");
            }
            // Gson converts request and response bodies, and the RxJava2 adapter lets service
            // methods return Observable and the other RxJava 2 types.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(sBaseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Requests on the io scheduler, answers on the main thread.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        // Subscribers may therefore update views directly in their callbacks.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads url (absolute, or relative to the base URL) into dir/fileName on a background
     * thread. onProgress (0-100) and onDownFinish are called on that thread, onDownFinish once the
     * file is complete; onFailure is called on the main thread.
     */
    public static void downFile(final String dir, String url, final String fileName, final ProgressListener listener) {
        HttpUrl httpUrl = null;
        if (!TextUtils.isEmpty(url)) {
            // HttpUrl.parse returns null for anything without an http or https scheme, so a
            // relative path falls through to resolving against the base URL. For example,
            // "files/a.pdf" against a base whose path is "/api/" becomes ".../api/files/a.pdf",
            // while a path starting with "/" replaces the base path instead.
            httpUrl = HttpUrl.parse(url);
            if (httpUrl == null && sBaseUrl != null) {
                HttpUrl base = HttpUrl.parse(sBaseUrl);
                httpUrl = base == null ? null : base.resolve(url);
            }
        }
        // An empty url, an unresolvable one, or a relative one with no base URL ends here with
        // onFailure and no request.
        if (httpUrl == null) {
            postFailure(listener);
            return;
        }
        // enqueue runs the callback on an OkHttp worker thread, so neither the response handling
        // nor the file writing blocks the caller.
        getClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("downFile", String.valueOf(e.getMessage()));
                postFailure(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure. The response is closed
                // here because this path returns before the try block.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    postFailure(listener);
                    return;
                }
                // dir and fileName are joined as given; an existing file of that name is
                // overwritten by writeFile.
                File file = new File(dir, fileName);
                try {
                    writeFile(body, file, listener);
                } catch (IOException e) {
                    // The partial file is removed so a failed download leaves nothing at the
                    // target path.
                    file.delete();
                    LogUtil.e("downFile", String.valueOf(e.getMessage()));
                    postFailure(listener);
                    return;
                } finally {
                    // Closes the response on both the success path and the IOException path.
                    response.close();
                }
                listener.onDownFinish(body);
            }
        });
    }

    /**
     * A new Handler on the main looper each time. post queues onFailure, so it runs later on the
     * main thread rather than inside the caller's stack.
     */
    private static void postFailure(ProgressListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }

    /**
     * Streams the body in 8 KB chunks and reports whole-percent progress only when the percentage
     * changes.
     */
    private static void writeFile(ResponseBody body, File file, ProgressListener listener) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // contentLength is -1 when the server sends no length; then nothing is reported inside the
        // loop and only the final 100 is sent.
        long total = body.contentLength();
        long done = 0;
        // Starting at -1 makes the first computed value, even 0, count as a change so that it is
        // reported.
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Long arithmetic keeps done * 100 from overflowing on large files. Example:
                    // total 20000 bytes read as 8192, 8192 and 3616 gives 40, 81 and 100.
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
        }
        // Sends a final 100 after both streams are closed, for instance when the length was
        // unknown. It is skipped when the loop already reported 100.
        if (lastProgress != 100) {
            listener.onProgress(100);
        }
    }
}
