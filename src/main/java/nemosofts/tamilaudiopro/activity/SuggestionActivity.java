/*
 * Suggestion form with a title, a description and an optional picked image; submission is left to
 * ClickActionListener action 10. A picked image is copied into the cache directory, and imagePath
 * then points at that local copy.
 */
package nemosofts.tamilaudiopro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.spinel.masmo3.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.listeners.ClickActionListener;
import app.utils.Methods;
import app.utils.SharedPref;

public class SuggestionActivity extends AppCompatActivity {
    public EditText editTitle, editDescription;
    public ImageView imageView;
    /**
     * Empty until an image is copied successfully; a failed copy keeps the earlier value.
     */
    public String imagePath = "";
    public SharedPref userHelper;
    public Methods helper;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        userHelper = new SharedPref(this);
        helper = new Methods(this);
        progressDialog = new ProgressDialog(this);
        editTitle = findViewById(R.id.et_title);
        editDescription = findViewById(R.id.et_description);
        imageView = findViewById(R.id.iv_image);
        // onActivityResult ignores the request code and treats any OK result as an image pick.
        findViewById(R.id.btn_pick).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        findViewById(R.id.btn).setOnClickListener(new ClickActionListener(this, 10));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Each pick overwrites the same cache file, so only the latest image is kept.
        File file = new File(getCacheDir(), "suggestion_image");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            imagePath = file.getPath();
            // The preview is set only after the copy succeeds; any failure is printed and leaves
            // both imagePath and the preview as they were.
            imageView.setImageURI(data.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
