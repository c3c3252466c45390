package com.alreno.icommon.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.testing.AppTest;

import org.junit.Test;

import stubserver.StubServer.Response;

public class ImageLoaderTest extends AppTest {

    /**
     * The first web-service call, the version check, goes through ImageLoader to the stand-in
     * server and its answer is parsed and cached.
     */
    @Test
    public void versionCheckIsAnsweredByTheServer() {
        server.state.put("app.latestCode", 99);
        // The source is static: an earlier test in this JVM may have left a check cached or under way.
        VersionSource.INSTANCE.cancel();
        VersionSource.INSTANCE.clear();
        VersionSource.INSTANCE.load();
        idleUntil(() -> VersionSource.INSTANCE.peek() != null);
        assertEquals(1, server.received("/api/system/app_version").size());
        assertTrue(VersionSource.INSTANCE.isUpdateRequired());
    }

    /**
     * A failed call reaches the subscriber as the server's error, with its HTTP status.
     */
    @Test
    public void errorsCarryTheServerStatus() {
        server.on("GET", "portal.example", "/api/test/missing",
                req -> Response.apiError(403, "forbidden", "no"));
        final int[] status = new int[1];
        ImageLoader.getInstance().fetch("api/test/missing", Object.class, new ResponseSubscriber<Object>() {
            @Override
            public void onApiSuccess(Object o) {
            }

            @Override
            public void onApiError(WSErrorResponse error) {
                status[0] = error.getStatusCode();
            }
        });
        idleUntil(() -> status[0] != 0);
        assertEquals(403, status[0]);
        assertFalse(server.received("/api/test/missing").isEmpty());
    }
}
