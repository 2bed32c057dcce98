/*
 * Base class for DownloadFontsActivity that performs its Hilt injection and component setup. The
 * constructor registers a context-available listener that calls inject, which asks the lazily
 * built activity component to inject the subclass once. onCreate then links the saved-state holder
 * to the activity, and onDestroy clears it.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ObraRel.Damj_Sowar_2019.activities.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DownloadFontsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock lets componentManager create the manager once without locking
   * on every later read.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_DownloadFontsActivity() {
    super();
    // Injection waits for the context because the activity component cannot be reached from the
    // constructor, before the activity is attached to its application.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component manager, leaving savedStateHandleHolder
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // An invalid holder gets this activity's default ViewModel creation extras before use.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
    }
  }

  /**
   * Returns the component generated for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the ActivityComponentManager. Override this method if you need a custom
   * ActivityComponentManager implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns a lazily-created ActivityComponentManager instance.
   */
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so fields are injected only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((DownloadFontsActivity_GeneratedInjector) generatedComponent()).injectDownloadFontsActivity(UnsafeCasts.<DownloadFontsActivity>unsafeCast(this));
    }
  }
}
