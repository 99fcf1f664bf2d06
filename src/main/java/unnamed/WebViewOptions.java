package unnamed;

public class WebViewOptions {
}
