package common.utils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: events are sent under a tag (the app uses strings such as "event_logout") with an
 * optional content; subscribers of that tag get the content on the main thread.
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * The serialized subject lets send be called from any thread. A PublishSubject hands a
     * subscriber only events sent after it subscribed, and replays nothing.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    /**
     * The field is volatile so the double check never hands another thread a half-built bus.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the tag alone; subscribers receive null as content.
     */
    public void send(Object tag) {
        send(tag, null);
    }

    public void send(Object tag, Object content) {
        bus.onNext(new Event(tag, content));
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> toObservable(final Object tag) {
        return bus.ofType(Event.class)
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        // Tags match by equals, so two separate but equal strings meet.
                        return event.tag.equals(tag);
                    }
                })
                .map(new Func1<Event, T>() {
                    @Override
                    public T call(Event event) {
                        // The cast is unchecked. A wrong type shows up only when the action uses
                        // the content.
                        return (T) event.content;
                    }
                });
    }

    /**
     * An error thrown by the action (a wrong content type, say) is logged and ends only this
     * subscription, never the bus.
     */
    public <T> Subscription toSubscription(Object tag, Action1<T> action) {
        // The bus keeps the action until the returned Subscription is unsubscribed, so callers
        // unsubscribe when their screen ends.
        return this.<T>toObservable(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        BLog.e("RxBus", throwable.toString());
                    }
                });
    }

    private static class Event {
        final Object tag;
        final Object content;

        Event(Object tag, Object content) {
            this.tag = tag;
            this.content = content;
        }
    }
}
