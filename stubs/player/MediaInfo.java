// Stands in for the media player's media metadata.
package player;

public final class MediaInfo implements Restorable {
    public static final MediaInfo EMPTY = new MediaInfo(null);
    public static final Restorable.Creator CREATOR = b -> new MediaInfo(b.getString("0"));
    public final String title;

    public MediaInfo(String title) {
        this.title = title;
    }
}
