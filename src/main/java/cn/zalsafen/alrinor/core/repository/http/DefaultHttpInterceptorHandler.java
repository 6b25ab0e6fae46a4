package cn.zalsafen.alrinor.core.repository.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Handler that DefaultConfig installs: requests go out unchanged, and an answer the server marks
 * as failed at the HTTP level is logged with its body before it is handed on.
 */
public class DefaultHttpInterceptorHandler implements HttpInterceptorHandler {

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // isSuccessful covers codes 200 to 299, so redirects and errors are logged; httpResult is
        // null when the body was not text.
        if (!response.isSuccessful()) {
            Timber.w("HTTP %d for %s: %s", response.code(), chain.request().url(), httpResult);
        }
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }
}
