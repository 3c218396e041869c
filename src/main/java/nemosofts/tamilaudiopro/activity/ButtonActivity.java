/*
 * Base for screens made of one button. Subclasses pass a label resource and an action number to
 * the constructor, and onCreate builds the whole view from them with Methods.button.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickActionListener;
import app.utils.Methods;

// A screen whose one control runs its ClickActionListener action
public abstract class ButtonActivity extends AppCompatActivity {
    /**
     * Fixed at construction, before onCreate reads them.
     */
    public final int label, action;

    public ButtonActivity(int label, int action) {
        this.label = label; this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Methods.button(this, label, new ClickActionListener(this, action)));
    }
}
