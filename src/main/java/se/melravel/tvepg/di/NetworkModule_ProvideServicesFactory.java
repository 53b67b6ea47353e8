/*
 * Dagger factory that produces Services by taking an EPGApi from its provider and handing it to
 * NetworkModule.provideServices, refusing null. Requesting Services therefore pulls EPGApi, and
 * through it Retrofit, in turn; the component's DoubleCheck wrapping keeps one Services per
 * component.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.service.Services;
import javax.inject.Provider;

public final class NetworkModule_ProvideServicesFactory implements Factory<Services> {
  private final NetworkModule module;

  private final Provider<EPGApi> epgApiProvider;

  public NetworkModule_ProvideServicesFactory(NetworkModule module, Provider<EPGApi> epgApiProvider) {
    this.module = module;
    this.epgApiProvider = epgApiProvider;
  }

  @Override
  public Services get() {
    // Delegates to the static path so the component and direct callers share one creation route.
    return provideInstance(module, epgApiProvider);
  }

  public static Services provideInstance(NetworkModule module, Provider<EPGApi> epgApiProvider) {
    // Resolving epgApiProvider here is what triggers the lazy build of EPGApi and Retrofit on the
    // first Services request.
    return proxyProvideServices(module, epgApiProvider.get());
  }

  public static NetworkModule_ProvideServicesFactory create(NetworkModule module, Provider<EPGApi> epgApiProvider) {
    return new NetworkModule_ProvideServicesFactory(module, epgApiProvider);
  }

  public static Services proxyProvideServices(NetworkModule instance, EPGApi epgApi) {
    // A null Services from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideServices(epgApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
