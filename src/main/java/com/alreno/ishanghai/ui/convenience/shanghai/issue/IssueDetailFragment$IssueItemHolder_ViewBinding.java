/*
 * Binds an IssueItemHolder's check icon and text view to the matching views inside a row's source
 * view, and releases them in unbind. The constructor must run before unbind, and unbind works only
 * once: it nulls target first, so a second call throws.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class IssueDetailFragment$IssueItemHolder_ViewBinding<T extends IssueDetailFragment.IssueItemHolder>
        implements Unbinder {
    protected T target;

    public IssueDetailFragment$IssueItemHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source lacks the id, so a constructed holder always
        // has both views.
        target.m_imgCheckBtn = Utils.findRequiredViewAsType(source, R.id.img_check_btn,
                "field 'm_imgCheckBtn'", ImageView.class);
        target.m_tvIssueContent = Utils.findRequiredViewAsType(source, R.id.tv_issue_content,
                "field 'm_tvIssueContent'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_imgCheckBtn = null;
        target.m_tvIssueContent = null;
    }
}
