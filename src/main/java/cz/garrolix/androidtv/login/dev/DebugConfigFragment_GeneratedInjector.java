/*
 * Declares the method through which the injection component fills a DebugConfigFragment's fields.
 */
package cz.garrolix.androidtv.login.dev;

public interface DebugConfigFragment_GeneratedInjector {
  void injectDebugConfigFragment(DebugConfigFragment debugConfigFragment);
}
