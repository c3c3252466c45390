/*
 * Shows the agreement page full screen in a dialog and reports when the user accepts it.
 * newInstance builds the arguments from the given time and shows the dialog under the tag
 * "AgreementDialog". onCreate fetches the TimedDialogListener before any view exists, so the
 * accept handler built later in onCreateView can use it. Pressing the positive button reports the
 * dialog's id with true, then dismisses the dialog.
 */
package com.alreno.ishanghai.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.dialog.BaseDialog;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.callbacks.TimedDialogListener;
import com.alreno.ishanghai.view.InternalWebView;

public class AgreementDialog extends BaseDialog {
    TimedDialogListener listener;

    public static AgreementDialog newInstance(long time, FragmentManager fragmentManager) {
        AgreementDialog agreementDialog = new AgreementDialog();
        // Arguments are set before show so that they are in place when the fragment is created.
        agreementDialog.setArguments(agreementDialog.createArguments(time));
        BaseDialog.show(fragmentManager, agreementDialog, "AgreementDialog");
        return agreementDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is the DialogFragment no-title style, and the theme makes the dialog fill the
        // screen with no title bar.
        setStyle(1, android.R.style.Theme_NoTitleBar_Fullscreen);
        // The cast throws if the callback supplied to the base dialog does not implement
        // TimedDialogListener, so every host of this dialog must provide one.
        listener = (TimedDialogListener)getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
        ((TextView)view.findViewById(R.id.fragment_title_txt)).setText(getContext().getString(R.string.agreement_title));
        final InternalWebView webView = (InternalWebView)view.findViewById(R.id.agreement_webview);
        // The page URL comes from CommonUtils for the current activity, so it depends on the
        // dialog being attached when the view is built.
        webView.loadUrl(CommonUtils.getAgreementUrl(getActivity()));
        final Button positiveButton = (Button)view.findViewById(R.id.btn_positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismiss so it still sees this dialog's id while
                // the dialog is alive.
                listener.onTimeChanged(dialogId, true);
                AgreementDialog.this.dismiss();
            }
        });
        return view;
    }
}
