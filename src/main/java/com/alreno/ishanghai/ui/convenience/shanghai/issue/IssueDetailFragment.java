/*
 * Builds an issue report screen: the user picks one of six categories in a two-column choice list,
 * gives a location (from the presenter's searchPoi, a picked place or typed text), adds an
 * optional surrounding photo and up to three screenshots, then submits through FeedbackPresenter.
 * All of these paths write into one IssueReport, which onViewCreated creates, so image callbacks
 * and clicks assume that it has already run. A failed submission is stored as FeedbackInfo JSON
 * under IssueDetail_FeedbackInfo_key in DeviceInfo. Each onResume parses it and hands it to
 * submitFeedbackOnly, and a successful send clears it.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.IssueStyles;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.map.callback.FeedbackCallback;
import com.alreno.ishanghai.presenter.FeedbackPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;
import com.alreno.ishanghai.ui.convenience.shanghai.search.IssueReport;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;

public class IssueDetailFragment extends WrappedFragment implements FeedbackCallback {
    @BindView(R.id.img_back)
    ImageView m_btnBack;

    @BindView(R.id.tv_fragment_title)
    TextView m_fragmentTitle;

    @BindView(R.id.btn_submit)
    TextView m_btnSubmit;

    @BindView(R.id.check_style_recycler_view)
    RecyclerView m_checkStyleRecyclerView;

    @BindView(R.id.tv_current_location_name)
    TextView m_tvCurrentLocationName;

    @BindView(R.id.tv_current_location_address)
    TextView m_tvCurrentLocationAddress;

    /**
     * The index order (style, location, photo, screenshots) is what onViewCreated relies on when
     * it fills titleViews and hintViews at indexes 0 to 3.
     */
    @BindViews({R.id.layout_issue_style_container,
            R.id.layout_current_location_container,
            R.id.layout_take_around_photo_container,
            R.id.layout_update_app_screen_container})
    RelativeLayout[] m_titleLayouts = new RelativeLayout[4];

    @BindView(R.id.layout_current_location_map)
    RelativeLayout m_layoutCurrentLocationMap;

    @BindView(R.id.tv_auto_location)
    TextView m_tvAutoLocation;

    @BindView(R.id.img_take_around_photo)
    ImageView m_imgPhotoAround;

    /**
     * Slot i shows the image whose typeId is i + 1; typeId 0 is the surrounding photo.
     */
    @BindViews({R.id.img_add_screen1,
            R.id.img_add_screen2, R.id.img_add_screen3})
    ImageView[] m_imgAppScreenShots;

    /**
     * Filled in onViewCreated from each section header, at the same index as m_titleLayouts.
     */
    private TextView[] titleViews = new TextView[4];
    private TextView[] hintViews = new TextView[4];

    ChoiceAdapter m_checkStyleListAdapter;

    /**
     * Last result of searchPoi; hasAutoLocation decides in onBtnSubmitClick whether typed location
     * text is required.
     */
    private WFTLocation autoLocation;
    private boolean hasAutoLocation;

    /**
     * Shared target of every image, location and submit path; null until onViewCreated.
     */
    private IssueReport issueReport;

    /**
     * The size bound of each picked image by typeId, the same as getMaxWidth and getMaxHeight.
     */
    private final int[] maxSizes = {800, 800, 800, 800};

    @Override
    protected int getLayoutId() {
        return R.layout.layout_issue_detail;
    }

    /**
     * Every typeId gets the same 800 bound, matching each entry of maxSizes.
     */
    @Override
    protected int getMaxWidth(final int typeId) {
        return 800;
    }

    @Override
    protected int getMaxHeight(final int typeId) {
        return 800;
    }

    /**
     * Routes a picked bitmap by typeId: 0 goes to the surrounding photo, and 1 to 3 go to
     * screenshot slots 0 to 2. Each stores the bitmap and maxSizes[typeId] in the report. For
     * example, typeId 2 fills m_imgAppScreenShots[1], calls setScreenshot2, and records a size of
     * maxSizes[2] = 800.
     */
    @Override
    protected void onImageReceived(final int typeId, final Bitmap image) {
        super.onImageReceived(typeId, image);
        if (image != null) {
            switch (typeId) {
                case 0: {//take photo around
                    m_imgPhotoAround.setImageBitmap(image);
                    m_imgPhotoAround.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    issueReport.setPhoto(image);
                    issueReport.setPhotoSize(maxSizes[typeId]);
                    break;
                }

                case 1: {//screenshot 1
                    m_imgAppScreenShots[0].setImageBitmap(image);
                    m_imgAppScreenShots[0].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    issueReport.setScreenshot1(image);
                    issueReport.setScreenshot1Size(maxSizes[typeId]);
                    break;
                }

                case 2: {//screenshot2
                    m_imgAppScreenShots[1].setImageBitmap(image);
                    m_imgAppScreenShots[1].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    issueReport.setScreenshot2(image);
                    issueReport.setScreenshot2Size(maxSizes[typeId]);
                    break;
                }

                case 3: {//screenshot3
                    m_imgAppScreenShots[2].setImageBitmap(image);
                    m_imgAppScreenShots[2].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    issueReport.setScreenshot3(image);
                    issueReport.setScreenshot3Size(maxSizes[typeId]);
                    break;
                }

                // Any other typeId with a non-null image does not store that image; instead it
                // clears all four slots.
                default: {//reset all images
                    clearImage(0);
                    clearImage(1);
                    clearImage(2);
                    clearImage(3);
                    break;
                }
            }
        } else {
            // A null image leaves both the report and the views unchanged.
            CommonUtils.showToast(getActivity(), R.string.invalid_avatar);
        }
    }

    /**
     * Puts the placeholder back in the image slot of typeId and drops that image from the report.
     */
    private void clearImage(int typeId) {
        // typeId must be 0 to 3: for example, 3 maps to screenshot slot 2 and reaches
        // setScreenshot3 through the final else. Only the bitmap is cleared; the stored size stays
        // as it was.
        if (typeId == 0) {
            m_imgPhotoAround.setImageDrawable(BitmapManager.getInstance().getDrawable("img_camera_placeholder.png"));
            issueReport.setPhoto(null);
            return;
        }
        m_imgAppScreenShots[typeId - 1].setImageDrawable(BitmapManager.getInstance().getDrawable("img_add_placeholder.png"));
        if (typeId == 1) {
            issueReport.setScreenshot1(null);
        } else if (typeId == 2) {
            issueReport.setScreenshot2(null);
        } else {
            issueReport.setScreenshot3(null);
        }
    }

    /**
     * A hit shows the map block and hides the text field and retry label. A miss shows a toast and
     * reveals both, so the user can type a location or tap tv_auto_location to retry. This method
     * does not set the report's location.
     */
    private void refreshAutoLocation() {
        autoLocation = ((FeedbackPresenter) presenter).searchPoi(getContext());

        if (autoLocation == null) {
            CommonUtils.showToast(getActivity(), R.string.no_auto_location);
        }

        hasAutoLocation = (autoLocation != null);
        m_layoutCurrentLocationMap.setVisibility(autoLocation != null ? View.VISIBLE : View.GONE);
        m_editCurrentLocation.setVisibility(autoLocation != null ? View.GONE : View.VISIBLE);
        m_tvAutoLocation.setVisibility(autoLocation != null ? View.GONE : View.VISIBLE);
    }

    /**
     * Labels six choices from IssueStyles.getStyleResId(0) to (5) and preselects the first, so a
     * category is selected from the start.
     */
    private void initStyleItems() {
        ArrayList<ChoiceItem> items = new ArrayList<>();

        ChoiceItem[] records = new ChoiceItem[6];

        for (int i = 0; i < records.length; i++) {
            records[i] = new ChoiceItem();
            records[i].setText(getString(IssueStyles.getStyleResId(i)));
            records[i].setSelected(false);
            items.add(records[i]);
        }

        //default item
        items.get(0).setSelected(true);
        // In onViewCreated the adapter already exists; without it the built items would just be
        // dropped.
        if (m_checkStyleListAdapter != null) {
            m_checkStyleListAdapter.setItems(items, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        m_fragmentTitle.setText(getString(R.string.issue_detail));
        m_btnBack.setVisibility(View.VISIBLE);

        // Every header layout has the same child ids, so searching inside each one finds its own
        // prefix and hint.
        for (int i = 0; i < m_titleLayouts.length; i++) {
            titleViews[i] = (TextView) m_titleLayouts[i].findViewById(R.id.tv_issue_detail_prefix);
            hintViews[i] = (TextView) m_titleLayouts[i].findViewById(R.id.tv_issue_detail_hint);
        }

        titleViews[0].setText(getString(R.string.issue_style));
        // INVISIBLE rather than GONE keeps the hint's space, so this header lines up with the
        // other three.
        hintViews[0].setVisibility(View.INVISIBLE);

        titleViews[1].setText(getString(R.string.current_location_prefix));
        hintViews[1].setText(getString(R.string.current_location_hint));

        titleViews[2].setText(getString(R.string.take_around_photo_prefix));
        hintViews[2].setText(getString(R.string.take_around_photo_hint));

        titleViews[3].setText(getString(R.string.update_app_screenshot_prefix));
        hintViews[3].setText(getString(R.string.update_app_screenshot_hint));

        // Must come before refreshAutoLocation, the image callbacks and the click handlers, which
        // all use the report.
        issueReport = new IssueReport();

        // Created before initStyleItems so that setItems is not skipped by that method's null
        // check.
        m_checkStyleListAdapter = new ChoiceAdapter(this, getContext());
        m_checkStyleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        //init items
        initStyleItems();

        m_checkStyleListAdapter.setOnItemClickListener(new IssueDetailItemClickListener(this));
        m_checkStyleRecyclerView.setAdapter(m_checkStyleListAdapter);

        //auto location
        refreshAutoLocation();

        m_imgPhotoAround.setImageDrawable(BitmapManager.getInstance()
                .getDrawable("img_camera_placeholder.png"));

        // One drawable instance serves all three screenshot slots.
        BitmapDrawable addPlaceHolder = BitmapManager.getInstance()
                .getDrawable("img_add_placeholder.png");

        for (ImageView imgPhoto : m_imgAppScreenShots) {
            imgPhoto.setImageDrawable(addPlaceHolder);
        }
    }

    @OnClick(R.id.tv_auto_location)
    public void onAutoLocation() {
        refreshAutoLocation();
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return createLocationService();
    }

    protected FeedbackPresenter createLocationService() {
        return new FeedbackPresenter();
    }

    @OnClick(R.id.img_back)
    public void onBackBtnClick() {
        navigator.popBackStack();
    }

    @BindView(R.id.edit_current_location)
    EditText m_editCurrentLocation;

    /**
     * Text content is required only when the selected category equals the issue_description_6
     * string; the check compares displayed text. With no selection, category and content stay
     * unset. The typed location is read only when no auto location was found; otherwise the
     * location comes from showCurrentLocation. A false result from sendFeedback shows the
     * issue_submitting toast.
     */
    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClick() {
        if (issueReport != null) {
            if (m_checkStyleListAdapter != null) {
                String catalogue = m_checkStyleListAdapter.getSelectedText();
                if (catalogue != null) {
                    issueReport.setCategory(catalogue);

                    // Content is trimmed, so whitespace-only text counts as empty. For categories
                    // other than issue_description_6, blank content is still stored, as an empty
                    // string.
                    String otherIssueContent = m_editOtherIssueContent.getText().toString().trim();

                    if (otherIssueContent.length() == 0
                            && catalogue.equals(getString(R.string.issue_description_6))) {
                        CommonUtils.showToast(getContext(), R.string.please_write_issue_content);
                        return;
                    }

                    issueReport.setContent(otherIssueContent);
                }
            }

            // With an auto location, this block is skipped and the report keeps whatever
            // showCurrentLocation last set, which may still be unset.
            if (!hasAutoLocation) {
                String currentLocationStr = m_editCurrentLocation.getText().toString().trim();
                if (currentLocationStr.length() == 0) {
                    CommonUtils.showToast(getContext(), R.string.please_write_current_location);
                    return;
                } else {
                    // The typed text replaces any location set earlier through
                    // showCurrentLocation.
                    ConvenienceListItem userLocation = new ConvenienceListItem(null,
                            currentLocationStr, true, null, true);
                    issueReport.setLocation(userLocation);
                }
            }

            boolean submitted = ((FeedbackPresenter) presenter).sendFeedback(issueReport);
            if (!submitted) {
                CommonUtils.showToast(getActivity(), R.string.issue_submitting);
            }
        }
    }

    @BindView(R.id.edit_other_issue_content)
    EditText m_editOtherIssueContent;

    @OnClick(R.id.layout_current_location_map)
    public void onCurrentLocationMapLayoutClick() {
        // Opens the location page only once a location is set, passing this fragment as the last
        // argument.
        if (issueReport.getLocation() != null) {
            navigator.showFragment("ishanghai:fragment_issue_location", issueReport.getLocation(), null, this);
        }
    }

    @OnClick(R.id.img_take_around_photo)
    public void onTakePhotoAroundImgClick() {
        pickImage(0);
    }

    @OnClick(R.id.img_add_screen1)
    public void onAddScreenShotImgClick1() {
        pickImage(1);
    }

    @OnClick(R.id.img_add_screen2)
    public void onAddScreenShotImgClick2() {
        pickImage(2);
    }

    @OnClick(R.id.img_add_screen3)
    public void onAddScreenShotImgClick3() {
        pickImage(3);
    }

    @Override
    protected void onFragmentResult(final int requestCode, final Parcelable data) {
        super.onFragmentResult(requestCode, data);
        // Only request code 110 is handled. Null data is ignored, and data of any other Parcelable
        // type fails at the cast to ConvenienceListItem.
        switch (requestCode) {
            case 110: {//location picked on the location page
                if (data != null) {
                    showCurrentLocation((ConvenienceListItem) data);
                }
                break;
            }
        }
    }

    @Override
    public void onItemSelected(ConvenienceListItem listItem) {
        if (listItem != null) {
            showCurrentLocation(listItem);
        }
    }

    /**
     * Callers check that listItem is non-null. Before onViewCreated creates the report, nothing
     * changes, not even the text views.
     */
    private void showCurrentLocation(ConvenienceListItem listItem) {
        if (issueReport != null) {
            m_tvCurrentLocationName.setText(listItem.getTitle());
            m_tvCurrentLocationAddress.setText(listItem.getSubtitle());
            issueReport.setLocation(listItem);
        }
    }

    /**
     * Success clears any pending stored feedback; failure leaves it to be retried on the next
     * onResume.
     */
    @Override
    public void onFeedbackSent(boolean success, FeedbackInfo feedbackInfo) {
        if (success) {
            DeviceInfo.getInstance().saveString("IssueDetail_FeedbackInfo_key", null);
        }
    }

    /**
     * Both branches leave the screen. On failure with a non-null feedbackInfo, its JSON is saved
     * so that onResume can resubmit it later; a failure with null info keeps any earlier stored
     * value.
     */
    @Override
    public void onFeedbackResult(boolean submitted, FeedbackInfo feedbackInfo) {
        if (submitted) {
            CommonUtils.showToast(getContext(), R.string.submit_success);
            navigator.popBackStack();
            DeviceInfo.getInstance().saveString("IssueDetail_FeedbackInfo_key", null);
        } else {
            CommonUtils.showToast(getContext(), R.string.submit_failed);
            navigator.popBackStack();
            if (feedbackInfo != null) {
                DeviceInfo.getInstance().saveString("IssueDetail_FeedbackInfo_key",
                        GsonHolder.getGson().toJson(feedbackInfo));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // With nothing stored, Gson returns null from a null string, so no submit happens.
            // Parse or submit errors are logged and never thrown out of onResume.
            FeedbackInfo feedbackInfo = GsonHolder.getGson().fromJson(
                    DeviceInfo.getString("IssueDetail_FeedbackInfo_key", null),
                    FeedbackInfo.class);

            if (feedbackInfo != null) {
                ((FeedbackPresenter) presenter).submitFeedbackOnly(feedbackInfo);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClose() {
        m_tvCurrentLocationName.setText(getString(R.string.issue_title_undefine));
        m_tvCurrentLocationAddress.setText(getString(R.string.issue_title_undefine));
    }

    /**
     * Row holder for the category list: bindData shows the checked or normal checkbox drawable
     * from isSelected, and shows a null label as blank text.
     */
    static class IssueItemHolder extends ItemViewHolder<ChoiceItem> {
        @BindView(R.id.img_check_btn)
        ImageView m_imgCheckBtn;

        @BindView(R.id.tv_issue_content)
        TextView m_tvIssueContent;

        /**
         * Used only to reach resources for the checkbox drawables.
         */
        final IssueDetailFragment fragment;

        IssueItemHolder(IssueDetailFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
        }

        @Override
        public void bindData(int position, ChoiceItem item) {
            m_imgCheckBtn.setImageDrawable(item.isSelected() ?
                    this.fragment.getResources().getDrawable(R.drawable.checkbox_white_checked) :
                    this.fragment.getResources().getDrawable(R.drawable.checkbox_white_normal));

            m_tvIssueContent.setText(item.getText() != null ? item.getText() : "");
        }
    }
}
