/*
 * Supplies the rows of the points list: three fixed entry rows built once in the constructor,
 * followed by whatever tasks setTasks receives. The three fixed objects are kept in fixedItems,
 * and every list built here starts with those same objects. Membership in fixedItems is therefore
 * how both the position queries and TaskHolder tell an entry row from a task. All rows share one
 * layout, and TaskHolder reads back through its adapter to decide whether to blank the description
 * and value or to fill them from the task.
 */
package com.alreno.icommon.fragment.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.jsondata.points.MyPointsItem;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The points page's rows: points records, my achievements and the rules, then the tasks that earn
 * points. The first three are told apart by their code.
 */
class MyPointsAdapter extends RecyclerItemAdapter<MyPointsItem, MyPointsAdapter.TaskHolder> {

    /**
     * Codes of the fixed rows; hasCode compares them with equals, so they must match the codes set
     * in the constructor.
     */
    private static final String RECORDS = "records";
    private static final String ACHIEVEMENT = "achievement";
    private static final String RULES = "rules";

    /**
     * Built once and never changed afterwards; each list the adapter shows is copied from it, so
     * the fixed rows always come first, in this order.
     */
    private final ArrayList<MyPointsItem> fixedItems = new ArrayList<>();

    MyPointsAdapter(Context context) {
        super(context);
        fixedItems.add(fixedItem(RECORDS, context.getString(StringResourceIds.points_records)));
        fixedItems.add(fixedItem(ACHIEVEMENT, context.getString(StringResourceIds.my_achievement)));
        fixedItems.add(fixedItem(RULES, context.getString(StringResourceIds.rank_rules)));
        // A copy, so later changes to the shown list cannot alter fixedItems.
        items = new ArrayList<>(fixedItems);
    }

    /**
     * Fixed rows carry only a code and a display name; their counts, period and points stay at the
     * defaults of a new MyPointsItem.
     */
    private static MyPointsItem fixedItem(String code, String name) {
        MyPointsItem item = new MyPointsItem();
        item.setCode(code);
        item.setName(name);
        return item;
    }

    /**
     * A null array (a failed load) leaves only the fixed rows.
     */
    void setTasks(MyPointsItem[] tasks) {
        // Rebuilt from the fixed rows on every call, so calling setTasks again replaces the old
        // tasks instead of appending to them.
        ArrayList<MyPointsItem> all = new ArrayList<>(fixedItems);
        if (tasks != null) {
            all.addAll(Arrays.asList(tasks));
        }
        // The new list replaces the old one, so tasks from an earlier load do not linger.
        setItems(all, true);
    }

    /**
     * A row counts as a fixed row only if it is one of the fixedItems (by equals) and its code
     * matches, so a task that happens to use the same code is not mistaken for one; positions with
     * no item give false.
     */
    private boolean hasCode(int position, String code) {
        MyPointsItem item = getItem(position);
        return item != null && fixedItems.contains(item) && code.equals(item.getCode());
    }

    boolean isRecordsItem(int position) {
        return hasCode(position, RECORDS);
    }

    boolean isAchievementItem(int position) {
        return hasCode(position, ACHIEVEMENT);
    }

    boolean isRulesItem(int position) {
        return hasCode(position, RULES);
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fixed rows and tasks use the same record row layout, so viewType is not consulted.
        return new TaskHolder(inflateItemView(parent, LayoutIds.list_item_points_record), this);
    }

    static class TaskHolder extends ItemViewHolder<MyPointsItem> {
        /**
         * Kept so bindData can reach fixedItems and the adapter's context.
         */
        final MyPointsAdapter adapter;
        final TextView nameTxt;
        final TextView descriptionTxt;
        final TextView valueTxt;

        TaskHolder(View view, MyPointsAdapter adapter) {
            super(view);
            this.adapter = adapter;
            nameTxt = (TextView) view.findViewById(ViewIds.item_name_view);
            descriptionTxt = (TextView) view.findViewById(ViewIds.item_pt_description_view);
            valueTxt = (TextView) view.findViewById(ViewIds.item_value_view);
        }

        @Override
        public void bindData(int position, MyPointsItem item) {
            nameTxt.setText(item.getName());
            // A fixed row clears the description and value, because a holder reused from a task
            // row would otherwise keep the task's texts.
            if (adapter.fixedItems.contains(item)) {
                descriptionTxt.setText("");
                valueTxt.setText("");
            } else {
                // The task_description string is filled with current count, target count and
                // period, in that order.
                descriptionTxt.setText(adapter.context.getString(StringResourceIds.task_description,
                        item.getCurCounts(), item.getCounts(), item.getPeriod()));
                // For a task worth 5 points the value reads "+5".
                valueTxt.setText("+" + item.getPoints());
                // Finished tasks show their value disabled.
                valueTxt.setEnabled(!item.isFinished());
            }
        }
    }
}
