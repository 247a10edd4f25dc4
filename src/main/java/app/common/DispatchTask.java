/*
 * Runnable that packs one deferred job into four untyped slots plus an int kind, then in run casts
 * the slots back and runs the branch that kind selects. Kind 0 closes a cascading menu entry and
 * may open a submenu. Kinds 1 and 2 fill a LogEvent with app, locale, model-version and version
 * data and hand the request to the logger's transport. Kinds 3, 4, 5 and the default branch drive
 * an analytics ServiceClient, and kind 4 either replies to its receiver directly or queues a
 * kind-5 DispatchTask that performs the bundling call.
 */
package app.common;

import android.content.res.Resources;
import android.os.LocaleList;
import android.os.RemoteException;
import android.view.MenuItem;

import mlkitlog.VisionEventBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import analytics.AnalyticsHost;
import analytics.AnalyticsLog;
import analytics.AnalyticsUtils;
import analytics.HostComponent;
import analytics.MeasurementService;
import analytics.ServiceClient;

import availability.PlayServicesCheck;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzp;

import formatting.TagFormatter;

import helpers.Holder;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import languages.LanguageTagSupport;

import app.session.EventLogger;
import logging.EventType;
import logging.LogEvent;
import logging.LoggingConfig;
import logging.ModelInfo;
import logging.TagList;

import records.EventRecord;

import reporting.ArrayBackedList;
import reporting.ListCursor;
import reporting.ModelDetails;
import reporting.ReadOnlyList;
import reporting.ReportEvent;
import reporting.ReportLogger;
import reporting.ReportingConfig;

import submission.LogRequest;

import tasks.ServiceTask;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch run takes. The four Object slots mean different things per kind and are
     * cast back in run, so a slot of the wrong type fails there with ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Builds a kind-1 task with the logger in target, the request in source, the event type in
     * extra and the instance id in payload, the layout that case 1 reads.
     */
    public DispatchTask(EventLogger residentObject, mlkitlog.EventLogRequest callback,
                        EventType configTemplatePayload, String protocolVersion) {
        this.kind = 1;
        this.target = residentObject;
        this.source = callback;
        this.extra = configTemplatePayload;
        this.payload = protocolVersion;
    }

    /**
     * Builds a kind-2 task with the event type fixed to INPUT_IMAGE_CONSTRUCTION, using the same
     * slot layout as the kind-1 constructor.
     */
    public DispatchTask(ReportLogger sessionSource, LogRequest responseObserver,
                        String mlSdkInstanceId) {
        this.kind = 2;
        ReportEvent logPayload = ReportEvent.INPUT_IMAGE_CONSTRUCTION;
        this.target = sessionSource;
        this.source = responseObserver;
        this.extra = logPayload;
        this.payload = mlSdkInstanceId;
    }

    /**
     * Unlike the two constructors above, this one puts its first argument in source and its second
     * in target. Case 4 relies on this: new DispatchTask(client, event, origin, receiver, 5) gives
     * source=client, target=event, extra=origin, payload=receiver, which is exactly what case 5
     * casts.
     */
    public DispatchTask(Object reference, Object observer, Object topic,
                        Object schema, int kind) {
        this.kind = kind;
        this.source = reference;
        this.target = observer;
        this.extra = topic;
        this.payload = schema;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The owning popup's closeImmediately flag is set only around this one close(false)
            // call and cleared right after it, so the flag is true only while this entry's menu is
            // closing. A null entry skips the close.
            case 0: {
                MenuEntry entry = (MenuEntry) target;
                if (entry != null) {
                    Holder holder = (Holder) source;
                    ((CascadingPopup) holder.owner).closeImmediately = true;
                    entry.menu.close(false);
                    ((CascadingPopup) holder.owner).closeImmediately = false;
                }
                MenuItem item = (MenuItem) extra;
                // The submenu action runs only when the item is enabled and also has a submenu;
                // otherwise the task ends after the close step.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) payload).performItemAction(item, null, 4);
                }
                return;
            }
            case 1: {
                EventLogger logger = (EventLogger) target;
                mlkitlog.EventLogRequest request = (mlkitlog.EventLogRequest) source;
                EventType eventType = (EventType) extra;
                String instanceId = (String) payload;
                // The request's builder is cast to EventRecord, and its event type is overwritten
                // with the one captured at construction.
                EventRecord record = (EventRecord) request.builder;
                record.eventType = eventType;
                ModelInfo modelInfo = record.modelInfo;
                String modelVersion;
                // The model version falls back to "NA" when there is no model info or its version
                // is null or empty. For example, a version of "" becomes "NA", while "2" stays
                // "2".
                if (modelInfo != null) {
                    // Reading the static field forces the class to be initialized.
                    int configMode = LoggingConfig.mode;
                    modelVersion = modelInfo.version;
                    if (modelVersion == null || modelVersion.isEmpty()) {
                        modelVersion = "NA";
                    }
                } else {
                    modelVersion = "NA";
                }
                LogEvent event = new LogEvent();
                event.appName = logger.appName;
                event.packageName = logger.packageName;
                TagList languages;
                // The tag list is built only while the static cache is null, under the class lock,
                // so concurrent tasks cannot both build it. Once set, the cached list is reused as
                // is by every later kind-1 task.
                synchronized (EventLogger.class) {
                    languages = EventLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        mlkit.ImmutableListBuilder tagsBuilder = new mlkit.ImmutableListBuilder();
                        // Tags keep the system locale order, with one language tag per locale from
                        // toLanguageTag.
                        for (int index = 0; index < locales.size(); index++) {
                            Locale locale = locales.get(index);
                            TagFormatter formatter = LanguageTagSupport.FORMATTER;
                            tagsBuilder.add(locale.toLanguageTag());
                        }
                        languages = tagsBuilder.build();
                        EventLogger.cachedLanguages = languages;
                    }
                }
                event.languages = languages;
                event.active = Boolean.TRUE;
                event.modelVersion = modelVersion;
                event.instanceId = instanceId;
                // A present override takes precedence over loading the version from versionSource.
                event.version = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionSource.load();
                event.apiVersion = 10;
                request.event = event;
                // The event is attached to the request before sending, so the transport receives
                // the completed request.
                logger.transport.send(request);
                return;
            }
            case 2: {
                ReportLogger logger = (ReportLogger) target;
                LogRequest request = (LogRequest) source;
                ReportEvent eventType = (ReportEvent) extra;
                String instanceId = (String) payload;
                VisionEventBuilder builder = (VisionEventBuilder) request.builder;
                builder.eventType = eventType;
                ModelDetails details = (ModelDetails) builder.details;
                String modelVersion;
                if (details != null) {
                    // Reading the static field forces the class to be initialized.
                    int configMode = ReportingConfig.mode;
                    modelVersion = details.version;
                    if (modelVersion == null || modelVersion.isEmpty()) {
                        modelVersion = "NA";
                    }
                } else {
                    modelVersion = "NA";
                }
                LogEvent event = new LogEvent();
                event.appName = logger.appName;
                event.packageName = logger.packageName;
                ArrayBackedList languages;
                // Follows the same cache rule as case 1, under the ReportLogger class lock and
                // with its own static cache, but gathers the tags into a hand-grown array.
                synchronized (ReportLogger.class) {
                    languages = ReportLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int index = 0; index < locales.size(); index++) {
                            Locale locale = locales.get(index);
                            TagFormatter formatter = LanguageTagSupport.FORMATTER;
                            String tag = locale.toLanguageTag();
                            int needed = count + 1;
                            int length = tags.length;
                            // Grow the backing array by about half when it is full.
                            if (length < needed) {
                                // The new capacity is length + length/2 + 1. Starting from 4
                                // slots, the fifth tag grows the array to 7 and the eighth grows
                                // it to 11.
                                int capacity = length + (length >> 1) + 1;
                                // If growing by half still falls short, twice the highest power of
                                // two at or below count is used instead.
                                if (capacity < needed) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                // A negative capacity means the int arithmetic overflowed, so it
                                // is clamped to Integer.MAX_VALUE.
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = tag;
                            count = needed;
                        }
                        ListCursor cursor = ReadOnlyList.EMPTY_CURSOR;
                        // With no locales, the shared EMPTY list is cached. Otherwise the list
                        // gets count together with the array, which may have spare trailing slots.
                        if (count == 0) {
                            languages = ArrayBackedList.EMPTY;
                        } else {
                            languages = new ArrayBackedList(count, tags);
                        }
                        ReportLogger.cachedLanguages = languages;
                    }
                }
                event.languages = languages;
                event.active = Boolean.TRUE;
                event.modelVersion = modelVersion;
                event.instanceId = instanceId;
                event.version = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionSource.load();
                event.apiVersion = 10;
                request.event = event;
                logger.transport.send(request);
                return;
            }
            case 3: {
                // Resolves the service client through the host and checks thread and readiness
                // before doing anything else. It then builds app info with false and queues a
                // kind-2 ServiceTask carrying the AtomicReference from target and the two strings.
                ServiceClient client = ((AnalyticsHost) ((HostComponent) source).host).getServiceClient();
                client.verifyThread();
                client.verifyReady();
                zzp appInfo = client.buildAppInfo(false);
                String first = (String) extra;
                String second = (String) payload;
                AtomicReference result = (AtomicReference) target;
                client.runOnService(new ServiceTask(client, result, first, second, appInfo, 2));
                return;
            }
            case 4: {
                ServiceClient client = ((AppMeasurementDynamiteService) source).host.getServiceClient();
                client.verifyThread();
                client.verifyReady();
                AnalyticsHost host = (AnalyticsHost) client.host;
                AnalyticsUtils utils = host.utils;
                AnalyticsHost.checkComponent(utils);
                // Availability is checked against the fixed value passed here, and any status
                // other than 0 is treated as unavailable.
                int status = PlayServicesCheck.INSTANCE.getStatus(((AnalyticsHost) utils.host).context, 12451000);
                BundleReceiver receiver = (BundleReceiver) target;
                if (status != 0) {
                    AnalyticsLog log = host.log;
                    AnalyticsHost.checkLogger(log);
                    log.warnings.log("Not bundling data. Service unavailable or out of date");
                    AnalyticsUtils replyUtils = host.utils;
                    AnalyticsHost.checkComponent(replyUtils);
                    // When the service is unavailable, the receiver still gets a reply, an empty
                    // byte array rather than null, and nothing is queued.
                    replyUtils.sendBytes(receiver, new byte[0]);
                } else {
                    zzat event = (zzat) extra;
                    String origin = (String) payload;
                    // When the service is available, bundling is deferred to a kind-5 task run
                    // through the service client; the general constructor gives its slot order.
                    client.runOnService(new DispatchTask(client, event, origin, receiver, 5));
                }
                return;
            }
            case 5: {
                BundleReceiver receiver = (BundleReceiver) payload;
                ServiceClient client = (ServiceClient) source;
                byte[] bundle = null;
                try {
                    MeasurementService service = client.service;
                    AnalyticsHost host = (AnalyticsHost) client.host;
                    // With no bound service, the error is logged, and the return still passes
                    // through finally, so the receiver gets null.
                    if (service == null) {
                        AnalyticsLog log = host.log;
                        AnalyticsHost.checkLogger(log);
                        log.errors.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    // afterServiceCall runs only when bundleEvent returns without throwing. A
                    // RemoteException skips it, is logged, and leaves bundle null.
                    bundle = service.bundleEvent((zzat) target, (String) extra);
                    client.afterServiceCall();
                } catch (RemoteException e) {
                    AnalyticsLog log = ((AnalyticsHost) client.host).log;
                    AnalyticsHost.checkLogger(log);
                    log.errors.logWithValue(e, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets a reply, null when nothing was bundled.
                    AnalyticsUtils utils = ((AnalyticsHost) client.host).utils;
                    AnalyticsHost.checkComponent(utils);
                    utils.sendBytes(receiver, bundle);
                }
                return;
            }
            default: {
                // Any kind other than 0 to 5 lands here. It does the same preparation as case 3
                // but queues a kind-3 ServiceTask carrying the BundleReceiver from target instead
                // of a result reference.
                ServiceClient client = ((AppMeasurementDynamiteService) source).host.getServiceClient();
                client.verifyThread();
                client.verifyReady();
                zzp appInfo = client.buildAppInfo(false);
                String first = (String) extra;
                String second = (String) payload;
                BundleReceiver receiver = (BundleReceiver) target;
                client.runOnService(new ServiceTask(client, first, second, appInfo, receiver, 3));
                return;
            }
        }
    }
}
