package common.utils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a piece of work off the main thread and hands its result back on the main thread.
 */
public class RxJavaCreaterUtils {

    private RxJavaCreaterUtils() {
    }

    /**
     * call() runs on an io thread; onNext, onError and onCompleted run on the main thread.
     */
    public static <T> Subscription createObservable(final SimpleRxJavaCallback<T> callback) {
        // The callback itself is the OnSubscribe. Its call must emit to the given subscriber and
        // end with onCompleted or onError, or no completion arrives.
        return Observable.create(callback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callback.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callback.onNext(t);
                    }
                });
    }

    /**
     * The work (call) and what to do with each result (onNext); completion and errors are logged
     * unless overridden.
     */
    public abstract static class SimpleRxJavaCallback<T> implements Observable.OnSubscribe<T> {

        public abstract void onNext(T t);

        public void onCompleted() {
        }

        public void onError(Throwable e) {
            BLog.e("RxJavaCreaterUtils", String.valueOf(e));
        }
    }
}
