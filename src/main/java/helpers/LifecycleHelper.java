package helpers;

/** Held by PAGE_Login; nothing calls a member of it. */
public final class LifecycleHelper {
}
