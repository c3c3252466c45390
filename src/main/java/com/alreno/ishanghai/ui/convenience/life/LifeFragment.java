/*
 * Builds the life page: onCreateView inflates fragment_life, creates a LifePresenter around the
 * article list and empty image, and wires the title bar, both lists and the pull-to-refresh layout
 * to small listener classes that reach back into this fragment's package-private fields. Tapping
 * the title toggles the category list, any touch on the articles hides it, and choosing a category
 * updates selectorText. Categories load when onStart receives status 1, and createPresenter
 * supplies the FeedbackPresenter2 whose secondary state RefreshListener checks before reloading.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.MarketCallback;
import com.alreno.ishanghai.presenter.FeedbackPresenter2;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;

/**
 * 生活
 */
public class LifeFragment extends SubPageFragment implements MarketCallback {
    private LinearLayout titleLayout;
    TextView selectorText;
    SwipeRefreshLayout refreshLayout;
    private ListView categoryList;
    private ListView articleList;
    private ImageView emptyImage;

    /**
     * Null until onCreateView runs; onStart(int) dereferences it, so that callback must not arrive
     * before the view exists.
     */
    LifePresenter lifePresenter;

    final void hideCategoryList() {
        categoryList.setVisibility(View.GONE);
    }

    final void toggleCategoryList() {
        if (categoryList.getVisibility() == View.VISIBLE) {
            categoryList.setVisibility(View.GONE);
        } else {
            categoryList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return createState();
    }

    @Override
    public void onStart(int status) {
        org.pmw.tinylog.Logger.debug(this.getClass().getSimpleName() + " onNetworkStatusChanged");
        // Any status other than 1 only logs; this load passes false, while a pull-to-refresh
        // passes true.
        if (status == 1) {
            lifePresenter.loadCategories(false);
        }
    }

    @Override
    protected int getPageType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_life, container, false);

        // Category title bar
        titleLayout = (LinearLayout)rootView.findViewById(R.id.layout_life_title);
        titleLayout.setOnClickListener(new TitleClickListener(this));
        selectorText = (TextView) titleLayout.findViewById(R.id.life_selector_txt);

        // Empty view
        emptyImage = (ImageView) rootView.findViewById(R.id.imageview_no_data);
        emptyImage.setImageDrawable(BitmapManager.getInstance()
                .getDrawable("bg_list_item_life.jpg"));

        // Article list
        articleList = (ListView) rootView.findViewById(R.id.listview_life);
        // Must be created before the two setAdapter calls below, which take their adapters from
        // it.
        lifePresenter = new LifePresenter(getActivity(), emptyImage, articleList);

        // Category filter list
        categoryList = (ListView) rootView.findViewById(R.id.listview_life_category);
        categoryList.setAdapter(lifePresenter.getCategoryAdapter());
        categoryList.setOnItemClickListener(new CategorySelectListener(this));

        articleList.setAdapter(lifePresenter.getArticleAdapter());
        articleList.setOnItemClickListener(new LifeArticleClickListener(this));

        // Hide the category list when the article list is touched
        articleList.setOnTouchListener(new ListTouchListener(this));

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.life_ptr_frame);
        refreshLayout.setColorSchemeResources(R.color.default_red,
                R.color.default_orange, R.color.default_yellow);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.default_bg_color));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    /**
     * Initializes state information
     */
    protected FeedbackPresenter2 createState() {
        return new FeedbackPresenter2();
    }
}
