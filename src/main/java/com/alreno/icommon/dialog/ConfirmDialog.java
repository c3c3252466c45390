/*
 * Shows a message with positive and negative buttons. show packs the id and message into the
 * arguments, onCreate reads them and resolves the callback, and onCreateView fills the text once
 * the base class has bound the views; each button dismisses before reporting.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.dialog.callbacks.ChangeCallback;

/**
 * Asks a yes/no question; the answer reaches the callback's onChangeConfirmed with the dialog id.
 */
public class ConfirmDialog extends BaseDialog {
    private ChangeCallback listener;

    TextView m_msgTxt;

    Button m_positiveBtn;

    Button m_negativeBtn;

    private String message;

    /**
     * Shows the dialog at once under the tag "ConfirmDialog".
     */
    public static ConfirmDialog show(long id, String message, FragmentManager fragmentManager) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = dialog.createArguments(id);
        args.putString("message", message);
        dialog.setArguments(args);
        show(fragmentManager, dialog, "ConfirmDialog");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);
        message = getArguments().getString("message");
        // The cast throws ClassCastException when the parent fragment or activity picked by
        // getCallback does not implement ChangeCallback.
        listener = (ChangeCallback) getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must come first: it inflates rootView and binds m_msgTxt, which is still
        // null before it.
        super.onCreateView(inflater, container, savedInstanceState);
        m_msgTxt.setText(message);
        return rootView;
    }

    public void onPositiveClick() {
        // Dismisses, then reports true; onNegativeClick reports false the same way.
        dismiss();
        listener.onChangeConfirmed(dialogId, true);
    }

    public void onNegativeClick() {
        dismiss();
        listener.onChangeConfirmed(dialogId, false);
    }
}
