package cn.zalsafen.alrinor.login.exception;

/**
 * 登录模块异常
 */
public class LoginIllegalArgumentException extends java.lang.IllegalArgumentException {

    public LoginIllegalArgumentException() {
    }

    public LoginIllegalArgumentException(String s) {
        super(s);
    }

    public LoginIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoginIllegalArgumentException(Throwable cause) {
        super(cause);
    }

}
