/*
 * Declares a public class with no fields or methods of its own.
 */
package com.alrinor.bravanix.api.request.entity.audit;

public class SaveFormJson {
}
