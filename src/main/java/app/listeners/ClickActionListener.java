/*
 * Routes many screens' clicks through one listener: each instance pairs a target object with an
 * action code, and onClick casts the target to the type that code expects, then runs that screen's
 * action. Actions open other activities, change a setting, build a now-playing picker dialog,
 * validate and upload a suggestion, push fragments onto the main back stack, or set a caller's
 * holder value. The code and target must match; a mismatched pair fails with a ClassCastException
 * when clicked. Any code outside 0 to 15 takes the default branch, which treats the target as an
 * OfflineFragment.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.spinel.masmo3.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import adapter.PagerAdapter;
import adapter.SongListHolder;
import app.enums.EnumOrdinals;
import callbacks.ToggleCallback;
import content.AdsManager;
import fragments.DownloadsFragment;
import fragments.TrendingSongsFragment;
import holders.TrendingSongsHolder;
import nemosofts.tamilaudiopro.activity.AlbumsByCatActivity;
import nemosofts.tamilaudiopro.activity.AudioByIDActivity;
import nemosofts.tamilaudiopro.activity.DownloadActivity;
import nemosofts.tamilaudiopro.activity.MainActivity;
import nemosofts.tamilaudiopro.activity.NewsActivity;
import nemosofts.tamilaudiopro.activity.OfflineMusicActivity;
import nemosofts.tamilaudiopro.activity.OfflinePlaylistAddActivity;
import nemosofts.tamilaudiopro.activity.ProfileActivity;
import nemosofts.tamilaudiopro.activity.SelectSongActivity;
import nemosofts.tamilaudiopro.activity.SettingActivity;
import nemosofts.tamilaudiopro.activity.SettingNowPlayingActivity;
import nemosofts.tamilaudiopro.activity.SignUpActivity;
import nemosofts.tamilaudiopro.activity.SuggestionActivity;
import nemosofts.tamilaudiopro.activity.WebActivity;
import support.FragmentTransactions;
import tabs.CategoriesFragment;
import tabs.OfflineFragment;
import tasks.UploadTask;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 15 have their own branches and every other value
     * takes the default one.
     */
    public final int action;
    /**
     * An activity, fragment, dialog, view holder, callback or atomic holder depending on action,
     * cast afresh on every click.
     */
    public final Object target;

    /**
     * Argument order is target first, then action code.
     */
    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Codes 0 and 1 do the same thing from two different screens: open the offline music
            // list.
            case 0: {
                AlbumsByCatActivity activity = (AlbumsByCatActivity) target;
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
            }
            case 1: {
                AudioByIDActivity activity = (AudioByIDActivity) target;
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
            }
            case 2: {
                NewsActivity activity = (NewsActivity) target;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            }
            // Passes the playlist id under "pid" and the localized "recent" label under "type" to
            // the song picker.
            case 3: {
                OfflinePlaylistAddActivity activity = (OfflinePlaylistAddActivity) target;
                Intent newIntent = new Intent(activity, SelectSongActivity.class);
                newIntent.putExtra("pid", activity.playlistId);
                newIntent.putExtra("type", activity.getString(R.string.recent));
                activity.startActivity(newIntent);
                break;
            }
            // Opens the terms page in the in-app web view with a localized title; the launch goes
            // through the interstitial ad helper instead of a direct startActivity.
            case 4: {
                AppCompatActivity activity = (ProfileActivity) target;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://app.example/books/update/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                AdsManager.InterstitialAds.startActivity(activity, intent, null);
                break;
            }
            // Theme 3 is applied only when the stored "my_theme" value differs, so clicking the
            // already chosen option does nothing; a missing preference reads as 0.
            case 5: {
                SettingActivity activity = (SettingActivity) target;
                if (activity.sharedPref.prefs.getInt("my_theme", 0) != 3) {
                    activity.changeTheme(3, true);
                }
                break;
            }
            // Only stores the fixed language code in the caller's AtomicReference; the caller
            // decides when to read it.
            case 6: {
                AtomicReference<String> language = (AtomicReference<String>) target;
                language.set("tr");
                break;
            }
            case 7: {
                SettingNowPlayingActivity activity = (SettingNowPlayingActivity) target;
                // One-element array shared by the page-change listener and the submit listener, so
                // a value written by one is seen by the other.
                int[] selectedIndex = new int[1];
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_now_playing_screen);

                ViewPager pager = dialog.findViewById(R.id.now_playing_screen_view_pager);
                pager.setAdapter(new PagerAdapter(activity));
                pager.addOnPageChangeListener(new PageSelectedListener(selectedIndex));
                // A 32 dp gap between pages converted to pixels; at density 2.0 this gives 64 px.
                pager.setPageMargin((int) (activity.getResources().getDisplayMetrics().density * 32));
                // Starts the pager on the screen saved in preferences, using its enum ordinal as
                // the page index.
                pager.setCurrentItem(EnumOrdinals.ordinal(activity.sharedPref.getPlayingScreen()));
                dialog.findViewById(R.id.tv_submit_btn).setOnClickListener(new PlayingScreenSelectionClickListener(activity, selectedIndex, dialog));
                // Cancel only closes the dialog; DialogDismissListener dismisses for every action
                // value.
                dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new DialogDismissListener(dialog, 1));

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Called after show().
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            }
            case 8: {
                // Here the target is the dialog itself.
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 9: {
                // Only records the choice in the screen's gender field; nothing is saved or shown.
                SignUpActivity activity = (SignUpActivity) target;
                activity.gender = "Female";
                break;
            }
            case 10: {
                SuggestionActivity activity = (SuggestionActivity) target;
                // Checks run in order: empty title, empty description, missing image, not logged
                // in, no network. The first failure stops with a toast or the login flow, and only
                // when all pass does the upload start.
                if (activity.editTitle.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.editDescription.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.imagePath != null && !activity.imagePath.equals("")) {
                    if (activity.userHelper.isLogged()) {
                        if (activity.helper.isNetworkAvailable()) {
                            // Posts title, description, user id and the chosen image file as a
                            // "post_suggest" request; SuggestionUploadListener shows progress and
                            // handles the reply.
                            new UploadTask(new SuggestionUploadListener(activity),
                                    activity.helper.getApiRequest("post_suggest", 0, "", "", activity.editTitle.getText().toString(), activity.editDescription.getText().toString(), activity.userHelper.getUserId(), "", "", "", "", "", "", "", new File(activity.imagePath)
                                    ),
                                    1).execute(new String[0]);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When not logged in, hands off to the helper's login flow instead of
                        // uploading.
                        activity.helper.clickLogin();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Pushes a categories fragment over the current one in R.id.fragment and records a
            // back-stack entry, so Back reveals the hidden fragment again.
            case 11: {
                SongListHolder holder = (SongListHolder) target;
                final Fragment fragment = new CategoriesFragment();
                Context context = holder.context;
                FragmentActivity fragmentActivity = (AppCompatActivity) context;
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentTransaction transaction = FragmentTransactions.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The fragment to hide is picked by back-stack count: with no entries this is
                // getFragments().get(0), after one pushed screen get(1), which holds while each
                // entry added exactly one fragment.
                transaction.hide((Fragment) fragmentActivity.getSupportFragmentManager().getFragments()
                        .get(fragmentActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.categories));
                transaction.addToBackStack(context.getString(R.string.categories));
                transaction.commit();
                break;
            }
            case 12: {
                // Same push as code 11 but for trending songs, then it also sets the MainActivity
                // title and nav selection; the context must be a MainActivity or that cast fails
                // after the commit.
                TrendingSongsHolder holder = (TrendingSongsHolder) target;
                final Fragment fragment = new TrendingSongsFragment();
                Context context = holder.context;
                FragmentActivity fragmentActivity = (AppCompatActivity) context;
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentTransaction transaction = FragmentTransactions.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide((Fragment) fragmentActivity.getSupportFragmentManager().getFragments()
                        .get(fragmentActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.trending_songs));
                transaction.addToBackStack(context.getString(R.string.trending_songs));
                transaction.commit();
                MainActivity activity = (MainActivity) context;
                activity.getSupportActionBar().setTitle(context.getString(R.string.trending_songs));
                activity.selectNavItem(5);
                break;
            }
            case 14: {
                // Reports the toggle as off through the callback.
                ToggleCallback callback = (ToggleCallback) target;
                callback.onToggle(false);
                break;
            }
            case 13: {
                // Writes the fixed value 4 into the caller's AtomicInteger.
                AtomicInteger position = (AtomicInteger) target;
                position.set(4);
                break;
            }
            case 15: {
                // Code 15 and the default branch both open downloads, from a DownloadsFragment and
                // an OfflineFragment respectively, using the fragment's host activity as context.
                Fragment fragment = (DownloadsFragment) target;
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                break;
            }
            default: {
                Fragment fragment = (OfflineFragment) target;
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                break;
            }
        }
    }
}
