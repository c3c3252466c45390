/*
 * Drives a header area that swaps between a tall connecting header and a thin Wi-Fi status bar,
 * using paired animations on both views. onFinishInflate must run first: it binds the child views,
 * reads both heights and parks the bar above its place. expand() grows the header, hides the bar
 * and starts the looping connecting animation. collapse() shrinks the header to bar height, slides
 * the bar in and cancels the loop. updateWifiStatus() refreshes the SSID text and the icons from
 * two integer status codes, and the reconnect button forwards clicks to the PrimaryCallback, if
 * one is set.
 */
package com.alreno.ishanghai.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.PrimaryCallback;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.view.AnimatedRelativeLayout;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.R;

public class AutoCollapsingLayout extends RelativeLayout
{
	@BindView(R.id.layout_collapsing_header)
	AnimatedRelativeLayout m_collapsingHeaderLayout;
	@BindView(R.id.collapsing_bar_wifi_state)
	RelativeLayout m_barWifiStateLayout;
	@BindView(R.id.img_wifi_icon)
	ImageView m_imgWifiIcon;
	@BindView(R.id.txt_wifi_ssid)
	TextView m_txtSSID;
	@BindView(R.id.img_wifi_state)
	ImageView m_imgWifiState;
	@BindView(R.id.btn_wifi_reconnect)
	TextView m_btnWifiReconnect;

	@BindView(R.id.scrolling_header_view)
	ImageView m_imgCircleView;
	@BindView(R.id.txt_header_ssid)
	TextView m_txtHeaderSSid;
	@BindView(R.id.img_header_wifi)
	ImageView m_imgHeaderWifi;
	@BindView(R.id.txt_header_connecting)
	TextView m_txtHeaderConnecting;

	/**
	 * Pixel height of the status bar, read in onFinishInflate; it is both the bar's hidden upward
	 * offset and the header's collapsed height.
	 */
	private int collapsingBarHeight;
	private int collapsingHeaderHeight;

	private PrimaryCallback primaryCallback;

	// Animators
	private AnimatorSet headerCollapsingAnimator;
	/**
	 * Each getter cancels its previous set before building a new one, so a restart never leaves
	 * two sets driving the same property.
	 */
	private AnimatorSet headerExpandingAnimator;
	private AnimatorSet barCollapsingAnimator;
	private AnimatorSet barExpandingAnimator;
	private AnimatorSet connectingAnimator;

	public AutoCollapsingLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private void stopConnectingAnimator()
	{
		if (connectingAnimator != null)
		{
			connectingAnimator.cancel();
		}
	}

	/**
	 * Slides the bar up from wherever it is now to -collapsingBarHeight and fades it from 1 to 0,
	 * in 200 ms.
	 */
	private Animator getBarAnimatorCollapsing()
	{
		if (barCollapsingAnimator != null)
		{
			barCollapsingAnimator.cancel();
		}

		barCollapsingAnimator = new AnimatorSet();
		barCollapsingAnimator.playTogether(
				ObjectAnimator.ofFloat(m_barWifiStateLayout, "translationY", m_barWifiStateLayout.getTranslationY(), -collapsingBarHeight),
				ObjectAnimator.ofFloat(m_barWifiStateLayout, "alpha", 1.0f, 0.0f));
		barCollapsingAnimator.setDuration(200);
		barCollapsingAnimator.setInterpolator(new LinearInterpolator());
		return barCollapsingAnimator;
	}

	/**
	 * Slides the bar from its current offset back to 0 and fades it in over 500 ms; starting from
	 * getTranslationY() lets an interrupted slide continue without a jump.
	 */
	private Animator getBarAnimatorExpanding()
	{
		if (barExpandingAnimator != null)
		{
			barExpandingAnimator.cancel();
		}

		barExpandingAnimator = new AnimatorSet();
		barExpandingAnimator.playTogether(
				ObjectAnimator.ofFloat(m_barWifiStateLayout, "translationY", m_barWifiStateLayout.getTranslationY(), 0),
				ObjectAnimator.ofFloat(m_barWifiStateLayout, "alpha", 0.0f, 1.0f));
		barExpandingAnimator.setDuration(500);
		barExpandingAnimator.setInterpolator(new LinearInterpolator());
		return barExpandingAnimator;
	}

	/**
	 * Fades the header out and animates its "verticalSize" setter from the current height down to
	 * the bar height. The 200 ms start delay means that, in collapse(), the 500 ms bar slide is
	 * already 200 ms in before the header starts shrinking, and the header finishes at 700 ms.
	 */
	private Animator getHeaderAnimatorCollapsing()
	{
		if (headerCollapsingAnimator != null)
		{
			headerCollapsingAnimator.cancel();
		}

		headerCollapsingAnimator = new AnimatorSet();
		headerCollapsingAnimator.playTogether(
				ObjectAnimator.ofFloat(m_collapsingHeaderLayout, "alpha", m_collapsingHeaderLayout.getAlpha(), 0.0f),
				ObjectAnimator.ofInt(m_collapsingHeaderLayout, "verticalSize", m_collapsingHeaderLayout.getHeight(), collapsingBarHeight));

		headerCollapsingAnimator.setDuration(500);
		headerCollapsingAnimator.setInterpolator(new LinearInterpolator());
		headerCollapsingAnimator.setStartDelay(200);
		return headerCollapsingAnimator;
	}

	/**
	 * The start height is read from getHeight() while building the set, before setVerticalSize
	 * below runs, so the recorded start value is the pre-call height.
	 */
	private Animator getHeaderAnimatorExpanding()
	{
		if (headerExpandingAnimator != null)
		{
			headerExpandingAnimator.cancel();
		}

		headerExpandingAnimator = new AnimatorSet();
		headerExpandingAnimator.playTogether(
				ObjectAnimator.ofFloat(m_collapsingHeaderLayout, "alpha", 0.0f, 1.0f),
				ObjectAnimator.ofInt(m_collapsingHeaderLayout, "verticalSize", m_collapsingHeaderLayout.getHeight(),
						collapsingHeaderHeight));

		headerExpandingAnimator.setDuration(200);
		headerExpandingAnimator.setInterpolator(new LinearInterpolator());
		m_collapsingHeaderLayout.setVerticalSize(collapsingHeaderHeight);
		return headerExpandingAnimator;
	}

	/**
	 * Shows the placeholder string when the SSID is empty or whitelisted; header and bar always
	 * show the same text.
	 */
	private void updateSsidText()
	{
		String strSsid = WifiNetworkManager.getInstance().getCurrentSsid();
		if (TextUtils.isEmpty(strSsid) || WifiNetworkManager.getInstance().isSsidWhitelisted(strSsid))
		{
			strSsid = getContext().getString(R.string.no_ssid_found);
		}
		m_txtHeaderSSid.setText(strSsid);
		m_txtSSID.setText(strSsid);
	}

	/**
	 * Plays an endless 1 to 4 counter, fed to ConnectingTextUpdater, together with an endless 0 to
	 * 360 degree spin of the circle image. Because the set's 3000 ms duration applies to both, the
	 * circle turns once every 3 s. Infinite children keep the set from ending, so only cancel()
	 * stops it.
	 */
	public Animator getConnectingAnimator()
	{
		if (connectingAnimator != null)
		{
			connectingAnimator.cancel();
		}

		connectingAnimator = new AnimatorSet();
		ValueAnimator animator = ValueAnimator.ofInt(1, 4);
		animator.addUpdateListener(new ConnectingTextUpdater(this));
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new LinearInterpolator());

		ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(m_imgCircleView, "rotation", 0, 360);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		connectingAnimator.playTogether(animator, rotateAnimator);
		connectingAnimator.setDuration(3000);
		return connectingAnimator;
	}

	/**
	 * Cancels the collapsing header and the expanding bar before starting the opposite pair, then
	 * restarts the connecting loop.
	 */
	public void expand()
	{
		if (headerCollapsingAnimator != null)
		{
			headerCollapsingAnimator.cancel();
		}
		if (barExpandingAnimator != null)
		{
			barExpandingAnimator.cancel();
		}
		getHeaderAnimatorExpanding().start();
		getBarAnimatorCollapsing().start();
		getConnectingAnimator().start();
	}

	public void collapse()
	{
		getHeaderAnimatorCollapsing().start();
		getBarAnimatorExpanding().start();
		stopConnectingAnimator();
	}

	/**
	 * Both indicators are hidden first, so any status code that matches no branch leaves them
	 * hidden and keeps the previous icon. For a valid Wi-Fi state, networkStatus 1 shows the state
	 * image and any other value shows the reconnect button. wifiStatus 4 and wifiStatus 0 only
	 * change the icon.
	 */
	public void updateWifiStatus(int wifiStatus, int networkStatus)
	{
		org.pmw.tinylog.Logger.debug("wifi status " + wifiStatus + ", network status " + networkStatus);
		updateSsidText();
		m_imgWifiState.setVisibility(INVISIBLE);
		m_btnWifiReconnect.setVisibility(INVISIBLE);
		if (NetworkCache.isValidState(wifiStatus))
		{
			m_imgWifiIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_network_wifi.png"));
			if (networkStatus == 1)
			{
				m_imgWifiState.setVisibility(VISIBLE);
				m_btnWifiReconnect.setVisibility(INVISIBLE);
			} else
			{
				m_btnWifiReconnect.setVisibility(VISIBLE);
			}
		} else if (wifiStatus == 4)
		{
			m_imgWifiIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_network_other.png"));
		} else if (wifiStatus == 0)
		{
			if (networkStatus == 1)
			{
				m_imgWifiIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_network_other.png"));
			} else
			{
				m_imgWifiIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_network_failed.png"));
			}
		}
	}

	/**
	 * ButterKnife.bind must run before any field is used, because every view field is null until
	 * then.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		ButterKnife.bind(this);

		collapsingBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.height_layout_collapsing_bar);
		collapsingHeaderHeight = getContext().getResources().getDimensionPixelSize(R.dimen.height_layout_collapsing_header);

		// Initialize all views
		m_barWifiStateLayout.setTranslationY(-collapsingBarHeight);

		m_imgWifiIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_network_wifi.png"));
		m_imgWifiState.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_wifi_ok.png"));
		m_btnWifiReconnect.setText(getContext().getString(R.string.wifi_reconnect));

		m_imgCircleView.setImageDrawable(BitmapManager.getInstance().getDrawable("img_sh_header_circle.png"));
		m_imgHeaderWifi.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_wifi_red.png"));
	}

	/**
	 * Does nothing until setPrimaryCallback has supplied a callback.
	 */
	@OnClick(R.id.btn_wifi_reconnect)
	public void onWifiReconnectClick()
	{
		if (primaryCallback != null)
		{
			primaryCallback.onConnectWifi();
		}
	}

	public void setPrimaryCallback(PrimaryCallback primaryCallback)
	{
		this.primaryCallback = primaryCallback;
	}
}
