/*
 * Unchecked IllegalArgumentException subtype for food record code; each constructor hands its
 * message and cause unchanged to the matching superclass constructor, so callers can catch it
 * apart from other argument errors.
 */
package cn.zalsafen.alrinor.food_record.exception;

public class FoodRecordIllegalArgumentException extends IllegalArgumentException {
    public FoodRecordIllegalArgumentException() {
        super();
    }

    public FoodRecordIllegalArgumentException(String s) {
        super(s);
    }

    public FoodRecordIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public FoodRecordIllegalArgumentException(Throwable cause) {
        super(cause);
    }
}
