package common.permission;

/**
 * Activity基类 asking for runtime permissions; it shares the request and result handling of
 * BasePermissionFragmentActivity, so its screens may also host support fragments.
 */
public abstract class BasePermissionActivity extends BasePermissionFragmentActivity {
}
