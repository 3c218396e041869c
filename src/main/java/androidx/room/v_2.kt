/*
 * Runs one of several posted tasks chosen by c, with d as its single argument, which each branch
 * casts to the type it needs. The loading branches (c = 2, and any value other than 0, 1 or 2) set
 * loaded to true on the owning fragment or screen, then call its refresh.
 */
package androidx.room

import tabs.CategoriesFragment
import ui.ListScreen

/** Runnable shared by several posted tasks; [c] selects the task, [d] is its argument. */
class v_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                d as y_2
                throw NullPointerException()
            }
            1 -> {
                val fragment = d as com.facebook.login.k_2
                fragment.o0()
            }
            2 -> {
                val callback = d as CategoriesFragment.LoadCallback
                val fragment = callback.owner
                fragment.loaded = true
                fragment.refresh()
            }
            else -> {
                val callback = d as ListScreen.LoadCallback
                val screen = callback.owner
                screen.loaded = true
                screen.refresh()
            }
        }
    }
}
