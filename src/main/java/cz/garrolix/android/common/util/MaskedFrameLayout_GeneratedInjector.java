/*
 * Single call through which a component injects the fields of a given MaskedFrameLayout.
 */
package cz.garrolix.android.common.util;

public interface MaskedFrameLayout_GeneratedInjector {
  void injectMaskedFrameLayout(MaskedFrameLayout maskedFrameLayout);
}
