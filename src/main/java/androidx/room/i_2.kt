/*
 * Gathers several unrelated callbacks and factories into one class, and the constructor argument c
 * picks the branch each overloaded method takes. fromBundle restores either clipping properties (c
 * = 9) or a Timeline.Window. apply either executes an SQL statement or wraps a list in an
 * observable. create returns one of two Firebase components. e starts monitoring at most once,
 * whatever c is. Methods that do not branch on c delegate to static helpers or build fixed
 * results.
 */
package androidx.room

import android.net.Uri
import android.os.Bundle
import arch.Mapper
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.g_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import crashshield.CrashShield
import extractor.Extractor
import extractor.ExtractorFactory
import media.MediaExtractor
import monitor.Monitor
import monitor.Sampler
import observables.IterableObservable
import player.MediaItem
import player.PlaybackHost
import player.Restorable
import player.Timeline
import playerutil.ListenerList
import rx.RxFunction
import sdk.UserSettings
import sqlite.SqlStatement
import java.util.concurrent.TimeUnit

/** One shared implementation of several callbacks and factories; [c] selects the one this instance stands for. */
class i_2(@JvmField val c: Int) : Mapper, g_2.a_2, com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2,
    ListenerList.Event, Restorable.Creator, ExtractorFactory, RxFunction, ComponentFactory {

    /**
     * Ignores the uri and the map, and returns a new single-element array from
     * createDefaultExtractors on every call.
     */
    override fun getExtractorsFor(uri: Uri?, map: Map<*, *>?): Array<Extractor> {
        return createDefaultExtractors()
    }

    /**
     * Passes this instance itself, with the uri and map, to a static helper.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0_2.b()
    }

    /**
     * c selects one of three restoring paths: 1, 2, and any other value.
     */
    override fun fromBundle_2(bundle: Bundle): g_2 {
        return when (c) {
            1 -> ak(bundle)
            2 -> com.applovin.exoplayer2.b.d_2.b(bundle)
            else -> com.applovin.exoplayer2.m.b_2.b(bundle)
        }
    }

    /**
     * Holds Monitor's class lock, so concurrent calls cannot interleave. isStarted is flipped to
     * true atomically, so any later call returns early even if the first start failed part-way.
     * Monitor.prepare runs only when auto logging is enabled, but the sampler is scheduled either
     * way.
     */
    override fun e(enabled: Boolean) {
        if (enabled) {
            val lock = Monitor::class.java
            synchronized(lock) {
                // If CrashShield reports Monitor as disabled, nothing runs and isStarted is left
                // unchanged.
                if (!CrashShield.isDisabled(lock)) {
                    try {
                        if (Monitor.isStarted.getAndSet(true)) {
                            return
                        }
                        if (UserSettings.isAutoLogEnabled()) {
                            Monitor.prepare()
                        }
                        if (!CrashShield.isDisabled(Sampler::class.java)) {
                            try {
                                // The sampler task runs at once and then every 500 ms. A
                                // scheduling failure is reported for Sampler alone and does not
                                // stop the outer block.
                                Sampler.executor.scheduleAtFixedRate(Sampler.task, 0L, 500L, TimeUnit.MILLISECONDS)
                            } catch (e1: Throwable) {
                                CrashShield.handle(Sampler::class.java, e1)
                            }
                        }
                    } catch (e: Throwable) {
                        // Any other throwable is handed to CrashShield for Monitor instead of
                        // reaching the caller. Once isStarted is true it stays true, so a retry
                        // returns early.
                        CrashShield.handle(lock, e)
                    }
                }
            }
        }
    }

    /**
     * When c is 7 the listener gets onNotify; every other c gets onUpdate.
     */
    override fun invoke(target: Any?) {
        when (c) {
            7 -> {
                val listener = target as PlaybackHost.Listener
                listener.onNotify()
            }
            else -> {
                val listener = target as PlaybackHost.Listener
                listener.onUpdate()
            }
        }
    }

    fun createDefaultExtractors(): Array<Extractor> {
        return arrayOf(MediaExtractor())
    }

    /**
     * When c is 9, rebuilds clipping properties from the base-36 keys "0" to "4". Any other c
     * rebuilds a Timeline.Window, whose keys come from Timeline.Window.keyForField.
     */
    override fun fromBundle(bundle: Bundle): Restorable {
        when (c) {
            9 -> {
                val builder = MediaItem.ClippingConfig.Builder()
                val startPosition = bundle.getLong(Integer.toString(0, 36), 0L)
                // A missing start reads as 0, which meets the non-negative condition on this line.
                kotlin.jvm.internal.i_2.g(startPosition >= 0L)
                builder.startPositionMs = startPosition
                // Long.MIN_VALUE is the default for a missing end. It is the one negative value
                // the next condition accepts: -1 fails it, while 0 and Long.MIN_VALUE pass.
                val endPosition = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE)
                kotlin.jvm.internal.i_2.g(endPosition == Long.MIN_VALUE || endPosition >= 0L)
                builder.endPositionMs = endPosition
                // The three flags each default to false when absent.
                builder.relativeToLive = bundle.getBoolean(Integer.toString(2, 36), false)
                builder.relativeToDefault = bundle.getBoolean(Integer.toString(3, 36), false)
                builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false)
                return MediaItem.ClippingProperties(builder)
            }
            else -> {
                val itemBundle = bundle.getBundle(Timeline.Window.keyForField(1))
                // Unlike the period path in the other factory, a missing item or live bundle gives
                // null here rather than a constant.
                val mediaItem = if (itemBundle != null) MediaItem.CREATOR.fromBundle(itemBundle) as MediaItem else null
                // -9223372036854775807 marks an unset time.
                val presentationStartTimeMs = bundle.getLong(Timeline.Window.keyForField(2), -9223372036854775807L)
                val windowStartTimeMs = bundle.getLong(Timeline.Window.keyForField(3), -9223372036854775807L)
                val elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.keyForField(4), -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Timeline.Window.keyForField(5), false)
                val isDynamic = bundle.getBoolean(Timeline.Window.keyForField(6), false)
                val liveBundle = bundle.getBundle(Timeline.Window.keyForField(7))
                val liveConfiguration = if (liveBundle != null) {
                    MediaItem.LiveConfig.CREATOR.fromBundle(liveBundle) as MediaItem.LiveConfig
                } else {
                    null
                }
                val isPlaceholder = bundle.getBoolean(Timeline.Window.keyForField(8), false)
                // Missing counters and offsets default to 0, while the duration defaults to the
                // unset value.
                val defaultPositionUs = bundle.getLong(Timeline.Window.keyForField(9), 0L)
                val durationUs = bundle.getLong(Timeline.Window.keyForField(10), -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Timeline.Window.keyForField(11), 0)
                val lastPeriodIndex = bundle.getInt(Timeline.Window.keyForField(12), 0)
                val positionInFirstPeriodUs = bundle.getLong(Timeline.Window.keyForField(13), 0L)
                val window = Timeline.Window()
                // Every restored window gets SINGLE_UID and a null third argument, so neither
                // comes from the bundle.
                window.set(
                    Timeline.Window.SINGLE_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                    durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs
                )
                // Assigned after set, so the returned window holds the bundle's placeholder flag
                // whatever set does with it.
                window.isPlaceholder = isPlaceholder
                return window
            }
        }
    }

    /**
     * When c is 0, returns whatever execute yields. Any other c wraps the input list in a new
     * IterableObservable.
     */
    override fun apply(input: Any?): Any? {
        return when (c) {
            0 -> {
                (input as SqlStatement).execute()
            }
            else -> {
                // A null input throws NullPointerException("source is null") before any observable
                // is made, and input that is not a list fails at the cast.
                val list = (input as List<*>?) ?: throw NullPointerException("source is null")
                IterableObservable<Any?>(list)
            }
        }
    }

    /**
     * When c is 0 the container is ignored; other values pass it to
     * FirebaseInstallationsRegistrar.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (c) {
            0 -> ExecutorsRegistrar.b.get()
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }
}
