/*
 * Callback that receives a Route chosen elsewhere through onRouteSelected.
 */
package com.branodor.sendegal.ui.common.interfaces;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;

public interface IRouteListener {

    void onRouteSelected(Route route);
}
