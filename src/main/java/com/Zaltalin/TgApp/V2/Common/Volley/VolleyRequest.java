/*
 * Every request is built by a single factory method. It attaches the IHeaders supplier, the cache
 * flag and a retry policy of one attempt with a sixty-second timeout, and the request is then
 * queued on the application's queue under the caller's tag. The asynchronous methods send the
 * outcome to the callback together with that tag. postSync instead uses a RequestFuture as both
 * listeners and waits on it.
 */
package com.Zaltalin.TgApp.V2.Common.Volley;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * JSON-object requests with the headers given, through the app's Volley queue under the caller's
 * tag: asynchronous ones answer the IRequestCallback on the main thread; postSync blocks until the
 * answer comes, so it is called off the main thread only.
 */
public class VolleyRequest {
    /**
     * Serves both as the timeout for the single attempt and as the limit on how long postSync
     * waits for the future.
     */
    private static final int TIMEOUT_MS = 60000;

    public interface IRequestCallback {
        void onRequestSuccess(JSONObject response, String tag);

        void onRequestError(@Nullable VolleyError error, String tag);
    }

    /**
     * Null with the no-argument constructor; answers to asynchronous requests are then dropped,
     * and postSync, which never uses the callback, is unaffected.
     */
    private final IRequestCallback callback;

    public VolleyRequest() {
        this(null);
    }

    public VolleyRequest(IRequestCallback callback) {
        this.callback = callback;
    }

    public void postAsync(String url, JSONObject body, IHeaders headers, boolean shouldCache, String tag) {
        ClassApplication.getInstance().addToRequestQueue(
                build(Request.Method.POST, url, body, headers, shouldCache, listener(tag), errorListener(tag)), tag);
    }

    public void getAsync(String url, IHeaders headers, boolean shouldCache, String tag) {
        ClassApplication.getInstance().addToRequestQueue(
                build(Request.Method.GET, url, null, headers, shouldCache, listener(tag), errorListener(tag)), tag);
    }

    public JSONObject postSync(String url, JSONObject body, IHeaders headers, boolean shouldCache, String tag) throws Exception {
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        Request<JSONObject> request = build(Request.Method.POST, url, body, headers, shouldCache, future, future);
        // The future needs its request so that cancelling the future also cancels the request.
        future.setRequest(request);
        ClassApplication.getInstance().addToRequestQueue(request, tag);
        // Throws TimeoutException after 60 s, ExecutionException wrapping the VolleyError when the
        // request fails, or InterruptedException if the waiting thread is interrupted.
        return future.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    private Response.Listener<JSONObject> listener(final String tag) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The tag given to postAsync or getAsync is passed back, so one callback can tell
                // its requests apart.
                if (callback != null) callback.onRequestSuccess(response, tag);
            }
        };
    }

    private Response.ErrorListener errorListener(final String tag) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) callback.onRequestError(error, tag);
            }
        };
    }

    private static Request<JSONObject> build(int method, String url, JSONObject body, final IHeaders headers, boolean shouldCache,
                                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Called when Volley sends the request, not when it is built, so headers put into
                // a DefaultHeaders before the send are still included.
                return headers.getHeaders();
            }
        };
        // When false, Volley neither reads this request from its cache nor writes it there.
        request.setShouldCache(shouldCache);
        // With zero retries, the backoff multiplier never applies, so each request is tried once
        // with the 60 s timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }
}
