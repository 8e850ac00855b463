/*
 * Supplies the value of the KeyModule map entry for CreateUserRouteViewModel. get and provide both
 * delegate to KeyModule.provide, which returns true. create returns one shared factory, held in a
 * nested class so that it is built only on first use.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateUserRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateUserRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateUserRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateUserRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateUserRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
