package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.ui.password.LocusPwdSettingActivity;

public final class LocusPwdClickListener implements View.OnClickListener {
	private final LocusPwdSettingActivity activity;
	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}

	public LocusPwdClickListener(final LocusPwdSettingActivity activity) {
		super();
		this.activity = activity;
	}

	private static void initJoinPoint() {
		Factory jpf;

		jpf = new Factory("<Unknown>", LocusPwdClickListener.class);
		joinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.password.LocusPwdSettingActivity$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
	}

	@Override
	public void onClick(final View arg0) {
		final JoinPoint jp = Factory.makeJP(joinPoint, this, this, arg0);
		try {
			activity.onEditClick(arg0);
		} finally {
			ViewClickAspectJ.aspectOf().onClickForCommonView(jp);
		}
	}
}
