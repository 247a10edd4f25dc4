/*
 * Runs one of many small jobs chosen by the integer kind fixed at construction, each job reading
 * its inputs from the shared target and payload fields by casting them to the types that kind
 * expects. The jobs cover finished worker futures, swipe-to-dismiss settling, delayed work
 * scheduling, observer notification, messenger service binding and request timeouts, API client
 * connection and sign-in, reference cleanup, serial and single-thread runners, camera preview
 * restarts, measurement startup and consent, QR and barcode result delivery, and task
 * continuations. Kinds 22 through 28 call private helpers, and any other unmatched kind reaches
 * the default branch, which notifies a completion listener under its lock. The casts are
 * unchecked, so a caller must pair each kind with the matching target and payload types or run()
 * fails with ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import work.ConstraintTrackingWorker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.InstallReferrerService;
import com.google.android.gms.internal.measurement.SessionFlagHolder;
import com.google.android.gms.internal.measurement.SessionFlags;
import com.google.android.gms.internal.measurement.ConsentFlagHolder;
import com.google.android.gms.internal.measurement.BaseBinderProxy;
import com.google.android.gms.internal.measurement.ConsentFlags;
import com.google.android.gms.internal.measurement.ServiceMessenger;
import com.google.android.gms.internal.measurement.ParcelHelpers;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.common.UrlBuilder;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import apiclient.ApiClient;

import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientConnection;
import apimanager.SignInHandler;

import asynctasks.CompleteListener;
import asynctasks.ContinuationRunner;
import asynctasks.ImmediateExecutor;
import asynctasks.ListenerEntry;
import asynctasks.PendingTask;
import asynctasks.RuntimeExecutionError;
import asynctasks.TaskCallbacks;
import asynctasks.TaskListener;
import asynctasks.TaskThreads;

import camera.CameraController;
import camera.PreviewSize;

import mlkit.common.CleanupReference;

import common.AccessorStub;
import common.AccountAccessor;
import common.AccountAccessorProxy;
import util.Checks;

import constraints.StateObserver;

import androidx.customview.widget.ViewDragHelper;

import errors.RequestException;

import executors.SerialRunner;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import androidx.core.util.Consumer;

import androidx.work.ListenableWorker;

import holders.StateHolder;

import interceptors.EventInterceptor;

import com.google.common.util.concurrent.ListenableFuture;

import messaging.ConnectionRunnable;
import messaging.MessengerConnection;
import messaging.PendingRequest;

import mlkit.TaskExecutionException;

import androidx.work.impl.model.WorkSpec;

import my.gov.norlenix.sukmasarawak.PAGE_QRScanner;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import my.gov.norlenix.sukmasarawak.lib.barcode.BarcodeCapture;

import viewcompat.ViewCompatState;

import measurement.AnalyticsConfig;
import measurement.AppIdentity;
import measurement.AppInstanceIdService;
import measurement.AppInstanceIdTask;
import measurement.CaptureCallback;
import measurement.ComponentHost;
import measurement.ConsentReader;
import measurement.ConsentSettings;
import measurement.EngagementTracker;
import measurement.EnvironmentInfo;
import measurement.EventDispatcher;
import measurement.FeatureFlags;
import measurement.LocalStorage;
import measurement.LongPreference;
import measurement.MeasurementApp;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementUtils;
import measurement.ReferrerRequest;
import measurement.ScheduledTask;
import measurement.ScreenInfo;
import measurement.ServiceHelper;
import measurement.SessionStore;
import measurement.StartupConfig;
import measurement.Threads;
import measurement.WorkerScheduler;

import com.google.zxing.Result;

import scheduling.DelayedScheduler;

import logging.LogChannel;
import support.SignInState;

import trackers.StateTracker;

import worklog.WorkLogger;

import wrappers.PackageWrappers;

import app.home.QRScanPermissionCallback;
import app.home.AnimationResources;
import app.home.StringIds;

/** Runs one of several small tasks, picked by {@code kind}, on the given target and payload. */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken by run(); 0 through 28 have their own cases, and every other value
     * lands in the default branch that notifies a ListenerEntry's listener.
     */
    public final int kind;
    /**
     * Second input of the chosen job; which constructor was used decides whether the first or the
     * second constructor argument is stored here.
     */
    public final Object payload;
    /**
     * First input of the chosen job, usually the object whose state the job reads or changes, such
     * as a connection, worker, controller or runner.
     */
    public final Object target;

    /**
     * Stores obj as payload and obj2 as target, the reverse of the other general constructors, so
     * callers using this form must pass the payload first for run() to find each value where its
     * case casts it.
     */
    public TaskRunner(Object obj, Object obj2, int kind, boolean flag) {
        this.kind = kind;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Stores obj as target and obj2 as payload; kind 4, for example, expects an IBinder here as
     * target followed by the MessengerConnection it completes as payload.
     */
    public TaskRunner(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Same target-then-payload order as the (int, Object, Object) form, with the kind given as the
     * last argument.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes kind 1, so run() drives the behavior's ViewDragHelper and reposts itself on this view
     * each animation frame until settling ends.
     */
    public TaskRunner(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 1;
        this.target = behavior;
        this.payload = view;
    }

    /**
     * Kind 22: passes the connection's client and the ComponentName payload to AppInstanceIdTask's
     * disconnect handler.
     */
    private final void bindServiceComponent() {
        AppInstanceIdTask.handleServiceDisconnected(((MeasurementServiceConnection) this.target).client, (ComponentName) this.payload);
    }

    /**
     * Kind 23: appends the target runnable to the service helper's pending list and asks the
     * helper to process that list; the scheduler's worker-thread check runs before the list is
     * touched, so calling from another thread fails before anything is queued.
     */
    private final void queueRunnableAndFlush() {
        ServiceHelper serviceHelper = (ServiceHelper) this.payload;
        serviceHelper.ensureInitialized();
        serviceHelper.getScheduler().checkOnWorkerThread();
        // The pending list is created on first use, so the first queued runnable does not meet a
        // null list.
        if (serviceHelper.pendingTasks == null) {
            serviceHelper.pendingTasks = new ArrayList();
        }
        serviceHelper.pendingTasks.add((Runnable) this.target);
        // Processing happens right after the add, so the new runnable is already in the list the
        // helper walks.
        serviceHelper.processPendingTasks();
    }

    /**
     * Kind 24: installs or clears the session store's event interceptor, only after the component,
     * worker-thread and initialization checks pass.
     */
    private final void setEventInterceptor() {
        SessionStore sessionStore = ((AppMeasurementDynamiteService) this.target).host.sessionStore;
        MeasurementApp.checkComponent(sessionStore);
        sessionStore.checkOnWorkerThread();
        sessionStore.checkInitialized();
        EventInterceptor interceptor = (EventInterceptor) this.payload;
        // A null payload clears the interceptor unconditionally; setting the same instance again
        // is allowed, but replacing a different non-null interceptor fails the state check with
        // the message 'EventInterceptor already set.'.
        if (interceptor != null) {
            EventInterceptor current = sessionStore.eventInterceptor;
            if (interceptor != current) {
                Checks.checkStateWithMessage("EventInterceptor already set.", current == null);
            }
        }
        sessionStore.eventInterceptor = interceptor;
    }

    /**
     * Kind 25: hands the scanned text back to the scanner's caller as the 'result' extra with
     * RESULT_OK, then either opens the web view for a check-in URL or shows an invalid-code toast.
     */
    private final void finishWithScanResult() {
        QRScanPermissionCallback callback = (QRScanPermissionCallback) this.target;
        Intent intent = callback.activity.getIntent();
        Result scanResult = (Result) this.payload;
        // Concatenating with an empty string turns a null text into the literal 'null' instead of
        // storing a null extra.
        intent.putExtra("result", "" + scanResult.getText());
        callback.activity.setResult(Activity.RESULT_OK, intent);
        callback.activity.finish();
        if (!scanResult.getText().trim().equals("") && isCheckInUrl(scanResult.getText().trim().replaceAll("&amp;", "&"))) {
            String string = scanResult.getText().trim().replaceAll("&amp;", "&");
            Intent intent2 = new Intent();
            intent2.setClass(callback.activity, PAGE_Webview.class);
            PAGE_QRScanner scanner = callback.activity;
            // The web view receives the cleaned scan text with the scanner's passcodeQuery
            // appended through appendQuery, under the 'paramURL' extra.
            intent2.putExtra("paramURL", "" + scanner.appendQuery(string, scanner.passcodeQuery));
            callback.activity.startActivity(intent2);
            Activity activity = callback.activity;
            int slideLeft = AnimationResources.slide_left;
            // The same slide-left animation resource is used for both the enter and the exit
            // transition.
            activity.overridePendingTransition(slideLeft, slideLeft);
        } else {
            Toast.makeText(callback.activity, "" + callback.activity.getString(StringIds.ERROR_INVALID_QR_CODE), Toast.LENGTH_LONG).show();
        }
        callback.activity.finish();
    }

    public static boolean isCheckInUrl(String text) {
        Uri uri = Uri.parse(text);
        String authority = uri.getEncodedAuthority();
        String host = uri.getHost();
        // Strings without an authority or host, such as relative paths or plain text, are
        // rejected, and so is any encoded authority containing a backslash, before the host
        // comparison runs.
        if (authority == null || host == null || authority.indexOf('\\') >= 0) {
            return false;
        }
        host = host.toUpperCase(Locale.ROOT);
        return host.equals("CHECKIN.EXAMPLE") || host.endsWith(".CHECKIN.EXAMPLE");
    }

    /**
     * Kind 26: puts the Barcode payload into a fresh intent under the key 'Barcode', sets it as
     * the capture activity's result with RESULT_CANCELED, and finishes that activity.
     */
    private final void returnBarcodeResult() {
        Intent intent = new Intent();
        intent.putExtra("Barcode", (Barcode) this.payload);
        ((BarcodeCapture) ((CaptureCallback) this.target).activity).setResult(Activity.RESULT_CANCELED, intent);
        ((BarcodeCapture) ((CaptureCallback) this.target).activity).finish();
    }

    /**
     * Kind 27: applies the runner's continuation to the finished task and settles the runner's
     * result with the returned value; a canceled source task sets the result canceled without
     * calling the continuation at all.
     */
    private final void runRequestAndDeliver() {
        if (((PendingTask) this.payload).canceled) {
            ((ContinuationRunner) this.target).result.setCanceled();
            return;
        }
        Object obj;
        try {
            obj = ((ContinuationRunner) this.target).continuation.then((PendingTask) this.payload);
        } catch (RuntimeExecutionError error) {
            // A RuntimeExecutionError is unwrapped so the result carries the original Exception;
            // when its cause is an Error or null, the wrapper itself is stored instead.
            if (error.getCause() instanceof Exception) {
                ((ContinuationRunner) this.target).result.setException((Exception) error.getCause());
                return;
            } else {
                ((ContinuationRunner) this.target).result.setException(error);
                return;
            }
        } catch (Exception e) {
            ((ContinuationRunner) this.target).result.setException(e);
            return;
        }
        ((ContinuationRunner) this.target).result.setResult(obj);
    }

    /**
     * Kind 28: like kind 27, but the continuation returns another PendingTask, and the runner then
     * follows that task's outcome instead of receiving a plain value; exceptions thrown by the
     * continuation are unwrapped the same way.
     */
    private final void runContinuationChain() {
        ContinuationRunner runner = (ContinuationRunner) this.target;
        PendingTask nextTask;
        try {
            nextTask = (PendingTask) runner.continuation.then((PendingTask) this.payload);
        } catch (RuntimeExecutionError error) {
            if (error.getCause() instanceof Exception) {
                runner.result.setException((Exception) error.getCause());
                return;
            }
            runner.result.setException(error);
            return;
        } catch (Exception e) {
            runner.result.setException(e);
            return;
        }
        // A null task cannot be chained, so it is reported through the runner's onFailure as a
        // NullPointerException rather than dereferenced.
        if (nextTask == null) {
            runner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The runner registers itself for success, failure and completion on TaskThreads.immediate
        // and only then calls flushIfComplete, so the runner is already among the listeners if the
        // next task has finished before this point.
        ImmediateExecutor executor = TaskThreads.immediate;
        nextTask.addOnSuccess(executor, runner);
        nextTask.addOnFailure(executor, runner);
        nextTask.listenerQueue.add(new ListenerEntry(executor, (TaskListener) runner));
        nextTask.flushIfComplete();
    }

    @Override
    public final void run() {
        // Every case ends in its own return or throw; none falls through into the next case.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: reads the worker's finished future and keeps a non-null result on
                    // the wrapper; the outer finally calls onWorkFinished on every path, including
                    // the null-result, cancellation and failure returns.
                    WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                    try {
                        try {
                            ListenableWorker.Result workResult = (ListenableWorker.Result) ((ListenableFuture) this.payload).get();
                            // A null result is logged as an error and wrapper.result keeps
                            // whatever value it had before.
                            if (workResult == null) {
                                WorkLogger logger = WorkLogger.get();
                                int logCode = WorkerWrapper.logTag;
                                String workerClassName = workerWrapper.workSpec.workerClassName;
                                logger.error();
                                return;
                            }
                            WorkLogger logger = WorkLogger.get();
                            int logCode = WorkerWrapper.logTag;
                            String.format("%s returned a %s result.", new Object[]{workerWrapper.workSpec.workerClassName, workResult});
                            logger.debug();
                            workerWrapper.result = workResult;
                            return;
                        } catch (CancellationException e) {
                            WorkLogger.get().info(e);
                            return;
                        } catch (InterruptedException | ExecutionException e) {
                            WorkLogger.get().errorWithCause(e);
                        }
                    } finally {
                        workerWrapper.onWorkFinished();
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1: continueSettling(true) advances the drag settle by one step and
                    // reports whether more remains; while it does, this same runnable is posted
                    // for the next animation frame, so the loop stops once settling ends or the
                    // helper is null.
                    ViewDragHelper dragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        WeakHashMap viewProperties = ViewCompatState.viewProperties;
                        ((View) this.payload).postOnAnimation(this);
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2: wraps the single WorkSpec payload in a one-element array and hands
                    // it to the delayed scheduler's inner scheduler after a debug log.
                    WorkLogger logger = WorkLogger.get();
                    int tagCode = DelayedScheduler.tagCode;
                    WorkSpec[] items = new WorkSpec[1];
                    WorkSpec item = (WorkSpec) this.payload;
                    String id = item.id;
                    items[0] = item;
                    logger.debug();
                    ((DelayedScheduler) this.target).scheduler.schedule(items);
                    return;
                }
            case 3:
                // Kind 3: each observer in the list first gets the tracker's current state stored
                // as its currentValue and is then notified with that same value; an empty list
                // does nothing.
                for (StateObserver observer : (List<StateObserver>) this.payload) {
                    Object state = observer.currentValue = ((StateTracker) this.target).currentState;
                    observer.notifyCallback(observer.callback, state);
                }
                return;
            case 4:
                {
                    // Kind 4: completes a service bind while holding the connection's monitor, so
                    // the state change and the follow-up dispatch happen together for code that
                    // also locks the connection.
                    IBinder iBinder = (IBinder) this.target;
                    MessengerConnection connection = (MessengerConnection) this.payload;
                    synchronized (connection) {
                        // A null binder fails the connection at once with 'Null service
                        // connection'.
                        if (iBinder == null) {
                            connection.fail("Null service connection");
                        } else {
                            try {
                                // If building the messenger throws RemoteException, the connection
                                // fails with that message and its state is left as it was.
                                connection.messenger = new ServiceMessenger(iBinder);
                            } catch (RemoteException e) {
                                connection.fail(e.getMessage());
                                return;
                            }
                            // State is set to 2 before ConnectionRunnable kind 1 is handed to the
                            // owner's executor, so that runnable finds the connection in its new
                            // state.
                            connection.state = 2;
                            ((ScheduledExecutorService) connection.owner.executor).execute(new ConnectionRunnable(connection, 1));
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5: timeout for one request, looked up by the target request's id in the
                    // connection's pending map while holding the connection.
                    MessengerConnection connection = (MessengerConnection) this.payload;
                    int requestId = ((PendingRequest) this.target).id;
                    synchronized (connection) {
                        PendingRequest request = connection.pendingRequests.get(requestId);
                        // A request already answered or removed is absent, making a late timeout a
                        // no-op; otherwise it is removed before its RequestException is delivered,
                        // so the error reaches it once, and unbindIfIdle runs afterward.
                        if (request != null) {
                            connection.pendingRequests.remove(requestId);
                            request.deliverError(new RequestException("Timed out waiting for response"));
                            connection.unbindIfIdle();
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6: the font callback is read from its ValueWrapper only when this runs;
                    // if the wrapper has been cleared to null, the retrieved Typeface target is
                    // dropped.
                    FontCallback fontCallback = (FontCallback) ((common.ValueWrapper) this.payload).value;
                    if (fontCallback != null) {
                        fontCallback.onFontRetrieved((Typeface) this.target);
                    }
                    return;
                }
            // Kind 7: hands the target, uncast, to the Consumer payload.
            case 7:
                ((Consumer) this.payload).accept(this.target);
                return;
            case 8:
                {
                    // Kind 8: runs one task for a SerialRunner; scheduleNext sits in finally, so
                    // the runner advances to its next task even when this one throws.
                    Runnable runnable = (Runnable) this.target;
                    SerialRunner serialRunner = (SerialRunner) this.payload;
                    try {
                        runnable.run();
                    } finally {
                        serialRunner.scheduleNext();
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9: delivers a connection result to the client registered under the
                    // sign-in state's API key; if the manager no longer holds that client, nothing
                    // happens.
                    SignInState state = (SignInState) this.target;
                    ClientConnection connection = ((ApiManager) state.manager).clients.get((ApiKey) state.apiKey);
                    if (connection != null) {
                        ConnectionResult connectionResult = (ConnectionResult) this.payload;
                        // Any non-zero status code counts as failure and is forwarded to the
                        // client connection with no exception.
                        if (!(connectionResult.statusCode == 0)) {
                            connection.onConnectionFailed(connectionResult, (Exception) null);
                            return;
                        }
                        // connected is set before the sign-in branch, so a sign-in response
                        // arriving later (kind 10) connects the client immediately once it has an
                        // accessor.
                        state.connected = true;
                        ApiClient client = (ApiClient) state.client;
                        // A client that requires sign-in connects here only if an accessor was
                        // already saved by an earlier sign-in; otherwise it waits for kind 10 to
                        // supply accessor and scopes.
                        if (client.requiresSignIn()) {
                            if (state.connected) {
                                AccountAccessor accessor = (AccountAccessor) state.accountAccessor;
                                if (accessor != null) {
                                    client.connectService(accessor, (Set) state.scopes);
                                }
                            }
                            return;
                        }
                        // A client without sign-in connects with no accessor and its own scopes; a
                        // SecurityException disconnects it with a reason and reports a
                        // ConnectionResult with status 10 to the connection.
                        try {
                            client.connectService((AccountAccessor) null, client.getScopes());
                            return;
                        } catch (SecurityException unused) {
                            client.disconnectWithReason("Failed to get service from broker.");
                            connection.onConnectionFailed(new ConnectionResult(10), (Exception) null);
                            return;
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10: handles a sign-in response; both the outer result and the nested
                    // resolve-account result must have status 0 before an account accessor is
                    // built, any non-zero status goes to onSignInFailed, and the sign-in client is
                    // released after each branch.
                    zak zak = (zak) this.payload;
                    ConnectionResult connectionResult = zak.connectionResult;
                    SignInHandler handler = (SignInHandler) this.target;
                    if (connectionResult.statusCode == 0) {
                        zav zav = zak.resolveAccountResponse;
                        Checks.checkNotNull(zav);
                        connectionResult = zav.connectionResult;
                        if (connectionResult.statusCode == 0) {
                            SignInState state = handler.state;
                            IBinder binder = zav.accountAccessor;
                            AccountAccessor accessor;
                            // A null binder leaves the accessor null, which the next step reports
                            // as a null response.
                            if (binder == null) {
                                accessor = null;
                            } else {
                                int stubVersion = AccessorStub.stubVersion;
                                // queryLocalInterface returns the in-process implementation when
                                // the binder lives in this process; otherwise a proxy for the same
                                // interface descriptor wraps the remote binder.
                                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (queryLocalInterface instanceof AccountAccessor) {
                                    accessor = (AccountAccessor) queryLocalInterface;
                                } else {
                                    accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                                }
                            }
                            state.getClass();
                            Set scopes;
                            // Both an accessor and the handler's scopes are required; they are
                            // saved on the state so a connection completing later (kind 9) can use
                            // them, and used right away if the client is already connected.
                            if (accessor != null && (scopes = handler.scopes) != null) {
                                state.accountAccessor = accessor;
                                state.scopes = scopes;
                                if (state.connected) {
                                    ((ApiClient) state.client).connectService(accessor, scopes);
                                }
                            } else {
                                // A missing accessor or missing scopes is logged through Log.wtf
                                // and reported as a ConnectionResult with status 4.
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                                state.onSignInFailed(new ConnectionResult(4));
                            }
                        } else {
                            String resultText = String.valueOf(connectionResult);
                            // 48 is the exact length of the fixed message prefix, so the builder
                            // is sized for the prefix plus the result text without regrowing.
                            int length = resultText.length();
                            Log.wtf("SignInCoordinator",
                                    UrlBuilder.appendBoth(new StringBuilder(length + 48),
                                    "Sign-in succeeded with resolve account failure: ", resultText), new Exception());
                            handler.state.onSignInFailed(connectionResult);
                        }
                    } else {
                        handler.state.onSignInFailed(connectionResult);
                    }
                    handler.signInClient.release();
                    return;
                }
            case 11:
                {
                    // Kind 11: cleanup loop that blocks on the reference queue and keeps waiting
                    // as long as the tracked set is not empty, so it ends only once every tracked
                    // reference is gone; an interrupt just restarts the wait.
                    Set references = (Set) this.target;
                    ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                    while (!references.isEmpty()) {
                        try {
                            CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                            // Only a reference still present in its keys set is cleaned, and the
                            // successful removal comes first, so each cleanup action runs at most
                            // once; clear() drops the referent before the action runs.
                            if (cleanupReference.keys.remove(cleanupReference)) {
                                cleanupReference.clear();
                                cleanupReference.cleanupAction.run();
                            }
                        } catch (InterruptedException unused) {
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12: calls the Callable and delivers its value; a TaskExecutionException
                    // is passed on unchanged and any other Exception is wrapped in one with a
                    // fixed message, so every failure set on the source here is a
                    // TaskExecutionException.
                    Callable callable = (Callable) this.payload;
                    TaskCallbacks callbacks = (TaskCallbacks) this.target;
                    Object value;
                    try {
                        value = callable.call();
                    } catch (TaskExecutionException e) {
                        callbacks.source.setException(e);
                        return;
                    } catch (Exception e) {
                        TaskExecutionException wrapped = new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e);
                        callbacks.source.setException(wrapped);
                        return;
                    }
                    callbacks.deliver(value);
                    return;
                }
            case 13:
                {
                    // Kind 13: runs one task for a holder that allows a single running thread at a
                    // time, then lets the holder start the next one.
                    Runnable runnable = (Runnable) this.target;
                    StateHolder holder = (StateHolder) this.payload;
                    // getAndSet records the current thread, and the state check fails if another
                    // thread was already recorded, catching overlapping runs.
                    Checks.checkState(((AtomicReference) holder.runningThread).getAndSet(Thread.currentThread()) == null);
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        // When the task throws, the running slot is still cleared and runNext
                        // still called; a second failure there is attached as suppressed, so the
                        // task's own throwable is the one that propagates.
                        try {
                            ((AtomicReference) holder.runningThread).set(null);
                            holder.runNext();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                        throw th;
                    }
                    ((AtomicReference) holder.runningThread).set(null);
                    // On a normal return the slot was cleared just above, so the next task's own
                    // check finds null.
                    holder.runNext();
                    return;
                }
            case 14:
                // Kind 14: under the worker's lock, a worker whose constraints became unmet
                // completes with retry; otherwise its future is tied to the delegate future
                // payload, so the two cannot race on the same future.
                synchronized (((ConstraintTrackingWorker) this.target).lock) {
                    if (((ConstraintTrackingWorker) this.target).areConstraintsUnmet) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        constraintTrackingWorker.future.set(ListenableWorker.Result.retry());
                        return;
                    }
                    ((ConstraintTrackingWorker) this.target).future.setFuture((ListenableFuture) this.payload);
                    return;
                }
            case 15:
                // Kind 15: only while previewing, applies the new preview size, reapplies the
                // controller's autofocus and flash settings to the preview, then restarts it; when
                // not previewing, the size payload is ignored.
                if (((CameraController) this.target).previewing) {
                    ((CameraController) this.target).preview.setPreviewSize((PreviewSize) this.payload);
                    CameraController controller = (CameraController) this.target;
                    controller.preview.setAutoFocusEnabled(controller.autoFocusEnabled);
                    CameraController controller2 = (CameraController) this.target;
                    controller2.preview.setFlashEnabled(controller2.flash);
                    ((CameraController) this.target).startPreview();
                }
                return;
            case 16:
                {
                    ((ComponentHost) this.payload).ensureReady();
                    // Kind 16: if invoked on the main thread, this runnable reposts itself to the
                    // host's scheduler and returns, so the task body only runs when not on the
                    // main thread.
                    if (Threads.isOnMainThread()) {
                        ((ComponentHost) this.payload).getScheduler().post((Runnable) this);
                        return;
                    }
                    ScheduledTask scheduledTask = (ScheduledTask) this.target;
                    // scheduledAt is reset to 0 before execute, and execute runs only if it was
                    // non-zero; a run with scheduledAt 1500 executes once and leaves 0, so a
                    // repeated run does nothing.
                    boolean wasScheduled = scheduledTask.scheduledAt != 0L;
                    scheduledTask.scheduledAt = 0L;
                    if (wasScheduled) {
                        scheduledTask.execute();
                    }
                    return;
                }
            case 17:
                {
                    // Kind 17: on the worker thread, sends the requesting package name in a Bundle
                    // to the install referrer service through a raw binder transaction with code 1
                    // and reads a Bundle back from the reply.
                    ReferrerRequest request = (ReferrerRequest) this.target;
                    common.ValueWrapper host = request.host;
                    InstallReferrerService referrerService = (InstallReferrerService) this.payload;
                    MeasurementApp app = (MeasurementApp) host.value;
                    WorkerScheduler scheduler = app.scheduler;
                    MeasurementApp.checkService(scheduler);
                    scheduler.checkOnWorkerThread();
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", request.packageName);
                    try {
                        BaseBinderProxy binderInterface = (InstallReferrerServiceProxy) referrerService;
                        Parcel data = binderInterface.obtainRequest();
                        ParcelHelpers.writeParcelable(data, bundle);
                        Parcel reply = binderInterface.transact(data, 1);
                        Bundle response = (Bundle) ParcelHelpers.readParcelable(reply, Bundle.CREATOR);
                        reply.recycle();
                        // A null reply bundle is logged as an error rather than thrown.
                        if (response == null) {
                            MeasurementLogger logger = app.logger;
                            MeasurementApp.checkService(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementLogger logger = app.logger;
                        MeasurementApp.checkService(logger);
                        String message = e.getMessage();
                        logger.error.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    WorkerScheduler scheduler2 = app.scheduler;
                    MeasurementApp.checkService(scheduler2);
                    scheduler2.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 18:
                {
                    // Kind 18: one-time measurement startup on the worker thread: creates and
                    // activates the environment, identity, local storage and service client,
                    // initializes utils, prefs and identity, logs setup hints, resolves default
                    // consent, then either reports why uploading is impossible or reconciles
                    // stored app ids and starts collection.
                    MeasurementApp app = (MeasurementApp) this.target;
                    WorkerScheduler scheduler = app.scheduler;
                    MeasurementApp.checkService(scheduler);
                    scheduler.checkOnWorkerThread();
                    AnalyticsConfig config = app.config;
                    ((MeasurementApp) config.app).getClass();
                    EnvironmentInfo environmentInfo = new EnvironmentInfo(app);
                    environmentInfo.enable();
                    app.environmentInfo = environmentInfo;
                    StartupConfig startupConfig;
                    // The identity takes the startup time from the StartupConfig payload, whose
                    // initialization bundle is used again in the consent step.
                    AppIdentity identity = new AppIdentity(app, (startupConfig = (StartupConfig) this.payload).startupTime);
                    identity.activate();
                    app.appIdentity = identity;
                    LocalStorage localStorage = new LocalStorage(app);
                    localStorage.activate();
                    app.localStorage = localStorage;
                    AppInstanceIdTask serviceClient = new AppInstanceIdTask(app);
                    serviceClient.activate();
                    app.serviceClient = serviceClient;
                    MeasurementUtils utils = app.utils;
                    // utils, prefs and identity each guard with an initialized flag and throw
                    // 'Can't initialize twice' on a repeat, so this kind must run only once per
                    // app instance.
                    if (utils.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    utils.setUp();
                    MeasurementApp utilsApp = utils.app;
                    utilsApp.markComponentInitialized();
                    utils.initialized = true;
                    MeasurementPrefs prefs = app.preferences;
                    if (prefs.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    prefs.prepare();
                    prefs.app.markComponentInitialized();
                    prefs.initialized = true;
                    AppIdentity appIdentity = app.appIdentity;
                    if (appIdentity.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    appIdentity.load();
                    appIdentity.app.markComponentInitialized();
                    appIdentity.initialized = true;
                    MeasurementLogger logger = app.logger;
                    MeasurementApp.checkService(logger);
                    config.getMeasurementVersion();
                    Long version = 42097L;
                    LogChannel info = logger.info;
                    info.logValue(version, "App measurement initialized, version");
                    MeasurementApp.checkService(logger);
                    info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    String packageName = identity.getPackageName();
                    // The debug hints print only without an app id override; when the debug system
                    // property equals the package name the faster mode is reported as on along
                    // with how to turn it off, otherwise the command to turn it on is printed with
                    // the package name appended.
                    if (TextUtils.isEmpty(app.appIdOverride)) {
                        if (TextUtils.isEmpty(packageName) ? false : utilsApp.config.getSystemProperty("debug.firebase.analytics.app").equals(packageName)) {
                            MeasurementApp.checkService(logger);
                            info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            MeasurementApp.checkService(logger);
                            String packageText = String.valueOf(packageName);
                            // An empty package name prints the command with nothing after it.
                            info.log(packageText.length() != 0
                                    ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                    .concat(packageText)
                                    : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                        }
                    }
                    MeasurementApp.checkService(logger);
                    logger.debug.log("Debug-level message logging enabled");
                    // A mismatch between expected and initialized component counts is only logged
                    // with both numbers; startup continues and initialized is still set.
                    int expectedComponents = app.expectedComponents;
                    AtomicInteger initializedComponents = app.initializedComponents;
                    if (expectedComponents != initializedComponents.get()) {
                        MeasurementApp.checkService(logger);
                        Integer expectedValue = app.expectedComponents;
                        Integer actualValue = initializedComponents.get();
                        logger.error.logValues("Not all components initialized", expectedValue, actualValue);
                    }
                    app.initialized = true;
                    zzcl initialization = startupConfig.initialization;
                    WorkerScheduler workerScheduler = app.scheduler;
                    MeasurementApp.checkService(workerScheduler);
                    workerScheduler.checkOnWorkerThread();
                    MeasurementApp.checkStore(prefs);
                    ConsentSettings consent = prefs.getConsent();
                    prefs.checkOnWorkerThread();
                    // consent_source reads as 100 when nothing has been stored yet.
                    int consentSource = prefs.getPreferences().getInt("consent_source", 100);
                    Object configApp = config.app;
                    Boolean adStorage = config.getManifestFlag("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorage = config.getManifestFlag("google_analytics_default_allow_analytics_storage");
                    int source = -10;
                    long startTime = app.startTime;
                    SessionStore sessionStore = app.sessionStore;
                    ConsentSettings newConsent;
                    // Manifest defaults win, keeping source -10, when at least one of the two
                    // manifest flags is present and source -10 is allowed; otherwise the stored
                    // source or the initialization bundle decides.
                    if (adStorage == null && analyticsStorage == null || !prefs.isConsentSourceAllowed(-10)) {
                        boolean noAppId = TextUtils.isEmpty(app.getAppIdentity().getGmpAppId());
                        ConsentSettings defaults = ConsentSettings.defaults;
                        // With a GMP app id and a stored source of 0, 10, 30 or 40, consent is
                        // reset to the defaults under source -10 and nothing further is applied;
                        // for example stored source 30 plus a non-empty app id takes this path.
                        if (!noAppId && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                            MeasurementApp.checkComponent(sessionStore);
                            sessionStore.setConsentWithSource(defaults, -10, startTime);
                            newConsent = null;
                            source = 100;
                        } else {
                            ((ConsentFlags) ConsentFlagHolder.INSTANCE.flags.get()).getClass();
                            // Otherwise the initialization bundle's ad_storage and
                            // analytics_storage values are used with source 30, if the flag is off
                            // or no app id exists, the bundle is present and source 30 is allowed;
                            // values equal to the defaults are discarded.
                            if ((!config.isFlagEnabled(null, FeatureFlags.consentDefaultsFlag) || TextUtils.isEmpty(app.getAppIdentity().getGmpAppId())) && initialization != null) {
                                BaseBundle initBundle = initialization.bundle;
                                if (initBundle != null && prefs.isConsentSourceAllowed(30)) {
                                    newConsent = new ConsentSettings(ConsentSettings.parseSetting(initBundle.getString("ad_storage")),
                                            ConsentSettings.parseSetting(initBundle.getString("analytics_storage")));
                                    if (!newConsent.equals(defaults)) {
                                        source = 30;
                                    } else {
                                        newConsent = null;
                                        source = 100;
                                    }
                                } else {
                                    newConsent = null;
                                    source = 100;
                                }
                            } else {
                                newConsent = null;
                                source = 100;
                            }
                        }
                    } else {
                        newConsent = new ConsentSettings(adStorage, analyticsStorage);
                    }
                    // A chosen consent is stored with its source and also replaces the stored
                    // consent that is applied next.
                    if (newConsent != null) {
                        MeasurementApp.checkComponent(sessionStore);
                        sessionStore.setConsentWithSource(newConsent, source, startTime);
                        consent = newConsent;
                    }
                    MeasurementApp.checkComponent(sessionStore);
                    sessionStore.applyConsent(consent);
                    LongPreference firstOpenTime = prefs.firstOpenTime;
                    // First open time is written only while unset (0), so later launches keep the
                    // original; an app id change further down overwrites it with this start time.
                    if (firstOpenTime.get() == 0L) {
                        MeasurementApp.checkService(logger);
                        Long firstOpenValue = startTime;
                        logger.verbose.logValue(firstOpenValue, "Persisting first open");
                        firstOpenTime.set(startTime);
                    }
                    MeasurementApp.checkComponent(sessionStore);
                    ConsentReader consentReader = sessionStore.consentReader;
                    // When the consent reader is present and reports stale, the stored consent
                    // diagnostics are cleared.
                    if (consentReader.isPresent() && consentReader.isStale()) {
                        MeasurementPrefs readerPrefs = consentReader.app.preferences;
                        MeasurementApp.checkStore(readerPrefs);
                        readerPrefs.consentDiagnostics.setValue(null);
                    }
                    // When uploading is not possible and measurement is enabled, each missing
                    // permission is logged, plus an unregistered receiver or service outside
                    // instant apps and the service side, before the final 'Uploading is not
                    // possible' error.
                    if (!app.canUpload()) {
                        if (app.isEnabled()) {
                            MeasurementApp.checkStore(utils);
                            if (!utils.hasPermission("android.permission.INTERNET")) {
                                MeasurementApp.checkService(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementApp.checkService(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = app.context;
                            if (!PackageWrappers.of(context).isInstantApp() && !config.isServiceSide()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    MeasurementApp.checkService(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(context)) {
                                    MeasurementApp.checkService(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementApp.checkService(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(app.getAppIdentity().getGmpAppId());
                        StateHolder appInstanceId = prefs.appInstanceId;
                        // The labeled block skips id reconciliation only when both the GMP and the
                        // AdMob app ids are empty.
                        checkIds: {
                            if (noAppId) {
                                AppIdentity currentIdentity = app.getAppIdentity();
                                currentIdentity.checkInitialized();
                                if (TextUtils.isEmpty(currentIdentity.adMobAppId)) {
                                    break checkIds;
                                }
                            }
                            MeasurementApp.checkStore(utils);
                            String gmpAppId = app.getAppIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = app.getAppIdentity();
                            currentIdentity.checkInitialized();
                            String adMobAppId = currentIdentity.adMobAppId;
                            prefs.checkOnWorkerThread();
                            String storedAdMobAppId = prefs.getPreferences().getString("admob_app_id", null);
                            utils.getClass();
                            // When hasAppIdChanged reports a change, all prefs are wiped except
                            // measurement_enabled, which is read first and written back if it
                            // existed; local data, service client state, first open time and the
                            // app instance id are reset too.
                            if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId, storedAdMobAppId)) {
                                MeasurementApp.checkService(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                if (prefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                                    editor2.putBoolean("measurement_enabled", measurementEnabled);
                                    editor2.apply();
                                }
                                app.getLocalData().reset();
                                app.serviceClient.resetLocalState();
                                app.serviceClient.disconnect();
                                firstOpenTime.set(startTime);
                                appInstanceId.setValue(null);
                            }
                            // The current ids are stored on every pass through this block, so the
                            // next launch compares against them.
                            String currentGmpAppId = app.getAppIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor = prefs.getPreferences().edit();
                            editor.putString("gmp_app_id", currentGmpAppId);
                            editor.apply();
                            AppIdentity latestIdentity = app.getAppIdentity();
                            latestIdentity.checkInitialized();
                            String currentAdMobAppId = latestIdentity.adMobAppId;
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                            editor2.putString("admob_app_id", currentAdMobAppId);
                            editor2.apply();
                        }
                        // Without analytics storage consent, the stored app instance id is cleared
                        // before it is cached in the session store.
                        if (!prefs.getConsent().isAnalyticsStorageGranted()) {
                            appInstanceId.setValue(null);
                        }
                        MeasurementApp.checkComponent(sessionStore);
                        String instanceId = appInstanceId.getValue();
                        sessionStore.cachedAppInstanceId.set(instanceId);
                        ((SessionFlags) SessionFlagHolder.INSTANCE.flags.get()).getClass();
                        // With the flag enabled, a failure to load the remote config class clears
                        // any active rollout state with a warning.
                        if (config.isFlagEnabled(null, FeatureFlags.remoteConfigCheckFlag)) {
                            MeasurementApp.checkStore(utils);
                            try {
                                utils.app.context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                StateHolder rolloutState = prefs.rolloutState;
                                if (!TextUtils.isEmpty(rolloutState.getValue())) {
                                    MeasurementApp.checkService(logger);
                                    logger.warn.log("Remote config removed with active feature rollouts");
                                    rolloutState.setValue(null);
                                }
                            }
                        }
                        // With neither a GMP nor an AdMob id, setup is marked complete and nothing
                        // further starts.
                        if (TextUtils.isEmpty(app.getAppIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = app.getAppIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.adMobAppId)) {
                                prefs.setupCompleted.setFlag(true);
                                return;
                            }
                        }
                        boolean enabled = app.isEnabled();
                        SharedPreferences sharedPreferences = prefs.sharedPreferences;
                        // Deferred collection is recorded, as the inverse of the enabled state,
                        // only when no stored value and no explicit collection setting exist.
                        if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !config.hasExplicitCollectionSetting()) {
                            prefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            MeasurementApp.checkComponent(sessionStore);
                            sessionStore.startCollection();
                        }
                        // The engagement timer is cancelled before the instance id fetch and
                        // before app info with the default event parameters is sent to the
                        // service.
                        EngagementTracker engagementTracker = app.sessionTracker;
                        MeasurementApp.checkComponent(engagementTracker);
                        engagementTracker.timer.cancel();
                        app.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                        AppInstanceIdTask client = app.getServiceClient();
                        Bundle defaultParams = prefs.defaultParams.toBundle();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        zzp appInfo = client.getAppInfo(false);
                        client.runOnService(new TaskRunnable(client, appInfo, defaultParams, 17, false));
                    }
                    // setupCompleted is set on both the upload-impossible path and the full
                    // startup path.
                    prefs.setupCompleted.setFlag(true);
                    return;
                }
            case 19:
                {
                    // Kind 19: a property with a null value is cleared, otherwise stored, in each
                    // case only when app info exists for its app id, which must be non-null.
                    EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                    eventDispatcher.helper.ensureInitialized();
                    zzab zzab = (zzab) this.payload;
                    if (zzab.property.getValue() == null) {
                        ServiceHelper serviceHelper = eventDispatcher.helper;
                        serviceHelper.getClass();
                        String appId = zzab.appId;
                        Checks.checkNotNull(appId);
                        zzp appInfo = serviceHelper.findAppInfo(appId);
                        if (appInfo != null) {
                            serviceHelper.clearProperty(zzab, appInfo);
                        }
                        return;
                    }
                    ServiceHelper serviceHelper2 = eventDispatcher.helper;
                    serviceHelper2.getClass();
                    String appId2 = zzab.appId;
                    Checks.checkNotNull(appId2);
                    zzp appInfo2 = serviceHelper2.findAppInfo(appId2);
                    if (appInfo2 != null) {
                        serviceHelper2.storeProperty(zzab, appInfo2);
                    }
                    return;
                }
            // Kind 20: sets measurement enabled from the Boolean payload, passing true as the
            // second argument.
            case 20:
                ((SessionStore) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 21:
                {
                    // Kind 21: sends the current screen to the bound service; with no service it
                    // logs and returns, a null ScreenInfo sends id 0 with null name and class, and
                    // a RemoteException is logged rather than thrown.
                    AppInstanceIdTask appInstanceIdTask = (AppInstanceIdTask) this.target;
                    AppInstanceIdService appInstanceIdService = appInstanceIdTask.service;
                    if (appInstanceIdService == null) {
                        MeasurementLogger logger = appInstanceIdTask.app.logger;
                        MeasurementApp.checkService(logger);
                        logger.error.log("Failed to send current screen to service");
                        return;
                    }
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.payload;
                        if (screenInfo == null) {
                            appInstanceIdService.setCurrentScreen(0L, (String) null, (String) null, appInstanceIdTask.app.context.getPackageName());
                        } else {
                            appInstanceIdService.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, appInstanceIdTask.app.context.getPackageName());
                        }
                        // The idle timer is reset only after a successful send.
                        appInstanceIdTask.resetIdleTimer();
                        return;
                    } catch (RemoteException e) {
                        MeasurementLogger logger = appInstanceIdTask.app.logger;
                        MeasurementApp.checkService(logger);
                        logger.error.logValue(e, "Failed to send current screen to the service");
                        return;
                    }
                }
            case 22:
                bindServiceComponent();
                return;
            case 23:
                queueRunnableAndFlush();
                return;
            case 24:
                setEventInterceptor();
                return;
            case 25:
                finishWithScanResult();
                return;
            case 26:
                returnBarcodeResult();
                return;
            case 27:
                runRequestAndDeliver();
                return;
            case 28:
                runContinuationChain();
                return;
            default:
                // Any unlisted kind notifies the entry's completion listener with the task while
                // holding the entry's lock, and skips it if the listener has been cleared to null.
                synchronized (((ListenerEntry) this.target).lock) {
                    CompleteListener listener = (CompleteListener) ((ListenerEntry) this.target).listener;
                    if (listener != null) {
                        listener.onComplete((PendingTask) this.payload);
                    }
                }
                return;
        }
    }
}
