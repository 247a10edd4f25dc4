// Stand-in for a library's item source interface: only the members this app calls.
package app.items;

import java.util.List;

public interface ItemProvider {
    List<Object> getItems(Query query);
}
