/*
 * Shows the app's name and version, an about text and a single version-update row. onViewCreated
 * sets the scaled title, shows the text without version news and builds the list. The presenter is
 * attached with the page's mask in onCreate, and each onVersion rebuilds the text with one extra
 * line. The row and the home-page link both hand work to the activity through callback.
 */
package com.alreno.icommon.fragment.navigate;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.DrawableResourceIds;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.benefit.subscriber.SpanFormatter;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * About the app: its name and version, a text whose phone number stands out, whether a newer
 * version is out, a version-update row, and a link to the company's home page.
 */
public class AppAboutFragment extends NavigateFragment {

    TextView m_logoTxt;

    TextView m_contentTxt;

    @Override
    protected NavListAdapter createNavAdapter() {
        // A single row, so onItemClick sees only index 0.
        NavListAdapter adapter = new NavListAdapter(getActivity(), LayoutIds.list_item_with_icon);
        adapter.setItems(new NavLineItem[] { new NavLineItem(0, getString(StringResourceIds.versionupdate_lineitem),
                "", DrawableResourceIds.btn_arrow_forward) }, false);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_about;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.about_lineitem;
    }

    /**
     * The version check.
     */
    @Override
    protected int getPageType() {
        return 0x20;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new SpanFormatter();
    }

    @Override
    protected String getViewName() {
        return "AboutView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpanFormatter formatter = (SpanFormatter) presenter;
        m_logoTxt.setText(formatter.buildScaledText(DeviceInfo.getInstance().getAppName() + " "
                + DeviceInfo.getInstance().getVersionName()));
        // The text starts without any version line; onVersion adds one.
        showContent(null);
        initList(ViewIds.list_recycled);
    }

    private void showContent(VersionCheck version) {
        String text = getString(R.string.about_text);
        if (version != null) {
            // A check whose isLatest is true appends a newline and the no-update text; otherwise
            // it appends the new-version text.
            text += "\n" + getString(version.isLatest() ? StringResourceIds.no_version_update_required
                    : R.string.new_version_available);
        }
        // The whole text is passed to the formatter together with one orange foreground span.
        m_contentTxt.setText(((SpanFormatter) presenter).highlightNumbers(text,
                new ForegroundColorSpan(getResources().getColor(ColorRes.default_orange))));
    }

    @Override
    public void onVersion(VersionCheck version) {
        // Versions can arrive while no view is bound; they are then skipped.
        if (m_contentTxt != null) {
            showContent(version);
        }
    }

    /**
     * The one row, version update: the activity answers the last version check.
     */
    @Override
    public void onItemClick(int index, long badge) {
        // Passes whatever VersionSource currently holds; the index is not checked because there is
        // only one row.
        callback.onVersionCheck(VersionSource.INSTANCE.peek());
    }

    public void onMainPageClick() {
        // The URL and the page title both come from string resources.
        callback.openWebPage(getString(R.string.company_mainpage_url), getString(StringResourceIds.company_mainpage));
    }
}
