/*
 * Defines an IllegalArgumentException subtype whose four constructors pass the message and cause
 * straight to the parent, so callers can catch this case apart from other argument errors.
 */
package cn.zalsafen.alrinor.rejection.exception;

public class WipCompletionIllegalArgumentException extends IllegalArgumentException {

    public WipCompletionIllegalArgumentException() {
        super();
    }

    public WipCompletionIllegalArgumentException(String s) {
        super(s);
    }

    public WipCompletionIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public WipCompletionIllegalArgumentException(Throwable cause) {
        super(cause);
    }
}
