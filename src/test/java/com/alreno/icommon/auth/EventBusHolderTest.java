package com.alreno.icommon.auth;

import static org.junit.Assert.assertTrue;

import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.testing.AppTest;

import java.util.List;

import org.junit.Test;

public class EventBusHolderTest extends AppTest {

    /**
     * A usage record (an SMS password request) is uploaded to api/feedback/app when the app
     * closes.
     */
    @Test
    public void usageRecordsAreUploaded() {
        EventBusHolder.getInstance().post(UsageType.getPassword, "password sent", true);
        EventBusHolder.getInstance().cleanup();
        idleUntil(() -> server.state.get("usage") != null && !((List<?>) server.state.get("usage")).isEmpty());
        assertTrue(server.state.get("usage").toString().contains("password sent"));
    }
}
