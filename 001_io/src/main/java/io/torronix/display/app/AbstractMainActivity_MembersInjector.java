/*
 * Assigns each dependency directly into the matching field of an AbstractMainActivity instance,
 * one static setter per field, so those fields must be visible from this package. Each setter
 * stores the given value, null included, without checks, so the order of calls among them does not
 * matter.
 */
package io.torronix.display.app;

import android.content.ComponentName;

import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.rotation.fake.FakeRotation;
import sos.extra.task.TaskList;

public final class AbstractMainActivity_MembersInjector {

    public static void injectOrientations(AbstractMainActivity instance, OrientationLock orientations)
    {
        instance.orientations = orientations;
    }

    public static void injectFakeRotation(AbstractMainActivity instance, FakeRotation fakeRotation)
    {
        instance.fakeRotation = fakeRotation;
    }

    public static void injectDelegateActivityComponent(AbstractMainActivity instance, ComponentName delegateActivityComponent)
    {
        instance.delegateActivityComponent = delegateActivityComponent;
    }

    public static void injectTasks(AbstractMainActivity instance, TaskList tasks)
    {
        instance.tasks = tasks;
    }
}
