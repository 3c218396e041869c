/*
 * Builds a vertical layout with an add button above a multiple-choice song list. On tap, the
 * button saves every checked song into the playlist and closes the screen.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import java.util.ArrayList;

import app.utils.DBHelper;
import app.utils.Methods;
import state.Song;

// Adds chosen songs of a list ("type"; recent: recently played) to the offline playlist "pid"
public class SelectSongActivity extends AppCompatActivity {
    public ListView list;
    public ArrayList<Song> songs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBHelper dbHelper = new DBHelper(this);
        String pid = getIntent().getStringExtra("pid");
        // Only the recent type loads songs; any other type leaves the list empty, so the button
        // adds nothing.
        if (getString(R.string.recent).equals(getIntent().getStringExtra("type"))) songs = dbHelper.getRecent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, songs));
        root.addView(Methods.button(this, R.string.add_songs, v -> {
            // Checked positions match songs because the adapter was built on this same list; for
            // example, checked rows 0 and 2 add songs.get(0) and songs.get(2).
            for (int i = 0; i < songs.size(); i++) if (list.isItemChecked(i)) dbHelper.addToPlaylist(pid, songs.get(i));
            finish();
        }));
        root.addView(list);
        setContentView(root);
    }
}
