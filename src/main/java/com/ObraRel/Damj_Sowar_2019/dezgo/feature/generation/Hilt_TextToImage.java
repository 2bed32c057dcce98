/*
 * Base activity that connects TextToImage to its activity-scoped injection component. The
 * constructor registers a context-available callback, so inject fills TextToImage's fields as soon
 * as a context exists, before the subclass's onCreate code runs. componentManager builds the
 * component manager once, under a lock, and generatedComponent and inject both go through it.
 * onCreate obtains the SavedStateHandleHolder when the application is a component manager, and
 * onDestroy clears it.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TextToImage extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures that a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_TextToImage() {
    super();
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

  // Ensures that the SavedStateHandleHolder is initialized.
  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, the holder stays null, and onDestroy then
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
        ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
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
    // Wraps the superclass factory so injected view models are resolved first, with the default
    // factory used as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ensures that the SavedStateHandleHolder can be accessed eagerly.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids taking the lock once the manager exists,
    // and the second check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to provide a custom component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns without
      // doing anything.
      injected = true;
      ((TextToImage_GeneratedInjector) generatedComponent()).injectTextToImage(UnsafeCasts.<TextToImage>unsafeCast(this));
    }
  }
}
