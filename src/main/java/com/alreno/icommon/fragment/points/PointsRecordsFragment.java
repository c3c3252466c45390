/*
 * Shows the points log as two lists, one for each direction, and two buttons that switch which
 * list is visible. Buttons and lists are not looked up here: PointsRecordsFragment_ViewBinding
 * fills the m_ fields and routes clicks to the public onBtn… and onBackClick methods. The fields
 * must therefore be bound before onViewCreated uses them. onViewCreated wires both adapters, opens
 * the income tab and asks the presenter for the log, which answers through the three callbacks.
 */
package com.alreno.icommon.fragment.points;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.benefit.points.PointsLogPresenter;
import com.alreno.icommon.callbacks.points.PointsRecordCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.points.PointsRecordItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The points log in two tabs, points earned (income) and points spent (expenses).
 */
public class PointsRecordsFragment extends WrappedFragment implements PointsRecordCallback {

    /**
     * Assigned and cleared by PointsRecordsFragment_ViewBinding; the same holds for the three
     * fields below.
     */
    Button m_incomeBtn;

    Button m_expensesBtn;

    RecyclerView m_incomeList;

    RecyclerView m_expensesList;

    /**
     * Income rows get a "+" sign and expense rows a "-" sign, set when the adapters are created.
     */
    private PointsRecordAdapter incomeAdapter;
    private PointsRecordAdapter expensesAdapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_points_records;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new PointsLogPresenter();
    }

    @Override
    protected String getViewName() {
        return "PointsRecordsView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        incomeAdapter = new PointsRecordAdapter(getActivity(), "+");
        expensesAdapter = new PointsRecordAdapter(getActivity(), "-");
        m_incomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_incomeList.setAdapter(incomeAdapter);
        m_expensesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_expensesList.setAdapter(expensesAdapter);
        // Sets selection and visibility before any data arrives, so the expenses list starts
        // hidden.
        onBtnPointsIncomeClick();
        ((PointsLogPresenter) presenter).loadPointsLog();
    }

    public void onBtnPointsIncomeClick() {
        showTab(true);
    }

    public void onBtnPointsExpensesClick() {
        showTab(false);
    }

    /**
     * Button selection and list visibility always change together, and one list is always GONE, so
     * exactly one tab shows.
     */
    private void showTab(boolean income) {
        m_incomeBtn.setSelected(income);
        m_expensesBtn.setSelected(!income);
        m_incomeList.setVisibility(income ? View.VISIBLE : View.GONE);
        m_expensesList.setVisibility(income ? View.GONE : View.VISIBLE);
    }

    public void onBackClick() {
        navigator.popBackStack();
    }

    /**
     * Points earned.
     */
    @Override
    public void onRecordsUpdated(List<PointsRecordItem> records) {
        // Copies the records, so later changes to the caller's list do not reach the adapter.
        incomeAdapter.setItems(new ArrayList<>(records), true);
    }

    /**
     * Points spent.
     */
    @Override
    public void onRecordsFetched(List<PointsRecordItem> records) {
        // A new expenses list replaces the old one entirely.
        expensesAdapter.setItems(new ArrayList<>(records), true);
    }

    @Override
    public void onRecordsCleared() {
        // A failed load empties both tabs rather than keeping stale records, then a toast reports
        // it.
        incomeAdapter.setItems(new ArrayList<PointsRecordItem>(), true);
        expensesAdapter.setItems(new ArrayList<PointsRecordItem>(), true);
        CommonUtils.showToast(getActivity(), StringResourceIds.retrieve_pts_records_data_failed);
    }
}
