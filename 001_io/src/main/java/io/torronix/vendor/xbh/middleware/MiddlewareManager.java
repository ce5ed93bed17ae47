/*
 * Exposes device controls over the middleware service as a process-wide singleton: serial number,
 * backlight, root command, OTA update, IR lock, RTC wake alarm and ethernet. Each method fetches
 * the bound service from MiddlewareConnection and calls through the proxied interfaces. A
 * RemoteException is turned into a RuntimeException, except in getSerialNumber, which logs it and
 * returns null. Callers should establish the connection with waitForConnection first. Otherwise
 * getService throws IllegalStateException when no binder is available.
 */
package io.torronix.vendor.xbh.middleware;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;

import timber.log.legacy.Timber;

public final class MiddlewareManager {

    /**
     * The connection built by newInstance holds the application context, so no Activity is kept in
     * this static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MiddlewareManager instance;

    private final MiddlewareConnection connection;
    private boolean destroyed;

    private MiddlewareManager(MiddlewareConnection connection) {
        this.connection = connection;
    }

    private void checkNotDestroyed() {
        if (destroyed) throw new IllegalStateException("destroyed");
    }

    private IMiddleWareAidlInterface getService() {
        checkNotDestroyed();
        // A null binder means no usable connection. It is reported here as IllegalStateException
        // rather than failing later with a NullPointerException.
        var service = connection.getServiceBinder();
        if (service == null) {
            throw new IllegalStateException("Service isn't connected.");
        }
        return service;
    }

    public boolean isConnected() {
        checkNotDestroyed();
        return connection.isConnected();
    }

    public void waitForConnection(int timeoutMillis) throws TimeoutException {
        checkNotDestroyed();
        // Binds and blocks only when not connected, so an already connected manager returns at
        // once. A TimeoutException from the connection reaches the caller.
        if (!connection.isConnected()) {
            connection.bind();
            connection.waitForConnection(timeoutMillis);
        }
    }

    public String getSerialNumber() {
        try {
            // The call goes through the middleware proxy, then the system proxy, then the
            // Parcelable proxy. Trimming makes a blank serial count as missing: " " becomes "",
            // and the method falls through to return null.
            var serial = getService().getSystemAPI().getSystemInformation().serialNumber().trim();
            if (!serial.isEmpty()) {
                return serial;
            }
        } catch (RemoteException e) {
            // Logged, not thrown, so callers get null both for a failed call and for an empty
            // serial.
            Timber.e(e);
        }
        return null; // serial number of the device is unavailable
    }

    public void setBacklightEnabled(boolean enabled) {
        try {
            getService().getDisplayAPI().enableBacklight(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isBacklightEnabled() {
        try {
            return getService().getDisplayAPI().isBacklightEnable();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setBacklightLevel(int level) {
        // The bounds are inclusive: 0 and 100 pass, while -1 and 101 throw before any remote call.
        if (level < 0 || level > 100) {
            throw new IllegalArgumentException("backlight out of range [0, 100]");
        }
        try {
            var display = getService().getDisplayAPI();
            // The same value goes to backlight, brightness and graphic brightness, in that order.
            // The boolean results are ignored. A RemoteException partway through leaves the
            // earlier settings applied.
            display.setBacklightLevel(level);
            display.setBrightness(level);
            display.setGraphicBrightness(level);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public int getBacklightLevel() {
        try {
            return getService().getDisplayAPI().getBacklightLevel();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public String executeCommandWithRoot(String command) {
        try {
            // Surrounding whitespace, such as a trailing newline in the command output, is
            // trimmed.
            return getService().getSystemAPI().executeCommandWithRoot(command).trim();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateSystem(File path) throws IOException {
        try {
            // The remote enum type exists only in the service package, so its constant is picked
            // by the local ordinal. ANDROID_OTA gives index 4, which lines up only while both
            // enums list their constants in the same order.
            var androidOta = getRemoteEnum("xbh.platform.middleware.enums.EnumSystemUpgradeItem", EnumSystemUpgradeItem.ANDROID_OTA.ordinal());
            // getCanonicalPath resolves relative parts and symbolic links, and can itself throw
            // IOException. A false result from the service is also reported as IOException.
            if (!getService().getSystemAPI().updateSystem(androidOta, path.getCanonicalPath()))
                throw new IOException("Reboot failed (no permissions?)");
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    private <E extends Enum<E>> E getRemoteEnum(String className, int index) {
        // getEnumConstants returns null for a non-enum class, which requireNonNull turns into
        // NullPointerException. An index past the end throws ArrayIndexOutOfBoundsException.
        Object[] enumConstants = getRemoteClass(className).getEnumConstants();
        Objects.requireNonNull(enumConstants);
        return (E) enumConstants[index];
    }

    private <T> Class<T> getRemoteClass(String className) {
        try {
            // Loads and initializes the class through the remote package's class loader. A missing
            // class becomes a RuntimeException.
            return (Class<T>) Class.forName(className, true, connection.getRemoteClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public void setIrLocked(boolean isLocked) {
        try {
            // The returned boolean is ignored; only a RemoteException is reported.
            getService().getSystemAPI().setIRLockState(isLocked);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void scheduleRtcAlarm(ZonedDateTime scheduleTime) {
        // DateTimeUtils keeps the zone, so the calendar fields below are read in scheduleTime's
        // own time zone.
        scheduleRtcAlarm(DateTimeUtils.toGregorianCalendar(scheduleTime));
    }

    public void scheduleRtcAlarm(Calendar scheduleTime) {
        try {
            int year = scheduleTime.get(Calendar.YEAR);
            // Calendar months are 0-based, so March (2) is sent as 3.
            int month = scheduleTime.get(Calendar.MONTH) + 1;
            // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. Subtracting 1 sends Sunday as 0
            // through Saturday as 6.
            int weekday = scheduleTime.get(Calendar.DAY_OF_WEEK) - 1;
            int date = scheduleTime.get(Calendar.DAY_OF_MONTH);
            int hour = scheduleTime.get(Calendar.HOUR_OF_DAY);
            int minute = scheduleTime.get(Calendar.MINUTE);
            // Seconds and smaller fields are dropped, and the alarm is sent as enabled.
            getService().setRTCAlamTime(year, month, weekday, date, hour, minute, true);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("Range")
    public void unscheduleRtcAlarm() {
        try {
            // Clears the alarm by sending zero for every date field with enable set to false.
            getService().setRTCAlamTime(0, 0, 0, 0, 0, 0, false);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setEthernetEnabled(boolean enabled) {
        try {
            getService().setEthernetEnable(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public static MiddlewareManager getInstance(Context context) {
        // Double-checked locking: the volatile field makes a published instance visible to all
        // threads. The second read inside the lock stops two threads from both creating one.
        MiddlewareManager result = instance;
        if (result == null) {
            synchronized (MiddlewareManager.class) {
                result = instance;
                if (result == null) {
                    instance = result = newInstance(context);
                }
            }
        }
        return result;
    }

    static MiddlewareManager newInstance(Context context) {
        // Uses the application context, not the caller's. This package-private method builds a new
        // manager each call, outside the singleton.
        var connection = new MiddlewareConnection(context.getApplicationContext(), BackgroundThread.getHandler());
        return new MiddlewareManager(connection);
    }

}
