// Stand-in: player media item.
package player;
public record MediaItem(String mediaId, ClippingProperties clipping, android.net.Uri uri,
        LiveConfig liveConfig, MediaInfo mediaInfo, RequestMetadata requestMetadata) implements Restorable {
    public static final Creator CREATOR = new androidx.room.h_2(11);
    public record LiveConfig(long targetOffsetMs) implements Restorable {
        public static final LiveConfig UNSET = new LiveConfig(-9223372036854775807L);
        public static final Creator CREATOR = b -> new LiveConfig(b.getLong("0", UNSET.targetOffsetMs));
    }
    public static class ClippingConfig implements Restorable {
        public static final Creator CREATOR = new androidx.room.i_2(9);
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
        public ClippingProperties(Builder builder) { super(builder); }
    }
    public record RequestMetadata(String searchQuery) implements Restorable {
        public static final RequestMetadata EMPTY = new RequestMetadata(null);
        public static final Creator CREATOR = b -> new RequestMetadata(b.getString("0"));
    }
}
