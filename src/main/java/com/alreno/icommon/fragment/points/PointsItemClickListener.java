/*
 * Routes taps on the points list to other screens by asking the fragment's adapter what kind of
 * row sits at the tapped position.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;

import com.alreno.icommon.view.recycler.OnItemClickListener;

class PointsItemClickListener implements OnItemClickListener {
    final MyPointsFragment fragment;

    PointsItemClickListener(MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        // Checks run in order: records, achievements, rules. An achievement row without non-empty
        // achievementArgs falls through to the rules check. A row of no listed kind does nothing.
        if (fragment.pointsAdapter.isRecordsItem(position)) {
            fragment.navigator.showFragment("icommon:fragment_points_records");
        } else if (fragment.pointsAdapter.isAchievementItem(position)
                && fragment.achievementArgs != null && fragment.achievementArgs.length > 0) {
            fragment.navigator.showFragment("icommon:fragment_my_achievement", fragment.achievementArgs, null);
        } else if (fragment.pointsAdapter.isRulesItem(position)) {
            fragment.navigator.showFragment("icommon:fragment_points_rules");
        }
    }
}
