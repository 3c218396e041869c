package tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.v_2;

import nemosofts.tamilaudiopro.activity.AudioByIDActivity;
import ui.ListScreen;

// The categories; a tap opens the songs listed under that category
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
    public ListScreen.LoadCallback callback() {
        return new LoadCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        list.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(getActivity(), AudioByIDActivity.class);
            intent.putExtra("id", items.get(position).optString("id"));
            startActivity(intent);
        });
        return view;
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
