package com.pellalor.analy.utils.cookie;

import com.pellalor.analy.app.AppApplication;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies that each host sets, in memory, by host and name; expired ones are dropped.
 * OkHttp's BridgeInterceptor replaces the Cookie header that AddCookiesInterceptor sets whenever
 * this jar returns cookies, so a non-empty answer carries the session cookies (HomeActivity
 * dsUserId/sessionId) itself.
 */
public class CookiesManager implements CookieJar {

    // persist: also save the cookies a host sets as one "name=value; name=value" string in
    // SPUtils share_data/cookie, the string PostBean reads (RetrofitWrapper passes true).
    private final boolean persist;
    private final Map<String, Map<String, Cookie>> store = new HashMap<>();

    public CookiesManager(boolean persist) {
        this.persist = persist;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> hostCookies = store.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            store.put(url.host(), hostCookies);
        }
        for (Cookie cookie : cookies) {
            hostCookies.put(cookie.name(), cookie);
        }
        removeExpired(hostCookies);
        if (persist && AppApplication.getContext() != null) {
            StringBuilder sb = new StringBuilder();
            for (Cookie cookie : hostCookies.values()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(cookie.name()).append('=').append(cookie.value());
            }
            SPUtils.put(SPUtils.DATA_FILE, SPUtils.SAVED_COOKIE, sb.toString());
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = store.get(url.host());
        if (hostCookies == null) {
            return result;
        }
        removeExpired(hostCookies);
        for (Cookie cookie : hostCookies.values()) {
            String name = cookie.name();
            if (cookie.matches(url) && !"ds_user_id".equals(name) && !"sessionid".equals(name)) {
                result.add(cookie);
            }
        }
        if (!result.isEmpty()) {
            result.add(new Cookie.Builder().domain(url.host()).name("ds_user_id").value(HomeActivity.dsUserId).build());
            result.add(new Cookie.Builder().domain(url.host()).name("sessionid").value(HomeActivity.sessionId).build());
        }
        return result;
    }

    private static void removeExpired(Map<String, Cookie> hostCookies) {
        long now = System.currentTimeMillis();
        List<String> expired = new ArrayList<>();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.expiresAt() < now) {
                expired.add(cookie.name());
            }
        }
        for (String name : expired) {
            hostCookies.remove(name);
        }
    }
}
