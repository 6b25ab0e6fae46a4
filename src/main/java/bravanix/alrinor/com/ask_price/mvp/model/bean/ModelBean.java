/*
 * Pairs an ltpid string with a templatename string, each with a plain getter and setter and no
 * checks.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

public class ModelBean {
    private String ltpid;
    private String templatename;

    public String getLtpid() {
        return ltpid;
    }

    public void setLtpid(String ltpid) {
        this.ltpid = ltpid;
    }

    public String getTemplatename() {
        return templatename;
    }

    public void setTemplatename(String templatename) {
        this.templatename = templatename;
    }
}
