/*
 * Builds one shared Retrofit instance over a configured OkHttpClient and produces API service
 * proxies from it. getInstance creates the wrapper lazily, the constructor stores the Retrofit in
 * a static field, and create turns service interfaces into calls against the fixed base URL.
 * Requests pass through the cookie jar, the header interceptor and a body-level logger whose
 * output goes through HttpLogger.
 */
package com.pellalor.analy.net;

import android.util.Log;

import com.pellalor.analy.utils.cookie.CookiesManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/*
 * Singleton wrapper around Retrofit and its OkHttpClient
 * */
public class RetrofitWrapper {
    public static volatile RetrofitWrapper instance;
    /**
     * Assigned only in the constructor, so create works only after getInstance has built the
     * wrapper.
     */
    public static Retrofit retrofit;
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Keeps at most 5 idle connections, each for 10000 ms, before they are evicted.
     */
    private ConnectionPool pool = new ConnectionPool(5, 10000, TimeUnit.MILLISECONDS);

    private HttpLoggingInterceptor mHttpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger()); //Record network connections

    /**
     * RetrofitUrlManager wraps the builder before build; connect and write time out after 20
     * seconds, while the read timeout keeps the OkHttp default.
     */
    private OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
            .cookieJar(new CookiesManager(true))//Set cookies
            .addInterceptor(new AddCookiesInterceptor())//Set request header information
            .addNetworkInterceptor(mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY))//Log packet content
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//Set timeout
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(pool)//Set connection pool
    ).build();

    private RetrofitWrapper() {
        // Retrofit tries converter factories in the order they are added, so String and primitive
        // bodies go to the scalars converter and everything else falls through to Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())//Support plain string responses
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Support RxJava
                .addConverterFactory(GsonConverterFactory.create())//Supports converting json strings to entity classes
                .build();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the second check stops two threads that both saw null from creating two
     * wrappers.
     */
    public static RetrofitWrapper getInstance() {
        if (instance == null) {
            synchronized (RetrofitWrapper.class) {
                if (instance == null) {
                    instance = new RetrofitWrapper();
                }
            }
        }
        return instance;
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    private static class Constant {
        private static final String BASE_URL = "https://i.instagram.com/";

    }

    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            // Keep session cookies out of the log
            if (message != null && (message.regionMatches(true, 0, "Cookie:", 0, 7)
                    || message.regionMatches(true, 0, "Set-Cookie:", 0, 11))) {
                // Keeps the header name and drops the value, for example "Cookie: sessionid=x"
                // becomes "Cookie: <redacted>"; the lengths 7 and 11 are the exact prefix lengths,
                // matched case-insensitively.
                message = message.substring(0, message.indexOf(':') + 1) + " <redacted>";
            }
            Log.d("HttpLogInfo", message);
        }
    }
}
