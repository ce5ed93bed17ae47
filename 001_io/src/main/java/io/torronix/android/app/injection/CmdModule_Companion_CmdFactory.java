package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cmd.runtime.Cmd;

public final class CmdModule_Companion_CmdFactory implements Provider {
  /**
   * Built via Cmd.Factory; null from the module throws NullPointerException.
   */
  public static Cmd Cmd(final Cmd.Factory cmdFactory) {
    return Preconditions.checkNotNullFromProvides(CmdModule.Companion.Cmd(cmdFactory));
  }
}
