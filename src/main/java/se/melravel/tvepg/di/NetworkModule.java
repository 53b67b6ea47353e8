/*
 * Dagger module that builds the network chain: a Retrofit instance, the EPGApi proxy created from
 * it and a Services wrapping that API. Each provider is marked @Singleton, so within a component
 * every step runs once and later requests get the same object.
 */
package se.melravel.tvepg.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.service.Services;

/**
 * Retrofit is built on first use, so Constants.BASE_URL set by EPGManager.init is the one taken.
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        // Retrofit's baseUrl rejects a URL with a path that does not end in '/', so one is
        // appended when missing: a base ending in "/epg" becomes "/epg/", while "/epg/" is kept as
        // is.
        String baseUrl = Constants.BASE_URL.endsWith("/") ? Constants.BASE_URL : Constants.BASE_URL + "/";
        // Gson turns the JSON bodies into objects, and the RxJava2 adapter lets EPGApi methods
        // return Rx types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    EPGApi provideEPGApi(Retrofit retrofit) {
        // create returns a dynamic proxy that implements the annotated EPGApi methods on top of
        // this Retrofit.
        return retrofit.create(EPGApi.class);
    }

    @Provides
    @Singleton
    Services provideServices(EPGApi epgApi) {
        return new Services(epgApi);
    }
}
