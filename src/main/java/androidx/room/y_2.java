package androidx.room;

// Argument type of the posted runnables u_2 and v_2 with c 0.
public class y_2 {
}
