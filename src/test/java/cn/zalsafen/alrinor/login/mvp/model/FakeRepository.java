/*
 * Lets model tests run without a network. Each Retrofit service is a dynamic proxy that answers
 * every call from the replies map and records its arguments in calls, both keyed by method name.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers each service method with the reply the test set for it, and keeps the last arguments.
 */
class FakeRepository implements IRepositoryManager {
    /**
     * Tests fill this before calling the model. Values are emitted as they are, so each must be
     * the type the model expects from that method.
     */
    final Map<String, Object> replies = new HashMap<>();
    final Map<String, Object[]> calls = new HashMap<>();
    private final Context context;

    FakeRepository(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // Overloads share a key, and only the last call's arguments are kept. A method with no
        // reply gets Observable.just(null), which RxJava 2 rejects with a NullPointerException.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return Observable.just(replies.get(method.getName()));
        });
    }

    @NonNull
    @Override
    public <T> T obtainCacheService(@NonNull Class<T> service) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAllCache() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public <T extends RoomDatabase> T obtainRoomService(@NonNull Class<T> service, @NonNull String name) {
        throw new UnsupportedOperationException();
    }
}
