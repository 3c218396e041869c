package tabs;

import androidx.room.v_2;

import ui.ListScreen;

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
