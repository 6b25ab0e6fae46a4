/*
 * Applies one interceptor function to every item of an RxJava2 Observable, Flowable, Maybe or
 * Single, and replaces each item with whatever the Observable returned by the interceptor emits.
 * All four apply variants flatMap the upstream through the same stored function. They differ only
 * in how that Observable is adapted to the stream type. An exception thrown by the interceptor
 * reaches downstream as onError.
 */
package cn.zalsafen.alrinor.core.utils.rx;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * <p>
 * RxJava2全局处理：每个 onNext 数据都交给全局拦截器处理后再向下游发送
 */


public class RxErrorTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T> {

    /**
     * Called once per upstream item; the Observable it returns decides how many items replace that
     * one.
     */
    private Function<T, Observable<T>> globalOnNextRetryInterceptor;

    public RxErrorTransformer(Function<T, Observable<T>> globalOnNextRetryInterceptor) {
        this.globalOnNextRetryInterceptor = globalOnNextRetryInterceptor;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> observable) {
        return observable.flatMap(new Function<T, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(T result) throws Exception {
                return globalOnNextRetryInterceptor.apply(result);
            }
        });
    }

    @Override
    public Publisher<T> apply(Flowable<T> flowable) {

        return flowable.flatMap(new Function<T, Publisher<T>>() {
            @Override
            public Publisher<T> apply(T result) throws Exception {
                // BUFFER keeps the interceptor's items without bound while downstream has
                // requested fewer.
                return globalOnNextRetryInterceptor.apply(result).toFlowable(BackpressureStrategy.BUFFER);
            }
        });
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {

        return upstream.flatMap(new Function<T, MaybeSource<T>>() {
            @Override
            public MaybeSource<T> apply(T result) throws Exception {
                // Only the first emitted item is kept; an empty Observable makes the Maybe
                // complete empty.
                return globalOnNextRetryInterceptor.apply(result).firstElement();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<T> apply(Single<T> upstream) {

        return upstream.flatMap(new Function<T, SingleSource<T>>() {
            @Override
            public SingleSource<T> apply(T result) throws Exception {
                // An empty Observable becomes a NoSuchElementException error, since a Single must
                // emit exactly one item.
                return globalOnNextRetryInterceptor.apply(result).firstOrError();
            }
        });
    }
}
