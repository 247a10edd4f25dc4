/*
 * Packs many unrelated background jobs into one Runnable: a constructor stores up to three objects
 * and an integer type, and run() switches on that type to cast the objects back and carry out one
 * job. The jobs include WorkManager steps (reporting a future's outcome, starting a worker,
 * toggling constraint-proxy receivers, tracking constrained work), starting a view animation, and
 * measurement work such as storing default event parameters, dispatching events through an
 * optional event editor, consent value updates, app-instance-id fetches, and an HTTP upload whose
 * result is posted back to the upload queue. Which object sits in first, second or third differs
 * per type, so each constructor must match the branch that reads it. Any type without its own case
 * runs the default branch.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.DefaultEventParamsBuilder;
import com.google.android.gms.internal.measurement.DefaultEventParams;
import com.google.android.gms.internal.measurement.EventParamBuilder;
import com.google.android.gms.internal.measurement.EventParam;
import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.EventFlags;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.EventEditException;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import viewutil.AnimationSpec;
import viewutil.ViewHelper;

import util.Checks;

import analytics.AnalyticsEventTask;
import analytics.AnalyticsHelper;
import analytics.AppInstanceIdService;
import analytics.AppInstanceIdTask;
import analytics.AppLogger;
import analytics.ConfigKey;
import analytics.ConfigKeys;
import analytics.ConfigStore;
import analytics.ConsentLogger;
import analytics.EventDispatcher;
import analytics.EventLogger;
import analytics.EventNameFilter;
import analytics.EventStorage;
import analytics.EventUtils;
import analytics.JobService;
import analytics.LogValue;
import analytics.MeasurementApp;
import analytics.NameFormatter;
import analytics.ServiceHelper;
import analytics.SessionStore;
import analytics.UploadCallback;
import analytics.UploadQueue;
import analytics.UploadResultTask;
import analytics.UploadTask;

import androidx.core.util.Consumer;
import completion.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import constraints.ForegroundDispatcher;
import delegates.ViewDelegate;
import androidx.work.impl.utils.futures.SettableFuture;
import intents.IntentHandler;
import logging.LogChannel;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PackageManagerHelper;
import androidx.work.WorkerParameters.RuntimeExtras;
import worklog.WorkLogger;

// Runnable that performs one of several background tasks, selected by taskType
public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch in run(): values 0 through 18 have their own cases, and every other
     * value, including 19, falls to the default branch.
     */
    public final int taskType;
    /**
     * Untyped slots whose meaning depends on taskType; each run() branch casts them to the types
     * its constructor stored, so a mismatch only fails, with ClassCastException, when the runnable
     * is run.
     */
    public Object second;
    public Object third;
    public Object first;

    // Constructor that stores the objects in first, second, third order
    public TaskRunnable(Object first, Object second, Object third, int taskType, boolean dummy)
    {
        // Slots are assigned in the same order as the parameters; the boolean is not stored.
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // General constructor
    public TaskRunnable(Object second, Object third, Object first, int taskType)
    {
        // Parameters arrive in second, third, first order, unlike the five-argument constructor,
        // so callers must pass the slot values in that order.
        this.taskType = taskType;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    // Constructor for type 1
    public TaskRunnable(WorkerWrapper third, SettableFuture first, SettableFuture second)
    {
        // For type 1, first is the future awaited before starting, second is the future completed
        // with the worker's result, and third is the wrapper holding the worker and its spec.
        this.taskType = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    // Constructor with only a task type
    public TaskRunnable(int taskType)
    {
        // Leaves all three slots null, so a branch that reads them needs the public fields set
        // before run() is called.
        this.taskType = taskType;
    }

    // Constructor for type 7
    public TaskRunnable(View second, AnimationSpec spec, ViewDelegate third, ValueAnimator first)
    {
        // Only the view, delegate and animator are kept for type 7; the AnimationSpec argument is
        // not stored.
        this.taskType = 7;
        this.second = second;
        this.third = third;
        this.first = first;
    }


    // Constructor for type 13
    public TaskRunnable(EventDispatcher evd, String eventName, String appId, String unused1, long unused2)
    {
        // Stores the dispatcher in first, appId in second and eventName in third; case 13 branches
        // on whether third is null. The two trailing arguments are not stored.
        this.taskType = 13;
        this.first = evd;
        this.third = eventName;
        this.second = appId;
    }

    // Constructor for type 19
    public TaskRunnable(AnalyticsEventTask analyticsEventTask,String errorName,Bundle errorProps)
    {
        // The default branch reads these slots: the task in first, the Bundle in second as event
        // parameters and the name in third.
        this.taskType = 19;
        this.first = analyticsEventTask;
        this.third = errorName;
        this.second = errorProps;
    }

    // Constructor for type 14
    public TaskRunnable(UploadTask uploadTask, String urlString, URL url, UploadCallback callback)
    {
        this.taskType = 14;
        this.third = uploadTask;
        // The string form is checked here, while only the URL object is stored, so an empty
        // address fails at construction rather than when the upload runs.
        Checks.requireNotEmpty(urlString);
        this.second = url;
        this.first = callback;
    }

    /**
     * Type 16 path: asks the service for an app instance id, caches a non-null id in the session
     * and the stored preference, and always hands the outcome to the callback in third, which
     * receives null on denial, on a missing service or on a RemoteException.
     */
    private final void fetchAppInstanceId()
    {
        zzp policy = (zzp) this.second;
        BundleReceiver callback = (BundleReceiver) this.third;
        AppInstanceIdTask task = (AppInstanceIdTask) this.first;
        String appInstanceId = null;

        try
        {
            MeasurementApp app = task.app;
            AnalyticsHelper analytics = app.analytics;
            MeasurementApp.ensureInitialized(analytics);

            // With analytics consent denied, both cached copies of the id are cleared and the
            // method returns; the finally block still sends null to the callback.
            if (!analytics.consentState().analyticsAllowed())
            {
                AppLogger logger = app.logger;
                MeasurementApp.ensureReady(logger);
                logger.notice.log("Analytics storage consent denied; will not get app instance id");

                SessionStore session = app.session;
                MeasurementApp.ensureActive(session);
                session.instanceId.set(null);

                analytics = app.analytics;
                MeasurementApp.ensureInitialized(analytics);
                analytics.instanceIdPref.store(null);
                return;
            }

            AppInstanceIdService service = task.service;
            // Without a bound service the failure is only logged; appInstanceId stays null for the
            // callback.
            if (service == null)
            {
                AppLogger logger = app.logger;
                MeasurementApp.ensureReady(logger);
                logger.error.log("Failed to get app instance id");
                return;
            }

            // The zzp argument must be present before the remote call; a null one throws here.
            Checks.requireNotNull(policy);
            appInstanceId = service.getAppInstanceId(policy);
            // Only a non-null id is cached, so a null answer leaves any previously stored id in
            // place.
            if (appInstanceId != null)
            {
                SessionStore session = app.session;
                MeasurementApp.ensureActive(session);
                session.instanceId.set(appInstanceId);

                analytics = app.analytics;
                MeasurementApp.ensureInitialized(analytics);
                analytics.instanceIdPref.store(appInstanceId);
            }
            // Runs after the remote call whenever it returns, even with a null id, but is skipped
            // when getAppInstanceId throws.
            task.afterServiceCall();
        }
        catch (RemoteException ex)
        {
            // A RemoteException from the service call leaves appInstanceId null, so the callback
            // is told there is no id.
            AppLogger logger = task.app.logger;
            MeasurementApp.ensureReady(logger);
            logger.error.logValue(ex, "Failed to get app instance id");
        }
        finally
        {
            // The callback always receives the result, null when no id was obtained
            EventLogger eventLogger = task.app.eventLogger;
            MeasurementApp.ensureInitialized(eventLogger);
            eventLogger.sendResult(appInstanceId, callback);
        }
    }

    // Deliver result of upload task
    public void deliverResult(int response_code, IOException exception, byte[] body, Map headers)
    {
        // Called from case 14 on the thread that performed the request; the result is wrapped and
        // posted so it is handled by the upload queue instead.
        UploadTask task = (UploadTask) this.third;
        UploadQueue queue = task.app.queue;
        MeasurementApp.ensureReady(queue);

        // The task also gets this runnable, so the result handler can reach the slots, such as the
        // callback in first.
        UploadResultTask resultTask = new UploadResultTask(this, response_code, exception, body, headers);
        queue.post(resultTask);
    }

    // WorkManager's constraint proxy receivers are nested in a package-private class, so they are
    // looked up by name.
    private static Class<?> proxy(String name)
    {
        try
        {
            // Nested classes are loaded by their binary name with "$", so "BatteryNotLowProxy"
            // resolves ConstraintProxy$BatteryNotLowProxy.
            return Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$" + name);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class becomes an unchecked exception; in case 2 the surrounding finally
            // still finishes the broadcast.
            throw new IllegalStateException(ex);
        }
    }

    // Main run method
    @Override
    public final void run()
    {
        switch (taskType)
        {
            case 0:
            {
                // Defaults to true, so if the future fails or the wait is interrupted, onExecuted
                // still reports true; a future yielding Boolean.FALSE reports false.
                boolean result = true;
                try
                {
                    ListenableFuture future = (ListenableFuture) this.first;
                    result = ((Boolean) future.get()).booleanValue();
                }
                catch (InterruptedException | ExecutionException ex)
                {
                    // ignore
                }
                // The listener is notified on every path, including after a swallowed exception.
                ExecutionListener entry = (ExecutionListener) this.second;
                String id = (String) this.third;
                entry.onExecuted(id, result);
                break;
            }

            case 1:
            {
                // Case 1: waits on the future in first, then starts the worker and chains its
                // future into the completer.
                SettableFuture completer = (SettableFuture) this.second;
                WorkerWrapper wrapper = (WorkerWrapper) this.third;

                try
                {
                    ListenableFuture future = (ListenableFuture) this.first;
                    // Blocks until the prerequisite future completes; if it failed or was
                    // cancelled, the exception goes to the catch and startWork is never called.
                    future.get();
                    WorkLogger logger = WorkLogger.get();
                    int tag = WorkerWrapper.logTag;
                    String name = wrapper.workSpec.workerClassName;
                    logger.debug();

                    // Stores the worker's future on the wrapper before completing with it. Any
                    // throwable, including one from startWork, goes to setError below.
                    completer.setFuture(wrapper.innerFuture = wrapper.worker.startWork());
                }
                catch (Throwable ex)
                {
                    // The completer fails with whatever was thrown, errors included, so its
                    // listeners see the failure rather than a hung future.
                    completer.setException(ex);
                }
                break;
            }

            case 2:
            {
                // Case 2: applies a broadcast's requested enabled states to the four
                // constraint-proxy receivers.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                Context context = (Context) this.third;
                Intent intent = (Intent) this.second;

                try
                {
                    // A missing extra reads as false, so a broadcast that omits a key disables
                    // that proxy.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    WorkLogger logger = WorkLogger.get();
                    logger.debug();

                    // Each receiver is switched on or off to match its flag, so a proxy left out
                    // of the request is turned off.
                    PackageManagerHelper.setComponentEnabled(context, proxy("BatteryNotLowProxy"), batteryNotLow);
                    PackageManagerHelper.setComponentEnabled(context, proxy("BatteryChargingProxy"), batteryCharging);
                    PackageManagerHelper.setComponentEnabled(context, proxy("StorageNotLowProxy"), storageNotLow);
                    PackageManagerHelper.setComponentEnabled(context, proxy("NetworkStateProxy"), networkState);
                }
                finally
                {
                    // Finishing in finally releases the pending broadcast even when a lookup or
                    // component change throws.
                    pendingResult.finish();
                }
                break;
            }

            case 3:
            {
                // Case 3: hands the intent to the handler and completes the future in first.
                Completer future = (Completer) this.first;
                Intent intent = (Intent) this.third;
                IntentHandler context = (IntentHandler) this.second;

                try
                {
                    context.handle(intent);
                }
                finally
                {
                    // The future is completed with null even when handle throws; the exception
                    // still propagates out of run() afterwards.
                    future.complete(null);
                }
                break;
            }

            case 4:
            {
                Object resultObj = null;
                try
                {
                    // Case 4: runs the callable in second and delivers its result to the consumer
                    // on the handler's thread.
                    Callable callable = (Callable) this.second;
                    resultObj = callable.call();
                }
                catch (Exception ex)
                {
                    // ignore
                }
                // Any exception from call() is dropped and the consumer receives null instead of a
                // value.
                Consumer listener = (Consumer) this.third;
                Handler handler = (Handler) this.first;
                // Posting moves delivery to the handler's looper thread, with the listener and
                // result carried by a type-7 TaskRunner.
                handler.post(new TaskRunner(listener, resultObj, 7, false));
                break;
            }

            case 5:
            {
                // Case 5: looks up the spec for the id in third and starts tracking its
                // constraints if it has any.
                WorkDatabase db = (WorkDatabase) this.second;
                String workName = (String) this.third;
                WorkSpec workSpec = db.workSpecDao().getWorkSpec(workName);

                // An unknown id or a spec without constraints is not tracked at all.
                if (workSpec == null || !workSpec.hasConstraints())
                {
                    // do nothing
                }
                else
                {
                    ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.first;
                    Object lock = dispatcher.lock;
                    // All three updates happen under the dispatcher's lock, so the id map, the
                    // tracked collection and the tracker stay consistent with each other.
                    synchronized (lock)
                    {
                        dispatcher.trackedById.put((String) this.third, workSpec);
                        dispatcher.tracked.add(workSpec);
                        // The tracker is given the whole tracked collection, not just the new
                        // spec.
                        dispatcher.tracker.replace(dispatcher.tracked);
                    }
                }
                break;
            }

            // Case 6: starts the work whose id is in third through the processor of the
            // WorkManagerImpl in second, passing the runtime extras from first.
            case 6:
            {
                ((WorkManagerImpl) this.second).getProcessor().startWork((String) this.third, (RuntimeExtras) this.first);
                break;
            }

            case 7:
            {
                // The delegate is attached to the view before the animator starts, so it is in
                // place when the first animation frame runs.
                ViewDelegate listener = (ViewDelegate) this.third;
                View view = (View) this.second;
                ViewHelper.applyDelegate(view, listener);
                ((ValueAnimator) this.first).start();
                break;
            }

            case 8:
            {
                // Case 8: cleans the Bundle in first, serializes it as default event parameters
                // and stores it for the package in third; storage must be initialized, started and
                // used from its worker thread.
                EventDispatcher evd = (EventDispatcher) this.second;
                EventStorage eventStorage = evd.helper.storage;
                ServiceHelper.checkInitialized(eventStorage);
                eventStorage.checkOnWorkerThread();
                eventStorage.checkStarted();

                String packageName = (String) this.third;
                // The package name must be non-empty; it becomes the app_id column and the label
                // in the log messages.
                Checks.requireNotEmpty(packageName);
                Checks.requireNotEmpty("dep");

                TextUtils.isEmpty("");

                Bundle defaultParams = (Bundle) this.first;

                MeasurementApp appMeasurement = eventStorage.app;

                zzar fullDefaultParams;

                // A null or empty Bundle is stored as an empty parameter set rather than skipped.
                if (defaultParams != null && !defaultParams.isEmpty())
                {
                    // The copy lets entries be removed or rewritten without altering the caller's
                    // Bundle.
                    Bundle req = new Bundle(defaultParams);
                    Iterator<String> it = req.keySet().iterator();

                    while (it.hasNext())
                    {
                        String key = it.next();

                        // Null keys are dropped with an error log and the loop moves on.
                        if (key == null)
                        {
                            AppLogger logger = appMeasurement.logger;
                            MeasurementApp.ensureReady(logger);
                            logger.error.log("Param name can't be null");
                            it.remove();
                            continue;
                        }

                        EventLogger eventLogger = appMeasurement.eventLogger;
                        MeasurementApp.ensureInitialized(eventLogger);
                        // normalizeValue decides whether a value can be kept; a null result means
                        // the entry is dropped with a warning naming the formatted key.
                        Object value = eventLogger.normalizeValue(req.get(key), key);

                        if (value == null)
                        {
                            AppLogger logger = appMeasurement.logger;
                            MeasurementApp.ensureReady(logger);

                            NameFormatter formatter = appMeasurement.formatter;
                            MeasurementApp.ensureInitialized(formatter);
                            String formatted = formatter.formatParam(key);

                            logger.warning.logValue(formatted, "Param value can't be null");
                            it.remove();
                            continue;
                        }

                        EventLogger eventLogger2 = appMeasurement.eventLogger;
                        MeasurementApp.ensureInitialized(eventLogger2);
                        // The normalized value replaces the original under the same key, so only
                        // normalized values reach serialization.
                        eventLogger2.putValue(req, key, value);
                    }

                    fullDefaultParams = new zzar(req);
                }
                else
                {
                    Bundle empty = new Bundle();
                    fullDefaultParams = new zzar(empty);
                }

                EventUtils eventUtils = eventStorage.helper.eventUtils;
                ServiceHelper.checkInitialized(eventUtils);

                DefaultEventParamsBuilder data = DefaultEventParams.newBuilder();
                // When the builder is already marked built, its message is copied before changes,
                // and the flag is cleared so later edits do not alter a shared message.
                if (data.built)
                {
                    data.copyOnWrite();
                    data.built = false;
                }
                // The stored message always carries a time of 0.
                DefaultEventParams.setTime(0L, (DefaultEventParams) data.message);

                BaseBundle props = fullDefaultParams.bundle;
                Iterator<String> propIt = props.keySet().iterator();

                // Each remaining entry becomes one named EventParam; filtering above removed null
                // values, so requireNotNull only guards the invariant.
                while (propIt.hasNext())
                {
                    String key = propIt.next();
                    EventParamBuilder entry = EventParam.newBuilder();
                    entry.setName(key);
                    Object value = props.get(key);
                    Checks.requireNotNull(value);
                    eventUtils.setParamValue(entry, value);
                    data.addParam(entry);
                }

                // The message is serialized once; its byte length is what the verbose log reports
                // as data size.
                byte[] dataBytes = ((DefaultEventParams) data.build()).toByteArray();
                AppLogger logger2 = appMeasurement.logger;
                MeasurementApp.ensureReady(logger2);

                NameFormatter formatter2 = appMeasurement.formatter;
                MeasurementApp.ensureInitialized(formatter2);

                String appId = formatter2.formatAppId(packageName);
                Integer dataSize = dataBytes.length;

                logger2.verbose.logValues("Saving default event parameters, appId, data size", appId, dataSize);

                ContentValues values = new ContentValues();
                // The row holds the raw package name and the serialized bytes.
                values.put("app_id", packageName);
                values.put("parameters", dataBytes);

                try
                {
                    SQLiteDatabase db = eventStorage.database();
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes with an existing one replaces it; a return of -1 means the insert
                    // failed and is only logged.
                    if (db.insertWithOnConflict("default_event_params", null, values, 5) == -1L)
                    {
                        MeasurementApp.ensureReady(logger2);
                        logger2.error.logValue(AppLogger.appIdValue(packageName), "Failed to insert default event parameters (got -1). appId");
                    }
                }
                catch (SQLiteException ex)
                {
                    // SQLite errors are logged with the app id and not rethrown, so the task ends
                    // normally.
                    MeasurementApp.ensureReady(logger2);
                    LogValue appName = AppLogger.appIdValue(packageName);
                    logger2.error.logValues("Error storing default event parameters. appId", appName, ex);
                }
                break;
            }

            case 9:
            {
                // Case 9: prepares the helper, then clears the conditional property when its value
                // is null and sets it otherwise.
                EventDispatcher evd3 = (EventDispatcher) this.first;
                evd3.helper.prepare();
                zzab conditionalEvent = (zzab) this.second;
                Object originalValue = conditionalEvent.property.getValue();

                zzp policy = (zzp) this.third;
                if (originalValue == null)
                {
                    evd3.helper.clearConditionalProperty(conditionalEvent, policy);
                }
                else
                {
                    evd3.helper.setConditionalProperty(conditionalEvent, policy);
                }
                break;
            }

            case 10:
            {
                // Case 10: dispatches the event in second for the zzp in third, first running it
                // through an event editor when the feature flag and an editor for the app allow
                // it.
                EventDispatcher evd2 = (EventDispatcher) this.first;
                zzat eventObj = (zzat) this.second;
                ServiceHelper eventDispatcher3 = evd2.helper;

                // Detect "_cmp" event
                if ("_cmp".equals(eventObj.name))
                {
                    zzar params = eventObj.params;
                    // Only a non-empty params Bundle is checked; a "_cmp" event without params
                    // keeps its name.
                    if (params != null && params.bundle.size() != 0)
                    {
                        String bundleValue = params.bundle.getString("_cis");
                        // Events tagged with "referrer broadcast" or "referrer API" in "_cis" are
                        // renamed to "_cmpx" with the same params, origin and time; eventName is
                        // read afterwards, so the editor sees "_cmpx".
                        if ("referrer broadcast".equals(bundleValue) || "referrer API".equals(bundleValue))
                        {
                            AppLogger logger3 = eventDispatcher3.logger();
                            String eventStr = eventObj.toString();
                            logger3.info.logValue(eventStr, "Event has been filtered ");

                            eventObj = new zzat("_cmpx",
                                    eventObj.params,
                                    eventObj.origin,
                                    eventObj.time);
                        }
                    }
                }

                String eventName = eventObj.name;
                EventFlags.read();

                ConfigKey eesKey = ConfigKeys.eesFeature;
                // When this flag is off the event skips the editor and is dispatched unchanged by
                // the final else.
                boolean adsPrivacyFeatureEnabled = eventDispatcher3.config().isEnabled(null, eesKey);

                zzp policyObj = (zzp) this.third;
                if (adsPrivacyFeatureEnabled)
                {
                    ConfigStore configStore = eventDispatcher3.configStore;
                    ServiceHelper.checkInitialized(configStore);

                    // An app without editor config gets its event dispatched unchanged.
                    if (!configStore.hasEesConfig(policyObj.appId))
                    {
                        // no EES config found for app
                        evd2.dispatchEvent(eventObj, policyObj);
                        break;
                    }
                    else
                    {
                        LogChannel event = eventDispatcher3.logger().verbose;
                        String appId = policyObj.appId;
                        event.logValue(appId, "EES config found for");

                        configStore = eventDispatcher3.configStore;
                        ServiceHelper.checkInitialized(configStore);

                        EventEditor feature;
                        EventFlags.read();

                        // The flag is checked again alongside the app id: an empty app id yields
                        // no editor and unchanged dispatch.
                        if (!configStore.app.config
                                .isEnabled(null, eesKey) || TextUtils.isEmpty(appId))
                        {
                            feature = null;
                        }
                        else
                        {
                            feature = (EventEditor) configStore.eesCache.lookup(appId);
                        }

                        if (feature == null)
                        {
                            // EES not loaded
                            eventDispatcher3.logger().verbose.logValue(appId, "EES not loaded for");
                            evd2.dispatchEvent(eventObj, policyObj);
                        }
                        else
                        {
                            // Starts false, so an editor exception falls through to the
                            // not-applied path and the original event is still dispatched.
                            boolean matched = false;
                            com.google.android.gms.internal.measurement.EventEditResult feature2 = feature.result;

                            try
                            {
                                // The editor receives a map of the params and a translated name; a
                                // name with no translation in the filter tables is used as is.
                                HashMap paramsMap = EventUtils.toMap(eventObj.params.toBundle(), true);
                                String logicalEventName = EventNameFilter.translate(eventName,
                                        EventNameFilter.sourceNames, EventNameFilter.targetNames);

                                if (logicalEventName == null)
                                {
                                    logicalEventName = eventName;
                                }

                                com.google.android.gms.internal.measurement.EditableEvent asEnvent =
                                        new com.google.android.gms.internal.measurement.EditableEvent(logicalEventName,
                                                eventObj.time,
                                                paramsMap);

                                matched = feature.evaluate(asEnvent);
                            }
                            catch (EventEditException ex)
                            {
                                AppLogger errorLogger = eventDispatcher3.logger();
                                String appName2 = policyObj.r;
                                // The error is logged with the event name and matched stays false.
                                errorLogger.error.logValues("EES error. appId, eventName", appName2, eventName);
                            }

                            // An event the editor did not apply to is dispatched as it was.
                            if (!matched)
                            {
                                // fallback
                                eventDispatcher3.logger().verbose.logValue(eventName, "EES was not applied to event");
                                evd2.dispatchEvent(eventObj, policyObj);
                                break;
                            }

                            // When the editor changed the event, the edited copy is converted back
                            // and dispatched in place of the original; otherwise the original goes
                            // out.
                            if (!feature2.edited.equals(feature2.original))
                            {
                                // edited matched event
                                eventDispatcher3.logger().verbose.logValue(eventName,
                                        "EES edited event");

                                zzat handledEvent = EventUtils.toEvent(feature2.edited);
                                evd2.dispatchEvent(handledEvent, policyObj);
                            }
                            else
                            {
                                // process original matched event
                                evd2.dispatchEvent(eventObj, policyObj);
                            }

                            // Events created by the editor are dispatched after the main one with
                            // the same zzp; an editor that creates two events therefore causes
                            // three dispatches.
                            if (!feature2.created.isEmpty())
                            {
                                ArrayList<com.google.android.gms.internal.measurement.EditableEvent> extraEvents =
                                        (ArrayList<com.google.android.gms.internal.measurement.EditableEvent>) feature2.created;
                                for (com.google.android.gms.internal.measurement.EditableEvent be : extraEvents)
                                {
                                    AppLogger logger4 = eventDispatcher3.logger();
                                    String name = be.name;
                                    logger4.verbose.logValue(name, "EES logging created event");

                                    zzat newEvent = EventUtils.toEvent(be);
                                    evd2.dispatchEvent(newEvent, policyObj);
                                }
                            }
                        }
                    }
                }
                else
                {
                    evd2.dispatchEvent(eventObj, policyObj);
                }
                break;
            }

            case 11:
            {
                // Case 11: prepares the helper and hands it the event from second with the string
                // from third.
                EventDispatcher evd4 = (EventDispatcher) this.first;
                evd4.helper.prepare();
                evd4.helper.handleEvent((zzat) this.second, (String) this.third);
                break;
            }

            case 12:
            {
                // Case 12: like case 9 but for a user property; a null value clears it, anything
                // else sets it.
                EventDispatcher evd5 = (EventDispatcher) this.first;
                evd5.helper.prepare();
                zzkq property = (zzkq) this.second;
                Object propValue = property.getValue();

                zzp policyArg = (zzp) this.third;
                if (propValue == null)
                {
                    evd5.helper.clearUserProperty(property, policyArg);
                }
                else
                {
                    evd5.helper.setUserProperty(property, policyArg);
                }
                break;
            }

            case 13:
            {
                // With third null, second is stored only when nothing is stored yet or the same
                // value is; with third set, second always replaces it. For a stored "a" and second
                // "b", the first path keeps "a" and the second stores "b".
                if ((String) this.third == null)
                {
                    ConsentLogger target = ((EventDispatcher) this.first).helper.app.consent;
                    MeasurementApp.ensureActive(target);
                    String consent = (String) this.second;
                    target.checkReady();

                    synchronized (target)
                    {
                        String current = target.storedValue;
                        if (current == null || current.equals(consent))
                        {
                            target.storedValue = consent;
                        }
                    }
                }
                else
                {
                    ConsentLogger appId2 = ((EventDispatcher) this.first).helper.app.consent;
                    MeasurementApp.ensureActive(appId2);
                    String appearance = (String) this.second;
                    appId2.checkReady();

                    synchronized (appId2)
                    {
                        String current = appId2.storedValue;
                        if (current != null)
                        {
                            current.equals(appearance);
                        }
                        appId2.storedValue = appearance;
                    }
                }
                break;
            }

            case 14:
            {
                // Case 14: performs the HTTP request for the URL in second on the upload queue's
                // thread and always reports the outcome through deliverResult.
                UploadTask task = (UploadTask) this.third;
                UploadQueue queue = task.app.queue;
                MeasurementApp.ensureReady(queue);
                queue.checkOnThread();

                HttpURLConnection conn = null;
                byte[] data = null;
                IOException exception = null;
                int responseCode = 0;
                Map<String, List<String>> headers = null;

                try
                {
                    Object mURL = this.second;
                    conn = task.openConnection((URL) mURL);

                    // Response code and headers are read before the body, so when getInputStream
                    // throws, as HttpURLConnection does for error statuses, the code and headers
                    // still reach the result.
                    responseCode = conn.getResponseCode();
                    headers = conn.getHeaderFields();

                    InputStream is = null;
                    byte[] body;
                    try
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        is = conn.getInputStream();

                        // Copies the body in 1 KB chunks until read returns -1 at end of stream.
                        byte[] buffer = new byte[1024];
                        while (true)
                        {
                            int read = is.read(buffer);
                            if (read <= 0) break;
                            baos.write(buffer, 0, read);
                        }
                        body = baos.toByteArray();
                    }
                    finally
                    {
                        // The stream is closed even when reading fails; a failing close also
                        // counts as an IOException.
                        if (is != null) is.close();
                    }
                    // The body is only delivered when the stream was also closed without error
                    data = body;
                }
                catch (IOException ex)
                {
                    exception = ex;
                }
                finally
                {
                    // Always disconnects and delivers whatever was gathered; a 404 delivers code
                    // 404, its headers, a null body and the exception from getInputStream.
                    if (conn != null)
                    {
                        conn.disconnect();
                    }
                    deliverResult(responseCode, exception, data, headers);
                }
                break;
            }

            case 15:
            {
                AtomicReference ref = (AtomicReference) this.second;
                // Holding the reference's monitor for the whole fetch lets the notify in finally
                // wake a thread waiting on the same object, which then reads the value set here.
                synchronized (ref)
                {
                    try
                    {
                        MeasurementApp app2 = ((AppInstanceIdTask) this.first).app;

                        AnalyticsHelper eventStorage2 = app2.analytics;
                        MeasurementApp.ensureInitialized(eventStorage2);

                        boolean adStorageEnabled = eventStorage2
                                .consentState().analyticsAllowed();

                        // Consent denied: both cached ids are cleared and the reference is set to
                        // null.
                        if (!adStorageEnabled)
                        {
                            AppLogger analyticsLogger = ((AppInstanceIdTask) this.first).app.logger;

                            MeasurementApp.ensureReady(analyticsLogger);
                            analyticsLogger.notice.log(
                                    "Analytics storage consent denied; will not get app instance id");

                            SessionStore sessionData = ((AppInstanceIdTask) this.first).app.session;
                            MeasurementApp.ensureActive(sessionData);
                            sessionData.instanceId.set(null);

                            MeasurementApp measurementApp = ((AppInstanceIdTask) this.first).app;

                            eventStorage2 = measurementApp.analytics;
                            MeasurementApp.ensureInitialized(eventStorage2);

                            eventStorage2.instanceIdPref.store(null);

                            ((AtomicReference) this.second).set(null);
                        }
                        else
                        {
                            AppInstanceIdService service = ((AppInstanceIdTask) this.first).service;
                            // Without a bound service only an error is logged and the reference is
                            // not changed.
                            if (service == null)
                            {
                                AppLogger logger2 = ((AppInstanceIdTask) this.first).app.logger;

                                MeasurementApp.ensureReady(logger2);
                                logger2.error.log("Failed to get app instance id");
                            }
                            else
                            {
                                Checks.requireNotNull((zzp) this.third);

                                // The reference takes the service's answer even when it is null;
                                // only a non-null id is cached in the session and preference.
                                String id = service.getAppInstanceId((zzp) this.third);
                                ((AtomicReference) this.second).set(id);

                                String idValue = (String) ((AtomicReference) this.second).get();
                                if (idValue != null)
                                {
                                    SessionStore session2 = ((AppInstanceIdTask) this.first).app.session;
                                    MeasurementApp.ensureActive(session2);
                                    session2.instanceId.set(idValue);

                                    MeasurementApp measurementApp = ((AppInstanceIdTask) this.first).app;

                                    eventStorage2 = measurementApp.analytics;
                                    MeasurementApp.ensureInitialized(eventStorage2);

                                    eventStorage2.instanceIdPref.store(idValue);
                                }

                                ((AppInstanceIdTask) this.first).afterServiceCall();
                            }
                        }
                    }
                    catch (RemoteException ex)
                    {
                        // A RemoteException is logged and the reference keeps whatever it held
                        // before the failed call.
                        AppLogger logger2 = ((AppInstanceIdTask) this.first).app.logger;

                        MeasurementApp.ensureReady(logger2);
                        logger2.error.logValue(ex, "Failed to get app instance id");
                    }
                    finally
                    {
                        ((AtomicReference) this.second).notify();
                    }
                }
                break;
            }

            case 16:
                // Case 16 runs the same fetch as case 15 but hands the result to a callback
                // instead of a shared reference.
                fetchAppInstanceId();
                break;

            case 17:
            {
                // Case 17: passes the Bundle in third and the zzp in second to the app-instance-id
                // service; a missing service or a RemoteException is only logged.
                Object bundleArg = this.third;
                Object policy2 = this.second;
                Object service2 = this.first;

                AppInstanceIdService svc = ((AppInstanceIdTask) service2).service;
                MeasurementApp measurementApp = ((AppInstanceIdTask) service2).app;

                if (svc == null)
                {
                    AppLogger appLogger = measurementApp.logger;
                    MeasurementApp.ensureReady(appLogger);
                    appLogger.error.log("Failed to send default event parameters to service");
                }
                else
                {
                    try
                    {
                        // A null zzp throws here before the remote call is made.
                        Checks.requireNotNull((zzp) policy2); // cast to zzp
                        svc.setDefaultEventParameters((Bundle) bundleArg, (zzp) policy2);
                    }
                    catch (RemoteException ex)
                    {
                        AppLogger eln = measurementApp.logger;
                        MeasurementApp.ensureReady(eln);
                        eln.error.logValue(ex, "Failed to send default event parameters to service");
                    }
                }
                break;
            }

            case 18:
            {
                // Case 18: logs through the AppLogger in third, then tells the job service to
                // finish the job in first.
                measurement.JobServiceHolder wrapper = (measurement.JobServiceHolder) this.second;
                JobParameters parameters = (JobParameters) this.first;
                Object method2 = this.third;

                ((AppLogger) method2).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobService) wrapper.service).onJobFinished(parameters);
                break;
            }

            default:
            {
                // type 19
                AnalyticsEventTask anal = (AnalyticsEventTask) this.first;
                // Type 19 and any unlisted type: builds an event from the name in third and the
                // Bundle in second, using "_err", "auto" and the current time, and passes it to
                // the helper.
                EventLogger name = anal.helper.eventLogger();

                ServiceHelper source = anal.helper;
                source.clock().getClass();

                // The timestamp comes from System.currentTimeMillis, not from the helper's clock.
                long ts = System.currentTimeMillis();

                Bundle params = (Bundle) this.second;
                zzat wrappedEvent = name.createEvent((String) this.third, "_err", params, "auto", ts, false);

                // A null event from createEvent throws here instead of being handled.
                Checks.requireNotNull(wrappedEvent);
                // The same name from third is passed alongside the event to handleEvent.
                source.handleEvent(wrappedEvent,
                        (String) this.third);
                break;
            }
        }
    }
}
