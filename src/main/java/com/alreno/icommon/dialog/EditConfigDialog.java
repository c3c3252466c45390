/*
 * Shows a header over an editable text field. show packs the id, header and starting text into the
 * arguments, onCreate reads them and resolves the callback, and onCreateView writes them into the
 * bound views after the base class inflates and binds them. The positive button hands back
 * whatever the field holds at that moment, which may be the unchanged starting text.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.dialog.callbacks.TextCallback;

/**
 * Edits one line of text; the text confirmed with the positive button reaches the callback's
 * onTextChanged with the dialog id. Cancelling reports nothing.
 */
public class EditConfigDialog extends BaseDialog {
    private TextCallback listener;

    TextView m_headerTxt;

    EditText m_editText;

    Button m_positiveBtn;

    Button m_negativeBtn;

    private String header;
    private String text;

    /**
     * Shows the dialog at once under the tag "EditConfigDialog", with the header and the text to
     * start from.
     */
    public static EditConfigDialog show(long id, String header, String text, FragmentManager fragmentManager) {
        EditConfigDialog dialog = new EditConfigDialog();
        Bundle args = dialog.createArguments(id);
        args.putString("header", header);
        args.putString("text", text);
        dialog.setArguments(args);
        show(fragmentManager, dialog, "EditConfigDialog");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);
        header = getArguments().getString("header");
        text = getArguments().getString("text");
        // The cast throws ClassCastException when the callback chosen by getCallback does not
        // implement TextCallback.
        listener = (TextCallback) getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the setText calls, since it binds m_headerTxt and m_editText.
        super.onCreateView(inflater, container, savedInstanceState);
        m_headerTxt.setText(header);
        m_editText.setText(text);
        return rootView;
    }

    public void onPositiveClick() {
        dismiss();
        // m_editText still holds its reference after dismiss, so the typed text is read here after
        // the dismiss call.
        listener.onTextChanged(dialogId, m_editText.getText().toString());
    }

    public void onNegativeClick() {
        dismiss();
    }
}
