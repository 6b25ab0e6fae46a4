/*
 * Builds the transformer applied to API responses. Its interceptor logs the success flag of each
 * response, logs the whole response too when it succeeded, then passes the response on.
 */
package cn.zalsafen.alrinor.core.utils.rx;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class RxUtils {

    private static final int STATUS_UNAUTHORIZED = 401;

    /**
     * Returns a RxJava2 transformer that logs each API response and passes it on unchanged.
     */
    public static <T extends BaseResponse> RxErrorTransformer<T> handleGlobalError() {
        return new RxErrorTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(T response) throws Exception {

                if (response.isSuccess()) {
                    Timber.d("GlobalErrorTransformer %s", response.toString());

                }

                Timber.d("GlobalErrorTransformer %s", response.isSuccess());
                // A one-item Observable keeps the response unchanged, so the Single and Maybe
                // variants receive exactly this response.
                return Observable.just(response);
            }
        });

    }

}
