/*
 * Share targets that ShareAdapter and ShareDialog branch on.
 */
package cn.zalsafen.alrinor.share

/**
 * 分享平台
 */
enum class SharePlatform {
    PLATFORM_WX,
    PLATFORM_MOMENTS,
    PLATFORM_QQ,
    PLATFORM_SINA,
    PLATFORM_COPY_LINK
}
