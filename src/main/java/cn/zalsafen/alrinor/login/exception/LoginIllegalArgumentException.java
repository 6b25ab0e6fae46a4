/*
 * An IllegalArgumentException that the login models throw to carry a failure message.
 */
package cn.zalsafen.alrinor.login.exception;

/**
 * 登录模块异常
 */
public class LoginIllegalArgumentException extends java.lang.IllegalArgumentException {

    public LoginIllegalArgumentException(String s) {
        super(s);
    }

}
