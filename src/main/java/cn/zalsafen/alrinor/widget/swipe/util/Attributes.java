/*
 * Holds Mode, which chooses whether one or several swipe items stay open.
 */
package cn.zalsafen.alrinor.widget.swipe.util;

public class Attributes {
    public enum Mode {
        Single,//打开一个item时，其他的item就会自动关闭
        Multiple//同时打开多个Item,需手动关闭
    }
}
