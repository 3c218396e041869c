package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import adapter.SongListHolder;
import app.listeners.ClickActionListener;
import app.utils.Methods;
import holders.TrendingSongsHolder;
import tasks.LoadTask;

// The main screen's home list: one row per section of the API's home, each opening its screen
public final class HomeFragment extends Fragment {
    public final ArrayList<JSONObject> sections = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getActivity(), null);
        new LoadTask(new Methods(getActivity()).getApiRequest("home", 0, "", "", "", "", "", "", "", "", "", "", "", "", null), null, reply -> {
            JSONArray items = reply.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) sections.add(items.optJSONObject(i));
            list.setAdapter(new SectionAdapter());
        }).execute();
        return list;
    }

    final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return sections.size();
        }

        @Override
        public int getItemViewType(int position) {
            return "trending".equals(sections.get(position).optString("type")) ? 12 : 11;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(32, 32, 32, 32);
            RecyclerView.ViewHolder holder = viewType == 12 ? new TrendingSongsHolder(view) : new SongListHolder(view);
            view.setOnClickListener(new ClickActionListener(holder, viewType));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(sections.get(position).optString("title"));
        }
    }
}
