/*
 * Binds the views of the issue detail layout onto an IssueDetailFragment, wires their click
 * handlers, and later undoes both. The constructor looks up each required view in source and
 * stores it on the target's fields. For each clickable view it also keeps the view in a private
 * field so unbind can detach the listener later. Construction must come first. unbind may run only
 * once: afterwards target is null and a second call throws. The three screenshot image views get
 * both a click handler and a slot in the target's m_imgAppScreenShots array.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class IssueDetailFragment_ViewBinding<T extends IssueDetailFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Views that carry a click listener are kept here only so unbind can clear the listener; views
   * without a listener live on the target alone.
   */
  private View backBtnView;

  private View currentLocationMapView;

  private View autoLocationView;

  private View photoAroundView;

  private View submitView;

  private View screenShot1View;

  private View screenShot2View;

  private View screenShot3View;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw
   * here, so the layout and these ids must stay in step. The quoted description strings only feed
   * those error messages.
   */
  public IssueDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.m_fragmentTitle = Utils.findRequiredViewAsType(source, R.id.fragment_title_txt, "field 'm_fragmentTitle'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped, then cast for the
    // field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.fragment_back_btn, "field 'm_btnBack' and method 'onBackBtnClick'");
    target.m_btnBack = Utils.castView(view, R.id.fragment_back_btn, "field 'm_btnBack'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled its next
    // posted task, so a quick double tap calls onBackBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    target.m_editOtherIssueContent = Utils.findRequiredViewAsType(source, R.id.edit_other_issue_content, "field 'm_editOtherIssueContent'", EditText.class);
    target.m_tvCurrentLocationName = Utils.findRequiredViewAsType(source, R.id.tv_current_location_name, "field 'm_tvCurrentLocationName'", TextView.class);
    target.m_tvCurrentLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_location_address, "field 'm_tvCurrentLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_current_location_map, "field 'm_layoutCurrentLocationMap' and method 'onCurrentLocationMapLayoutClick'");
    target.m_layoutCurrentLocationMap = Utils.castView(view, R.id.layout_current_location_map, "field 'm_layoutCurrentLocationMap'", RelativeLayout.class);
    currentLocationMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrentLocationMapLayoutClick();
      }
    });
    target.m_editCurrentLocation = Utils.findRequiredViewAsType(source, R.id.edit_current_location, "field 'm_editCurrentLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_location, "field 'm_tvAutoLocation' and method 'onAutoLocation'");
    target.m_tvAutoLocation = Utils.castView(view, R.id.tv_auto_location, "field 'm_tvAutoLocation'", TextView.class);
    autoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoLocation();
      }
    });
    target.m_checkStyleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_issue_choices, "field 'm_checkStyleRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_photo_around, "field 'm_imgPhotoAround' and method 'onTakePhotoAroundImgClick'");
    target.m_imgPhotoAround = Utils.castView(view, R.id.img_photo_around, "field 'm_imgPhotoAround'", ImageView.class);
    photoAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePhotoAroundImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'm_btnSubmit' and method 'onBtnSubmitClick'");
    target.m_btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'm_btnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSubmitClick();
      }
    });
    // The screenshot images have no single field of their own; this view is kept only for its
    // listener and is looked up again below for the array.
    view = Utils.findRequiredView(source, R.id.img_app_screenshot_1, "method 'onAddScreenShotImgClick1'");
    screenShot1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddScreenShotImgClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_app_screenshot_2, "method 'onAddScreenShotImgClick2'");
    screenShot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddScreenShotImgClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_app_screenshot_3, "method 'onAddScreenShotImgClick3'");
    screenShot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddScreenShotImgClick3();
      }
    });
    // Array order fixes the index the fragment sees: 0 issue style, 1 current location, 2 take
    // photo, 3 app screenshot titles.
    target.m_titleLayouts = Utils.arrayOf(
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.layout_issue_style_title, "field 'm_titleLayouts'", RelativeLayout.class), 
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.layout_current_location_title, "field 'm_titleLayouts'", RelativeLayout.class), 
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.layout_take_photo_title, "field 'm_titleLayouts'", RelativeLayout.class), 
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.layout_update_app_screenshot_title, "field 'm_titleLayouts'", RelativeLayout.class));
    // Indexes 0 to 2 hold img_app_screenshot_1 to _3, the same views whose clicks call
    // onAddScreenShotImgClick1 to 3.
    target.m_imgAppScreenShots = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_app_screenshot_1, "field 'm_imgAppScreenShots'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_app_screenshot_2, "field 'm_imgAppScreenShots'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_app_screenshot_3, "field 'm_imgAppScreenShots'", ImageView.class));
  }

  /**
   * Reverses the constructor: it clears the target's fields, detaches each listener, then drops
   * the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, before it can reach the nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_fragmentTitle = null;
    target.m_btnBack = null;
    target.m_editOtherIssueContent = null;
    target.m_tvCurrentLocationName = null;
    target.m_tvCurrentLocationAddress = null;
    target.m_layoutCurrentLocationMap = null;
    target.m_editCurrentLocation = null;
    target.m_tvAutoLocation = null;
    target.m_checkStyleRecyclerView = null;
    target.m_imgPhotoAround = null;
    target.m_btnSubmit = null;
    target.m_titleLayouts = null;
    target.m_imgAppScreenShots = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    currentLocationMapView.setOnClickListener(null);
    currentLocationMapView = null;
    autoLocationView.setOnClickListener(null);
    autoLocationView = null;
    photoAroundView.setOnClickListener(null);
    photoAroundView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    screenShot1View.setOnClickListener(null);
    screenShot1View = null;
    screenShot2View.setOnClickListener(null);
    screenShot2View = null;
    screenShot3View.setOnClickListener(null);
    screenShot3View = null;

    // Cleared last; the null check at the start of unbind depends on this to mark the binding as
    // spent.
    this.target = null;
  }
}
