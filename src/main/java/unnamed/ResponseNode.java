/*
 * One value being converted, plus the chain and settings it shares with related nodes. dispatch
 * and derive pick the first converter in the chain whose canConvert accepts the value, and that
 * converter reports back through setResult, which forwards to the chain's listener. derive keeps
 * the same chain, while deriveWithListener forks one so a nested result goes to its own listener.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ResponseNode <T> {

    /**
     * Order is priority: the first match wins, so specific types come before general ones, e.g.
     * Collection before Iterable and Gson before DefaultConverter, which accepts anything and so
     * ends every search.
     */
    static final List<Converter> converters = new LinkedList<>();

    static {
        converters.add(new NullConverter());
        converters.add(new PrimitiveConverter());
        converters.add(new ArrayConverter());
        converters.add(new NumberConverter());
        converters.add(new ThrowableConverter());
        converters.add(new StackTraceConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new MapEntryConverter());
        converters.add(new JsonStringConverter());
        converters.add(new JsonObjectConverter());
        converters.add(new FormatStringConverter());
        converters.add(new IterableConverter());
        converters.add(new GsonConverter());
        converters.add(new DefaultConverter());
    }

    public final T value;

    Object data;
    private FormatSettings mSettings;
    private final ConverterChain chain;

    //region #初始化
    public ResponseNode(T value) {
        // The cast picks the node-taking constructor; a bare null would match both private
        // constructors and not compile.
        this((ResponseNode) null, value);
    }

    private ResponseNode(ResponseNode targetCtx, T value) {
        if (null == targetCtx) {
            mSettings = FormatSettings.createDefault();
            chain = new ConverterChain(mSettings, converters);
        } else {
            mSettings = targetCtx.mSettings;
            chain = targetCtx.chain;
        }
        this.value = value;
    }

    private ResponseNode(ConverterChain chain, T value) {
        if (null == chain) {
            mSettings = FormatSettings.createDefault();
            this.chain = new ConverterChain(mSettings, converters);
        } else {
            mSettings = chain.settings;
            this.chain = chain;
        }
        this.value = value;
    }

    ConverterChain getChain() {
        return chain;
    }

    private Converter findConverter(Object v) {
        for (Converter converter : getChain().getConverters()) {
            if (converter.canConvert(v)) {
                return converter;
            }
        }

        return null;
    }

    /**
     * A converter is found for any value, since the list ends with DefaultConverter.
     */
    void dispatch() {
        findConverter(value).convert(this);
    }

    //region #Public API
    public ResponseNode derive(Object newValue) {
        final Converter converter = findConverter(newValue);
        ResponseNode newContext = new ResponseNode(this, newValue);
        converter.convert(newContext);
        return newContext;
    }

    /**
     * fork a new sub chain
     */
    public ResponseNode deriveWithListener(Object newValue,
                                           ConverterChain.ResponseListener listener) {
        if (null == listener) {
            return derive(newValue);
        }
        // The forked chain gets the listener; this node's chain and its listener are left
        // untouched.
        ConverterChain c = chain.fork();
        c.setListener(listener);
        final Converter converter = findConverter(newValue);
        ResponseNode newContext = new ResponseNode(c, newValue);
        converter.convert(newContext);
        return newContext;
    }

    public void setResult(Object data) {
        // Only a JSONObject, JSONArray or String may be reported; anything else, null included,
        // throws before the listener is called.
        if (Converter.isSupportedType(data)) {
            this.data = data;
            if (null != chain) {
                chain.dispatchResult(this);
            }
        } else {
            throw new RuntimeException("onResponse only accepts types JSONObject, JSONArray, and String");
        }
    }
    //endregion #Public API
}
