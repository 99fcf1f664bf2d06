package unnamed;

/**
 * A card list cached on its own (CacheFactory, under this class's name); clearing all data
 * removes it.
 */
public class CardListInfo extends CacheableList<CardItem> {

    private static final long serialVersionUID = 1L;
}
