/*
 * Bridges this app's mirror interfaces to service objects whose classes come from the remote
 * package's class loader and so cannot be cast to them. Each wrapper is a java.lang.reflect.Proxy.
 * Its handler looks up the same-named public method on the delegate's class, invokes it and
 * unwraps InvocationTargetException. Results that are themselves remote objects are wrapped again,
 * so callers only ever see local types: the display API, the system API and the system
 * information.
 */
package io.torronix.vendor.xbh.middleware;

import android.os.Parcelable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.NoSuchElementException;
import java.util.Objects;

final class MiddlewareProxyFactory {

    static IMiddleWareAidlInterface wrapMiddleWareAidlInterface(Object delegate) {
        // The proxy is defined in the interface's own class loader, this app's, so the cast to the
        // local type succeeds.
        return (IMiddleWareAidlInterface) Proxy.newProxyInstance(IMiddleWareAidlInterface.class.getClassLoader(), new Class[]{IMiddleWareAidlInterface.class}, new MiddleWareAidlInvocationHandler(delegate));
    }

    static IDisplayAidl wrapDisplayAidl(Object delegate) {
        return (IDisplayAidl) Proxy.newProxyInstance(IDisplayAidl.class.getClassLoader(), new Class[]{IDisplayAidl.class}, new DisplayAidlInvocationHandler(delegate));
    }

    static ISystemAidl wrapSystemAidl(Object delegate) {
        return (ISystemAidl) Proxy.newProxyInstance(ISystemAidl.class.getClassLoader(), new Class[]{ISystemAidl.class}, new SystemAidlInvocationHandler(delegate));
    }

    static <T> T wrapParcelable(Class<T> interfaceClass, Parcelable delegate) {
        // The unchecked cast holds because the proxy implements exactly interfaceClass.
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, new ParcelableInvocationHandler(delegate));
    }

    private static class MiddleWareAidlInvocationHandler implements InvocationHandler {
        private final Object delegate;

        MiddleWareAidlInvocationHandler(Object delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            // The lookup uses the local parameter types and is repeated on every call. For the
            // primitives and String these methods use, both class loaders share the same classes,
            // so the remote method is found.
            Method realMethod = delegate.getClass().getMethod(methodName, method.getParameterTypes());
            switch (methodName) {
                // Rewrapped because the delegate returns a remote-typed display object.
                case "getDisplayAPI" -> {
                    var result = invokeUnwrapped(realMethod, delegate, args);
                    return wrapDisplayAidl(result);
                }
                // Rewrapped for the same reason, as a system proxy.
                case "getSystemAPI" -> {
                    var result = invokeUnwrapped(realMethod, delegate, args);
                    return wrapSystemAidl(result);
                }
                default -> {
                    // The remaining results are primitives, String or List, which both loaders
                    // share, so they are returned as the remote gives them.
                    return invokeUnwrapped(realMethod, delegate, args);
                }
            }
        }
    }

    private static class DisplayAidlInvocationHandler implements InvocationHandler {
        private final Object delegate;

        DisplayAidlInvocationHandler(Object delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            Method realMethod = delegate.getClass().getMethod(methodName, method.getParameterTypes());
            // Display methods take and return only int and boolean, so a plain name-and-types
            // lookup suffices.
            return invokeUnwrapped(realMethod, delegate, args);
        }
    }

    private static class SystemAidlInvocationHandler implements InvocationHandler {
        private final Object delegate;

        SystemAidlInvocationHandler(Object delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            return switch (methodName) {
                // getSystemInformation takes no parameters, so the lookup passes none. The result
                // is cast to Parcelable, throwing ClassCastException otherwise, and placed behind
                // ISystemInformation.
                case "getSystemInformation" -> {
                    var result = (Parcelable) invokeUnwrapped(delegate.getClass().getMethod(methodName), delegate, args);
                    yield wrapParcelable(ISystemInformation.class, result);
                }
                // Here the local signatures use raw Enum while the remote methods take the remote
                // enum type, so getMethod with the local types would not match. Instead the method
                // is found by name among the delegate class's declared methods, and exactly one
                // such method must exist.
                case "updateSystem", "setOnPowerLossState" ->
                        invokeUnwrapped(single(delegate.getClass(), methodName), delegate, args);
                // getOnPowerLossState needs no special case: it takes no arguments, and its remote
                // enum result is still a java.lang.Enum.
                default ->
                        invokeUnwrapped(delegate.getClass().getMethod(methodName, method.getParameterTypes()), delegate, args);
            };
        }
    }

    private static class ParcelableInvocationHandler implements InvocationHandler {
        private final Parcelable delegate;

        ParcelableInvocationHandler(Parcelable delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Resolves a mirror method first as a public method with the same name and parameters,
            // then as a public field of that name. For example, serialNumber() returns the field
            // serialNumber when the Parcelable has no such method.
            String methodName = method.getName();
            try {
                // method case
                var realMethod = delegate.getClass().getMethod(methodName, method.getParameterTypes());
                return realMethod.invoke(delegate, args);
            } catch (NoSuchMethodException e) {
                // field case
                var realField = delegate.getClass().getField(methodName);
                // The field fallback only makes sense for no-argument mirror methods. A missing
                // field throws NoSuchFieldException.
                return realField.get(delegate);
            }
        }
    }

    private static Object invokeUnwrapped(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception. A RemoteException raised remotely therefore
            // reaches callers as RemoteException, which every proxied mirror method declares.
            throw e.getCause();
        }
    }

    /**
     * getDeclaredMethods sees only methods declared on the delegate's own class, including
     * non-public ones but no inherited ones.
     */
    static Method single(Class<?> clazz, String methodName) {
        return single(clazz.getDeclaredMethods(), method -> methodName.equals(method.getName()));
    }

    /**
     * Scans the whole array so a second match is still caught. Zero matches throw
     * NoSuchElementException. Two matches, such as overloads updateSystem(A) and updateSystem(B),
     * throw IllegalArgumentException.
     */
    private static <T> T single(T[] array, Predicate<T> predicate) {
        boolean hit = false;
        T result = null;
        for (T e : array) {
            if (predicate.test(e)) {
                if (hit) {
                    throw new IllegalArgumentException("Array contains more than one matching element.");
                }
                hit = true;
                result = e;
            }
        }
        if (!hit) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return result;
    }

    /**
     * Single-method test that single applies to each array element.
     */
    private interface Predicate<T> {

        boolean test(T t);

    }

}
