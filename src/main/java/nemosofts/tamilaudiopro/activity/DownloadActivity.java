/*
 * Lists the file names in the app's external "download" folder as plain text rows.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class DownloadActivity extends AppCompatActivity {
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);
        // File.list returns null when the folder is missing or unreadable, so an empty array is
        // used then and the list shows no rows.
        String[] names = new File(getExternalFilesDir(null), "download").list();
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names == null ? new String[0] : names));
    }
}
