/*
 * Glide's generated entry point forwards its option, component and manifest-parsing hooks one to
 * one to a single CustomGlideModule. That module is built once in the constructor and kept for the
 * lifetime of this object, so any change in Glide setup belongs in CustomGlideModule rather than
 * here. No module classes are excluded, so the excluded set is always empty.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import cz.garrolix.androidtv.misc.CustomGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * Glide finds the app's module through this class, by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CustomGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CustomGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
