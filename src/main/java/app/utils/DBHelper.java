/*
 * SQLite helper for offline.db, version 1, with three tables: playlists with an active flag,
 * playlist_song rows tagged with a playlist id, and recent songs keyed by song id. Songs go in
 * through songValues and come out through songs, and both use the column order sid, title, url,
 * uri, image. Each method gets the database from getWritableDatabase or getReadableDatabase on
 * every call.
 */
package app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import state.Song;

// Offline playlists and the recently played songs; a playlist that is not active is no longer shown
public final class DBHelper extends SQLiteOpenHelper {
    public static final class Playlist {
        public final String id, name;

        Playlist(String id, String name) {
            this.id = id; this.name = name;
        }
    }

    public DBHelper(Context context) {
        super(context, "offline.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // active defaults to 1, so addPlaylist creates a visible playlist without setting the
        // flag.
        db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, active INTEGER DEFAULT 1)");
        // Has no key or uniqueness rule, so adding the same song to a playlist twice stores two
        // rows.
        db.execSQL("CREATE TABLE playlist_song (pid TEXT, sid TEXT, title TEXT, url TEXT, uri TEXT, image TEXT)");
        // sid is the primary key, so addRecent can replace an existing entry instead of adding a
        // second one.
        db.execSQL("CREATE TABLE recent (sid TEXT PRIMARY KEY, title TEXT, url TEXT, uri TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public String addPlaylist(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // insert returns the new row id, or -1 on failure, which comes back as the string "-1".
        return String.valueOf(getWritableDatabase().insert("playlist", null, values));
    }

    public Playlist getPlaylist(String id) {
        // Returns null both for a missing id and for an inactive playlist.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name FROM playlist WHERE id = ? AND active = 1", new String[]{id})) {
            return c.moveToFirst() ? new Playlist(c.getString(0), c.getString(1)) : null;
        }
    }

    public void updatePlaylist(String id, boolean active) {
        ContentValues values = new ContentValues();
        values.put("active", active ? 1 : 0);
        // Setting active to false hides the playlist from getPlaylist but keeps its playlist_song
        // rows.
        getWritableDatabase().update("playlist", values, "id = ?", new String[]{id});
    }

    public void addToPlaylist(String pid, Song song) {
        ContentValues values = songValues(song);
        values.put("pid", pid);
        getWritableDatabase().insert("playlist_song", null, values);
    }

    public ArrayList<Song> getPlaylistSongs(String pid) {
        return songs(getReadableDatabase().rawQuery("SELECT sid, title, url, uri, image FROM playlist_song WHERE pid = ?", new String[]{pid}));
    }

    public void addRecent(Song song) {
        // CONFLICT_REPLACE deletes the old row and inserts a new one, so a replayed song gets a
        // new, higher rowid and moves to the top of getRecent.
        getWritableDatabase().insertWithOnConflict("recent", null, songValues(song), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Song> getRecent() {
        // Newest first by rowid: after adding A, then B, then A again, the order is A, B.
        return songs(getReadableDatabase().rawQuery("SELECT sid, title, url, uri, image FROM recent ORDER BY rowid DESC", null));
    }

    private static ContentValues songValues(Song song) {
        ContentValues values = new ContentValues();
        values.put("sid", song.id); values.put("title", song.title); values.put("url", song.url);
        values.put("uri", song.uri); values.put("image", song.image);
        return values;
    }

    private static ArrayList<Song> songs(Cursor c) {
        ArrayList<Song> list = new ArrayList<>();
        // try-with-resources closes the passed cursor even if reading fails. The Song arguments
        // follow the SELECT column order, which both queries share.
        try (c) {
            while (c.moveToNext()) list.add(new Song(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        return list;
    }
}
