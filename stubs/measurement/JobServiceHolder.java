// Stand-in for Google Play services measurement's job service holder: only the member this app
// reads, the service it holds.
package measurement;

public class JobServiceHolder {
    public Object service;
}
