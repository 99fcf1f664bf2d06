/*
 * Forwards taps on the dialog's right button to AuspiciousDialog.onRightClick. It then reports the
 * click to ViewClickAspectJ in a finally block, so the report happens even when the callback
 * throws; the join point signature is built once at class load.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

final class RightButtonClickListener implements View.OnClickListener {
    private final AuspiciousDialog dialog;

    RightButtonClickListener(AuspiciousDialog dialog) {
        this.dialog = dialog;
    }
    static {
        initStaticPart();
    }

    /**
     * Creates the static join point part for onClick
     */
    private static void initStaticPart() {
        Factory jpf = new Factory("<Unknown>",
                RightButtonClickListener.class);
        onClickStaticPart = jpf.makeSJP("method-execution", jpf
                .makeMethodSig("1", "onClick",
                        "com.fenritra.base.widget.dialog.AuspiciousLoanDialog$$Lambda$1",
                        "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * Having no initializer, this declaration leaves intact the value assigned by the earlier
     * static block.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            dialog.onRightClick(view);
        } finally {
            ViewClickAspectJ.aspectOf()
                    .onClickForCommonView(jp);
        }
    }
}
