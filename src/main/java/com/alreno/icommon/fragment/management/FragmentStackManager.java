package com.alreno.icommon.fragment.management;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity's page stack. A page is created from the registry by its name and shown in the
 * activity's content view, tagged with that name, so pages restored by the support FragmentManager
 * are found again under the same names. A page put on the back stack is added over the current
 * one, which is hidden and keeps its view, so Back shows it as it was; a first page replaces all.
 */
public class FragmentStackManager {

    public static final String ARGS = "fragment_args";
    static final String ARGS_LIST = "fragment_args_list";
    static final String STRING_ARGS = "fragment_string_args";

    private final FragmentActivity activity;
    private HashMap<String, Class> registry = new HashMap<>();

    public FragmentStackManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setRegistry(HashMap<String, Class> registry) {
        this.registry = registry;
    }

    private FragmentManager manager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Throws IllegalArgumentException for a name the registry does not hold.
     */
    private WrappedFragment create(String name, Bundle args) {
        Class fragmentClass = registry.get(name);
        if (fragmentClass == null) {
            throw new IllegalArgumentException("no fragment registered as " + name);
        }
        WrappedFragment fragment;
        try {
            fragment = (WrappedFragment) fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void show(String name, Bundle args, boolean addToBackStack, int[] anims,
                      WrappedFragment target) {
        WrappedFragment fragment = create(name, args);
        if (target != null) {
            fragment.setTargetFragment(target, 0);
        }
        FragmentTransaction transaction = manager().beginTransaction();
        if (anims != null && anims.length == 4) {
            transaction.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
        }
        Fragment current = manager().findFragmentById(android.R.id.content);
        if (addToBackStack && current != null) {
            transaction.hide(current).add(android.R.id.content, fragment, name);
        } else {
            transaction.replace(android.R.id.content, fragment, name);
        }
        if (addToBackStack && current != null) {
            transaction.addToBackStack(name);
        }
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(String name, boolean addToBackStack, int[] anims) {
        show(name, new Bundle(), addToBackStack, anims, null);
    }

    public void showFragment(String name, Parcelable args, boolean addToBackStack, int[] anims) {
        showFragment(name, args, addToBackStack, anims, null);
    }

    public void showFragment(String name, Parcelable args, boolean addToBackStack, int[] anims,
                             WrappedFragment target) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS, args);
        show(name, bundle, addToBackStack, anims, target);
    }

    public void showFragment(String name, Parcelable[] argsList, boolean addToBackStack, int[] anims) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray(ARGS_LIST, argsList);
        show(name, bundle, addToBackStack, anims, null);
    }

    public void showFragment(String name, String[] argsList, boolean addToBackStack, int[] anims) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(STRING_ARGS, argsList);
        show(name, bundle, addToBackStack, anims, null);
    }

    /**
     * A list reaches the page as the same string arguments an array gives.
     */
    public void showFragment(String name, ArrayList<String> argsList, boolean addToBackStack, int[] anims) {
        showFragment(name, argsList.toArray(new String[argsList.size()]), addToBackStack, anims);
    }

    /**
     * Returns false when no page is left above the first one, so the caller decides what back
     * means then.
     */
    public boolean popBackStack() {
        FragmentManager manager = manager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Pops the pages above the named one. A page not on the stack replaces the whole stack and
     * becomes its first page.
     */
    public void popToFragment(String name) {
        FragmentManager manager = manager();
        if (manager.findFragmentByTag(name) != null) {
            for (int i = manager.getBackStackEntryCount() - 1; i >= 0; i--) {
                if (name.equals(manager.getBackStackEntryAt(i).getName())) {
                    manager.popBackStack(name, 0);
                    return;
                }
            }
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (manager.findFragmentByTag(name) == null) {
            showFragment(name, false, null);
        }
    }

    public WrappedFragment findFragment(String name) {
        return (WrappedFragment) manager().findFragmentByTag(name);
    }

    public WrappedFragment getCurrentFragment() {
        Fragment fragment = manager().findFragmentById(android.R.id.content);
        return fragment instanceof WrappedFragment ? (WrappedFragment) fragment : null;
    }
}
