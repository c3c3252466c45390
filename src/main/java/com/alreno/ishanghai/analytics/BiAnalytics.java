/*
 * Static wrapper around the BiAgent analytics SDK. init turns data collection on, starts the agent
 * with the key from BiKeyProvider, sets real-time sending and binds the device UDID as the user
 * id; any exception there is only logged. The page methods bracket a page view by name, and the
 * click methods build a label object, serialize it to JSON with the shared Gson and send it as an
 * event with count 1.
 */
package com.alreno.ishanghai.analytics;

import android.content.Context;

import com.wbtech.bi.BiAgent;
import com.wbtech.bi.LogLevel;
import com.wbtech.bi.SendPolicy;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.ishanghai.data.biagent.ClickEventLabel;
import com.alreno.ishanghai.data.biagent.ClickFunctionalLabel;

import java.util.HashMap;

import org.pmw.tinylog.Logger;

public class BiAnalytics {
    /**
     * Maps a function name to a string resource id that trackFunctionalClick uses as the
     * description.
     */
    public static final HashMap<String, Integer> functionLabels = new FunctionNameMap();

    public static void init(Context context) {
        try {
            BiAgent.setBiDataIsOpen(true);
            BiAgent.init(context, BiKeyProvider.getAppKey(context));

            BiAgent.setDebugEnabled(false);
            BiAgent.setDebugLevel(LogLevel.Verbose);
            BiAgent.setDefaultReportPolicy(context, SendPolicy.REALTIME);

            BiAgent.bindUserid(context, DeviceInfo.getInstance().getUdid());
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
    }

    public static void trackPageStart(Context context,String pageName) {
        Logger.debug("pageViewStart " + pageName);
        BiAgent.startTracPage(context, pageName);
    }

    public static void trackPageEnd(Context context,String pageName) {
        Logger.debug("pageViewEnd " + pageName);
        BiAgent.endTracPage(context, pageName);
    }

    public static void trackPromotionClick(Context context, int index, int content, String hyperLink, String brief)
    {
        ClickEventLabel label = new ClickEventLabel();
        // The index argument fills the label's group and content fills its index; the debug line
        // below uses the same mapping.
        label.setGroup(index);
        label.setIndex(content);
        label.setId(hyperLink);
        label.setDescription(brief);

        BiAgent.onEvent(context, "click_promotion", GsonHolder.getGson().toJson(label), 1);

        Logger.debug(String.format("biagent click event: group %d, index %d, id %s, description %s", index, content, hyperLink, brief));
    }

    public static void trackFunctionalClick(Context context, String named)
    {
        ClickFunctionalLabel label = new ClickFunctionalLabel();
        label.setName(named);
        // named must be a key of functionLabels, otherwise get returns null and unboxing it for
        // getString throws NullPointerException.
        label.setDescription(context.getString(functionLabels.get(named)));

        BiAgent.onEvent(context, "click_functional", GsonHolder.getGson().toJson(label), 1);
    }

    public static void trackEvent(Context context, String gruopId, String desc, int count)
    {
        BiAgent.onEvent(context, gruopId, desc, count);
    }
}
