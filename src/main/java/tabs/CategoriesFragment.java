/*
 * Lists the API's categories by each item's name field, and once the list is drawn makes each row
 * open AudioByIDActivity with that category's id as the id extra.
 */
package tabs;

import android.content.Intent;

import androidx.room.v_2;

import nemosofts.tamilaudiopro.activity.AudioByIDActivity;
import ui.ListScreen;

// A tapped category opens its songs
public final class CategoriesFragment extends ListScreen {
    @Override
    public String method() {
        return "categories";
    }

    @Override
    public String label() {
        return "name";
    }

    @Override
    public void refresh() {
        super.refresh();
        // The listener is set after super.refresh() has built the adapter, and items.get(position)
        // works because labels were built from items in the same order.
        list.setOnItemClickListener((parent, row, position, id) -> startActivity(new Intent(getActivity(), AudioByIDActivity.class).putExtra("id", items.get(position).optString("id"))));
    }

    @Override
    public ListScreen.LoadCallback callback() {
        return new LoadCallback(this);
    }

    public static final class LoadCallback extends ListScreen.LoadCallback {
        public final CategoriesFragment owner;

        public LoadCallback(CategoriesFragment owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public Runnable finish() {
            return new v_2(this, 2);
        }
    }
}
