/*
 * Keeps a persistent binding to the middleware service and turns its binder into a local
 * IMiddleWareAidlInterface. The service's interface classes are loaded from the remote package's
 * code, not through this app's class loader. The Stub class is found from the binder's descriptor,
 * and its asInterface result is wrapped by MiddlewareProxyFactory. The remote class loader is
 * created on first use and kept for the object's lifetime.
 */
package io.torronix.vendor.xbh.middleware;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import io.torronix.androidx.bindservice.persistent.Options;
import io.torronix.androidx.bindservice.persistent.PersistentConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

final class MiddlewareConnection extends PersistentConnection<IMiddleWareAidlInterface> {

    private final Context context;
    private ClassLoader remoteClassLoader = null;

    MiddlewareConnection(Context context, Handler taskHandler) {
        // The component name fixes which package and service class are bound, and the handler is
        // passed on through the options.
        super(new Options.Builder()
                .tag("MiddlewareService")
                .handler(taskHandler)
                .componentName(new ComponentName("xbh.platform.middleware", "xbh.platform.middleware.MiddleWareService"))
                .build(), context);
        this.context = context;
    }

    private ClassLoader createRemoteClassLoader() {
        try {
            // CONTEXT_INCLUDE_CODE gives the package context a class loader for that package's
            // code. CONTEXT_IGNORE_SECURITY lifts the platform's restrictions on loading it into
            // this process. A package that isn't installed becomes a RuntimeException.
            return context.createPackageContext(getPackageName(), Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY).getClassLoader();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public ClassLoader getRemoteClassLoader() {
        // Created on the first call and reused afterwards.
        if (remoteClassLoader == null) {
            remoteClassLoader = createRemoteClassLoader();
        }
        return remoteClassLoader;
    }

    @Override
    protected IMiddleWareAidlInterface asInterface(IBinder service) {
        try {
            String interfaceDescriptor = service.getInterfaceDescriptor();
            // A binder without a descriptor cannot name its Stub class. A null descriptor fails
            // here with NullPointerException, which the RuntimeException branch rethrows as is.
            Objects.requireNonNull(interfaceDescriptor);
            // For a descriptor D, the class D$Stub is loaded from the remote package. The
            // resulting remote-typed object cannot be cast to this app's interface, so it is
            // hidden behind a proxy.
            return MiddlewareProxyFactory.wrapMiddleWareAidlInterface(asInterface(service, getRemoteClassLoader(), interfaceDescriptor));
        } catch (RuntimeException ex) {
            // Runtime exceptions pass through unchanged. Checked ones, such as
            // ClassNotFoundException or NoSuchMethodException, are wrapped.
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private static IInterface asInterface(IBinder binder, ClassLoader classLoader, String interfaceDescriptor) throws ReflectiveOperationException {
        // Passing true initializes the Stub class before asInterface runs on it.
        var stubClass = Class.forName(interfaceDescriptor + "$Stub", true, classLoader);
        Method asInterfaceMethod = stubClass.getMethod("asInterface", IBinder.class);
        try {
            // asInterface is static, hence the null receiver.
            return (IInterface) asInterfaceMethod.invoke(null, binder);
        } catch (InvocationTargetException e) {
            // Throws the Stub's own exception instead of the reflective wrapper.
            throw sneakyThrow(e.getCause());
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked exception be thrown without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    protected int getBindFlags() {
        // Reports no bind flags to the base connection.
        return 0;
    }
}
