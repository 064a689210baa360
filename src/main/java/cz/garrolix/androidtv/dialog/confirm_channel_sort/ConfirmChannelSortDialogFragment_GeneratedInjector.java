/*
 * Declares the callback that delivers injected members into a ConfirmChannelSortDialogFragment.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort;

public interface ConfirmChannelSortDialogFragment_GeneratedInjector {
  void injectConfirmChannelSortDialogFragment(ConfirmChannelSortDialogFragment fragment);
}
