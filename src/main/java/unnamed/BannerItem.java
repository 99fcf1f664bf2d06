package unnamed;

/**
 * One page of a banner. imageSource is whatever the ImageLoader can load: a URL, a file, a
 * resource id.
 */
public class BannerItem {

    public Object imageSource;
}
