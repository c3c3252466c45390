/*
 * Checks SecondaryPromotionRouter without an activity. The navigator is a dynamic proxy of
 * FragmentNavigator that records each call as the method name followed by Arrays.deepToString of
 * its arguments. open parses an ishanghai link, resolves it with resolveSecondaryUri and passes
 * the result with the path to openSecondary. A key resolved with resolveSecondaryKey goes the same
 * way, and the recorded calls are compared in order.
 */
package com.alreno.ishanghai.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.alreno.icommon.fragment.management.FragmentNavigator;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.RoadClosureAdapter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a secondary promotion leads: a web page, a named screen, or the KPI list by kind. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryPromotionRouterTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * The handler returns null for every call, so it only records. deepToString also prints nested
     * arrays such as showFragment's string array.
     */
    private final FragmentNavigator navigator = (FragmentNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{FragmentNavigator.class}, (proxy, method, args) -> {
                calls.add(method.getName() + " " + Arrays.deepToString(args));
                return null;
            });

    private void open(String url) {
        Uri uri = Uri.parse(url);
        SecondaryPromotionRouter.openSecondary(RuntimeEnvironment.getApplication(), navigator,
                SecondaryPromotionRouter.resolveSecondaryUri(uri), uri.getPath());
    }

    @Test
    public void promotionLinksOpenTheirTargets() {
        open("ishanghai://secondarypromotion/finance");
        open("ishanghai://secondarypromotion/weather");
        open("ishanghai://secondarypromotion/roadclosure");
        SecondaryPromotionRouter.openSecondary(RuntimeEnvironment.getApplication(), navigator,
                SecondaryPromotionRouter.resolveSecondaryKey("lottery_secondary"), "lottery_secondary");

        // Entries 0 to 3 follow the four opens in order. The road-closure call carries kind 2,
        // title, colour resource id, view name and adapter class name, then null.
        assertEquals("openWebPage [http://m.aniu.tv/index.php/Index/index/index/channelid/81205, null]", calls.get(0));
        assertEquals("showFragment [ishanghai:fragment_weather_detail]", calls.get(1));
        assertEquals("showFragment [ishanghai:fragment_kpi_list, [2, Road closures, "
                + com.alreno.ishanghai.R.color.default_pink + ", RoadClosureDetailView, " + RoadClosureAdapter.class.getName()
                + "], null]", calls.get(2));
        // For lottery only the kind is checked. Splitting "showFragment
        // [ishanghai:fragment_kpi_list, [6, ..." on '[' gives "6, ..." at index 2, and the text
        // before its first comma is 6.
        assertEquals("6", calls.get(3).split("\\[")[2].split(",")[0]);
        // A host other than secondarypromotion resolves to null.
        assertNull(SecondaryPromotionRouter.resolveSecondaryUri(Uri.parse("ishanghai://elsewhere/finance")));
    }
}
