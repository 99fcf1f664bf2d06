/*
 * Holds a vertical progress view and a mode flag, and passes step data to the view.
 */
package unnamed;

import com.beltezo.sms.ui.sevenrepaydays.widgets.FlowViewVertical;

/**
 * 进度控件控制器
 */
public class FlowViewController {
    private FlowViewVertical flowView;
    private boolean proMode;

    public void setProMode(boolean proMode) {
        this.proMode = proMode;
    }

    public void setFlowView(FlowViewVertical flowView) {
        this.flowView = flowView;
    }

    /**
     * setFlowView must be called first; when proMode is set, the color is applied after the items.
     */
    public void updateFlow(int startingCount, int lastPosition, String[] flowLabels) {
        this.flowView.setItems(startingCount, lastPosition, flowLabels);
        if (proMode) {
            this.flowView.setProPaintColor("#FFAB91");
        }
    }
}
