/*
 * Supplies the food record models with Retrofit services that send real HTTP requests to a
 * StubServer, and refuses cache and Room services. One Retrofit instance is built at construction,
 * and every obtainRetrofitService call creates a service from it.
 */
package cn.zalsafen.alrinor.food_record;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * The models' repository for tests: their Retrofit services talk to a running server stand-in.
 */
public class FoodRecordServerRepository implements IRepositoryManager {
    private final Context context;
    private final Retrofit retrofit;

    public FoodRecordServerRepository(Context context, StubServer server) {
        this.context = context;
        // Gson parses the bodies and the RxJava 2 adapter lets service methods return RxJava 2
        // types. The base URL is read from the server once, here.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return retrofit.create(service);
    }

    @NonNull
    @Override
    public <T> T obtainCacheService(@NonNull Class<T> service) {
        // A model that asks for a cache fails its test with this exception rather than getting an
        // empty service.
        throw new UnsupportedOperationException("no cache in these tests");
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
        throw new UnsupportedOperationException("no database in these tests");
    }
}
