/*
 * Contract for grouping RxJava subscriptions, subscribing an action to an RxBus type, and
 * releasing one or all of them.
 */
package common.base;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Desc  约束行为
 * 
 */

public interface IRxBusHelper {
    void addSubscription(Subscription subscription) ;
    <T> void addSubscription(Object type, Action1<T> action);
    void unAllSubscription();
    void unSubscription(Subscription subscription);
}
