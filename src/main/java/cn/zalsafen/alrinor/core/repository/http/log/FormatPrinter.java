/*
 * Declares the four print calls RequestInterceptor makes: a request call and a response call for
 * bodies it reads as text, and one of each for bodies it only describes.
 */
package cn.zalsafen.alrinor.core.repository.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Prints what RequestInterceptor sees; text bodies are printed, other bodies only described.
 */
public interface FormatPrinter {

    void printJsonRequest(@NonNull Request request, @NonNull String bodyString);

    void printFileRequest(@NonNull Request request);

    /**
     * contentType and bodyString are both null when the response has no body.
     */
    void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                           @Nullable MediaType contentType, @Nullable String bodyString,
                           @NonNull String message, @NonNull String responseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                           @NonNull String message, @NonNull String responseUrl);
}
