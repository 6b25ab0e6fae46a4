/*
 * Defines an unchecked IllegalArgumentException subtype whose four constructors each pass their
 * arguments straight to the matching superclass constructor.
 */
package bravanix.alrinor.com.ask_price.exception;

public class ProcessStoreIssueIllegalArgumentException extends IllegalArgumentException {
    public ProcessStoreIssueIllegalArgumentException() {
        super();
    }

    public ProcessStoreIssueIllegalArgumentException(String s) {
        super(s);
    }

    public ProcessStoreIssueIllegalArgumentException(String s, Throwable cause) {
        super(s, cause);
    }

    public ProcessStoreIssueIllegalArgumentException(Throwable cause) {
        super(cause);
    }
}
