/*
 * Hilt base activity for ActivityResult. The constructor registers a listener that injects the
 * subclass once the activity's context becomes available. The activity component manager is
 * created lazily on first use. That manager backs both generatedComponent and the
 * SavedStateHandleHolder, which is set up in onCreate and cleared in onDestroy. View models from
 * the default factory go through Hilt's activity factory, which wraps the platform default.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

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

abstract class Hilt_ActivityResult extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published under componentManagerLock is seen fully built by threads
   * that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectActivityResult2 inject this instance at most once, even if the context-available
   * listener fires again.
   */
  private boolean injected = false;

  Hilt_ActivityResult() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivityResult2();
      }
    });
  }


  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped when the application does not implement GeneratedComponentManager; the holder then
    // stays null, and onDestroy's null check avoids clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Casts the component to ActivityResult_GeneratedInjector, which Hilt installs in the activity
   * component, and injects this instance as ActivityResult.
   */
  protected void injectActivityResult2() {
    if (!injected) {
      injected = true;
      ((ActivityResult_GeneratedInjector) generatedComponent()).injectActivityResult(UnsafeCasts.<ActivityResult>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once a manager exists, and the
    // second keeps two racing first callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
