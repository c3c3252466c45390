/*
 * Query-parameter map whose instance initializer puts accessKey, source and uid into each new
 * instance.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import java.util.HashMap;

final class RequestParams extends HashMap<String, String> {
    {
        put("accessKey", "YOUR_ACCESS_KEY");
        put("source", "ishanghai");
        put("uid", "");
    }
}
