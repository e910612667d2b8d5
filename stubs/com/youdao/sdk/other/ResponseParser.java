// Stand-in for YouDao's ad SDK response parser.
package com.youdao.sdk.other;

import java.nio.charset.StandardCharsets;

public class ResponseParser {

    public static String readBody(HttpResponse response) {
        return response.body == null ? null : new String(response.body, StandardCharsets.UTF_8);
    }
}
