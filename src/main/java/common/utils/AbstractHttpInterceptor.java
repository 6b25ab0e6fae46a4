package common.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http拦截器基类: every request gets the headers of addHeader; in debug mode each call is logged
 * with its url, status and time taken.
 */
public abstract class AbstractHttpInterceptor implements Interceptor {

    private static final String TAG = "Http";

    private final boolean isDebug;

    public AbstractHttpInterceptor(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /**
     * 添加共同请求Header
     */
    public abstract void addHeader(Request.Builder builder);

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Headers go on a copy of the request; what addHeader sets is what goes out and gets
        // logged.
        Request.Builder builder = chain.request().newBuilder();
        addHeader(builder);
        Request request = builder.build();
        // The time covers the later interceptors and the network. If proceed throws, nothing is
        // logged and the exception passes on.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (isDebug) {
            // Truncated to whole milliseconds, e.g. 1,999,999ns logs as 1ms.
            long tookMs = (System.nanoTime() - start) / 1000000L;
            BLog.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
        }
        return response;
    }
}
