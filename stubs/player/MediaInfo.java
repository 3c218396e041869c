// Stand-in: player media metadata.
package player;
public record MediaInfo(String title) implements Restorable {
    public static final MediaInfo EMPTY = new MediaInfo(null);
    public static final Creator CREATOR = b -> new MediaInfo(b.getString("0"));
}
