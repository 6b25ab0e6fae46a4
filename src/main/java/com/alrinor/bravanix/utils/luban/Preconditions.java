/*
 * Null checks that return their argument, so a check can sit inside an expression. The second form
 * passes the message through String.valueOf, so a null message becomes the text "null".
 */
package com.alrinor.bravanix.utils.luban;

import androidx.annotation.Nullable;

final class Preconditions {
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
