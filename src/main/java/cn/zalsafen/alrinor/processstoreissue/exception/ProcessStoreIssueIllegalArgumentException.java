/*
 * A module-specific IllegalArgumentException whose four constructors only forward to the matching
 * superclass ones, so any handler that catches IllegalArgumentException also catches it.
 */
package cn.zalsafen.alrinor.processstoreissue.exception;

/**
 * 加工出库单模块IllegalArgumentException
 */

public class ProcessStoreIssueIllegalArgumentException extends IllegalArgumentException {

    public ProcessStoreIssueIllegalArgumentException() {
        super();
    }

    public ProcessStoreIssueIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }

    public ProcessStoreIssueIllegalArgumentException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ProcessStoreIssueIllegalArgumentException(Throwable throwable) {
        super(throwable);
    }
}
