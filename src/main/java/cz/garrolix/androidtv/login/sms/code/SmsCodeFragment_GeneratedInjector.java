/*
 * Declares the hook that the dependency component calls to inject SmsCodeFragment.
 */
package cz.garrolix.androidtv.login.sms.code;

public interface SmsCodeFragment_GeneratedInjector {
  void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment);
}
