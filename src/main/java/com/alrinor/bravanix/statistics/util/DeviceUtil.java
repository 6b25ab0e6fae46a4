/*
 * Gathers device and app facts for statistics: a persistent device identifier, package metadata,
 * screen metrics and build info. Only the device id keeps state. getDeviceId returns the cached
 * static value, or else reads the encrypted DEV file through readIdFile. If the file is missing or
 * decodes to nothing, createDeviceId tries several hardware and system sources in turn, rejects
 * each candidate that invalidDeviceId flags against a regex list in the app assets, caches the
 * result and saves it encrypted with writeIdFile. The other methods are stateless lookups that
 * each query the platform afresh.
 */
package com.alrinor.bravanix.statistics.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alrinor.bravanix.utils.TextUtil;

import common.utils.AESUtils;
import common.utils.BLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceUtil {

	private final static String DEVICE_ID_FILENAME_NEW = "DEV";
	private final static String ANDROID_ID_FILENAME = "ANDROID_ID";
	private final static String INVALID_IMEI_FILENAME = "invalid-imei.idx";
	/**
	 * Process-wide cache of the device id; null until a read or create succeeds, so a failed
	 * attempt is retried on the next getDeviceId call.
	 */
	private static String sDeviceId;
	private static String sNewDeviceId;

	/**
	 * Return an ID that uniquely identifies the device
	 *
	 * @return IMEI, CPU serial, serial, android id, MAC or UUID
	 */

	public static synchronized String getDeviceId(Context context) {
		// The method is synchronized, so this check, the file read and any creation run as one
		// step and concurrent callers cannot generate two different ids.
		if (sDeviceId == null) {

			File newFile = new File(context.getFilesDir(), DEVICE_ID_FILENAME_NEW);
			boolean newFileExist = newFile.exists();
			if (newFileExist) {
				BLog.d("getDeviceId(), newFile exist.");
				// readIdFile returns null when the file cannot be read or decrypted, and
				// TextUtil.isEmpty then sends it to regeneration, which overwrites the file.
				sDeviceId = readIdFile(context, newFile, true);
				if (TextUtil.isEmpty(sDeviceId)) {
					createDeviceId(context, newFile, true);
				}
			} else {
				BLog.d("getDeviceId(), newFile not exist.");
				createDeviceId(context, newFile, true);
			}
		}
		BLog.d("getDeviceId(), sDeviceId=" + sDeviceId);
		// Callers never get null: a failed creation yields an empty string.
		return sDeviceId == null ? "" : sDeviceId;
	}

	private static void createDeviceId(Context context, File file, boolean isNewFileId) {
		try {
			// Get the telephony manager for various different ids
			// require READ_PHONE_STATE
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			String imei = null;
			try {
				imei = telephonyManager.getDeviceId();
			} catch (Exception e) {
				BLog.e(e.toString());
			}
			BLog.d("imei=" + imei);
			// Sources are tried in a fixed order: IMEI, CPU serial, Build serial, Android ID, MAC,
			// random UUID. A valid IMEI is stored as is; every later source gets a one-letter
			// prefix naming where it came from. Example: IMEI null, CPU serial "0000abcd" passes
			// the filter, so the id becomes "C0000abcd".
			if (invalidDeviceId(context, imei)) {
				imei = getCPUSerial();
				if (imei != null) {
					imei = imei.toLowerCase();
				}

				if (invalidDeviceId(context, imei)) {
					imei = getSerial();
					if (invalidDeviceId(context, imei)) {
						imei = getAndroidId(context);
						if (invalidDeviceId(context, imei)) {
							if (invalidDeviceId(context, imei)) {
								imei = getMacAddress(context);
								if (invalidDeviceId(context, imei)) {
									// The last resort is random, so it stays stable only through
									// the saved file; if that file is lost, a different id is
									// produced.
									imei = "U" + getUUID();
								} else
									imei = "M" + imei;
							} else {
								imei = "I" + imei;
							}
						} else {
							imei = "A" + imei;
						}
					} else {
						imei = "S" + imei;
					}
				} else {
					imei = "C" + imei;
				}
			}
			sDeviceId = imei;

			// A missing phone permission falls through to the other sources. Any other exception
			// above skips both the cache assignment and the file write, leaving sDeviceId null.
			writeIdFile(context, sDeviceId, file, isNewFileId);

		} catch (Exception e) {
			BLog.e(e.toString());
		}
	}

	/**
	 * Return pseudo unique ID
	 *
	 * @return ID
	 */
	private static String getAndroidId(Context context) {
		// Lowercased so the value is compared and stored consistently with the other sources.
		String s = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				s = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				if (s != null)
					s = s.toLowerCase();
			}
		} catch (Throwable e) {
			BLog.e(e.toString());
		}
		BLog.d("android_id=" + s);
		return s;
	}

	/**
	 * Android 2.3/API Level 9的Build.SERIAL
	 *
	 * @return serial
	 */
	private static String getSerial() {
		String serial = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				Class<?> c = Build.class;
				// Read by reflection on the public SERIAL field instead of a direct reference; any
				// failure leaves the result null, which the caller treats as invalid.
				Field field = c.getField("SERIAL");
				serial = (String) field.get(null);
				if (serial != null)
					serial = serial.toLowerCase();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		BLog.d("serial=" + serial);
		return serial;
	}

	// getCPUSerial()是个耗时操作，必须在Android的BackgroundThread里跑！
	private static String getCPUSerial() {
		String str = "", strCPU = "", cpuAddress = null;
		try {
			Process pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			// Reads at most 99 lines and stops early at end of output.
			for (int i = 1; i < 100; i++) {
				str = input.readLine();
				if (str != null) {
					strCPU = str.toLowerCase();
					// Serial:90d2e003
					int posSerial = strCPU.indexOf("serial");
					int posColon = strCPU.indexOf(":");
					// The first lowercased line containing "serial" and a colon wins; the text
					// after the first colon is trimmed. Example: "Serial\t\t: 0000abcd" gives
					// "0000abcd". Nothing found leaves null.
					if (posSerial > -1 && posColon > 0) {
						cpuAddress = strCPU.substring(posColon + 1);
						cpuAddress = cpuAddress.trim();
						break;
					}
				} else {
					break;
				}
			}
			ir.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		BLog.d("cpuAddress=" + cpuAddress);
		return cpuAddress;
	}

	private static String readIdFile(Context context, File file, boolean decode) {
		String s = null;

		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(file, "r");

			// Reads the whole file into memory; the cast assumes it fits in an int, which a short
			// id file does.
			byte[] bytes = new byte[(int) raf.length()];
			raf.readFully(bytes);
			s = new String(bytes);
			// Decryption is handed the file text with the package name appended, matching
			// writeIdFile, which encrypts the id with the package name appended. Any exception is
			// swallowed and leaves s as read or null.
			if (decode)
				s = AESUtils.AESDecrypt(s + context.getPackageName());
		} catch (Exception e) {
		} finally {
			if (raf != null) {
				try {
					raf.close();
				} catch (Exception e) {
				}
			}
		}
		return s;
	}

	private static void writeIdFile(Context context, String id, File file, boolean encode) {
		// Null or empty ids are never written, so a failed creation leaves any existing file
		// untouched.
		if (TextUtil.isEmpty(id))
			return;
		FileOutputStream out = null;
		try {
			// Opened with append false, so each write replaces the previous id.
			out = new FileOutputStream(file, false);
			if (encode)
				id = AESUtils.AESEncrypt(id + context.getPackageName());
			out.write(id.getBytes());
		} catch (Exception e) {
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Returns true for null or empty input. Otherwise each line of the asset file is compiled as a
	 * regex, and a full match against the whole candidate marks it invalid. A line that is not a
	 * valid pattern is skipped. If the asset cannot be opened, every non-empty id counts as valid.
	 */
	private static boolean invalidDeviceId(Context context, String deviceId) {
		if (TextUtil.isEmpty(deviceId))
			return true;

		InputStream is = null;
		try {
			is = context.getAssets().open(INVALID_IMEI_FILENAME);
			if (is != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				String line;
				while ((line = reader.readLine()) != null) {
					try {
						if (Pattern.compile(line).matcher(deviceId).matches())
							return true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				reader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}

		return false;
	}

	/**
	 * Produces 32 lowercase hex characters: the standard UUID string with its dashes removed.
	 */
	private static String getUUID() {
		String result = null;
		try {
			result = UUID.randomUUID().toString();
			result = result.replaceAll("-", "").replace(":", "").toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Return application name in AndroidMainfest.xml
	 *
	 * @param context
	 * @return
	 */
	public static String getApplicationName(Context context) {
		ApplicationInfo applicationInfo = null;
		PackageManager pm = null;
		try {
			pm = context.getApplicationContext().getPackageManager();
			applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		// Returns the label the package manager resolves for this app's ApplicationInfo.
		return (String) pm.getApplicationLabel(applicationInfo);
	}

	public static String getChannelKey(Context context) {
		String key = null;
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (appInfo == null) {
				return "unknown";
			}
			// Reads a string value from the app's manifest meta-data; null if absent or on any
			// exception.
			key = appInfo.metaData.getString("UMENG_APPKEY");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return key;
	}

	/**
	 * Reads the "CHANNEL" meta-data entry of any type through toString; "Unknown" when the
	 * meta-data, the key or the lookup is missing.
	 */
	public static String getAppChannel(Context context) {
		String ret = "Unknown";
		try {
			ApplicationInfo application = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (application != null && application.metaData != null) {
				Object obj = application.metaData.get("CHANNEL");
				if (obj != null) {
					String value = obj.toString();
					if (value != null)
						ret = value;
				}
			}
		} catch (Exception ex) {
		}

		return ret;
	}

	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			// Both a missing version name and a lookup failure yield "", never null.
			if (TextUtils.isEmpty(versionName)) {
				return "";
			}
		} catch (Exception e) {
		}
		return versionName;
	}

	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			// 0 when the package lookup fails.
			versionCode = pi.versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	public static String getMacAddress(Context context) { // 获取手机MAC地址
		String macAddress = "";
		WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiMgr.getConnectionInfo();
		// Returns "" only when no connection info exists; otherwise whatever the Wi-Fi info
		// reports.
		if (null != info) {
			macAddress = info.getMacAddress();

		}
		return macAddress;
	}

	public static DisplayMetrics getScreenDisplay(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		// Fills the metrics of the activity window's default display.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/**
	 * Uses the window service's default display, so it works without an Activity.
	 */
	public static int getScreenWidth(Context c) {
		WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context c) {
		WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	public static float getScreenDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * 判断手机是否为华为
	 *
	 * @return
	 */
	public static boolean isHuawei() {
		return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
	}

	/**
	 * Fixed version code and name of this statistics code, not of the app or the device.
	 */
	public static int getSdkCode() {
		return 100;
	}

	public static String getSdkName() {
		return "1.0.0";
	}
}
