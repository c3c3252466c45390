package com.alreno.icommon.dialog;

/**
 * One reason in RatingDialog's list: its text and whether the user ticked it.
 */
class RatingSiteItem {
    public boolean checked;
    public String name;
}
