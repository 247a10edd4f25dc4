package callback;

/** Told when the LoadingDialogFragment that holds it as its dismissCallback is dismissed. */
public interface DismissCallback {
    /**
     * Takes no argument, so the dialog's result is not passed on.
     */
    void onDialogDismissed();
}
