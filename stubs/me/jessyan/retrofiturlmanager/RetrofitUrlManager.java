// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an OkHttp interceptor that
// sends every request to the global domain, once one is set, in place of the base URL that
// Retrofit was built with.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) throw new IllegalArgumentException("not a http(s) url: " + globalDomain);
        this.globalDomain = url;
    }

    public void removeGlobalDomain() {
        globalDomain = null;
    }

    /**
     * Rewrites every request once a global domain is set; the library also honours a per-request
     * Domain-Name header, which is ignored here.
     */
    Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        HttpUrl old = request.url();
        HttpUrl.Builder url = old.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        // A domain with a path ("http://host/api/") puts its path in front of the request's own,
        // unless the request already starts with it.
        List<String> prefix = domain.encodedPathSegments();
        if (prefix.size() > 0 && "".equals(prefix.get(prefix.size() - 1))) {
            prefix = prefix.subList(0, prefix.size() - 1);
        }
        List<String> path = old.encodedPathSegments();
        if (!prefix.isEmpty() && !(path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix))) {
            StringBuilder p = new StringBuilder();
            for (String s : prefix) p.append('/').append(s);
            for (String s : path) p.append('/').append(s);
            url.encodedPath(p.toString());
        }
        return request.newBuilder().url(url.build()).build();
    }
}
