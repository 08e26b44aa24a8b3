/*
 * Dagger factory that produces an InstaTokenHandler by passing an application Context and a
 * TokenDao, taken from injected providers, to NetworkModule's provideInstaTokenHandler. The
 * providers are stored at construction and queried afresh on every get(). The static helper also
 * serves callers that already hold both arguments, and it throws on a null result.
 */
package com.ixnerex.ingrid.data.di;

import android.content.Context;

import com.ixnerex.ingrid.data.insta.db.TokenDao;
import com.ixnerex.ingrid.data.insta.net.InstaTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInstaTokenHandlerFactory implements Factory<InstaTokenHandler> {
  private final NetworkModule module;

  private final Provider<Context> appProvider;

  private final Provider<TokenDao> instaTokenDaoProvider;

  public NetworkModule_ProvideInstaTokenHandlerFactory(NetworkModule module,
      Provider<Context> appProvider, Provider<TokenDao> instaTokenDaoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.instaTokenDaoProvider = instaTokenDaoProvider;
  }

  @Override
  public InstaTokenHandler get() {
    // The Context is fetched before the TokenDao, matching the module method's parameter order.
    return provideInstaTokenHandler(module, appProvider.get(), instaTokenDaoProvider.get());
  }

  public static NetworkModule_ProvideInstaTokenHandlerFactory create(NetworkModule module,
      Provider<Context> appProvider, Provider<TokenDao> instaTokenDaoProvider) {
    return new NetworkModule_ProvideInstaTokenHandlerFactory(module, appProvider, instaTokenDaoProvider);
  }

  public static InstaTokenHandler provideInstaTokenHandler(NetworkModule instance, Context app,
      TokenDao instaTokenDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstaTokenHandler(app, instaTokenDao));
  }
}
