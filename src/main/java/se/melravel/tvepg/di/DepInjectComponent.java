/*
 * Singleton Dagger component over AppModule and NetworkModule that field-injects Services and
 * BaseViewModel objects created elsewhere.
 */
package se.melravel.tvepg.di;

import javax.inject.Singleton;

import dagger.Component;

import se.melravel.tvepg.service.Services;
import se.melravel.tvepg.viewmodel.BaseViewModel;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface DepInjectComponent {

    void injects(Services services);

    void injects(BaseViewModel baseViewModel);
}
