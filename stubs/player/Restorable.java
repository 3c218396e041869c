// Stands in for the media player's restorable type and its creator from a bundle.
package player;

import android.os.Bundle;

public interface Restorable {
    interface Creator {
        Restorable fromBundle(Bundle bundle);
    }
}
