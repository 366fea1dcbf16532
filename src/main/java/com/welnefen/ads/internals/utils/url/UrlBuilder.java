/*
 * Builds a URL string step by step: the constructor notes whether a query already exists, and each
 * addParam picks '?' or '&' from that flag.
 */
package com.welnefen.ads.internals.utils.url;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Appends URL-encoded parameters to a URL; a null value is left out. */
public class UrlBuilder {
    private final StringBuilder url;
    private boolean hasQuery;

    public UrlBuilder(String url) {
        this.url = new StringBuilder(url);
        this.hasQuery = url.contains("?");
    }

    public UrlBuilder addParam(String name, String value) {
        if (value != null) {
            // URLEncoder does form encoding, so a space becomes '+' and '&' becomes %26; the name
            // is appended without encoding.
            url.append(hasQuery ? '&' : '?').append(name).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            hasQuery = true;
        }
        return this;
    }

    public String build() {
        return url.toString();
    }
}
