/*
 * Lists songs in rows built in code, each with a stretching title and a delete label. Title taps
 * go to MultiActionClickListener with action 3, and delete calls remove with the holder's current
 * position. remove deletes the content Uri first, and only then drops the item and asks the
 * PlaylistCallback to refresh.
 */
package app.songs;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;

import java.util.ArrayList;

import app.listeners.MultiActionClickListener;
import interfaces.PlaylistCallback;
import state.Song;

// Songs: a tap plays, delete removes the song's file through the content resolver
public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackHolder> {
    public final Context context;
    public final ArrayList<Song> items;
    public final PlaylistCallback clickListener;

    public TrackAdapter(Context context, ArrayList<Song> items, PlaylistCallback clickListener) {
        this.context = context; this.items = items; this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackHolder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(TrackHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.title.setOnClickListener(new MultiActionClickListener(this, 3, holder));
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after earlier rows have been removed.
        holder.delete.setOnClickListener(v -> remove(holder.getAdapterPosition()));
    }

    public void remove(int position) {
        // If the resolver throws SecurityException, the list is left unchanged and onRemoveFailed
        // receives the position, the exception and the ints 30 and 29.
        try {
            context.getContentResolver().delete(Uri.parse(items.get(position).uri), null, null);
            // Runs only after delete returns, so the row stays whenever the deletion throws.
            items.remove(position);
            notifyDataSetChanged();
            clickListener.onRefresh();
        } catch (SecurityException e) {
            clickListener.onRemoveFailed(position, e, 30, 29);
        }
    }

    public static final class TrackHolder extends RecyclerView.ViewHolder {
        public final TextView title, delete;

        public TrackHolder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            delete = new TextView(row.getContext());
            delete.setText(R.string.delete);
            // Width 0 with weight 1 lets the title take all the space the delete label leaves. -2
            // is WRAP_CONTENT for the height.
            row.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            row.addView(delete);
        }
    }
}
