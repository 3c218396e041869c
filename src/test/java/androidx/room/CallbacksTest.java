/*
 * Robolectric tests that call small callback, factory and runnable objects directly and check what
 * comes out: extractor arrays, objects restored from Bundles, listener dispatch, runnables posted
 * to player, source and SDK objects, a settings fetch and error-report upload, a sampling monitor,
 * cursor and database mappers, and lazily created shared instances. Listener calls are captured by
 * the spy proxy into got in call order, and most checks go through eq's expected and actual pairs.
 * Several tests set static fields such as applicationId, autoLogEnabled, reportDir or
 * Sampler.executor first, and later steps rely on what earlier steps left behind.
 */
package androidx.room;

import static kotlin.jvm.internal.i_2.reportDir;
import static monitor.Monitor.*;
import static org.junit.Assert.*;
import static sdk.SdkCore.*;
import static sdk.UserSettings.autoLogEnabled;

import android.os.Bundle;
import app.shared.SharedInstances;
import java.io.*;
import java.util.*;
import java.util.concurrent.ScheduledExecutorService;
import monitor.Sampler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.*;
import player.MediaItem.*;
import player.PlaybackInternal.Update;
import player.Timeline.*;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Every spy call and dispatcher output, in order; JUnit makes a new test instance per method,
     * so each test starts with it empty.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Builds a Bundle from key, value pairs; an odd count reads past the array, and a value that
     * is neither a Bundle nor Serializable fails the cast.
     */
    static Bundle b(Object... pairs) {
        var b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            // Nested Bundles go in with putBundle so that fromBundle can read them back as
            // Bundles.
            if (pairs[i + 1] instanceof Bundle v) b.putBundle((String) pairs[i], v);
            else b.putSerializable((String) pairs[i], (Serializable) pairs[i + 1]);
        }
        return b;
    }

    /**
     * Each even index is the expected value and the next one the actual value; arrays compare by
     * identity under assertEquals.
     */
    static void eq(Object... expectedActualPairs) {
        for (int i = 0; i < expectedActualPairs.length; i += 2) {
            assertEquals(expectedActualPairs[i], expectedActualPairs[i + 1]);
        }
    }

    <T> T spy(Class<T> type) {
        // Every call records its argument list, or the method name when there are no arguments,
        // and returns null; a method with a primitive return type would then throw
        // NullPointerException on return.
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> got.add(args == null ? method.getName() : List.of(args)) ? null : null));
    }

    @Test
    public void extractorFactories() {
        // The test expects one fresh StreamExtractor from h_2(0), not the instance that
        // createDefaultExtractors gives, and a MediaExtractor from i_2(0).
        var s = new h_2(0).getExtractorsFor(null, null);
        assertTrue(s.length == 1 && s[0] instanceof streams.StreamExtractor && s[0] != new h_2(0).createDefaultExtractors()[0]
                && new i_2(0).getExtractorsFor(null, null)[0] instanceof media.MediaExtractor);
    }

    @Test
    public void bundleRestoresAndClippingRefusals() {
        // Keys "0" to "4" carry the id and nested Bundles for clipping, live config, media info
        // and request metadata; the result must equal a MediaItem built from the same values.
        var item = (MediaItem) MediaItem.CREATOR.fromBundle(
                b("0", "id", "1", b("0", 3L), "2", b("0", "T"), "3", b("0", 1L), "4", b("0", "q")));
        var p = (Period) Period.CREATOR.fromBundle(b("0", 2, "3", true, "4", b("0", new long[] {7})));
        var w = (Window) Window.CREATOR.fromBundle(b("1", b("0", "id"), "8", true, "a", 7L));
        eq(new MediaItem("id", item.clipping(), null, new LiveConfig(3L), new MediaInfo("T"),
                new RequestMetadata("q")), item, 1L, item.clipping().startPositionMs, new MediaItem("", ClippingProperties.UNSET, null, LiveConfig.UNSET,
                MediaInfo.EMPTY, RequestMetadata.EMPTY), MediaItem.CREATOR.fromBundle(Bundle.EMPTY), 2,
                p.windowIndex, true, p.isPlaceholder, 7L, p.adState.adGroupTimesUs()[0], Window.SINGLE_UID, w.uid, "id",
                w.mediaItem.mediaId(), true, w.isPlaceholder, 7L, w.durationUs);
        Restorable.Creator c = ClippingConfig.CREATOR;
        // Negative start ("0") and negative end ("1") are both refused with
        // IllegalArgumentException, while an end of 0 is accepted.
        assertThrows(IllegalArgumentException.class, () -> c.fromBundle(b("0", -1L)));
        assertThrows(IllegalArgumentException.class, () -> c.fromBundle(b("1", -1L)));
        assertEquals(0L, ((ClippingConfig) c.fromBundle(b("1", 0L))).endPositionMs);
    }

    @Test
    public void listenerEvents() {
        var l = spy(PlaybackHost.Listener.class);
        // h_2(4) is expected to pass one PlaybackError, type 2 with code 1003 and a TimeoutError
        // cause of operation 1; i_2(7) and i_2(8) call onNotify and onUpdate with no arguments.
        new h_2(4).invoke(l);
        new i_2(7).invoke(l);
        new i_2(8).invoke(l);
        var e = (PlaybackError) ((List<?>) got.get(0)).get(0);
        eq(2, e.type, 1003, e.errorCode, 1, ((TimeoutError) e.getCause()).operation, "onNotify", got.get(1), "onUpdate", got.get(2));
    }

    @Test
    public void postedPlayerRunnables() {
        var id = new PlaybackState.PeriodId("p", -1);
        var child = new Timeline(new Period().set(null, "p", 0, 0, 500, null, false));
        var state = new PlaybackState(new PlaylistTimeline(child), id, 2000, 0);
        var p = new MediaPlayer(new PlaybackState(new Timeline(), id, 0, 0));
        p.holders.add(new MediaPlayer.Holder());
        // Two acknowledgements pending means the first update run below is held rather than
        // applied.
        p.pendingAcks = 2;
        new u_2(p, 2, new Update(state, 1, true, 4, true, 3)).run();
        // After the first run the player still has its old state.
        assertNotSame(state, p.playbackState);
        new u_2(p, 2, new Update(state, 1, false, 0, false, 0)).run();
        // The second run applies the state; 2500 equals the state's 2000 plus the 500 set on the
        // period, and reasons 4 and 3 come from the first update, since the second carries only
        // zeros.
        eq(state, p.playbackState, child, p.holders.get(0).timeline, 2500L, p.discontinuityPositionMs, 4,
                p.discontinuityReason, 3, p.playWhenReadyReason);
        var s = new source.ProgressivePeriod();
        s.listener = new source.ProgressiveSource();
        s.headerInfo = "icy";
        // The seek map's 5 reaches the listener as durationUs, and the period is then expected to
        // be prepared with dataType 1 because headerInfo is set.
        new u_2(s, 5, new extractor.SeekMap.Unseekable(5)).run();
        eq(Long.MIN_VALUE + 1, s.seekMap.getDurationUs(), 5L, s.listener.durationUs, 1, s.dataType,
                true, s.prepared);
        // The audio and video dispatchers are expected to hand their argument, Counters or an
        // Exception, to the recording consumer.
        new u_2(new audio.AudioListener.Dispatcher(got::add), 3, new decoder.Counters()).run();
        new u_2(new video.VideoListener.Dispatcher(got::add), 6, new Exception()).run();
        eq(decoder.Counters.class,
                got.get(0).getClass(), Exception.class, got.get(1).getClass());
    }

    @Test
    public void bundledPlayerDelegations() {
        var h = new h_2(1);
        // One release must increment the release counter in g0_2 to 1.
        h.release();
        eq(1, com.applovin.exoplayer2.d.g0_2.releases, "aj", h.fromBundle_2(Bundle.EMPTY).getClass().getSimpleName(), "a_2",
                h.a(android.net.Uri.EMPTY, Map.of())[0].getClass().getSimpleName(), true, h.evaluate(3, 'T', 'I', 'T', '2'));
    }

    @Test
    public void settingsFetchAndErrorReports() throws Exception {
        applicationId = "app";
        requests.clear();
        // Only the e(true) call may send anything: one GET to the app's cloudbridge_settings path,
        // answered through a SettingsCallback.
        new h_2(7).e(false);
        new h_2(7).e(true);
        eq(1, requests.size(), "app/cloudbridge_settings", requests.get(0).path(), sdk.RequestMethod.GET,
                requests.get(0).method(), cloudbridge.SettingsCallback.class, requests.get(0).callback().getClass());
        reportDir = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
        // Writes 1002 files named error_report_i.json plus notes.json; created_at is 5000 - i, so
        // file 0 has 5000 and file 1000 has 4000, and file 1001 has no created_at.
        for (int i = 0; i < 1003; i++) {
            String name = i < 1002 ? "error_report_" + i + ".json" : "notes.json";
            String time = i == 1001 ? "" : ",\"created_at\":" + (5000 - i);
            java.nio.file.Files.writeString(new File(reportDir, name).toPath(), "{\"message\":\"m\"" + time + "}");
        }
        requests.clear();
        autoLogEnabled = false;
        // With autoLogEnabled false, nothing is sent.
        new h_2(3).e(true);
        assertTrue(requests.isEmpty());
        autoLogEnabled = true;
        new h_2(3).e(true);
        reportDir = null;
        // With reportDir null the third call still sends a request, but with an empty
        // error_reports array.
        new h_2(3).e(true);
        var reports = requests.get(0).params().getJSONArray("error_reports");
        // The callback holds 1001 reports while the request carries 1000, the first being file
        // 1000's, with created_at 4000.
        eq(1000, reports.length(), "{\"message\":\"m\",\"created_at\":4000}", new org.json.JSONArray(reports.toString()).get(0), 1001,
                ((sdk.ErrorReportsCallback) requests.get(0).callback()).reports.size(), 0,
                requests.get(1).params().getJSONArray("error_reports").length());
    }

    @Test
    public void monitorStart() {
        // A spy executor records the schedule call instead of running the sampler.
        Sampler.executor = spy(ScheduledExecutorService.class);
        autoLogEnabled = true;
        new i_2(0).e(true);
        // A second start must not schedule again: got holds a single call, the sampler task at
        // delay 0 and period 500 ms.
        new i_2(0).e(true);
        eq(List.of(List.of(Sampler.task, 0L, 500L, java.util.concurrent.TimeUnit.MILLISECONDS)), got);
        assertNotNull(watched);
        isStarted.set(false);
        Sampler.executor = null;
        // With no executor, starting marks Sampler disabled in CrashShield.
        new i_2(0).e(true);
        assertTrue(crashshield.CrashShield.isDisabled(Sampler.class));
        isStarted.set(false);
        crashshield.CrashShield.disabled.add(monitor.Monitor.class);
        // Once Monitor is in CrashShield's disabled set, starting leaves isStarted false.
        new i_2(0).e(true);
        assertFalse(isStarted.get());
    }

    @Test
    public void mappersAndComponentFactories() {
        var cursor = new android.database.MatrixCursor(new String[] {"id", "name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "cct", 0, "Bw=="});
        cursor.addRow(new Object[] {2, "log", 2, null});
        // h_2(9) is expected to map each cursor row to a Destination; row two, priority 2 with no
        // extras, must equal a HIGHEST destination with null extras.
        var rows = (List<?>) new h_2(9).apply(cursor);
        var db = android.database.sqlite.SQLiteDatabase.create(null);
        db.setVersion(3);
        db.execSQL("CREATE TABLE t(x)");
        byte[] bytes = {1};
        var list = List.of("a");
        eq(new runtime.Destination("log", priority.PriorityCodes.HIGHEST, null), rows.get(1), (byte) 7,
                ((runtime.Destination) rows.get(0)).extras()[0], "v", new h_2(16).apply((values.ValueSource) () -> "v"), 3,
                new h_2(0).apply(new sqlite.SqlDatabase(db)), 1,
                new i_2(0).apply(new sqlite.SqlStatement(db.compileStatement("INSERT INTO t DEFAULT VALUES"))), bytes,
                new h_2(5).apply(bytes), list, ((observables.IterableObservable<?>) new i_2(1).apply(list)).source());
        // A null source is refused with the message "source is null".
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> new i_2(1).apply(null)).getMessage());
        Object executor = new i_2(0).create(type -> null);
        var installations = new i_2(1).create(type -> executor);
        // i_2(0).create gives one ScheduledExecutorService and the same one on each call, and the
        // Installations object gets it through the resolver.
        assertTrue(executor instanceof ScheduledExecutorService && executor == new i_2(0).create(type -> null));
        assertSame(executor, ((com.google.firebase.installations.FirebaseInstallationsRegistrar.Installations) installations)
                .executor());
    }

    @Test
    public void postedSdkRunnables() {
        // The request's key and value reach the spy handler as one call; the ProgressCallback gets
        // a bare onProgress.
        new u_2(new session.RequestHandler.Request("k", "v"), 4, spy(session.RequestHandler.class)).run();
        new u_2(spy(sdk.RequestBatch.ProgressCallback.class), 1, new sdk.ProgressStream()).run();
        var fragment = new com.facebook.login.k_2();
        // Running v_2 with code 1 on this fragment must set its done flag.
        new v_2(fragment, 1).run();
        assertTrue(fragment.done && got.equals(List.of(List.of("k", "v"), "onProgress")));
        // An y_2 target with code 0 throws NullPointerException, with or without an argument.
        assertThrows(NullPointerException.class, () -> new u_2(new y_2(), 0, null).run());
        assertThrows(NullPointerException.class, () -> new v_2(new y_2(), 0).run());
    }

    @Test
    public void sharedInstancesRegisterProvidersInOrderAndEachLazyValueGivesOneInstance() {
        // Each lazy value gives one instance: the app store is StoreHolder.instance and the
        // network store a core.Database, each the same on a second get.
        Object store = SharedInstances.appStore.get(), network = SharedInstances.networkStore.get();
        assertSame(SharedInstances.StoreHolder.instance, store);
        assertSame(store, SharedInstances.appStore.get());
        assertTrue(network instanceof core.Database && network == SharedInstances.networkStore.get());
        // Providers must be registered in this order: core, app, network, player.
        eq(List.of(SharedInstances.CoreProvider.class, SharedInstances.AppProvider.class, SharedInstances.NetworkProvider.class,
                SharedInstances.PlayerProvider.class), services.ServiceLocator.providers.stream().map(Object::getClass).toList());
    }
}
