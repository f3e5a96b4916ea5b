/*
 * Keeps four untyped container fields whose concrete types depend on which constructor built the
 * instance, plus a lazily created shared instance. Each method casts the field it uses to one
 * container type, so it needs an instance whose constructor stored that type there. The added-list
 * and active-map methods expect the layout from FragmentStore(4), while addInactive and
 * addInDependencyOrder expect the one from FragmentStore(3). Active fragments are keyed by their l
 * string.
 */
package app.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;

import e1.l_2;
import e1.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FragmentStore {
    public static FragmentStore instance;

    /**
     * Synchronized lazy singleton: the first call builds the instance, and every later call
     * returns it and ignores its arguments.
     */
    public static synchronized FragmentStore getInstance(final Context context, r2.a_2 configuration) {
        if (instance == null) {
            instance = new FragmentStore(context, configuration);
        }
        return instance;
    }

    public Object active;
    public Object added;
    public Object savedStates;
    public Object listener;

    public FragmentStore(Context context, r2.a_2 configuration) {
        Context appContext = context.getApplicationContext();
        this.added = new m2.a_2(appContext, configuration);
        this.active = new m2.b_2(appContext, configuration);
        this.savedStates = new m2.e_2(appContext, configuration);
        this.listener = new m2.f_2(appContext, configuration);
    }

    public FragmentStore(a.b_2 cancellationSignalProvider,
                  a.a_2 callbackQueue,
                  ComponentName provider) {
        this.added = new Object();
        this.active = cancellationSignalProvider;
        this.savedStates = callbackQueue;
        this.listener = provider;
    }

    // The argument selects which set of backing containers this instance uses.
    public FragmentStore(int maxProviders) {
        // Example: with 4, added becomes an ArrayList and active and savedStates become HashMaps
        // while listener stays null; 3, 5 and any other value each fill all four fields.
        if (maxProviders != 3) {
            if (maxProviders != 4) {
                if (maxProviders != 5) {
                    this.added = new w.d_2<>(256, 0);
                    this.active = new w.d_2<>(256, 0);
                    this.savedStates = new w.d_2<>(256, 0);
                    this.listener = new w.h_2[32];
                } else {
                    this.added = new v.a_2<>();
                    this.active = new SparseArray<>();
                    this.savedStates = new v.e_2<>();
                    this.listener = new v.a_2<>();
                }
            } else {
                this.added = new ArrayList<>();
                this.active = new HashMap<>();
                this.savedStates = new HashMap<>();
            }
        } else {
            this.active = new v.h_2<>();
            this.added = new w.d_2<>(10, 1);
            this.savedStates = new ArrayList<>();
            this.listener = new HashSet<>();
        }
    }

    public void addAdded(Fragment fragment) {
        // A fragment already in the list is rejected, so each fragment appears at most once. The
        // add itself holds the list's monitor, which is the same lock getAddedFragments and
        // removeAdded take.
        if (((ArrayList) added).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) added)) {
            ((ArrayList) added).add(fragment);
        }
        fragment.r = true;
    }

    public void addInactive(Object state) {
        // A new key goes in with a null value, which addInDependencyOrder reads as having no
        // dependencies; an existing key keeps its list.
        boolean isActive = ((v.h_2) active).e(state) >= 0;
        if (!isActive) {
            ((v.h_2) active).put(state, null);
        }
    }

    /**
     * Drops every key whose value is null, which are the entries makeInactive leaves behind;
     * without it they keep showing up as null slots in getActiveFragments.
     */
    public void removeInactive() {
        ((HashMap) active).values().removeAll(Collections.singleton(null));
    }

    /**
     * Depth-first post-order walk: each state's dependency list, looked up in active, is appended
     * to orderedState before the state itself. Example: A mapping to [B] and B to [C] gives [C, B,
     * A], while A to [B] and B to [A] reaches A again while it is still in visited and throws.
     */
    public void addInDependencyOrder(Object state, ArrayList orderedState, HashSet visited) {
        if (orderedState.contains(state)) {
            return;
        }
        if (visited.contains(state)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(state);
        ArrayList flowDependencies = (ArrayList) ((v.h_2) active).getOrDefault(state, null);
        if (flowDependencies != null) {
            int dependationCount = flowDependencies.size();
            for (int i = 0; i < dependationCount; i++) {
                addInDependencyOrder(flowDependencies.get(i), orderedState, visited);
            }
        }
        // visited holds only the current path, so a dependency shared by two branches is not taken
        // for a cycle; its second visit returns early at the orderedState check.
        visited.remove(state);
        orderedState.add(state);
    }

    /**
     * Returns null both when who was never made active and when makeInactive has left a null entry
     * for it.
     */
    public Fragment findActiveFragment(String who) {
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) active).get(who);
        return stateManager != null ? stateManager.c : null;
    }

    /**
     * Searches each non-null active entry, and a fragment whose l is not id delegates to
     * f.B.c.findFragment(id). The first non-null result in HashMap iteration order wins. id must
     * not be null.
     */
    public Fragment findFragment(String id) {
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) active).values()) {
            if (stateManager != null) {
                Fragment f = stateManager.c;
                if (!id.equals(f.l)) {
                    f = f.B.c.findFragment(id);
                }
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public List<FragmentStateManager> getActiveStates() {
        ArrayList<FragmentStateManager> active = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.active).values()) {
            if (stateManager != null) {
                active.add(stateManager);
            }
        }
        return active;
    }

    /**
     * Unlike getActiveStates, inactive entries yield null elements, so the result has one slot per
     * key in active.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> active = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.active).values()) {
            if (stateManager != null) {
                active.add(stateManager.c);
            } else {
                active.add(null);
            }
        }
        return active;
    }

    public ArrayList getSavedStates() {
        // Callers never receive null, because a null from b() is replaced by a new empty list.
        ArrayList saved = (ArrayList) ((p0.c_2) added).b();
        return saved != null ? saved : new ArrayList<>();
    }

    public FragmentStateManager getActiveState(String who) {
        return (FragmentStateManager) ((HashMap) active).get(who);
    }

    public List<Fragment> getAddedFragments() {
        // An empty list returns the shared immutable Collections.emptyList(). Otherwise the method
        // returns a copy made under the list's lock, so later adds and removes don't change what
        // the caller holds.
        if (((ArrayList) added).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) added)) {
            return new ArrayList<>(((ArrayList) added));
        }
    }

    public void makeActive(FragmentStateManager newActive) {
        Fragment f = newActive.c;
        String who = f.l;
        // Only a missing or null entry is replaced, so a fragment that is already active keeps its
        // first state manager and none of the steps below repeat.
        if (((HashMap) active).get(who) != null) {
            return;
        }
        ((HashMap) active).put(f.l, newActive);
        // When f.J is set, listener.e or listener.g runs depending on f.I; clearing f.J stops that
        // from running again until something sets it.
        if (f.J) {
            if (f.I) {
                ((l_2) listener).e(f);
            } else {
                ((l_2) listener).g(f);
            }
            f.J = false;
        }
        if (FragmentManager.M(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + f);
        }
    }

    /**
     * Removes a fragment from the active set.
     */
    public void makeInactive(FragmentStateManager newInactive) {
        Fragment f = newInactive.c;
        if (f.I) {
            ((l_2) listener).g(f);
        }
        // put with null keeps the key with a null value rather than removing it. A null previous
        // value means the key was absent or already inactive, so nothing is logged.
        if (((HashMap) active).put(f.l, null) == null) {
            return;
        }
        if (FragmentManager.M(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + f);
        }
    }

    public void saveAddedFragments(ArrayList added) {
        // The parameter shadows the field: the caller's list is emptied first and then handed to
        // this.added.a.
        added.clear();
        ((p0.c_2) this.added).a(added);
    }

    public void removeAdded(Fragment fragment) {
        // ArrayList.remove does nothing for a fragment that is not in the list, but fragment.r is
        // still set to false.
        synchronized (((ArrayList) added)) {
            ((ArrayList) added).remove(fragment);
        }
        fragment.r = false;
    }

    public o_2 setSavedState(String who, o_2 state) {
        // A non-null state replaces the one stored for who, and a null one deletes it; either way
        // the previous state, or null, is returned.
        if (state != null) {
            return (o_2) ((HashMap) savedStates).put(who, state);
        } else {
            return (o_2) ((HashMap) savedStates).remove(who);
        }
    }
}
