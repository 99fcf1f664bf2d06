/*
 * Forwards taps on the dialog's left button to AuspiciousDialog.onLeftClick, then, in a finally
 * block so it runs even if that throws, reports the click to ViewClickAspectJ through an AspectJ
 * join point whose signature is built once at class load.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

/**
 * 左边的按钮
 */
final class LeftButtonClickListener implements View.OnClickListener {

    /**
     * This null initializer must stay above the static block: static initializers run in textual
     * order, so placing it below would reset the part after it is built.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private final AuspiciousDialog dialog;

    LeftButtonClickListener(AuspiciousDialog dialog) {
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
                LeftButtonClickListener.class);
        onClickStaticPart = jpf.makeSJP("method-execution", jpf
                .makeMethodSig("1", "onClick",
                        "com.fenritra.base.widget.dialog.AuspiciousLoanDialog$$Lambda$0",
                        "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, view);
        try {
            dialog.onLeftClick(view);
        } finally {
            ViewClickAspectJ.aspectOf()
                    .onClickForCommonView(jp);
        }
    }
}
