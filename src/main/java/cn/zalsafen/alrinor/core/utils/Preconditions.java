package cn.zalsafen.alrinor.core.utils;

import androidx.annotation.Nullable;

/**
 * Argument checks that fail fast with a message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference so the check can wrap an assignment; the message may be null.
     */
    public static <T> T checkNotNull(@Nullable T reference, @Nullable String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
