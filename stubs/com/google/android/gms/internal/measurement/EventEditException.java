// Stand-in for the error of Google Play services measurement's event-editing engine.
package com.google.android.gms.internal.measurement;

public class EventEditException extends Exception {
}
