/*
 * Shows songs and native ads in one list. items starts as a copy of songs, and addNativeAds
 * splices ads into it, while songs stays unchanged so taps can map back to song indexes. Each row
 * shows either the ad title or the song's toString text, and gets a MultiActionClickListener with
 * action 2.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiActionClickListener;
import interfaces.SongListCallback;
import state.Song;

// Songs with a native ad after every third; a tapped song goes to the callback
public final class NativeAdResult extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Song> songs;
    public final SongListCallback callback;
    /**
     * Mixed Song and NativeAdDetails entries that drive the row count and binding. Once ads are
     * inserted, these indexes no longer match song indexes.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public NativeAdResult(ArrayList<Song> songs, SongListCallback callback) {
        this.songs = songs; this.callback = callback;
        items.addAll(songs);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder item = (ItemHolder) holder;
        item.itemData = items.get(position);
        ((TextView) item.clickView).setText(item.itemData instanceof NativeAdDetails ? ((NativeAdDetails) item.itemData).getTitle() : item.itemData.toString());
        item.clickView.setOnClickListener(new MultiActionClickListener(this, 2, holder));
    }

    public void handleClick(View view, int position, Object itemData) {
        // Uses the index in songs rather than the row position, so ads placed before the song do
        // not shift it. Taps on ads are ignored. indexOf returns the first equal song, so
        // duplicates resolve to the earliest one.
        if (itemData instanceof Song) callback.onItemClick(songs.indexOf(itemData));
    }

    public void addNativeAds(List<NativeAdDetails> ads) {
        // Example with 7 songs and 3 ads: the first ad goes in at 3 (size 8), the second at 7
        // (size 9), and the third would go at 11, which is past size 9, so the loop stops and that
        // ad is dropped. An insert at exactly size appends.
        int at = 3;
        for (NativeAdDetails ad : ads) {
            if (at > items.size()) break;
            items.add(at, ad);
            at += 4;
        }
        // A full refresh, because several rows shift at once.
        notifyDataSetChanged();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final View clickView;
        public Object itemData;

        public ItemHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }
}
