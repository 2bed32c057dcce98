/*
 * Gives the StickersPackActivity that extends it Hilt field injection and a saved-state holder. A
 * context-available listener added in the constructor calls inject(). inject() fetches the
 * activity component through a lazily created, lock-guarded component manager and passes the
 * activity to its injector interface once. onCreate pulls the saved-state holder from the same
 * manager when the Application is a component manager, and onDestroy clears it. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_StickersPackActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_StickersPackActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new InjectingContextAvailableListener());
    }

    class InjectingContextAvailableListener implements OnContextAvailableListener {
        InjectingContextAvailableListener() {
        }

        @Override
        public void onContextAvailable(Context context) {
            Hilt_StickersPackActivity.this.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check, inside the lock, stops two threads that both saw null
                // from each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder is given the activity's default ViewModel creation extras; a
            // valid one is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a nested call to inject() during
            // injection does nothing.
            this.injected = true;
            ((StickersPackActivity_GeneratedInjector) generatedComponent()).injectStickersPackActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
