/*
 * Dagger component implementation that wires AppModule and NetworkModule. initialize builds
 * providers in dependency order: SharedPref, then Retrofit, EPGApi and Services, each wrapped in
 * DoubleCheck so that one component instance yields one object of each. The two injects methods
 * fill the fields of existing Services and BaseViewModel objects through members injectors.
 * Builder supplies default modules for any it was not given.
 */
package se.melravel.tvepg.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import se.melravel.tvepg.epgUtils.SharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.service.Services;
import se.melravel.tvepg.service.Services_MembersInjector;
import se.melravel.tvepg.viewmodel.BaseViewModel;
import se.melravel.tvepg.viewmodel.BaseViewModel_MembersInjector;

public final class DaggerDepInjectComponent implements DepInjectComponent {
  private Provider<SharedPref> provideSharedPrefProvider;

  private MembersInjector<Services> servicesMembersInjector;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<EPGApi> provideEPGApiProvider;

  private Provider<Services> provideServicesProvider;

  private MembersInjector<BaseViewModel> baseViewModelMembersInjector;

  private DaggerDepInjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a builder left with its default modules.
   */
  public static DepInjectComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first result, so Services and every BaseViewModel injected by this
    // component share one SharedPref.
    this.provideSharedPrefProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(builder.appModule));
    // Services is constructed by NetworkModule with an EPGApi, and this injector then sets its
    // SharedPref members.
    this.servicesMembersInjector = Services_MembersInjector.create(provideSharedPrefProvider);
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule));
    // provideRetrofitProvider must be assigned above before it is passed here; reordering these
    // statements would hand the factory a null provider.
    this.provideEPGApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideEPGApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // Services depends on the EPGApi provider, which in turn depends on the Retrofit provider, so
    // the first get here builds all three once.
    this.provideServicesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideServicesFactory.create(builder.networkModule, provideEPGApiProvider));
    // Needs both the Services and SharedPref providers already assigned, which is why it comes
    // last.
    this.baseViewModelMembersInjector =
        BaseViewModel_MembersInjector.create(provideServicesProvider, provideSharedPrefProvider);
  }

  @Override
  public void injects(Services services) {
    // Only fills fields of the given object; it does not create a Services.
    servicesMembersInjector.injectMembers(services);
  }

  @Override
  public void injects(BaseViewModel baseViewModel) {
    baseViewModelMembersInjector.injectMembers(baseViewModel);
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public DepInjectComponent build() {
      // A module not set explicitly is created here with its no-argument constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerDepInjectComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException instead of failing later inside
      // initialize.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
