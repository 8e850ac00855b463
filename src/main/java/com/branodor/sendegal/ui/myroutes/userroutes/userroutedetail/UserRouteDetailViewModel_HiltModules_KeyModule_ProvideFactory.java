/*
 * Supplies KeyModule's constant true to Dagger as a Factory, and only one instance of that factory
 * is ever shared.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

import dagger.internal.Factory;

public final class UserRouteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean, so every call yields true.
    return provide();
  }

  public static UserRouteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the JVM's class-initialization rules create
    // the single instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRouteDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserRouteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRouteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
