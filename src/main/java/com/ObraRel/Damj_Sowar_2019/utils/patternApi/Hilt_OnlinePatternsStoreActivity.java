/*
 * Base activity for OnlinePatternsStoreActivity that connects it to Hilt: it creates the
 * activity's component on first use, injects the activity's fields once, and keeps the
 * SavedStateHandleHolder in step with the lifecycle. Injection starts from a listener added in the
 * constructor, which calls inject when the context becomes available. inject then asks
 * componentManager for the component, which builds the ActivityComponentManager if needed.
 * onCreate fetches the holder from that same manager and onDestroy releases it.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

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

abstract class Hilt_OnlinePatternsStoreActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_OnlinePatternsStoreActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are copied in only while the holder is invalid, so a holder already carrying extras
      // is not overwritten.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models that the Hilt graph can supply are created through
    // it, passing the superclass factory along as the delegate.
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * @return the Hilt ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeat call on this instance returns at once instead
    // of running the injector again.
    if (!injected) {
      injected = true;
      OnlinePatternsStoreActivity_GeneratedInjector injector =
          ((OnlinePatternsStoreActivity_GeneratedInjector) generatedComponent());
      OnlinePatternsStoreActivity onlinePatternsStoreActivity =
          UnsafeCasts.<OnlinePatternsStoreActivity>unsafeCast(this);
      injector.injectOnlinePatternsStoreActivity(onlinePatternsStoreActivity);
    }
  }
}
