/*
 * Gathers several unrelated callbacks and factories into one class, and the constructor argument c
 * decides which behaviour the overloaded methods follow. Only e, apply, fromBundle and
 * fromBundle_2 branch on c; the other methods ignore it and either delegate to static helpers or
 * build fixed results. Because c is a read-only field, one instance keeps acting as the same
 * callback for its whole life. Each branch casts its input to the type it expects, so an input of
 * the wrong type fails at that cast.
 */
package androidx.room

import ads.AdState
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import arch.Mapper
import cloudbridge.SettingsCallback
import com.applovin.exoplayer2.aj
import com.applovin.exoplayer2.g_2
import errorreport.ErrorReport
import errorreport.ReportComparator
import errorreport.ReportFileFilter
import eventstore.EventStore
import extractor.Extractor
import extractor.ExtractorFactory
import org.json.JSONArray
import org.json.JSONException
import player.MediaInfo
import player.MediaItem
import player.PlaybackError
import player.PlaybackHost
import player.Restorable
import player.Timeline
import player.TimeoutError
import playerutil.ListenerList
import priority.PriorityCodes
import runtime.Destination
import rx.RxFunction
import sdk.ApiRequest
import sdk.ErrorReportsCallback
import sdk.RequestMethod
import sdk.SdkCore
import sdk.UserSettings
import sqlite.SqlDatabase
import streams.StreamExtractor
import transport.Transformer
import values.ValueSource
import java.io.File
import java.util.Collections

/** One shared implementation of several callbacks and factories; [c] selects the one this instance stands for. */
class h_2(@JvmField val c: Int) : Mapper, g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2,
    com.applovin.exoplayer2.g.e.g.a_2, com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2, EventStore.Function,
    ListenerList.Event, Restorable.Creator, ExtractorFactory, RxFunction, Transformer {

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.j.a_2.d()
    }

    /**
     * Hands this instance itself, together with the uri and map, to a static helper instead of
     * handling them here.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
    }

    /**
     * The cast has no type check first, so a value of any other type fails here.
     */
    override fun accept(value: Any?) {
        (value as com.applovin.exoplayer2.d.g.a_2).a()
    }

    /**
     * Ignores both the uri and the map, so every source gets the same single-entry result from
     * createDefaultExtractors.
     */
    override fun getExtractorsFor(uri: Uri?, map: Map<*, *>?): Array<Extractor> {
        return createDefaultExtractors()
    }

    /**
     * Builds a new array and a new StreamExtractor on each call, so two callers never share an
     * extractor instance.
     */
    fun createDefaultExtractors(): Array<Extractor> {
        return arrayOf(StreamExtractor())
    }

    /**
     * Only c equal to 1 takes the first restoring path; 0 and every other value take the second.
     */
    override fun fromBundle_2(bundle: Bundle): g_2 {
        return when (c) {
            1 -> aj.c(bundle)
            else -> com.applovin.exoplayer2.j.i_2.b(bundle)
        }
    }

    /**
     * When c is 7, enabling fetches the cloudbridge settings through SettingsCallback. Any other c
     * collects saved error reports instead. A false argument does nothing in either branch.
     */
    override fun e(enabled: Boolean) {
        when (c) {
            7 -> {
                if (enabled) {
                    try {
                        val callback = SettingsCallback()
                        // The request path is the application id with /cloudbridge_settings
                        // appended. The first and third arguments are passed as null, and the
                        // callback is the last argument.
                        val request = ApiRequest(
                            null,
                            SdkCore.getApplicationId() + "/cloudbridge_settings",
                            null,
                            RequestMethod.GET,
                            callback
                        )
                        request.executeAsync()
                    } catch (e1: JSONException) {
                        // Only a JSONException is caught, so any other exception from building or
                        // sending the request reaches the caller.
                        kotlin.jvm.internal.v_2.p(e1)
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Reports are only gathered when auto logging is enabled and the second
                    // condition returns false.
                    if (UserSettings.isAutoLogEnabled() && !com.facebook.internal.i0_2.x()) {
                        val reportDir = kotlin.jvm.internal.i_2.s()
                        // A null report directory gives an empty array. The loop then runs zero
                        // times, and an empty JSON array is still passed on below.
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf<File>()
                        } else {
                            reportDir.listFiles(ReportFileFilter())
                        }
                        val filteredReports = ArrayList<ErrorReport>()
                        for (file in files) {
                            // Each matching file is parsed into an ErrorReport. Reports that lack
                            // a message or a creation time are left out of the upload list.
                            val report = ErrorReport(file)
                            if (report.message == null || report.createdAt == null) {
                                continue
                            }
                            filteredReports += report
                        }
                        val comparator = ReportComparator(0)
                        // The list is sorted only when it holds at least two reports, and
                        // ReportComparator(0) defines the order.
                        if (filteredReports.size > 1) {
                            Collections.sort(filteredReports, comparator)
                        }
                        val jsonArray = JSONArray()
                        var i = 0
                        // At most the first 1000 sorted reports go into the JSON array. For
                        // example, 1500 valid reports give 1000 entries, yet the callback below
                        // still receives the full list of 1500.
                        while (i < filteredReports.size && i < 1000) {
                            jsonArray.put(filteredReports[i])
                            i++
                        }
                        // The JSON array is sent under the key error_reports, together with a
                        // callback built from every filtered report.
                        kotlin.jvm.internal.i_2.B("error_reports", jsonArray, ErrorReportsCallback(filteredReports))
                    }
                }
            }
        }
    }

    /**
     * Whatever c is, each listener is told of a playback error built from the codes 2 and 1003,
     * wrapping a TimeoutError(1).
     */
    override fun invoke(target: Any?) {
        val listener = target as PlaybackHost.Listener
        val cause = TimeoutError(1)
        listener.onPlayerError(PlaybackError(2, cause, 1003))
    }

    /**
     * When c is 16, reads a ValueSource. When c is 9, maps cursor rows to destinations. When c is
     * 0, returns the database's current state. Any other value returns the input, cast to a byte
     * array, unchanged.
     */
    override fun apply(input: Any?): Any? {
        when (c) {
            16 -> {
                val source = input as ValueSource
                return source.value()
            }
            9 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any?>()
                // Reads rows from the cursor's current position to its end and never reads column
                // 0. The cursor is not closed here, so whoever supplied it must close it.
                while (cursor.moveToNext()) {
                    val builder = Destination.builder()
                    builder.setBackendName(cursor.getString(1))
                    // The priority is stored as an int and turned back into a priority through
                    // PriorityCodes.fromCode.
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A null column leaves extras null rather than an empty array.
                    builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                    list += builder.build()
                }
                return list
            }
            0 -> {
                val database = input as SqlDatabase
                return database.currentState()
            }
            else -> {
                return input as ByteArray
            }
        }
    }

    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return com.applovin.exoplayer2.e.f.d_2.f(version, id0, id1, id2, id3)
    }

    override fun release() {
        com.applovin.exoplayer2.d.g0_2.a()
    }

    /**
     * When c is 11, rebuilds a MediaItem; any other c rebuilds a Timeline.Period. Keys are the
     * field indices written in base 36, so indices 0 to 4 become the strings "0" to "4".
     */
    override fun fromBundle(bundle: Bundle): Restorable {
        when (c) {
            11 -> {
                // A missing id becomes an empty string, not null.
                val mediaId: String = bundle.getString(Integer.toString(0, 36), "")
                val liveBundle = bundle.getBundle(Integer.toString(1, 36))
                // Each missing nested bundle falls back to an UNSET or EMPTY constant. As a
                // result, the only null passed to the constructor below is its third argument.
                val liveConfig = if (liveBundle == null) {
                    MediaItem.LiveConfig.UNSET
                } else {
                    MediaItem.LiveConfig.CREATOR.fromBundle(liveBundle) as MediaItem.LiveConfig
                }
                val infoBundle = bundle.getBundle(Integer.toString(2, 36))
                val mediaInfo = if (infoBundle == null) {
                    MediaInfo.EMPTY
                } else {
                    MediaInfo.CREATOR.fromBundle(infoBundle) as MediaInfo
                }
                val clippingBundle = bundle.getBundle(Integer.toString(3, 36))
                val clipping = if (clippingBundle == null) {
                    MediaItem.ClippingProperties.UNSET
                } else {
                    // Clipping is restored through ClippingConfig's creator but cast to
                    // ClippingProperties, so that creator must return a ClippingProperties.
                    MediaItem.ClippingConfig.CREATOR.fromBundle(clippingBundle) as MediaItem.ClippingProperties
                }
                val requestBundle = bundle.getBundle(Integer.toString(4, 36))
                val requestMetadata = if (requestBundle == null) {
                    MediaItem.RequestMetadata.EMPTY
                } else {
                    MediaItem.RequestMetadata.CREATOR.fromBundle(requestBundle) as MediaItem.RequestMetadata
                }
                // The constructor takes its arguments in a different order from the one the fields
                // were read in: id, clipping, null, live config, info, request metadata.
                return MediaItem(mediaId, clipping, null, liveConfig, mediaInfo, requestMetadata)
            }
            else -> {
                // Missing fields default to window 0, an unset duration, a zero position in the
                // window, and not a placeholder.
                val windowIndex = bundle.getInt(Integer.toString(0, 36), 0)
                // -9223372036854775807 marks an unset time.
                val durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L)
                val positionInWindowUs = bundle.getLong(Integer.toString(2, 36), 0L)
                // With no default given, a missing flag reads as false.
                val isPlaceholder = bundle.getBoolean(Integer.toString(3, 36))
                val adBundle = bundle.getBundle(Integer.toString(4, 36))
                val adState = if (adBundle != null) AdState.CREATOR.fromBundle(adBundle) as AdState else AdState.NONE
                val period = Timeline.Period()
                // The first two arguments to set are null, so the restored period gets no values
                // for them from the bundle.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder)
                return period
            }
        }
    }
}
