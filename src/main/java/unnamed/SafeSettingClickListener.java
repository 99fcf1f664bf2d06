/*
 * Click listener for the safety settings screen's lock password action that also reports each
 * click to the view click tracking aspect. An AspectJ static join point is built once, when the
 * class loads. On each click, a join point holding this listener and the clicked view is created.
 * The activity's onLockPwdClick then runs, and the finally block hands the join point to
 * ViewClickAspectJ, so the click is reported even if the handler throws.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.ui.password.SafeSettingActivity;

public final class SafeSettingClickListener implements View.OnClickListener {
	private final SafeSettingActivity activity;
	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}

	public SafeSettingClickListener(final SafeSettingActivity activity) {
		super();
		this.activity = activity;
	}

	private static void initJoinPoint() {
		Factory jpf;

		jpf = new Factory("<Unknown>", SafeSettingClickListener.class);
		joinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.password.SafeSettingActivity$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
	}

	@Override
	public void onClick(final View arg0) {
		final JoinPoint jp = Factory.makeJP(joinPoint, this, this, arg0);
		try {
			activity.onLockPwdClick(arg0);
		} finally {
			ViewClickAspectJ.aspectOf().onClickForCommonView(jp);
		}
	}
}
