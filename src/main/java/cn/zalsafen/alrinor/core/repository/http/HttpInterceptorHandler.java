package cn.zalsafen.alrinor.core.repository.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hook into every HTTP exchange: a request can be changed before it is sent and a response before
 * it reaches Retrofit.
 */
public interface HttpInterceptorHandler {

    /**
     * @param httpResult the response body as text, or null when it is not text
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * The returned request is the one sent on; returning the given one keeps it unchanged, and
     * null is not allowed.
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
