package com.gy.library.network;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request parameters: a fresh map per request, sent as a JSON body (a map, or a list of maps).
 */
public class ParamsManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static volatile ParamsManager sInstance;
    private final Gson mGson = new Gson();

    private ParamsManager() {
    }

    public static ParamsManager getInstance() {
        if (sInstance == null) {
            synchronized (ParamsManager.class) {
                if (sInstance == null) {
                    sInstance = new ParamsManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A new empty map on each call; its value type is the caller's.
     */
    public <V> HashMap<String, V> getParams() {
        return new HashMap<>();
    }

    public RequestBody getRequestBody(Object params) {
        return RequestBody.create(JSON, params == null ? "{}" : mGson.toJson(params));
    }

    public RequestBody getRequestBody() {
        return RequestBody.create(JSON, "{}");
    }
}
