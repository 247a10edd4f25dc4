// Stand-in for Google's transport scheduler flags: only the members this app calls.
package scheduling;

public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE
}
