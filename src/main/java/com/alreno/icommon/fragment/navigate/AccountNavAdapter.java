/*
 * Builds the account menu rows and keeps the first two rows' values in step with the user's
 * nickname and signature. The constructor fills six fixed entries and hands them to the base list.
 * setUserInfo and resetUserInfo then rewrite only the values at indices 0 and 1 through
 * setItemValue.
 */
package com.alreno.icommon.fragment.navigate;

import android.content.Context;

import com.alreno.icommon.DrawableResourceIds;
import com.alreno.icommon.StringResourceIds;

import java.util.ArrayList;

public class AccountNavAdapter extends NavListAdapter {
    public AccountNavAdapter(Context context, int itemsPerScreen) {
        super(context, itemsPerScreen);
        // Row order fixes the indices used below: 0 nickname, 1 signature, 2 details, 3 the null
        // entry, 4 change password, 5 personal message.
        ArrayList<NavLineItem> items = new ArrayList<>();
        items.add(new NavLineItem(0, context.getString(StringResourceIds.nickname_lineitem), context.getString(StringResourceIds.user_data_not_set), DrawableResourceIds.btn_arrow_forward));
        items.add(new NavLineItem(0, context.getString(StringResourceIds.sign_lineitem), context.getString(StringResourceIds.user_data_not_set), DrawableResourceIds.btn_arrow_forward));
        items.add(new NavLineItem(0, context.getString(StringResourceIds.details_lineitem), context.getString(StringResourceIds.details_lineitem_description), DrawableResourceIds.btn_arrow_forward));
        // The null entry takes index 3, so the two rows after it sit at 4 and 5.
        items.add(null);
        items.add(new NavLineItem(0, context.getString(StringResourceIds.changepassword_lineitem), "", DrawableResourceIds.btn_arrow_forward));
        items.add(new NavLineItem(0, context.getString(StringResourceIds.personal_message_lineitem), context.getString(StringResourceIds.personal_message_description), DrawableResourceIds.btn_arrow_forward));
        this.setItems(items, false);
    }
    /**
     * A null argument is swapped for the not-set text, so a missing nickname shows that text
     * rather than a blank value.
     */
    public void setUserInfo(String nickname, String signature) throws Exception {
        this.setItemValue(0, nickname == null ? this.context.getString(StringResourceIds.user_data_not_set) : nickname, false);
        this.setItemValue(1, signature == null ? this.context.getString(StringResourceIds.user_data_not_set) : signature, false);
    }
    /**
     * Passes null straight to setItemValue for rows 0 and 1, with no not-set text substituted.
     */
    public void resetUserInfo() throws Exception {
        this.setItemValue(0, null, false);
        this.setItemValue(1, null, false);
    }
}
