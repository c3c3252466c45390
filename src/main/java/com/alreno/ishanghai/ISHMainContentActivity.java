/*
 * Main screen activity that hosts the app's tag-keyed fragments. It turns callbacks from
 * AuthPresenter, dialogs, web pages and navigation into confirm dialogs, a login dialog, toasts
 * and fragment changes. Confirm dialogs share one field and are told apart by message IDs 1 to 4,
 * which onChangeConfirmed dispatches: 1 invalid redirect, 2 mandatory update, 3 optional update, 4
 * logout. onCreate sets up analytics, the background job, push registration, the first fragment,
 * the first-run guide and location; onDestroy stops location, resets login state, cancels push
 * reporting and releases the event bus. Push reporting begins in onLoginResult, and push click
 * results are read in onResumeFragments.
 */
package com.alreno.ishanghai;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.AppUtils;
import com.alreno.icommon.WFTApplication;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.settings.ExperiencePlanSettings;
import com.alreno.icommon.activity.MVPActivity;
import com.alreno.icommon.adloader.AdImageLoader;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.dialog.ConfirmDialog;
import com.alreno.icommon.dialog.ProgressDialog;
import com.alreno.icommon.dialog.callbacks.ChangeCallback;
import com.alreno.icommon.dialog.callbacks.TextCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.jsondata.enumtype.WSReturnCode;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.mvp.presenters.ViewPresenter;
import com.alreno.icommon.login.presenter.AuthPresenter;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.dialog.AgreementDialog;
import com.alreno.ishanghai.dialog.LoginDialog;
import com.alreno.ishanghai.dialog.callbacks.DialogListener;
import com.alreno.ishanghai.dialog.callbacks.TimedDialogListener;
import com.alreno.ishanghai.jobscheduler.JobScheduleHelper;
import com.alreno.ishanghai.ui.fragments.FragmentRegistry;
import com.alreno.ishanghai.ui.fragments.MainFragment;
import com.alreno.ishanghai.ui.fragments.callbacks.WebPageCallback;
import com.alreno.ishanghai.ui.listener.NavigationListener;
import com.alreno.ishanghai.xgpush.PushMessage;
import com.alreno.ishanghai.xgpush.PushType;
import com.alreno.ishanghai.xgpush.XgPushHelper;

import org.applog.util.AppLog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

public class ISHMainContentActivity extends MVPActivity implements
		ChangeCallback, TextCallback, WebServiceCallback, DialogListener,
		TimedDialogListener, WebPageCallback, NavigationListener {

	/**
	 * Holds the most recent confirm dialog; showConfirmDialog reads it so that no second confirm
	 * dialog is shown while one is still added.
	 */
	private ConfirmDialog confirmDialog;
	/**
	 * Created on first need and then reused, so later login prompts reshow the same instance and
	 * only swap its description.
	 */
	private LoginDialog loginDialog;

	/**
	 * Every cast of presenter to AuthPresenter in this class depends on createPresenter returning
	 * the object built here, so an override must still return an AuthPresenter.
	 */
	protected AuthPresenter createAuthPresenter() {
		AuthPresenter authPresenter = new AuthPresenter();
		authPresenter.setActive(true);
		return authPresenter;
	}

	@Override
	protected ViewPresenter createPresenter() {
		return createAuthPresenter();
	}

	@Override
	protected int getLayoutId() {
		return 5;
	}

	/**
	 * 开始定位
	 */
	private void startLocationUpdates() {
		LocationSource locationSource = LocationSource.getInstance();
		// Started from onCreate when fine location is already granted, or from the permission
		// result for request 11; onDestroy calls stopUpdates.
		locationSource.start(this, 15000);
	}

	/**
	 * 注销
	 */
	private void finishLoginFlow() {
		((AuthPresenter) presenter).logout();
		((AuthPresenter) presenter).disconnectWifi();
		// Reached only after the user confirms logout (message ID 4) and the saved password has
		// been cleared; the result is set before finish so the caller receives RESULT_OK.
		finishWithResultOk();
	}

	private void showToast(String description) {
		CommonUtils.showToast(this, description);
	}

	/**
	 * 显示地址错误提示对话框
	 */
	private void showInvalidRedirectUrlError() {
		// Uses message ID 1, so confirming it in onChangeConfirmed opens an external browser page;
		// a failure while reading the string or showing the dialog is only logged.
		try {
			showConfirmDialog(1L,
					getString(R.string.invalid_ish_redirect_url));
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	final void showMainFragment() {
		// Pops back to the existing main fragment instead of adding a new one, removing the
		// fragments above it.
		fragmentManager.popToFragment("ishanghai:fragment_main");
	}

	private void showMainFragmentMessage(String message) {
		WrappedFragment current = fragmentManager
				.findFragment("ishanghai:fragment_main");
		// A null message is replaced by the no-network title, so onAction(null) shows that title
		// on the main fragment.
		String realMsg = message;
		if (message == null) {
			realMsg = getString(R.string.no_network_title);
		}
		// Nothing happens when no fragment is registered under the main tag, for example while
		// only the launch screen is shown.
		if (current != null) {
			((MainFragment) current).onWifiSsidChanged(realMsg);
		}
	}

	private void finishWithResultOk() {
		setResult(RESULT_OK);
		finish();
	}

	private void showConfirmDialog(long messageId, String description) {
		// A request is dropped while the activity is finishing or while an earlier confirm dialog
		// is still attached; if the mandatory-update dialog is up, an invalid-redirect dialog does
		// not appear on top of it.
		if (!isFinishing()
				&& (confirmDialog == null || !confirmDialog.isAdded())) {
			confirmDialog = ConfirmDialog.show(messageId, description,
					getSupportFragmentManager());
		}
	}

	private void showToastMessage(String message, int duration) {
		CommonUtils.showToast(this, message);
	}

	private void showLoginDialog(String description, boolean ishLogin) {
		// When the application is not ready, the whole call is ignored, including the description
		// update.
		if (WFTApplication.isReady(this)) {
			// The first call builds the dialog with ID 51; later calls reshow it only if it is
			// detached, and an attached dialog just gets its text replaced.
			if (loginDialog == null) {
				loginDialog = LoginDialog.newInstance(51L,
						getSupportFragmentManager());
			} else if (!loginDialog.isAdded()) {
				LoginDialog.show(getSupportFragmentManager(), loginDialog);
			}
			// An explicit description wins; otherwise ishLogin picks the Wi-Fi login text (true)
			// or the web-service login text (false).
			if (description != null) {
				loginDialog.setDescription(description);
			} else {
				if (ishLogin) {
					loginDialog
							.setDescription(getString(R.string.ish_login_required_description));
				} else {
					loginDialog
							.setDescription(getString(R.string.webservice_login_required_description));
				}
			}
		}
	}

	// 用户名、密码不匹配
	private boolean isCredentialMismatch(WSReturnCode returnCode) {
		// Only this return code reopens the login dialog from onWsError; other web-service errors
		// only show a toast.
		return returnCode == WSReturnCode.user_name_and_password_not_match;
	}

	// 是否需要网络登录错误提示框
	private boolean shouldShowLoginError(ErrorCode errorCode) {
		// In onResult every code except this one opens the login dialog, with INVALID_REDIRECT_URL
		// checked before this test.
		return errorCode != ErrorCode.NO_NETWORK;
	}

	private void downloadFile(String url) {
		try {
			URI oldUrl = new URI(url);
			URI baseUrl = new URI(ImageLoader.getInstance().getBaseUrl());
			// java.net.URI.resolve applies the download URL to the image loader's base URL: a
			// relative path such as "/apk/x.apk" takes the base's scheme and host, while an
			// absolute URL is kept as is.
			Uri uri = Uri.parse(baseUrl.resolve(oldUrl).toString());
			// While a progress dialog is showing, only a toast appears, so a second request does
			// not start another download.
			if (ProgressDialog.isShowing(getSupportFragmentManager())) {
				CommonUtils.showToast(this, R.string.is_downloading);
			} else {
				// ID 31 identifies the progress dialog; a malformed URL or base URL throws
				// URISyntaxException, which is logged instead of downloading.
				ProgressDialog.newInstance(31L, uri,
						getSupportFragmentManager());
			}
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	@Override
	public void onCancel() {
		showInvalidRedirectUrlError();
	}

	@Override
	public void onLogoutConfirm() {
		try {
			showConfirmDialog(4L,
					getString(R.string.log_out_confirm));
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	@Override
	public void onSessionExpired() {
		showToast(getString(R.string.wifi_auth_inprogress));
	}

	@Override
	public void onConfirm() {
		// The agreement dialog gets ID 41, which onChangeConfirmed does not handle because it only
		// checks IDs 1 to 4.
		AgreementDialog.newInstance(41L,
				getSupportFragmentManager());
	}

	@Override
	public void onRetry() {
		showToastMessage(getString(R.string.login_inprogress), 10000);
	}

	@Override
	public void onConnectWifi() {
		((AuthPresenter) presenter).connectWifi();
	}

	@Override
	public void onComplete() {
		showToast(getString(R.string.wifi_auth_success));
	}

	@Override
	public void onTimeChanged(long messageId, boolean confirmed) {

	}

	@Override
	public void onLoginSuccess(LoginResponse loginResponse) {

	}

	@Override
	public void onAction(String action) {
		showMainFragmentMessage(action);
	}

	@Override
	public void onTextChanged(long messageId, String text) {

	}

	@Override
	public void onChangeConfirmed(long messageId, boolean confirmed) {
		// Each branch matches an ID passed to showConfirmDialog in this class; any other ID is
		// ignored.
		if (messageId == 1L) {
			if (confirmed) {
				try {
					// Failure to start the browser, such as no activity handling the intent, is
					// caught and ignored.
					Uri uri = Uri.parse("http://www.baidu.com");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} catch (Exception e) {
				}
			}
		} else if (messageId == 2L) {
			if (confirmed) {
				// When peek returns null, confirming does nothing.
				VersionCheck versionCheck = VersionSource.INSTANCE.peek();
				if (versionCheck != null) {
					downloadFile(versionCheck.getDownloadUrl());
				}
			} else {
				// Declining a mandatory update finishes this activity; declining an optional one
				// (ID 3) leaves it running.
				finish();
			}
		} else if (messageId == 3L) {
			if (confirmed) {
				VersionCheck versionCheck = VersionSource.INSTANCE.peek();
				if (versionCheck != null) {
					downloadFile(versionCheck.getDownloadUrl());
				}
			}
		} else if (messageId == 4L) {
			if (confirmed) {
				// The password is cleared before finishLoginFlow, so it is already empty when the
				// activity closes.
				AccountManager.getInstance().setPassword("");// 清除保存的密码
				finishLoginFlow();
			}
		}
	}

	@Override
	public void onAdvertSource(AdvertSource advertSource) {
		// The loader reports to an AdListSubscriber tied to this activity; onCreate calls this
		// with FROM_OTHER only when the launch screen is shown.
		AdImageLoader.load(advertSource, new AdListSubscriber(this));
	}

	@Override
	public void onLoginResult(LoginResponse loginResponse) {
		showToast(getString(R.string.login_success));
		// The login dialog is dismissed after the toast; push reporting started here is cancelled
		// in onDestroy.
		LoginDialog.dismissDialog(getSupportFragmentManager());
		XgPushHelper.getInstance().startReporting();
	}

	@Override
	public void onVersionCheck(VersionCheck versionCheck) {
		try {
			// A latest version only shows a toast; otherwise the presenter handles it with false
			// as the second argument. Any exception, including a null versionCheck, is logged.
			if (versionCheck.isLatest()) {
				CommonUtils.showToast(this, R.string.no_version_update_required);
			} else {
				((AuthPresenter) presenter).handleVersionCheck(versionCheck,
						false);
			}
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	@Override
	public void onVersionCheck(VersionCheck versionCheck, boolean mandatory) {
		// While a progress dialog is showing, which downloadFile uses for a running download, no
		// update prompt appears.
		if (!ProgressDialog.isShowing(getSupportFragmentManager())) {
			// Mandatory maps to ID 2, where declining finishes the activity; optional maps to ID
			// 3, where declining does nothing.
			if (mandatory) {
				// Mandatory
				showConfirmDialog(2L,
						getString(R.string.new_mandatory_version_update));
			} else {
				// Optional
				showConfirmDialog(3L,
						getString(R.string.new_optional_version_update));
			}
		}
	}

	@Override
	public void onWsError(WSErrorResponse wsErrorResponse) {
		try {
			String description;
			// The server message is appended after the failure text with one space, giving
			// "<failed text> <message>".
			if (wsErrorResponse != null) {
				description = String.format("%s %s",
						getString(R.string.webservice_login_failed),
						wsErrorResponse.getMessage());
				// Only a credential mismatch reopens the login dialog, showing the same combined
				// text as the toast.
				if (isCredentialMismatch(wsErrorResponse.getCode())) {
					showLoginDialog(description, false);
				}
			} else {
				// A null response still produces a toast with the failure text alone.
				description = getString(R.string.webservice_login_failed);
			}
			showToast(description);
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	/**
	 * The reported state is passed to the presenter before login(false) is called.
	 */
	@Override
	public void onError(WisprState wisprState) {
		((AuthPresenter) presenter).onWifiConnected(wisprState);
		((AuthPresenter) presenter).login(false);
	}

	@Override
	public void onResult(ErrorCode errorCode, String description) {
		// With no description, the text comes from the string resource that WisprException.codeOf
		// maps the error code to.
		if (description == null) {
			description = getString(WisprException.codeOf(errorCode));
		}
		// The final text is "<login failed> <description>", used unchanged for the dialog, the
		// main fragment and the toast.
		description = String.format("%s %s",
				getString(R.string.ish_login_failed), description);
		// INVALID_REDIRECT_URL gets the confirm dialog instead of the login dialog; NO_NETWORK
		// gets neither; every other code opens the login dialog with Wi-Fi wording.
		if (errorCode == ErrorCode.INVALID_REDIRECT_URL) {
			showInvalidRedirectUrlError();
		} else if (shouldShowLoginError(errorCode)) {
			showLoginDialog(description, true);
		}
		// The main fragment message and the toast are shown for every error code.
		showMainFragmentMessage(description);
		showToast(description);
	}

	@Override
	public void onToastRequested(String message, int duration) {
		showToastMessage(message, duration);
	}

	@Override
	public void openWebPage(String url, String title) {
		// The web-view fragment receives its arguments as {url, title}; onUrlClick passes a null
		// title.
		showFragment("ishanghai:fragment_webview", new String[] { url, title }, null);
	}

	@Override
	public void onUrlClick(String url) {
		openWebPage(url, null);
	}

	// A metro tile being dragged needs nothing from the activity.
	@Override
	public void onItemSelected() {
	}

	@Override
	public void onItemDeselected() {
	}

	@Override
	public void onStateChanged(boolean isLoginState) {
		// The null description lets showLoginDialog choose its wording from isLoginState.
		showMainFragmentMessage(getString(R.string.no_authentication_info));
		showLoginDialog(null, isLoginState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog.debug(getClass().getSimpleName()
				+ " onActivityResult");
		super.onActivityResult(requestCode, resultCode, data);
		// Request 10 is the guide started in onCreate; the result code is not checked, so leaving
		// the guide in any way marks it as seen for this version code.
		if (requestCode == 10) {
			DeviceInfo.saveBoolean("app:first_run"
					+ DeviceInfo.getInstance().getVersionCode(), false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLog.debug("onCreate");
		AppUtils.verifySign(this, "jwdeertyhgdfghkvwu", getString(R.string.sign_check_value),"046FB66D174CB5F21F939D2B24DDE7FD583331C48D3F8BD8F1BD4C9B98EF081D54BDB6F6353EEC7602834BCD4C8AD3CB6B80BB7469AC4C69943E078BF6C4C216348A8D900BCEABEFF66B1121469C1B224C220234915714781912659A4623058630158D199E7EC36C7E8781B65BEA756EA5C99A3D3B01F97B990B95F3019995269E2686D06FCF0ABF514C962A7C55C1E3F6393A04F44B71A60A1FFD5B60FEFE4DFD91BDCF017CACCF26246934540D69CF53CD278F9CD1636F8CEC04D4DFD08EB539AB4306C0D99DDAC21294E88BD30B902305937AE11895EED5FDAEA58AEBA3367E783729F0A62758D6F0EBC232541E6B8F98BE8B1406905B78CC7E8BF471B49383C48FC318D296C9C19E45657D74F170525E72EA7BC9E23C2FF90508BCDC19F08104E960FBC7DA998431B42161635F18A9485F735AD429573D4EE3E990D53BD4F4324B2E7402846FC26116300F7E391EB81E11A8E082224D51735AAB92C62E7B2B21A2759B9226BEB57AF74EE0E75E60D212F27039B01275F45E65F40815FF274A2FDAE56BA4379750A965D4D16B10C887F6765096F8FAE72FA193C972B14940A0A50B58C70BDDD13CA5B91989BCF127B85B7363F1A169AECEC0AE1512F81831CCCEE9B16422A1234AA18E5201C889E1D89D5D81DF8BA3DE7F53294CB40C94994E270E3F67FC8FF2D59A5B0AAC3517DEF98E8F9D326D7E8F951E84B463E835C0B9EA3D495304A7AD182CA571332555D1BE5B6F00BE41B47B732F6B5D1C3CB745934B81EA26F775C23B71344E67E17CBB378230D9B8D475B3D4F28533541A2B28585BB546403E5433FEA36A656CA1E23735BA916C9D01CBB077D59D2D5D061BCBF8C44B8F5210D40AC5782A8B6FEF5A38F1D95FD7127A219C60D4991CE00A7D57EB4B8E8F3F86B597B09A1F5EA0BEF74EB52CE8AB09F278E85B923F4F362251B260723F52029D62F1C1225051027724A319C2C176E3704111A4F8E83064EBB7D97565DF12E3A1FB65A70D845BD1119B29AA2F4F9B3948998EEAFD86D45B970AC4702561202EE5808C5708370B13382C3B79BC3A4C78DF8E394DAFF0EAF9AAF017B3A426FB79995CBB78585C4DD4004D012B62B94C91943FEEB126766CF4F53D1C8299D334A3EDEC0B944F0ABFAD83FD394794DF030D2FE0F1BB8C5E9735AD43741BCD4AF8A742F117A23FD277573D91DE1CD56C15D882F44A3C4DCA7012CFBEEED2522890A605B2708A75863A218C079227660448B9ADB29F7CC78DDFEC0348F5CD75AD0906A547BE5C7D1BB5E7DA4A1B95BDE9AD5ABFCBC74EA82C1651ED8A257D737911A962E49BE64E5413F44F20A70FC717BA040A1C20AEF326658FA1856AF79792F3A1A2801D09A2CAFBB70E324D6ABAEE1C6377F2F2550DD4C0AD0FE0AEB07794B0AE260B8687079E8E63F72704FD1D27BCA2D49B55832840136C79952651C9DF4122A7B05CA07B48FAE95A70F05C390495E5FF9C1700050EBB48A089626974AFE3543F1DEFC8439621E12692EAA4483A3A6190F863D540D556E16120DACDBB678EC110DEBDB97EB0E2CF7AD3DDAC343440DF7852208139D67A43898C3DEC782101B600DB1CDF4D26CF4C1BE7412C4A93A9923F5C27443DDAFE8ED12ED291D75ED7503B6287989166C3F30487D89CBD365EFFF84554A3A6F15CD8597EF0664B0E6A96424BCEEC7659D418EA7060E83ACDC14DE13DEC9DC4888FAE31797E7133C703640AF476FC3A461E49A3FF6DCCC34A222907A839D3FBA90FB49F19F3DEF00FDCF0D3F029D615EF0930BCB6A5244D8F05545E19852ECD5743A38D4DFE199DE7D05C870BBCAC8865713A22E8FBAB158F1B644087232870883EACD320E1CEB68FB21DBE602FC298F8AEA8F755BE765C895DA4E6B204DE8E897B276AFB098B298923092B943E5CB185A542E59F24F610383C2B099C38292D99B52668A7BB7501619DC7BC19B477D656FDD4F778C741E9942E5185071A9A7A9CE7E0A3FCBFDFE247045AEF0E0F271EDCCBD136200EB9ACC47E486BEF6588A9E87580537192DCBCE78B704C221E8D8AF382D14D03CED1C3BD6777DAA991F0178C1ABEE9A4FD8F3920257C996E3DAA0B7D143F3CEF574CFFD6FEEC8BFE2C62744110858CB01C480A59A58C77D99AFA2B5A01CAD034C9D866BCA0FF0A7DE39D572B4A87642747C515FE437D87B53855F2E280A0B985432BF57F218BAAB8515B6D0C62624A3A68458455B581A1E7745CA3029C0469E950E07F1CFA7E4FE1FF6D8180BC27DC9E117348C8345F959F4FAAF687E4FEEEB4B326DCDA4DB7A77CB3DA4C81A165916A060A3F175BE7F6E873755FBBAEB3AE2683C92B50FE576838197B9D8D5487389E749B06C2F5D5C235489988E60B3769A586052B7D72E6892B52C19095C619A13642BD654063227C005607269091614069E69DE1E43A483E526079342FA541E676DAB475A6F62015DE3AA5CB263F499C6DC92CE7DE33CB1C1F97E56BD0F6C1F41A25");
		final Intent intent = getIntent();
		AppLog.debug("onCreate with intent: " + intent);
		// Activity was brought to front and not created,
		// Thus finishing this will get the task to the back so that it does not
		// start a new task.
		if (!isTaskRoot() && intent != null) {
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& intentAction != null
					&& intentAction.equals("android.intent.action.MAIN")) {
				AppLog
						.debug("Main Activity is not the root.  Finishing Main Activity instead of launching.");
				finish();
				return;
			}
		}
		// The layout is set only after the task-root check, so a finished duplicate launch never
		// inflates the view or runs the setup below.
		setContentView(R.layout.activity_main);
		BiAnalytics.init(getApplicationContext());
		// Schedule the background job.
		JobScheduleHelper.scheduleJob(getApplicationContext());
		// 开启硬件加速
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		getWindow().setBackgroundDrawable(null);
		// The registry is installed before the first showFragmentFlag call below, which looks
		// fragments up by tag.
		fragmentManager.setRegistry(FragmentRegistry.registry);
		// 注册推送通知
		XgPushHelper.getInstance().register(getApplicationContext());
		String ssid = WifiNetworkManager.getInstance().getCurrentSsid();
		ImageLoader.getInstance().setSsid(ssid);
		// A first fragment is chosen only when none is current.
		if (fragmentManager.getCurrentFragment() == null) {
			// On a partner network the main fragment opens directly; otherwise the launch screen
			// opens and an advert load starts.
			if (WifiNetworkManager.getInstance().isPartnerNetwork()) {
				showFragmentFlag("ishanghai:fragment_main", false, new int[] { 0, 0, 0, 0 });
			} else {
				showFragmentFlag("ishanghai:fragment_launch_screen", false, new int[] { 0, 0, 0, 0 });
				onAdvertSource(AdvertSource.FROM_OTHER);
			}
		}
		// The event bus is registered and initialised only when the experience plan is enabled; a
		// failure is logged and start-up continues.
		if (ExperiencePlanSettings.getInstance()
				.isExperiencePlanEnabled()) {
			try {
				EventBusHolder.getInstance().register();
				EventBusHolder.getInstance().init();
			} catch (Exception e) {
				AppLog.error(e);
			}
		}

		// The guide shows once per version code; onActivityResult(10) clears the flag.
		if (DeviceInfo.getBoolean("app:first_run"
				+ DeviceInfo.getInstance().getVersionCode(), true)) {
			startActivityForResult(new Intent(this, ISHGuideActivity.class), 10);
		}

		// Without fine-location permission here, updates begin later only if a grant arrives for
		// request 11.
		if (DeviceInfo
				.getInstance()
				.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
			startLocationUpdates();
		}
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	protected void onDestroy() {
		// Teardown order: stop location, reset login state, cancel push reporting, then
		// unregister, clean up and release the event bus before the superclass runs.
		LocationSource.getInstance().stopUpdates();
		((AuthPresenter) presenter).resetLoginState();
		XgPushHelper.getInstance().cancelReporting();
		EventBusHolder.getInstance().unregister();
		EventBusHolder.getInstance().cleanup();

		try {
			EventBusHolder.getInstance().release();
		} catch (Exception e) {
			AppLog.error(e);
		}

		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppLog.debug(getClass().getSimpleName()
				+ " onNewIntent " + intent);
		// Replacing the stored intent makes later getIntent calls return this newest intent, not
		// the one that created the activity.
		setIntent(intent);
	}

	@Override
	protected void onPause() {
		// Paired with onActivityStarted in onResumeFragments, and called before super.onPause.
		XGPushManager.onActivityStoped(this);
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only the low 8 bits of the request code are compared, so 267 (0x10B) also matches case
		// 11.
		switch (requestCode & 0xff) {
		case 11: {
			// Location starts only when the first result is a grant and the activity is not
			// finishing; an empty result array starts nothing.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (!isFinishing()) {
					startLocationUpdates();
				}
			}
			break;
		}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		try {
			// Any exception from restoring state is caught and dropped without logging.
			super.onRestoreInstanceState(savedInstanceState);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		try {
			// Push click data is checked each time fragments resume; a null result or null custom
			// content skips all handling.
			XGPushClickedResult clickedResult = XGPushManager
					.onActivityStarted(this);
			if (clickedResult != null) {
				String customContent = clickedResult.getCustomContent();
				if (customContent != null) {
					// The custom content is parsed as JSON into a PushMessage: PENDING_DEVICE
					// opens the account-device fragment, TOO_MANY_SESSIONS shows a toast, and any
					// other type is ignored. Parse failures reach the catch below and are dropped.
					PushMessage pushMessage = GsonHolder.getInstance()
							.fromJson(customContent, PushMessage.class);
					if (pushMessage != null) {
						if (pushMessage.getType() == PushType.PENDING_DEVICE) {
							showFragment("icommon:fragment_account_device");
						} else if (pushMessage.getType() == PushType.TOO_MANY_SESSIONS) {
							CommonUtils.showToast(ISHMainContentActivity.this,
									R.string.too_many_sessions_hint);
						}
					}

				}

			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		try {
			// The flag is written before super.onSaveInstanceState, and an exception from either
			// call is dropped.
			outState.putBoolean("activity_restarted", true);
			super.onSaveInstanceState(outState);
		} catch (Exception e) {
		}
	}

	@Override
	public void onHideBottomTab() {
		WrappedFragment current = fragmentManager.getCurrentFragment();
		if (current instanceof MainFragment) {
			((MainFragment) current).hideBottomTab();
		}
	}

	@Override
	public void onFinish() {
		// Wi-Fi connection starts only when no login dialog is showing.
		if (!LoginDialog.isDialogShowing(getSupportFragmentManager())) {
			((AuthPresenter) presenter).connectWifi();
		}
	}

	@Override
	public void onLoginRequired() {
		// The login dialog appears only when the presenter is not loaded, with a null description
		// so the web-service wording is used.
		if (!((AuthPresenter) presenter).isLoaded()) {
			showLoginDialog(null, false);
		}
	}

	@Override
	public void onShowBottomTab() {
		WrappedFragment current = fragmentManager.getCurrentFragment();
		if (current instanceof MainFragment) {
			((MainFragment) current).showBottomTab();
		}
	}

	@Override
	public void onWebPageEvent(String url, String title, String[] tags) {
		// Arguments are ordered url, title, then tags: tags {"a","b"} give [url, title, a, b], and
		// null tags give only the first two.
		ArrayList<String> list = new ArrayList<>();
		list.add(url);
		list.add(title);
		if (tags != null) {
			list.addAll(Arrays.asList(tags));
		}
		showFragmentList("ishanghai:fragment_tianyi_web", list, null);
	}
}
