/*
 * Mutable bean for one goods item: five String fields and a liked flag, all reached through
 * getters and setters with no checks.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

public class GoodEntity {

    private String lgid;
    private String lgname;
    private String code;
    private String lguname;
    private String std;

    /**
     * The only non-String field; as a primitive boolean it reads false until setLiked is called,
     * and it is never null.
     */
    private boolean liked;


    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    /**
     * isLiked follows the JavaBeans naming for a boolean property.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
