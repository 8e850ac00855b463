/*
 * One-method contract: Hilt_Sendegal casts the singleton component to it to inject the
 * application.
 */
package com.branodor.sendegal;

/**
 * A Hilt component implements this to inject the fields of Sendegal.
 */
public interface Sendegal_GeneratedInjector {
  void injectSendegal(Sendegal sendegal);
}
