/*
 * Declares the one method through which a ConsentFirebasePermissionActivity receives its injected
 * members.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

public interface ConsentFirebasePermissionActivity_GeneratedInjector {
  void injectConsentFirebasePermissionActivity(
      ConsentFirebasePermissionActivity consentFirebasePermissionActivity);
}
