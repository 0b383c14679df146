package com.pellalor.analy.net;

import com.pellalor.analy.ui.activity.HomeActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the logged-in session cookie and the request headers of NetWorkUtils.getHttpUrlRequest on
 * every request. accept-encoding is left to OkHttp, which then unzips the body itself.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("x-ig-capabilities", "3w==")
                .header("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6")
                .header("User-Agent", "Instagram 22.0.0.15.68 Android (23, 6.0.1; 640dpi; 1440x2560; samsung; SM-G935F; hero2lte; samsungexynos8890; en_US)")
                .header("Accept", "*/*")
                .header("Referer", "https://www.instagram.com/")
                .header("authority", "i.instagram.com/")
                .header("Cookie", "ds_user_id=" + HomeActivity.dsUserId + "; sessionid=" + HomeActivity.sessionId + ";")
                .build();
        return chain.proceed(request);
    }
}
