package unnamed;

/**
 * The home screen's card list: credit cards, accounts, loans and recommended funds, as one list.
 * The list is cached for the main page under the key LoanRequestCache.registerMainPage clears.
 */
public class CardManager {

    private static CardManager instance;

    private CardManager() {
    }

    public static synchronized CardManager getInstance() {
        if (instance == null) {
            instance = new CardManager();
        }
        return instance;
    }

    private static String[] mainPageKeys() {
        return new String[]{CacheFactory.resolveCacheKey(CardItem.class), "mainPage"};
    }

    /**
     * With useCache the cached list is returned when there is one. Otherwise, or when nothing is
     * cached, the list is read again from the stored accounts and cached. Never null.
     */
    public CacheableList<CardItem> getCards(boolean useCache) {
        CacheableList<CardItem> cards = null;
        if (useCache) {
            cards = CacheFactory.loadCache(CacheableList.class, mainPageKeys());
        }
        if (cards == null) {
            cards = loadCards();
            CacheFactory.saveCache(cards, mainPageKeys());
        }
        return cards;
    }

    /** Same as getCards; the loan web helpers call it under this name. */
    public CacheableList<CardItem> queryCards(boolean useCache) {
        return getCards(useCache);
    }

    /** Same as getCards; the loan web helpers call it under this name. */
    public CacheableList<CardItem> getCardList(boolean useCache) {
        return getCards(useCache);
    }

    private CacheableList<CardItem> loadCards() {
        CacheableList<CardItem> cards = new CacheableList<CardItem>();
        CardItem stockAccount = StockAccountDao.getInstance().queryAccount();
        if (stockAccount != null) {
            cards.add(stockAccount);
        }
        return cards;
    }
}
