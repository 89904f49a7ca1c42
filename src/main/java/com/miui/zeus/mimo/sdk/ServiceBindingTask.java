/*
 * Binds to an Android service and blocks the calling worker thread until the service's binder has
 * been turned into a typed interface and passed through the subclass's convert method. The task is
 * its own ServiceConnection. obtainWithTimeout calls bindService, and onServiceConnected hands the
 * work to an executor, which builds the interface by reflection, runs convert, completes the
 * FutureTask through set and then unbinds. With caching on, interfaces are kept in a static map
 * shared by all tasks and keyed by service class, so later calls skip binding, and a death
 * recipient drops the entry when the remote side dies. The setters must be called before obtain
 * for their values to take effect.
 */
package com.miui.zeus.mimo.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mimo_1011.text.codec.StringDecoder;

public abstract class ServiceBindingTask<T, S extends IInterface> extends FutureTask<T> implements ServiceConnection {
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * Shared by every task instance; an entry is added only in registerDeathRecipient while
     * caching is on and removed only when that binder dies, so entries outlive the task that made
     * them.
     */
    private static final Map<Class, IInterface> instances = new ConcurrentHashMap<>();

    /**
     * Set either from the cache in obtainWithTimeout or from the binder in toInterface, then read
     * by the executor step and the log lines.
     */
    private S service;

    private Context context;

    private Class<S> serviceClass;
    private ServiceCallback callback;
    /**
     * Reset at the start of each obtain call; fetchResult logs the milliseconds elapsed since
     * then.
     */
    private long startTime;

    /**
     * Milliseconds to wait before unbinding; zero or less unbinds at once on the executor thread.
     */
    private int unbindDelay;

    private boolean cacheEnabled;

    /**
     * Holds the convert output between the executor's steps; it stays null if building the
     * interface or convert fails, and that null is what the waiting caller receives.
     */
    private T result;

    public ServiceBindingTask(Context context, Class<S> serviceClass) {
        // The result is delivered through set(); the callable itself must never run.
        super(() -> (T) failWithIllegalState());
        this.context = context;
        this.serviceClass = serviceClass;

        SdkLog.debug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + serviceClass.getPackage().toString() + serviceClass);
    }

    /**
     * Only reached if FutureTask.run is called, which nothing in this class does.
     */
    static Object failWithIllegalState() throws Exception {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Returns null whenever caching is off, even if another task has already cached an interface
     * for the same class.
     */
    private S getCachedService() {
        S instance;
        if (cacheEnabled) {
            instance = (S) instances.get(serviceClass);

            if (instance != null) {
                SdkLog.debug(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + instance + StringDecoder.decode(new byte[]{}, ""));
                return instance;
            }
        }
        return null;
    }

    /**
     * Exceptions from convert are logged and reported to onError instead of being thrown, so a
     * failed conversion yields null rather than failing the future.
     */
    private T fetchResult(S instance) {
        T t = null;
        try {
            t = convert(instance);
        } catch (Exception e) {
            SdkLog.error(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass, e);
            if (callback != null) {
                callback.onError(e);
            }
        }
        SdkLog.debug(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, ""));
        return t;
    }

    public abstract T convert(S convertService) throws RemoteException;

    @Override
    public void onServiceConnected(ComponentName name, final IBinder binder) {
        // The connection callback normally arrives on the main thread, so convert, which may make
        // remote calls, is moved to the executor instead of running here.
        ThreadPools.EXECUTOR.execute(new SafeRunnable(TAG, StringDecoder.decode(new byte[]{}, "")) {
            @Override
            public void execute() {
                // Without the interface the result stays null; either way the waiting caller gets
                // it and the service is unbound.
                if (ServiceBindingTask.toInterface(ServiceBindingTask.this, binder)) {
                    ServiceBindingTask.storeResult(ServiceBindingTask.this, ServiceBindingTask.parseResult(ServiceBindingTask.this, ServiceBindingTask.getService(ServiceBindingTask.this)));
                }
                ServiceBindingTask.setResult(ServiceBindingTask.this, ServiceBindingTask.getResult(ServiceBindingTask.this));
                ServiceBindingTask.unbind(ServiceBindingTask.this);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * Loads a class whose name is the service class's canonical name joined to a decoded string,
     * then invokes that class's static method, also named by a decoded string, with the binder to
     * get the typed interface.
     */
    private boolean toInterface(final IBinder binder) {
        try {
            SdkLog.debug(TAG, serviceClass.getCanonicalName());
            Class<?> cls = Class.forName(serviceClass.getCanonicalName() + StringDecoder.decode(new byte[]{}, ""));
            service = (S) cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""), IBinder.class).invoke(null, binder);

            SdkLog.debug(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + binder + StringDecoder.decode(new byte[]{}, ""));
            // A RemoteException from linkToDeath on an already dead binder lands in the catch
            // below, so the method returns false and the result stays null.
            registerDeathRecipient(binder);
            return true;
        } catch (Exception e) {
            SdkLog.error(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass, e);
            if (callback != null) {
                callback.onInterfaceError(e);
            }
            return false;
        }
    }

    private void registerDeathRecipient(final IBinder binder) throws RemoteException {
        if (cacheEnabled) {
            binder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    SdkLog.warn(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + service + StringDecoder.decode(new byte[]{}, ""));
                    // Dropping the entry makes the next obtain for this class bind again instead
                    // of reusing a dead interface.
                    instances.remove(serviceClass);
                }
            }, 0);
            SdkLog.debug(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + service + StringDecoder.decode(new byte[]{}, ""));
            // Cached only after the death recipient is linked, so every cached entry has a
            // recipient that can remove it.
            instances.put(serviceClass, service);
        }
    }

    /**
     * @see #obtainWithTimeout(Intent, long)
     */
    public T obtain(Intent intent) {
        // A timeout of zero makes obtainWithTimeout call get() with no time limit.
        return obtainWithTimeout(intent, 0);
    }

    public T obtainWithTimeout(Intent intent, long timeout) {
        // Refuses main-thread callers: get() blocks, and onServiceConnected is normally dispatched
        // on the main thread, so waiting there would never end.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, ""));
        }
        startTime = System.currentTimeMillis();
        service = getCachedService();
        if (service == null) {
            // BIND_AUTO_CREATE starts the service if needed; a false return means
            // onServiceConnected will not be called, so the bind-failed callback fires and null is
            // returned.
            if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                try {
                    // For example, a timeout of 500 waits at most 500 ms; on expiry null is
                    // returned, but the binding stays in place, and a later connection still
                    // completes the task and unbinds.
                    return timeout <= 0 ? get() : get(timeout, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    SdkLog.error(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, ""), e);
                    if (callback != null) {
                        callback.onTimeout();
                    }
                    return null;
                } catch (Exception e) {
                    SdkLog.error(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass, e);
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return null;
                }
            } else {
                SdkLog.error(TAG, StringDecoder.decode(new byte[]{}, "") + serviceClass);
                if (callback != null) {
                    callback.onBindFailed();
                }
            }
        } else {
            // Cached path: no binding happens, so convert runs on the caller's thread and nothing
            // is unbound afterwards.
            return fetchResult(service);
        }
        return null;
    }

    /**
     * Called after set, so the waiting caller may already have its result before the service is
     * unbound.
     */
    private void unbindService() {
        Runnable unbindTask = new SafeRunnable(TAG, StringDecoder.decode(new byte[]{}, "")) {
            @Override
            public void execute() {
                context.unbindService(ServiceBindingTask.this);
                SdkLog.debug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + serviceClass + StringDecoder.decode(new byte[]{}, "") + service + StringDecoder.decode(new byte[]{}, ""));
            }
        };
        if (unbindDelay > 0) {
            // The handler from HandlerProvider runs the unbind later; postDelayed takes the delay
            // in milliseconds.
            HandlerProvider.getHandler().postDelayed(unbindTask, unbindDelay);
        } else {
            unbindTask.run();
        }
    }

    /**
     * Returns the shared map itself, so changes made through it affect every task's cache.
     */
    public static Map getInstances() {
        return instances;
    }

    /**
     * Each setter returns this for chaining; caching, callback and delay are read while obtain
     * runs, so set them beforehand.
     */
    public ServiceBindingTask setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
        return this;
    }

    public ServiceBindingTask setCallback(ServiceCallback callback) {
        this.callback = callback;
        return this;
    }

    public ServiceBindingTask setUnbindDelay(int unbindDelay) {
        this.unbindDelay = unbindDelay;
        return this;
    }

    /**
     * True while an interface for the class is cached, whether or not the calling task has caching
     * enabled.
     */
    public static boolean isCached(Class clazz) {
        return instances.containsKey(clazz);
    }

    public interface ServiceCallback {
        void onError(Throwable throwable);

        void onBindFailed();

        void onTimeout();

        void onInterfaceError(Throwable throwable);
    }

    /**
     * These static bridges are what the Runnable in onServiceConnected calls; they use raw types,
     * so values pass as Object and IInterface.
     */
    public static Object parseResult(ServiceBindingTask task, IInterface instance) {
        return task.fetchResult(instance);
    }

    public static Context getContext(ServiceBindingTask task) {
        return task.context;
    }

    public static Class getServiceClass(ServiceBindingTask task) {
        return task.serviceClass;
    }

    public static IInterface getService(ServiceBindingTask task) {
        return task.service;
    }

    public static void unbind(ServiceBindingTask task) {
        task.unbindService();
    }

    public static Object storeResult(ServiceBindingTask task, Object value) {
        task.result = value;
        return value;
    }

    public static Object getResult(ServiceBindingTask task) {
        return task.result;
    }

    public static void setResult(ServiceBindingTask task, Object value) {
        // FutureTask.set releases every thread blocked in get; only the first call takes effect.
        task.set(value);
    }

    public static boolean toInterface(ServiceBindingTask task, IBinder binder) {
        return task.toInterface(binder);
    }
}
