/*
 * Connects AppAboutFragment to its layout after the base class binding: two text fields, plus a
 * click listener on the home-page link. unbind clears the fields, removes the listener and then
 * calls the base unbind.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the name and content texts and the home-page link (onMainPageClick), besides the back
 * button.
 */
public class AppAboutFragment_ViewBinding<T extends AppAboutFragment> extends NavigateFragment_ViewBinding<T> {

  private View mainPageView;

  public AppAboutFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.m_logoTxt = Utils.findRequiredViewAsType(source, ViewIds.about_logo_txt, "field 'm_logoTxt'", TextView.class);
    target.m_contentTxt = Utils.findRequiredViewAsType(source, ViewIds.about_content, "field 'm_contentTxt'", TextView.class);
    // The link is not a field; the view is held only so that unbind can remove its listener.
    mainPageView = Utils.findRequiredView(source, ViewIds.alreno_mainpage, "method 'onMainPageClick'");
    // MainPageClickListener is built with this binding and the fragment, and onMainPageClick is
    // the method it is bound to.
    mainPageView.setOnClickListener(new MainPageClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_logoTxt = null;
    target.m_contentTxt = null;

    mainPageView.setOnClickListener(null);
    mainPageView = null;

    super.unbind();
  }
}
