/*
 * Gathers device and app facts once, at init, and serves them through a process-wide singleton
 * that keeps the Context it was built with. It also wraps a private SharedPreferences file through
 * static save and get helpers. init must run before getInstance, dpToPx or any of those helpers,
 * because both the instance and the preferences are set only there. Lazy getters cache their
 * results in fields, and the udid is also persisted to preferences. Many methods catch exceptions
 * and answer false or null instead of throwing.
 */
package com.alreno.icommon.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alreno.icommon.StringResourceIds;

import org.pmw.tinylog.Logger;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {

	private String deviceType;
	private float density;

	private int screenHeight;
	private int screenWidth;

	private String appName;
	private String versionName;
	private int versionCode;
	/**
	 * Volatile so the double-checked read in getTelephonyDeviceId sees a value set under the class
	 * lock.
	 */
	private volatile String deviceId;

	/**
	 * Cached installation id; the same value is persisted under the special_udid_key preference.
	 */
	private volatile UUID udid;
	private static DeviceInfo instance;

	private Context context;

	/**
	 * Set only by init; each static save or get helper dereferences it, so calling one before init
	 * throws a NullPointerException.
	 */
	private static SharedPreferences sharedPreferences;

	private DeviceInfo(Context context) {
		this.context = context;
		DisplayMetrics metrics;;
		if (appName == null) {
			try {
				// Falls back to a fixed name when the label resource can't be resolved.
				appName = context.getString(context.getApplicationInfo().labelRes);
			} catch (Exception e) {
				appName = "iCommon";
			}
		}

		WindowManager windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// screen diagonal in inches
		double a = Math.sqrt(Math.pow((double)(metrics.widthPixels/metrics.xdpi), 2.0D) + Math.pow((double)(metrics.heightPixels/metrics.ydpi), 2.0D));
		// Example: 1080 by 1920 px at 420 dpi is about 2.57 by 4.57 inches, a diagonal near 5.2,
		// so the device is a smartPhone; 6 inches or more counts as a tablet.
		if (a >= 6.0D) {
			deviceType = "tablet";
		} else {
			deviceType = "smartPhone";
		}

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;

		if (versionName == null) {
			try {
				versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				versionName = "?.?";
			}
		}

	}

	private static void initPreferences(Context context) {
		sharedPreferences = context.getSharedPreferences("alreno:utils", Context.MODE_PRIVATE);
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk asynchronously.
	 */
	public static void saveLong(String key, long value) {
		sharedPreferences.edit().putLong(key, value).apply();
	}

	public static void saveString(String key, String value) {
		sharedPreferences.edit().putString(key, value).apply();
	}

	public static void saveBoolean(String key, boolean value) {
		sharedPreferences.edit().putBoolean(key, value).apply();
	}

	/**
	 * Rounds to the nearest pixel, so at density 2.625 10 dp gives 26 px.
	 */
	public static int dpToPx(int dp) {
		return (int) ((dp * DeviceInfo.getInstance().getDensity()) + 0.5F);
	}

	public static long getLong(String key, long defVal) {
		return sharedPreferences.getLong(key, defVal);
	}

	/**
	 * Returns null until init has run.
	 */
	public static DeviceInfo getInstance() {
		return instance;
	}

	public static String getString(String key, String defVal) {
		return sharedPreferences.getString(key, defVal);
	}

	/**
	 * Synchronized so concurrent first calls build only one instance. Later calls change nothing,
	 * even when they pass another Context.
	 */
	public synchronized static void init(Context context) {
		if (instance == null) {
			instance = new DeviceInfo(context);
			initPreferences(context);
		}
	}

	public static boolean getBoolean(String key, boolean defVal) {
		return sharedPreferences.getBoolean(key, defVal);
	}

	public String getVersionName() {
		return this.versionName;
	}

	public float getDensity() {
		return this.density;
	}

	/**
	 * The app's version name; web pages get it in the user agent after "iShanghai-".
	 */
	public String getClientAgent() {
		return this.versionName;
	}

	public int getVersionCode() {
		// A stored 0 means the code hasn't been read yet. On failure 1 is stored, so the lookup
		// isn't repeated.
		if (this.versionCode == 0) {
			try {
				PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
				this.versionCode = packageInfo.versionCode;
			} catch (PackageManager.NameNotFoundException ex) {
				Logger.error(ex);
				this.versionCode = 1;
			} catch (Exception ex) {
				Logger.error(ex);
				this.versionCode = 1;
			}
		}

		return this.versionCode;
	}

	/**
	 * True when the PackageManager knows the package; only NameNotFoundException is caught.
	 */
	public boolean isPackageInstalled(String packageName) {
		try {
			this.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public String getNetworkErrorMessage() {
		return this.context.getString(StringResourceIds.network_error);
	}

	public String getTelephonyDeviceId() {
		// Double-checked lock on the class, so only one thread queries the TelephonyManager while
		// the value is unset.
		if (this.deviceId == null) {
			synchronized (DeviceInfo.class) {
				if (this.deviceId == null) {
					try {
						TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
						String deviceId = telephonyManager.getDeviceId();
						// A null id isn't cached, so the next call queries again.
						if (deviceId != null) {
							this.deviceId = deviceId;
						} else {
							this.deviceId = null;
						}
					} catch (Exception e) {
						// Any failure returns null and caches nothing.
						return null;
					}
				}

				return this.deviceId;
			}
		} else {
			return this.deviceId;
		}
	}

	public String getAppName() {
		return this.appName;
	}

	/**
	 * Null when the package has no launch intent or the lookup throws.
	 */
	public Intent getLaunchIntent(String packageName) {
		Intent intent = null;
		try {
			intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
		} catch (Exception ex) {
			return intent;
		}

		return intent;
	}

	public String getDeviceType() {
		return this.deviceType;
	}

	/**
	 * True only when the permission is already granted. Otherwise the fragment is asked to request
	 * it and false is returned; the user's answer arrives later in the fragment's permission
	 * callback under requestCode.
	 */
	public boolean requestPermission(Fragment fragment, String permission, int requestCode) {
		try {
			if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
				fragment.requestPermissions(new String[] {permission}, requestCode);
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * False both when the permission isn't granted and when the check throws.
	 */
	public boolean hasPermission(String permission) {
		try {
			if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
			return false;
		} catch (Exception ex) {
			return false;
		}
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	/**
	 * Builds a comma-separated list of installed non-system packages, each as package or
	 * package:label; null on any failure.
	 */
	public String getInstalledPackageList() {
		try {
			PackageManager packageManager = this.context.getPackageManager();
			List<PackageInfo> info = packageManager.getInstalledPackages(0);
			StringBuilder installedPackageList = new StringBuilder();
			// app labels are only included on the first call per version code
			boolean flag = getBoolean("package_list" + getVersionCode(), true);
			for (PackageInfo packageInfo : info) {

				if (packageInfo != null && packageInfo.applicationInfo != null) {

					// System apps are left out.
					if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
						Logger.debug("app filtered: " + packageInfo.applicationInfo.packageName);
						continue;
					}

					installedPackageList.append(packageInfo.applicationInfo.packageName);

					if (flag) {
						installedPackageList.append(':');
						installedPackageList.append(packageInfo.applicationInfo.loadLabel(packageManager));
					}

					// Every entry ends with a comma, so a non-empty list keeps a trailing one,
					// e.g. "a.b:Label,c.d:Other,".
					installedPackageList.append(',');
				}
			}

			// Cleared after listing so later calls give package names only; the key holds the
			// version code, so a new version shows labels again.
			saveBoolean("package_list" + getVersionCode(), false);

			return installedPackageList.toString();
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Resolves the id in this order: the saved preference, a hash of ANDROID_ID, a hash of the
	 * telephony id, then a random UUID. The chosen value is saved for later runs.
	 */
	public String getUdid() {
		if (this.udid == null) {
			synchronized (DeviceInfo.class) {
				if (this.udid == null) {
					String savedUdid = this.getString("special_udid_key", null);
					// A saved id wins and is returned as stored, without saving it again.
					if (savedUdid != null) {
						this.udid = UUID.fromString(savedUdid);
						return savedUdid;
					}
					String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
					try {
						// skip the ANDROID_ID value shared by many devices
						if (!"9774d56d682e549c".equals(androidId)) {
							// Name-based UUID, so the same ANDROID_ID always yields the same udid.
							this.udid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
						} else {
							TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
							String deviceId = telephonyManager.getDeviceId();
							if (deviceId != null) {
								this.udid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
							} else {
								// Random fallback; only the persisted copy keeps it stable across
								// runs.
								this.udid = UUID.randomUUID();
							}
						}
					} catch (UnsupportedEncodingException ex) {
						// On failure udid stays null, so the next call tries again.
						return null;
					} catch (Exception e) {
						return null;
					}
				}
				String udidString = this.udid.toString();
				this.saveString("special_udid_key", udidString);
				return udidString;
			}
		} else {
			return this.udid.toString();
		}
	}

	public void openUrl(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// NEW_TASK lets startActivity work from a non-Activity context; failures such as no
			// matching handler are logged, not thrown.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			this.context.startActivity(intent);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}

	public int getScreenHeight() {
		return screenHeight;
	}
}
