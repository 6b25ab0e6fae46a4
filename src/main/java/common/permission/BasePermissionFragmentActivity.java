/*
 * Gives activities a check-then-ask flow for single permissions and a plain request path for
 * groups. Each named request builds a bean with a fixed request code from 0 to 8 and a hint. If
 * the permission is already held, the matching onGet…Perm callback fires at once with true.
 * Otherwise a rationale toast may show, and the system is asked. The system's answer comes back
 * through onRequestPermissionsResult, which maps the code back to the same callback, or sends
 * group results under code 100 to onGetMultPermission. All callbacks are empty here, so subclasses
 * override only those they need.
 */
package common.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import common.utils.T;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Fragement的Activity基类
 * 
 */
public abstract class BasePermissionFragmentActivity extends FragmentActivity
		implements OnPermissionListener, IPermission, CancelAdapt {

	@Override
	public void requestPermissionGroup(String... pers) {
		// Groups share code 100, which the result handler uses to route to onGetMultPermission.
		// Unlike the single requests, nothing is checked and no hint is shown first.
		ActivityCompat.requestPermissions(this, pers,100);
	}

	@Override
	public void requestStorage() {
		// Codes 0 to 8 pair each permission with its case in onRequestPermissionsResult. Changing
		// a code here means changing the matching case and the String overload as well.
		requestStorage(new PermissionBean(Manifest.permission.READ_EXTERNAL_STORAGE,
				0, "请授予app读取SD卡权限"));
	}

	@Override
	public void requestCamera() {
		requestCamera(new PermissionBean(Manifest.permission.CAMERA, 1,
				"请授予app打开相机权限"));
	}

	@Override
	public void requestMicrophone() {
		requestMicrophone(new PermissionBean(Manifest.permission.RECORD_AUDIO,
				2, "请授予app打开麦克风权限"));
	}

	@Override
	public void requestPhone() {
		requestPhone(new PermissionBean(Manifest.permission.READ_PHONE_STATE,
				3, "请授予app获取电话信息权限"));
	}

	@Override
	public void requestLocation() {
		requestLocation(new PermissionBean(Manifest.permission.ACCESS_FINE_LOCATION,
				4, "请授予app获取地理位置权限"));
	}

	@Override
	public void requestContacts() {
		requestContacts(new PermissionBean(Manifest.permission.READ_CONTACTS,
				5, "请授予app读取联系人权限"));
	}

	@Override
	public void requestCalendar() {
		requestCalendar(new PermissionBean(Manifest.permission.READ_CALENDAR,
				6, "请授予app获取日历权限"));
	}

	@Override
	public void requestSMS() {
		requestSMS(new PermissionBean(Manifest.permission.READ_SMS, 7,
				"请授予app读取短信权限"));
	}

	@Override
	public void requestSenors() {
		requestSenors(new PermissionBean(Manifest.permission.BODY_SENSORS,
				8, "请授予app使用传感器权限"));
	}

	@Override
	public void requestStorage(String requestHint) {
		requestStorage(new PermissionBean(Manifest.permission.READ_EXTERNAL_STORAGE,
				0, requestHint));
	}

	@Override
	public void requestCamera(String requestHint) {
		requestCamera(new PermissionBean(Manifest.permission.CAMERA, 1,
				requestHint));
	}

	@Override
	public void requestMicrophone(String requestHint) {
		requestMicrophone(new PermissionBean(Manifest.permission.RECORD_AUDIO,
				2, requestHint));
	}

	@Override
	public void requestPhone(String requestHint) {
		requestPhone(new PermissionBean(Manifest.permission.READ_PHONE_STATE,
				3, requestHint));
	}

	@Override
	public void requestLocation(String requestHint) {
		requestLocation(new PermissionBean(Manifest.permission.ACCESS_FINE_LOCATION,
				4, requestHint));
	}

	@Override
	public void requestContacts(String requestHint) {
		requestContacts(new PermissionBean(Manifest.permission.READ_CONTACTS,
				5, requestHint));
	}

	@Override
	public void requestCalendar(String requestHint) {
		requestCalendar(new PermissionBean(Manifest.permission.READ_CALENDAR,
				6, requestHint));
	}

	@Override
	public void requestSMS(String requestHint) {
		requestSMS(new PermissionBean(Manifest.permission.READ_SMS, 7,
				requestHint));
	}

	@Override
	public void requestSenors(String requestHint) {
		requestSenors(new PermissionBean(Manifest.permission.BODY_SENSORS,
				8, requestHint));
	}

	/**
	 * 检查是否已经授权*
	 * 
	 * @param bean
	 * @return 授权返回true
	 */
	private boolean checkPermission(PermissionBean bean) {
		int permissionCode = ContextCompat.checkSelfPermission(this, bean.getPermissionName());
		// Any result other than PERMISSION_GRANTED counts as not granted.
		return permissionCode == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 如有需要则显示解释说明信息*
	 * 
	 * @param bean
	 */
	private void showPermissionHintIfNeed(PermissionBean bean) {
		// This returns true only after an earlier denial without "don't ask again", so the toast
		// shows on repeat requests, not on the first.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this, bean.getPermissionName())) {
			T.showShort(this, bean.getRequetHint());
		}
	}

	private void requestPermission(PermissionBean bean) {
		// A one-element array makes the result arrive with permissions.length of 1, so it reaches
		// the switch branch rather than the group branch.
		ActivityCompat.requestPermissions(this, new String[] { bean.getPermissionName() },
				bean.getRequestCode());
	}

	private void requestStorage(PermissionBean bean) {
		// When the permission is already granted, the callback runs immediately with true and no
		// dialog appears. A denial arrives only later, through onRequestPermissionsResult.
		if (checkPermission(bean)) {
			onGetStoragePerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestCamera(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetCameraPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestMicrophone(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetMicrophonePerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestPhone(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetPhonePerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestLocation(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetLocationPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestContacts(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetContactsPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestCalendar(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetCalendarPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestSMS(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetSmsPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	private void requestSenors(PermissionBean bean) {
		if (checkPermission(bean)) {
			onGetSenorsPerm(true);
		} else {
			showPermissionHintIfNeed(bean);
			requestPermission(bean);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		// Calling super first keeps FragmentActivity forwarding results to fragments that made
		// their own requests.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results with more than one permission, or with the group code 100, go to the group
		// branch, so a group request for one permission also reaches the group callback. An
		// interrupted group request (empty arrays) stays out, as it would read as all granted.
		if (permissions.length > 1 || requestCode == 100 && permissions.length > 0) {
			// A multi-permission result under any other code passes this check but reaches no
			// callback.
			if (requestCode == 100) {
				// The array keeps the same length and indices as permissions, and granted slots
				// stay null. For example, [CAMERA, READ_SMS] with SMS denied gives [null,
				// READ_SMS].
				String[] strings = new String[permissions.length];
				for (int i = 0; i < permissions.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
						strings[i] = permissions[i];
					}
				}
				onGetMultPermission(strings);
			}
		} else {
			// an interrupted request delivers empty arrays and counts as denied
			boolean granted = grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED;
			// A code outside 0–8 that misses the group branch falls to default and is dropped.
			switch (requestCode) {
			case 0:
				onGetStoragePerm(granted);
				break;
			case 1:
				onGetCameraPerm(granted);
				break;
			case 2:
				onGetMicrophonePerm(granted);
				break;
			case 3:
				onGetPhonePerm(granted);
				break;
			case 4:
				onGetLocationPerm(granted);
				break;
			case 5:
				onGetContactsPerm(granted);
				break;
			case 6:
				onGetCalendarPerm(granted);
				break;
			case 7:
				onGetSmsPerm(granted);
				break;
			case 8:
				onGetSenorsPerm(granted);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * These are default no-op callbacks. They receive true straight from a request method when the
	 * permission is held, or the system result otherwise.
	 */
	@Override
	public void onGetStoragePerm(boolean isGetPerm) {

	}

	@Override
	public void onGetCameraPerm(boolean isGetPerm) {

	}

	@Override
	public void onGetMicrophonePerm(boolean isGetPerm) {

	}

	@Override
	public void onGetPhonePerm(boolean isGetPerm) {

	}

	@Override
	public void onGetLocationPerm(boolean isGetPerm) {

	}

	@Override
	public void onGetContactsPerm(boolean isGetPerm) {

	}

	@Override
	public void onGetCalendarPerm(boolean isGetPerm) {

	}

	@Override
	public void onGetSmsPerm(boolean isGetPerm) {

	}

	@Override
	public void onGetSenorsPerm(boolean isGetPerm) {

	}

	/**
	 * This receives the denied names at their original positions, with null wherever a permission
	 * was granted. A fully granted group gives an array of nulls, not an empty array.
	 */
	@Override
	public void onGetMultPermission(String[] permissionNames) {

	}
}
