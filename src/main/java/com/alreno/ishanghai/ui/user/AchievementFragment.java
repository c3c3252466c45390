/*
 * Shows three rank scores (duration, data flow, login days) as circle progress views in one strip
 * and as dot, title and number rows in another, keeping the two horizontal scrollers in step. The
 * presenter fetches ranks. onRankInfo formats the three values into the rows and re-applies the
 * current selection, while onError only stops the spinning refresh icon. Scroll callbacks from
 * either strip move the other strip and, when the page differs, call updateSelection to recolor
 * the rows and animate the chosen circle. All the parallel arrays are indexed 0..2 by the same
 * position.
 */
package com.alreno.ishanghai.ui.user;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.TimeUtils;
import com.alreno.icommon.fragment.navigate.NavListAdapter;
import com.alreno.icommon.fragment.navigate.NavigateFragment;
import com.alreno.icommon.jsondata.webservice.RankInfo;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.RankCallback;
import com.alreno.ishanghai.presenter.RankPresenter;
import com.alreno.ishanghai.view.AchievementAboveScrollView;
import com.alreno.ishanghai.view.AchievementBottomScrollView;
import com.alreno.ishanghai.view.CircleProgressView;
import com.alreno.ishanghai.view.PageChangeListener;
import com.alreno.ishanghai.view.PositionListener;

public class AchievementFragment extends NavigateFragment implements RankCallback,
		PositionListener, PageChangeListener {

	/**
	 * Per-position resources, indexed like the view arrays: the highlighted dot image, the dark
	 * text color and the description format.
	 */
	private static int[] dotDrawables = new int[] {
		R.drawable.bg_dot_large_yellow,
		R.drawable.bg_dot_large_red,
		R.drawable.bg_dot_large_blue
	};

	private static int[] darkColors = new int[] {
		R.color.achievement_time_yellow_dark,
		R.color.achievement_flow_red_dark,
		R.color.achievement_login_day_blue_dark
	};

	private static int[] descRes = new int[] {
		R.string.achievement_desc_time,
		R.string.achievement_desc_flow,
		R.string.achievement_desc_login_day
	};

	/**
	 * Ratio between the two strips' scroll offsets: a circle-strip offset of 400 moves the bottom
	 * strip to 200.
	 */
	private static float scaleFactor = 2f;

	/**
	 * Kept across refreshes so bindRanks can re-apply it, and compared in the scroll callbacks to
	 * skip repeated updates.
	 */
	private int selectedIndex = 0;

	private AchievementAboveScrollView circleScroll; 
	AchievementBottomScrollView bottomScroll;
	View shadeLeft; 
	View shadeRight; 
	private CircleProgressView[] circleViews = new CircleProgressView[3];
	private ImageView[] dotViews = new ImageView[3];
	private TextView[] titleViews = new TextView[3];
	private TextView[] numViews = new TextView[3];
	private TextView descText;
	private ImageView refreshImage;

	private ObjectAnimator refreshAnimator;

	/**
	 * Builds the endless rotation once, with linear timing from the null interpolator and 1.5 s
	 * per turn. Later calls cancel and restart it, so a running spin starts over instead of a
	 * second animator being created.
	 */
	private void startRefreshAnimation() {
		if (refreshAnimator == null) {
			refreshAnimator = ObjectAnimator.ofFloat(refreshImage,
					"rotation", 1f, 360f);

			refreshAnimator.setRepeatMode(ValueAnimator.RESTART);
			refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
			refreshAnimator.setInterpolator(null);
			refreshAnimator.setDuration(1500);

		} else {
			refreshAnimator.cancel();
		}
		refreshAnimator.start();
	}

	/**
	 * The result arrives through onRankInfo or onError, and both of them stop the spinner.
	 */
	final void refresh() {
		startRefreshAnimation();
		((RankPresenter) presenter).fetchRanks();
	}

	/**
	 * Resets all three rows to gray with small dots, then highlights only the given index with its
	 * own dot and dark color and fades that dot in.
	 */
	private void updateSelection(int index) {

		selectedIndex = index;

		for (int i = 0; i < 3; ++i) {
			dotViews[i].setImageResource(R.drawable.bg_dot_small);
			titleViews[i].setTextColor(getResources().getColor(R.color.grayscale3));
			numViews[i].setTextColor(getResources().getColor(R.color.grayscale3));
		}

		dotViews[index].setImageResource(dotDrawables[index]);
		titleViews[index].setTextColor(getResources()
				.getColor(darkColors[index]));
		numViews[index].setTextColor(getResources()
				.getColor(darkColors[index]));

		ObjectAnimator.ofFloat(dotViews[index], "alpha", 0.2F, 1F).start();

		// The score is read as a fraction: 0.87 becomes 87, which fills the description format and
		// is the circle's animated target over 500 ms. A score of zero or below clears the circle
		// and shows the unranked text.
		float score = ((RankPresenter) presenter).getRankScore(index);
		if (score > 0.0F) {
			int s = (int) (score * 100);
			descText.setText(String.format(getString(descRes[index]), s));
			ObjectAnimator.ofInt(circleViews[index], "progress", 0, s)
					.setDuration(500).start();
		} else {
			circleViews[index].setProgress(0);
			descText.setText(getString(R.string.achievement_desc_unranked));
		}
	}

	/**
	 * Cancel leaves the icon at whatever angle it reached, so the rotation is put back to 0.
	 */
	private void stopRefreshAnimation() {
		if (refreshAnimator != null)
			refreshAnimator.cancel();

		refreshImage.setRotation(0);
	}

	@Override
	public void onError(WSErrorResponse error) {
		// The icon stays visible after an error, while a successful load hides it.
		refreshImage.setVisibility(View.VISIBLE);
		stopRefreshAnimation();
	}

	@Override
	public void onRankInfo(RankInfo[] data) {
		bindRanks(data);
		refreshImage.setVisibility(View.GONE);
		stopRefreshAnimation();
	}

	/**
	 * Expects the data in a fixed order: 0 duration, 1 bytes, 2 days. An exception, such as an
	 * array shorter than three, ends binding before the selection is re-applied and is dropped.
	 */
	private void bindRanks(RankInfo[] data) {

		try {
			// 1.时长
			// 2.流量 -> <1KB -> %sB, <1MB -> %sKB, <1GB -> %sMB, <1TB -> %sGB, 否则 >1024GB
			// 3.登录天数
			long l = data[0].getValue();
			String s = TimeUtils.formatDuration(getActivity(), l);

			titleViews[0].setText(data[0].getName());
			numViews[0].setText(s);

			l = data[1].getValue();
			// Scales by bit shifts, which truncate: 1536 gives 1KB, and 5,000,000 >> 20 gives 4MB.
			// Values of 1024^4 and above show the fixed text.
			if (l < 1024L)
				s = String.format("%sB", l);
			else if (l < Math.pow(1024, 2))
				s = String.format("%sKB", l >> 10);
			else if (l < Math.pow(1024, 3))
				s = String.format("%sMB", l >> 20);
			else if (l < Math.pow(1024, 4))
				s = String.format("%sGB", l >> 30);
			else
				s = ">1024GB";

			titleViews[1].setText(data[1].getName());
			numViews[1].setText(s);

			l = data[2].getValue();
			titleViews[2].setText(data[2].getName());
			numViews[2].setText(String.valueOf(l) + getString(R.string.days));

			// Re-applied so the highlighted row's description and circle reflect the new scores.
			updateSelection(selectedIndex);

		} catch (Exception ex) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		if (view != null) {
			circleScroll = (AchievementAboveScrollView) view.findViewById(R.id.scrollView_circle);
			circleScroll.setOnSelectorListener(this);

			bottomScroll = (AchievementBottomScrollView) view.findViewById(R.id.bottom_scrollView);
			bottomScroll.setOnSelectorListener(this);

			// Layout ids numbered 1..3 map to array indices 0..2. Each circle gets the light and
			// dark colors of its category, and the dark one matches darkColors.
			circleViews[2] = (CircleProgressView) (circleScroll.findViewById(R.id.circleView_3));
			circleViews[1] = (CircleProgressView) (circleScroll.findViewById(R.id.circleView_2));
			circleViews[0] = (CircleProgressView) (circleScroll.findViewById(R.id.circleView_1));

			circleViews[2].setColors(getResources().getColor(R.color.achievement_login_day_blue_light),
				getResources().getColor(R.color.achievement_login_day_blue_dark));
			circleViews[1].setColors(getResources().getColor(R.color.achievement_flow_red_light),
				getResources().getColor(R.color.achievement_flow_red_dark));
			circleViews[0].setColors(getResources().getColor(R.color.achievement_time_yellow_light),
				getResources().getColor(R.color.achievement_time_yellow_dark));

			dotViews[2] = (ImageView) bottomScroll.findViewById(R.id.image_dot_3);
			dotViews[1] = (ImageView) bottomScroll.findViewById(R.id.image_dot_2);
			dotViews[0] = (ImageView) bottomScroll.findViewById(R.id.image_dot_1);
			
			titleViews[2] = (TextView) bottomScroll.findViewById(R.id.textview_title_3);
			titleViews[1] = (TextView) bottomScroll.findViewById(R.id.textview_title_2);
			titleViews[0] = (TextView) bottomScroll.findViewById(R.id.textview_title_1);
			numViews[2] = (TextView) bottomScroll.findViewById(R.id.textview_num_3);
			numViews[1] = (TextView) bottomScroll.findViewById(R.id.textview_num_2);
			numViews[0] = (TextView) bottomScroll.findViewById(R.id.textview_num_1);

			descText = (TextView) view.findViewById(R.id.textview_desc);
			shadeLeft = view.findViewById(R.id.scrollView_shade_left);
			shadeRight = view.findViewById(R.id.scrollView_shade_right);
			refreshImage = (ImageView) view.findViewById(R.id.imageview_refresh);
			refreshImage.setOnClickListener(new AchievementFragmentClickListener(this));

			// Posted so ResizeLayoutRunnable runs on a later pass of the UI thread, not during
			// view creation.
			bottomScroll.post(new ResizeLayoutRunnable(this));
			// Highlights the saved position right away, before any fetch has completed.
			updateSelection(selectedIndex);
		}

		return view;
	}

	@Override
	protected NavListAdapter createNavAdapter() {
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_achievement;
	}

	@Override
	protected int getTitleRes() {
		return R.string.title_achievement;
	}

	@Override
	protected int getPageType() {
		return 4;
	}

	@Override
	protected TypedViewPresenter createPresenter() {
		return newAchievementPresenter();
	}

	@Override
	protected String getViewName() {
		return "AchievementView";
	}

	protected RankPresenter newAchievementPresenter() {
		return new RankPresenter();
	}

	/**
	 * Snaps the circle strip to page pos and updates the selection only when the page actually
	 * changed.
	 */
	@Override
	public void onScrollStateChanged(int pos) {
		circleScroll.scrollToPage(pos, true);
		if (selectedIndex != pos)
			updateSelection(pos);
	}

	/**
	 * Mirrors a drag as it happens, dividing the offset by scaleFactor.
	 */
	@Override
	public void onScrollStart(int x) {
		bottomScroll.scrollTo((int) (x / scaleFactor), 0);
	}

	/**
	 * Same rule from the other side: the bottom strip snaps to pos, and the selection changes only
	 * when pos differs.
	 */
	@Override
	public void onScrollEnd(int pos) {
		bottomScroll.scrollToPage(pos, true);
		if (selectedIndex != pos)
			updateSelection(pos);
	}

	@Override
	public void onPageSelected(int pos) {
		circleScroll.scrollTo((int) (pos * scaleFactor), 0);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Tag 1 starts a fetch, and any other tag leaves the page as it is.
	 */
	@Override
	public void onProgress(int tag) {
		if (tag == 1) {
			refresh();
		}
	}
}
