package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;

/**
 * One row of the category grid. The checkbox image follows item.isSelected(), and the row keeps a
 * fragment reference to reach its resources.
 */
class IssueDetailFragment$IssueItemHolder extends ItemViewHolder<ChoiceItem> {
    @BindView(R.id.img_check_btn)
    ImageView m_imgCheckBtn;

    @BindView(R.id.tv_issue_content)
    TextView m_tvIssueContent;

    final IssueDetailFragment fragment;

    IssueDetailFragment$IssueItemHolder(IssueDetailFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }

    @Override
    public void bindData(int position, ChoiceItem item) {
        m_imgCheckBtn.setImageDrawable(item.isSelected() ?
                this.fragment.getResources().getDrawable(R.drawable.checkbox_white_checked) :
                this.fragment.getResources().getDrawable(R.drawable.checkbox_white_normal));

        // A null text is shown as empty, so a reused row never keeps the previous category's text.
        m_tvIssueContent.setText(item.getText() != null ? item.getText() : "");
    }
}
