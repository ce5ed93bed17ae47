/*
 * Supplies a Cmd by handing a Cmd.Factory to CmdModule.Companion.Cmd; the factory is resolved and
 * the module called on every get, and a null result raises a NullPointerException.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cmd.runtime.Cmd;

public final class CmdModule_Companion_CmdFactory implements Provider<Cmd> {
  private final Provider<Cmd.Factory> cmdFactoryProvider;

  private CmdModule_Companion_CmdFactory(Provider<Cmd.Factory> cmdFactoryProvider) {
    this.cmdFactoryProvider = cmdFactoryProvider;
  }

  @Override
  public Cmd get() {
    return Cmd(cmdFactoryProvider.get());
  }

  public static CmdModule_Companion_CmdFactory create(Provider<Cmd.Factory> cmdFactoryProvider) {
    return new CmdModule_Companion_CmdFactory(cmdFactoryProvider);
  }

  public static Cmd Cmd(final Cmd.Factory cmdFactory) {
    return Preconditions.checkNotNullFromProvides(CmdModule.Companion.Cmd(cmdFactory));
  }
}
