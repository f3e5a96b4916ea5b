package paging;

/**
 * A fragment that shows one page of a series and tells which page that is.
 */
public interface PagedFragment {
    /**
     * Boxed Integer, so callers have to allow for null.
     */
    Integer getCurrentPage();
}
