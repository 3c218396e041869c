/*
 * Subclasses name the API method to call and the item field to show. onCreateView creates the
 * ListView and starts a LoadTask whose listener is callback(); that LoadCallback refills items
 * from the reply and posts finish() to the main looper. items is shared: the callback clears and
 * refills it, and refresh turns it into one label per item for a simple ArrayAdapter.
 */
package ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.room.v_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.utils.Methods;
import tasks.LoadTask;

// A screen that loads one API list and shows each item's label once loaded
public abstract class ListScreen extends Fragment {
    /**
     * Parsed items in reply order; list positions index into it.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();
    public boolean loaded;
    public ListView list;

    public abstract String method();

    public abstract String label();

    /**
     * Overridable so a subclass can return its own LoadCallback with a different finish().
     */
    public LoadCallback callback() {
        return new LoadCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        // Only the method name is passed; every other request argument is blank, and no start
        // action runs before sending.
        new LoadTask(new Methods(getActivity()).getApiRequest(method(), 0, "", "", "", "", "", "", "", "", "", "", "", "", null), null, callback()).execute();
        return list;
    }

    public void refresh() {
        ArrayList<String> labels = new ArrayList<>();
        // optString yields an empty label when an item lacks the field.
        for (JSONObject item : items) labels.add(item.optString(label()));
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labels));
    }

    /**
     * Listener for the screen's LoadTask; it keeps the owner so it can fill its items.
     */
    public static class LoadCallback implements LoadTask.Listener {
        public final ListScreen owner;

        public LoadCallback(ListScreen owner) {
            this.owner = owner;
        }

        @Override
        public void onEnd(JSONObject reply) {
            // Clearing first means a failed load, which arrives as an empty object, leaves no
            // items rather than stale ones.
            owner.items.clear();
            JSONArray items = reply.optJSONArray("items");
            // A reply with no items array adds nothing, leaving the list empty.
            for (int i = 0; items != null && i < items.length(); i++) owner.items.add(items.optJSONObject(i));
            // onEnd already runs on the UI thread, so this post defers finish() to a later pass of
            // the main loop, after onEnd has returned.
            new Handler(Looper.getMainLooper()).post(finish());
        }

        /**
         * The Runnable that runs once items are filled; subclasses override it.
         */
        public Runnable finish() {
            return new v_2(this, 3);
        }
    }
}
