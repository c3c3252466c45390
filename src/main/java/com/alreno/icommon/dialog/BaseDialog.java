/*
 * Base for the library's dialogs: a subclass supplies a layout id, and onCreateView inflates it,
 * binds its views with ButterKnife and keeps it in rootView for the subclass to fill. The static
 * show, isShowing and dismiss work through the FragmentManager by tag. createArguments stores the
 * id that onCreate later reads back into dialogId, so the id a caller passes reaches the callback
 * picked by getCallback.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alreno.icommon.dialog.callbacks.BaseListener;

/**
 * A dialog shown under a tag. Its id travels in the arguments and comes back to the caller's
 * callback, which is the parent fragment when that is a BaseListener, else the activity.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Bundle key for the id; createArguments and onCreate must use the same key.
     */
    private static final String DIALOG_ID = "dialog_id";

    protected View rootView;
    protected long dialogId;

    protected abstract int getLayoutId();

    public Bundle createArguments(long id) {
        Bundle args = new Bundle();
        args.putLong(DIALOG_ID, id);
        return args;
    }

    protected Object getCallback() {
        Fragment parent = getParentFragment();
        // A parent fragment that does not implement BaseListener is skipped, so a dialog shown
        // from a plain child fragment reports to its activity.
        return parent instanceof BaseListener ? parent : getActivity();
    }

    public static void show(FragmentManager fragmentManager, BaseDialog dialog, String tag) {
        dialog.show(fragmentManager, tag);
    }

    public static boolean isShowing(FragmentManager fragmentManager, String tag) {
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        return dialog != null && dialog.isAdded();
    }

    public static void dismiss(FragmentManager fragmentManager, String tag) {
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        // dismissAllowingStateLoss lets this run even after the activity has saved its state; a
        // tag that finds nothing, or finds a non-dialog fragment, does nothing.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialogId = getArguments().getLong(DIALOG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
