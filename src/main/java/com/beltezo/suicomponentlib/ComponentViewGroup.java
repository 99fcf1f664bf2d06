/*
 * Component view whose layout resource id comes from its LayoutProvider, which must be set before
 * getLayoutResourceId is called.
 */
package com.beltezo.suicomponentlib;

import unnamed.LayoutProvider;

public class ComponentViewGroup extends BaseComponentView {

    LayoutProvider layoutProvider;

    @Override
    int getLayoutResourceId() {
        return layoutProvider.getLayoutResourceId();
    }

    protected ComponentViewGroup() {
        super(null, null);
    }
}
