/*
 * Global static state shared by activities and the player service: the play queue and its name,
 * the play position, and the ad settings filled from the app details reply.
 */
package state;

import java.util.ArrayList;

public final class AppState {
    public static final ArrayList<Song> songList = new ArrayList<>();
    public static String currentListName = "";
    public static boolean isOnline = true;
    public static boolean isNewList;
    public static int playPosition;
    public static int playingScreen;
    public static boolean interstitialEnabled;
    public static String adNetwork = "";
    public static String applovinInterstitialId = "";
}
