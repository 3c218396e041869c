// Stand-in: player restorable type.
package player;
public interface Restorable { interface Creator { Restorable fromBundle(android.os.Bundle bundle); } }
