package com.Zaltalin.TgApp.V2.Common.Volley.Headers;

import java.util.Collections;
import java.util.Map;

/**
 * No extra header: for the services that take the credentials in the body.
 */
public class EmptyHeaders implements IHeaders {
    @Override
    public Map<String, String> getHeaders() {
        // This map is immutable: nothing can be added to it.
        return Collections.emptyMap();
    }
}
