/*
 * Opens the tapped article: it gets the LifeDetail at the clicked position from the presenter and,
 * only when both it and its href exist, opens the href through the fragment's navigator and tracks
 * an ish_view_life_article event with the article id.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.life.LifeDetail;

class LifeArticleClickListener implements AdapterView.OnItemClickListener {
    final LifeFragment fragment;

    LifeArticleClickListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view,
                            final int position, long id) {
        LifeDetail detail = fragment.lifePresenter.getDetail(position);
        if (detail != null && detail.getHref() != null) {
            fragment.navigator.openWebPage(detail.getHref(), (String) null);

            EventBusHolder.getInstance().trackEvent("ish_view_life_article", "article_id",
                    detail.getId());
        }
    }
}
