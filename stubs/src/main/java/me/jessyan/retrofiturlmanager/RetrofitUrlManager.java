package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the RetrofitUrlManager library (not available here), written from the app's calls.
 * A request whose "Domain-Name" header names a registered domain goes to that domain's URL: the
 * scheme, host and port are swapped, the registered path is put in front of the request's path,
 * and the header is removed. A request with an unregistered name or no header goes out unchanged.
 */
public class RetrofitUrlManager {

    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the domain-switching interceptor to the builder and returns the same builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(switchDomain(chain.request()));
            }
        });
    }

    /**
     * Registers the base URL of a domain, e.g. ("ins_app", "http://127.0.0.1:8080/").
     */
    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    /**
     * The URL registered under the name, or null.
     */
    public HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    private Request switchDomain(Request request) {
        String name = request.header(DOMAIN_HEADER);
        HttpUrl domain = name == null ? null : domains.get(name);
        if (domain == null) {
            return request;
        }
        // "http://h:1/x/" + "/api/v1/a/" -> "http://h:1/x/api/v1/a/"
        String prefix = domain.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + request.url().encodedPath())
                .build();
        return request.newBuilder().url(url).removeHeader(DOMAIN_HEADER).build();
    }
}
