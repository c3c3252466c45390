/*
 * Hosts three swipeable convenience pages under a tab strip, plus an animated radio icon that
 * opens the radio screen. onCreateView builds the icon animation, the tab titles and the pager
 * adapter. The adapter fills subFragments as pages are instantiated, and back presses are
 * forwarded to the visible page. Page changes, both from tab swipes and on resume, report the
 * matching TAB_NAMES entry to EventBusHolder.
 */
package com.alreno.ishanghai.ui.convenience;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.astuetz.PagerSlidingTabStrip;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.view.ViewPagerCompat;
import com.alreno.ishanghai.map.callback.BoolCallback;
import com.alreno.ishanghai.presenter.RadioPagePresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;
import com.alreno.ishanghai.ui.listener.TouchInterceptor;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

import org.pmw.tinylog.Logger;

public class ConvenienceFragment extends WrappedFragment implements BoolCallback, TouchInterceptor {

    private ViewPagerCompat pager;
    String[] tabTitles;
    /**
     * Indexed by pager position, so its order must match the adapter's getItem cases: 0 Shanghai,
     * 1 Finance, 2 Life.
     */
    static final String[] TAB_NAMES = new String[] { "ShanghaiView", "FinanceView", "DistrictChangningView" };
    /**
     * Filled by ConveniencePagerAdapter.instantiateItem; a slot stays null until its page has been
     * instantiated.
     */
    SubPageFragment[] subFragments = new SubPageFragment[3];

    private PagerSlidingTabStrip tabStrip;
    private View mainLayout;
    private ImageView radioImage;
    private AnimationDrawable radioAnimation;

    @Override
    protected TypedViewPresenter createPresenter() {
        return createPageController();
    }

    /**
     * 设定视图触摸拦截状态
     */
    @Override
    public void setTouchEnabled(boolean enabled) {
        // Passes the inverse of enabled, so setTouchEnabled(true) calls setViewTouchMode(false).
        pager.setViewTouchMode(!enabled);
    }

    @Override
    public boolean onBackPressed() {
        if(pager == null || subFragments == null)
            return super.onBackPressed();
        int pagePos = pager.getCurrentItem();
        // A page only consumes the back press if it is instantiated and its own onBackPressed
        // returns true; otherwise the fragment's default handling runs.
        if(pagePos >= 0 && pagePos < 3 && subFragments[pagePos] != null)
        {
            if(subFragments[pagePos].onBackPressed())
                return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onBoolResult(boolean start){
        if(start)
            radioAnimation.start();
        else
            radioAnimation.stop();
    }

    /**
     * 拦截url
     *
     * @return false，如果url不会被拦截
     */
    @Override
    public boolean shouldIntercept(String url) {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView in ConvenienceFragment " + this);
        View rootView = inflater.inflate(R.layout.fragment_main_convenience, container, false);
        mainLayout = rootView.findViewById(R.id.convenience_main_layout);
        // 分页获取数据并显示
        pager = (ViewPagerCompat)mainLayout.findViewById(R.id.fragment_pager);

        radioImage = (ImageView)mainLayout.findViewById(R.id.image_radio);
        radioImage.setOnClickListener(new RadioClickListener(this));
        // Five frames of 100 ms each give a 500 ms loop, repeated because one-shot is turned off.
        radioAnimation = new AnimationDrawable();
        radioAnimation.addFrame(BitmapManager.getInstance().getDrawable("icon_radio01.png"), 100);
        radioAnimation.addFrame(BitmapManager.getInstance().getDrawable("icon_radio02.png"), 100);
        radioAnimation.addFrame(BitmapManager.getInstance().getDrawable("icon_radio03.png"), 100);
        radioAnimation.addFrame(BitmapManager.getInstance().getDrawable("icon_radio04.png"), 100);
        radioAnimation.addFrame(BitmapManager.getInstance().getDrawable("icon_radio05.png"), 100);
        radioAnimation.setOneShot(false);
        radioImage.setImageDrawable(radioAnimation);
        // Matches the icon to the player's state when the view is recreated, so it keeps spinning
        // if audio is already playing.
        if(AudioPlayer.getInstance().isActive())
            radioAnimation.start();
        else
            radioAnimation.stop();

        // Must be filled before the adapter is attached, because getPageTitle reads these entries
        // when the tab strip asks for titles.
        tabTitles = new String[]{
                getString(R.string.shanghai_page),
                getString(R.string.finance_page),
                getString(R.string.district_page)
        };

        tabStrip = (PagerSlidingTabStrip) mainLayout.findViewById(R.id.top_sliding_tabs);
        pager.setAdapter(new ConveniencePagerAdapter(this,getChildFragmentManager()));
        // The adapter is set on the pager first so that the tab strip can read the page count and
        // titles when it binds.
        tabStrip.setViewPager(pager);
        tabStrip.setOnPageChangeListener(new TabPageChangeListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        int currentPage = pager.getCurrentItem();
        // Skips the report for any position outside the three known tabs instead of indexing past
        // TAB_NAMES.
        if(currentPage < 0 || currentPage >= 3)
            return;
        EventBusHolder.getInstance().setPage(TAB_NAMES[currentPage]);
    }

    /**
     * Supplies the presenter returned by createPresenter; a subclass can override it to use
     * another RadioPagePresenter.
     */
    protected RadioPagePresenter createPageController() {
        return new RadioPagePresenter();
    }
}
