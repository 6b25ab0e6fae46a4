/*
 * An unchecked exception for invalid arguments in WIP completion code; each constructor hands its
 * message and cause unchanged to IllegalArgumentException.
 */
package cn.zalsafen.alrinor.wipcompletion.exception;

/**
 * wip完工异常
 */
public class WipCompletionIllegalArgumentException extends java.lang.IllegalArgumentException {

    public WipCompletionIllegalArgumentException() {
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
