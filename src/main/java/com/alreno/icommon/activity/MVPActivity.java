/*
 * Base activity that ties a presenter to a fragment stack. onCreate builds the presenter through
 * createPresenter, attaches this activity as its view with the layout id, then creates the exit
 * timer and the FragmentStackManager. Every navigation method forwards to that manager and logs
 * any exception instead of throwing it. The back key goes first to the current fragment, then to
 * the stack, then to a two-press exit check. onPause and onResume toggle the event bus and the
 * application's ready flag in mirrored order.
 */
package com.alreno.icommon.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.WFTApplication;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.fragment.management.FragmentNavigator;
import com.alreno.icommon.fragment.management.FragmentStackManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.listeners.ProgressListener;
import com.alreno.icommon.mvp.presenters.ViewPresenter;
import com.alreno.icommon.rx.DelayedAction;

import java.util.ArrayList;

import org.pmw.tinylog.Logger;

public abstract class MVPActivity<ViewType extends ProgressListener, PresenterType extends ViewPresenter<ViewType>>
        extends FragmentActivity implements ProgressListener,
        FragmentNavigator {

    /**
     * Set once in onCreate from createPresenter and released through unsubscribeAll in onDestroy.
     */
    protected PresenterType presenter;

    /**
     * Built in onCreate with this activity, and used by all showFragment variants and by back-key
     * handling.
     */
    protected FragmentStackManager fragmentManager;
    @Override
    public void popBackStack() {
        try {
            fragmentManager.popBackStack();
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    /**
     * The default 0 is passed to the presenter's attach, and subclasses override it to supply
     * their own layout resource.
     */
    protected int getLayoutId(){
        return 0;
    }
    @Override
    public void onRetry(int retryNo) {
    }
    @Override
    public void onPause2(int elapsedTime) {
    }

    protected abstract PresenterType createPresenter();

    @Override
    public void onResume2(int elapsedTime) {
    }

    @Override
    public void showFragment(String fragmentName){
        try {
            fragmentManager.showFragment(fragmentName, true, null);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    @Override
    public void showFragment(String fragmentName, Parcelable args, int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, args, true, animIds);
        }catch (Exception ex){
            Logger.error( ex);
        }
    }

    @Override
    public void showFragment(String fragmentName, Parcelable args, int[] animIds, WrappedFragment targetFrag){
        try {
            fragmentManager.showFragment(fragmentName, args, true, animIds, targetFrag);
        }catch (Exception ex){
            Logger.error(ex);

        }
    }

    public void showFragmentList(String fragmentName, ArrayList<String> itemsList
            , int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, itemsList, true, animIds);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    /**
     * Unlike the other variants, which pass true, this one hands the caller's flag to the stack
     * manager.
     */
    protected void showFragmentFlag(String fragmentName, boolean flag
            , int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, flag, animIds);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    @Override
    public void showFragment(String fragmentName, int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, true, animIds);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    @Override
    public void showFragment(String fragmentName, Parcelable [] argsList, int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, argsList, true, animIds);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    @Override
    public void showFragment(String fragmentName, String [] argsList, int[] animIds){
        try {
            fragmentManager.showFragment(fragmentName, argsList, true, animIds);
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast to ViewType is unchecked because of erasure, so a subclass that does not
        // implement ViewType fails only later, when the presenter uses it.
        presenter.attach((ViewType) this, getLayoutId());

        // The 2000 ms window in which a second back press is passed on to the activity.
        exitTimer = new DelayedAction(2000L);

        fragmentManager = new FragmentStackManager(this);

    }

    private DelayedAction exitTimer;

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that did not reach the timer's creation.
        if(exitTimer != null)
            exitTimer.cancel();
        presenter.unsubscribeAll();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true, so a back press is consumed unless it is handed to super.
        boolean accepted = true;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            WrappedFragment fragment = fragmentManager.getCurrentFragment();
            // The fragment gets the first chance, and popping or exiting happens only when there
            // is no fragment or it declines the press.
            if(fragment == null || !fragment.onBackPressed()){

                try{
                    // A successful pop consumes the key, while a false result or an exception
                    // falls through to the exit check.
                    if(fragmentManager.popBackStack())
                        return accepted;
                }catch (Exception ex){
                    Logger.error(ex);
                }

                // a second back press before the timer is done goes to the activity,
                // otherwise the timer starts and a hint is shown
                if(!exitTimer.isDone())

                    accepted = super.onKeyDown(keyCode, event);

                else{
                    // With the 2000 ms timer, presses at 0 s and 1.5 s exit through super, while
                    // presses at 0 s and 3 s show the hint twice.
                    exitTimer.start();
                    CommonUtils.showToast(this, StringResourceIds.back_key_press_hint);
                }
            }
        }
        else
            accepted = super.onKeyDown(keyCode, event);

        return  accepted;
    }

    @Override
    protected void onPause() {
        // The bus is paused and the ready flag cleared before super.onPause. This mirrors
        // onResume, which marks the activity ready before resuming the bus.
        EventBusHolder.getInstance().pause();

        WFTApplication.setReady(this, false);


        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        WFTApplication.setReady(this, true);

        EventBusHolder.getInstance().resume();
    }
}
