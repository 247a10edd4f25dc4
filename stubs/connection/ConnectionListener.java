// Stand-in for Google Play services' client connection callbacks: only the members this app calls.
package connection;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
