/*
 * Sets LaunchScreenFragment's centre image field from the inflated view and clears it again.
 * Unbind works once; a second call throws IllegalStateException.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class LaunchScreenFragment_ViewBinding<T extends LaunchScreenFragment> implements Unbinder {
    protected T target;

    public LaunchScreenFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the view id is missing or of another type, and the error message names the
        // field.
        target.m_centerImage = Utils.findRequiredViewAsType(source, R.id.img_launch_screen, "field 'm_centerImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.m_centerImage = null;
            this.target = null;
        }
    }
}
