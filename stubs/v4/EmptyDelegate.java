// Stand-in for Google Play services' task, as a cancellation token holds it: the same task as v4.o_2.
package v4;

public class EmptyDelegate extends o_2 {
}
