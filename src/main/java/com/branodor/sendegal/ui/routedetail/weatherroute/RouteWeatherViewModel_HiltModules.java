/*
 * Registers RouteWeatherViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the view model itself, typed as ViewModel. KeyModule maps the same
 * key to the constant true.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RouteWeatherViewModel_HiltModules {
    private RouteWeatherViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RouteWeatherViewModel.class)
        public abstract ViewModel binds(RouteWeatherViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RouteWeatherViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
