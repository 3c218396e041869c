/*
 * Shows a RecyclerView with two fixed rows from SectionAdapter. Each row's view type picks its
 * holder class and doubles as its ClickActionListener action: 11 for categories and 12 for
 * trending songs.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.spinel.masmo3.R;

import adapter.SongListHolder;
import app.listeners.ClickActionListener;
import holders.TrendingSongsHolder;

// The main screen's home list: categories (action 11) and trending songs (action 12)
public final class HomeFragment extends Fragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getActivity(), null);
        list.setAdapter(new SectionAdapter());
        return list;
    }

    static final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gives 11 and position 1 gives 12, which keeps types and actions in step
            // with the labels bound below.
            return 11 + position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Type 12 gets TrendingSongsHolder and any other type gets SongListHolder. The same
            // value is passed on as the click action, matching rows 4 and 5 in MenuHelper.
            RecyclerView.ViewHolder holder = viewType == 12 ? new TrendingSongsHolder(view) : new SongListHolder(view);
            view.setOnClickListener(new ClickActionListener(holder, viewType));
            return holder;
        }

        /**
         * Binds labels by position: 0 shows categories and 1 shows trending songs, in the same
         * order as the view types.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(position == 0 ? R.string.categories : R.string.trending_songs);
        }
    }
}
