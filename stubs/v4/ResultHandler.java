// Stand-in for Google Play services' OnSuccessListener, under another name: the same listener as
// tasks.TaskSuccessListener.
package v4;

public interface ResultHandler extends tasks.TaskSuccessListener {
}
