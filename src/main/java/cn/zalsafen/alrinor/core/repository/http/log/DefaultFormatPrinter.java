/*
 * Turns what RequestInterceptor hands over into one Timber info message per call, all under the
 * HttpLog tag. Text bodies pass through format, which indents anything that starts with a brace or
 * bracket and parses as JSON. Binary bodies are replaced by a fixed note. Lines inside a message
 * are joined with the platform line separator.
 */
package cn.zalsafen.alrinor.core.repository.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Logs through Timber under one tag; JSON bodies are indented.
 */
public class DefaultFormatPrinter implements FormatPrinter {

    private static final String TAG = "HttpLog";
    /**
     * Read once when the class loads; a newline is used when the property is absent.
     */
    private static final String LINE = System.getProperty("line.separator", "\n");

    @Override
    public void printJsonRequest(@NonNull Request request, @NonNull String bodyString) {
        // Method and URL form the first line, then the headers, then the body after a Body: label.
        Timber.tag(TAG).i("--> %s %s%s%s%sBody:%s%s", request.method(), request.url(), LINE,
                request.headers(), LINE, LINE, format(bodyString));
    }

    @Override
    public void printFileRequest(@NonNull Request request) {
        Timber.tag(TAG).i("--> %s %s%s%s(binary body omitted)", request.method(), request.url(), LINE,
                request.headers());
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                                  @Nullable MediaType contentType, @Nullable String bodyString,
                                  @NonNull String message, @NonNull String responseUrl) {
        // The first line reads e.g. "<-- 200 OK <url> (35ms, ok)", or "failed" in place of "ok"
        // when the code is not 2xx.
        Timber.tag(TAG).i("<-- %d %s %s (%dms, %s)%s%s%sBody:%s%s", code, message, responseUrl, chainMs,
                isSuccessful ? "ok" : "failed", LINE, headers, LINE, LINE, format(bodyString));
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                                  @NonNull String message, @NonNull String responseUrl) {
        Timber.tag(TAG).i("<-- %d %s %s (%dms, %s)%s%s(binary body omitted)", code, message, responseUrl,
                chainMs, isSuccessful ? "ok" : "failed", LINE, headers);
    }

    /**
     * Indents JSON; any other text is returned as it is.
     */
    static String format(@Nullable String body) {
        // Null and empty bodies both print as (empty), so a response without a body still shows a
        // placeholder.
        if (body == null || body.isEmpty()) {
            return "(empty)";
        }
        String trimmed = body.trim();
        // Only text that looks like a JSON object or array is parsed: " [1,2]" is trimmed and
        // indented, while "ok" is returned without any parsing.
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                JsonElement element = JsonParser.parseString(trimmed);
                return new GsonBuilder().setPrettyPrinting().create().toJson(element);
            } catch (RuntimeException e) {
                return body;
            }
        }
        return body;
    }
}
