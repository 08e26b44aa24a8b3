/*
 * Assembles an InstaPreviewVM from a String post id plus three injected dependencies: the App, an
 * ICurrentInstaRepoProvider and a FilesManager. The dependencies are held as providers and
 * resolved only when get runs.
 */
package com.ixnerex.ingrid.ui.feature.preview;

import com.ixnerex.ingrid.App;
import com.ixnerex.ingrid.FilesManager;
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider;

import javax.inject.Provider;

public final class InstaPreviewVM_Factory {
  private final Provider<App> appProvider;

  private final Provider<ICurrentInstaRepoProvider> instaRepoProvider;

  private final Provider<FilesManager> manProvider;

  public InstaPreviewVM_Factory(Provider<App> appProvider,
      Provider<ICurrentInstaRepoProvider> instaRepoProvider, Provider<FilesManager> manProvider) {
    this.appProvider = appProvider;
    this.instaRepoProvider = instaRepoProvider;
    this.manProvider = manProvider;
  }

  public InstaPreviewVM get(String postId) {
    // Argument order matters: newInstance takes the post id second, between the app and the repo
    // provider, matching the InstaPreviewVM constructor.
    return newInstance(appProvider.get(), postId, instaRepoProvider.get(), manProvider.get());
  }

  public static InstaPreviewVM_Factory create(Provider<App> appProvider,
      Provider<ICurrentInstaRepoProvider> instaRepoProvider, Provider<FilesManager> manProvider) {
    return new InstaPreviewVM_Factory(appProvider, instaRepoProvider, manProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; it bypasses the providers
   * entirely.
   */
  public static InstaPreviewVM newInstance(App app, String postId,
      ICurrentInstaRepoProvider instaRepoProvider, FilesManager man) {
    return new InstaPreviewVM(app, postId, instaRepoProvider, man);
  }
}
