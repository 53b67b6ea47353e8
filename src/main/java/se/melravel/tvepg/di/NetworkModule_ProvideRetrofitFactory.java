/*
 * Dagger factory that produces the Retrofit instance by calling NetworkModule.provideRetrofit on
 * each get and rejecting null; the component caches it with DoubleCheck.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;


  public NetworkModule_ProvideRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call would build a new Retrofit; the reuse comes from the component's wrapper.
    return provideInstance(module);
  }

  public static Retrofit provideInstance(NetworkModule module) {
    return proxyProvideRetrofit(module);
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
