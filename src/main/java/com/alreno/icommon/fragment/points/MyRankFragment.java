/*
 * Shows a horizontal strip of rank cards under a header that names one rank and gives its
 * description. onViewCreated builds the rank array from the page data or from RANK_NAMES, hands it
 * to MyRankAdapter and selects the first card. selectRank both moves the strip and updates the
 * header, measuring in pages of one third of the screen width. Both holder types force that same
 * width on their views, so a page offset lines up with a card's edge.
 */
package com.alreno.icommon.fragment.points;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.benefit.points.PointsTaskModule;
import com.alreno.icommon.callbacks.points.SimplePointsCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.points.RankItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.recycler.ItemViewHolder;

/**
 * The ranks (the page data, else the app's rank levels) in a strip three to a screen, ending with
 * the rights text. The header shows the first rank; when the strip stops it settles on a whole
 * rank and the header shows the rank in the middle of those in view.
 */
public class MyRankFragment extends WrappedFragment implements SimplePointsCallback {

    /**
     * The app's rank levels, lowest first: the strip shows them when the page is opened without
     * ranks (from a link).
     */
    private static final int[] RANK_NAMES = {StringResourceIds.rank_normal_user, StringResourceIds.rank_fans_user,
            StringResourceIds.rank_changke_user, StringResourceIds.rank_boneash_user, StringResourceIds.rank_top_user};

    /**
     * Created in onViewCreated together with its rank array; selectRank reads items from it by
     * position.
     */
    MyRankAdapter rankAdapter;

    /**
     * Needed by selectRank for scrolling, so selectRank must not run before onViewCreated.
     */
    private RecyclerView rankList;
    private TextView levelTxt;
    private TextView descriptionTxt;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_my_rank;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new PointsTaskModule();
    }

    @Override
    protected String getViewName() {
        return "MyRankView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back simply pops the navigator's back stack.
        view.findViewById(ViewIds.my_rank_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.popBackStack();
            }
        });
        levelTxt = (TextView) view.findViewById(ViewIds.my_rank_level_txt);
        descriptionTxt = (TextView) view.findViewById(ViewIds.my_rank_des_txt);

        // Page data, when present, decides the ranks entirely; RANK_NAMES is used only when there
        // is none.
        Parcelable[] args = getPageDataList();
        // The array is as long as the page data, or one entry for each of the five RANK_NAMES.
        RankItem[] ranks = new RankItem[args != null ? args.length : RANK_NAMES.length];
        for (int i = 0; i < ranks.length; i++) {
            // Each page data entry must be a RankItem, or the cast throws; a default rank is built
            // from its name string alone.
            ranks[i] = args != null ? (RankItem) args[i] : new RankItem(getString(RANK_NAMES[i]));
        }
        rankAdapter = new MyRankAdapter(this, getActivity());
        rankAdapter.setItems(ranks, false);
        rankList = (RecyclerView) view.findViewById(ViewIds.recycler_my_rank);
        rankList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rankList.setAdapter(rankAdapter);
        // The listener is given the fragment so it can act on the strip and header.
        rankList.addOnScrollListener(new RankScrollListener(this));
        // Starts at page 0; selectRank accepts a null item and then leaves the header texts as
        // they were.
        selectRank(0, rankAdapter.getItem(0));
    }

    /**
     * Scrolls the strip so that it starts at page position and shows item in the header.
     */
    void selectRank(int position, RankItem item) {
        // Integer division: a 1080-pixel screen gives 360, and 1081 also gives 360.
        int pageWidth = DeviceInfo.getInstance().getScreenWidth() / 3;
        // smoothScrollBy takes a distance, not a target, so the current offset is subtracted: with
        // pageWidth 360, position 2 and offset 500, the strip moves 220 pixels to reach 720.
        rankList.smoothScrollBy(position * pageWidth - rankList.computeHorizontalScrollOffset(), 0);
        // The header changes only when an item is given; the scroll happens in either case.
        if (item != null) {
            levelTxt.setText(item.getName());
            descriptionTxt.setText(item.getDescription());
        }
    }

    private static void setPageWidth(View view) {
        // The same third of the screen width that selectRank pages by, written into the view's
        // existing layout params before it is laid out.
        view.getLayoutParams().width = DeviceInfo.getInstance().getScreenWidth() / 3;
    }

    /**
     * Card for one rank: its name with its description as the rights text.
     */
    class MyRankViewHolder extends ItemViewHolder<RankItem> {
        final TextView nameTxt;
        final TextView rightsTxt;

        MyRankViewHolder(View view) {
            super(view);
            // Forced to the page width so that cards line up with selectRank's offsets.
            setPageWidth(view);
            nameTxt = (TextView) view.findViewById(ViewIds.recycler_item_name_view);
            rightsTxt = (TextView) view.findViewById(ViewIds.recycler_item_rights_view);
        }

        @Override
        public void bindData(int position, RankItem item) {
            nameTxt.setText(item.getName());
            rightsTxt.setText(item.getDescription());
        }
    }

    /**
     * Holder for the closing rights text: it shows only the item's description, at the same card
     * width.
     */
    static class SimpleTextHolder extends ItemViewHolder<RankItem> {
        final TextView text;

        SimpleTextHolder(View view) {
            super(view);
            setPageWidth(view);
            text = (TextView) view.findViewById(ViewIds.simple_text);
        }

        @Override
        public void bindData(int position, RankItem item) {
            text.setText(item.getDescription());
        }
    }
}
