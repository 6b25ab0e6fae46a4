package common.bean;

import java.io.Serializable;

/**
 * A failed request as the views get it: the server's code (0 when none was given) and the message
 * shown to the user.
 */
public class ErrorMsg implements Serializable {

    /**
     * Stays 0 when the object is built from a message only.
     */
    private int code;
    private String msg;

    public ErrorMsg(String msg) {
        this.msg = msg;
    }

    public ErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
