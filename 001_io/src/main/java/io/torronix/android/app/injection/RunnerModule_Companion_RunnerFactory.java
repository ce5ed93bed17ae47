/*
 * Supplies the command Runner from RunnerModule.Companion without any inputs. create() returns one
 * shared provider object, while each get() calls the module again.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cmd.runner.Runner;

public final class RunnerModule_Companion_RunnerFactory implements Provider<Runner> {
  @Override
  public Runner get() {
    return Runner();
  }

  public static RunnerModule_Companion_RunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Runner Runner() {
    // A null Runner raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RunnerModule.Companion.Runner());
  }

  /**
   * The shared instance is built on first use of create(), once.
   */
  private static final class InstanceHolder {
    private static final RunnerModule_Companion_RunnerFactory INSTANCE = new RunnerModule_Companion_RunnerFactory();
  }
}
