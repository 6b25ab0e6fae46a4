// Stand-in for the Umeng share SDK (com.umeng.socialize): the platforms a share can go to.
package com.umeng.socialize.bean;

/**
 * The library lists many more platforms than this stub, Qzone among them.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
