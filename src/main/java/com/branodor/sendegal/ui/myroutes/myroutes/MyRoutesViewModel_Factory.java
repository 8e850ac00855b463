/*
 * Creates MyRoutesViewModel instances for the dependency graph: get builds one with the
 * no-argument constructor, then sets its resources accessor through the base view model's
 * injector.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyRoutesViewModel_Factory implements Factory<MyRoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public MyRoutesViewModel_Factory(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public MyRoutesViewModel get() {
    // The object must exist before injection can write into it; each get call builds a new view
    // model and asks the provider again.
    MyRoutesViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static MyRoutesViewModel_Factory create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new MyRoutesViewModel_Factory(resourcesAccessorProvider);
  }

  public static MyRoutesViewModel newInstance() {
    return new MyRoutesViewModel();
  }
}
