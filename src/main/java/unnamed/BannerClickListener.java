package unnamed;

/**
 * Told which banner page was tapped: its position among the items, and the item.
 */
public interface BannerClickListener {

    void onItemClick(int position, BannerItem item);
}
