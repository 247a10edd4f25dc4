// Stand-in for Google Play services measurement's component base: only the members this app calls.
package analytics;

public class HostComponent {
    public final Object host;

    public HostComponent(Object host) {
        this.host = host;
    }
}
