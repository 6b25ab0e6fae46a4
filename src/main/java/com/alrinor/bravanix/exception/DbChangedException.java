/*
 * Checked exception with an optional message, so callers must catch or declare it.
 */
package com.alrinor.bravanix.exception;

public class DbChangedException extends Exception {
    public DbChangedException() {
    }

    public DbChangedException(String message) {
        super(message);
    }
}
