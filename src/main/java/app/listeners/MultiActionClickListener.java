/*
 * One click listener class serves five screens. The int action fixed at construction picks the
 * branch, while target and extra carry that branch's objects untyped and are cast in onClick. A
 * mismatched action and argument pair fails with ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.adapters.NativeAdResult;
import state.AppState;
import app.dialogs.TextSizeDialog;
import app.songs.TrackAdapter;
import nemosofts.tamilaudiopro.activity.ForgotPasswordActivity;
import nemosofts.tamilaudiopro.activity.PlayerService;

// Click listener shared by several screens; the action selects what a click does
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Its meaning depends on action: a Dialog, an ImageView, a view holder or an AtomicInteger.
     */
    public final Object extra;

    public MultiActionClickListener(Object target, int action, Object extra) {
        this.action = action; this.target = target; this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // ForgotPasswordActivity: dialog done
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                // Clears the email field after closing, so a new address has to be typed.
                activity.editTextEmail.setText("");
                break;
            }
            case 1: { // PlayerFragment: play button click
                PlayerFragment.ArtworkPagerAdapter holder = (PlayerFragment.ArtworkPagerAdapter) target;
                ImageView view = (ImageView) extra;
                PlayerFragment fragment = holder.outer;
                // The play position follows whichever page the artwork pager shows at click time.
                AppState.playPosition = fragment.viewPager.getCurrentItem();
                // Online playback needs a network; without one, only a toast appears and the play
                // view stays visible.
                if (AppState.isOnline && !fragment.methods.isNetworkAvailable()) {
                    Toast.makeText(fragment, fragment.getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(fragment, PlayerService.class);
                    i.setAction("action.ACTION_PLAY");
                    // Playback is handed to PlayerService through the ACTION_PLAY intent, and the
                    // play view is hidden only after the service has been started.
                    fragment.startService(i);
                    view.setVisibility(View.GONE);
                }
                break;
            }
            case 2: { // NativeAdResult: forward the item click
                NativeAdResult result = (NativeAdResult) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                // getAdapterPosition is read at click time, so it reflects moves since binding;
                // any exception from the handler is printed and swallowed.
                try { result.handleClick(((NativeAdResult.ItemHolder) holder).clickView, holder.getAdapterPosition(), ((NativeAdResult.ItemHolder) holder).itemData); } catch (Exception e) { e.printStackTrace(); }
                break;
            }
            case 3: { // TrackAdapter: forward the item position
                TrackAdapter adapter = (TrackAdapter) target;
                RecyclerView.ViewHolder holder = (TrackAdapter.TrackHolder) extra;
                // Unlike case 2, exceptions here are not caught.
                adapter.clickListener.onItemClick(holder.getAdapterPosition());
                break;
            }
            // Any action other than 0 to 3 falls into this branch.
            default: { // TextSizeDialog: save the chosen text size
                TextSizeDialog textSizeDialog = (TextSizeDialog) target;
                AtomicInteger textSize = (AtomicInteger) extra;
                SharedPreferences.Editor editor = textSizeDialog.sharedPref.editor;
                editor.putInt("text_size", textSize.get());
                editor.apply();
                // The size is saved either way; the dismiss happens only when the dialog exists
                // and is still showing.
                if (textSizeDialog.dialog != null && textSizeDialog.dialog.isShowing()) textSizeDialog.dialog.dismiss();
                break;
            }
        }
    }
}
