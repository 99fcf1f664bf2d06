package unnamed;

/**
 * Resource ids of the SUI component views, each the R field of the same name.
 */
public final class ComponentResources {

    /** The component_widget attributes: bind, args (comma-separated), style_bind, font_type. */
    public static final class ComponentWidgetStyleable {
        public static final int[] component_widget = R.styleable.component_widget;
        public static final int component_widget_bind = R.styleable.component_widget_bind;
        public static final int component_widget_args = R.styleable.component_widget_args;
        public static final int component_widget_style_bind = R.styleable.component_widget_style_bind;
        public static final int component_widget_font_type = R.styleable.component_widget_font_type;
    }
}
