/*
 * Gathers RxJava subscriptions, including RxBus ones, into one lazily created
 * CompositeSubscription so they can be released together.
 */
package common.base;

import common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Desc  Rxbus帮助
 *
 */
public class IRxBusHelperImpl implements IRxBusHelper {
    private CompositeSubscription compositeSubscription;

    @Override
    public void addSubscription(Subscription subscription) {
        // The group exists only after the first add, so remove and release-all must handle null.
        if (this.compositeSubscription == null) {
            this.compositeSubscription = new CompositeSubscription();
        }

        this.compositeSubscription.add(subscription);
    }

    @Override
    public <T> void addSubscription(Object type, Action1<T> action) {
        addSubscription(RxBus.getInstance().toSubscription(type , action));
    }

    @Override
    public void unAllSubscription() {
        if (this.compositeSubscription != null && this.compositeSubscription.hasSubscriptions()) {
            // In RxJava 1, an unsubscribed composite immediately unsubscribes anything added to it
            // later.
            this.compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void unSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            // In RxJava 1, remove also unsubscribes the subscription it removes.
            compositeSubscription.remove(subscription);
        }
    }
}
