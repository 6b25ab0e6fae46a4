/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

public class Infor {
}
