/*
 * An immutable value for one highlight cell. HighlightAdapter shows the title and the resource and
 * hands the whole item to its listener, so the id is not read by the adapter and only travels
 * along with the item.
 */
package gal.xunta.arqmob.model;

/**
 * An entry of an AmHighlightView: an id, an image resource and a title.
 */
public class AmHighlightItem {

    private final int id;
    private final int resource;
    private final String title;

    public AmHighlightItem(int id, int resource, String title) {
        this.id = id;
        this.resource = resource;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }
}
