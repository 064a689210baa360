/*
 * Turns AndroidModule's default-item-row-adapter method into an injectable Factory. get() resolves
 * an ItemRowAdapter.Factory and passes it to the static helper. The helper lets the module build
 * the adapter from it and checks the result for null. Whether each call yields a new adapter
 * depends only on what the module does with the factory.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideDefaultItemRowAdapter. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideDefaultItemRowAdapterFactory implements Factory<ItemRowAdapter> {
  private final AndroidModule module;

  private final Provider<ItemRowAdapter.Factory> factoryProvider;

  public AndroidModule_ProvideDefaultItemRowAdapterFactory(AndroidModule module, Provider<ItemRowAdapter.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ItemRowAdapter get() {
    // The adapter factory is resolved before the module is called, on each get().
    return provideDefaultItemRowAdapter(module, factoryProvider.get());
  }

  public static AndroidModule_ProvideDefaultItemRowAdapterFactory create(AndroidModule module, Provider<ItemRowAdapter.Factory> factoryProvider) {
    return new AndroidModule_ProvideDefaultItemRowAdapterFactory(module, factoryProvider);
  }

  public static ItemRowAdapter provideDefaultItemRowAdapter(AndroidModule instance, ItemRowAdapter.Factory factory) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultItemRowAdapter(factory));
  }
}
