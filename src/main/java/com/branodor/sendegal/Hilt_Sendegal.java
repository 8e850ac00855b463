/*
 * Ties the Application into Hilt. A component manager holds a supplier that builds the singleton
 * component when it is first asked for. onCreate injects the application's fields through that
 * component before the platform's own onCreate runs.
 */
package com.branodor.sendegal;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link Sendegal}, written by hand in the form Hilt's processor gives it (no
 * annotation processor runs in this build): it owns the singleton component, built on first use
 * from the committed DaggerSendegal_HiltComponents_SingletonC.
 */
public abstract class Hilt_Sendegal extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so fields are injected at most once per instance, even if
   * hiltInternalInject is called again.
   */
  private boolean injected = false;

  /**
   * Created with the instance, so componentManager() never returns null; only the supplier's get()
   * builds the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Hilt_Sendegal.this makes this application the context behind the application-context
      // bindings.
      return DaggerSendegal_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Sendegal.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the code after the super call in Sendegal.onCreate
    // already sees its fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The cast holds because SingletonC implements Sendegal_GeneratedInjector.
      injected = true;
      ((Sendegal_GeneratedInjector) generatedComponent()).injectSendegal(UnsafeCasts.<Sendegal>unsafeCast(this));
    }
  }
}
