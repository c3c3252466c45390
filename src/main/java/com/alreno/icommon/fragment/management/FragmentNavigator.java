package com.alreno.icommon.fragment.management;

import android.os.Parcelable;

/**
 * Shows pages by their registry name and goes back through the page stack. A null anims array
 * shows the page without animation; otherwise it holds enter, exit, pop-enter and pop-exit.
 */
public interface FragmentNavigator extends FragmentCallback {

    void popBackStack();

    void showFragment(String fragmentName);

    void showFragment(String fragmentName, int[] animIds);

    void showFragment(String fragmentName, Parcelable args, int[] animIds);

    /**
     * targetFrag receives onFragmentResult once the shown page has set its result and closed.
     */
    void showFragment(String fragmentName, Parcelable args, int[] animIds, WrappedFragment targetFrag);

    void showFragment(String fragmentName, Parcelable[] argsList, int[] animIds);

    void showFragment(String fragmentName, String[] argsList, int[] animIds);
}
