package app.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.DataLoadError;
import server.SkinServer;

/** HTTP errors and network failures reach onError on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class SkinApiTest {

    private SkinServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AtomicReference<String> body = new AtomicReference<>();
    private final AtomicReference<DataLoadError> error = new AtomicReference<>();
    private final SkinApi.ResponseHandler handler = new SkinApi.ResponseHandler() {
        @Override
        public void onSuccess(String answer) {
            // Callbacks must arrive on the main thread; this assertion fails otherwise.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            body.set(answer);
        }

        @Override
        public void onError(DataLoadError e) {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            error.set(e);
        }
    };

    @Before
    public void setUp() {
        // A fresh server per test, stopped in tearDown.
        server = SkinServer.start(SkinServer.PORT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unknownSkinIsAnError() {
        // No skin 9999 exists on the server, so the error message carries 404.
        new SkinApi().postSkinLikes(ctx, 9999, "Like", handler);
        String message = awaitError();
        assertTrue(message, message.contains("404"));
    }

    @Test
    public void malformedLikeIsAnErrorAndChangesNothing() {
        int likes = server.likes(1);
        new SkinApi().postSkinLikes(ctx, 1, "Love", handler);
        assertTrue(awaitError().contains("400"));
        // A rejected like leaves the count unchanged.
        assertEquals(likes, server.likes(1));
    }

    @Test
    public void serverDownIsAnError() {
        server.stop();
        new SkinApi().fetchConfig(ctx, handler);
        awaitError();
        // Restarted so tearDown has a running server to stop.
        server = SkinServer.start(SkinServer.PORT);
    }

    private String awaitError() {
        // Polls up to 250 times, 20 ms apart, about 5 s in all. Each pass runs the main looper so
        // posted callbacks fire.
        for (int i = 0; i < 250 && body.get() == null && error.get() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Passing needs an error and no success body.
        assertNull(body.get());
        assertTrue("no answer in time", error.get() != null);
        return error.get().getMessage();
    }
}
