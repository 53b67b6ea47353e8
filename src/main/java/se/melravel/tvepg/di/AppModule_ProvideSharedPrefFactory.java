/*
 * Dagger factory that builds SharedPref by calling AppModule.provideSharedPref on each get and
 * rejecting a null result. Single-instance caching is left to the DoubleCheck wrapper in the
 * component.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.melravel.tvepg.epgUtils.SharedPref;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;


  public AppModule_ProvideSharedPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPref get() {
    // Every call builds a new SharedPref; the component wraps this factory so the result is
    // reused.
    return provideInstance(module);
  }

  public static SharedPref provideInstance(AppModule module) {
    return proxyProvideSharedPref(module);
  }

  public static AppModule_ProvideSharedPrefFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefFactory(module);
  }

  public static SharedPref proxyProvideSharedPref(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
