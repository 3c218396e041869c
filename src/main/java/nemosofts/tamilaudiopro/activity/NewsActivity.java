package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.Methods;

public class NewsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Methods.button(this, R.string.downloads, new ClickActionListener(this, 2)));
    }
}
