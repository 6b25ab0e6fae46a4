/*
 * Times each call and prints the request before it is sent and the response after it returns, as
 * far as the level allows. Bodies are printed in full only when their media type passes
 * isParseable; the rest go to the file print calls. The response text is read from a copy of the
 * buffered body, then the response goes to the handler when one is set. A failed call is logged,
 * with a note when no network is connected, and rethrown.
 */
package cn.zalsafen.alrinor.core.repository.http.log;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import timber.log.Timber;

/**
 * Logs each request and response at the configured level and passes the response body text to
 * the HttpInterceptorHandler. Built by hand (no injection), it logs everything with the default
 * printer.
 */
@Singleton
public class RequestInterceptor implements Interceptor {

    /**
     * A null level counts as ALL.
     */
    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Only requests. */
        REQUEST,
        /** Only responses. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * When null, the response is returned as it came from the chain.
     */
    @Inject
    @Nullable
    HttpInterceptorHandler handler;
    @Inject
    FormatPrinter printer;
    @Inject
    Level printLevel;
    @Inject
    Application application;

    @Inject
    public RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel == null ? Level.ALL : printLevel;
        // With no printer set, a new DefaultFormatPrinter is made on every call.
        FormatPrinter out = printer == null ? new DefaultFormatPrinter() : printer;

        if (level == Level.ALL || level == Level.REQUEST) {
            RequestBody body = request.body();
            // A request without a body, such as a GET, also takes the printFileRequest path, as
            // does a multipart upload.
            if (body != null && isParseable(body.contentType())) {
                out.printJsonRequest(request, bodyToString(body));
            } else {
                out.printFileRequest(request);
            }
        }

        boolean logResponse = level == Level.ALL || level == Level.RESPONSE;
        // Only the time spent in chain.proceed is measured, so printing the request is not
        // counted.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The same IOException is rethrown, so callers see the failure unchanged; the network
            // check only adds a hint to the log.
            Timber.w(e, "HTTP FAILED %s%s", request.url(), isNetworkAvailable() ? "" : " (no network)");
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody responseBody = response.body();
        String bodyString = null;
        // The text body is read even when the level skips response logging, because the handler
        // receives bodyString as well.
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = readBody(response, responseBody);
        }
        if (logResponse) {
            String url = response.request().url().toString();
            // A response with no body goes to printJsonResponse with null content type and body,
            // which the default printer shows as (empty).
            if (responseBody == null || isParseable(responseBody.contentType())) {
                out.printJsonResponse(tookMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        responseBody == null ? null : responseBody.contentType(), bodyString, response.message(), url);
            } else {
                out.printFileResponse(tookMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        response.message(), url);
            }
        }
        // The handler may return a different response; whatever it returns is what the chain
        // receives.
        if (handler != null) {
            return handler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /**
     * Reads a copy of the body, so the original stays unread for Retrofit; a gzip body (seen as a
     * network interceptor) is unpacked.
     */
    private static String readBody(Response response, ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer first; without this the clone would hold
        // only the bytes buffered so far.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        // With any other Content-Encoding the bytes are decoded as they are.
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer unzipped = new Buffer();
            try (GzipSource gzip = new GzipSource(buffer)) {
                unzipped.writeAll(gzip);
            }
            buffer = unzipped;
        }
        MediaType contentType = responseBody.contentType();
        // A charset on the content type wins: text/plain; charset=GBK reads as GBK, while
        // application/json with no charset reads as UTF-8.
        Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
        return buffer.readString(charset == null ? UTF8 : charset);
    }

    private static String bodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        // The body is written into a separate buffer only to print it.
        body.writeTo(buffer);
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
        return buffer.readString(charset == null ? UTF8 : charset);
    }

    /**
     * Text, JSON, XML, HTML and form bodies can be printed; anything else (files, images) cannot.
     */
    static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.type().toLowerCase(Locale.ROOT);
        String subtype = mediaType.subtype().toLowerCase(Locale.ROOT);
        // Matching is on substrings of the lowercased subtype: application/vnd.api+json and
        // application/xhtml+xml pass, image/png and multipart/form-data do not.
        return "text".equals(type) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private boolean isNetworkAvailable() {
        // Without an Application the network counts as available, so no (no network) note is
        // added.
        if (application == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager and no active network both count as offline.
        return info != null && info.isConnected();
    }
}
