package common.permission;

/**
 * One runtime permission request: the permission, the request code its result comes back with,
 * and the hint shown when the user has refused it before.
 */
public class PermissionBean {

    private final String permissionName;
    /**
     * Concurrent requests need distinct codes so their results can be told apart.
     */
    private final int requestCode;
    /**
     * Shown only when the user has refused this permission before.
     */
    private final String requetHint;

    public PermissionBean(String permissionName, int requestCode, String requetHint) {
        this.permissionName = permissionName;
        this.requestCode = requestCode;
        this.requetHint = requetHint;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getRequetHint() {
        return requetHint;
    }
}
