/*
 * Declares an empty class with no fields or methods.
 */
package com.alrinor.bravanix.module.sortout.bean;

public class SortBaseBean {
}
