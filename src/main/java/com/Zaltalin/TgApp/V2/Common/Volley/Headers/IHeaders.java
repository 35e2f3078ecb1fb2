package com.Zaltalin.TgApp.V2.Common.Volley.Headers;

import java.util.Map;

/**
 * The HTTP headers that a VolleyRequest sends.
 */
public interface IHeaders {
    /**
     * Called each time Volley asks a request built by VolleyRequest for its headers.
     */
    Map<String, String> getHeaders();
}
