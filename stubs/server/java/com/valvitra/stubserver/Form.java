// Part of the API server stand-in (see ApiServer): reads a request's fields from its query string
// and from a multipart/form-data or urlencoded body, the way a PHP server fills $_REQUEST.
package com.valvitra.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Form {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");

    private Form() {
    }

    static Map<String, String> parse(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) urlencoded(q, f);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return f;
        Matcher b = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/form-data") && b.find()) {
            // ISO-8859-1 maps bytes to chars one to one, so the parts can be cut as text and each
            // value turned back into its bytes, then read as UTF-8.
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                Matcher n = NAME.matcher(part.substring(0, h));
                if (!n.find()) continue;
                String v = part.substring(h + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                f.put(n.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            urlencoded(new String(body, UTF_8), f);
        }
        return f;
    }

    private static void urlencoded(String s, Map<String, String> f) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            f.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }
}
