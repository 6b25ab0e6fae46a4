/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

public class ChenckpointPresenter {

}
