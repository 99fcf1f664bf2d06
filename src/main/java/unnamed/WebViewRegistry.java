package unnamed;

public class WebViewRegistry {
}
