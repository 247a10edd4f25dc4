// Stand-in for a library's item query: only the members this app calls.
package app.items;

public class Query {
}
