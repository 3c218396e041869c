/*
 * Runs one of several posted tasks, chosen by c, on whichever thread executes this Runnable. d and
 * e carry the task's two arguments, and each branch casts them to the types it needs. Most
 * branches forward to a listener, callback or handler. When c is 2, a playback update is folded
 * into a MediaPlayer. When c is 5, a progressive period is configured once its seek map is known.
 */
package androidx.room

import audio.AudioListener
import decoder.Counters
import extractor.SeekMap
import player.MediaPlayer
import player.PlaybackInternal
import player.PlaylistTimeline
import sdk.ProgressStream
import sdk.RequestBatch
import session.RequestHandler
import source.ProgressivePeriod
import source.ProgressiveSource
import video.VideoListener
import java.util.Arrays

/** Runnable shared by several posted tasks; [c] selects the task, [d] and [e] are its arguments. */
class u_2(@JvmField val d: Any?, @JvmField val c: Int, @JvmField val e: Any?) : Runnable {
    override fun run() {
        when (c) {
            4 -> {
                // The handler receives the request's key, then its value.
                val request = d as RequestHandler.Request
                val handler = e as RequestHandler
                handler.onRequest(request.key, request.value)
                return
            }
            0 -> {
                d as y_2
                throw NullPointerException()
            }
            3 -> {
                val dispatcher = d as AudioListener.Dispatcher
                val counters = e as Counters
                // The empty synchronized block waits for any thread holding the counters' lock to
                // release it. The lock's happens-before rule then makes that thread's updates
                // visible to the listener.
                synchronized(counters) {}
                val listener = dispatcher.listener
                listener.onAudioDisabled(counters)
                return
            }
            1 -> {
                val callback = d as RequestBatch.Callback
                e as ProgressStream
                (callback as RequestBatch.ProgressCallback).onProgress()
                return
            }
            2 -> {
                val player = d as MediaPlayer
                val update = e as PlaybackInternal.Update
                // Acks are subtracted before anything else. State is applied only when the count
                // reaches zero: for example, 3 pending minus 2 in this update leaves 1, and only
                // the discontinuity and play-when-ready reasons are recorded.
                player.pendingAcks -= update.acks
                if (update.hasDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyReason) {
                    player.playWhenReadyReason = update.playWhenReadyReason
                }
                if (player.pendingAcks == 0) {
                    val timeline = update.state.timeline
                    // Moving from a non-empty to an empty timeline resets the masking index to -1
                    // and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // Holder i receives child timeline i, so the number of child timelines
                        // must match the number of holders.
                        kotlin.jvm.internal.i_2.k(timelines.size == player.holders.size)
                        for (i in 0 until timelines.size) {
                            player.holders[i].timeline = timelines[i]
                        }
                    }
                    // -9223372036854775807 marks an unset time.
                    var positionMs = -9223372036854775807L
                    var positionDiscontinuity = true
                    // A pending discontinuity is dropped when the new state has the same period id
                    // and starts exactly at the requested position. In that case positionMs stays
                    // unset.
                    if (player.hasPendingDiscontinuity) {
                        if (update.state.periodId.equals(player.playbackState.periodId) &&
                            update.state.startPositionUs == player.playbackState.requestedPositionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                timeline.getPeriodByUid(update.state.periodId.periodUid, player.period)
                                // For a non-ad period in a non-empty timeline, the position is the
                                // start plus the period's offset in its window (a start of 2000
                                // with an offset of 5000 gives 7000). Ads and empty timelines use
                                // the start alone.
                                positionMs = update.state.startPositionUs + player.period.positionInWindowUs
                            } else {
                                positionMs = update.state.startPositionUs
                            }
                        }
                    } else {
                        positionMs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // Cleared before updateState, so a later update starts with no pending
                    // discontinuity.
                    player.hasPendingDiscontinuity = false
                    player.updateState(
                        update.state, 1, player.playWhenReadyReason, false, positionDiscontinuity,
                        player.discontinuityReason, positionMs, -1
                    )
                }
                return
            }
            5 -> {
                val period = d as ProgressivePeriod
                val seekMap = e as SeekMap
                // When headerInfo is set, the stored seek map becomes an unseekable one with unset
                // duration. Even then, the duration and seekability reported below come from the
                // seekMap argument.
                period.seekMap = if (period.headerInfo == null) seekMap else SeekMap.Unseekable(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                // The period counts as live only when its length is unknown and the seek map's
                // duration is unset; live sets dataType to 7, otherwise to 1.
                period.isLive = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                period.dataType = if (period.isLive) 7 else 1
                (period.listener as ProgressiveSource).onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive)
                // The listener is told in every case, but preparation finishes only if the period
                // has not been released.
                if (!period.released) {
                    period.maybeFinishPrepare()
                }
                return
            }
            else -> {
                // Taken for every c not matched above, including negative values and values of 6
                // or more.
                val dispatcher = d as VideoListener.Dispatcher
                val error = e as Exception
                dispatcher.listener.onCodecError(error)
                return
            }
        }
    }
}
