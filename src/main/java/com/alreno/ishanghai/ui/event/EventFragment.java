/*
 * Shows the event list. onCreateView wires up the swipe refresh layout, the RecyclerView with an
 * EventAdapter and an EventItemClickListener, and the empty-state and loading views. A swipe goes
 * through EventRefreshListener to loadEvents, which starts the loading spinner and asks
 * EventSource to load. The list and the empty-state views change only when onEvent delivers
 * results. onCreateView must have run before loadEvents or onEvent, since both use views that only
 * it assigns.
 */
package com.alreno.ishanghai.ui.event;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.data.source.EventSource;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.EventCallback;
import com.alreno.ishanghai.presenter.PromotionsPresenter;
import com.alreno.ishanghai.view.LoadingLayout;

/**
 * Lists events in a RecyclerView. Results arrive through EventCallback.onEvent, and
 * refreshes go through the EventSource singleton.
 */
public class EventFragment extends WrappedFragment implements EventCallback {
    private RecyclerView eventList;
    /**
     * Package-private so EventItemClickListener can read the items currently bound.
     */
    EventAdapter adapter;
    private RelativeLayout rootLayout;
    private ImageView noEventImage;
    private LoadingLayout loadingLayout;
    /**
     * Package-private because EventRefreshListener and RefreshStopper switch its spinner on and
     * off directly.
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * Called on a swipe by EventRefreshListener. It never touches the adapter; the list is filled
     * only in onEvent.
     */
    final void loadEvents() {
        loadingLayout.startSpin();
        EventSource.INSTANCE.load();
    }
    @Override
    protected int getPageType() {
        return 1;
    }

    protected PromotionsPresenter createPresenter() {
        return new PromotionsPresenter();
    }

    @Override
    public void onEvent(EventType eventType, EventPair[] events) {
        // The spinner stops on every callback, including ones with null or empty results.
        loadingLayout.stopSpin();
        // The loading and no-event views are hidden only when at least one event arrives; an empty
        // array leaves them as they were.
        if (events != null && events.length > 0) {
            loadingLayout.setVisibility(View.GONE);
            noEventImage.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshing(false);
        // With null the adapter keeps its previous items; an empty array is still passed on.
        if (events != null) adapter.setItems(events, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_main_event, container, false);
        refreshLayout = (SwipeRefreshLayout) rootLayout.findViewById(R.id.event_ptr_frame);
        refreshLayout.setColorSchemeResources(R.color.default_red, R.color.default_orange, R.color.default_yellow);
        refreshLayout.setOnRefreshListener(new EventRefreshListener(this));
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.grayscale5));
        TextView title = (TextView) rootLayout.findViewById(R.id.fragment_title_txt);
        title.setText(getString(R.string.event_title));

        eventList = (RecyclerView) rootLayout.findViewById(R.id.event_list_view);
        eventList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EventAdapter(getActivity());
        adapter.setOnItemClickListener(new EventItemClickListener(this));
        eventList.setAdapter(adapter);

        noEventImage = (ImageView) rootLayout.findViewById(R.id.center_txt_no_event);
        // The empty-state drawable is looked up by file name through BitmapManager, not through
        // the app's resources.
        noEventImage.setImageDrawable(BitmapManager.getInstance().getDrawable("event_no_event_center_txt.png"));
        loadingLayout = (LoadingLayout) rootLayout.findViewById(R.id.center_image_no_event);
        Log.d("onCreateView", "EventFragment");
        return rootLayout;
    }

    /**
     * Builds a new PromotionsPresenter on every call; nothing is cached.
     */
    @Override
    protected TypedViewPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onStart(int from) {
        if (!isHidden()) {
        }
    }
}
