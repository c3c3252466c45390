/*
 * Connects IssueLocationFragment to its views and handlers. The constructor finds each required
 * view in the inflated layout, stores it in the fragment's fields, and attaches the next-step,
 * back, search-text and search-button listeners. The binding keeps its own references to every
 * view that gets a listener, so unbind can still detach them after the fragment's fields are
 * nulled. unbind can run only once after construction; a second call throws IllegalStateException.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.DelAutoCompleteEditTextView;

public class IssueLocationFragment_ViewBinding<T extends IssueLocationFragment> implements Unbinder {
  protected T target;

  private View nextStepView;

  private View backBtnView;
  private View searchAddressView;
  private TextWatcher searchTextWatcher;
  private View btnSearchView;

  public IssueLocationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.fragment_next_txt, "field 'm_tvNextStep' and method 'onNextStepClick'");
    target.m_tvNextStep = Utils.castView(view, R.id.fragment_next_txt, "field 'm_tvNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new NextStepClickListener(this, target));

    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_issue_location, "field 'm_recyclerView'", RecyclerView.class);
    target.m_mapView = Utils.findRequiredViewAsType(source, R.id.mapview_issue, "field 'm_mapView'", TextureMapView.class);
    target.m_title = Utils.findRequiredViewAsType(source, R.id.fragment_title_txt, "field 'm_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_back_btn, "field 'm_backBtn' and method 'onNaviBackClick'");
    target.m_backBtn = Utils.castView(view, R.id.fragment_back_btn, "field 'm_backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_address, "field "
            + "'m_editSearchAddress' "
            + "and method 'AfterEditTextChange'");
    target.m_editSearchAddress = Utils.castView(view, R.id.search_address, "field 'm_editSearchAddress'", DelAutoCompleteEditTextView.class);
    searchAddressView = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs this same
    // instance.
    searchTextWatcher = new SearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchTextWatcher);

    // The search button is not stored on the fragment. Only this binding holds it, so it can
    // remove the listener later.
    btnSearchView = Utils.findRequiredView(source, R.id.btn_search, "method 'onBtnSearchClick'");
    btnSearchView.setOnClickListener(new BtnSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields means it stops referencing views from the layout it was bound
    // to.
    target.m_tvNextStep = null;
    target.m_recyclerView = null;
    target.m_mapView = null;
    target.m_title = null;
    target.m_backBtn = null;
    target.m_editSearchAddress = null;

    nextStepView.setOnClickListener(null);

    nextStepView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ((TextView) searchAddressView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchAddressView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    // Clearing target marks this binding as spent; the null check at the start of unbind relies on
    // it.
    this.target = null;
  }
}
