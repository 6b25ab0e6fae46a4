/*
 * Declares the callbacks that receive permission results: one per single permission, taking
 * whether it was granted, and onGetMultPermission, taking the denied names of a group request.
 */
package common.permission;

public interface OnPermissionListener {

    void onGetStoragePerm(boolean permission);

    void onGetCameraPerm(boolean permission);

    void onGetMicrophonePerm(boolean permission);

    void onGetPhonePerm(boolean permission);

    void onGetLocationPerm(boolean permission);

    void onGetContactsPerm(boolean permission);

    void onGetCalendarPerm(boolean permission);

    void onGetSmsPerm(boolean permission);

    void onGetSenorsPerm(boolean permission);

    void onGetMultPermission(String[] permission);

}
