/*
 * Shows the user's points page: the total taken from the page data, a button to the points store,
 * and a list of entry rows and tasks fed by the presenter. onCreate hands the page data to the
 * presenter before any view exists. onViewCreated then builds the list and asks the presenter for
 * tasks and achievements, and the results come back through onPointsLoaded and
 * onAchievementsLoaded. Tasks go straight into the adapter, while achievements are kept in
 * achievementArgs.
 */
package com.alreno.icommon.fragment.points;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.benefit.points.MyBenefitPresenter;
import com.alreno.icommon.callbacks.points.AchievementPointsCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.jsondata.points.MyPointsItem;
import com.alreno.icommon.jsondata.points.MyRankItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * The user's points (the page data, a MyRankItem), the points store, the rows to the points
 * records, the achievements and the rules, and the tasks that earn points. Tasks and
 * achievements are loaded when the page opens; the achievements page opens only once they are in.
 */
public class MyPointsFragment extends WrappedFragment implements AchievementPointsCallback {

    /**
     * Created in onViewCreated; null until then.
     */
    MyPointsAdapter pointsAdapter;

    /**
     * Whatever onAchievementsLoaded last delivered, null before that, including a null result.
     */
    Parcelable[] achievementArgs;

    private TextView valueTxt;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_my_points;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new MyBenefitPresenter();
    }

    @Override
    protected String getViewName() {
        return "MyPointsView";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The rank passed to the presenter on the next line is the same page data shown as the
        // total below; it may be null, which the cast lets through.
        super.onCreate(savedInstanceState);
        ((MyBenefitPresenter) presenter).setRank((MyRankItem) getPageData());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.my_points_back).setOnClickListener(new BackClickListener(this));
        view.findViewById(ViewIds.points_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.showFragment("icommon:fragment_points_store");
            }
        });
        valueTxt = (TextView) view.findViewById(ViewIds.my_points_value);
        MyRankItem rank = (MyRankItem) getPageData();
        // With no page data the points text falls back to the undefined string instead of
        // formatting a value.
        valueTxt.setText(rank != null ? getString(R.string.points_value, rank.getPoints())
                : getString(StringResourceIds.pts_undefined));

        // Each creation of the view gets a new adapter holding only the three fixed rows until
        // tasks arrive.
        pointsAdapter = new MyPointsAdapter(getActivity());
        pointsAdapter.setOnItemClickListener(new PointsItemClickListener(this));
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.recycler_my_points);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(pointsAdapter);

        ((MyBenefitPresenter) presenter).loadTasks();
        ((MyBenefitPresenter) presenter).loadAchievements();
    }

    @Override
    public void onAchievementsLoaded(MyAchievementItem[] achievements) {
        achievementArgs = achievements;
    }

    @Override
    public void onPointsLoaded(MyPointsItem[] tasks) {
        // Skips delivery when the view has not been created yet, since the adapter exists only
        // after onViewCreated.
        if (pointsAdapter != null) {
            pointsAdapter.setTasks(tasks);
        }
    }
}
