// Stand-in for ML Kit's telemetry event names: only the members this app calls.
package telemetry;

public enum EventName {
    ON_DEVICE_BARCODE_CREATE
}
