/*
 * Hilt-style base fragment that swaps its context for a component context wrapper and performs
 * field injection once, on attach. Both onAttach overloads first create the wrapper and then
 * inject. getContext and the layout inflater hand out the wrapped context, so views and callers
 * see the component context rather than the raw host one.
 */
package drarozo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.loading.AppendBaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends AppendBaseFragment {
    public InjectableFragment(int layout) {
        super(layout);
    }
    /**
     * Created lazily from the host context and reused afterwards.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;



    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        ensureContext();
        inject();
    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject(){
        if(injected){
            return;
        }
        // Set before injecting so a second onAttach does nothing; the casts require the generated
        // component to implement KnowledgeDescFragmentInjector and this object to be a
        // KnowledgeDescFragment.
        injected = true;
        ((KnowledgeDescFragmentInjector)generatedComponent()).inject(((KnowledgeDescFragment)this));
    }


    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper exists; otherwise the wrapper,
        // built on demand.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
