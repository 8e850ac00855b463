/*
 * Contract the service component implements; Hilt_LocationService casts its component to it to
 * inject the service.
 */
package com.branodor.sendegal.common.location;

/**
 * A Hilt component implements this to inject the fields of LocationService.
 */
public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
