/*
 * Forwards taps on the dialog's middle button to AuspiciousDialog.onMidClick. Then, in a finally
 * block so it runs even if that throws, it reports the click to ViewClickAspectJ with a join point
 * whose signature is built once at class load.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

final class MidButtonClickListener implements View.OnClickListener {
    private final AuspiciousDialog dialog;

    MidButtonClickListener(AuspiciousDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            dialog.onMidClick(view);
        } finally {
            ViewClickAspectJ.aspectOf()
                    .onClickForCommonView(jp);
        }
    }
    static {
        initStaticPart();
    }

    /**
     * Creates the static join point part for onClick
     */
    private static void initStaticPart() {
        Factory jpf = new Factory("<Unknown>",
                MidButtonClickListener.class);
        onClickStaticPart = jpf.makeSJP("method-execution", jpf
                .makeMethodSig("1", "onClick",
                        "com.fenritra.base.widget.dialog.AuspiciousLoanDialog$$Lambda$2",
                        "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * Declared without an initializer, so its place after the static block does not undo the value
     * set there.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
}
