/*
 * Displays a single message with an accept button and tells the host which dialog was accepted.
 * onCreate reads the message from the arguments and resolves the callback; onCreateView sets the
 * text after the base call, which must leave m_msgTxt bound.
 */
package com.alreno.icommon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.dialog.callbacks.IdCallback;

public class MsgDialog extends BaseDialog {
    private IdCallback listener;

    TextView m_msgTxt;

    Button m_acceptBtn;

    private String message;

    @Override protected int getLayoutId() {
        return LayoutIds.dialog_alert;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        m_msgTxt.setText(message);

        return rootView;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);

        // A missing message key leaves message null, which TextView.setText then displays as empty
        // text.
        message = getArguments().getString("message");

        listener = (IdCallback) getCallback();

    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onAcceptClick() {
        // Dismisses before notifying, so the callback runs with the dialog already closing.
        dismiss();
        listener.onIdSelected(dialogId);
    }
}
