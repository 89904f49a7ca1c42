/*
 * Sends POST requests asynchronously through one shared OkHttp client. The form or JSON overload
 * builds a body and passes it to post. post adds the headers, enqueues the call, and reports
 * exactly one outcome: a Gson-parsed object to onSuccess, or a message to onFailed. Callbacks run
 * on the client's threads, so callers must move to the main thread themselves before touching UI.
 */
package com.obvavo.core.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asynchronous POST requests whose answers are parsed by Gson. The callbacks run on OkHttp's
 * threads.
 */
public final class OkhttpSupport {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still get one
     * instance.
     */
    private static OkhttpSupport sInstance;

    /**
     * One client is shared by every request, so they all share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public interface NetCall<T> {
        void onSuccess(T result);

        void onFailed(String errMessage);
    }

    public static synchronized OkhttpSupport getInstance() {
        if (sInstance == null) {
            sInstance = new OkhttpSupport();
        }
        return sInstance;
    }

    /**
     * Posts the params as a form.
     */
    public <T> void sendPostRequest(String url, Map<String, Object> params, Map<String, String> headers,
                                    Class<T> clazz, NetCall<T> netCall) {
        FormBody.Builder form = new FormBody.Builder();
        // String.valueOf turns a null value into the text "null". A null params map throws before
        // any request is sent.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        post(url, form.build(), headers, clazz, netCall);
    }

    /**
     * Posts the JSON string as the body.
     */
    public <T> void sendPostRequest(String url, String json, Map<String, String> headers,
                                    Class<T> clazz, NetCall<T> netCall) {
        post(url, RequestBody.create(json, JSON), headers, clazz, netCall);
    }

    private <T> void post(String url, RequestBody body, Map<String, String> headers,
                          Class<T> clazz, NetCall<T> netCall) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        // Headers may be null. header() replaces any earlier value with the same name.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception message can be null, so onFailed may receive null.
                netCall.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                // try-with-resources closes the body on every path, including the failure and
                // early-return branches.
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status, such as 404, reports "HTTP 404" without reading the
                        // body.
                        netCall.onFailed("HTTP " + response.code());
                        return;
                    }
                    // Gson returns null for an empty body, so onSuccess can receive null.
                    result = gson.fromJson(responseBody.string(), clazz);
                } catch (IOException | JsonParseException e) {
                    netCall.onFailed(e.getMessage());
                    return;
                }
                // Called outside the try, so an exception thrown from onSuccess is not reported
                // again as a parse failure through onFailed.
                netCall.onSuccess(result);
            }
        });
    }
}
