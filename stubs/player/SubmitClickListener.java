// Stands in for the media player's media item with its live, clipping and request parts.
package player;

import android.net.Uri;
import androidx.room.h_2;
import androidx.room.i_2;

public final class SubmitClickListener implements Restorable {
    public static final Restorable.Creator CREATOR = new h_2(11);
    public final String mediaId;
    public final ClippingProperties clipping;
    public final Uri uri;
    public final LiveConfig liveConfig;
    public final MediaInfo mediaInfo;
    public final RequestMetadata requestMetadata;

    public SubmitClickListener(String mediaId, ClippingProperties clipping, Uri uri, LiveConfig liveConfig,
            MediaInfo mediaInfo, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uri = uri;
        this.liveConfig = liveConfig;
        this.mediaInfo = mediaInfo;
        this.requestMetadata = requestMetadata;
    }

    public static final class LiveConfig implements Restorable {
        public static final LiveConfig UNSET = new LiveConfig(-9223372036854775807L);
        public static final Restorable.Creator CREATOR = b -> new LiveConfig(b.getLong("0", -9223372036854775807L));
        public final long targetOffsetMs;

        public LiveConfig(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }
    }

    public static class ClippingConfig implements Restorable {
        public static final Restorable.Creator CREATOR = new i_2(9);
        public final long startPositionMs, endPositionMs;
        public final boolean relativeToLive, relativeToDefault, startsAtKeyFrame;

        ClippingConfig(Builder builder) {
            startPositionMs = builder.startPositionMs;
            endPositionMs = builder.endPositionMs;
            relativeToLive = builder.relativeToLive;
            relativeToDefault = builder.relativeToDefault;
            startsAtKeyFrame = builder.startsAtKeyFrame;
        }

        public static final class Builder {
            public long startPositionMs, endPositionMs = Long.MIN_VALUE;
            public boolean relativeToLive, relativeToDefault, startsAtKeyFrame;
        }
    }

    public static final class ClippingProperties extends ClippingConfig {
        public static final ClippingProperties UNSET = new ClippingProperties(new Builder());

        public ClippingProperties(Builder builder) {
            super(builder);
        }
    }

    public static final class RequestMetadata implements Restorable {
        public static final RequestMetadata EMPTY = new RequestMetadata(null);
        public static final Restorable.Creator CREATOR = b -> new RequestMetadata(b.getString("0"));
        public final String searchQuery;

        public RequestMetadata(String searchQuery) {
            this.searchQuery = searchQuery;
        }
    }
}
