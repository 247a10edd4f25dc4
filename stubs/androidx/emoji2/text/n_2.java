// Stand-in for Google Play services measurement's job service holder (named under emoji2 here):
// only the member this app reads, the service it holds.
package androidx.emoji2.text;

public class n_2 {
    public Object a;
}
