/*
 * Shared state of one conversion tree: the converters, the settings and a listener for results.
 * fork creates a child chain with its own listener, so nested conversions report there instead of
 * to the parent.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ConverterChain {
    ResponseListener l;
    Set<ConverterChain> children = new HashSet<>();
    private List<Converter> converters = new LinkedList<>();
    FormatSettings settings;

    public ConverterChain(FormatSettings settings, List<Converter> converters) {
        this.settings = settings;
        this.converters.addAll(converters);
    }

    void setListener(ResponseListener l) {
        this.l = l;
    }

    List<Converter> getConverters() {
        // returns a copy
        return new LinkedList<>(converters);
    }

    void dispatchResult(ResponseNode ctx) {
        // Without a listener the result is dropped here, though the node still keeps it in data.
        if (null != ctx.data && null != l) {
            l.onResult(ctx.data);
        }
    }

    ConverterChain fork() {
        ConverterChain newDest = new ConverterChain(settings, ResponseNode.converters);
        children.add(newDest);
        return newDest;
    }

    public interface ResponseListener {
        void onResult(Object value);
    }
}
