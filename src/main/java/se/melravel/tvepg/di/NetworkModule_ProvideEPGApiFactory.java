/*
 * Dagger factory that produces EPGApi by pulling a Retrofit from its provider and passing it to
 * NetworkModule.provideEPGApi, refusing null. The component wraps this factory and the Retrofit
 * provider in DoubleCheck, so Retrofit.create runs only once per component.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import se.melravel.tvepg.interfaces.EPGApi;
import javax.inject.Provider;

public final class NetworkModule_ProvideEPGApiFactory implements Factory<EPGApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEPGApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EPGApi get() {
    // Without the component's DoubleCheck wrapper, each get would create a fresh proxy.
    return provideInstance(module, retrofitProvider);
  }

  public static EPGApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() is resolved here, so the Retrofit is built lazily on the first EPGApi
    // request rather than when the component is created.
    return proxyProvideEPGApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEPGApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEPGApiFactory(module, retrofitProvider);
  }

  public static EPGApi proxyProvideEPGApi(NetworkModule instance, Retrofit retrofit) {
    // A null API from the module method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideEPGApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
