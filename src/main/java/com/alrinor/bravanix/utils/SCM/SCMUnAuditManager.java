/*
 * A lazily created singleton: on the first call getInstance builds the single instance, locking on
 * the class object so that concurrent first calls end up with one object.
 */
package com.alrinor.bravanix.utils.SCM;

public class SCMUnAuditManager {
    private static SCMUnAuditManager instance;
    private int unauditCount;
    private SCMUnAuditManager(){

    }

    public static  SCMUnAuditManager getInstance(){
        if (instance == null) {
            synchronized (SCMUnAuditManager.class) {
                if (instance == null) {
                    instance = new SCMUnAuditManager();
                }
            }
        }
        return instance;
    }

    public void init(){

    }
}
