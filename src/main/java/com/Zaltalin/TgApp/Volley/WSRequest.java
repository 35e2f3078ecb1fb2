/*
 * Each public method is a preset over send that fixes the HTTP method, the body, the source of the
 * headers, the custom-app id and whether the answer is parsed as a JSON array or an object. send
 * builds the headers, wraps them in a Volley JsonRequest whose parseNetworkResponse decodes the
 * answer, and queues it under the tag. Success and failure both go to the one listener given to
 * the constructor. Retries are off, so a request makes one attempt of up to sixty seconds.
 */
package com.Zaltalin.TgApp.Volley;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Sends one web-service request through the app's Volley queue and hands the answer to its
 * ListenerRequest with the tag given, so that ClassApplication can cancel it by that tag. Header
 * parameters travel as HTTP headers named as their keys; the custom-app id, where given, as the
 * header "idTgCustom".
 */
public class WSRequest {
    /**
     * This is 60 s for the single attempt, since the retry policy allows no retries.
     */
    private static final int TIMEOUT_MS = 60000;

    private final ListenerRequest listener;

    public WSRequest(ListenerRequest listener) {
        this.listener = listener;
    }

    public void RequestPOSTJsonObject(String url, JSONObject body, String tag) {
        send(Request.Method.POST, url, body, null, null, false, tag);
    }

    /**
     * The params travel as headers, not in the URL, and the request has no body.
     */
    public void RequestGetJsonObject(String url, JSONObject params, String tag, String idTgCustom) {
        send(Request.Method.GET, url, null, params, idTgCustom, false, tag);
    }

    /**
     * The caller picks the method, but no body is sent whatever it is.
     */
    public void RequestGet(String url, JSONObject params, String tag, int method, String idTgCustom) {
        send(method, url, null, params, idTgCustom, false, tag);
    }

    public void RequestGetJsonObjectExternal(String url, JSONObject params, String tag) {
        send(Request.Method.GET, url, null, params, null, false, tag);
    }

    /**
     * Headers come from headerParams, with no custom-app id.
     */
    public void RequestPOSTJsonObjectWithCustomHeader(String url, JSONObject body, String tag, JSONObject headerParams) {
        send(Request.Method.POST, url, body, headerParams, null, false, tag);
    }

    public void RequestPOSTJsonObjectWithHeader(String url, JSONObject body, String tag, JSONObject headerParams, String idTgCustom) {
        send(Request.Method.POST, url, body, headerParams, idTgCustom, false, tag);
    }

    /**
     * The two overloads differ only in the body's JSON type; both expect an object back.
     */
    public void RequestGenericJsonObjectHeader(String url, String tag, JSONObject headerParams, JSONObject body, int method, String idTgCustom) {
        send(method, url, body, headerParams, idTgCustom, false, tag);
    }

    public void RequestGenericJsonObjectHeader(String url, String tag, JSONObject headerParams, JSONArray body, int method, String idTgCustom) {
        send(method, url, body, headerParams, idTgCustom, false, tag);
    }

    public void RequestGenericJsonArrayHeader(String url, String tag, JSONObject headerParams, JSONArray body, int method, String idTgCustom) {
        // The answer is parsed as an array, and the body is dropped when the method is GET.
        send(method, url, method == Request.Method.GET ? null : body, headerParams, idTgCustom, true, tag);
    }

    public void RequestGetJsonArrayEvoV2(String url, String tag) {
        send(Request.Method.GET, url, null, null, null, true, tag);
    }

    /**
     * The body's toString becomes the request text, and null sends none; arrayAnswer picks the
     * parser used in parseNetworkResponse.
     */
    private void send(int method, String url, Object body, JSONObject headerParams, String idTgCustom,
                      final boolean arrayAnswer, final String tag) {
        final Map<String, String> headers = new HashMap<>();
        if (headerParams != null) {
            Iterator<String> keys = headerParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values become text through toString, so a number 5 goes as "5".
                headers.put(key, headerParams.opt(key).toString());
            }
        }
        // It is put after headerParams, so it replaces a header of the same name.
        if (idTgCustom != null) {
            headers.put("idTgCustom", idTgCustom);
        }
        Request<Object> request = new JsonRequest<Object>(method, url, body == null ? null : body.toString(),
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object answer) {
                        // The type built by parseNetworkResponse picks which listener method
                        // receives the answer.
                        if (answer instanceof JSONArray) {
                            listener.onResponseJSONArray((JSONArray) answer, tag);
                        } else {
                            listener.onResponseJSONObject((JSONObject) answer, tag);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkResponse answer = error.networkResponse;
                        // A failed parse reports its cause's message with an empty code.
                        if (error instanceof ParseError) {
                            listener.onError(error.getCause().getMessage(), "");
                        } else if (answer != null) {
                            // The server's body is decoded in the platform default charset, and
                            // the code is the status, for example "404".
                            listener.onError(new String(answer.data), String.valueOf(answer.statusCode));
                        } else {
                            // String.valueOf turns a null message into the text "null"; the code
                            // is empty because no answer came.
                            listener.onError(String.valueOf(error.getMessage()), "");
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // The same map is returned on every call, built once in send.
                return headers;
            }

            /** The answer is parsed here, on Volley's network thread, as the array or object expected. */
            @Override
            protected Response<Object> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The charset comes from the Content-Type header, with UTF-8 when none is
                    // given.
                    String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    Object answer = arrayAnswer ? new JSONArray(text) : new JSONObject(text);
                    return Response.success(answer, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JSONException e) {
                    // Errors here go to the error listener as a ParseError that wraps the
                    // exception.
                    return Response.error(new ParseError(e));
                }
            }
        };
        // The timeout is per attempt; with 0 retries the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // ClassApplication replaces a null or empty tag with its own default, so such requests
        // share one tag for cancelling.
        ClassApplication.getInstance().addToRequestQueue(request, tag);
    }
}
