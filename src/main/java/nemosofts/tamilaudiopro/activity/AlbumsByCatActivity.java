package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.Methods;

public class AlbumsByCatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Methods.button(this, R.string.offline_music, new ClickActionListener(this, 0)));
    }
}
