/*
 * Wires the providers once, in the constructor, so each provider exists before the ones that
 * consume it: the token key before the HTTP client, and the client and server address before
 * Retrofit. The Builder insists on an AppModule and substitutes a fresh HttpModule when none was
 * given; AppComponent callers then read from the cached providers.
 */
package com.evrevan.base.dagger.component;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.dagger.module.AppModule;
import com.evrevan.base.dagger.module.AppModule_ProvideMyApplicationFactory;
import com.evrevan.base.dagger.module.AppModule_ProvideServerAddressFactory;
import com.evrevan.base.dagger.module.AppModule_ProvideTokenKeyFactory;
import com.evrevan.base.dagger.module.HttpModule;
import com.evrevan.base.dagger.module.HttpModule_ProvideBaseNetFunctionFactory;
import com.evrevan.base.dagger.module.HttpModule_ProvideOkHttpClientFactory;
import com.evrevan.base.dagger.module.HttpModule_ProvideRetrofitFactory;
import com.evrevan.base.net.api.BaseNetFunction;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent. The application, the OkHttpClient and Retrofit are singletons, each
 * built at its first get(); Retrofit reads the server address then. BaseNetFunction is new per
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideMyApplicationProvider;

  private Provider<String> provideTokenKeyProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<String> provideServerAddressProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private HttpModule httpModule;

  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value, so every getContext call returns the same application.
    this.provideMyApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideMyApplicationFactory.create(builder.appModule));

    // Left uncached; it is read only inside the OkHttpClient factory, which runs once behind
    // DoubleCheck.
    this.provideTokenKeyProvider = AppModule_ProvideTokenKeyFactory.create(builder.appModule);

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule, provideTokenKeyProvider));

    // Left uncached, but read only when Retrofit is first built; a server address saved later is
    // not seen until a new component exists.
    this.provideServerAddressProvider = AppModule_ProvideServerAddressFactory.create(builder.appModule);

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideOkHttpClientProvider, provideServerAddressProvider));

    // Kept because provideBaseNetFunction calls the module directly instead of going through a
    // provider.
    this.httpModule = builder.httpModule;
  }

  @Override
  public BaseApplication getContext() {
    return provideMyApplicationProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public BaseNetFunction provideBaseNetFunction() {
    // Builds a new BaseNetFunction on every call.
    return Preconditions.checkNotNull(
        HttpModule_ProvideBaseNetFunctionFactory.proxyProvideBaseNetFunction(httpModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule has no default, since its constructor needs the application.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Callers may skip httpModule because HttpModule takes no arguments.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null fails here with NullPointerException, not later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
