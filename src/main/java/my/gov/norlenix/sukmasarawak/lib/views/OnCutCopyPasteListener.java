package my.gov.norlenix.sukmasarawak.lib.views;

/**
 * Told when text of a CutCopyPasteEditText is cut, copied or pasted.
 */
public interface OnCutCopyPasteListener {
    /**
     * None of these methods is passed the text involved.
     */
    void onCut();

    void onCopy();

    void onPaste();
}
