/*
 * Declares an empty class with no members.
 */
package cn.zalsafen.alrinor.widget;

public class Constants {

}
