/*
 * Player screen. It reads the current song from AppState.songList at playPosition, shows its title
 * and favourite state, and pages through one artwork page per song. It loads the song image and
 * passes it to BlurBitmapCallback, which also gets the iv_bg view, and to BitmapBlurCallback. The
 * favourite button sends a favourite API request through UploadTask with FavoriteStatusCallback,
 * and the options button opens OptionsDialog. ArtworkPagerAdapter builds each page in code, and
 * ArtworkAnimator fades the artwork in with an AnimationFlagListener attached.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.spinel.masmo3.R;

import app.colors.ColorExtractor;
import app.dialogs.OptionsDialog;
import app.utils.Methods;
import app.utils.SharedPref;
import state.AppState;
import state.Song;
import tasks.UploadTask;

public class PlayerFragment extends AppCompatActivity {
    public ViewPager viewPager;
    public Methods methods;
    public SharedPref sharedPref;
    public boolean animationFinished = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        methods = new Methods(this);
        sharedPref = new SharedPref(this);
        // Read only once here, so a later change to playPosition does not update the title or the
        // icon.
        Song song = AppState.songList.get(AppState.playPosition);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ArtworkPagerAdapter(this));
        // Pager positions equal song-list indexes, because getCount returns songList.size().
        viewPager.setCurrentItem(AppState.playPosition);
        ((TextView) findViewById(R.id.tv_title)).setText(song.title);
        updateFavouriteIcon(song.isFavourite);
        methods.loadBitmap(song.image, new BlurBitmapCallback(this, findViewById(R.id.iv_bg)), new BitmapBlurCallback(this));
        // playPosition is read again at click time, so the request targets whichever song is
        // current then. The empty strings fill unused form fields, and null means no image file is
        // attached.
        findViewById(R.id.iv_fav).setOnClickListener(v -> new UploadTask(new FavoriteStatusCallback(this, AppState.playPosition),
                methods.getApiRequest("favourite", 0, AppState.songList.get(AppState.playPosition).id, "", "", "", sharedPref.getUserId(), "", "", "", "", "", "", "", null), 1).execute());
        findViewById(R.id.btn_options).setOnClickListener(v -> new OptionsDialog(this, new AdapterListener(this)).show());
    }

    public void applyPalette(ColorExtractor palette) {
        // palette.dominant is the averaged bitmap colour produced by ColorExtractor.
        findViewById(R.id.root).setBackgroundColor(palette.dominant);
    }

    public void updateFavouriteIcon(boolean favourite) {
        ((ImageView) findViewById(R.id.iv_fav)).setImageResource(favourite ? R.drawable.ic_fav : R.drawable.ic_fav_border);
    }

    public static final class ArtworkPagerAdapter extends PagerAdapter {
        public final PlayerFragment outer;

        public ArtworkPagerAdapter(PlayerFragment outer) {
            this.outer = outer;
        }

        @Override
        public int getCount() {
            return AppState.songList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(outer);
            ImageView artwork = new ImageView(outer), play = new ImageView(outer);
            artwork.setImageResource(R.drawable.logo);
            play.setImageResource(R.drawable.ic_play);
            // Action 1 selects the behaviour inside MultiActionClickListener, and this adapter is
            // passed as its target.
            play.setOnClickListener(new MultiActionClickListener(this, 1, play));
            // -1 is MATCH_PARENT, so the artwork fills the page. The play icon is fixed at 160 by
            // 96 pixels.
            page.addView(artwork, -1, -1);
            page.addView(play, 160, 96);
            TextView word = new TextView(outer);
            word.setText(R.string.play);
            // The label is added last, so the FrameLayout draws it above both images.
            page.addView(word);
            container.addView(page);
            // A new animator runs every time a page is instantiated, so a recreated page fades in
            // again.
            new ArtworkAnimator(outer).animate(artwork);
            return page;
        }
    }

    public static final class ArtworkAnimator {
        public final PlayerFragment outer;

        public ArtworkAnimator(PlayerFragment outer) {
            this.outer = outer;
        }

        public void animate(View artwork) {
            // Fades alpha from 0 to 1 over 500 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(artwork, View.ALPHA, 0f, 1f).setDuration(500);
            animator.addListener(new AnimationFlagListener(this));
            animator.start();
        }
    }
}
