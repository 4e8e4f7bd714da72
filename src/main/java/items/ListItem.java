package items;

/**
 * One row of an assistant list: the layout that shows it and the data bound to it.
 */
public class ListItem<T> {
    public final int layoutId;
    public final String id;
    public final T data;

    public ListItem(int layoutId, String id, T data) {
        this.layoutId = layoutId;
        this.id = id;
        this.data = data;
    }
}
