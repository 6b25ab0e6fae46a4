/*
 * Checks and requests Android runtime permissions from a fragment and reports each outcome through
 * per-permission callbacks. Each public request method builds a PermissionBean with a fixed
 * permission name, a request code from 0 to 8 and a hint. A private overload then either reports a
 * grant at once, or shows the hint when needed and asks the system. The system's answer comes back
 * in onRequestPermissionsResult, which maps the request code back to the same callback. Group
 * requests use code 100 and report denied names through onGetMultPermission, and the callbacks do
 * nothing here, so subclasses override the ones they need.
 */
package common.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import common.utils.T;
import me.jessyan.autosize.internal.CancelAdapt;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Request methods must run while the fragment is attached to a host, since they use its context
 * and activity and the fragment's own requestPermissions.
 */
public class BasePermissionFragment_v4 extends Fragment implements OnPermissionListener, IPermission, CancelAdapt {
    @Override
    public void requestPermissionGroup(String... permission) {
        // Sends every name under code 100 with no prior grant check, so already-granted
        // permissions also go to the system and come back through the group branch of
        // onRequestPermissionsResult.
        requestPermissions(permission,100);
    }

    @Override
    public void requestStorage() {
        // Each no-argument request uses a fixed default hint; the code passed here must match the
        // case in onRequestPermissionsResult that calls the same callback, here 0 for storage.
        requestStorage(new PermissionBean(Manifest.permission.READ_EXTERNAL_STORAGE, 0, "请授予app读取SD卡权限"));

    }

    @Override
    public void requestCamera() {
        requestCamera(new PermissionBean(Manifest.permission.CAMERA, 1, "请授予app打开相机权限"));

    }

    @Override
    public void requestMicrophone() {
        requestMicrophone(new PermissionBean(Manifest.permission.RECORD_AUDIO, 2, "请授予app打开麦克风权限"));

    }

    @Override
    public void requestPhone() {
        requestPhone(new PermissionBean(Manifest.permission.READ_PHONE_STATE, 3, "请授予app获取电话信息权限"));

    }

    @Override
    public void requestLocation() {
        requestLocation(new PermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, 4, "请授予app获取地理位置权限"));

    }

    @Override
    public void requestContacts() {
        requestContacts(new PermissionBean(Manifest.permission.READ_CONTACTS, 5, "请授予app读取联系人权限"));

    }

    @Override
    public void requestCalendar() {
        requestCalendar(new PermissionBean(Manifest.permission.READ_CALENDAR, 6, "请授予app获取日历权限"));

    }

    @Override
    public void requestSMS() {
        requestSMS(new PermissionBean(Manifest.permission.READ_SMS, 7, "请授予app读取短信权限"));

    }

    @Override
    public void requestSenors() {
        requestSenors(new PermissionBean(Manifest.permission.BODY_SENSORS, 8, "请授予app使用传感器权限"));

    }

    @Override
    public void requestStorage(String extraHint) {
        // The extraHint overloads keep the same permission name and code as the no-argument ones
        // and only swap the hint text.
        requestStorage(new PermissionBean(Manifest.permission.READ_EXTERNAL_STORAGE, 0, extraHint));
    }

    @Override
    public void requestCamera(String extraHint) {
        requestCamera(new PermissionBean(Manifest.permission.CAMERA, 1, extraHint));

    }

    @Override
    public void requestMicrophone(String extraHint) {
        requestMicrophone(new PermissionBean(Manifest.permission.RECORD_AUDIO, 2, extraHint));
    }

    @Override
    public void requestPhone(String extraHint) {
        requestPhone(new PermissionBean(Manifest.permission.READ_PHONE_STATE, 3, extraHint));

    }

    @Override
    public void requestLocation(String extraHint) {
        requestLocation(new PermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, 4, extraHint));

    }

    @Override
    public void requestContacts(String extraHint) {
        requestContacts(new PermissionBean(Manifest.permission.READ_CONTACTS, 5, extraHint));

    }

    @Override
    public void requestCalendar(String extraHint) {
        requestCalendar(new PermissionBean(Manifest.permission.READ_CALENDAR, 6, extraHint));

    }

    @Override
    public void requestSMS(String extraHint) {
        requestSMS(new PermissionBean(Manifest.permission.READ_SMS, 7, extraHint));

    }

    @Override
    public void requestSenors(String extraHint) {
        requestSenors(new PermissionBean(Manifest.permission.BODY_SENSORS, 8, extraHint));

    }

    /**
     * Returns whether the permission is already granted to the fragment's context; this decides
     * whether any system request is made at all.
     */
    private boolean checkPermission(PermissionBean permissionBean) {
        if (ContextCompat.checkSelfPermission(getContext(), permissionBean.getPermissionName())
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void showPermissionHintIfNeed(PermissionBean permissionBean) {
        // shouldShowRequestPermissionRationale is true only after an earlier denial that was not a
        // lasting refusal, so a first request passes no hint to T.showShort.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionBean.getPermissionName())) {
            T.showShort(getContext(), permissionBean.getRequetHint());
        }
    }

    private void requestPermission(PermissionBean permissionBean) {
        // A single-name array with the bean's code makes the result come back with
        // permissions.length 1, so it takes the per-code branch of onRequestPermissionsResult.
        requestPermissions(new String[]{permissionBean.getPermissionName()}, permissionBean.getRequestCode());
    }

    /**
     * When already granted, the callback fires at once with true and no dialog appears; otherwise
     * the hint may show first and the answer arrives later through onRequestPermissionsResult. The
     * other private request methods follow the same steps with their own callback.
     */
    private void requestStorage(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetStoragePerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestCamera(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetCameraPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestMicrophone(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetMicrophonePerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestPhone(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetPhonePerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestLocation(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetLocationPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestContacts(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetContactsPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestCalendar(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetCalendarPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestSMS(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetSmsPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }

    private void requestSenors(PermissionBean permissionBean) {
        if (checkPermission(permissionBean)) {
            onGetSenorsPerm(true);
        } else {
            showPermissionHintIfNeed(permissionBean);
            requestPermission(permissionBean);
        }
    }


    /**
     * The result callbacks are empty defaults; a subclass overrides the ones for the permissions
     * it requests, because a request whose callback is not overridden has no visible effect.
     */
    @Override
    public void onGetStoragePerm(boolean permission) {

    }


    @Override
    public void onGetCameraPerm(boolean permission) {

    }


    @Override
    public void onGetMicrophonePerm(boolean permission) {

    }


    @Override
    public void onGetPhonePerm(boolean permission) {

    }


    @Override

    public void onGetLocationPerm(boolean permission) {

    }


    @Override
    public void onGetContactsPerm(boolean permission) {

    }


    @Override
    public void onGetCalendarPerm(boolean permission) {

    }


    @Override
    public void onGetSmsPerm(boolean permission) {

    }


    @Override
    public void onGetSenorsPerm(boolean permission) {

    }


    /**
     * Receives an array the same length as the requested group, holding denied names at their
     * original positions and null elsewhere.
     */
    @Override
    public void onGetMultPermission(String[] permission) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with more than one permission, or a non-empty one with the group code 100, is
        // routed to the group handling, so a group request of a single permission reaches it too.
        if (permissions.length > 1 || requestCode == 100 && permissions.length > 0) {
            switch (requestCode) {

                case 100:
                    // Denied permissions keep their index; granted ones stay null
                    String[] denyPermission = new String[permissions.length];
                    for (int i = 0; i < permissions.length; i++) {
                        // -1 is PackageManager.PERMISSION_DENIED; for a group of CAMERA and
                        // RECORD_AUDIO with results {0, -1}, the array passed on is {null,
                        // RECORD_AUDIO}.
                        if (grantResults[i] == -1) {
                            denyPermission[i] = permissions[i];
                        }
                    }
                    onGetMultPermission(denyPermission);
                    break;
                // A result with several permissions under any code other than 100 reaches no
                // callback.
                default:
                    break;
            }
        } else if (grantResults.length > 0) {
            // Reached for a single permission; an empty grantResults, which the system can deliver
            // when a request is interrupted, calls no callback. Each code maps back to the request
            // that used it, so code 1 with a grant gives onGetCameraPerm(true).
            switch (requestCode) {
                case 0:
                    onGetStoragePerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 1:
                    onGetCameraPerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 2:
                    onGetMicrophonePerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 3:
                    onGetPhonePerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 4:
                    onGetLocationPerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 5:
                    onGetContactsPerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 6:
                    onGetCalendarPerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 7:
                    onGetSmsPerm(grantResults[0] == PERMISSION_GRANTED ? true : false);
                    break;
                case 8:
                    onGetSenorsPerm(grantResults[0]==PERMISSION_GRANTED?true:false);
                // Codes outside 0 to 8 call no callback.
                default:
                    break;
            }
        }

    }



}
