// Stand-in for Google's transport scheduler config: only the members this app calls.
package scheduling;

import java.util.Map;

import runtime.Clock;

public class SchedulerSettings {
    public final Clock clock;
    public final Map values;

    public SchedulerSettings(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
