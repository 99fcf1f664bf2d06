package unnamed;

public class JsBridge2 {
}
