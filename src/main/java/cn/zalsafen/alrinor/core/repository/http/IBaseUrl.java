package cn.zalsafen.alrinor.core.repository.http;

import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

/**
 * Supplies the API base URL at the time the network module is built.
 */
public interface IBaseUrl {
    /**
     * Null lets the configured or default URL apply.
     */
    @Nullable
    HttpUrl url();
}
