/*
 * Adds Hilt injection to PreviewActivity. The context-available listener added in the constructor
 * calls inject the first time the activity gains a context. inject builds the component manager if
 * it does not exist, then casts its component to PreviewActivity_GeneratedInjector and injects the
 * subclass. The saved-state holder is linked to the creation extras in onCreate and released in
 * onDestroy.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PreviewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without a lock on the fast path; volatile makes the value written inside the synchronized
   * block visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard, so repeated inject calls never inject members a second time.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_PreviewActivity() {
    super();
    // Registering here, before onCreate, ensures the listener is in place when the context becomes
    // available.
    _initHiltInternal();
  }

  @Override
  @NonNull
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // Double-checked: only the first caller to take the lock creates the manager, and every later
    // call returns the same one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement the PreviewActivity injector interface, or this cast throws.
      PreviewActivity_GeneratedInjector generatedInjector = (PreviewActivity_GeneratedInjector) generatedComponent();
      // The unchecked cast assumes this instance is a PreviewActivity, which holds because that
      // class extends this one.
      PreviewActivity unsafeCasted = UnsafeCasts.<PreviewActivity>unsafeCast(this);
      generatedInjector.injectPreviewActivity(unsafeCasted);
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // If the application is not a component manager, no holder is fetched, and onDestroy skips
    // clear because the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder is invalid until extras are supplied, so extras are set only on first use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models not bound in Hilt are still created.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because the holder is set only when the application had a component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
