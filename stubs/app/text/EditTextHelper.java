// Stand-in for emoji2's EditText helper: only the members this app calls.
package app.text;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
