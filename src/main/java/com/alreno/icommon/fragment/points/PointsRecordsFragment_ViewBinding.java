/*
 * Connects PointsRecordsFragment to its layout. It looks up the two tab buttons, the two lists and
 * the back view in source, stores them in the fragment's fields and sets their click listeners.
 * The three clickable views are also kept here, so that unbind can remove their listeners.
 * Clearing target at the end of unbind is what makes a second call throw.
 */
package com.alreno.icommon.fragment.points;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the income and expenses tabs and their lists and the back button. unbind() undoes it,
 * and only once.
 */
public class PointsRecordsFragment_ViewBinding<T extends PointsRecordsFragment> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  /**
   * These three are kept only so unbind can remove their listeners.
   */
  private View incomeView;

  private View expensesView;

  private View backView;

  /**
   * target is final so the back listener's inner class can call it.
   */
  public PointsRecordsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, ViewIds.btn_points_income, "field 'm_incomeBtn' and method 'onBtnPointsIncomeClick'");
    target.m_incomeBtn = Utils.castView(view, ViewIds.btn_points_income, "field 'm_incomeBtn'", Button.class);
    incomeView = view;
    // The click listener receives both the binding and the target; the expenses button gets
    // ExpensesClickListener the same way.
    view.setOnClickListener(new PointsRecordsClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.btn_points_expenses, "field 'm_expensesBtn' and method 'onBtnPointsExpensesClick'");
    target.m_expensesBtn = Utils.castView(view, ViewIds.btn_points_expenses, "field 'm_expensesBtn'", Button.class);
    expensesView = view;
    view.setOnClickListener(new ExpensesClickListener(this, target));
    target.m_incomeList = Utils.findRequiredViewAsType(source, ViewIds.recycler_income, "field 'm_incomeList'", RecyclerView.class);
    target.m_expensesList = Utils.findRequiredViewAsType(source, ViewIds.recycler_expenses, "field 'm_expensesList'", RecyclerView.class);
    // The back view is only given a listener; no fragment field is set for it.
    backView = Utils.findRequiredView(source, ViewIds.points_records_back, "method 'onBackClick'");
    // Butterknife's debouncing listener drops a click that follows another before its reset runs,
    // so a double tap pops the back stack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_incomeBtn = null;
    target.m_expensesBtn = null;
    target.m_incomeList = null;
    target.m_expensesList = null;

    // Listeners are removed before the views are released, so the views no longer reach the
    // fragment through them.
    incomeView.setOnClickListener(null);
    incomeView = null;
    expensesView.setOnClickListener(null);
    expensesView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Set last; it is the marker the check above relies on.
    this.target = null;
  }
}
