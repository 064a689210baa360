/*
 * Declares one method that takes a NoAccountFragment so an implementing component can set its
 * injected fields.
 */
package cz.garrolix.androidtv.login.no_account;

public interface NoAccountFragment_GeneratedInjector {
  void injectNoAccountFragment(NoAccountFragment noAccountFragment);
}
