/*
 * Declares the access point for data services. Retrofit and cache service instances are obtained
 * by interface class, and Room databases by class and name. It also offers cache clearing and the
 * context.
 */
package cn.zalsafen.alrinor.core.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public interface IRepositoryManager {


  @NonNull
  <T> T obtainRetrofitService(@NonNull Class<T> service);


  @NonNull
  <T> T obtainCacheService(@NonNull Class<T> service);


  void clearAllCache();

  Context getContext();


  @NonNull
  <T extends RoomDatabase> T obtainRoomService(@NonNull Class<T> service, @NonNull String name);
}
