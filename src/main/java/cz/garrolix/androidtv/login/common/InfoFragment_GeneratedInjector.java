/*
 * Declares the method through which the injection component fills an InfoFragment's fields.
 */
package cz.garrolix.androidtv.login.common;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
