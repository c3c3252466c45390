/*
 * Shows a header over two clickable male and female layouts. show packs the id and header into the
 * arguments, and onCreate reads them and resolves the callback. Each click dismisses the dialog
 * and reports the matching Gender with the id.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.dialog.callbacks.TypedCallback;
import com.alreno.icommon.jsondata.enumtype.Gender;

/**
 * Asks male or female; the choice reaches the callback's onTypedResult with the dialog id.
 */
public class GenderChoiceDialog extends BaseDialog {
    private TypedCallback<Gender> listener;

    LinearLayout m_maleBtn;

    LinearLayout m_femaleBtn;

    TextView m_headerTxt;

    private String header;

    /**
     * Shows the dialog at once under the tag "GenderChoiceDialog".
     */
    public static GenderChoiceDialog show(long id, String header, FragmentManager fragmentManager) {
        GenderChoiceDialog dialog = new GenderChoiceDialog();
        Bundle args = dialog.createArguments(id);
        args.putString("header", header);
        dialog.setArguments(args);
        show(fragmentManager, dialog, "GenderChoiceDialog");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_choice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);
        header = getArguments().getString("header");
        // Generic types are erased, so this cast checks only that the callback implements
        // TypedCallback; a callback typed for something other than Gender is not caught here.
        listener = (TypedCallback<Gender>) getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds m_headerTxt before the next line writes the header into it.
        super.onCreateView(inflater, container, savedInstanceState);
        m_headerTxt.setText(header);
        return rootView;
    }

    public void onMaleClick() {
        dismiss();
        // The second argument is false for both choices.
        listener.onTypedResult(dialogId, false, Gender.Male);
    }

    public void onFemaleClick() {
        dismiss();
        listener.onTypedResult(dialogId, false, Gender.Female);
    }
}
