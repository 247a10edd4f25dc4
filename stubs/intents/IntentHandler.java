// Stand-in for the Firebase intent service's handler of one intent: only the member this app calls.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
